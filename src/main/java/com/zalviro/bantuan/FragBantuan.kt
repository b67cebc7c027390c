/*
 * Shows a help screen with three tap groups (chat, panduan and harga), each made of several views
 * that share one click handler. In onCreate it requests the WA number data from the view model
 * and, on response code 1000, keeps the link and count. onViewCreated looks up every view and
 * registers this fragment as their listener. onClick matches the tapped view to its group by
 * identity. It then either clears and later sends the mobile log before opening chat, navigates on
 * the activity's container_main_app graph, or pops this fragment's back stack.
 */
package com.zalviro.bantuan

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.MainApp
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.bantuan.databinding.FragmentBantuanBinding
import com.zalviro.bantuan.di.DaggerBantuanComponent
import com.zalviro.bantuan.dialog.ListProdukViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FragBantuan : BaseFragment<FragmentBantuanBinding, ListProdukViewModel>(R.layout.fragment_bantuan),
    View.OnClickListener {

    /**
     * Filled by inject(this) in onInitDependencyInjection; being lateinit, reading it before that
     * call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var session: SessionManager

    private var textview_bantuan_chat_title: TextView? = null
    private var imageview_bantuan_chat: ImageView? = null
    private var imageview_bantuan_chat_arrow: ImageView? = null
    private var textview_bantuan_chat: TextView? = null
    private var textview_bantuan_panduan_title: TextView? = null
    private var imageview_bantuan_panduan: ImageView? = null
    private var imageview_bantuan_panduan_arrow: ImageView? = null
    private var textview_bantuan_panduan_desc: TextView? = null
    private var textview_bantuan_harga_title: TextView? = null
    private var imageview_bantuan_harga: ImageView? = null
    private var imageview_bantuan_harga_arrow: ImageView? = null
    private var textview_bantuan_harga_desc: TextView? = null
    private var layout_content: androidx.core.widget.NestedScrollView? = null
    private var img_back: ImageButton? = null
    private var imagebutton_ripple_1: ImageButton? = null
    private var imagebutton_ripple_2: ImageButton? = null
    private var imagebutton_ripple_3: ImageButton? = null
    /**
     * Both start empty and are overwritten only when a WA number response arrives with code 1000;
     * any other code leaves the previous values in place.
     */
    private var wa_link = ""
    private var product_count = ""
    private var fragmentHelper: FragmentHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentHelper = FragmentHelper(this)
        // The request is started before the observer is attached, and the observer is tied to the
        // fragment's own lifecycle rather than its view's, so updates keep arriving across view
        // recreation until the fragment is destroyed.
        viewModel.getWANumber()
        viewModel.dataWANumber.observe(this) { response ->
            when (response.responseCode) {
                1000 -> {
                    val data = response.data
                    // Kotlin's toString on a nullable value gives the text "null", not an empty
                    // string, when the field is null.
                    wa_link = data.wa_link.toString()
                    product_count = data.count.toString()
                }

                else -> {

                }
            }
        }
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        statusBarIconBlackBackgroundTransparant(true)
        // Each lookup is cast with as to a non-null type, so the layout must contain every one of
        // these ids with the matching widget class, or this method throws before any listener is
        // set.
        textview_bantuan_chat_title =
            v.findViewById(R.id.textview_bantuan_chat_title) as TextView
        imageview_bantuan_chat = v.findViewById(R.id.imageview_bantuan_chat) as ImageView
        imageview_bantuan_chat_arrow =
            v.findViewById(R.id.imageview_bantuan_chat_arrow) as ImageView
        textview_bantuan_chat = v.findViewById(R.id.textview_bantuan_chat) as TextView
        textview_bantuan_panduan_title =
            v.findViewById(R.id.textview_bantuan_panduan_title) as TextView
        imageview_bantuan_panduan = v.findViewById(R.id.imageview_bantuan_panduan) as ImageView
        imageview_bantuan_panduan_arrow =
            v.findViewById(R.id.imageview_bantuan_panduan_arrow) as ImageView
        textview_bantuan_panduan_desc =
            v.findViewById(R.id.textview_bantuan_panduan_desc) as TextView
        textview_bantuan_harga_title =
            v.findViewById(R.id.textview_bantuan_harga_title) as TextView
        imageview_bantuan_harga = v.findViewById(R.id.imageview_bantuan_harga) as ImageView
        imageview_bantuan_harga_arrow =
            v.findViewById(R.id.imageview_bantuan_harga_arrow) as ImageView
        textview_bantuan_harga_desc = v.findViewById(R.id.textview_bantuan_harga_desc) as TextView
        layout_content = v.findViewById(R.id.layout_content) as NestedScrollView
        img_back = v.findViewById(R.id.img_back) as ImageButton
        imagebutton_ripple_1 = v.findViewById(R.id.imagebutton_ripple_1) as ImageButton
        imagebutton_ripple_2 = v.findViewById(R.id.imagebutton_ripple_2) as ImageButton
        imagebutton_ripple_3 = v.findViewById(R.id.imagebutton_ripple_3) as ImageButton
        // All sixteen views route to the single onClick, so a group's title, icon, arrow, text and
        // ripple button behave as one tap target.
        textview_bantuan_chat_title?.setOnClickListener(this)
        imageview_bantuan_chat?.setOnClickListener(this)
        imageview_bantuan_chat_arrow?.setOnClickListener(this)
        textview_bantuan_chat?.setOnClickListener(this)
        textview_bantuan_panduan_title?.setOnClickListener(this)
        imageview_bantuan_panduan?.setOnClickListener(this)
        imageview_bantuan_panduan_arrow?.setOnClickListener(this)
        textview_bantuan_panduan_desc?.setOnClickListener(this)
        textview_bantuan_harga_title?.setOnClickListener(this)
        imageview_bantuan_harga?.setOnClickListener(this)
        imageview_bantuan_harga_arrow?.setOnClickListener(this)
        textview_bantuan_harga_desc?.setOnClickListener(this)
        imagebutton_ripple_1?.setOnClickListener(this)
        imagebutton_ripple_2?.setOnClickListener(this)
        imagebutton_ripple_3?.setOnClickListener(this)
        img_back?.setOnClickListener(this)
    }

    /**
     * Builds the feature's Dagger component on top of the app-wide core component taken from the
     * context, then injects this fragment, which sets session.
     */
    override fun onInitDependencyInjection() {
        DaggerBantuanComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }
    override fun onInitDataBinding() {
        // Hands the view model to the layout's binding variable so its bound expressions can read
        // it.
        viewBinding.viemodelBantuan = viewModel

    }

    /**
     * Compares the clicked view by reference against the cached fields; a view outside every
     * group, or a null v, matches no branch and nothing happens.
     */
    override fun onClick(v: View?) {
        when {
           (v === imagebutton_ripple_1 || v === textview_bantuan_chat_title || v=== imageview_bantuan_chat || v=== imageview_bantuan_chat_arrow
                || v === textview_bantuan_chat) -> {
               // The log flag is cleared at once, before the delayed send is scheduled. openChat
               // then runs immediately, not after the delay, and needs the host activity to be a
               // MainApp, or the cast throws.
               session.setLogMobile(false)
               // Send the mobile log after a short delay
               lifecycleActivity?.lifecycleScope?.launch {
                   delay(3000L)
                   session.phone?.let {
                       viewModel.sendLogMobile(it)
                   }
               }
               (lifecycleActivity as MainApp).openChat()
            }
           (v === imagebutton_ripple_2 || v === imageview_bantuan_panduan
                    || v === textview_bantuan_panduan_title
                    || v === imageview_bantuan_panduan_arrow
                    || v === textview_bantuan_panduan_desc) -> {
               // Navigates through the activity's NavController for container_main_app using an
               // action id, so that action must be valid from the graph's current destination.
               lifecycleActivity?.findNavController(com.zalviro.app.R.id.container_main_app)
                    ?.navigate(com.zalviro.app.R.id.action_fragBantuan_to_fragListPanduan)
            }
           (v === imagebutton_ripple_3 || v === imageview_bantuan_harga
                    || v === textview_bantuan_harga_title
                    || v === imageview_bantuan_harga_arrow
                    || v === textview_bantuan_harga_desc) -> {
                    // Passes a destination id instead of an action, going straight to
                    // fraghargaProdukInput from wherever the graph currently is.
                    lifecycleActivity?.findNavController(com.zalviro.app.R.id.container_main_app)
                        ?.navigate(com.zalviro.app.R.id.fraghargaProdukInput)
                }
            (v === img_back) -> {
                // Uses this fragment's own NavController; popBackStack returns false and changes
                // nothing when there is no entry left to pop.
                findNavController().popBackStack()

            }
        }
    }


}
