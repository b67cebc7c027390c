/*
 * Handles a bill payment in two steps for the category named by the required "title" and
 * "idCategory" extras, on the activity_order_ppob layout. loadProducts fetches the category's
 * products into listProduct, which the adapter, the selection and the submit checks all share. The
 * submit button's label sets the step: requestOrder sends the product's code for a check or its id
 * for payment. A 209 answer starts pollRunnable, which calls pollStatus every two seconds until
 * handleOrderResult shows the bill and relabels the button, or reports the outcome. A 200 answer
 * to handlePaymentResult resets the form and opens transaction detail. Views are looked up by id
 * at each use.
 */
package com.zalviro.app.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.ContactsContract
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.kioser.RealmFavorite
import com.app.kioser.RealmPrefix
import com.jakewharton.rxbinding2.widget.textChanges
import com.zalviro.app.BaseActivity
import com.zalviro.app.R
import com.zalviro.app.adapter.FavoriteAdapter
import com.zalviro.app.adapter.ProductAdapter
import com.zalviro.app.listener.NoteListener
import com.zalviro.app.model.InquiryResponse2
import com.zalviro.app.model.OrderResponse
import com.zalviro.app.model.PrefixItem
import com.zalviro.app.model.Product
import com.zalviro.app.network.ApiService
import com.zalviro.app.network.ApiService as ApiInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import retrofit2.HttpException
import io.reactivex.functions.Action
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit

/**
 * The suppression covers deprecated calls such as single-argument Html.fromHtml and the
 * no-argument Handler constructor.
 */
@Suppress("DEPRECATION")
class ActOrderPPOB2 : BaseActivity(), View.OnClickListener, NoteListener,
    (Product, View, Int) -> Unit {
    /**
     * Opened unguarded in onCreate and used for prefixes, favourites and deletions.
     */
    lateinit var realm: Realm
    private var disposable: Disposable? = null
    /**
     * Shared by the PIN and favourites dialogs, so dismiss closes whichever was shown last.
     */
    private var dialog: Dialog? = null
    /**
     * Views of the PIN dialog, stored so onClick can match its buttons by identity. They stay null
     * until showPinDialog runs.
     */
    private var etPin: EditText? = null
    private var btPinSubmit: Button? = null
    private var btPinCancel: Button? = null
    /**
     * Shared by reference with adapterProduct. sortProducts refills it in place, and the
     * isSelected flags of its items are the selection state.
     */
    private  var listProduct: MutableList<Product> = mutableListOf()
    /**
     * The API client is created on first use.
     */
    private val service: ApiInterface by lazy { ApiService.create() }
    private var tag = "ActOrderPPOB"
    /**
     * Set from the id of a 209 answer and sent by each status poll.
     */
    private var transactionId = ""
    /**
     * Set to the selected product's id before each request and sent with the status polls.
     */
    private var productCode = ""
    private var category = ""
    /**
     * Category extra sent with product loads and orders.
     */
    private var idCategory = ""
    lateinit var adapterProduct: ProductAdapter
    /**
     * Raised to 10 for the "Pulsa Pasca-Bayar" title; every other title accepts any non-empty
     * number.
     */
    private var minPhoneLength = 1
    /**
     * Created on the main thread with the activity, so posted runnables run there.
     */
    val handler = Handler()
    lateinit var listPrefix: RealmResults<RealmPrefix>
    private lateinit var listPrefixTemp: List<PrefixItem>

    // Polls the bill status every 2 seconds until a final result arrives
    private val pollRunnable = object : Runnable {
        override fun run() {
            // Reposted before polling, so the loop runs until removeCallbacks. Each pass
            // overwrites disposable with a new request.
            handler.postDelayed(this, 2000)
            pollStatus()
        }
    }

    /**
     * Favourite rows report taps to onItemClick.
     */
    private lateinit var adapterFavorit: FavoriteAdapter
    /**
     * The rows the favourites adapter shows; positions in onItemClick index this list.
     */
    private lateinit var listFav: RealmResults<RealmFavorite>

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_ppob)

        realm = Realm.getDefaultInstance()
        listPrefix = realm.where(RealmPrefix::class.java).findAll()

        setSupportActionBar(findViewById<Toolbar?>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Both extras are required: a missing bundle or key throws here and creation fails.
        category = intent.extras!!.getString("title")!!
        idCategory = intent.extras!!.getString("idCategory")!!
        // The action bar shows "Pembayaran" followed by the category.
        supportActionBar?.title = "Pembayaran $category"

        // Applies the chosen font size before the category branches set their texts.
        applyTextSizes()

        // Each category sets the number label, list label and note HTML. Categories whose number
        // is not a phone number hide the contact picker.
        when (category) {
            "PLN Pasca-Bayar" -> {
                tag = "ActOrderPLNPasca"
                // From API 24 Html.fromHtml takes a mode flag; older versions use the
                // single-argument form, and each branch repeats this.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    findViewById<TextView>(R.id.tvNomor).text =
                        Html.fromHtml(getString(R.string.nomor_meter_id_pelanggan), Html.FROM_HTML_MODE_COMPACT)
                    findViewById<TextView>(R.id.tvRecycler).text =
                        Html.fromHtml(getString(R.string.pilih_layanan), Html.FROM_HTML_MODE_COMPACT)
                    findViewById<TextView>(R.id.tvNote).text =
                        Html.fromHtml(getString(R.string.note_order_pln_pascabayar), Html.FROM_HTML_MODE_COMPACT)
                } else {
                    findViewById<TextView>(R.id.tvNomor).text = Html.fromHtml(getString(R.string.nomor_meter_id_pelanggan))
                    findViewById<TextView>(R.id.tvRecycler).text = Html.fromHtml(getString(R.string.pilih_layanan))
                    findViewById<TextView>(R.id.tvNote).text = Html.fromHtml(getString(R.string.note_order_pln_pascabayar))
                }
                findViewById<ImageView>(R.id.ivContact).visibility = View.GONE
            }

            "PDAM" -> {
                tag = "ActOrderPDAM"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    findViewById<TextView>(R.id.tvNomor).text =
                        Html.fromHtml(getString(R.string.nomor_meter_pdam), Html.FROM_HTML_MODE_COMPACT)
                    findViewById<TextView>(R.id.tvRecycler).text =
                        Html.fromHtml(getString(R.string.pilih_kota), Html.FROM_HTML_MODE_COMPACT)
                    findViewById<TextView>(R.id.tvNote).text =
                        Html.fromHtml(getString(R.string.note_order_pdam), Html.FROM_HTML_MODE_COMPACT)
                } else {
                    findViewById<TextView>(R.id.tvNomor).text = Html.fromHtml(getString(R.string.nomor_meter_pdam))
                    findViewById<TextView>(R.id.tvRecycler).text = Html.fromHtml(getString(R.string.pilih_kota))
                    findViewById<TextView>(R.id.tvNote).text = Html.fromHtml(getString(R.string.note_order_pdam))
                }
                findViewById<ImageView>(R.id.ivContact).visibility = View.GONE
            }

            "BPJS" -> {
                tag = "ActOrderBPJS"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    findViewById<TextView>(R.id.tvNomor).text =
                        Html.fromHtml(getString(R.string.nomor_bpjs), Html.FROM_HTML_MODE_COMPACT)
                    findViewById<TextView>(R.id.tvRecycler).text =
                        Html.fromHtml(getString(R.string.pilih_layanan), Html.FROM_HTML_MODE_COMPACT)
                    findViewById<TextView>(R.id.tvNote).text =
                        Html.fromHtml(getString(R.string.note_order_bpjs), Html.FROM_HTML_MODE_COMPACT)
                } else {
                    findViewById<TextView>(R.id.tvNomor).text = Html.fromHtml(getString(R.string.nomor_bpjs))
                    findViewById<TextView>(R.id.tvRecycler).text = Html.fromHtml(getString(R.string.pilih_layanan))
                    findViewById<TextView>(R.id.tvNote).text = Html.fromHtml(getString(R.string.note_order_bpjs))
                }
                findViewById<ImageView>(R.id.ivContact).visibility = View.GONE
            }

            "Telkom" -> {
                tag = "ActOrderTelkom"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    findViewById<TextView>(R.id.tvNomor).text =
                        Html.fromHtml(getString(R.string.nomor_pelanggan), Html.FROM_HTML_MODE_COMPACT)
                    findViewById<TextView>(R.id.tvRecycler).text =
                        Html.fromHtml(getString(R.string.pilih_layanan), Html.FROM_HTML_MODE_COMPACT)
                    findViewById<TextView>(R.id.tvNote).text =
                        Html.fromHtml(getString(R.string.note_order_telkom), Html.FROM_HTML_MODE_COMPACT)
                } else {
                    findViewById<TextView>(R.id.tvNomor).text = Html.fromHtml(getString(R.string.nomor_pelanggan))
                    findViewById<TextView>(R.id.tvRecycler).text = Html.fromHtml(getString(R.string.pilih_layanan))
                    findViewById<TextView>(R.id.tvNote).text = Html.fromHtml(getString(R.string.note_order_telkom))
                }
                findViewById<ImageView>(R.id.ivContact).visibility = View.GONE
            }

            "TV Pasca-Bayar" -> {
                tag = "ActOrderTVPasca"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    findViewById<TextView>(R.id.tvNomor).text =
                        Html.fromHtml(getString(R.string.nomor_pelanggan), Html.FROM_HTML_MODE_COMPACT)
                    findViewById<TextView>(R.id.tvRecycler).text =
                        Html.fromHtml(getString(R.string.pilih_layanan), Html.FROM_HTML_MODE_COMPACT)
                    findViewById<TextView>(R.id.tvNote).text =
                        Html.fromHtml(getString(R.string.note_order_tv_pascabayar), Html.FROM_HTML_MODE_COMPACT)
                } else {
                    findViewById<TextView>(R.id.tvNomor).text = Html.fromHtml(getString(R.string.nomor_pelanggan))
                    findViewById<TextView>(R.id.tvRecycler).text = Html.fromHtml(getString(R.string.pilih_layanan))
                    findViewById<TextView>(R.id.tvNote).text = Html.fromHtml(getString(R.string.note_order_tv_pascabayar))
                }
                findViewById<ImageView>(R.id.ivContact).visibility = View.GONE
            }

            "Pulsa Pasca-Bayar" -> {
                tag = "ActOrderPulsaPasca"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    findViewById<TextView>(R.id.tvNote).text = Html.fromHtml(getString(R.string.note_order_pulsa_pascabayar), Html.FROM_HTML_MODE_COMPACT)
                } else {
                    findViewById<TextView>(R.id.tvNote).text = Html.fromHtml(getString(R.string.note_order_pulsa_pascabayar))
                }
                // This category keeps the contact picker and needs at least 10 characters.
                minPhoneLength = 10
            }
        }

        // Updates the button after each 100 ms typing pause. Empty text is filtered out, so code
        // that clears the field resets the button itself.
        findViewById<EditText>(R.id.etHp).textChanges().debounce(100, TimeUnit.MILLISECONDS)
            .filter { it.isNotEmpty() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { updateSubmitButton() }
        val progressView = findViewById<ImageView>(R.id.progress)
        progressView.setBackgroundResource(R.drawable.animation_loading)
        // anim is a BaseActivity field, started and stopped by showLoading and hideLoading.
        anim = progressView.background as AnimationDrawable
        // Favourites ordered by id for the picker dialog.
        listFav = realm.where(RealmFavorite::class.java).findAll().sort("id", Sort.ASCENDING)
        adapterFavorit = FavoriteAdapter(
            this,
            listFav,
            this
        )
        // The adapter wraps listProduct, so sortProducts only needs a notify after refilling it.
        adapterProduct = ProductAdapter(
                this,
            listProduct, this, usePlainBottomLabel = false
        )
        findViewById<RecyclerView>(R.id.recycler).adapter = adapterProduct
        // The list label stays hidden until hideLoading shows it.
        findViewById<TextView>(R.id.tvRecycler).visibility = View.GONE

        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).isNestedScrollingEnabled = false

        // Pull to refresh reloads products, which also resets the screen to the check step.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = true
            loadProducts(idCategory)
        }
        // Prefixes are downloaded only when the local table is empty.
        if (listPrefix.isEmpty()) {
            loadPrefixes()
        }
        loadProducts(idCategory)

        // The PIN setup button shows only while no PIN is active; onResume repeats this check.
        if (session.isPinEnabled()) {
            findViewById<Button>(R.id.btPin).visibility = View.GONE
        } else {
            findViewById<Button>(R.id.btPin).visibility = View.VISIBLE
        }
        // Each view routes to onClick, which compares views by identity.
        findViewById<Button>(R.id.btLanjutkan).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivContact).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivFav).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.btRefresh).setOnClickListener(this)
        findViewById<Button>(R.id.btPin).setOnClickListener(this)
    }

    private fun applyTextSizes() {
        // Body text, PIN button and refresh title / submit button sizes for each font setting
        val (textSize, pinSize, titleSize) = when (sessionSetting.fontSize) {
            0 -> Triple(R.dimen._6sp, R.dimen._4sp, R.dimen._10sp)
            1 -> Triple(R.dimen._8sp, R.dimen._6sp, R.dimen._12sp)
            2 -> Triple(R.dimen._10sp, R.dimen._8sp, R.dimen._14sp)
            3 -> Triple(R.dimen._12sp, R.dimen._10sp, R.dimen._16sp)
            4 -> Triple(R.dimen._14sp, R.dimen._12sp, R.dimen._18sp)
            else -> return
        }
        // The EditText and CheckBox ids work with findViewById<TextView> because both classes
        // extend TextView.
        listOf(
            R.id.tvNomor, R.id.etHp, R.id.tvRecycler, R.id.tvProfit, R.id.tvResultProfit,
            R.id.tvTagihan, R.id.tvResultTagihan, R.id.tvPotongan, R.id.tvResultPotongan,
            R.id.tvNote2, R.id.tvResultNote, R.id.tvNote, R.id.tvNoteTitle, R.id.cbFav
        ).forEach { id ->
            findViewById<TextView>(id).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
        }
        findViewById<Button>(R.id.btPin).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(pinSize))
        findViewById<TextView>(R.id.tvRefreshDesc).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
        findViewById<TextView>(R.id.btRefreshText).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
        findViewById<TextView>(R.id.tvRefreshTitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(titleSize))
        findViewById<Button>(R.id.btLanjutkan).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(titleSize))
    }

    private fun requestOrder(phone: String, code: String) {
        // Sends the token, the number, "14", idCategory and code. The caller passes the product's
        // code for a check and its id for payment. A missing token goes out as an empty string.
        disposable = service.order(
            session.getToken() ?: "",
            phone,
            "14",
            idCategory,
            code
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }
            .doOnComplete { }
            .doOnError {
                // On failure, after two seconds the loader is hidden and a snackbar shown. The
                // error handler has already set the refresh panel texts.
                Handler().postDelayed({
                    hideLoading()
                    val err = resources.getString(R.string.errorKoneksi)
                    showSnackbar(err)
                }, 2000)
            }
            .subscribe({ handlePaymentResult(it) }, { showError(it) })
    }

    private fun handlePaymentResult(response: OrderResponse) {
        // handleSessionResult, from BaseActivity, sees every code first.
        handleSessionResult(response.code)
        // Code 209: the id is stored and polling starts at once, since post runs the first pass
        // immediately.
        if (response.code == 209) {
            transactionId = response.id.toString()
            handler.post(pollRunnable)
        } else if (response.code == 200) {
            // A 200 answer returns the screen to the check step: label reset, bill table hidden,
            // inputs unlocked, number cleared and products unticked.
            hideLoading()
            findViewById<Button>(R.id.btLanjutkan).text =
                resources.getString(R.string.check_tagihan)
            findViewById<TableLayout>(R.id.rootResult).visibility = View.GONE
            findViewById<ImageView>(R.id.ivContact).isEnabled = true
            findViewById<EditText>(R.id.etHp).isEnabled = true
            adapterProduct.isSelectable = true
            findViewById<EditText>(R.id.etHp).text.clear()
            for (item in listProduct) {
                item.isSelected = false
            }
            adapterProduct.notifyDataSetChanged()
            // The button is greyed by hand, since the cleared text never passes the watcher
            // filter.
            findViewById<Button>(R.id.btLanjutkan).setBackgroundResource(R.color.grey)
            val textColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                resources.getColor(R.color.textColorPrimary, null)
            } else {
                @Suppress("DEPRECATION")
                resources.getColor(R.color.textColorPrimary)
            }
            findViewById<Button>(R.id.btLanjutkan).setTextColor(textColor)
            findViewById<Button>(R.id.btLanjutkan).isEnabled = false

            // The detail screen gets the response id and is started without a result code.
            val intent = Intent(this, ActDetailTransaksi::class.java)
            intent.putExtra("id", response.id)
            startActivity(intent)
        } else {
            // Any other code hides the loader and shows the server message.
            hideLoading()
            showSnackbar(response.message)
        }
    }

    private fun pollStatus() {
        // Polls the stored transaction with productCode; the answer goes to handleOrderResult.
        disposable = service.status(session.getToken() ?: "", transactionId, productCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnComplete { }
            .doOnError {
                // A failed poll stops polling and shows a connection snackbar.
                hideLoading()
                val err = resources.getString(R.string.errorKoneksi)
                showSnackbar(err)
                handler.removeCallbacks(pollRunnable)
            }
            .subscribe({ handleOrderResult(it) }, { showError(it) })
    }

    private fun handleOrderResult(response: InquiryResponse2) {
        // handleSessionResult sees the code first.
        handleSessionResult(response.code)
        when (response.code) {
            200 -> {
                // A 200 answer with a status other than 1 or 2 leaves pollRunnable scheduled, so
                // polling and the loader continue.
                when (response.data?.status) {
                    // Status 1: polling stops, and the bill is shown with the button relabelled
                    // for payment. onClick reads that label to send the id next.
                    1 -> {
                        hideLoading()
                        handler.removeCallbacks(pollRunnable)

                        findViewById<Button>(R.id.btLanjutkan).text = resources.getString(R.string.bayar_sekarang)
                        findViewById<TableLayout>(R.id.rootResult).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvResultNote).text = response.data?.note
                        findViewById<TextView>(R.id.tvResultPotongan).text = response.data?.potongan
                        findViewById<TextView>(R.id.tvResultTagihan).text =
                            formatRupiah((response.data?.tagihan?.toDouble() ?: 0.0))
                        // The selected product's profit is shown as a magnitude, so -2000 shows
                        // "2000". With none selected it shows 0.
                        findViewById<TextView>(R.id.tvResultProfit).text =
                            Math.abs(listProduct.firstOrNull { item ->
                                item.isSelected
                            }?.profit ?: 0).toString()
                        // Number, contact picker and product choice are locked so the payment uses
                        // the checked inputs.
                        findViewById<EditText>(R.id.etHp).isEnabled = false
                        findViewById<ImageView>(R.id.ivContact).isEnabled = false
                        adapterProduct.isSelectable = false
                        adapterProduct.notifyDataSetChanged()
                    }

                    // Status 2 stops polling, hides the bill table and shows the note in a
                    // snackbar, which is empty if there is no note.
                    2 -> {
                        hideLoading()
                        handler.removeCallbacks(pollRunnable)

                        findViewById<TableLayout>(R.id.rootResult).visibility = View.GONE
                        showSnackbar(response.data?.note ?: "")
                    }
                }
            }

            else -> {
                // Any code other than 200 stops polling and shows the server message.
                hideLoading()
                handler.removeCallbacks(pollRunnable)

                findViewById<TableLayout>(R.id.rootResult).visibility = View.GONE
                showSnackbar(response.message)
            }
        }
    }

    private fun loadPrefixes() {
        // Replaces the local prefix table with the server copy. The loader shown on subscribe is
        // not hidden in this chain.
        disposable = service.getPrefix().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .subscribe({
                listPrefixTemp = it.data

                // Old rows are deleted in their own transaction; each new row gets its own below.
                realm.beginTransaction()
                realm.delete(RealmPrefix::class.java)
                realm.commitTransaction()
                listPrefixTemp.forEach { item ->
                    realm.beginTransaction()
                    // A null max on an empty table gives id 1, and each later row gets one more.
                    val autoIncrement =
                        (realm.where(RealmPrefix::class.java).max("id") ?: 0).toInt() + 1
                    realm.createObject(RealmPrefix::class.java, autoIncrement).apply {
                        name = item.name
                        // A comma-separated prefix string becomes trimmed entries, so "0811, 0812"
                        // gives "0811" and "0812".
                        item.prefix.split(",").forEach { digit ->
                            list?.add(digit.trim())
                        }
                    }
                    realm.commitTransaction()
                }
                listPrefix = realm.where(RealmPrefix::class.java).findAll()
            }, { showError(it) })
    }

    private fun loadProducts(cat: String) {
        // Every load returns the screen to the check step and clears the number before fetching.
        findViewById<ImageView>(R.id.ivContact).isEnabled = true
        findViewById<EditText>(R.id.etHp).isEnabled = true
        adapterProduct.isSelectable = true
        findViewById<Button>(R.id.btLanjutkan).text = resources.getString(R.string.check_tagihan)
        findViewById<EditText>(R.id.etHp).text.clear()

        // Loader on subscribe, hidden on completion, and the refresh panel on error. sortProducts
        // fills the list.
        disposable = service.getProduct(cat)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }
            .doOnComplete {
                hideLoading()
            }
            .doOnError {
                showErrorState()
            }
            .subscribe({ response ->
                sortProducts(response)
            }, { error ->
                showError(error)
            })
    }

    private fun sortProducts(products: List<Product>) {
        listProduct.clear()
        try {
            // The category compared here sorts by name; all others sort by price, lowest first.
            if (category == "PDAM") {
                listProduct.addAll(products.sortedWith(compareBy { it.name }))
            } else {
                listProduct.addAll(products.sortedWith(compareBy { it.price }))
            }
        } catch (_: Exception) {
            // If sorting throws, the server order is kept.
            listProduct.addAll(products)
        }

        // Only a notify is needed because the adapter wraps this same list.
        adapterProduct.notifyDataSetChanged()
    }

    /**
     * Loading state: cover and progress on, and the list, its label and the refresh panel hidden.
     */
    private fun showLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        findViewById<RelativeLayout>(R.id.cover).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvRecycler).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rootRecycler).visibility = View.GONE
        findViewById<LinearLayout>(R.id.refresh).visibility =
            View.GONE
        findViewById<ImageView>(R.id.progress).visibility = View.VISIBLE
        anim.start()
    }

    /**
     * Shows the list and its label again and stops the animation.
     */
    private fun hideLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        findViewById<RelativeLayout>(R.id.cover).visibility = View.GONE
        findViewById<LinearLayout>(R.id.refresh).visibility =
            View.GONE
        findViewById<ImageView>(R.id.progress).visibility =
            View.GONE
        findViewById<RecyclerView>(R.id.recycler).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvRecycler).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rootRecycler).visibility = View.VISIBLE
        anim.stop()
    }

    /**
     * The cover stays up with the refresh panel, whose button reloads products; showError fills
     * the texts.
     */
    private fun showErrorState() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        findViewById<RelativeLayout>(R.id.cover).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.refresh).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.progress).visibility = View.GONE
        anim.stop()
    }

    fun showError(throwable: Throwable) {
        // HTTP 500 to 511 gives the server texts. Any other HTTP code, and any other error, falls
        // through to the connection texts.
        if (throwable is HttpException) {
            val code = throwable.code()
            if (code in 500..511) {
                findViewById<TextView>(R.id.tvRefreshTitle).text = resources.getString(R.string.errorServer)
                findViewById<TextView>(R.id.tvRefreshDesc).text = resources.getString(R.string.errorServerDetail)
                return
            }
        }
        findViewById<TextView>(R.id.tvRefreshTitle).text = resources.getString(R.string.errorKoneksi)
        findViewById<TextView>(R.id.tvRefreshDesc).text = resources.getString(R.string.errorKoneksiDetail2)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // pickContactRequestCode and pickContact come from BaseActivity.
        if (requestCode == pickContactRequestCode && resultCode == Activity.RESULT_OK) {
            val contactUri: Uri? = data?.data
            val projection: Array<String> = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)
            // Reads only the NUMBER column of the picked contact row.
            val cursor = contentResolver.query(contactUri, projection, null, null, null)
            cursor.moveToFirst()
            val columnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            data.let {
                val num: String? = cursor.getString(columnIndex)
                if (num != null) {
                    // Dashes and spaces are removed and "+62" becomes "0", so "+62 812-345" ends
                    // as "0812345".
                    var number: String = num
                    number = number.replace("-", "")
                    number = number.replace(" ", "")
                    number = number.replace("+62", "0")
                    findViewById<EditText>(R.id.etHp).setText(number)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    fun showPinDialog() {
        dialog = Dialog(this, R.style.ThemeDialogCustom)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.dialog_pin)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog?.window?.attributes)
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        etPin = dialog?.findViewById(R.id.etPIN)
        // The dialog's btLanjutkan differs from the activity's button with the same id. onClick
        // looks the latter up on the activity, so the two never match each other.
        btPinSubmit = dialog?.findViewById(R.id.btLanjutkan)
        btPinCancel = dialog?.findViewById(R.id.btCancel)
        btPinSubmit?.setOnClickListener(this)
        btPinCancel?.setOnClickListener(this)
        dialog?.window?.attributes = layoutParams
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.show()
    }

    fun updateSubmitButton() {
        // The button is disabled if the number is empty, no product is selected or the number is
        // shorter than minPhoneLength. Otherwise it is enabled.
        if (findViewById<EditText>(R.id.etHp).text.isNullOrEmpty() ||
                listProduct.firstOrNull { item ->
                item.isSelected
            } == null || findViewById<EditText>(R.id.etHp).text.length < minPhoneLength) {
            findViewById<Button>(R.id.btLanjutkan).setBackgroundResource(R.color.grey)
            // getColor with a theme argument exists from API 23; older versions use the deprecated
            // form.
            val textColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                resources.getColor(R.color.textColorPrimary, null)
            } else {
                @Suppress("DEPRECATION")
                resources.getColor(R.color.textColorPrimary)
            }
            findViewById<Button>(R.id.btLanjutkan).setTextColor(textColor)
            findViewById<Button>(R.id.btLanjutkan).isEnabled = false
            return
        }
        findViewById<Button>(R.id.btLanjutkan).setBackgroundResource(R.color.colorBlue)
        val textColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            resources.getColor(android.R.color.white, null)
        } else {
            @Suppress("DEPRECATION")
            resources.getColor(android.R.color.white)
        }
        findViewById<Button>(R.id.btLanjutkan).setTextColor(textColor)
        findViewById<Button>(R.id.btLanjutkan).isEnabled = true
    }

    /**
     * Favourites picker. Its rows report to onItemClick, which fills the number or deletes the
     * row.
     */
    fun showFavoriteDialog() {
        dialog = Dialog(this, R.style.ThemeDialogCustom)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.dialog_favorite)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog?.window?.attributes)
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        val recycler: RecyclerView? = dialog?.findViewById(R.id.recycler)
        recycler?.layoutManager = LinearLayoutManager(this)
        recycler?.isNestedScrollingEnabled = false
        recycler?.adapter = adapterFavorit
        adapterFavorit.notifyDataSetChanged()
        dialog?.window?.attributes = layoutParams
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.show()
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                    or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Matches requestCodeOne, the code ensurePermission is given in onClick. A grant opens the
        // picker; a denial or an empty result shows a snackbar.
        if (requestCode == requestCodeOne) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickContact()
            } else {
                showSnackbar("Permission Disable")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops polling first so no status request starts after destruction, then disposes the
        // latest request and stops the animation.
        handler.removeCallbacks(pollRunnable)
        disposable?.dispose()
        anim.stop()
    }

    override fun onResume() {
        // Rechecks the PIN state, since settings opened from btPin can change it.
        super.onResume()
        if (session.isPinEnabled()) {
            findViewById<Button>(R.id.btPin).visibility = View.GONE
        } else {
            findViewById<Button>(R.id.btPin).visibility = View.VISIBLE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View?) {
        // Views are compared by reference with ===. Views found on the activity are looked up now,
        // and the dialog buttons come from the stored fields.
        when {
            v === findViewById<Button>(R.id.btLanjutkan) -> {
                // Checks run in order: a missing number or product gives the complete-the-data
                // message before length is tested.
                if (findViewById<EditText>(R.id.etHp).text.isNullOrEmpty() ||
                    listProduct.firstOrNull { item ->
                        item.isSelected
                    } == null
                ) {
                    showSnackbar(resources.getString(R.string.silahkan_lengkapi_data))
                    return
                }
                if (findViewById<EditText>(R.id.etHp).text.length < minPhoneLength) {
                    showSnackbar(resources.getString(R.string.nomor_tidak_valid))
                    return
                }
                // With a PIN active, the step runs only after the PIN dialog confirms it.
                if (session.isPinEnabled()) {
                    showPinDialog()
                } else {
                    val prd = listProduct.firstOrNull { item ->
                        item.isSelected
                    }
                    // productCode is stored for the polls. The label then picks the step: the
                    // check sends the product's code and the payment sends its id. If neither
                    // label matches, nothing is sent.
                    productCode = prd?.id.toString()
                    when (findViewById<Button>(R.id.btLanjutkan).text.toString()) {
                        resources.getString(R.string.check_tagihan) -> requestOrder(
                            findViewById<EditText>(R.id.etHp).text.toString(),
                            prd?.code.toString()
                        )
                        resources.getString(R.string.bayar_sekarang) -> requestOrder(
                            findViewById<EditText>(R.id.etHp).text.toString(),
                            prd?.id.toString()
                        )
                    }
                }
            }

            v === findViewById<ImageView>(R.id.ivContact) -> {
                // ensurePermission is a BaseActivity helper. When it returns false, the answer
                // arrives in onRequestPermissionsResult.
                if (ensurePermission(
                        Manifest.permission.READ_CONTACTS,
                        requestCodeOne
                    )
                ) pickContact()
            }

            v === findViewById<LinearLayout?>(R.id.btRefresh) -> {
                loadProducts(idCategory)
            }

            v === findViewById<ImageView>(R.id.ivFav) -> {
                // The favourites dialog opens only when at least one favourite is stored.
                if (listFav.isNotEmpty()) {
                    showFavoriteDialog()
                } else {
                    showSnackbar("Belum ada nomor favorit")
                }
            }

            v === btPinCancel -> dialog?.dismiss()
            v === btPinSubmit -> {
                val pin: String? = etPin?.text?.toString()
                // The typed PIN must equal session.getPin() as text. On a match the field is
                // cleared, the dialog closes and the same step selection as above runs. Otherwise
                // the dialog closes with a snackbar.
                if (pin == session.getPin()) {
                    etPin?.text?.clear()
                    dialog?.dismiss()
                    val prd = listProduct.firstOrNull { item ->
                        item.isSelected
                    }
                    productCode = prd?.id.toString()
                    when (findViewById<Button>(R.id.btLanjutkan).text.toString()) {
                        resources.getString(R.string.check_tagihan) -> requestOrder(
                            findViewById<EditText>(R.id.etHp).text.toString(),
                            prd?.code.toString()
                        )
                        resources.getString(R.string.bayar_sekarang) -> requestOrder(
                            findViewById<EditText>(R.id.etHp).text.toString(),
                            prd?.id.toString()
                        )
                    }
                } else {
                    dialog?.dismiss()
                    showSnackbar("Kode PIN Tidak Sesuai")
                }
            }

            v === findViewById<Button>(R.id.btPin) -> {
                // Opens settings; on return, onResume updates btPin.
                startActivity(Intent(this, ActSetting::class.java))
            }
        }
    }

    /**
     * Product row callback with single-choice selection. All products are unticked, then the
     * tapped one takes its checkbox state, so unticking leaves none selected.
     */
    override fun invoke(product: Product, view: View, position: Int) {
        val cb = view.findViewById<CheckBox>(R.id.check)
        for (item in listProduct) {
            item.isSelected = false
        }
        product.isSelected = cb.isChecked
        adapterProduct.notifyDataSetChanged()
        updateSubmitButton()
    }


    override fun onItemClick(data: RealmFavorite, view: View, position: Int) {
        when (view) {
            is ImageView -> {
                // Deletes the favourite at that position in listFav inside a transaction.
                realm.beginTransaction()
                listFav.deleteFromRealm(position)
                listFav.sort("id", Sort.ASCENDING)
                realm.commitTransaction()
                adapterFavorit.notifyDataSetChanged()
            }

            is TextView -> {
                // Filling the number fires the number watcher, then the dialog closes.
                findViewById<EditText>(R.id.etHp).setText(data.phone)
                dialog?.dismiss()
            }
        }
    }

    object ApiProvider : () -> ApiService {
        override fun invoke(): ApiService {
            return ApiService.create()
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

    object MinLengthFilter : Predicate<CharSequence> {
        override fun test(t: CharSequence): Boolean {
            return t.length > 1
        }
    }


    object NoOpAction : Action {
        override fun run() {
        }

    }
    object NoOpAction2 : Action {
        override fun run() {
        }

    }
}
