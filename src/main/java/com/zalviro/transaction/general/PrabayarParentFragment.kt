/*
 * Base for the prepaid screens. On view creation it wires the title, back, help and favourites,
 * and asks the view model for this product's operators. It then picks the operator either from the
 * number's first four digits or from the arguments. Choosing an operator loads its products from
 * page 1, and scrolling to the bottom loads the next page while hasNext is set. Tapping a product
 * requests the balance and the server check, and the check's answer opens a bottom sheet.
 * refreshSheet recomputes the sheet's price, discount, total and buy button whenever the balance
 * or discount changes. Buying hands the product, number and coupon code to openPinPad.
 */
package com.zalviro.transaction.general

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.MainApp
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.KuponDetail
import com.zalviro.app.core.data.entities.PanduanTag
import com.zalviro.app.core.data.entities.Prepaid
import com.zalviro.app.core.data.entities.ProductDetail
import com.zalviro.app.core.data.entities.Provider
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.app.utils.rupiah
import com.zalviro.transaction.R
import com.zalviro.transaction.listener.TransactionListener
import com.zalviro.transaction.pulsa.isi_ulang.AdapterOperator
import javax.inject.Inject

/**
 * What the prepaid screens share, on top of [PrabayarParentViewModel]: the number field and the
 * operator its prefix names (or the operator picked from a list), the operator's products page by
 * page, the purchase check and its sheet (price, coupon, balance), and the hand-over to the PIN pad.
 * Each screen gives its product id, its coupon action and how its adapter shows the products.
 */
abstract class PrabayarParentFragment<B : ViewDataBinding, VM : PrabayarParentViewModel>(layoutId: Int) :
    BaseFragment<B, VM>(layoutId), TransactionListener {

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /** FragTransaction's product_id for this screen: "1" pulsa, "2" data packages, and so on. */
    abstract val productId: String
    /**
     * The title used when the arguments carry no product_name.
     */
    abstract val defaultProductName: String
    /** The action from this screen's destination in main_graph_transaction to the coupon picker. */
    abstract val couponAction: Int
    /** True where the operator follows from the number's first four digits. */
    open val operatorFromPrefix = false

    /**
     * Always gets the whole accumulated list, not just the newest page, and an empty list when the
     * operator is cleared.
     */
    abstract fun showProducts(list: List<ProductDetail>)
    /**
     * Called only when loading restarts from the first page, never for a next page.
     */
    abstract fun showLoading()
    /**
     * Screens that return their scroll view get paging on scroll. With null, only the first page
     * is ever loaded.
     */
    open fun scrollView(): NestedScrollView? = null

    protected lateinit var fragHelper: FragmentHelper
    protected var providers: List<Provider> = emptyList()
    protected var provider: Provider? = null
    /**
     * Passed unchanged to the product request. This class never sets it, so it stays null unless a
     * subclass does.
     */
    protected var typeDetail: Int? = null
    /**
     * Null on screens without a number field. There a tap needs no number and the target stays
     * empty.
     */
    protected var numberField: EditText? = null
    protected val productName: String get() = arguments?.getString("product_name") ?: defaultProductName
    protected val token: String get() = App.coreComponent(requireContext()).getSession().token.orEmpty()
    protected val deviceId: String get() = App.coreComponent(requireContext()).getSession().device_id.orEmpty()

    /**
     * items holds every page merged so far, shownPage is the last page merged (0 before any), and
     * hasNext says whether the server reports pages beyond it.
     */
    private var items: List<ProductDetail> = emptyList()
    private var shownPage = 0
    private var hasNext = false
    private var product: ProductDetail? = null
    private var target = ""
    /**
     * The current purchase's check, claimed coupon, discount and balance, all read by
     * refreshSheet.
     */
    private var prepaid: Prepaid? = null
    private var coupon: KuponDetail? = null
    private var discount = 0.0
    private var balance: Double? = null
    private var sheet: BottomSheetDialog? = null

    /** The NavHost of main_graph_transaction, where the coupon picker and the favourites are. */
    private val hostNav: NavHostFragment
        get() = generateSequence(parentFragment) { it.parentFragment }
            .filterIsInstance<NavHostFragment>().first { it.id == R.id.container_transaction }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragHelper = FragmentHelper(this)
        view.findViewById<TextView>(com.zalviro.app.R.id.textview_title)?.text = productName
        view.findViewById<View>(com.zalviro.app.R.id.img_back)?.setOnClickListener { lifecycleActivity?.onBackPressed() }
        view.findViewById<View>(com.zalviro.app.R.id.img_customized)?.setOnClickListener {
            (lifecycleActivity as MainApp).showFaq(PanduanTag.UtamaProduk)
        }
        numberField = view.findViewById(R.id.edittext_phone_number)
        // Every edit reruns the operator lookup. onNumberChanged returns at once on screens
        // without operatorFromPrefix.
        numberField?.doAfterTextChanged { onNumberChanged(it.toString()) }
        view.findViewById<View>(R.id.imageview_favorite)?.setOnClickListener {
            hostNav.navController.navigate(R.id.fragFavorite)
        }
        // A result under "favorite" on the host's child fragment manager fills the number with its
        // "phone" value. The text watcher then reruns onNumberChanged, just as typing does.
        hostNav.childFragmentManager.setFragmentResultListener("favorite", viewLifecycleOwner) { _, result ->
            numberField?.setText(result.getString("phone"))
        }
        // The bottom counts as reached when the offset reaches the content height minus the view
        // height. With content of 2,000 px and a view of 800 px, any y of 1,200 or more loads the
        // next page.
        scrollView()?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, y, _, _ ->
            if (hasNext && y >= v.getChildAt(0).measuredHeight - v.measuredHeight) {
                // Cleared before loading so further scroll events don't request the same page
                // again; the next page's arrival sets it anew.
                hasNext = false
                loadProducts(next = true)
            }
        })

        viewModel.dataOperator.observe(viewLifecycleOwner) {
            providers = it.data.orEmpty()
            onOperators(providers)
        }
        viewModel.dataProductDetailList.observe(viewLifecycleOwner) {
            val page = it.data
            // A page equal to shownPage is a repeat and is not merged again. Page 1 or lower
            // replaces the list, and later pages append. For example, pages 1 then 2 give page 1's
            // items followed by page 2's, with shownPage 2. hasNext turns false once current_page
            // reaches last_page.
            if (page.current_page != shownPage) {
                items = if (page.current_page <= 1) page.detail else items + page.detail
                shownPage = page.current_page
            }
            hasNext = page.current_page < page.last_page
            showProducts(items)
        }
        // The balance may arrive before or after the sheet opens. refreshSheet does nothing while
        // there is no sheet.
        viewModel.dataBalance.observe(viewLifecycleOwner) {
            balance = it.data.balance
            refreshSheet()
        }
        viewModel.getDataOperator(token, deviceId, productId, "prabayar")
    }

    /** The operators of this product arrived; by default the one FragTransaction was given. */
    open fun onOperators(list: List<Provider>) {
        // The number already typed is checked again, because edits made before the operators
        // arrived were ignored.
        if (operatorFromPrefix) {
            numberField?.text?.let { onNumberChanged(it.toString()) }
        } else {
            // The argument's provider is matched by id against the fresh list so the loaded entry
            // is used. With no match the argument itself is used, and with no argument nothing is
            // selected.
            val given = arguments?.getParcelable<Provider>("provider")
            (list.firstOrNull { it.id_provider == given?.id_provider } ?: given)?.let { selectProvider(it) }
        }
    }

    private fun onNumberChanged(number: String) {
        if (!operatorFromPrefix || providers.isEmpty()) return
        // Fewer than four characters clears the operator and the list without asking the view
        // model.
        if (number.length < 4) {
            provider = null
            items = emptyList()
            shownPage = 0
            showProducts(items)
            return
        }
        // Only the first four characters are looked up. For 08123456789 that is "0812", and the
        // operator chosen is the one whose name equals the prefix's provider, ignoring case.
        val prefix = viewModel.getDataPrefix(number.take(4), productId)
        val found = providers.firstOrNull { prefix != null && it.name.equals(prefix.provider, true) }
        if (found == null) {
            provider = null
            view?.findViewById<TextView>(R.id.textview_operator)?.text = getString(R.string.operator_not_found)
            view?.findViewById<ImageView>(R.id.img_operator)?.setImageDrawable(null)
            items = emptyList()
            shownPage = 0
            showProducts(items)
        } else if (found.id_provider != provider?.id_provider) {
            selectProvider(found)
        }
    }

    /**
     * Shows the operator's name and icon, then runs onProviderSelected before the products are
     * requested from page 1.
     */
    fun selectProvider(selected: Provider) {
        provider = selected
        view?.findViewById<TextView>(R.id.textview_operator)?.text = selected.name
        view?.findViewById<ImageView>(R.id.img_operator)?.let {
            Glide.with(this).load(selected.icon).placeholder(com.zalviro.app.R.mipmap.ic_launcher_foreground).into(it)
        }
        onProviderSelected(selected)
        loadProducts()
    }

    /**
     * A hook that runs before loadProducts, so anything it sets, such as typeDetail, goes into
     * that request.
     */
    open fun onProviderSelected(selected: Provider) {}

    protected fun loadProducts(next: Boolean = false) {
        // A fresh load resets shownPage. Otherwise a returning page 1 would equal shownPage and be
        // skipped as a repeat.
        if (!next) {
            shownPage = 0
            showLoading()
        }
        // provider may be null here, and the view model receives it as is.
        viewModel.getProductDetailList(token, deviceId, provider?.id_provider, productId, typeDetail, next, this)
    }

    /** The operator list as a sheet, for the screens where the user picks the operator. */
    protected fun chooseOperator() = showOperatorSheet(providers, provider?.id_provider) { selectProvider(it) }

    /** A product was tapped: check the purchase with the server, then show its sheet. */
    fun onProductClick(item: ProductDetail) {
        val number = numberField?.text?.toString()?.trim().orEmpty()
        // An empty number is refused only where the screen has a number field.
        if (numberField != null && number.isEmpty()) {
            fragHelper.dialogStatus("gagal", getString(R.string.number_empty_title), getString(R.string.number_empty_desc))
            return
        }
        product = item
        target = number
        fragHelper.showDialogLoading()
        // The price string is parsed for the analytics event; a missing or unparsable price is
        // logged as 0.0.
        viewModel.setFirebaseAnalytic("add_to_cart", productName, item.price?.toDoubleOrNull() ?: 0.0)
        // Requested with the check, so the buy button enables once the balance arrives.
        viewModel.getBalance(token, deviceId)
        checkProduct(item, number)
    }

    /**
     * The default sends the product code and number to the prepaid check, with this fragment as
     * listener.
     */
    open fun checkProduct(item: ProductDetail, number: String) {
        viewModel.getPrepaid(token, deviceId, item.code, number, this)
    }

    override fun onSuccess(data: BaseResponseObject<Prepaid>) {
        fragHelper.dismissDialogLoading()
        // Any code other than 1000 ends with the server's description and no sheet.
        if (data.responseCode != 1000) {
            fragHelper.dialogStatus("gagal", getString(R.string.request_failed), data.responseDescription.orEmpty())
            return
        }
        prepaid = data.data
        // The discount resets for each check. A stored coupon is applied to the new product, and
        // its discount arrives later through mGetDataCoupon.
        discount = 0.0
        coupon = viewModel.getAllKuponDetail()
        coupon?.let { viewModel.getDataKupon(product?.code, it, this) }
        showSheet()
    }

    override fun onFailed(status: String, responseTitle: String, responseDescription: String) {
        fragHelper.dismissDialogLoading()
        fragHelper.dialogStatus("gagal", responseTitle, responseDescription)
    }

    /** The claimed coupon as it applies to this product; it arrives off the main thread. */
    override fun mGetDataCoupon(data: BaseResponseObject<KuponDetail>, code: String?, isClaim: KuponDetail?) {
        // Runs only while the fragment has an activity, so an answer arriving after that is
        // dropped.
        lifecycleActivity?.runOnUiThread {
            discount = data.data.discount ?: 0.0
            refreshSheet()
        }
    }

    private fun showSheet() {
        // Built anew for each check; the sheet field then points to the newest one.
        val v = layoutInflater.inflate(R.layout.view_detail_pembelian, null)
        v.findViewById<TextView>(R.id.textview_title).text = product?.name
        // Each top_view entry becomes its own "name: value" line.
        v.findViewById<TextView>(R.id.textview_description_value).text =
            prepaid?.top_view?.joinToString("\n") { "${it.name}: ${it.value}" }
        v.findViewById<Button>(R.id.button_coupon).setOnClickListener { onCouponClick() }
        v.findViewById<Button>(R.id.button_buy).setOnClickListener { buy() }
        sheet = BottomSheetDialog(requireContext()).apply {
            setContentView(v)
            show()
        }
        refreshSheet()
    }

    private fun refreshSheet() {
        // Before any sheet exists, balance and coupon updates only change the fields.
        val v = sheet ?: return
        val price = prepaid?.price ?: 0.0
        // For example, a price of 52,500 with a 2,500 discount gives a total of 50,000. Buying is
        // then enabled only with a known balance of at least 50,000.
        val total = price - discount
        v.findViewById<TextView>(R.id.textview_nominal_harga_value)?.text = price.rupiah(true)
        v.findViewById<View>(R.id.textview_discount)?.visibility = if (coupon != null) View.VISIBLE else View.GONE
        v.findViewById<TextView>(R.id.textview_discount_value)?.apply {
            visibility = if (coupon != null) View.VISIBLE else View.GONE
            text = "-${discount.rupiah(true)}"
        }
        v.findViewById<TextView>(R.id.textview_total_price_value)?.text = total.rupiah(true)
        v.findViewById<Button>(R.id.button_coupon)?.text =
            coupon?.let { getString(R.string.coupon_cancel, it.name) } ?: getString(R.string.coupon_use)
        // enough is null while the balance is unknown. The low-balance message stays hidden, but
        // buying stays disabled until the balance arrives.
        val enough = balance?.let { it >= total }
        v.findViewById<View>(R.id.textview_message_saldo)?.visibility = if (enough == false) View.VISIBLE else View.GONE
        v.findViewById<Button>(R.id.button_buy)?.isEnabled = enough == true
    }

    /** With a coupon claimed the button gives it back; without one it opens the coupon picker. */
    private fun onCouponClick() {
        val claimed = coupon
        if (claimed != null) {
            // Giving back a claimed coupon tells the server, deletes the stored coupon, and drops
            // its discount from the open sheet.
            viewModel.postCancelCoupon(claimed.code_coupon)
            viewModel.deleteKuponDetail()
            coupon = null
            discount = 0.0
            refreshSheet()
        } else {
            // The sheet closes before navigating to the picker, which receives this screen's
            // product id and type "product".
            sheet?.dismiss()
            hostNav.navController.navigate(couponAction, bundleOf("id" to productId, "type" to "product"))
        }
    }

    private fun buy() {
        // Without a product nothing happens. The coupon code is sent empty when none is claimed.
        val item = product ?: return
        sheet?.dismiss()
        openPinPad(item, target, coupon?.code_coupon ?: "", productId, productName)
    }
}

/** Pays for [item] through the PIN pad of the main graph, which then shows the status. */
fun Fragment.openPinPad(item: ProductDetail, target: String, coupon: String, productId: String, productName: String) {
    // Navigates the activity's container_main_app host, not the transaction host, to fragInputPin.
    // optional_target is always empty and prabayar always true.
    requireActivity().findNavController(com.zalviro.app.R.id.container_main_app).navigate(
        com.zalviro.app.R.id.fragInputPin, bundleOf(
            "code" to item.code,
            "target" to target,
            "coupon" to coupon,
            "optional_target" to "",
            "product_id" to productId,
            "product_name" to productName,
            "from" to "transaksi",
            "data_click" to item,
            "prabayar" to true
        )
    )
}

/** [providers] as a sheet to pick one from; [onPick] gets the one tapped. */
fun Fragment.showOperatorSheet(providers: List<Provider>, selectedId: Int?, onPick: (Provider) -> Unit) {
    // The adapter reports only an id, and the Provider is looked up by that id in providers. An id
    // not in the list closes the sheet without calling onPick.
    val v = layoutInflater.inflate(R.layout.view_operator, null)
    val dialog = BottomSheetDialog(requireContext()).apply { setContentView(v) }
    val adapter = AdapterOperator()
    adapter.setOnClickListenerOperator(object : AdapterOperator.OnClickListenerOperator {
        override fun onClickOperatorListener(operator: String?, icon: String?, id_provider: Int?,
                                             code_bayar_ppob: String?, code_check_ppob: String?) {
            dialog.dismiss()
            providers.firstOrNull { it.id_provider == id_provider }?.let(onPick)
        }
    })
    v.findViewById<RecyclerView>(R.id.recyclerview_operator).apply {
        layoutManager = LinearLayoutManager(requireContext())
        this.adapter = adapter
    }
    adapter.showShimmer = false
    // selectedId is handed to the adapter as given, null included.
    adapter.setAdapter(providers, selectedId, requireActivity())
    dialog.show()
}
