/*
 * Edits the filter criteria for a history list in one of two modes, transaction or deposit, chosen
 * by the "from" argument. onViewCreated restores the last applied filter from the fragment
 * arguments into the last* fields and the edit texts. Tapping a field opens a picker through the
 * parent fragment's nav controller, and each pick comes back through the "resultFilterHistory"
 * listener, which updates the same fields. The apply button packs every non-default selection into
 * a bundle, posts it to the parent with a badge flag, and pops back. RxTextView subscriptions
 * restyle each field whenever its text changes.
 */
package com.zalviro.history.filter

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zalviro.app.core.data.entities.PriceProduct
import com.zalviro.app.core.data.entities.PriceProductType
import com.zalviro.history.FragMainHistory
import com.zalviro.history.R
import com.zalviro.history.data.MetodeDeposit
import com.zalviro.history.data.MetodeDepositDetail
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The last* fields use sentinels for "nothing chosen": -1 for status, 0 for the int ids, and ""
 * for the deposit codes. The apply branch of onClick tests these sentinels to decide which keys go
 * into the result bundle.
 */
class FragFilterHistory: Fragment(), View.OnClickListener {

    private var textview_title: TextView? = null
    private var img_customized: ImageView? = null
    private var img_back: ImageView? = null
    var edittext_jenisproduk: EditText? = null
    var edittext_kategoriproduk: EditText? = null
    var edittext_status: EditText? = null
    var edittext_waktu: EditText? = null
    var textview_title_jenisproduk: TextView? = null
    var textview_title_kategoriproduk: TextView? = null
    var textview_title_status: TextView? = null
    var textview_title_waktu: TextView? = null
    var button: Button? = null
    var radiogroup_history: RadioGroup? = null

    /**
     * Product and deposit method lists arrive only from a picker result or from the arguments.
     * Each one is later passed back into the picker dialog and into the result bundle.
     */
    var listProduct: ArrayList<PriceProduct>? = ArrayList()
    var listProductType: MutableList<PriceProductType>? = ArrayList()
    var listMetodeDeposit: ArrayList<MetodeDeposit>? = ArrayList()
    var listMetodeDepositDetail: MutableList<MetodeDepositDetail>? = ArrayList()
    /**
     * All int ids are nullable, but every shown assignment stores a non-null value.
     */
    var lastProductId: Int? = 0
    var lastProductTypeId: Int? = 0
    var lastDateId: Int? = 0
    var lastStatusId: Int? = -1
    var lastMetodeDepositCode: String? = ""
    var lastMetodeDepositDetailCode: String? = ""
    var lastStatus: String? = ""
    var startDate: String? = ""
    var endDate: String? = ""
    /**
     * Any value other than "transaksi" switches every mode check in this class to the deposit
     * branch.
     */
    var activePage: String? = "transaksi"

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(com.zalviro.history.R.layout.fragment_filter_history, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing "from" argument falls back to transaction mode.
        activePage = arguments?.getString("from") ?: "transaksi"

        // Fragment result listeners deliver only once the fragment is at least STARTED, so the
        // views found in onViewCreated exist by the time this lambda runs. It dispatches on the
        // "from" value that the picker put in the bundle.
        setFragmentResultListener("resultFilterHistory") { requestKey, bundle ->
            when(bundle.getString("from")) {

                null -> {
                    // A bundle without "from" is treated as a bare date pick, the same as the else
                    // branch at the end.
                    lastDateId = bundle.getInt("id")
                }

                "date" -> {
                    lastDateId = bundle.getInt("id")
                    val date: String? = bundle.getString("name")
                    val full_date: String? = bundle.getString("date") ?: ""
                    // A range comes as "start|end". For example, "A|B" sets startDate "A" and
                    // endDate "B", while "A" alone sets startDate "A" and clears endDate. Any
                    // pieces after a second '|' are ignored.
                    if(full_date!!.contains('|')) {
                        startDate = full_date!!.split('|')[0]
                        endDate = full_date!!.split('|')[1]
                    } else {
                        startDate = full_date!!
                        endDate = ""
                    }
                    edittext_waktu?.setText(date)
                }

                "jenis_produk" -> {
                    lastProductId = bundle.getInt("id")
                    val product: String? = bundle.getString("name")
                    // The picker returns the full product list along with the choice, so the
                    // category lookup below works even on the first pick.
                    listProduct = bundle.getParcelableArrayList<PriceProduct>("list")
                    edittext_jenisproduk?.setText(product)

                    // A new product invalidates the old category, so the category id, text and
                    // list are reset before the new types are loaded.
                    lastProductTypeId = 0
                    edittext_kategoriproduk?.setText("")
                    listProductType?.clear()
                    lastProductId?.let {
                        // Both !! operators throw NullPointerException if the bundle has no "list"
                        // or no product matching the id.
                        val result = listProduct!!.find { it.id == lastProductId }
                        listProductType?.addAll(result!!.type)
                    }

                    // With more than one type, the category field is shown for a manual pick. With
                    // exactly one, the field is hidden and that type is chosen automatically; for
                    // example, types [7] give lastProductTypeId 7. An empty list leaves visibility
                    // unchanged.
                    if(!listProductType.isNullOrEmpty()) {
                        if((listProductType?.size ?: 0) > 1) {
                            textview_title_kategoriproduk?.visibility = View.VISIBLE
                            edittext_kategoriproduk?.visibility = View.VISIBLE
                        }
                        else if((listProductType?.size ?: 0) == 1) {
                            textview_title_kategoriproduk?.visibility = View.GONE
                            edittext_kategoriproduk?.visibility = View.GONE
                            lastProductTypeId = listProductType?.first()?.id ?: 0
                        }
                    }
                }

                "kategori_produk" -> {
                    lastProductTypeId = bundle.getInt("id")
                    val productType: String? = bundle.getString("name")
                    edittext_kategoriproduk?.setText(productType)
                }

                "status_transaksi", "status_deposit" -> {
                    // Transaction and deposit status share lastStatusId, because only one mode is
                    // active at a time.
                    lastStatusId = bundle.getInt("id")
                    lastStatus = bundle.getString("name")
                    edittext_status?.setText(lastStatus)
                }

                "metode_pengisian" -> {
                    // Deposit methods are keyed by a string code matched against product_category,
                    // not by an int id. The chosen method is shown in the same edit text that
                    // holds the product in transaction mode.
                    lastMetodeDepositCode = bundle.getString("id")
                    val metode: String? = bundle.getString("name")
                    listMetodeDeposit = bundle.getParcelableArrayList<MetodeDeposit>("list")
                    edittext_jenisproduk?.setText(metode)

                    // Changing the method clears the detail code, text and list, the same way a
                    // new product resets its category.
                    lastMetodeDepositDetailCode = ""
                    edittext_kategoriproduk?.setText("")
                    listMetodeDepositDetail?.clear()
                    lastMetodeDepositCode?.let {
                        val result = listMetodeDeposit!!.find { it.product_category == lastMetodeDepositCode }
                        listMetodeDepositDetail?.addAll(result!!.detail)
                    }

                    if(!listMetodeDepositDetail.isNullOrEmpty()) {
                        // The detail field is shown only for the codes "bank" and
                        // "winpay_virtual_account" when they have several details. Other codes
                        // with several details leave visibility as it was.
                        if(((listMetodeDepositDetail?.size ?: 0) > 1) && (lastMetodeDepositCode == "bank" || lastMetodeDepositCode =="winpay_virtual_account")) {
                            textview_title_kategoriproduk?.visibility = View.VISIBLE
                            edittext_kategoriproduk?.visibility = View.VISIBLE
                        }
                        else if((listMetodeDepositDetail?.size ?: 0) == 1) {
                            textview_title_kategoriproduk?.visibility = View.GONE
                            edittext_kategoriproduk?.visibility = View.GONE
                            // With a single detail, its title becomes the detail code.
                            lastMetodeDepositDetailCode = listMetodeDepositDetail?.first()?.title ?: ""
                        }
                    }
                    Log.e("Anjay", "onclick: $lastMetodeDepositCode" )
                }

                "jenis_pengisian" -> {
                    // The detail picker returns a string id, which fills the category edit text in
                    // deposit mode.
                    lastMetodeDepositDetailCode = bundle.getString("id")
                    val jenisDeposit: String? = bundle.getString("name")
                    edittext_kategoriproduk?.setText(jenisDeposit)
                }

                else -> {
                    lastDateId = bundle.getInt("id")
                }
            }
        }
    }

    /**
     * This runs each time the view is created, so the argument values are applied to the fresh
     * views every time. Any picker result is delivered after this method.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // statusBarIconWhite(true) is called on a newly constructed FragMainHistory, not on a
        // fragment taken from the back stack.
        FragMainHistory().statusBarIconWhite(true)

        // The toolbar views come from the app module's R, and the filter fields come from this
        // module's R.
        textview_title = view.findViewById(com.zalviro.app.R.id.textview_title)
        img_customized = view.findViewById(com.zalviro.app.R.id.img_customized)
        img_back = view.findViewById(com.zalviro.app.R.id.img_back)
        edittext_jenisproduk = view.findViewById(R.id.edittext_jenisproduk)
        edittext_kategoriproduk = view.findViewById(R.id.edittext_kategoriproduk)
        edittext_status = view.findViewById(R.id.edittext_status)
        edittext_waktu = view.findViewById(R.id.edittext_waktu)
        textview_title_jenisproduk = view.findViewById(R.id.textview_title_jenisproduk)
        textview_title_kategoriproduk = view.findViewById(R.id.textview_title_kategoriproduk)
        textview_title_status = view.findViewById(R.id.textview_title_status)
        textview_title_waktu = view.findViewById(R.id.textview_title_waktu)
        button = view.findViewById(R.id.button)
        radiogroup_history = view.findViewById(R.id.radiogroup_history)

        // The arguments use the same string keys the apply button writes, so a filter can
        // round-trip through the history screen. Numeric values are parsed with toInt, which
        // throws NumberFormatException on non-numeric text.
        arguments?.let {
            (it.getString("status") ?: "").let { status ->
                if(!status.isBlank()) {
                    lastStatusId = status.toInt()
                    edittext_status?.setText(it.getString("status_text") ?: "")
                } else {
                    lastStatusId = -1
                }
            }

            (it.getString("date") ?: "").let { date ->
                if(!date.isBlank()) {
                    lastDateId = date.toInt()
                    edittext_waktu?.setText(it.getString("date_text") ?: "")
                } else {
                    lastDateId = 0
                }
            }

            (it.getString("product") ?: "").let { product ->
                if(!product.isBlank()) {
                    // Type resolution mirrors the "jenis_produk" listener branch, but uses safe
                    // calls. A missing list or id therefore leaves listProductType empty instead
                    // of throwing.
                    lastProductId = product.toInt()
                    edittext_jenisproduk?.setText(it.getString("product_text") ?: "")
                    listProduct = it.getParcelableArrayList<PriceProduct>("list")

                    edittext_kategoriproduk?.setText("")
                    listProductType?.clear()
                    lastProductId?.let { prodid ->
                        val result = listProduct?.find { it.id == prodid } as? PriceProduct
                        result?.type?.let { type -> listProductType?.addAll(type) }
                    }

                    if(!listProductType.isNullOrEmpty()) {
                        if ((listProductType?.size ?: 0) > 1) {
                            textview_title_kategoriproduk?.visibility = View.VISIBLE
                            edittext_kategoriproduk?.visibility = View.VISIBLE
                            // With several types, the category stays unset until the
                            // "product_type" argument below supplies one.
                            lastProductTypeId = 0
                        } else if ((listProductType?.size ?: 0) == 1) {
                            textview_title_kategoriproduk?.visibility = View.GONE
                            edittext_kategoriproduk?.visibility = View.GONE
                            lastProductTypeId = listProductType?.first()?.id ?: 0
                        }
                    }

                    (it.getString("product_type") ?: "").let {product_type->
                        if(!product_type.isBlank()) {
                            // A saved category id overrides the automatic choice and forces the
                            // edit text to be visible. Its title follows later from
                            // toogleEditTextStyle.
                            lastProductTypeId = product_type.toInt()
                            edittext_kategoriproduk?.setText(it.getString("product_type_text") ?: "")
                            edittext_kategoriproduk?.visibility = View.VISIBLE
                        } else {
                            // A blank "product_type" also resets an id that was chosen
                            // automatically above for a single-type product.
                            lastProductTypeId = 0
                        }
                    }
                } else {
                    lastProductId = 0
                }
            }

            (it.getString("metode") ?: "").let { metode ->
                if(!metode.isBlank()) {
                    lastMetodeDepositCode = metode
                    edittext_jenisproduk?.setText(it.getString("metode_text") ?: "")
                    // Product and method lists share the "list" key, and the apply button writes
                    // only one of them per mode.
                    listMetodeDeposit = it.getParcelableArrayList<MetodeDeposit>("list")

                    listMetodeDepositDetail?.clear()
                    lastMetodeDepositCode?.let { metodecode ->
                        val result = listMetodeDeposit?.find { it.product_category == metodecode }
                        result?.detail?.let { detail -> listMetodeDepositDetail?.addAll(detail) }
                    }

                    if(!listMetodeDepositDetail.isNullOrEmpty()) {
                        if ((listMetodeDepositDetail?.size ?: 0) > 1 && (lastMetodeDepositCode == "bank" || lastMetodeDepositCode == "winpay_virtual_account")) {
                            textview_title_kategoriproduk?.visibility = View.VISIBLE
                            edittext_kategoriproduk?.visibility = View.VISIBLE
                        } else if ((listMetodeDepositDetail?.size ?: 0) == 1) {
                            textview_title_kategoriproduk?.visibility = View.GONE
                            edittext_kategoriproduk?.visibility = View.GONE
                            lastMetodeDepositDetailCode = listMetodeDepositDetail?.first()?.title ?: ""
                        }
                    }

                    (it.getString("metode_detail") ?: "").let {metodedetail->
                        if(!metodedetail.isBlank()) {
                            lastMetodeDepositDetailCode = metodedetail
                            edittext_kategoriproduk?.setText(it.getString("metode_detail_text") ?: "")
                            edittext_kategoriproduk?.visibility = View.VISIBLE
                            // Only the two codes that allow a manual detail pick keep the detail
                            // field visible. For any other code, the restored detail stays
                            // selected but its field is hidden.
                            if(lastMetodeDepositCode == "bank" || lastMetodeDepositCode == "winpay_virtual_account"){
                                textview_title_kategoriproduk?.visibility = View.VISIBLE
                                edittext_kategoriproduk?.visibility = View.VISIBLE
                            } else {
                                textview_title_kategoriproduk?.visibility = View.GONE
                                edittext_kategoriproduk?.visibility = View.GONE
                            }
                        } else {
                            // A blank "metode_detail" also clears a detail code chosen above from
                            // a single-detail method.
                            lastMetodeDepositDetailCode = ""
                        }
                    }
                    Log.e("Anjay", "filter baru : ${listMetodeDeposit}, $lastMetodeDepositCode, ${it.getString("metode_detail_text")}")
                } else {
                    lastMetodeDepositCode = ""
                }
            }
        }

        //region RX TextChange Listener
        edittext_jenisproduk?.let { editText ->
            RxTextView.textChanges(editText)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        toogleEditTextStyle(editText)
                    }
        }
        edittext_kategoriproduk?.let { editText ->
            RxTextView.textChanges(editText)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        toogleEditTextStyle(editText)
                    }
        }
        edittext_status?.let { editText ->
            RxTextView.textChanges(editText)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        toogleEditTextStyle(editText)
                    }
        }
        edittext_waktu?.let { editText ->
            RxTextView.textChanges(editText)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        toogleEditTextStyle(editText)
                    }
        }
        //endregion

        if(activePage == "transaksi") {
            radiogroup_history?.check(R.id.radiobutton_product_history)
            textview_title_jenisproduk?.text = "Jenis Produk"
            edittext_jenisproduk?.hint = "Jenis Produk"
            textview_title_kategoriproduk?.text = "Kategori Produk"
            edittext_kategoriproduk?.hint = "Kategori Produk"
        } else {
            radiogroup_history?.check(R.id.radiobutton_deposit_history)
            textview_title_jenisproduk?.text = "Metode Pengisian"
            edittext_jenisproduk?.hint = "Metode Pengisian"
            textview_title_kategoriproduk?.text = "Jenis Pengisian"
            edittext_kategoriproduk?.hint = "Jenis Pengisian"
        }

        // The toolbar's custom icon becomes the reset button, and every click is routed through
        // onClick.
        img_customized?.setImageDrawable(context?.let { ContextCompat.getDrawable(it, R.drawable.ic_reload_circle_black) })
        textview_title?.text = "Filter History"
        img_customized?.setOnClickListener(this)
        img_back?.setOnClickListener(this)
        edittext_jenisproduk?.setOnClickListener(this)
        edittext_kategoriproduk?.setOnClickListener(this)
        edittext_status?.setOnClickListener(this)
        edittext_waktu?.setOnClickListener(this)
        button?.setOnClickListener(this)
    }

    /**
     * Clicks are matched by comparing v against the stored view references.
     */
    override fun onClick(v: View?) {
        if(v == edittext_jenisproduk) {
            if(activePage == "transaksi") {
                // Pickers are opened through the parent fragment's nav controller. The current
                // selection and list are passed along; the onCreate listener handles bundles that
                // carry these same "from" values.
                this.parentFragment?.findNavController()?.navigate(
                        com.zalviro.app.R.id.action_fragFilterHistory_to_dialogFilterHistory,
                        bundleOf("from" to "jenis_produk",
                                "selected" to lastProductId,
                                "list" to listProduct))
            } else {
                this.parentFragment?.findNavController()?.navigate(
                        com.zalviro.app.R.id.action_fragFilterHistory_to_dialogFilterHistory,
                        bundleOf("from" to "metode_pengisian",
                                "selected" to lastMetodeDepositCode,
                                "list" to listMetodeDeposit))
            }
        }
        else if(v == edittext_kategoriproduk) {
            // The category picker receives only the types of the chosen product, taken from
            // listProductType.
            if(activePage == "transaksi") {
                this.parentFragment?.findNavController()?.navigate(
                        com.zalviro.app.R.id.action_fragFilterHistory_to_dialogFilterHistory,
                        bundleOf("from" to "kategori_produk",
                                "selected" to lastProductTypeId,
                                "list" to listProductType))
            } else {
                Log.e("Anjay","onClick: $lastMetodeDepositDetailCode, $listMetodeDepositDetail")
                this.parentFragment?.findNavController()?.navigate(
                        com.zalviro.app.R.id.action_fragFilterHistory_to_dialogFilterHistory,
                        bundleOf("from" to "jenis_pengisian",
                                "selected" to lastMetodeDepositDetailCode,
                                "list" to listMetodeDepositDetail))
            }
        }
        else if(v == edittext_status) {
            // NavController.navigate throws IllegalArgumentException when the action is unknown
            // from the current destination, and this path swallows that exception.
            try {
                if(activePage == "transaksi") {
                    this.parentFragment?.findNavController()?.navigate(
                            com.zalviro.app.R.id.action_fragFilterHistory_to_dialogFilterHistory,
                            bundleOf("from" to "status_transaksi",
                                    "selected" to lastStatusId))
                } else {
                    this.parentFragment?.findNavController()?.navigate(
                            com.zalviro.app.R.id.action_fragFilterHistory_to_dialogFilterHistory,
                            bundleOf("from" to "status_deposit",
                            "selected" to lastStatusId))
                }
            } catch (e: IllegalArgumentException) {

            }
        }
        else if(v == edittext_waktu) {
            // The date picker receives only the current date id, without a "from" value.
            this.parentFragment?.findNavController()?.navigate(
                    com.zalviro.app.R.id.action_fragFilterHistory_to_dialogFilterDate,
                    bundleOf("selected" to lastDateId))
        }
        else if(v == img_customized) {
            // Reset clears both the texts and the sentinels, but posts nothing. The history screen
            // changes only when the apply button is pressed afterwards. Clearing the texts fires
            // the Rx listeners, which hide the titles.
            edittext_jenisproduk?.text?.clear()
            edittext_kategoriproduk?.text?.clear()
            edittext_status?.text?.clear()
            edittext_waktu?.text?.clear()

            lastStatusId = -1
            lastProductId = 0
            lastProductTypeId = 0
            lastMetodeDepositCode = ""
            lastMetodeDepositDetailCode = ""
            lastDateId = 0
            lastStatus = ""
            startDate = ""
            endDate = ""
            // listProduct and listMetodeDeposit are kept, so the pickers still have their data
            // after a reset.
            listProductType?.clear()
            listMetodeDepositDetail?.clear()

            // Clear Product Type Selected Data
            textview_title_kategoriproduk?.visibility = View.GONE
            edittext_kategoriproduk?.visibility = View.GONE
        }
        else if(v == img_back) {
            // Back uses this fragment's own nav controller, while the pickers use the parent's.
            findNavController().popBackStack()
        }
        else if(v == button) {
            // Only values that differ from their sentinels are written, as strings, under the keys
            // onViewCreated reads. For example, status 2 alone yields "status" = "2" plus
            // "status_text".
            var statusFilterActive: Boolean
            // Insert filter id selected
            // Set Result
            var bundle = Bundle()
            if(activePage == "transaksi") {
                if(lastStatusId != -1){
                    bundle.putString("status", lastStatusId.toString())
                    bundle.putString("status_text", edittext_status?.text.toString())
                }
                if(lastDateId != 0){
                    bundle.putString("date", lastDateId.toString())
                    bundle.putString("date_text", edittext_waktu?.text.toString())
                }
                if(lastProductId != 0 ){
                    bundle.putString("product", lastProductId.toString())
                    bundle.putString("product_text", edittext_jenisproduk?.text.toString())
                }
                if(lastProductTypeId != 0) {
                    bundle.putString("product_type", lastProductTypeId.toString())
                    bundle.putString("product_type_text", edittext_kategoriproduk?.text.toString())
                }
                if(startDate != "") {
                    bundle.putString("start", startDate)
                }
                if(endDate != "") {
                    bundle.putString("end", endDate)
                }
                // The list is attached only when a product or category is set, so the next open
                // can rebuild the category list.
                if(lastProductId != 0 || lastProductTypeId != 0) {
                    bundle.putParcelableArrayList("list", listProduct)
                }
                this.parentFragment?.setFragmentResult("resultHistoryTransaction", bundle)
            } else {
                if(lastStatusId != -1){
                    bundle.putString("status", lastStatusId.toString())
                    bundle.putString("status_text", edittext_status?.text.toString())
                }
                if(lastDateId != 0){
                    bundle.putString("date", lastDateId.toString())
                    bundle.putString("date_text", edittext_waktu?.text.toString())
                }
                if(lastMetodeDepositCode != "" ){
                    bundle.putString("metode", lastMetodeDepositCode)
                    bundle.putString("metode_text", edittext_jenisproduk?.text.toString())
                }
                if(lastMetodeDepositDetailCode != "") {
                    bundle.putString("metode_detail", lastMetodeDepositDetailCode)
                    bundle.putString("metode_detail_text", edittext_kategoriproduk?.text.toString())
                }
                if(startDate != "") {
                    bundle.putString("start", startDate)
                }
                if(endDate != "") {
                    bundle.putString("end", endDate)
                }
                // The method list travels back only when a method or detail code is set.
                if(lastMetodeDepositCode != "" || lastMetodeDepositDetailCode != "") {
                    bundle.putParcelableArrayList("list", listMetodeDeposit)
                }
                this.parentFragment?.setFragmentResult("resultHistoryDeposit", bundle)
            }
            // Any written key, start and end included, marks the filter as active. An empty bundle
            // means no filter.
            if(bundle.size() > 0) {
                statusFilterActive = true
            } else {
                statusFilterActive = false
            }
            // The badge result carries the mode and a 1/0 flag, so the parent can mark the tab
            // whose filter changed.
            this.parentFragment?.setFragmentResult("resultHistoryBadge", bundleOf("from" to activePage, "status" to if(statusFilterActive) 1 else 0))
            findNavController().popBackStack()
        }
    }

    /**
     * The button is enabled when any of the four fields has non-blank text. A null edit text
     * reference gives the string "null" from ?.text.toString(), which counts as non-blank.
     */
    fun checkButton() {
        button?.let {
            it.isEnabled = !edittext_jenisproduk?.text.toString().isBlank()
                    || !edittext_kategoriproduk?.text.toString().isBlank()
                    || !edittext_status?.text.toString().isBlank()
                    || !edittext_waktu?.text.toString().isBlank()
        }
    }

    /**
     * Blank text gets a grey border and regular style and hides the field's title. Any other text
     * gets a blue border and bold style. Below API 23 (M), the setTextAppearance overload that
     * takes a Context is used, because the single-argument form exists only from that level on.
     */
    private fun toogleEditTextStyle(editText: EditText) {
        if(editText.text.toString().isBlank()) {
            // Style edittext to hint state
            editText.background = ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_grey)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                editText.setTextAppearance(context, com.zalviro.app.R.style.textview17RegularBlack)
            else
                editText.setTextAppearance(com.zalviro.app.R.style.textview17RegularBlack)
            // Hide the title of the emptied field
            if (editText == edittext_jenisproduk) {
                textview_title_jenisproduk?.visibility = View.GONE
            }
            else if (editText == edittext_kategoriproduk) {
                textview_title_kategoriproduk?.visibility = View.GONE
            }
            else if (editText == edittext_status){
                textview_title_status?.visibility = View.GONE
            }
            else if (editText == edittext_waktu) {
                textview_title_waktu?.visibility = View.GONE
            }
        } else {
            editText.background = ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_blue)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                editText.setTextAppearance(context, com.zalviro.app.R.style.textview17BoldBlack)
            else
                editText.setTextAppearance(com.zalviro.app.R.style.textview17BoldBlack)
            // The title is shown only when its edit text is visible, so a hidden category field
            // keeps its title hidden even while it holds an automatic choice.
            if(editText.visibility == View.VISIBLE) {
                // Show the title of the filled field
                if (editText == edittext_jenisproduk) {
                    textview_title_jenisproduk?.visibility = View.VISIBLE
                } else if (editText == edittext_kategoriproduk) {
                    textview_title_kategoriproduk?.visibility = View.VISIBLE
                } else if (editText == edittext_status) {
                    textview_title_status?.visibility = View.VISIBLE
                } else if (editText == edittext_waktu) {
                    textview_title_waktu?.visibility = View.VISIBLE
                }
            }
        }
    }
}
