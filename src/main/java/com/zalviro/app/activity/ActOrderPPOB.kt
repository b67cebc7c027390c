/*
 * Handles a bill payment in two steps, first a bill check and then payment, for the category named
 * by the "title" and "idCategory" extras. fetchProducts loads the category's products into a
 * single-choice list. With a number and a product chosen, the submit button runs a check or a
 * payment according to its current label, optionally through a PIN dialog and a save-number
 * dialog. An order answered with code 209 stores the transaction id and starts refreshRunnable,
 * which calls checkStatus every two seconds until handleInquiryResponse stops it. Status 1 shows
 * the bill, locks the inputs and relabels the button for payment. A payment answered with 200
 * resets the form and opens transaction detail. The search menu filters sortedProducts into
 * products.
 */
package com.zalviro.app.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.ContactsContract
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.kioser.RealmFavorite
import com.app.kioser.RealmPrefix
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zalviro.app.BaseActivity
import com.zalviro.app.R
import com.zalviro.app.adapter.FavoriteAdapter
import com.zalviro.app.adapter.NoteAdapter
import com.zalviro.app.adapter.ProductAdapter
import com.zalviro.app.listener.NoteListener
import com.zalviro.app.model.InquiryResponse2
import com.zalviro.app.model.OrderResponse
import com.zalviro.app.model.PrefixItem
import com.zalviro.app.model.Product
import com.zalviro.app.network.ApiService as ApiInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import kotlinx.android.synthetic.main.activity_order_ppob.*
import retrofit2.HttpException
import java.util.concurrent.TimeUnit
import com.zalviro.app.network.ApiService
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Action
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * The suppression covers deprecated calls such as single-argument Html.fromHtml, getColor without
 * a theme and the no-argument Handler constructor.
 */
@Suppress("DEPRECATION")
class ActOrderPPOB : BaseActivity(), View.OnClickListener, NoteListener, (Product, View, Int) -> Unit {
    /**
     * Replaced by loadProducts and by each search, and always built over the current products
     * list.
     */
    lateinit var adapterProduct: ProductAdapter
    lateinit var realm: Realm
    /**
     * When this table is empty in onCreate, loadPrefixes runs; loadPrefixes then refreshes the
     * field.
     */
    lateinit var listPrefix: RealmResults<RealmPrefix>

    /**
     * Favourite rows report taps to onItemClick. The search dialog replaces this adapter together
     * with listFav.
     */
    private lateinit var adapterFavorit: FavoriteAdapter
    private lateinit var listPrefixTemp: List<PrefixItem>
    /**
     * Always the rows the favourites adapter shows, so positions in onItemClick index this list.
     */
    private lateinit var listFav: RealmResults<RealmFavorite>
    /**
     * Only the latest request is held; each new call overwrites it, and onDestroy disposes that
     * one.
     */
    private var disposable: Disposable? = null

    /**
     * One field shared by the simple, favourites, save-number and PIN dialogs, so dismiss closes
     * whichever was shown last.
     */
    var dialog: Dialog? = null
        private set

    // PIN Dialog components
    private var pinEditText: EditText? = null
    /**
     * Stored so onClick can recognise the PIN dialog buttons by identity. They stay null until
     * showPinDialog runs.
     */
    private var pinConfirmButton: Button? = null
    private var pinCancelButton: Button? = null

    /**
     * The full sorted list from the last fetch. Searches filter from it, so it always holds every
     * Product object.
     */
    private var sortedProducts: MutableList<Product> = mutableListOf()
    /**
     * The list the adapter shows and the submit checks read. A search replaces it with a filtered
     * list of the same objects, so selection flags carry across searches.
     */
    private var products: MutableList<Product> = mutableListOf()

    /**
     * The API client is created on first use.
     */
    private val service: ApiInterface by lazy { ApiInterface.create() }

    private var targetActivityName: String = "ActOrderPPOB"
    /**
     * Set from the id of a 209 response, then sent by each status poll.
     */
    private var transactionId: String = ""
    /**
     * Set in checkOrPay to the selected product's id and sent with each status poll.
     */
    private var productId: String = ""
    private var titleText: String = ""
    private var categoryId: String = ""
    /**
     * Raised to 10 for the "Pulsa Pasca-Bayar" title; every other title accepts any non-empty
     * number.
     */
    private var minPhoneLength: Int = 1

    /**
     * Created with the activity on the main thread, so runnables posted to it run there.
     */
    val handler: Handler = Handler()

    // Polls the transaction status every two seconds
    private val refreshRunnable = object : Runnable {
        override fun run() {
            // It reposts itself before checking, so polling continues until removeCallbacks is
            // called. Each pass overwrites disposable with a new status request.
            handler.postDelayed(this, 2_000)
            checkStatus()
        }
    }

    /**
     * Loading state: cover and progress on, and the list, its label and the refresh panel hidden.
     */
    private fun showLoading() {
        swipeRefresh.isRefreshing = false
        cover.visibility = android.view.View.VISIBLE
        tvRecycler.visibility = android.view.View.GONE
        rootRecycler.visibility = android.view.View.GONE
        refresh.visibility = android.view.View.GONE
        progress.visibility = android.view.View.VISIBLE
        anim.start()
    }

    /**
     * Shows the product list and its label again and stops the animation.
     */
    private fun hideLoading() {
        swipeRefresh.isRefreshing = false
        cover.visibility = android.view.View.GONE
        refresh.visibility = android.view.View.GONE
        progress.visibility = android.view.View.GONE
        recycler.visibility = android.view.View.VISIBLE
        tvRecycler.visibility = android.view.View.VISIBLE
        rootRecycler.visibility = android.view.View.VISIBLE
        anim.stop()
    }

    /**
     * Error state: the cover stays up with the refresh panel, whose button refetches.
     * showConnectionError fills in the texts.
     */
    private fun showError() {
        swipeRefresh.isRefreshing = false
        cover.visibility = android.view.View.VISIBLE
        refresh.visibility = android.view.View.VISIBLE
        progress.visibility = android.view.View.GONE
        anim.stop()
    }

    private fun submitOrder(customerNumber: String, amount: String) {
        // Used for both steps: the second argument is the customer number and the last is whatever
        // checkOrPay or the save dialog passes. A missing token goes out as an empty string. "14"
        // and categoryId are sent unchanged.
        disposable = service.order(session.getToken() ?: "", customerNumber, "14", categoryId, amount)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnComplete { }
            .doOnError {
                // On failure the loader is hidden and a snackbar shown after two seconds.
                // Meanwhile the error handler has already set the refresh panel texts.
                Handler().postDelayed({
                    hideLoading()
                    showSnackbar(resources.getString(R.string.errorKoneksi))
                }, 2000)
            }
            .subscribe(
                { body -> handleOrderResponse(body) },
                { error -> showConnectionError(error) }
            )
    }

    private fun handleOrderResponse(body: OrderResponse) {
        // handleSessionResult, from BaseActivity, sees every code first.
        handleSessionResult(body.code)
        when (body.code) {
            // Code 209: the id is stored and polling starts. post runs the first pass at once, and
            // it checks immediately.
            209 -> {
                transactionId = body.id.toString()
                handler.post(refreshRunnable)
            }
            200 -> {
                // With cbFav checked, the number is saved without a note unless already stored.
                // After the save dialog it is already stored.
                if (cbFav.isChecked) {
                    val realmFav = realm.where(RealmFavorite::class.java)
                        .equalTo("phone", etHp.text.toString())
                        .findFirst()
                    if (realmFav == null) {
                        realm.beginTransaction()
                        // The new id is max("id") plus one; an empty table gives 1.
                        val id = realm.where(RealmFavorite::class.java).max("id")?.toInt() ?: 0
                        val temp: RealmFavorite = realm.createObject(RealmFavorite::class.java, id + 1)
                        temp.phone = etHp.text.toString()
                        realm.commitTransaction()
                    }
                }
                // A successful payment returns the screen to the check step: loader off, button
                // relabelled, result table hidden and the number, contact button and product list
                // unlocked.
                hideLoading()
                btLanjutkan.text = resources.getString(R.string.check_tagihan)
                rootResult.visibility = android.view.View.GONE
                ivContact.isEnabled = true
                etHp.isEnabled = true
                adapterProduct.isSelectable = true
                // The number is cleared and every product unticked. The button is greyed by hand
                // here, since empty text never passes the watcher filter.
                etHp.text.clear()
                for (item in products) {
                    item.isSelected = false
                }
                adapterProduct.notifyDataSetChanged()
                btLanjutkan.setBackgroundResource(R.color.grey)
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    btLanjutkan.setTextColor(resources.getColor(R.color.textColorPrimary, null))
                } else {
                    btLanjutkan.setTextColor(resources.getColor(R.color.textColorPrimary))
                }
                btLanjutkan.isEnabled = false

                // The detail screen gets the response id and is started without a result code.
                val i = Intent(this, ActDetailTransaksi::class.java)
                i.putExtra("id", body.id)
                startActivity(i)
            }
            else -> {
                // Any other code hides the loader and shows the server message.
                hideLoading()
                showSnackbar(body.message)
            }
        }
    }

    fun showConnectionError(e: Throwable) {
        // HTTP 500 to 511 gives the server texts. Any other HTTP code, and any other error, gives
        // the connection texts. Only the texts are set here.
        if (e is HttpException && e.code() in 500..511) {
            tvRefreshTitle.text = resources.getString(R.string.errorServer)
            tvRefreshDesc.text = resources.getString(R.string.errorServerDetail)
            return
        }
        tvRefreshTitle.text = resources.getString(R.string.errorKoneksi)
        tvRefreshDesc.text = resources.getString(R.string.errorKoneksiDetail2)
    }

    private fun fetchProducts(categoryId: String) {
        // Every fetch returns the screen to the check step and clears the number, so a
        // pull-to-refresh drops a bill in progress.
        ivContact.isEnabled = true
        etHp.isEnabled = true
        adapterProduct.isSelectable = true
        btLanjutkan.text = resources.getString(R.string.check_tagihan)
        etHp.text.clear()
        // Loader on subscribe, hidden on completion, and the refresh panel on error. The product
        // list is filled by loadProducts.
        disposable = service.getProduct(categoryId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnComplete { hideLoading() }
            .doOnError { showError() }
            .subscribe(
                { body -> loadProducts(body) },
                { error -> showConnectionError(error) }
            )
    }

    private fun loadPrefixes() {
        // Replaces the local prefix table with the server copy. The loader shown on subscribe is
        // not hidden in this chain.
        disposable = service.getPrefix()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .subscribe({ response ->
                listPrefixTemp = response.data
                realm.beginTransaction()
                // Old rows are deleted in their own transaction; each new row gets its own
                // transaction below.
                realm.delete(RealmPrefix::class.java)
                realm.commitTransaction()
                for (item in listPrefixTemp) {
                    realm.beginTransaction()
                    // A null max on an empty table gives id 1, and each later row gets one more.
                    val id = realm.where(RealmPrefix::class.java).max("id")?.toInt() ?: 0
                    val temp: RealmPrefix = realm.createObject(RealmPrefix::class.java, id + 1)
                    temp.name = item.name
                    // A comma-separated prefix string becomes trimmed entries, so "0811, 0812"
                    // gives "0811" and "0812".
                    item.prefix.split(",").map { it.trim() }.forEach { temp.list?.add(it) }
                    realm.commitTransaction()
                }
                listPrefix = realm.where(RealmPrefix::class.java).findAll()
            }, { error -> showConnectionError(error) })
    }

    private fun checkStatus() {
        // Polls the transaction stored from the 209 answer, together with productId.
        disposable = service.status(session.getToken() ?: "", transactionId, productId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnComplete { }
            .doOnError {
                // A failed poll stops polling and reports a connection error.
                hideLoading()
                showSnackbar(resources.getString(R.string.errorKoneksi))
                handler.removeCallbacks(refreshRunnable)
            }
            .subscribe(
                { body -> handleInquiryResponse(body) },
                { error -> showConnectionError(error) }
            )
    }

    private fun handleInquiryResponse(body: InquiryResponse2) {
        // handleSessionResult from BaseActivity sees the code first.
        handleSessionResult(body.code)
        when (body.code) {
            200 -> {
                // Code 200 with a status other than 1 or 2 leaves refreshRunnable scheduled, so
                // polling continues and the loader stays up.
                when (body.data?.status) {
                    // Status 1 means the bill is ready. Polling stops and the bill table is shown.
                    1 -> {
                        hideLoading()
                        handler.removeCallbacks(refreshRunnable)
                        // The new label is the state switch: checkOrPay compares the button text
                        // to this string to send the payment next.
                        btLanjutkan.text = resources.getString(R.string.bayar_sekarang)
                        rootResult.visibility = android.view.View.VISIBLE
                        tvResultNote.text = body.data?.note
                        tvResultPotongan.text = body.data?.potongan
                        // formatRupiah is a BaseActivity helper. A missing bill shows the format
                        // of 0.0.
                        tvResultTagihan.text = formatRupiah(body.data?.tagihan?.toDouble() ?: 0.0)
                        val selectedProduct = products.firstOrNull { it.isSelected }
                        // The profit is shown as a magnitude: -1500 and 1500 both display "1500".
                        // With no selected product it shows 0.
                        tvResultProfit.text = abs(selectedProduct?.profit ?: 0).toString()
                        // Number, contact picker and product choice are locked so the payment uses
                        // the inputs that were checked.
                        etHp.isEnabled = false
                        ivContact.isEnabled = false
                        adapterProduct.isSelectable = false
                        adapterProduct.notifyDataSetChanged()
                    }
                    // Status 2 stops polling, hides the bill table and shows the note in a dialog,
                    // which is empty if there is no note.
                    2 -> {
                        hideLoading()
                        handler.removeCallbacks(refreshRunnable)
                        rootResult.visibility = android.view.View.GONE
                        showSimpleDialog(body.data?.note ?: "")
                    }
                }
            }
            else -> {
                // Any code other than 200 stops polling and shows the server message in a dialog.
                hideLoading()
                handler.removeCallbacks(refreshRunnable)
                rootResult.visibility = android.view.View.GONE
                showSimpleDialog(body.message)
            }
        }
    }

    /**
     * The parameter shadows the products field, which is why the field is reached through
     * this.products.
     */
    private fun loadProducts(products: List<Product>) {
        sortedProducts.clear()
        this.products.clear()
        try {
            // The title compared here sorts product names A to Z; all other titles sort them Z to
            // A.
            if (titleText == "PDAM") {
                sortedProducts.addAll(
                    products.sortedBy { it.name }
                )
            } else {
                sortedProducts.addAll(
                    products.sortedByDescending { it.name }
                )
            }
        } catch (e: Exception) {
            // If sorting throws, the server order is kept.
            this.sortedProducts.addAll(products)
        }
        // The shown list starts as an unfiltered copy of the sorted list, holding the same
        // objects.
        this.products.addAll(sortedProducts)

        // A "produk" extra preselects the product with that name, ignoring case, but only if its
        // status is 1.
        intent?.extras?.getString("produk")?.let { productId ->
            this.products.firstOrNull { it.name.equals(productId, ignoreCase = true) }
                ?.takeIf { it.status == 1 }
                ?.isSelected = true
        }

        // A "target" extra fills the number, which fires the number watcher and updates the
        // button.
        intent?.extras?.getString("target")?.let { target ->
            etHp.setText(target)
        }

        // A new adapter over the refreshed list; false is passed as the adapter's fourth argument.
        adapterProduct = ProductAdapter(this, this.products, this, false)
        recycler.adapter = adapterProduct
        adapterProduct.notifyDataSetChanged()
    }

    override fun onClick(view: View?) {
        // Each branch either returns or yields a snackbar message. Only a failed submit check, an
        // empty favourites list and a wrong PIN reach showSnackbar.
        val message = if (view == btLanjutkan) {
            // Submit needs a non-empty number, a selected product and at least minPhoneLength
            // characters.
            if (!etHp.text.isNullOrEmpty()
                && products.any { it.isSelected }
                && etHp.text.length >= minPhoneLength
            ) {
                // With a PIN active, checkOrPay runs only after the PIN dialog confirms it.
                if (session.isPinEnabled()) {
                    showPinDialog()
                } else {
                    checkOrPay()
                }
                return
            } else {
                // A number and product present but the number too short gives the invalid-number
                // message; anything missing gives the complete-the-data message.
                if (!etHp.text.isNullOrEmpty() && products.any { it.isSelected }) {
                    resources.getString(R.string.nomor_tidak_valid)
                } else {
                    resources.getString(R.string.silahkan_lengkapi_data)
                }
            }
        } else if (view == ivContact) {
            // ensurePermission is a BaseActivity helper. When it returns false, the answer arrives
            // in onRequestPermissionsResult under requestCodeTwo.
            if (ensurePermission(Manifest.permission.READ_CONTACTS, requestCodeTwo)) {
                pickContact()
            }
            return
        } else if (view == btRefresh) {
            // Refetching also returns the screen to the check step.
            fetchProducts(categoryId)
            return
        } else if (view == ivFav) {
            // The favourites dialog opens only when at least one favourite is stored.
            if (listFav.isNotEmpty()) {
                showFavoriteSearchDialog()
                return
            }
            "Belum ada nomor favorit"
        } else if (view == pinCancelButton) {
            dialog?.dismiss()
            return
        } else if (view == pinConfirmButton) {
            val enteredPin = pinEditText?.text?.toString()
            // The typed PIN must equal session.getPin() as text. On a match the field is cleared,
            // the dialog closes and the step runs.
            if (enteredPin == session.getPin()) {
                pinEditText?.text?.clear()
                dialog?.dismiss()
                checkOrPay()
                return
            } else {
                dialog?.dismiss()
                "Kode PIN Tidak Sesuai"
            }
        } else if (view == btPin) {
            // Opens settings; on return, onResume updates btPin.
            startActivity(Intent(this, ActSetting::class.java))
            return
        } else {
            // Clicks from any other view are ignored.
            return
        }

        showSnackbar(message)
    }

    private fun checkOrPay() {
        // Stored for the status polls. With nothing selected this becomes the text "null".
        productId = products.firstOrNull { it.isSelected }?.id.toString()
        when {
            // The button label chooses the step. When it matches neither string, nothing is sent.
            btLanjutkan.text.toString() == resources.getString(R.string.check_tagihan) -> {
                // Check step: with cbFav checked the save dialog runs first and then submits.
                // Otherwise the selected product's price goes out directly.
                if (cbFav.isChecked) showFavoriteAddDialog() else submitOrder(etHp.text.toString(), products.firstOrNull { it.isSelected }?.price.toString())
            }
            btLanjutkan.text.toString() == resources.getString(R.string.bayar_sekarang) -> {
                // Payment step: the selected product's id is sent instead of its price.
                submitOrder(etHp.text.toString(), products.firstOrNull { it.isSelected }?.id.toString())
            }
        }
    }

    /**
     * Non-cancelable message box titled with titleText. Only its OK button and close icon dismiss
     * it.
     */
    fun showSimpleDialog(message: String) {
        dialog = Dialog(this, R.style.ThemeDialogCustom)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.dialog_simple)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog?.window?.attributes)
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        val tvTitle = dialog?.findViewById<TextView>(R.id.tv_title)
        val tvBody = dialog?.findViewById<TextView>(R.id.tv_body)
        val ivClose = dialog?.findViewById<ImageView>(R.id.iv_close)
        val btNext = dialog?.findViewById<Button>(R.id.btNext)
        tvTitle?.text = titleText
        tvBody?.text = message
        btNext?.text = "OK"
        btNext?.setOnClickListener { dialog?.dismiss() }
        ivClose?.setOnClickListener { dialog?.dismiss() }
        dialog?.window?.attributes = lp
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.show()
    }

    /**
     * Favourites picker with a search box. Picking a row fills the number through onItemClick.
     */
    fun showFavoriteSearchDialog() {
        dialog = Dialog(this, R.style.ThemeDialogCustom)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.dialog_favorite)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog?.window?.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.CENTER
        val rv = dialog?.findViewById<RecyclerView>(R.id.recycler)
        val et = dialog?.findViewById<EditText>(R.id.etSearch)
        rv?.layoutManager = LinearLayoutManager(this)
        rv?.isNestedScrollingEnabled = false
        // The shared adapterFavorit reports row taps to this activity.
        rv?.adapter = adapterFavorit
        adapterFavorit.notifyDataSetChanged()
        et?.visibility = android.view.View.VISIBLE
        if (et != null) {
            // Emits once with the current empty text, then after each 100 ms pause. observeOn
            // returns to the main thread, since debounce delivers on a computation thread.
            RxTextView.textChanges(et)
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { text ->
                    if (text.isEmpty()) {
                        // An empty search shows every favourite by id ascending.
                        listFav = realm.where(RealmFavorite::class.java).findAll().sort("id", Sort.ASCENDING)
                        adapterFavorit = FavoriteAdapter(this@ActOrderPPOB, listFav, this@ActOrderPPOB)
                        rv?.adapter = adapterFavorit
                    } else {
                        // Matches rows whose phone or note contains the text, ignoring case.
                        // listFav and the adapter are replaced together so positions stay aligned.
                        listFav = realm.where(RealmFavorite::class.java)
                            .contains("phone", text.toString(), Case.INSENSITIVE).or()
                            .contains("note", text.toString(), Case.INSENSITIVE).findAll().sort("id", Sort.ASCENDING)
                        adapterFavorit = FavoriteAdapter(this@ActOrderPPOB, listFav, this@ActOrderPPOB)
                        rv?.adapter = adapterFavorit
                    }
                    adapterFavorit.notifyDataSetChanged()
                }
        }
        dialog?.window?.attributes = lp
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.show()
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }

    /**
     * Asks for a note, saves the number as a favourite, then sends the check step.
     */
    private fun showFavoriteAddDialog() {
        dialog = Dialog(this, R.style.ThemeDialogCustom)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.dialog_favorite)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog?.window?.attributes)
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        val rv = dialog?.findViewById<RecyclerView>(R.id.recycler)
        val tvTitle = dialog?.findViewById<TextView>(R.id.tvTitle)
        val btNext = dialog?.findViewById<Button>(R.id.btNext)
        val phones = ArrayList<String>()
        var notes = ""
        // The current number is the only entry. checkOrPay opens this dialog only when cbFav is
        // checked.
        if (cbFav.isChecked) {
            phones.add(etHp.text.toString())
        }
        adapterFavorit = FavoriteAdapter(this, listFav, this)
        // Each edit in the note field overwrites notes; the final text is saved with every number.
        val noteAdapter = NoteAdapter(
            this,
            phones,
            object : NoteListener {
                override fun onNoteChanged(note: String, position: Int) {
                    notes = note
                }
            }
        )
        rv?.layoutManager = LinearLayoutManager(this)
        rv?.isNestedScrollingEnabled = false
        rv?.adapter = noteAdapter
        noteAdapter.notifyDataSetChanged()
        btNext?.visibility = android.view.View.VISIBLE
        tvTitle?.text = resources.getString(R.string.simpan_nomor_sebagai)
        dialog?.window?.attributes = lp
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // On Next, all inserts run in one transaction and numbers already stored are skipped.
        btNext?.setOnClickListener {
            val temp = mutableListOf<RealmFavorite>()

            realm.beginTransaction()

            phones.forEachIndexed { position, hp ->
                if (realm.where(RealmFavorite::class.java).equalTo("phone", hp).findFirst() == null) {
                    val id = realm.where(RealmFavorite::class.java).max("id")?.toInt() ?: 0
                    // The id is max("id") plus position plus one, so with max 4 the first number
                    // gets 5. An empty table gives 1.
                    val favorite: RealmFavorite = realm.createObject(RealmFavorite::class.java, id + position + 1)
                    favorite.phone = hp
                    favorite.note = notes
                    temp.add(favorite)
                }
            }

            realm.commitTransaction()

            dialog?.dismiss()

            // Sends the check step with the selected product's price, as the direct check path
            // does.
            submitOrder(etHp.text.toString(), products.firstOrNull { it.isSelected }?.price.toString())
        }
        dialog?.show()
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }

    @SuppressLint("CheckResult")
    fun showPinDialog() {
        dialog = Dialog(this, R.style.ThemeDialogCustom)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.dialog_pin)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog?.window?.attributes)
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        pinEditText = dialog?.findViewById(R.id.etPIN)
        // The dialog's btLanjutkan is a separate view from the activity's btLanjutkan property, so
        // onClick tells them apart.
        pinConfirmButton = dialog?.findViewById(R.id.btLanjutkan)
        pinCancelButton = dialog?.findViewById(R.id.btCancel)
        pinConfirmButton?.setOnClickListener(this)
        pinCancelButton?.setOnClickListener(this)
        dialog?.window?.attributes = lp
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.show()
    }

    /**
     * Product row callback with single-choice selection. Every product is unticked, then the
     * tapped one takes its checkbox state.
     */
    override fun invoke(p1: Product, view: View, position: Int) {
        val checkbox: CheckBox = view.findViewById(R.id.check)

        // Unticking runs over sortedProducts, which holds every object, so a selection hidden by a
        // search is cleared too.
        sortedProducts.forEach { it.isSelected = false }
        p1.isSelected = checkbox.isChecked
        adapterProduct.notifyDataSetChanged()

        updateButtonState()
    }

    /**
     * Favourite row callback: the ImageView deletes the row at that position in listFav and the
     * TextView picks its number.
     */
    override fun onItemClick(data: RealmFavorite, view: View, position: Int) {
        if (view is ImageView) {
            realm.beginTransaction()
            listFav.deleteFromRealm(position)
            listFav.sort("id", Sort.ASCENDING)
            realm.commitTransaction()
            adapterFavorit.notifyDataSetChanged()
        } else if (view is TextView) {
            // Filling the number fires the number watcher, then the dialog closes.
            etHp.setText(data.phone)
            dialog?.dismiss()
        }
    }

    /**
     * pickContactRequestCode comes from BaseActivity, as does pickContact, which starts the
     * picker.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == pickContactRequestCode && resultCode == RESULT_OK) {
            val uri = data?.data
            val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)
            // Reads only the NUMBER column of the picked contact row.
            val cursor = contentResolver.query(uri, projection, null, null, null)
            cursor.moveToFirst()
            val number: String? = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
            if (number != null) {
                // Dashes and spaces are removed and "+62" becomes "0", so "+62 812-345" ends as
                // "0812345".
                etHp.setText(number.replace("-", "").replace(" ", "").replace("+62", "0"))
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_ppob)
        // Realm is opened without a guard here, so every later use of realm and its results relies
        // on this call succeeding.
        realm = Realm.getDefaultInstance()
        listPrefix = realm.where(RealmPrefix::class.java).findAll()
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A missing extra becomes an empty string, which matches no title branch below.
        titleText = intent?.extras?.getString("title") ?: ""
        categoryId = intent?.extras?.getString("idCategory") ?: ""
        // The action bar shows the prefix "Pembayaran" followed by the title.
        supportActionBar?.title = "Pembayaran $titleText"

        // Applies the chosen font size before the title branches set their texts.
        applyTextSizes()

        // Each title sets the number label, list label and note HTML. Titles whose number is not a
        // phone number also hide the contact picker.
        when (titleText) {
            "Telkom" -> {
                targetActivityName = "ActOrderTelkom"
                // From API 24 Html.fromHtml takes a mode flag; older versions use the
                // single-argument form. Every branch repeats this split.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    tvNomor.text = Html.fromHtml(getString(R.string.nomor_pelanggan), Html.FROM_HTML_MODE_COMPACT)
                    tvRecycler.text = Html.fromHtml(getString(R.string.pilih_layanan), Html.FROM_HTML_MODE_COMPACT)
                    tvNote.text = Html.fromHtml(getString(R.string.note_order_telkom), Html.FROM_HTML_MODE_COMPACT)
                } else {
                    tvNomor.text = Html.fromHtml(getString(R.string.nomor_pelanggan))
                    tvRecycler.text = Html.fromHtml(getString(R.string.pilih_layanan))
                    tvNote.text = Html.fromHtml(getString(R.string.note_order_telkom))
                }
                ivContact.visibility = android.view.View.GONE
            }
            "PLN Pasca-Bayar" -> {
                targetActivityName = "ActOrderPLNPasca"
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    tvNomor.text = Html.fromHtml(getString(R.string.nomor_meter_id_pelanggan), Html.FROM_HTML_MODE_COMPACT)
                    tvRecycler.text = Html.fromHtml(getString(R.string.pilih_layanan), Html.FROM_HTML_MODE_COMPACT)
                    tvNote.text = Html.fromHtml(getString(R.string.note_order_pln_pascabayar), Html.FROM_HTML_MODE_COMPACT)
                } else {
                    tvNomor.text = Html.fromHtml(getString(R.string.nomor_meter_id_pelanggan))
                    tvRecycler.text = Html.fromHtml(getString(R.string.pilih_layanan))
                    tvNote.text = Html.fromHtml(getString(R.string.note_order_pln_pascabayar))
                }
                ivContact.visibility = android.view.View.GONE
            }
            "BPJS" -> {
                targetActivityName = "ActOrderBPJS"
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    tvNomor.text = Html.fromHtml(getString(R.string.nomor_bpjs), Html.FROM_HTML_MODE_COMPACT)
                    tvRecycler.text = Html.fromHtml(getString(R.string.pilih_layanan), Html.FROM_HTML_MODE_COMPACT)
                    tvNote.text = Html.fromHtml(getString(R.string.note_order_bpjs), Html.FROM_HTML_MODE_COMPACT)
                } else {
                    tvNomor.text = Html.fromHtml(getString(R.string.nomor_bpjs))
                    tvRecycler.text = Html.fromHtml(getString(R.string.pilih_layanan))
                    tvNote.text = Html.fromHtml(getString(R.string.note_order_bpjs))
                }
                ivContact.visibility = android.view.View.GONE
            }
            "PDAM" -> {
                targetActivityName = "ActOrderPDAM"
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    tvNomor.text = Html.fromHtml(getString(R.string.nomor_meter_pdam), Html.FROM_HTML_MODE_COMPACT)
                    tvRecycler.text = Html.fromHtml(getString(R.string.pilih_kota), Html.FROM_HTML_MODE_COMPACT)
                    tvNote.text = Html.fromHtml(getString(R.string.note_order_pdam), Html.FROM_HTML_MODE_COMPACT)
                } else {
                    tvNomor.text = Html.fromHtml(getString(R.string.nomor_meter_pdam))
                    tvRecycler.text = Html.fromHtml(getString(R.string.pilih_kota))
                    tvNote.text = Html.fromHtml(getString(R.string.note_order_pdam))
                }
                ivContact.visibility = android.view.View.GONE
            }
            "Pulsa Pasca-Bayar" -> {
                targetActivityName = "ActOrderPulsaPasca"
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    tvNote.text = Html.fromHtml(getString(R.string.note_order_pulsa_pascabayar), Html.FROM_HTML_MODE_COMPACT)
                } else {
                    tvNote.text = Html.fromHtml(getString(R.string.note_order_pulsa_pascabayar))
                }
                // This title keeps the contact picker and requires at least 10 characters.
                minPhoneLength = 10
            }
            "TV Pasca-Bayar" -> {
                targetActivityName = "ActOrderTVPasca"
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    tvNomor.text = Html.fromHtml(getString(R.string.nomor_pelanggan), Html.FROM_HTML_MODE_COMPACT)
                    tvRecycler.text = Html.fromHtml(getString(R.string.pilih_layanan), Html.FROM_HTML_MODE_COMPACT)
                    tvNote.text = Html.fromHtml(getString(R.string.note_order_tv_pascabayar), Html.FROM_HTML_MODE_COMPACT)
                } else {
                    tvNomor.text = Html.fromHtml(getString(R.string.nomor_pelanggan))
                    tvRecycler.text = Html.fromHtml(getString(R.string.pilih_layanan))
                    tvNote.text = Html.fromHtml(getString(R.string.note_order_tv_pascabayar))
                }
                ivContact.visibility = android.view.View.GONE
            }
        }

        // Updates the button after each 100 ms typing pause. Empty text is filtered out, which is
        // why code that clears the field also resets the button itself.
        RxTextView.textChanges(etHp)
            .debounce(100, TimeUnit.MILLISECONDS)
            .filter { it.isNotEmpty() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { updateButtonState() }

        progress.setBackgroundResource(R.drawable.animation_loading)
        // anim is a BaseActivity field. showLoading and hideLoading start and stop it.
        anim = progress.background as AnimationDrawable

        // Favourites ordered by id for the picker dialog.
        listFav = realm.where(RealmFavorite::class.java).findAll().sort("id", Sort.ASCENDING)
        adapterFavorit = FavoriteAdapter(this, listFav, this)
        // The first adapter wraps the still-empty products list until loadProducts replaces it.
        adapterProduct = ProductAdapter(this, products, this, false)

        // The list label stays hidden until hideLoading shows it after the first fetch.
        tvRecycler.visibility = android.view.View.GONE

        recycler.layoutManager = LinearLayoutManager(this)
        recycler.isNestedScrollingEnabled = false
        // Pull to refresh refetches products; showLoading turns the refresh indicator off again.
        swipeRefresh.setOnRefreshListener {
            swipeRefresh.isRefreshing = true
            fetchProducts(categoryId)
        }

        // Prefixes are downloaded only when the local table is empty.
        if (listPrefix.isEmpty()) loadPrefixes()

        // Products load on every creation.
        fetchProducts(categoryId)

        // The PIN setup button shows only while no PIN is active; onResume repeats this.
        if (session.isPinEnabled()) {
            btPin.visibility = android.view.View.GONE
        } else {
            btPin.visibility = android.view.View.VISIBLE
        }

        // Each view routes to onClick, which compares the clicked view by identity.
        btLanjutkan.setOnClickListener(this)
        ivContact.setOnClickListener(this)
        ivFav.setOnClickListener(this)
        btRefresh.setOnClickListener(this)
        btPin.setOnClickListener(this)
    }

    fun updateButtonState() {
        // Uses the same three checks as onClick: non-empty number, a selected product and minimum
        // length.
        if (!etHp.text.isNullOrEmpty()
            && products.any { it.isSelected }
            && etHp.text.length >= minPhoneLength) {
            btLanjutkan.setBackgroundResource(R.color.colorBlue)
            // getColor with a theme argument exists from API 23; older versions use the deprecated
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                btLanjutkan.setTextColor(resources.getColor(android.R.color.white, null))
            } else {
                btLanjutkan.setTextColor(resources.getColor(android.R.color.white))
            }
            btLanjutkan.isEnabled = true
        } else {
            btLanjutkan.setBackgroundResource(R.color.grey)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                btLanjutkan.setTextColor(resources.getColor(R.color.textColorPrimary, null))
            } else {
                btLanjutkan.setTextColor(resources.getColor(R.color.textColorPrimary))
            }
            btLanjutkan.isEnabled = false
        }
    }

    /**
     * Sizes rise 2sp per fontSize step from 0 to 4. Body text is 6 plus 2 times fontSize, the PIN
     * button 2sp smaller and titles 4sp larger, so fontSize 3 gives 12, 10 and 16sp. getDimension
     * returns pixels, hence the px unit. Any other value leaves the layout's sizes.
     */
    private fun applyTextSizes() {
        val px = TypedValue.COMPLEX_UNIT_PX
        when (sessionSetting.fontSize) {
            0 -> {
                tvNomor.setTextSize(px, resources.getDimension(R.dimen._6sp))
                etHp.setTextSize(px, resources.getDimension(R.dimen._6sp))
                tvRecycler.setTextSize(px, resources.getDimension(R.dimen._6sp))
                tvProfit.setTextSize(px, resources.getDimension(R.dimen._6sp))
                tvResultProfit.setTextSize(px, resources.getDimension(R.dimen._6sp))
                tvTagihan.setTextSize(px, resources.getDimension(R.dimen._6sp))
                tvResultTagihan.setTextSize(px, resources.getDimension(R.dimen._6sp))
                tvPotongan.setTextSize(px, resources.getDimension(R.dimen._6sp))
                tvResultPotongan.setTextSize(px, resources.getDimension(R.dimen._6sp))
                tvNote2.setTextSize(px, resources.getDimension(R.dimen._6sp))
                tvResultNote.setTextSize(px, resources.getDimension(R.dimen._6sp))
                tvNote.setTextSize(px, resources.getDimension(R.dimen._6sp))
                tvNoteTitle.setTextSize(px, resources.getDimension(R.dimen._6sp))
                cbFav.setTextSize(px, resources.getDimension(R.dimen._6sp))
                btPin.setTextSize(px, resources.getDimension(R.dimen._4sp))
                tvRefreshDesc.setTextSize(px, resources.getDimension(R.dimen._6sp))
                btRefreshText.setTextSize(px, resources.getDimension(R.dimen._6sp))
                tvRefreshTitle.setTextSize(px, resources.getDimension(R.dimen._10sp))
                btLanjutkan.setTextSize(px, resources.getDimension(R.dimen._10sp))
            }
            1 -> {
                tvNomor.setTextSize(px, resources.getDimension(R.dimen._8sp))
                etHp.setTextSize(px, resources.getDimension(R.dimen._8sp))
                tvRecycler.setTextSize(px, resources.getDimension(R.dimen._8sp))
                tvProfit.setTextSize(px, resources.getDimension(R.dimen._8sp))
                tvResultProfit.setTextSize(px, resources.getDimension(R.dimen._8sp))
                tvTagihan.setTextSize(px, resources.getDimension(R.dimen._8sp))
                tvResultTagihan.setTextSize(px, resources.getDimension(R.dimen._8sp))
                tvPotongan.setTextSize(px, resources.getDimension(R.dimen._8sp))
                tvResultPotongan.setTextSize(px, resources.getDimension(R.dimen._8sp))
                tvNote2.setTextSize(px, resources.getDimension(R.dimen._8sp))
                tvResultNote.setTextSize(px, resources.getDimension(R.dimen._8sp))
                tvNote.setTextSize(px, resources.getDimension(R.dimen._8sp))
                tvNoteTitle.setTextSize(px, resources.getDimension(R.dimen._8sp))
                cbFav.setTextSize(px, resources.getDimension(R.dimen._8sp))
                btPin.setTextSize(px, resources.getDimension(R.dimen._6sp))
                tvRefreshDesc.setTextSize(px, resources.getDimension(R.dimen._8sp))
                btRefreshText.setTextSize(px, resources.getDimension(R.dimen._8sp))
                tvRefreshTitle.setTextSize(px, resources.getDimension(R.dimen._12sp))
                btLanjutkan.setTextSize(px, resources.getDimension(R.dimen._12sp))
            }
            2 -> {
                tvNomor.setTextSize(px, resources.getDimension(R.dimen._10sp))
                etHp.setTextSize(px, resources.getDimension(R.dimen._10sp))
                tvRecycler.setTextSize(px, resources.getDimension(R.dimen._10sp))
                tvProfit.setTextSize(px, resources.getDimension(R.dimen._10sp))
                tvResultProfit.setTextSize(px, resources.getDimension(R.dimen._10sp))
                tvTagihan.setTextSize(px, resources.getDimension(R.dimen._10sp))
                tvResultTagihan.setTextSize(px, resources.getDimension(R.dimen._10sp))
                tvPotongan.setTextSize(px, resources.getDimension(R.dimen._10sp))
                tvResultPotongan.setTextSize(px, resources.getDimension(R.dimen._10sp))
                tvNote2.setTextSize(px, resources.getDimension(R.dimen._10sp))
                tvResultNote.setTextSize(px, resources.getDimension(R.dimen._10sp))
                tvNote.setTextSize(px, resources.getDimension(R.dimen._10sp))
                tvNoteTitle.setTextSize(px, resources.getDimension(R.dimen._10sp))
                cbFav.setTextSize(px, resources.getDimension(R.dimen._10sp))
                btPin.setTextSize(px, resources.getDimension(R.dimen._8sp))
                tvRefreshDesc.setTextSize(px, resources.getDimension(R.dimen._10sp))
                btRefreshText.setTextSize(px, resources.getDimension(R.dimen._10sp))
                tvRefreshTitle.setTextSize(px, resources.getDimension(R.dimen._14sp))
                btLanjutkan.setTextSize(px, resources.getDimension(R.dimen._14sp))
            }
            3 -> {
                tvNomor.setTextSize(px, resources.getDimension(R.dimen._12sp))
                etHp.setTextSize(px, resources.getDimension(R.dimen._12sp))
                tvRecycler.setTextSize(px, resources.getDimension(R.dimen._12sp))
                tvProfit.setTextSize(px, resources.getDimension(R.dimen._12sp))
                tvResultProfit.setTextSize(px, resources.getDimension(R.dimen._12sp))
                tvTagihan.setTextSize(px, resources.getDimension(R.dimen._12sp))
                tvResultTagihan.setTextSize(px, resources.getDimension(R.dimen._12sp))
                tvPotongan.setTextSize(px, resources.getDimension(R.dimen._12sp))
                tvResultPotongan.setTextSize(px, resources.getDimension(R.dimen._12sp))
                tvNote2.setTextSize(px, resources.getDimension(R.dimen._12sp))
                tvResultNote.setTextSize(px, resources.getDimension(R.dimen._12sp))
                tvNote.setTextSize(px, resources.getDimension(R.dimen._12sp))
                tvNoteTitle.setTextSize(px, resources.getDimension(R.dimen._12sp))
                cbFav.setTextSize(px, resources.getDimension(R.dimen._12sp))
                btPin.setTextSize(px, resources.getDimension(R.dimen._10sp))
                tvRefreshDesc.setTextSize(px, resources.getDimension(R.dimen._12sp))
                btRefreshText.setTextSize(px, resources.getDimension(R.dimen._12sp))
                tvRefreshTitle.setTextSize(px, resources.getDimension(R.dimen._16sp))
                btLanjutkan.setTextSize(px, resources.getDimension(R.dimen._16sp))
            }
            4 -> {
                tvNomor.setTextSize(px, resources.getDimension(R.dimen._14sp))
                etHp.setTextSize(px, resources.getDimension(R.dimen._14sp))
                tvRecycler.setTextSize(px, resources.getDimension(R.dimen._14sp))
                tvProfit.setTextSize(px, resources.getDimension(R.dimen._14sp))
                tvResultProfit.setTextSize(px, resources.getDimension(R.dimen._14sp))
                tvTagihan.setTextSize(px, resources.getDimension(R.dimen._14sp))
                tvResultTagihan.setTextSize(px, resources.getDimension(R.dimen._14sp))
                tvPotongan.setTextSize(px, resources.getDimension(R.dimen._14sp))
                tvResultPotongan.setTextSize(px, resources.getDimension(R.dimen._14sp))
                tvNote2.setTextSize(px, resources.getDimension(R.dimen._14sp))
                tvResultNote.setTextSize(px, resources.getDimension(R.dimen._14sp))
                tvNote.setTextSize(px, resources.getDimension(R.dimen._14sp))
                tvNoteTitle.setTextSize(px, resources.getDimension(R.dimen._14sp))
                cbFav.setTextSize(px, resources.getDimension(R.dimen._14sp))
                btPin.setTextSize(px, resources.getDimension(R.dimen._12sp))
                tvRefreshDesc.setTextSize(px, resources.getDimension(R.dimen._14sp))
                btRefreshText.setTextSize(px, resources.getDimension(R.dimen._14sp))
                tvRefreshTitle.setTextSize(px, resources.getDimension(R.dimen._18sp))
                btLanjutkan.setTextSize(px, resources.getDimension(R.dimen._18sp))
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflates the search menu and turns its query text into a stream that filters the product
        // list.
        menuInflater.inflate(R.menu.menu_search, menu)
        val item: MenuItem? = menu.findItem(R.id.action_search)
        // The action view must be the AndroidX SearchView imported here, or the cast throws.
        val searchView = item?.actionView as SearchView
        searchView.queryHint = "Cari Nama Produk"
        // Observable.create installs the query listener on subscribe. Both submitted and changed
        // text are emitted, and null becomes an empty string.
        Observable.create<String> { emitter ->
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    emitter.onNext(query ?: "")
                    // Returning false leaves SearchView's default handling in place.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    emitter.onNext(newText ?: "")
                    return false
                }
            })
        }
            .map { it.lowercase() }
            .debounce(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { text ->
                products = sortedProducts.filter { it.name.lowercase().contains(text) }.toMutableList()
                // Filtering compares lowercase names, so "air" matches "AIR Kota". A new adapter
                // is built over the filtered list, while selection flags live on the shared
                // Product objects.
                adapterProduct = ProductAdapter(this, products, this, false)
                recycler.adapter = adapterProduct
                adapterProduct.notifyDataSetChanged()
            }
        return true
    }

    /**
     * Stops polling first so no status request starts after destruction, then disposes the latest
     * request and stops the animation.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(refreshRunnable)
        disposable?.dispose()
        anim.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Answers the contact permission asked with requestCodeTwo. A grant opens the picker; a
        // denial or an empty result shows a snackbar.
        if (requestCode == requestCodeTwo) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickContact()
            } else {
                showSnackbar("Permission Disable")
            }
        }
    }

    override fun onResume() {
        // Rechecks the PIN state, since settings opened from btPin can change it.
        super.onResume()
        if (session.isPinEnabled()) {
            btPin.visibility = android.view.View.GONE
        } else {
            btPin.visibility = android.view.View.VISIBLE
        }
    }


    object ApiProvider : () -> ApiService {
        override fun invoke(): ApiService {
            return ApiService.create()
        }
    }
    class SearchObservable(private val searchView: SearchView) : ObservableOnSubscribe<String> {
        override fun subscribe(subscriber: ObservableEmitter<String>) {
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    query?.let { subscriber.onNext(it) }
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    newText?.let { subscriber.onNext(it) }
                    return false
                }
            })
        }
    }

    class NameComparator<T : Product?> : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            return compareValues(a!!.name!!.lowercase(), b!!.name!!.lowercase())
        }

    }

    class IdComparator<T : Product?> : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            return compareValues(a!!.id, b!!.id)
        }

    }

    // Keeps the latest changed note in the shared reference
    class NoteCapture(private val noteRef: Ref.ObjectRef<String>) : NoteListener {
        override fun onNoteChanged(note: String, position: Int) {
            noteRef.element = note
        }
    }

    object MinLengthFilter : Predicate<CharSequence> {
        override fun test(t: CharSequence): Boolean {
            return t.length > 1
        }
    }
    object Normalizer : Function<String, String> {
        override fun apply(text: String): String {
            return text.lowercase().trim()
        }
    }
    object NoOpAction : Action {
        override fun run() {
        }

    }
}
