/*
 * Bottom-sheet picker that lets the user choose one main product, one product category or one
 * operator, depending on the "type" argument read in onCreate. onAttach injects the
 * ListProdukViewModel, and onViewCreated then either fills AdapterListProduk straight from
 * parcelable arguments or asks the view model to load data. It observes the view model's LiveData
 * to show the list or an error panel. Row clicks come back through the listener methods, which
 * close the sheet, mark the chosen item and send it to the parent as the "resultPanduan" fragment
 * result. The error button repeats the load for the current type.
 */
package com.zalviro.bantuan.dialog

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
import com.zalviro.bantuan.data.PriceProductProvider
import com.zalviro.bantuan.di.DaggerBantuanComponent
import javax.inject.Inject

class DialogListProduk : BottomSheetDialogFragment(), DialogListProdukListener {

    /**
     * Set by the Dagger component in onAttach; being lateinit, reading it before then throws.
     */
    @Inject
    lateinit var viewModel: ListProdukViewModel
    /**
     * Id of the product to show as already chosen when the product list arrives; 0 means none.
     */
    private var idProduct: Int = 0
    /**
     * Id of the operator to show as already chosen when a loaded operator list arrives; 0 means
     * none.
     */
    private var idProvider: Int = 0
    /**
     * Category id used to load operators, kept so the error button can repeat the same request.
     */
    private var idType: Int = 0
    /**
     * Expected to be "produk", "kategori" or "operator"; any other value, including the empty
     * default, loads and shows nothing.
     */
    private var type: String = ""
    private var adapterProducts: AdapterListProduk? = null
    private var textview : TextView? = null
    private var recycler : RecyclerView? = null
    private var shimmer_layout : ShimmerFrameLayout? = null
    private var imageview_error : ImageView? = null
    private var textview_error_title : TextView? = null
    private var textview_error_description : TextView? = null
    private var button_error : Button? = null
    private var error_content : LinearLayoutCompat? = null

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
        adapterProducts = AdapterListProduk(this)

        recycler?.adapter = adapterProducts

        when(type) {
            "produk" -> {
                textview?.text = "Produk Utama"
                // Bundle.getInt gives 0 for a missing key, and the check keeps 0 as meaning
                // nothing preselected.
                arguments?.getInt("id")?.let {
                    if (it != 0) {
                        idProduct = it
                    }
                }
                // The loaded products come back through dataProduct, observed below.
                viewModel.getProducts()
            }
            "kategori" -> {
                textview?.text = "Kategori Produk"
                // Categories come only from arguments, with no network call; a single category is
                // checked up front so the only choice appears selected.
                arguments?.getParcelableArrayList<PriceProductType>("data")?.let {
                    if (it.size == 1) {
                        it.first().is_checked = true
                    }
                    adapterProducts?.setAdapter(it.toMutableList())
                    shimmer_layout?.visibility = View.GONE
                    error_content?.visibility = View.GONE
                    recycler?.visibility = View.VISIBLE
                }

            }
            "operator" -> {
                textview?.text = "Operator"
                arguments?.getInt("id")?.let {
                    if (it != 0) {
                        idProvider = it
                    }
                }
                // A non-empty "list" argument is shown as is, while an empty one starts a load of
                // operators for the category id under "data". If "list" is absent, neither
                // happens.
                arguments?.getParcelableArrayList<PriceProductProvider>("list")?.let {
                    if (it.size > 0) {
                        adapterProducts?.setAdapter(it.toMutableList())
                        shimmer_layout?.visibility = View.GONE
                        recycler?.visibility = View.VISIBLE
                        error_content?.visibility = View.GONE
                    } else {
                        arguments?.getInt("data")?.let { type ->
                            idType = type
                            viewModel.getProvider(type)
                        }
                    }
                }
            }
        }

        // The pair's first value is a status code and the second an optional message. The three
        // failure codes set the error title and image, for example ("gagal_internet", message)
        // shows the no-internet title and image. Any other code is treated as success: it shows
        // the list and hides the error panel that was made visible just before.
        viewModel.statusRest.observe(viewLifecycleOwner) {
            shimmer_layout?.visibility = View.GONE
            error_content?.visibility = View.VISIBLE
            // A null message becomes empty text rather than the word null.
            textview_error_description?.text = "${it.second ?: ""}"
            when (it.first) {
                "gagal" -> {
                    textview_error_title?.text = getString(R.string.error_general_title)
                    imageview_error?.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                        R.drawable.img_bs_not_found))
                }
                "gagal_internet" -> {
                    textview_error_title?.text = getString(R.string.error_no_internet_title)
                    imageview_error?.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.img_bs_no_connection))
                }
                "gagal_no_data" -> {
                    textview_error_title?.text = getString(R.string.error_no_data_title)
                    imageview_error?.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.img_bs_empty))
                }
                else -> {
                    recycler?.visibility = View.VISIBLE
                    error_content?.visibility = View.GONE
                }
            }
        }

        // The product whose id matches idProduct is checked before the list is handed over; if
        // none matches, all stay unchecked. Hiding the placeholder and showing the list is left to
        // statusRest.
        viewModel.dataProduct.observe(viewLifecycleOwner) {
            if (idProduct != 0) {
                it.data.find { data ->
                    data.id == idProduct
                }?.is_checked = true
            }
            adapterProducts?.setAdapter(it.data.toMutableList())
        }

        viewModel.dataProductProvider.observe(viewLifecycleOwner) {
            if (idProvider != 0) {
                it.data.find { data ->
                    data.id == idProvider
                }?.is_checked = true
            }
            adapterProducts?.setAdapter(it.data.toMutableList())
        }

        // Puts the sheet back into its loading state before retrying; "kategori" has no retry
        // because its data never comes from the view model.
        button_error?.setOnClickListener {
            shimmer_layout?.visibility = View.VISIBLE
            recycler?.visibility = View.GONE
            error_content?.visibility = View.GONE

            when(type) {
                "produk" -> {
                    viewModel.getProducts()
                }
                "operator" -> {
                    viewModel.getProvider(idType)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The placeholder animation runs only between onResume and onStop.
        shimmer_layout?.startShimmer()
    }

    override fun onStop() {
        shimmer_layout?.stopShimmer()
        super.onStop()
    }

    override fun productClick(priceProduct: PriceProduct) {
        super.productClick(priceProduct)
        dismiss()
        priceProduct.is_checked = true
        // bundleOf throws IllegalArgumentException for a value type it cannot store, so
        // PriceProduct must be a type a Bundle accepts.
        setFragmentResult("resultPanduan", bundleOf("type" to type,"data" to priceProduct))
    }
    override fun productTypeClick(priceProductType: PriceProductType) {
        super.productTypeClick(priceProductType)
        dismiss()
        // Clearing every flag first leaves only the clicked category checked in the shared
        // objects.
        adapterProducts?.setFalseChecked()
        priceProductType.is_checked = true
        setFragmentResult("resultPanduan", bundleOf("type" to type,"data" to priceProductType))
    }
    override fun productProviderClick(priceProductProvider: PriceProductProvider) {
        super.productProviderClick(priceProductProvider)
        dismiss()
        adapterProducts?.setFalseChecked()
        priceProductProvider.is_checked = true
        // Only the operator's name and id are sent, not the object itself.
        setFragmentResult("resultPanduan", bundleOf("type" to type,"name" to priceProductProvider.name,"id" to priceProductProvider.id))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_single_selection, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // When shown, the sheet opens fully expanded rather than at its peek height; the !!
        // assumes the Material bottom-sheet frame is present.
        dialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet!!).setState(BottomSheetBehavior.STATE_EXPANDED)
        }

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read here so type is set before onViewCreated branches on it and before the error button
        // uses it.
        type = arguments?.getString("type") ?: ""
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreate, so viewModel is ready when onViewCreated starts loading and
        // observing.
        DaggerBantuanComponent.builder().coreComponent(App.coreComponent(requireContext())).build().inject(this)
    }

    override fun getTheme(): Int = R.style.SheetDialog

}
