/*
 * Shows a bottom sheet where the user picks one filter value for a history screen, with the option
 * set chosen by the "from" argument. onCreate sets the title, builds or reads the option list and
 * works out which entry was selected before. onViewCreated binds the views and attaches an adapter
 * whose row taps come back to this fragment. For "jenis_produk" and "metode_pengisian" it uses a
 * list passed in the arguments or has the injected view model load one, then observes its status
 * and data. Each click handler clears the check flags, posts the choice under the
 * "resultFilterHistory" fragment result key and dismisses the sheet.
 */
package com.zalviro.history.filter

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalviro.app.App
import com.zalviro.app.R
import com.zalviro.app.core.data.entities.PriceProduct
import com.zalviro.app.core.data.entities.PriceProductType
import com.zalviro.app.core.data.entities.SingleSelect
import com.zalviro.history.data.MetodeDeposit
import com.zalviro.history.data.MetodeDepositDetail
import com.zalviro.history.di.DaggerDetailHistoryComponent
import javax.inject.Inject

/**
 * The fragment is its own FilterHistoryListener, so the adapter created in onViewCreated calls the
 * click overrides below for every tapped row.
 */
class DialogFilterHistory : BottomSheetDialogFragment(), FilterHistoryListener {
    /**
     * Filled by the Dagger component in onAttach, which runs before onCreate and onViewCreated
     * read it.
     */
    @Inject lateinit var viewModel : DialogFilterHistoryViewModel
    private var textview: TextView? = null
    private var recycler: RecyclerView? = null
    /**
     * The element type depends on the mode: SingleSelect, MetodeDepositDetail, PriceProductType,
     * PriceProduct or MetodeDeposit. Each click handler casts every element to the type its mode
     * puts here.
     */
    private var list: List<Any>? = arrayListOf()
    private var title: String? = ""
    private var from: String? = ""
    private var adapter: AdapterFilterHistory? = null

    private var shimmer_layout: ShimmerFrameLayout? = null
    private var imageview_error: ImageView? = null
    private var textview_error_title: TextView? = null
    private var textview_error_description: TextView? = null
    private var button_error: Button? = null
    private var error_content: LinearLayoutCompat? = null

    /**
     * Previous selections read from the "selected" argument. The id fields use 0 (products) or -1
     * (single select) to mean that nothing was chosen.
     */
    private var idJenisProduk: Int = 0
    private var idJenisProdukType: Int = 0
    private var idSingleSelect: Int = -1
    private var codeMetodeDeposit: String? = ""
    private var codeMetodeDepositDetail: String? = ""

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "from" argument falls back to product mode.
        from = arguments?.getString("from") ?: "jenis_produk"
        when(from){
            "status_deposit" -> {
                title = "Status Transaksi"
                // This list differs from the "status_transaksi" list only in the id of the third
                // entry (3 here, 2 there), and that id is what singleSelectClick returns.
                list = mutableListOf(SingleSelect(0, "Diproses"), SingleSelect(1, "Sukses"), SingleSelect(3, "Gagal"))
                arguments?.let {
                    // Bundle.getInt yields 0 for a missing key, so only an explicit -1 leaves
                    // idSingleSelect unset.
                    val idSelected = it.getInt("selected")
                    if(idSelected != -1) idSingleSelect = idSelected
                }
                // Marks the option whose id matches, so the adapter can show the current choice as
                // checked.
                if (idSingleSelect != -1) {
                    (list?.firstOrNull { (it as SingleSelect).id == idSingleSelect } as SingleSelect).is_checked = true
                }
            }
            "status_transaksi" -> {
                title = "Status Transaksi"
                list = mutableListOf(SingleSelect(0, "Diproses"), SingleSelect(1, "Sukses"), SingleSelect(2, "Gagal"))
                arguments?.let {
                    val idSelected = it.getInt("selected")
                    if(idSelected != -1) idSingleSelect = idSelected
                }
                if (idSingleSelect != -1) {
                    (list?.firstOrNull { (it as SingleSelect).id == idSingleSelect } as SingleSelect).is_checked = true
                }
            }
            "metode_pengisian" -> {
                title = "Metode Pengisian"
                // Only the code is kept here. The method list itself is taken from the arguments
                // or loaded in onViewCreated, where this code is matched against product_category.
                arguments?.let {
                    val codeSelected = it.getString("selected")
                    if(!codeSelected.isNullOrEmpty()) codeMetodeDeposit = codeSelected
                }
            }
            "jenis_pengisian" -> {
                title = "Jenis Pengisian"
                // In this mode and "kategori_produk", the caller supplies the options as a
                // parcelable list instead of a fixed set.
                val lists = arguments?.getParcelableArrayList<MetodeDepositDetail>("list")
                arguments?.let {
                    val codeSelected = it.getString("selected")
                    if(!codeSelected.isNullOrEmpty()) codeMetodeDepositDetail = codeSelected
                }
                if (codeMetodeDepositDetail != "") {
                    // Entries are matched by title, which is the same field
                    // jenisMetodeDepositClick sends back as "id".
                    lists?.firstOrNull { it.title == codeMetodeDepositDetail }?.let {
                        it.is_checked = true
                    }
                }
                // The list holds the same entry objects, so the is_checked flag set above stays
                // visible through it.
                list = lists?.toMutableList()
                list?.let { adapter?.setAdapter(it) }
            }
            "jenis_produk" -> {
                title = "Jenis Produk"
                arguments?.let {
                    val idSelected = it.getInt("selected")
                    // A value of 0 counts as no product selected.
                    if(idSelected != 0) idJenisProduk = idSelected
                }
            }
            "kategori_produk" -> {
                title = "Kategori Produk"
                val lists = arguments?.getParcelableArrayList<PriceProductType>("list")

                arguments?.let {
                    val isTypeSelected = it.getInt("selected")
                    // The selected type id is compared with PriceProductType.id, which
                    // productTypeClick also returns as "id".
                    if(isTypeSelected != 0) idJenisProdukType = isTypeSelected
                }

                if (idJenisProdukType != 0) {
                    lists?.firstOrNull { it.id == idJenisProdukType }?.let {
                        it.is_checked = true
                    }
                }
                list = lists?.toMutableList()
                list?.let { adapter?.setAdapter(it) }
            }
        }

    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        textview = v.findViewById(R.id.textview)
        recycler = v.findViewById(R.id.recycler)

        shimmer_layout = v.findViewById(R.id.shimmer_layout)
        imageview_error = v.findViewById(R.id.imageview_error)
        textview_error_title = v.findViewById(R.id.textview_error_title)
        textview_error_description = v.findViewById(R.id.textview_error_description)
        button_error = v.findViewById(R.id.button_error)
        error_content = v.findViewById(R.id.error_content)
        // The title was set in onCreate, which the fragment lifecycle always runs before this
        // method.
        textview?.text = title
        // The adapter is created only here. Lists built in onCreate are therefore attached further
        // down in this method.
        adapter = AdapterFilterHistory(this)
        recycler?.adapter = adapter
        // Only these two modes can fetch options through the view model, so only they show the
        // loading and error states.
        if(from == "jenis_produk" || from == "metode_pengisian") {
            // The status pair holds a state code and an optional message. Any state code hides the
            // shimmer. The three "gagal" codes show the error panel with a matching title and
            // image, and any other code shows the list.
            viewModel.getStatusRest().observe(viewLifecycleOwner) {
                shimmer_layout?.visibility = View.GONE
                error_content?.visibility = View.VISIBLE
                // The message becomes the error description, or empty text when it is null.
                textview_error_description?.text = it.second ?: ""
                when (it.first) {
                    "gagal" -> {
                        textview_error_title?.text = getString(R.string.error_general_title)
                        imageview_error?.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.img_bs_not_found
                            )
                        )
                    }
                    "gagal_internet" -> {
                        textview_error_title?.text = getString(R.string.error_no_internet_title)
                        imageview_error?.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.img_bs_no_connection
                            )
                        )
                    }
                    "gagal_no_data" -> {
                        textview_error_title?.text = getString(R.string.error_no_data_title)
                        imageview_error?.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.img_bs_empty
                            )
                        )
                    }
                    else -> {
                        // Any other state counts as success: the list is shown and the error panel
                        // that was made visible above is hidden again.
                        recycler?.visibility = View.VISIBLE
                        error_content?.visibility = View.GONE
                    }
                }
            }
            // Use the list passed in the arguments, otherwise load it from the view model
            if(from == "jenis_produk") {
                // A non-empty passed product list is used directly with no network call. Otherwise
                // getProducts is called, and its data arrives through the getDataProduct observer
                // below.
                val products = arguments?.getParcelableArrayList<PriceProduct>("list")
                if(!products.isNullOrEmpty()) {
                    if (idJenisProduk != 0) {
                        products.firstOrNull { product -> product.id == idJenisProduk }?.let { product ->
                            product.is_checked = true
                        }
                    }
                    // In this mode list is replaced here, since onCreate only stored
                    // idJenisProduk.
                    list = products.toMutableList()
                    list?.let { adapter?.setAdapter(it) }
                    recycler?.visibility = View.VISIBLE
                    shimmer_layout?.visibility = View.GONE
                } else {
                    viewModel.getProducts()
                }
            } else if(from == "metode_pengisian") {
                // Same as the product branch: a non-empty passed list is used directly, otherwise
                // getDepositMethod loads it and the getDataDeposit observer delivers it.
                val methods = arguments?.getParcelableArrayList<MetodeDeposit>("list")
                if(!methods.isNullOrEmpty()) {
                    if (codeMetodeDeposit != "") {
                        methods.firstOrNull { method -> method.product_category == codeMetodeDeposit }?.let { method ->
                            method.is_checked = true
                        }
                    }
                    list = methods.toMutableList()
                    list?.let { adapter?.setAdapter(it) }
                    recycler?.visibility = View.VISIBLE
                    shimmer_layout?.visibility = View.GONE
                } else {
                    viewModel.getDepositMethod()
                }
            }
        } else {
            // The remaining modes built their list in onCreate, and it can only be handed to the
            // adapter now that the adapter exists.
            list?.let { adapter?.setAdapter(it) }
            recycler?.visibility = View.VISIBLE
            shimmer_layout?.visibility = View.GONE
        }

        // Receives loaded products, marks the one matching idJenisProduk and replaces list, so
        // later clicks and the result bundle use the loaded objects.
        viewModel.getDataProduct().observe(viewLifecycleOwner) {
            if (idJenisProduk != 0) {
                it.data.firstOrNull { product -> product.id == idJenisProduk }?.let { product ->
                    product.is_checked = true
                }
            }
            list = it.data.toMutableList()
            list?.let { data -> adapter?.setAdapter(data) }
        }

        // Does the same for loaded deposit methods, matching codeMetodeDeposit against
        // product_category.
        viewModel.getDataDeposit().observe(viewLifecycleOwner) {
            if (codeMetodeDeposit != "") {
                it.data.firstOrNull { method -> method.product_category == codeMetodeDeposit }?.let { method ->
                    method.is_checked = true
                }
            }
            list = it.data.toMutableList()
            list?.let { data -> adapter?.setAdapter(data) }
        }

        // Retry shows the shimmer again and hides both the list and the error panel. It then
        // repeats the request for the two loading modes, and the status observer decides what
        // appears next.
        button_error?.setOnClickListener {
            shimmer_layout?.visibility = View.VISIBLE
            recycler?.visibility = View.GONE
            error_content?.visibility = View.GONE
            when(from) {
                "jenis_produk" -> viewModel.getProducts()
                "metode_pengisian" -> viewModel.getDepositMethod()
            }
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_single_selection, container, false)
    }
    /**
     * The result carries from, name and id. For example, tapping the third entry in
     * "status_deposit" mode sends id 3.
     */
    override fun singleSelectClick(singleSelect: SingleSelect) {
        super.singleSelectClick(singleSelect)
        setFragmentResult("resultFilterHistory", bundleOf("from" to from, "name" to singleSelect.name, "id" to singleSelect.id))
        dismiss()
    }

    /**
     * Clears is_checked on every product and on each nested type, then sends the whole list back
     * with the choice, so the receiver gets it with no check marks. The cast assumes product mode.
     */
    override fun productClick(product: PriceProduct) {
        super.productClick(product)
        list?.forEach {
            (it as PriceProduct).is_checked = false
            it.type?.forEach { type ->
                type?.is_checked = false
            }
        }
        setFragmentResult("resultFilterHistory", bundleOf("from" to from, "name" to product.name, "id" to product.id, "list" to list))
        dismiss()
    }

    /**
     * Clears is_checked on every type, so the shared entries keep no check mark, then sends the
     * type's name and id.
     */
    override fun productTypeClick(productType: PriceProductType) {
        super.productTypeClick(productType)
        list?.forEach {
            (it as PriceProductType).is_checked = false
        }
        setFragmentResult("resultFilterHistory", bundleOf("from" to from, "name" to productType.name, "id" to productType.id))
        dismiss()
    }

    /**
     * Clears checks on every method and on each detail entry before returning the list. The id
     * sent is product_category, the same field used to mark the current method when the sheet
     * opens.
     */
    override fun metodeDepositClick(metodeDeposit: MetodeDeposit) {
        super.metodeDepositClick(metodeDeposit)
        list?.forEach {
            (it as MetodeDeposit).is_checked = false
            it.detail?.forEach { detail -> detail?.is_checked = false }
        }
        setFragmentResult("resultFilterHistory", bundleOf("from" to from, "name" to metodeDeposit.title, "id" to metodeDeposit.product_category, "list" to list))
        dismiss()
    }

    /**
     * The id returned is the detail's title and the name is product_name. Title is the value
     * matched when this mode preselects an entry.
     */
    override fun jenisMetodeDepositClick(jenisMetodeDeposit: MetodeDepositDetail) {
        super.jenisMetodeDepositClick(jenisMetodeDeposit)
        list?.forEach {
            (it as MetodeDepositDetail).is_checked = false
        }
        setFragmentResult("resultFilterHistory", bundleOf("from" to from, "name" to jenisMetodeDeposit.product_name, "id" to jenisMetodeDeposit.title))
        dismiss()
    }

    @Suppress("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheetInternal = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheetInternal!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection needs the app's core component, reached through the attached context, so it
        // runs here before any lifecycle step uses viewModel.
        DaggerDetailHistoryComponent.builder().coreComponent(App.coreComponent(requireContext())).build().inject(this)
    }
    /**
     * Styles the sheet with the app's SheetDialog theme.
     */
    override fun getTheme() = R.style.SheetDialog
}
