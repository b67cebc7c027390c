/*
 * Shows the guide list screen. It sets up a shared header with a back button, asks the view model
 * to create two adapters that report taps back to this fragment, and fills them with fixed lists:
 * five coloured top cards and six icon entries. A tap on either list reaches panduanTopClick or
 * panduanBottomClick, which pass the item's destination string and its title or caption to the
 * host activity's showFaq. viewModel.initialize must run before the lists are filled, because
 * until then both adapters are null.
 */
package com.zalviro.bantuan.list_panduan

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalviro.app.App
import com.zalviro.app.MainApp
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.GenericIconCaptionDestination
import com.zalviro.bantuan.R
import com.zalviro.bantuan.data.PanduanTop
import com.zalviro.bantuan.databinding.FragmentListPanduanBinding
import com.zalviro.bantuan.di.DaggerBantuanComponent

class FragListPanduan : BaseFragment<FragmentListPanduanBinding, ListPanduanViewModel>(R.layout.fragment_list_panduan),
    ListPanduanListener, View.OnClickListener {

    /**
     * These header views come from the app module's layout ids. They stay null when the inflated
     * layout lacks them, so every use goes through a safe call.
     */
    private var img_back: ImageView? = null
    private var img_customized: ImageView? = null
    private var textview_title: TextView? = null

    /**
     * Builds the module's Dagger component on top of the app-wide core component and injects this
     * fragment.
     */
    override fun onInitDependencyInjection() {
        DaggerBantuanComponent.builder().coreComponent(App.coreComponent(requireContext())).build().inject(this)
    }

    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        statusBarIconBlackBackgroundTransparant(true)

        // The ids come from com.zalviro.app.R rather than this module's R, because the header
        // belongs to the app module.
        textview_title = v.findViewById<TextView>(com.zalviro.app.R.id.textview_title)
        img_customized = v.findViewById<ImageView>(com.zalviro.app.R.id.img_customized)
        // The click listener is attached only when the back icon exists, and onClick matches the
        // view against this stored reference.
        img_back = v.findViewById<ImageView>(com.zalviro.app.R.id.img_back).also { it?.setOnClickListener(this) }

        img_customized?.visibility = View.GONE
        textview_title?.text = "Panduan"

        // Creates fresh adapters with this fragment as listener. If this call ran after the blocks
        // below, both ?.let blocks would see null and skip silently, leaving the lists empty.
        viewModel.initialize(this)
        // Each PanduanTop holds a title, a subtitle, a destination key and a colour int resolved
        // from the app module's resources. Top keys end in "1", so tapping the "saldokioser1" card
        // and the "saldokioser" bottom entry sends showFaq different keys for the same topic.
        viewModel.adapterPanduan?.let {
            it.setAdapter(
                mutableListOf(
                    PanduanTop(
                        "Saldo Zalviro",
                        "Saldo Zalviro menjadi standar untuk transaksi",
                        "saldokioser1",
                        ContextCompat.getColor(requireContext(), com.zalviro.app.R.color.colorGreen)
                    ),
                    PanduanTop(
                        "Produk Utama",
                        "Produk digital prabayar hingga pascabayar",
                        "produkutama1",
                        ContextCompat.getColor(requireContext(), com.zalviro.app.R.color.colorBlue0)
                    ),
                    PanduanTop(
                        "Semua Promo",
                        "Dapat potongan harga dan raih hadiah menarik",
                        "semuapromo1",
                        ContextCompat.getColor(requireContext(), com.zalviro.app.R.color.colorOrange)
                    ),
                    PanduanTop(
                        "Tentang Akun",
                        "Amankan privasi dan transaksi dengan nyaman",
                        "tentangakun1",
                        ContextCompat.getColor(requireContext(), com.zalviro.app.R.color.colorRed)
                    ),
                    PanduanTop(
                        "Fitur Lainnya",
                        "Apa saja yang menarik dari Zalviro saat ini",
                        "fiturlainnya1",
                        ContextCompat.getColor(requireContext(), com.zalviro.app.R.color.colorPurple0)
                    )
                )
            )
        }
        // The icons mix drawables from this module's R and the app module's R. The third argument
        // is the destination key that panduanBottomClick forwards.
        viewModel.adapterPanduanBottom?.let {
            it.setAdapter(
                mutableListOf(
                    GenericIconCaptionDestination(
                        R.drawable.ic_tilt_login,
                        "Mulai Aplikasi",
                        "mulaiaplikasi"
                    ),
                    GenericIconCaptionDestination(
                        R.drawable.ic_tilt_saldo,
                        "Saldo Zalviro",
                        "saldokioser"
                    ),
                    GenericIconCaptionDestination(
                        com.zalviro.app.R.drawable.ic_tilt_produk,
                        "Produk Utama",
                        "produkutama"
                    ),
                    GenericIconCaptionDestination(
                        R.drawable.ic_tilt_promo,
                        "Semua Promo",
                        "semuapromo"
                    ),
                    GenericIconCaptionDestination(
                        R.drawable.ic_tilt_akun,
                        "Tentang Akun",
                        "tentangakun"
                    ),
                    GenericIconCaptionDestination(
                        com.zalviro.app.R.drawable.ic_tilt_lainnya,
                        "Fitur Lainnya",
                        "fiturlainnya"
                    )
                )
            )
        }
    }

    /**
     * Only the back icon is handled, and any other view falls through. If lifecycleActivity is
     * null, nothing happens.
     */
    override fun onClick(v: View?) {
        when (v) {
            img_back -> lifecycleActivity?.onBackPressed()
        }
    }

    /**
     * The host activity is cast to MainApp, so this fragment must be hosted by MainApp. The card's
     * destination and title go to showFaq.
     */
    override fun panduanTopClick(panduanTop: PanduanTop) {
        super.panduanTopClick(panduanTop)
        (lifecycleActivity as MainApp).showFaq(panduanTop.destination, panduanTop.title)
    }

    /**
     * This is the same as the top handler, but it passes the entry's caption as the title.
     */
    override fun panduanBottomClick(genericIconCaptionDestination: GenericIconCaptionDestination) {
        super.panduanBottomClick(genericIconCaptionDestination)
        (lifecycleActivity as MainApp).showFaq(genericIconCaptionDestination.destination, genericIconCaptionDestination.caption)
    }
}
