/*
 * Runs a three-step product price form: the user picks a product, then one of its categories, then
 * an operator, each through a list dialog, and a button opens the price result screen with the
 * chosen ids. Each pick arrives as a fragment result under "resultPanduan", stores its id and
 * clears the choices below it. When a product has exactly one category, kategoriState selects it
 * and asks the view model for operators, and the answer arrives in providerStatus. That callback
 * selects the operator itself if only one comes back. The view model is injected in onAttach, so
 * it is ready before any result or kategoriState call can use it.
 */
package com.zalviro.bantuan.harga_produk_input

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zalviro.app.App
import com.zalviro.app.R
import com.zalviro.app.core.data.entities.PriceProduct
import com.zalviro.app.core.data.entities.PriceProductType
import com.zalviro.bantuan.data.PriceProductProvider
import com.zalviro.bantuan.di.DaggerBantuanComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FragHargaProdukInput : Fragment(), View.OnClickListener, DialogHargaProdukListener {
    /**
     * Set by Dagger in onAttach; kategoriState calls getProducts on it and passes this fragment as
     * the listener.
     */
    @Inject
    lateinit var viewModel: HargaProdukInputViewModel

    private var textview_title: TextView? = null
    private var img_back: ImageView? = null
    private var edittext_jenis_produk: EditText? = null
    private var textview_jenis_produk_title: TextView? = null
    private var edittext_kategori_produk: EditText? = null
    private var textview_kategori_produk_title: TextView? = null
    private var edittext_operator: EditText? = null
    private var textview_operator_title: TextView? = null
    private var button_cek: Button? = null
    private var img_customized: ImageView? = null
    /**
     * The ids of the current choices, where 0 means nothing chosen; onClick passes all three to
     * the result screen.
     */
    private var idProduct = 0
    private var idType = 0
    private var idProvider = 0
    /**
     * Categories of the chosen product; filled from the "produk" result and sent to the category
     * dialog.
     */
    private var productTypeList: MutableList<PriceProductType>? = mutableListOf()
    /**
     * Operators cached for the current category. They are cleared on each product or category
     * pick, and kategoriState fetches only while this list is empty.
     */
    private var providerList: MutableList<PriceProductProvider>? = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so a choice made in a dialog reaches this instance even while
        // its views are being recreated.
        setFragmentResultListener("resultPanduan") { requestKey, bundle ->
            val content = bundle.getString("type") ?: ""
            // Every result clears the operator id, including "operator", which then sets it again.
            idProvider = 0

            when (content) {
                "produk" -> {
                    // Choosing a product invalidates the category and operator below it, so both
                    // ids and caches are reset and the operator field is hidden before
                    // kategoriState decides what to show.
                    providerList?.clear()
                    val data = bundle.getParcelable<PriceProduct>("data")
                    idProduct = data?.id ?: 0
                    idType = 0
                    edittext_operator?.visibility = View.GONE
                    textview_operator_title?.visibility = View.GONE
                    productTypeList?.clear()
                    data?.type?.let { productTypeList?.addAll(it) }

                    // Example: a product with three categories shows a blank category field. A
                    // product with one category hides that field, selects the category and loads
                    // operators.
                    kategoriState()

                    // Setting text fires the textChanges streams, which rerun checkButton and the
                    // field styling.
                    edittext_jenis_produk?.setText(data?.name)
                    edittext_operator?.setText("")
                }
                "kategori" -> {

                    // A new category makes the cached operators stale. Nothing is fetched here;
                    // the operator dialog gets idType and the empty list.
                    providerList?.clear()
                    val data = bundle.getParcelable<PriceProductType>("data")

                    edittext_operator?.visibility = View.VISIBLE
                    textview_operator_title?.visibility = View.VISIBLE

                    idType = data?.id ?: 0
                    edittext_kategori_produk?.setText(data?.name)
                    edittext_operator?.setText("")

                }
                "operator" -> {
                    val name = bundle.getString("name") ?: ""
                    // The id is read without a default check, so a missing "id" gives 0, the same
                    // as no operator.
                    idProvider = bundle.getInt("id")
                    edittext_operator?.setText(name)
                }
            }
        }
    }

    /**
     * Decides the category and operator fields from the number of categories. An empty list
     * changes nothing, as on first view creation.
     */
    fun kategoriState() {
        if ((productTypeList?.size ?: 0) > 1) {
            edittext_kategori_produk?.visibility = View.VISIBLE
            textview_kategori_produk_title?.visibility = View.VISIBLE

            //check selected provider
            if (idProvider != 0) {
                edittext_operator?.visibility = View.VISIBLE
                textview_operator_title?.visibility = View.VISIBLE
            } else {
                edittext_operator?.visibility = View.GONE
                textview_operator_title?.visibility = View.GONE
            }
            // With several categories the user must choose again, so the field is cleared.
            edittext_kategori_produk?.setText("")
        } else if ((productTypeList?.size ?: 0) == 1) {
            edittext_kategori_produk?.visibility = View.GONE
            textview_kategori_produk_title?.visibility = View.GONE
            // Exactly one category: it is selected silently and the operator step opens at once.
            idType = productTypeList?.first()?.id ?: 0
            edittext_kategori_produk?.setText(productTypeList?.first()?.name)

            edittext_operator?.visibility = View.VISIBLE
            textview_operator_title?.visibility = View.VISIBLE

            // providerStatus appends to the cache, so fetching only when it is empty avoids
            // duplicate entries when the view is rebuilt.
            if (providerList?.isEmpty() == true) viewModel.getProducts(idType, this)
        }
    }

    /**
     * Only a first element equal to "sukses" is handled; any other status leaves the fields
     * unchanged.
     */
    override fun providerStatus(pair: Pair<Any, String>, list: MutableList<PriceProductProvider>) {
        super.providerStatus(pair, list)
        if (pair.first == "sukses") {
            providerList?.addAll(list)
            // A single operator is chosen for the user and flagged is_checked, so the operator
            // dialog can show it as selected.
            if (list.size == 1) {
                idProvider = list.first().id ?: 0
                list.first().apply {
                    is_checked = true
                }
                edittext_operator?.setText(list.first().name)
                edittext_operator?.visibility = View.VISIBLE
                textview_operator_title?.visibility = View.VISIBLE

                checkButton()
            }
        }
    }

    /**
     * The button depends only on the operator text being non-blank, not on the stored ids.
     */
    fun checkButton() {
        button_cek?.isEnabled = edittext_operator?.text.toString().isNotBlank()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout comes from the bantuan module's resources, while the header views below use
        // app resource ids.
        return inflater.inflate(com.zalviro.bantuan.R.layout.fragment_harga_produk_input, container, false)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        // The view fields are looked up again each time the view is created, so earlier references
        // point to the old views.
        textview_title = v.findViewById<TextView>(com.zalviro.app.R.id.textview_title)
        edittext_jenis_produk = v.findViewById<EditText>(com.zalviro.bantuan.R.id.edittext_jenis_produk)
        textview_jenis_produk_title = v.findViewById<TextView>(com.zalviro.bantuan.R.id.textview_jenis_produk_title)
        edittext_kategori_produk = v.findViewById<EditText>(com.zalviro.bantuan.R.id.edittext_kategori_produk)
        textview_kategori_produk_title = v.findViewById<TextView>(com.zalviro.bantuan.R.id.textview_kategori_produk_title)
        edittext_operator = v.findViewById<EditText>(com.zalviro.bantuan.R.id.edittext_operator)
        textview_operator_title = v.findViewById<TextView>(com.zalviro.bantuan.R.id.textview_operator_title)
        button_cek = v.findViewById<Button>(com.zalviro.bantuan.R.id.button_cek)
        img_customized = v.findViewById<ImageView>(com.zalviro.app.R.id.img_customized)
        img_back = v.findViewById<ImageView>(com.zalviro.app.R.id.img_back)

        edittext_jenis_produk?.setOnClickListener(this)
        edittext_kategori_produk?.setOnClickListener(this)
        edittext_operator?.setOnClickListener(this)
        button_cek?.setOnClickListener(this)
        img_back?.setOnClickListener(this)

        textview_title?.text = "Harga Produk"
        // The header's extra icon is not used on this screen.
        img_customized?.visibility = View.GONE

        // Re-evaluate the button and field style whenever a field's text changes
        edittext_jenis_produk?.let { editText ->
            RxTextView.textChanges(editText)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { text ->
                    checkButton()
                    toogleEditTextStyle(editText)
                }
        }
        edittext_kategori_produk?.let { editText ->
            RxTextView.textChanges(editText)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { text ->
                    checkButton()
                    toogleEditTextStyle(editText)
                }
        }
        edittext_operator?.let { editText ->
            RxTextView.textChanges(editText)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { text ->
                    checkButton()
                    toogleEditTextStyle(editText)
                }
        }
        // Reapplies the category and operator visibility from the kept state when the view is
        // rebuilt, for example after returning from a dialog.
        kategoriState()
    }

    /**
     * A blank field gets the regular style, a grey border and a hidden title. A filled field gets
     * bold text, a blue border, and its title only while the field itself is visible.
     */
    private fun toogleEditTextStyle(editText: EditText) {
        if (editText.text.toString().isBlank()) {
            // The one-argument setTextAppearance exists from API 23; older versions need the
            // Context overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                editText.setTextAppearance(R.style.textview17RegularBlack)
            } else {
                editText.setTextAppearance(context, R.style.textview17RegularBlack)
            }
            editText.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_rounded_border_grey, null)
            if (editText == edittext_jenis_produk) {
                textview_jenis_produk_title?.visibility = View.GONE
            } else if (editText == edittext_kategori_produk) {
                textview_kategori_produk_title?.visibility = View.GONE
            } else if (editText == edittext_operator) {
                textview_operator_title?.visibility = View.GONE
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                editText.setTextAppearance(R.style.textview17BoldBlack)
            } else {
                editText.setTextAppearance(context, R.style.textview17BoldBlack)
            }
            editText.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_rounded_border_blue, null)
            // Without this check, filling a hidden field, such as an auto-selected category, would
            // show a title with no field beneath it.
            if (editText.visibility == View.VISIBLE) {
                if (editText == edittext_jenis_produk) {
                    textview_jenis_produk_title?.visibility = View.VISIBLE
                } else if (editText == edittext_kategori_produk) {
                    textview_kategori_produk_title?.visibility = View.VISIBLE
                } else if (editText == edittext_operator) {
                    textview_operator_title?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Each field opens the same dialog destination, and its "type" matches a branch of the result
     * listener. Dialogs and the result screen use the parent fragment's nav controller, but back
     * uses this fragment's own.
     */
    override fun onClick(v: View?) {
        if (v == edittext_jenis_produk) {
            parentFragment?.findNavController()?.navigate(R.id.dialogListProduk, bundleOf("type" to "produk", "id" to idProduct))
        } else if (v == edittext_kategori_produk) {
            parentFragment?.findNavController()?.navigate(R.id.dialogListProduk, bundleOf("type" to "kategori", "data" to productTypeList))
        } else if (v == edittext_operator) {
            // The operator dialog gets the category id, the cached operators (possibly empty) and
            // the current choice.
            parentFragment?.findNavController()?.navigate(R.id.dialogListProduk, bundleOf("type" to "operator", "data" to idType, "list" to providerList, "id" to idProvider))
        } else if (v == button_cek) {
            // Ids not chosen are sent as 0; only the operator text gates this button.
            parentFragment?.findNavController()?.navigate(R.id.fraghargaProdukResult, bundleOf("product" to idProduct, "type" to idType, "provider" to idProvider))
        } else if (v == img_back) {
            findNavController().popBackStack()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection uses the app's core component from the context.
        DaggerBantuanComponent.builder().coreComponent(App.coreComponent(requireContext())).build().inject(this)
    }
}
