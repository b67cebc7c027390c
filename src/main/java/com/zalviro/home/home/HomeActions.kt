/*
 * Turns user choices from both home screens into navigation on the main graph, and view-model
 * status codes into logout, a retry dialog or a toast. The FragHomeViewModel it holds supplies the
 * current donation id and performs logout. Feature tiles are mapped to the same entry ids as the
 * donation and handout cards and routed through one handler.
 */
package com.zalviro.home.home

import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalviro.app.FragmentHelper
import com.zalviro.app.core.data.entities.DonationHandout
import com.zalviro.app.core.data.entities.InterestFeature
import com.zalviro.app.core.data.entities.Product
import com.zalviro.app.core.data.entities.Promo
import com.zalviro.app.utils.showToast
import com.zalviro.home.R

/**
 * What both home screens do when the user picks something: a product opens the transaction host
 * (the "Lainnya" tile first lists every product), a promo opens its detail, the flash-sale arrow
 * and "Lihat Semua" open the promo tab, the handout entry opens the handout list and the donation
 * entry the campaign the home shows. [onStatus] answers the view model's statusRest.
 */
class HomeActions(private val fragment: Fragment, private val viewModel: FragHomeViewModel) : HomeListener,
    AdapterDonationHandout.HomeDonationHandout {

    /**
     * Keeps the bad-connection dialog, so onStatus can tell whether one is already open.
     */
    private val helper = FragmentHelper(fragment)

    /** The app's own graph, which holds the main menu and the screens it opens. */
    val mainNav: NavController
        get() = Navigation.findNavController(fragment.requireActivity(), com.zalviro.app.R.id.container_main_app)

    /**
     * Slider taps and promo-card taps lead to the same detail screen.
     */
    override fun mSliderOnClickItem(promo: Promo) = promoClick(promo)

    override fun promoClick(promo: Promo) {
        // Passes the promo's id and status to the detail screen.
        mainNav.navigate(com.zalviro.app.R.id.action_fragMainMenu_to_fragPromoDetail,
            bundleOf("id" to promo.id_promo, "status" to promo.status))
    }

    override fun mFlashsaleOnclick() {
        try {
            // This action exists only from the home destination. From anywhere else navigate
            // throws IllegalArgumentException, and the tap is then ignored.
            fragment.findNavController().navigate(R.id.action_fragHome_to_fragPromo)
        } catch (e: IllegalArgumentException) {
        }
    }

    override fun mProductOnClickItem(id: String, name: String?, list: List<Product>) {
        // Any other name, null included, opens the product at once.
        if (name != "Lainnya") {
            openProduct(id, name)
            return
        }
        val sheet = BottomSheetDialog(fragment.requireContext())
        // Inflated with no parent; the sheet becomes its container in setContentView.
        val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.view_list_product, null)
        view.findViewById<RecyclerView>(R.id.recyclerview_product).adapter = AdapterAllProduct().apply {
            setAdapter(list, fragment.requireActivity())
            OnClickItemAllProduct(object : AdapterAllProduct.AdapterAllProductListener {
                override fun OnClickItemAllProduct(id: Int?, name: String?) {
                    // The sheet closes before the product screen opens.
                    sheet.dismiss()
                    openProduct(id.toString(), name)
                }
            })
        }
        sheet.setContentView(view)
        sheet.show()
    }

    /** The "Fitur Menarik" cards in the order of R.array.title: "Donasi" (entry 2), "Bagi-bagi Saldo" (entry 1), "Cek Harga" (the price lookup). */
    override fun OnclickItemFiturMenarik(position: Int, interestFeature: InterestFeature) {
        // Position 0 maps to id 2 and opens the donation detail. Position 1 maps to id 1 and opens
        // the handout list. Position 2 or more gets null and opens the price lookup instead.
        val id = listOf(2, 1).getOrNull(position) ?: return mainNav.navigate(com.zalviro.app.R.id.fraghargaProdukInput)
        OnclickItemDonationHandout(id, position, DonationHandout(id, interestFeature.title, interestFeature.subtitle))
    }

    override fun OnclickItemDonationHandout(id: Int?, position: Int, donationHandout: DonationHandout) {
        // Only id 1 opens the handout list. Any other id, null included, opens the donation
        // detail, with a null id while the donation has not loaded.
        if (id == 1) mainNav.navigate(com.zalviro.app.R.id.fragHandoutList)
        else mainNav.navigate(com.zalviro.app.R.id.fragDonationDetail, bundleOf("id" to viewModel.dataDonationHome.value?.data?.id))
    }

    private fun openProduct(id: String, name: String?) {
        mainNav.navigate(com.zalviro.app.R.id.action_fragMainMenu_to_fragTransaction,
            bundleOf("product_id" to id, "product_name" to name))
    }

    /**
     * Status is compared with string codes; any other value does nothing.
     */
    fun onStatus(status: Any, message: String, retry: () -> Unit) {
        when (status) {
            "logout" -> {
                viewModel.logout()
                mainNav.navigate(com.zalviro.app.R.id.action_logout)
            }
            "gagal_internet" -> if (helper.dialog?.isShowing != true) {
                helper.dialogBadConnection(fragment.getString(com.zalviro.app.R.string.error_no_internet_title),
                    message, { retry() }, {})
            }
            "gagal", "gagal_no_data" -> fragment.context?.showToast(message)
        }
    }
}
