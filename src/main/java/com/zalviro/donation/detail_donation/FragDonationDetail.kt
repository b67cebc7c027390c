/*
 * Shows the detail screen for one donation. It reads the donation id from the fragment arguments,
 * asks the view model to load it, and fills the views whenever the view model's donation and
 * request-status live data emit. The donation observer stores the share link, decodes the header
 * image on a background coroutine, lists donors, and compares the expiry date with today to pick
 * an expiry label and to enable or disable the donate button. The status observer switches between
 * the shimmer placeholder, the error panel and the content. One click handler routes retry, share,
 * back and donate, while app-bar offset and scroll listeners restyle the toolbar and status bar
 * icons.
 */
package com.zalviro.donation.detail_donation

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.R as AppR
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.Donation
import com.zalviro.donation.R
import com.zalviro.donation.databinding.FragmentDonationDetailBinding
import com.zalviro.donation.di.DaggerDonationComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The fragment is its own click listener for every clickable view, so onClick tells the views
 * apart by comparing the clicked view with the stored fields.
 */
class FragDonationDetail : BaseFragment<FragmentDonationDetailBinding, DonationDetailViewModel>(R.layout.fragment_donation_detail), View.OnClickListener {
    private var layout_content: NestedScrollView? = null
    private var appbar_layout: AppBarLayout? = null
    private var ll_donor: LinearLayout? = null
    private var button: Button? = null
    private var img_back: ImageButton? = null
    private var imageview_back: ImageView? = null
    private var imageview_share: ImageView? = null
    private var donation: Donation? = null
    private var textview_donation_expire_date: TextView? = null
    private var textview_almost_end: TextView? = null
    private var textview_info_title: TextView? = null
    private var textview_title: TextView? = null
    private var anim_toolbar: Toolbar? = null
    /**
     * Written from the IO coroutine and null until decoding succeeds; its height is the collapse
     * threshold used by the app bar offset listener.
     */
    private var image: Bitmap? = null
    /**
     * Starts at 0, so the first zero offset still counts as a change and applies the expanded
     * styling.
     */
    private var mCurrentState = 0
    private var idDonation: Int? = 0
    /**
     * Stays empty until a donation arrives; while it is empty, the share button shows a dialog
     * instead of the share chooser.
     */
    private var urlShare = ""
    private var shimmer_layout: ShimmerFrameLayout? = null
    private var imageview_error: ImageView? = null
    private var textview_error_title: TextView? = null
    private var textview_error_description: TextView? = null
    private var button_error: Button? = null
    private var error_content: LinearLayoutCompat? = null
    private var urlImage: URL? = null
    /**
     * Created in onCreate, before any click can reach onClick, which uses it for the share dialog.
     */
    lateinit var fragmentHelper: FragmentHelper
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the fragment has no arguments, and then nothing is loaded; if the bundle lacks
        // the "id" key, Bundle.getInt returns 0.
        idDonation = arguments?.getInt("id")
        fragmentHelper = FragmentHelper(this)
    }
    
    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        statusBarIconWhite(true)
        layout_content = v.findViewById(R.id.layout_content)
        appbar_layout = v.findViewById(R.id.appbar_layout)
        ll_donor = v.findViewById(R.id.ll_donor)
        button =v.findViewById(R.id.button)
        imageview_back =v.findViewById(AppR.id.imageview_back)
        imageview_share =v.findViewById(AppR.id.imageview_share)
        shimmer_layout = v.findViewById(R.id.shimmer_layout)
        imageview_error =v.findViewById(AppR.id.imageview_error)
        textview_error_title =v.findViewById(AppR.id.textview_error_title)
        textview_error_description =v.findViewById(AppR.id.textview_error_description)
        button_error =v.findViewById(AppR.id.button_error)
        error_content =v.findViewById(AppR.id.error_content)
        textview_donation_expire_date = v.findViewById(R.id.textview_donation_expire_date)
        textview_almost_end = v.findViewById(R.id.textview_almost_end)
        textview_info_title = v.findViewById(R.id.textview_donation_title)
        img_back = v.findViewById(R.id.img_back_donation)
        textview_title = v.findViewById(R.id.textview_title_donation)
        anim_toolbar = v.findViewById(R.id.anim_toolbar_donation)


        //initialized data
        idDonation?.let { viewModel.initialized(it) }
        //watch get data donation
        viewModel.dataDonation.observe(viewLifecycleOwner) {
            // Kept so the donate button can pass this donation's id and title when navigating.
            donation = it
            // A missing share link becomes an empty string, which the share click handler checks
            // for.
            urlShare = it?.share_link?:""
            urlImage = URL(it.image)
            // The connection and decoding run on Dispatchers.IO because openConnection does
            // network I/O. The result only lands in the image field; no view is updated here.
            lifecycleScope.launch(Dispatchers.IO){
                try {
                    val inputStream: InputStream? = urlImage?.openConnection()?.getInputStream()
                    image = BitmapFactory.decodeStream(inputStream)
                } catch (e: IOException) {
                    // A failed load is only logged, so image stays null and the app bar collapse
                    // threshold falls back to 0.
                    Log.e("FragDonationDetail", "image load failed", e)
                }
            }
            //set donatur
            it.donatur?.let { d ->
                Log.e("ControlsProviderService", "onViewCreated: $d" )
                if (d.isNotEmpty()) {
                    // Only a non-empty donor list fills the adapter and reveals the donor section;
                    // otherwise the section keeps the visibility set by its layout.
                    viewModel.donorAdapter?.setAdapter(d.toMutableList())
                    ll_donor?.visibility = View.VISIBLE
                }
            }
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            // Parsing a date-only pattern gives midnight of the expiry day, so the difference
            // below counts whole days.
            val date: Date? = dateFormat.parse(it.expired_at)            //here date is the date you want to format
            val format = SimpleDateFormat("dd MMM yyyy")            //here format is the format you want to convert
            textview_donation_expire_date?.text = "Berakhir Sampai "+format.format(date)
            val curDateStr = format.format(Date())
            // Formatting today and parsing it back drops the time of day, so today is also at
            // midnight and matches the expiry value.
            val today = format.parse(curDateStr)
            // Gives today minus expiry in milliseconds. If today fails to parse, the result is 0,
            // which lands in the ended branch.
            val datetime: Long = if (today != null) today.time - (date?.time ?: 0L) else 0L
            // Integer division by one day's milliseconds. For example, an expiry of tomorrow gives
            // -86,400,000 / 86,400,000 = -1, and an expiry of today gives 0.
            val diffInDays = (datetime/ (1000 * 60 * 60 * 24)).toInt()
            // Exactly one day left shows the orange label and keeps the donate button usable.
            if (diffInDays == -1) {
                textview_almost_end?.visibility = View.VISIBLE
                textview_almost_end?.text = "Segera Berakhir"
                textview_almost_end?.background = ContextCompat.getDrawable(requireContext(), AppR.drawable.bg_rounded_orange)
                button?.isEnabled = true
            } else if (diffInDays >= 0) {
                textview_almost_end?.visibility = View.VISIBLE
                textview_almost_end?.text = "Telah Berakhir"
                textview_almost_end?.background = ContextCompat.getDrawable(requireContext(), AppR.drawable.bg_rounded_red)
                button?.isEnabled = false
            } else {
                // Two or more days left hides the label but keeps its space with INVISIBLE.
                button?.isEnabled = true
                textview_almost_end?.visibility = View.INVISIBLE
            }
        }
        //watch request status
        viewModel.statusRest.observe(viewLifecycleOwner) {
            // Every status hides the shimmer and first shows the error panel; only the fallback
            // branch swaps it for the content.
            shimmer_layout?.visibility = View.GONE
            error_content?.visibility = View.VISIBLE
            // The second element of the status pair is the description; null shows empty text.
            textview_error_description?.text = it.second?:""
            when(it.first){
                "gagal" -> {
                    textview_error_title?.text = getString(AppR.string.error_general_title)
                    imageview_error?.setImageDrawable(ContextCompat.getDrawable(requireContext(), AppR.drawable.img_bs_not_found))
                }
                "gagal_internet" -> {
                    textview_error_title?.text = getString(AppR.string.error_no_internet_title)
                    imageview_error?.setImageDrawable(ContextCompat.getDrawable(requireContext(), AppR.drawable.img_bs_no_connection))
                }
                "gagal_no_data" -> {
                    textview_error_title?.text = getString(AppR.string.error_no_data_title)
                    imageview_error?.setImageDrawable(ContextCompat.getDrawable(requireContext(), AppR.drawable.img_bs_empty))
                }
                else -> {
                    // Any status other than the three failure keys counts as success and reveals
                    // the content.
                    layout_content?.visibility = View.VISIBLE
                    error_content?.visibility = View.GONE

                }
            }
        }
        //listener
        button_error?.setOnClickListener(this)
        // All clickable views share onClick, which dispatches by view identity.
        imageview_share?.setOnClickListener(this)
        imageview_back?.setOnClickListener(this)
        img_back?.setOnClickListener(this)
        button?.setOnClickListener(this)


        //animate toolbar navigation
        // mCurrentState: 2 = expanded, 1 = collapsed, 0 = idle
        appbar_layout?.addOnOffsetChangedListener { _, i ->
            if (i == 0) {
                // Restyling happens only on the transition into the expanded state, so repeated
                // zero offsets don't reset the drawables and colors.
                if (mCurrentState != 2) {
                    statusBarIconWhite(true)
                    textview_title?.visibility = View.GONE
                    textview_info_title?.visibility = View.VISIBLE
                    anim_toolbar?.background = ResourcesCompat.getDrawable(resources, AppR.drawable.bg_gradient_black_transparent, null)
                    img_back?.setColorFilter(ResourcesCompat.getColor(resources, AppR.color.colorWhite, null))
                }
                mCurrentState = 2
            } else if (Math.abs(i) >= image?.height ?: 0) {
                // While image is still null the threshold is 0, so any nonzero offset already
                // counts as collapsed.
                if (mCurrentState != 1) {
                    statusBarIconWhite(false)
                    textview_title?.visibility = View.VISIBLE
                    textview_info_title?.visibility = View.GONE
                    anim_toolbar?.background = null
                    img_back?.setColorFilter(ResourcesCompat.getColor(resources, AppR.color.textColorPrimary, null))
                    textview_title?.setTextColor(ResourcesCompat.getColor(resources, AppR.color.textColorPrimary, null))
                }
                mCurrentState = 1
            } else {
                // Between the two thresholds the styling stays as last applied; only the state
                // resets, so either edge restyles again on re-entry.
                mCurrentState = 0
            }
        }
        // This acts independently of the app bar listener and can override its icon choice: any
        // downward scroll switches the icons to dark, and returning to the top switches them back
        // to white.
        layout_content?.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            if(scrollY>0){
                statusBarIconWhite(false)
            }else{
                statusBarIconWhite(true)
            }
        }

    }

    /**
     * Builds the module's Dagger component on top of the app-wide core component and injects this
     * fragment.
     */
    override fun onInitDependencyInjection() {
        DaggerDonationComponent
            .builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    override fun onInitDataBinding() {
        // Hands the view model to the layout binding so the layout's expressions can use it.
        viewBinding.viewModel = viewModel

    }

    override fun onClick(v: View?) {
        // Branches compare the clicked view with the stored fields; a field still null never
        // matches a real view.
        when(v){
            button_error ->{
                shimmer_layout?.visibility = View.VISIBLE
                layout_content?.visibility = View.GONE
                error_content?.visibility = View.GONE
                // The retry button reloads the data; the content stays hidden until statusRest
                // emits again and the status observer reveals it.
                idDonation?.let { viewModel.getDataDonasi(id = it) }
            }
            imageview_share->{
                // True only when urlShare is empty, because an empty string is also blank.
                if (urlShare.isBlank() and urlShare.isEmpty()) {
                    // The dialog's callback dismisses the loading dialog through the same helper.
                    fragmentHelper.dialogYesOnly("Mohon maaf, untuk saat ini URL belum tersedia", "Mengerti", {
                        fragmentHelper.dismissDialogLoading()
                    }, true)
                }else{
                    ShareCompat.IntentBuilder.from(requireActivity())
                        .setType("text/plain")
                        .setText(urlShare)
                        .startChooser()
                }

            }
            img_back,imageview_back -> {
                findNavController().popBackStack()
            }
            button ->{
                // If no donation has arrived yet, the bundle carries null for both the id and the
                // title.
                findNavController().navigate(R.id.action_fragDonationDetail_to_fragDonate, bundleOf("id" to donation?.donation_id,"title" to donation?.title))
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // The shimmer animates only while the fragment is resumed.
        shimmer_layout?.startShimmer()


    }

    override fun onStop() {
        // The animation stops before the superclass handles onStop, pairing with the start in
        // onResume.
        shimmer_layout?.stopShimmer()
        super.onStop()

    }

}
