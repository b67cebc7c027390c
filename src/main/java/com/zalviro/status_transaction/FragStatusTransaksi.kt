/*
 * Shows the result screen at the end of a payment flow. onViewCreated reads the navigation
 * arguments into fields and picks the in-process or success look from responseCode. It then starts
 * the Lottie animation and wires the buttons. After that, the from argument decides the subtitle,
 * how the amount is formatted, and where back, close and the detail button lead. The back callback
 * from onCreate reads from only when pressed, so it sees the value loaded later in onViewCreated.
 */
package com.zalviro.status_transaction

import android.content.ContentValues
import android.content.ContentValues.TAG
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.zalviro.app.App
import com.zalviro.app.MainApp
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.PanduanTag
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.app.utils.rupiah
import com.zalviro.bantuan.databinding.DaggerStatusTransactionComponent
import com.zalviro.status_transaction.databinding.FragmentStatusTransaksiBinding

class FragStatusTransaksi : BaseFragment<FragmentStatusTransaksiBinding,FragStatusTransaksiViewModel>(R.layout.fragment_status_transaksi) {
    private var id_transaction: String? = null
    private var nominal_transfer: String? = null
    private var nominal: String? = null
    private var product_id: String? = null
    private var product_name: String? = null
    private var id_transaction_receive: String? = null
    /**
     * Stays null only when the fragment has no arguments; otherwise Bundle.getInt fills it and
     * gives 0 for a missing key.
     */
    private var responseCode: Int? = null
    /**
     * Origin of the flow, such as "transaksi", "deposit" or "transfer_saldo". A null or unlisted
     * value sends back and close to the main menu.
     */
    private var from: String? = null
    private var session : SessionManager? = null
    private var token: String = ""
    private var device_id: String = ""

    private var constrainlayout_status_transaksi: ConstraintLayout? = null
    private var img_status: LottieAnimationView? = null
    private var textview_title: TextView? = null
    private var textview_subtitle: TextView? = null
    private var textview_price: TextView? = null
    private var button_transaction_again: ImageView? = null
    private var textview_transaction_again: TextView? = null
    private var img_close: ImageView? = null
    private var img_custom: ImageView? = null
    private var button_info: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is tied to this fragment's lifecycle, so the dispatcher routes back presses
        // here only while the fragment is started, and drops the callback when the fragment is
        // destroyed. Its branches match the close button's handler.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if(from == "transaksi"){
                    // Hands success 1000 to the fragment listening on the statusTransaction key,
                    // then pops back to it. The result is set before popping so the listener gets
                    // it once it is started again.
                    this@FragStatusTransaksi.setFragmentResult("statusTransaction",bundleOf("success" to 1000))
                    this@FragStatusTransaksi.findNavController().popBackStack()
                } else if(from == "deposit"){
                    findNavController().navigate(FragStatusTransaksiDirections.actionFragStatusTransaksiToFragIsiSaldo())
                } else if(from == "transfer_saldo"){
                    findNavController().navigate(FragStatusTransaksiDirections.actionFragStatusTransaksiToFragTransferSaldo())
                } else if(from == "flashsale" ||
                    from.equals("sedekah") ||
                    from.equals("donasi") ||
                    from.equals("voucher") ||
                    from.equals("downline")){
                    // Same result-and-pop path as transaksi, for the other listed origins.
                    // from.equals on a nullable String is false for null, so a null origin never
                    // lands here.
                    this@FragStatusTransaksi.setFragmentResult("statusTransaction",bundleOf("success" to 1000))
                    this@FragStatusTransaksi.findNavController().popBackStack()
                } else {
                    // Fallback for null or unlisted origins, including a missing from argument.
                    this@FragStatusTransaksi.findNavController().navigate(com.zalviro.app.R.id.action_fragStatusTransaksi_to_fragMenuUtama)
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusBarIconWhite(true)

        // Skipped entirely when the fragment was opened without arguments, which leaves every
        // argument field null.
        arguments?.let {
            id_transaction = it.getString("id_transaction")
            id_transaction_receive = it.getString("id_transaction_receive")
            responseCode = it.getInt("responseCode")
            product_id = it.getString("product_id")
            product_name = it.getString("product_name")
            nominal_transfer = it.getString("nominal_transfer") ?: null
            nominal = it.getString("nominal") ?: null
            from = it.getString("from") ?: null
        }

        constrainlayout_status_transaksi = view.findViewById(R.id.constrainlayout_status_transaksi)
        img_status = view.findViewById(R.id.img_status)
        textview_title = view.findViewById(R.id.textview_title)
        textview_subtitle = view.findViewById(R.id.textview_subtitle)
        textview_price = view.findViewById(R.id.textview_price)
        // These two ids come from com.zalviro.app.R. The !! in the init calls below throws if the
        // inflated layout lacks any of these views.
        button_transaction_again = view.findViewById(com.zalviro.app.R.id.img_transaction_again)
        textview_transaction_again = view.findViewById(com.zalviro.app.R.id.textview_transaction_again)
        img_close = view.findViewById(R.id.img_close)
        img_custom = view.findViewById(R.id.img_custom)
        button_info = view.findViewById(R.id.button_mengerti)

        Log.e(ContentValues.TAG, "onViewCreated: $id_transaction, $from, $responseCode, $nominal")
        // Any code other than 1000, including the 0 that getInt returns for a missing key, shows
        // the in-process state. For example, 1000 shows success and 500 shows in-process.
        if(responseCode == null || responseCode != 1000){
            initOnProcess(
                constrainlayout_status_transaksi!!,
                img_status!!,
                textview_title!!,
                textview_subtitle!!,
                textview_price!!,
                button_transaction_again!!,
                textview_transaction_again!!
            )
        } else {
            initSuccess(
                constrainlayout_status_transaksi!!,
                img_status!!,
                textview_title!!,
                textview_subtitle!!,
                textview_price!!,
                button_transaction_again!!,
                textview_transaction_again!!
            )
        }
        // Runs after the init method, so setAnimation has already chosen the proses or success
        // clip.
        animate()

        // Both states give this button the detail icon. transaksi and flashsale open the product
        // history detail with the product and transaction ids. Every other origin, including null,
        // opens the deposit history detail with only from and the id.
        button_transaction_again?.setOnClickListener {
            val bundle = Bundle()
            Log.e(TAG, "from: $from" )
            if (from == "transaksi" ||from == "flashsale"){
                bundle.putString("product_id", product_id)
                bundle.putString("product_name", product_name)
                bundle.putString("id_transaction", id_transaction)
                bundle.putString("from", from)

                // Navigates by raw action id because the matching FragStatusTransaksiDirections
                // helper carries no arguments, and this route needs the bundle.
                this.findNavController().navigate(
                    com.zalviro.app.R.id.action_fragStatusTransaksi_to_fragDetailHistory2,
                    bundle
                )
            }else {
                bundle.putString("from", from)
                bundle.putString("id_transaction", id_transaction)

                this.findNavController().navigate(
                    com.zalviro.app.R.id.action_fragStatusTransaksi_to_fragDetailHistoryDeposit2,
                    bundle
                )
            }
        }
        // Mirrors the back-press callback, so closing and pressing back end in the same place.
        img_close?.setOnClickListener {
            if(from == "transaksi"){
                this@FragStatusTransaksi.setFragmentResult("statusTransaction",bundleOf("success" to 1000))
                this@FragStatusTransaksi.findNavController().popBackStack()
            } else if(from == "deposit"){
                findNavController().navigate(FragStatusTransaksiDirections.actionFragStatusTransaksiToFragIsiSaldo())
            } else if(from == "transfer_saldo"){
                findNavController().navigate(FragStatusTransaksiDirections.actionFragStatusTransaksiToFragTransferSaldo())
            } else if(from == "flashsale" ||
                from.equals("sedekah") ||
                from.equals("donasi") ||
                from.equals("voucher") ||
                from.equals("downline")){
                this@FragStatusTransaksi.setFragmentResult("statusTransaction",bundleOf("success" to 1000))
                this@FragStatusTransaksi.findNavController().popBackStack()
            } else {
                this@FragStatusTransaksi.findNavController().navigate(com.zalviro.app.R.id.action_fragStatusTransaksi_to_fragMenuUtama)
            }
        }

        // Set after the init call, so this listener replaces the one initOnProcess or initSuccess
        // put on img_custom; a view keeps only its last click listener.
        img_custom?.setOnClickListener {
            (getLifecycleActivity() as MainApp).showFaq(PanduanTag.PenggunaanProduk)
        }

        // Visible only in the sedekah success state. It pops without setting the statusTransaction
        // result.
        button_info?.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Applies the blue pending look. It hides the amount with INVISIBLE, so the view still keeps
     * its space in the layout, and relabels the action button to open transaction details. It uses
     * the img_custom field rather than a parameter.
     */
    private fun initOnProcess(
        constrainlayout_status_transaksi : ConstraintLayout,
        img_status : LottieAnimationView,
        textview_title : TextView,
        textview_subtitle : TextView,
        textview_price : TextView,
        button_transaction_again : ImageView,
        textview_transaction_again : TextView,

    ) {
        constrainlayout_status_transaksi.setBackgroundColor(ContextCompat.getColor(requireActivity(), com.zalviro.app.R.color.colorBlueMinus1))
        img_status.setAnimation(com.zalviro.app.R.raw.proses)
        textview_title.text = "Sedang Diproses"
        textview_subtitle.text = "Sabar yah! Juragan bisa transaksi lainnya dan menutup halaman ini kok"
        textview_price.visibility = View.INVISIBLE
        // context!! throws if the fragment is detached; here it is attached, since this runs from
        // onViewCreated.
        button_transaction_again.setImageDrawable(ResourcesCompat.getDrawable(context!!.resources, com.zalviro.app.R.drawable.ic_detail, null))
        textview_transaction_again.text = "Detail Transaksi"

        img_custom?.setOnClickListener {
            (requireActivity() as MainApp).showFaq(PanduanTag.PenggunaanProduk)
        }


    }

    /**
     * Applies the green success look and fills in the amount. The subtitle and price depend on
     * from, and sedekah swaps the detail button for button_info.
     */
    private fun initSuccess(
        constrainlayout_status_transaksi : ConstraintLayout,
        img_status : LottieAnimationView,
        textview_title : TextView,
        textview_subtitle : TextView,
        textview_price : TextView,
        button_transaction_again : ImageView,
        textview_transaction_again : TextView,

    ) {
        constrainlayout_status_transaksi.setBackgroundColor(ContextCompat.getColor(requireActivity(), com.zalviro.app.R.color.colorGreenMinus1))
        img_status.setAnimation(com.zalviro.app.R.raw.success)
        textview_title.text = "Transaksi Sukses"
        // Unmatched origins, such as transaksi or null, get Nominal Transfer.
        textview_subtitle.text = when {
            from.equals("sedekah") -> "Nominal Sedekah"
            from.equals("donasi") -> "Nominal Donasi"
            from.equals("voucher") -> "Nominal Saldo"
            else -> "Nominal Transfer"
        }
        textview_price.text=  if (from.equals("voucher")){
            nominal
        }else{
            rupiah((nominal_transfer ?: nominal)?.toDouble() ?: 0.0, true)
        }

        button_transaction_again.setImageDrawable(ResourcesCompat.getDrawable(context!!.resources, com.zalviro.app.R.drawable.ic_detail, null))
        textview_transaction_again.text = "Detail Transaksi"
        // For sedekah, the detail button and its label are GONE and button_info shows; every other
        // origin gets the reverse.
        button_transaction_again.visibility = if (from.equals("sedekah")) View.GONE else View.VISIBLE
        textview_transaction_again.visibility = if (from.equals("sedekah")) View.GONE else View.VISIBLE
        button_info?.visibility = if (from.equals("sedekah")) View.VISIBLE else View.GONE
        img_custom?.setOnClickListener {

        }

    }


    /**
     * Builds this module's Dagger component on top of the app-wide core component taken from the
     * context, then injects this fragment.
     */
    override fun onInitDependencyInjection() {
        DaggerStatusTransactionComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    /**
     * Exposes viewModel to the layout through its viewmodelTrasanction variable.
     */
    override fun onInitDataBinding() {
        viewBinding.viewmodelTrasanction = viewModel
    }
    /**
     * Starts the clip chosen by the init method. REVERSE makes each repeat run backwards, so a
     * looping clip plays back and forth instead of jumping to the start. The safe calls make this
     * a no-op when img_status is null.
     */
    fun animate(){
        img_status?.playAnimation()
        img_status?.repeatMode = LottieDrawable.REVERSE

    }

}
