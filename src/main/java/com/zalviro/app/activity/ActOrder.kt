/*
 * Handles ordering a product by number: the user picks an operator or category from a spinner,
 * loads its products, enters a target number and sends an order through the API service. onCreate
 * reads the "title" and "idType" extras, adjusts labels and notes per title, opens Realm for
 * number-prefix rows and favourites, then calls loadOperators. The operator response fills the
 * spinner, and a spinner choice calls loadProducts. A ticked product plus a long enough number
 * enables the submit button. Submitting may pass a PIN dialog and a save-number dialog before
 * submitOrder, whose success opens the transaction detail screen. Typing a number can pick or
 * narrow the operator through prefix rows that loadPrefixes stores in Realm. All Realm use is
 * gated by realmAvailable.
 */
package com.zalviro.app.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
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
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.kioser.RealmFavorite
import com.app.kioser.RealmPrefix
import com.freshchat.consumer.sdk.Freshchat
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zalviro.app.BaseActivity
import com.zalviro.app.R
import com.zalviro.app.adapter.FavoriteAdapter
import com.zalviro.app.adapter.NoteAdapter
import com.zalviro.app.adapter.OperatorAdapter
import com.zalviro.app.adapter.ProductAdapter
import com.zalviro.app.listener.NoteListener
import com.zalviro.app.model.Operator
import com.zalviro.app.model.OrderResponse
import com.zalviro.app.model.PrefixItem
import com.zalviro.app.model.Product
import com.zalviro.app.network.ApiService as ApiInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_order.*
import org.sufficientlysecure.htmltextview.HtmlTextView
import com.zalviro.app.network.ApiService
import io.reactivex.functions.Predicate
import kotlin.jvm.internal.Ref
import retrofit2.HttpException

/**
 * The suppression covers deprecated calls used below, such as single-argument Html.fromHtml,
 * Resources.getColor without a theme and the no-argument Handler constructor.
 */
@Suppress("DEPRECATION")
class ActOrder : BaseActivity(),
    View.OnClickListener,
    AdapterView.OnItemSelectedListener,
    NoteListener,
    (Product, View, Int) -> Unit {

    /**
     * Built lazily, so the API client is created by the first network call, loadOperators or
     * loadPrefixes.
     */
    private val service by lazy { ApiInterface.create() }

    lateinit var realm: Realm
    /**
     * Backs the operator spinner. After showOperators, index 0 is always a placeholder Operator
     * named defaultLabel, so spinner position 0 means no operator is chosen.
     */
    private var operators: MutableList<Operator> = ArrayList()
    /**
     * First created in applyTextSizes over the operators list. The "Paket Internet" number watcher
     * replaces it with an adapter over a narrowed list, so spinner positions always resolve
     * against whichever adapter is current.
     */
    private lateinit var adapterProvider: OperatorAdapter
    /**
     * Shared by reference with adapterProduct. Loaders clear and refill it in place and then
     * notify. The isSelected flags of its items are the selection state read by the submit checks.
     */
    private var products: MutableList<Product> = ArrayList()
    private lateinit var adapterProduct: ProductAdapter
    /**
     * Created only when Realm opened. It is used by the favourites dialog and onItemClick, and
     * rebuilt on each favourites search.
     */
    private lateinit var adapterFavorit: FavoriteAdapter
    /**
     * Prefix rows read by the number watcher; loadPrefixes points this field at the rewritten
     * table.
     */
    private lateinit var listPrefix: RealmResults<RealmPrefix>
    private lateinit var listFav: RealmResults<RealmFavorite>
    /**
     * Server prefix items held between the response and the Realm insert loop.
     */
    private lateinit var listPrefixTemp: List<PrefixItem>
    /**
     * Title extra. It chooses the labels, the notes, the minimum number length and which number
     * watcher onCreate installs.
     */
    private var titleText = ""
    /**
     * Category extra, sent both with loadOperators and with submitOrder.
     */
    private var idType = ""
    /**
     * Placeholder text for spinner position 0 and for tvOperator. Several titles replace the
     * default string in onCreate.
     */
    private var defaultLabel = ""
    /**
     * A text flag: only the exact value "true" lets code read realm, listPrefix, listFav or
     * adapterFavorit, which are never assigned when opening Realm fails.
     */
    private var realmAvailable = "true"
    /**
     * One field shared by the PIN, favourites and save-number dialogs, so dismiss closes whichever
     * was created last. Picking a favourite in onItemClick also dismisses through it.
     */
    var dialog: Dialog? = null
        private set
    /**
     * Views of the PIN dialog, kept so onClick can recognise its buttons by identity. They stay
     * null until showPinDialog runs.
     */
    private var pinEditText: EditText? = null
    private var buttonNext: Button? = null
    private var buttonCancel: Button? = null
    /**
     * Holds only the most recent subscription. Each loader overwrites it, so onDestroy disposes
     * just the last request.
     */
    private var disposable: Disposable? = null
    /**
     * Minimum number length for submit. Every branch of the number-watcher when in onCreate
     * overwrites it with 8 or 3 before anything reads it.
     */
    private var minPhoneLength = 2

    private var screenName = "ActOrderPulsa"

    @SuppressLint("CheckResult", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order)
        // A Realm failure does not stop the screen. The catch records it in realmAvailable, and
        // operators and products still load from the network.
        try {
            realm = Realm.getDefaultInstance()
            listPrefix = realm.where(RealmPrefix::class.java).findAll()
            realmAvailable = "true"
        } catch (e: Exception) {
            realmAvailable = "false"
        }

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A missing extra becomes an empty string. An empty title matches no branch below, keeping
        // the default labels and the else number watcher.
        titleText = intent?.extras?.getString("title") ?: ""
        idType = intent?.extras?.getString("idType") ?: ""
        supportActionBar?.title = titleText

        defaultLabel = resources.getString(R.string.pilih_operator)
        // Besides sizing text, this creates adapterProvider, which showOperators, onItemSelected
        // and the number watchers read. It must therefore run before loadOperators and before
        // those watchers.
        applyTextSizes()
        // Each title branch sets the note HTML and, for some titles, a different placeholder,
        // number label or hidden contact button. Titles not listed keep the defaults.
        when (titleText) {
            "Paket SMS" -> {
                screenName = "ActOrderPaketSMS"
                // From API 24 Html.fromHtml takes a mode flag; older versions use the
                // single-argument form. Every branch below repeats this split.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvNote2.text = Html.fromHtml(getString(R.string.note_order_paket_sms), Html.FROM_HTML_MODE_COMPACT)
                } else {
                    tvNote2.text = Html.fromHtml(getString(R.string.note_order_paket_sms))
                }
            }
            "Masa Aktif" -> {
                screenName = "ActOrderMasaAktif"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvNote2.text = Html.fromHtml(getString(R.string.note_order_masa_aktif), Html.FROM_HTML_MODE_COMPACT)
                } else {
                    tvNote2.text = Html.fromHtml(getString(R.string.note_order_masa_aktif))
                }
            }
            "Saldo GRAB" -> {
                screenName = "ActOrderSaldoGrab"
                // This title lists categories rather than operators, so the spinner placeholder
                // uses the category label.
                defaultLabel = resources.getString(R.string.pilih_kategori)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvNote2.text = Html.fromHtml(getString(R.string.note_order_grab), Html.FROM_HTML_MODE_COMPACT)
                } else {
                    tvNote2.text = Html.fromHtml(getString(R.string.note_order_grab))
                }
            }
            "Paket Telpon" -> {
                screenName = "ActOrderPaketTelpon"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvNote2.text = Html.fromHtml(getString(R.string.note_order_paket_telpon), Html.FROM_HTML_MODE_COMPACT)
                } else {
                    tvNote2.text = Html.fromHtml(getString(R.string.note_order_paket_telpon))
                }
            }
            "Wifi ID" -> {
                screenName = "ActOrderWifiId"
                // The spinner here lists products, so its placeholder uses the product label.
                defaultLabel = resources.getString(R.string.pilih_produk)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvNote2.text = Html.fromHtml(getString(R.string.note_order_wifiid), Html.FROM_HTML_MODE_COMPACT)
                } else {
                    tvNote2.text = Html.fromHtml(getString(R.string.note_order_wifiid))
                }
            }
            "Saldo e-Money" -> {
                screenName = "ActOrderSaldoEMoney"
                // Here the spinner lists providers, so the placeholder uses the provider label.
                defaultLabel = resources.getString(R.string.pilih_provider)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvNote2.text = Html.fromHtml(getString(R.string.note_order_emoney), Html.FROM_HTML_MODE_COMPACT)
                } else {
                    tvNote2.text = Html.fromHtml(getString(R.string.note_order_emoney))
                }
                // The number here is a card number, so the label changes and the contact picker is
                // hidden.
                tvNomor.text = resources.getString(R.string.nomor_kartu)
                ivContact.visibility = View.GONE
            }
            "Voucher Game" -> {
                screenName = "ActOrderVoucherGame"
                // Game vouchers use a different number label and placeholder. Notes 1, 3 and 4 are
                // made visible with their own texts.
                defaultLabel = resources.getString(R.string.pilih_jenis_produk)
                tvNomor.text = resources.getString(R.string.nomor_handphone_id)
                tvNote1.visibility = View.VISIBLE
                rootNote3.visibility = View.VISIBLE
                rootNote4.visibility = View.VISIBLE
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvNote1.text = Html.fromHtml(getString(R.string.note_order_voucher_game_penting), Html.FROM_HTML_MODE_COMPACT)
                    tvNote2.text = Html.fromHtml(getString(R.string.note_order_voucher_game), Html.FROM_HTML_MODE_COMPACT)
                    tvNote3.text = Html.fromHtml(getString(R.string.note_order_voucher_game_ml), Html.FROM_HTML_MODE_COMPACT)
                    tvNote4.text = Html.fromHtml(getString(R.string.note_order_voucher_game_pubg), Html.FROM_HTML_MODE_COMPACT)
                    tvNoteTitle3.text = Html.fromHtml(getString(R.string.note_order_voucher_game_ml_title), Html.FROM_HTML_MODE_COMPACT)
                    tvNoteTitle4.text = Html.fromHtml(getString(R.string.note_order_voucher_game_pubg_title), Html.FROM_HTML_MODE_COMPACT)
                } else {
                    tvNote1.text = Html.fromHtml(getString(R.string.note_order_voucher_game_penting))
                    tvNote2.text = Html.fromHtml(getString(R.string.note_order_voucher_game))
                    tvNote3.text = Html.fromHtml(getString(R.string.note_order_voucher_game_ml))
                    tvNote4.text = Html.fromHtml(getString(R.string.note_order_voucher_game_pubg))
                    tvNoteTitle3.text = Html.fromHtml(getString(R.string.note_order_voucher_game_ml_title))
                    tvNoteTitle4.text = Html.fromHtml(getString(R.string.note_order_voucher_game_pubg_title))
                }
                // Title and arrow of notes 3 and 4 route to onClick, which toggles the matching
                // note body.
                tvNoteTitle3.setOnClickListener(this)
                tvNoteTitle4.setOnClickListener(this)
                ivNote3.setOnClickListener(this)
                ivNote4.setOnClickListener(this)
            }
            "Voucher Makan" -> {
                screenName = "ActOrderVoucherMakan"
                defaultLabel = resources.getString(R.string.pilih_produk)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvNote2.text = Html.fromHtml(getString(R.string.note_order_voucher_makan), Html.FROM_HTML_MODE_COMPACT)
                } else {
                    tvNote2.text = Html.fromHtml(getString(R.string.note_order_voucher_makan))
                }
            }
            "Pembayaran TV Kabel" -> {
                screenName = "ActOrderTVKabel"
                defaultLabel = resources.getString(R.string.pilih_provider)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvNote2.text = Html.fromHtml(getString(R.string.note_order_tv_kabel), Html.FROM_HTML_MODE_COMPACT)
                } else {
                    tvNote2.text = Html.fromHtml(getString(R.string.note_order_tv_kabel))
                }
                // A customer number is entered here, so the label changes and the contact picker
                // is hidden.
                tvNomor.text = resources.getString(R.string.nomor_pelanggan)
                ivContact.visibility = View.GONE
            }
            "Saldo GOJEK" -> {
                screenName = "ActOrderSaldoGojek"
                defaultLabel = resources.getString(R.string.pilih_kategori)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvNote2.text = Html.fromHtml(getString(R.string.note_order_gojek), Html.FROM_HTML_MODE_COMPACT)
                } else {
                    tvNote2.text = Html.fromHtml(getString(R.string.note_order_gojek))
                }
            }
            "Pulsa Transfer" -> {
                screenName = "ActOrderPulsaTransfer"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvNote2.text = Html.fromHtml(getString(R.string.note_order_pulsa_transfer), Html.FROM_HTML_MODE_COMPACT)
                } else {
                    tvNote2.text = Html.fromHtml(getString(R.string.note_order_pulsa_transfer))
                }
            }
            "Pulsa Isi Ulang" -> {
                screenName = "ActOrderPulsa"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvNote2.text = Html.fromHtml(getString(R.string.note_order_pulsa), Html.FROM_HTML_MODE_COMPACT)
                } else {
                    tvNote2.text = Html.fromHtml(getString(R.string.note_order_pulsa))
                }
            }
            "Paket Internet" -> {
                screenName = "ActOrderPaketInternet"
                // This title reveals note 1 and note rows 3 to 9, each with a title and a body.
                tvNote1.visibility = View.VISIBLE
                rootNote3.visibility = View.VISIBLE
                rootNote4.visibility = View.VISIBLE
                rootNote5.visibility = View.VISIBLE
                rootNote6.visibility = View.VISIBLE
                rootNote7.visibility = View.VISIBLE
                rootNote8.visibility = View.VISIBLE
                rootNote9.visibility = View.VISIBLE
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvNote1.text = Html.fromHtml(getString(R.string.note_order), Html.FROM_HTML_MODE_COMPACT)
                    tvNote2.text = Html.fromHtml(getString(R.string.note_order_kuota), Html.FROM_HTML_MODE_COMPACT)
                    tvNote3.text = Html.fromHtml(getString(R.string.note_order_kuota_three), Html.FROM_HTML_MODE_COMPACT)
                    tvNote4.text = Html.fromHtml(getString(R.string.note_order_kuota_telkomsel), Html.FROM_HTML_MODE_COMPACT)
                    tvNote5.text = Html.fromHtml(getString(R.string.note_order_kuota_indosat), Html.FROM_HTML_MODE_COMPACT)
                    tvNote6.text = Html.fromHtml(getString(R.string.note_order_kuota_axis), Html.FROM_HTML_MODE_COMPACT)
                    tvNote7.text = Html.fromHtml(getString(R.string.note_order_kuota_xl), Html.FROM_HTML_MODE_COMPACT)
                    tvNote8.text = Html.fromHtml(getString(R.string.note_order_kuota_smartfren), Html.FROM_HTML_MODE_COMPACT)
                    tvNote9.text = Html.fromHtml(getString(R.string.note_order_kuota_bolt), Html.FROM_HTML_MODE_COMPACT)
                    tvNoteTitle3.text = Html.fromHtml(getString(R.string.note_order_kuota_three_title), Html.FROM_HTML_MODE_COMPACT)
                    tvNoteTitle4.text = Html.fromHtml(getString(R.string.note_order_kuota_telkomsel_title), Html.FROM_HTML_MODE_COMPACT)
                    tvNoteTitle5.text = Html.fromHtml(getString(R.string.note_order_kuota_indosat_title), Html.FROM_HTML_MODE_COMPACT)
                    tvNoteTitle6.text = Html.fromHtml(getString(R.string.note_order_kuota_axis_title), Html.FROM_HTML_MODE_COMPACT)
                    tvNoteTitle7.text = Html.fromHtml(getString(R.string.note_order_kuota_xl_title), Html.FROM_HTML_MODE_COMPACT)
                    tvNoteTitle8.text = Html.fromHtml(getString(R.string.note_order_kuota_smartfren_title), Html.FROM_HTML_MODE_COMPACT)
                    tvNoteTitle9.text = Html.fromHtml(getString(R.string.note_order_kuota_bolt_title), Html.FROM_HTML_MODE_COMPACT)
                } else {
                    tvNote1.text = Html.fromHtml(getString(R.string.note_order))
                    tvNote2.text = Html.fromHtml(getString(R.string.note_order_kuota))
                    tvNote3.text = Html.fromHtml(getString(R.string.note_order_kuota_three))
                    tvNote4.text = Html.fromHtml(getString(R.string.note_order_kuota_telkomsel))
                    tvNote5.text = Html.fromHtml(getString(R.string.note_order_kuota_indosat))
                    tvNote6.text = Html.fromHtml(getString(R.string.note_order_kuota_axis))
                    tvNote7.text = Html.fromHtml(getString(R.string.note_order_kuota_xl))
                    tvNote8.text = Html.fromHtml(getString(R.string.note_order_kuota_smartfren))
                    tvNote9.text = Html.fromHtml(getString(R.string.note_order_kuota_bolt))
                    tvNoteTitle3.text = Html.fromHtml(getString(R.string.note_order_kuota_three_title))
                    tvNoteTitle4.text = Html.fromHtml(getString(R.string.note_order_kuota_telkomsel_title))
                    tvNoteTitle5.text = Html.fromHtml(getString(R.string.note_order_kuota_indosat_title))
                    tvNoteTitle6.text = Html.fromHtml(getString(R.string.note_order_kuota_axis_title))
                    tvNoteTitle7.text = Html.fromHtml(getString(R.string.note_order_kuota_xl_title))
                    tvNoteTitle8.text = Html.fromHtml(getString(R.string.note_order_kuota_smartfren_title))
                    tvNoteTitle9.text = Html.fromHtml(getString(R.string.note_order_kuota_bolt_title))
                }
                // Title and arrow clicks go to onClick, which flips the note bodies between GONE
                // and VISIBLE.
                tvNoteTitle3.setOnClickListener(this)
                tvNoteTitle4.setOnClickListener(this)
                tvNoteTitle5.setOnClickListener(this)
                tvNoteTitle6.setOnClickListener(this)
                tvNoteTitle7.setOnClickListener(this)
                tvNoteTitle8.setOnClickListener(this)
                tvNoteTitle9.setOnClickListener(this)
                ivNote3.setOnClickListener(this)
                ivNote4.setOnClickListener(this)
                ivNote5.setOnClickListener(this)
                ivNote6.setOnClickListener(this)
                ivNote7.setOnClickListener(this)
                ivNote8.setOnClickListener(this)
                ivNote9.setOnClickListener(this)
            }
        }

        // The operator label shows the placeholder until an operator is chosen.
        findViewById<TextView>(R.id.tvOperator).text = defaultLabel
        // This reads realm only when opening it succeeded above, because otherwise realm was
        // never assigned.
        if (realmAvailable == "true") listFav = realm.where(RealmFavorite::class.java).findAll().sort("id", Sort.ASCENDING)
        // Shares the products list, so later clear and addAll calls only need a notify. Row taps
        // arrive in invoke.
        adapterProduct = ProductAdapter(this, products, this)
        // Favourite rows report taps to this activity's onItemClick.
        if (realmAvailable == "true") adapterFavorit = FavoriteAdapter(this, listFav, this)

        findViewById<ImageView>(R.id.progress).setBackgroundResource(R.drawable.animation_loading)
        // anim is a BaseActivity field. The loaders start and stop it around requests.
        anim = findViewById<ImageView>(R.id.progress).background as AnimationDrawable
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).isNestedScrollingEnabled = false

        // Pull to refresh reloads the operators; doOnSubscribe in loadOperators turns the refresh
        // indicator off again.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = true
            loadOperators(idType)
        }

        if (realmAvailable == "true") {
            // Prefixes are downloaded only when the local table is empty, so stored rows are
            // reused on later visits.
            if (listPrefix.isEmpty()) loadPrefixes()
        }
        // Operators load on every creation, whether or not Realm opened.
        loadOperators(idType)

        // Watches the number field: normalizes a leading "62" and matches the operator by number prefix
        try {
            // The title picks one of three number watchers. Each branch first fixes minPhoneLength
            // and then subscribes to the number field.
            when (titleText) {
                "Paket Internet" -> {
                    minPhoneLength = 8
                    // throttleFirst passes the first change and drops further changes for 100 ms.
                    // The filter keeps only texts of two or more characters, so subSequence(0, 2)
                    // below always stays in range.
                    RxTextView.textChanges(etHp)
                        .throttleFirst(100, TimeUnit.MILLISECONDS)
                        .filter { it.length > 1 }
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { text ->
                            if (text.subSequence(0, 2).toString() == "62") {
                                // A leading "62" becomes "0", so "62812" turns into "0812".
                                // setText fires textChanges again, and that second pass takes the
                                // prefix branch.
                                etHp.setText("0" + text.subSequence(2, text.length).toString())
                                // setText moves the cursor to the start, so it is put back at the
                                // end for further typing.
                                etHp.setSelection(etHp.text.length)
                            } else if (realmAvailable == "true") {
                                var prefix = text.toString()
                                // Builds the lookup key. Texts of two or three characters are used
                                // whole, and longer ones are cut to four: "08" stays "08", "081"
                                // stays "081" and "081234" becomes "0812".
                                if (text.length < 4) {
                                    if (text.length == 3) {
                                        prefix = text.subSequence(0, 3).toString()
                                    }
                                } else {
                                    prefix = text.subSequence(0, 4).toString()
                                }
                                // The first prefix row whose list holds the key exactly wins. A
                                // key that appears in no list finds no row.
                                val realmPrefix = listPrefix.find { it.list?.contains(prefix) == true }
                                if (realmPrefix != null) {
                                    // For this title the spinner is narrowed to operators whose
                                    // name contains the prefix row's name, ignoring case. A row
                                    // named "abc" keeps "ABC Data" and drops "XYZ". The
                                    // placeholder is put back at index 0.
                                    val filtered = operators.filter {
                                        it.name.lowercase().contains(realmPrefix.name.lowercase())
                                    }
                                    val newList: MutableList<Operator> = ArrayList()
                                    newList.add(Operator(0, defaultLabel, "", 1))
                                    newList.addAll(filtered)
                                    // A new adapter is needed because newList is a separate list.
                                    // adapterProvider now points at it, so onItemSelected and the
                                    // submit path resolve positions against the narrowed list.
                                    adapterProvider = OperatorAdapter(this, newList)
                                } else {
                                    // With no matching prefix row, the spinner gets the full
                                    // operators list again.
                                    adapterProvider = OperatorAdapter(this, operators)
                                }
                                spOperator.adapter = adapterProvider
                                adapterProvider.notifyDataSetChanged()
                            }
                            // Runs for every event that passed the filter, including the pass that
                            // rewrote "62".
                            updateSubmitButton()
                        }
                }
                "Saldo e-Money", "Voucher Game", "Pembayaran TV Kabel" -> {
                    // These titles take card, player or customer numbers, so no prefix lookup runs
                    // and three characters are enough.
                    minPhoneLength = 3
                    RxTextView.textChanges(etHp)
                        .throttleFirst(100, TimeUnit.MILLISECONDS)
                        .filter { it.isNotEmpty() }
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            updateSubmitButton()
                        }
                }
                else -> {
                    // All other titles: at least eight characters, with the operator chosen
                    // automatically from the number.
                    minPhoneLength = 8
                    RxTextView.textChanges(etHp)
                        .throttleFirst(100, TimeUnit.MILLISECONDS)
                        .filter { it.length > 1 }
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { text ->
                            if (text.subSequence(0, 2).toString() == "62") {
                                etHp.setText("0" + text.subSequence(2, text.length).toString())
                                etHp.setSelection(etHp.text.length)
                            } else if (realmAvailable == "true") {
                                var prefix = text.toString()
                                if (text.length < 4) {
                                    if (text.length == 3) {
                                        prefix = text.subSequence(0, 3).toString()
                                    }
                                } else {
                                    prefix = text.subSequence(0, 4).toString()
                                }
                                val realmPrefix = listPrefix.find { it.list?.contains(prefix) == true }
                                if (realmPrefix != null) {
                                    // The first operator whose name contains the prefix row's
                                    // name, ignoring case, is the one chosen.
                                    val operator = operators.find {
                                        it.name.lowercase().contains(realmPrefix.name.lowercase())
                                    }
                                    if (operator != null) {
                                        // getPosition finds the operator in the current adapter.
                                        // setSelection calls onItemSelected, which loads that
                                        // operator's products, whenever the position changes.
                                        spOperator.setSelection(adapterProvider.getPosition(operator), true)
                                    }
                                }
                            }
                            updateSubmitButton()
                        }
                }
            }
        } catch (e: Exception) {
        }

        // The PIN setup button shows only while no PIN is active. onResume repeats this check
        // after returning from settings.
        findViewById<Button>(R.id.btPin).visibility = if (session.isPinActive) View.GONE else View.VISIBLE

        // Every view wired here routes to onClick, which compares the clicked view by identity.
        findViewById<Spinner>(R.id.spOperator).onItemSelectedListener = this
        findViewById<Button>(R.id.btLanjutkan).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivFav).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivContact).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.btRefresh).setOnClickListener(this)
        findViewById<Button>(R.id.btPin).setOnClickListener(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    /**
     * Disposes only the latest subscription and stops the loading animation.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        anim.stop()
    }

    /**
     * Only events from spOperator are handled.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (parent == findViewById<Spinner>(R.id.spOperator)) {
            // Position 0 is the placeholder. It hides the product section and the provider note,
            // and empties the products.
            if (position != 0) {
                // An operator that cannot be resolved yields the text "null" as the id passed to
                // loadProducts.
                loadProducts(adapterProvider.getOperator(position)?.id.toString())
                val note = adapterProvider.getOperator(position)?.note
                // The operator note is HTML. A missing or empty note hides the view and clears its
                // text.
                if (note != null && note.isNotEmpty()) {
                    findViewById<HtmlTextView>(R.id.tvProviderNote).visibility = View.VISIBLE
                    findViewById<HtmlTextView>(R.id.tvProviderNote).setHtml(note)
                } else {
                    findViewById<HtmlTextView>(R.id.tvProviderNote).visibility = View.GONE
                    findViewById<HtmlTextView>(R.id.tvProviderNote).setHtml("")
                }
                updateSubmitButton()
            } else {
                findViewById<TextView>(R.id.tvRecycler).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rootRecycler).visibility = View.GONE
                findViewById<HtmlTextView>(R.id.tvProviderNote).visibility = View.GONE
                products.clear()
                adapterProduct.notifyDataSetChanged()
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * Product row callback from ProductAdapter, with single-choice selection. Every product is
     * unticked first, then the tapped one takes its checkbox state, so unticking the selected row
     * leaves nothing selected.
     */
    override fun invoke(p1: Product, view: View, position: Int) {
        val checkBox = view.findViewById<CheckBox>(R.id.check)
        for (i in products.indices) {
            products[i].isSelected = false
        }
        p1.isSelected = checkBox.isChecked
        adapterProduct.notifyDataSetChanged()
        updateSubmitButton()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.chat -> Freshchat.showConversations(applicationContext)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Result of the contact permission asked in onClick under requestCodeTwo. A grant opens the
     * picker; a denial or an empty result shows a snackbar.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        if (requestCode == requestCodeTwo) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickContact()
            } else {
                showSnackbar("Permission Disable")
            }
        }
    }

    /**
     * Rechecks the PIN state, since the settings screen opened by btPin can change it.
     */
    override fun onResume() {
        super.onResume()
        findViewById<Button>(R.id.btPin).visibility = if (session.isPinActive) View.GONE else View.VISIBLE
    }


    /**
     * Replaces the whole local prefix table with the server copy. The number watchers then read
     * the new rows through listPrefix.
     */
    private fun loadPrefixes() {
        disposable = service.getPrefix()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Shows the covering loader and hides the list and the refresh panel while
                // prefixes download.
                findViewById<RelativeLayout>(R.id.cover).visibility = View.VISIBLE
                findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                findViewById<TextView>(R.id.tvRecycler).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rootRecycler).visibility = View.GONE
                findViewById<LinearLayout>(R.id.refresh).visibility = View.GONE
                findViewById<ImageView>(R.id.progress).visibility = View.VISIBLE
                anim.start()
            }
            .subscribe({ response ->
                listPrefixTemp = response.data
                // Old rows are deleted in a transaction of their own. Each new row then gets its
                // own transaction in the loop below.
                realm.beginTransaction()
                realm.delete(RealmPrefix::class.java)
                realm.commitTransaction()

                for (model in listPrefixTemp) {
                    realm.beginTransaction()
                    // max("id") is null on an empty table, so the first row gets id 1 and each
                    // later row one more: three items get 1, 2 and 3.
                    val nextId = (realm.where(RealmPrefix::class.java).max("id") ?: 0).toInt() + 1
                    val realmPrefix = realm.createObject(RealmPrefix::class.java, nextId)
                    realmPrefix.name = model.name
                    // The server sends each operator's prefixes as one comma-separated string.
                    // "0811, 0812" becomes the two entries "0811" and "0812".
                    for (item in model.prefix.split(",").map { it.trim() }) {
                        realmPrefix.list?.add(item)
                    }
                    realm.commitTransaction()
                }
                // Re-queried so listPrefix points at the rows just written.
                listPrefix = realm.where(RealmPrefix::class.java).findAll()
            }, this::showError)
    }

    private fun submitOrder(phone: String, providerId: String, productId: String) {
        // Sends the session token, the number, idType, the operator id, the product id and an
        // empty last argument. A missing token goes out as an empty string, and the response is
        // handled by handleOrderResponse.
        disposable = service.order(session.token ?: "", phone, idType, providerId, productId, "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The cover blocks the form while the order is in flight.
                cover.visibility = View.VISIBLE
                progress.visibility = View.VISIBLE
                anim.start()
            }
            .doOnTerminate {
                // doOnTerminate runs on both success and failure, so the cover is hidden either
                // way.
                cover.visibility = View.GONE
                anim.stop()
            }
            .doOnError {
                // This Handler runs on the main thread because doOnError sits after observeOn. It
                // hides the cover again after two seconds.
                Handler().postDelayed({
                    cover.visibility = View.GONE
                    anim.stop()
                }, 2000)
            }
            .subscribe({ response ->
                handleOrderResponse(response)
            }, this::showError)
    }

    private fun loadOperators(idCategory: String) {
        // Operators for idCategory under the session token; a missing token is sent as an empty
        // string.
        disposable = service.getOperator(session?.token ?: "", idCategory)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Loading state: cover and progress are shown, and the lists and refresh panel are
                // hidden.
                cover.visibility = View.VISIBLE
                swipeRefresh.isRefreshing = false
                tvRecycler.visibility = View.GONE
                rootRecycler.visibility = View.GONE
                refresh.visibility = View.GONE
                progress.visibility = View.VISIBLE
                anim.start()
            }
            .doOnTerminate {
                // Runs on success, and on failure before doOnError.
                cover.visibility = View.GONE
                swipeRefresh.isRefreshing = false
                refresh.visibility = View.GONE
                progress.visibility = View.GONE
                anim.stop()
            }
            .doOnError {
                // doOnError comes after doOnTerminate in the chain, so on failure its settings are
                // applied last. The cover stays up with the refresh panel, whose button calls
                // loadOperators again.
                cover.visibility = View.VISIBLE
                swipeRefresh.isRefreshing = false
                refresh.visibility = View.VISIBLE
                progress.visibility = View.GONE
                anim.stop()
            }
            .subscribe({ response ->
                showOperators(response)
            }, this::showError)
    }

    private fun loadProducts(providerId: String) {
        // Loads the products of one operator id; showProducts fills the list.
        disposable = service.getProduk(providerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // progress2 is a spinner inside the product area, so this load leaves the
                // full-screen cover alone.
                progress2.visibility = View.VISIBLE
                recycler.visibility = View.GONE
                tvRecycler.visibility = View.GONE
                rootRecycler.visibility = View.GONE
            }
            .doOnTerminate {
                // Runs on success and failure alike, so the product section reappears in both
                // cases.
                progress2.visibility = View.GONE
                recycler.visibility = View.VISIBLE
                tvRecycler.visibility = View.VISIBLE
                rootRecycler.visibility = View.VISIBLE
            }
            .doOnError {
                // On failure only the local spinner is hidden; showError fills the refresh panel
                // texts.
                progress2.visibility = View.GONE
            }
            .subscribe({ response ->
                showProducts(response)
            }, this::showError)
    }

    /**
     * The list is rebuilt in place, so an adapterProvider created over the same list only needs a
     * notify. The placeholder goes first so position 0 keeps meaning "not chosen".
     */
    private fun showOperators(list: List<Operator>) {
        operators.clear()
        operators.add(Operator(0, defaultLabel, "", 1))
        operators.addAll(list)
        // Re-attaching makes the spinner show the current adapterProvider, which the "Paket
        // Internet" watcher may have replaced.
        findViewById<Spinner>(R.id.spOperator).adapter = adapterProvider
        adapterProvider.notifyDataSetChanged()
        // A "target" extra prefills the number. setText fires the number watcher, which may then
        // choose the operator.
        intent?.extras?.getString("target")?.let {
            findViewById<EditText>(R.id.etHp).setText(it)
        }
        // A new operator list invalidates any products shown for the old one.
        products.clear()
        adapterProduct.notifyDataSetChanged()
    }

    private fun showProducts(list: List<Product>) {
        products.clear()
        // Products are shown by id ascending.
        products.addAll(list.sortedWith(compareBy { it.id }))
        // A "kategori" extra moves the spinner to the operator with the same name, ignoring case.
        // The spinner reports that change through onItemSelected.
        intent?.extras?.getString("kategori")?.let { cat ->
            operators.find { it.name.equals(cat, true) }?.let {
                findViewById<Spinner>(R.id.spOperator).setSelection(adapterProvider.getPosition(it))
            }
        }
        // A "produk" extra preselects the product with the same name, ignoring case, but only if
        // its status is 1. The button is re-evaluated even when nothing matched.
        intent?.extras?.getString("produk")?.let { productName ->
            val prod = products.find { it.name.equals(productName, true) }
            if (prod != null && prod.status == 1) {
                prod.isSelected = true
            }
            updateSubmitButton()
        }
        findViewById<RecyclerView>(R.id.recycler).adapter = adapterProduct
        adapterProduct.notifyDataSetChanged()
    }

    /**
     * Only sets the refresh panel texts; visibility is handled by each chain's doOnError. HTTP 500
     * to 511 gives the server message. Any other HTTP code, and any other kind of error, gives the
     * connection message.
     */
    fun showError(e: Throwable) {
        when (e) {
            is HttpException -> {
                when (e.code()) {
                    in 500..511 -> {
                        tvRefreshTitle.text = resources.getString(R.string.errorServer)
                        tvRefreshDesc.text = resources.getString(R.string.errorServerDetail)
                    }
                    else -> {
                        tvRefreshTitle.text = resources.getString(R.string.errorKoneksi)
                        tvRefreshDesc.text = resources.getString(R.string.errorKoneksiDetail2)
                    }
                }
            }
            else -> {
                tvRefreshTitle.text = resources.getString(R.string.errorKoneksi)
                tvRefreshDesc.text = resources.getString(R.string.errorKoneksiDetail2)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun showPinDialog() {
        // Not cancelable, so only its two buttons can close it.
        dialog = Dialog(this, R.style.ThemeDialogCustom)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.dialog_pin)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        val lp = WindowManager.LayoutParams()
        // The window params start as a copy of the dialog's own. The width is set to wrap content
        // and the window is centred, then the params are assigned back after setup.
        lp.copyFrom(dialog?.window?.attributes)
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER

        pinEditText = dialog?.findViewById(R.id.etPIN)
        // The dialog's btLanjutkan is a different view from the activity button with the same id.
        // onClick searches the activity with findViewById, so this button skips that branch and is
        // handled as buttonNext.
        buttonNext = dialog?.findViewById(R.id.btLanjutkan)
        buttonCancel = dialog?.findViewById(R.id.btCancel)
        buttonNext?.setOnClickListener(this)
        buttonCancel?.setOnClickListener(this)
        dialog?.window?.attributes = lp
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.show()
        // Keeps the soft keyboard open for PIN entry and pans the window rather than resizing it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    /**
     * Lists the stored favourites with a search box; picking one fills the number field.
     */
    private fun showFavoriteDialog() {
        dialog = Dialog(this, R.style.ThemeDialogCustom)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.dialog_favorite)
        // Back or a tap outside closes this dialog.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog?.window?.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.CENTER

        val recyclerView = dialog?.findViewById<RecyclerView>(R.id.recycler)
        val title = dialog?.findViewById<TextView>(R.id.tvTitle)
        val next = dialog?.findViewById<Button>(R.id.btNext)
        val search = dialog?.findViewById<EditText>(R.id.etSearch)

        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.isNestedScrollingEnabled = false
        // The shared adapterFavorit sends row taps to onItemClick, which picks or deletes.
        recyclerView?.adapter = adapterFavorit
        adapterFavorit.notifyDataSetChanged()

        next?.visibility = View.GONE
        search?.visibility = View.VISIBLE
        title?.text = resources.getString(R.string.pilih_nomor)
        search?.let {
            // textChanges emits the current empty text when subscribed, so the empty branch runs
            // once as the dialog opens.
            RxTextView.textChanges(it)
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { text ->
                    if (text.isEmpty()) {
                        // An empty search shows every favourite by id ascending.
                        listFav = realm.where(RealmFavorite::class.java).findAll().sort("id", Sort.ASCENDING)
                        adapterFavorit = FavoriteAdapter(this, listFav, this)
                        recyclerView?.adapter = adapterFavorit
                    } else {
                        // Matches rows whose phone or note contains the text, ignoring case.
                        listFav = realm.where(RealmFavorite::class.java)
                            .contains("phone", text.toString(), Case.INSENSITIVE).or()
                            .contains("note", text.toString(), Case.INSENSITIVE)
                            .findAll()
                            .sort("id", Sort.ASCENDING)
                        // listFav and the adapter are replaced together, so positions in
                        // onItemClick match the filtered rows.
                        adapterFavorit = FavoriteAdapter(this, listFav, this)
                        recyclerView?.adapter = adapterFavorit
                    }
                    adapterFavorit.notifyDataSetChanged()
                }
        }
        dialog?.window?.attributes = lp
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.show()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    /**
     * Asks for a note to store with the number, saves it as a favourite and then places the order.
     */
    private fun showSavePhoneDialog() {
        dialog = Dialog(this, R.style.ThemeDialogCustom)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.dialog_favorite)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog?.window?.attributes)
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER

        val recyclerView = dialog?.findViewById<RecyclerView>(R.id.recycler)
        val title = dialog?.findViewById<TextView>(R.id.tvTitle)
        val next = dialog?.findViewById<Button>(R.id.btNext)
        val listPhone = ArrayList<String>()
        var noteText = ""

        // The current number is the only entry, added only when cbFav is checked. onClick opens
        // this dialog only in that case.
        if (findViewById<CheckBox>(R.id.cbFav).isChecked) {
            listPhone.add(findViewById<EditText>(R.id.etHp).text.toString())
        }
        // adapterFavorit is rebuilt from the current listFav.
        adapterFavorit = FavoriteAdapter(this, listFav, this)
        // NoteAdapter reports each edit. Only the latest text is kept in noteText and saved with
        // every number.
        val adapter = NoteAdapter(this, listPhone, object : NoteListener {
            override fun onItemClick(data: RealmFavorite, view: View, position: Int) {}

            override fun onNoteChanged(note: String, position: Int) {
                noteText = note
            }
        })
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.isNestedScrollingEnabled = false
        recyclerView?.adapter = adapter
        adapter.notifyDataSetChanged()
        next?.visibility = View.VISIBLE
        title?.text = resources.getString(R.string.simpan_nomor_sebagai)
        dialog?.window?.attributes = lp
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // On Next, every insert runs in one transaction, and a number already stored is skipped.
        next?.setOnClickListener {
            val newList: MutableList<RealmFavorite> = ArrayList()
            realm.beginTransaction()
            for ((index, phoneItem) in listPhone.withIndex()) {
                if (realm.where(RealmFavorite::class.java)
                        .equalTo("phone", phoneItem)
                        .findFirst() == null
                ) {
                    // Ids are max("id") plus index plus one, so with max 7 the first number gets
                    // 8. An empty table gives 1.
                    val newId = (realm.where(RealmFavorite::class.java).max("id") ?: 0).toInt() + index + 1
                    val data = realm.createObject(RealmFavorite::class.java, newId)
                    data.phone = phoneItem
                    data.note = noteText
                    newList.add(data)
                }
            }
            realm.commitTransaction()
            // After saving, the dialog closes and the order goes out with the number, the
            // spinner's operator id and the selected product id. handleOrderResponse then finds
            // the number already stored and adds nothing.
            dialog?.dismiss()
            submitOrder(
                findViewById<EditText>(R.id.etHp).text.toString(),
                adapterProvider.getOperator(findViewById<Spinner>(R.id.spOperator)?.selectedItemPosition ?: 0)?.id.toString(),
                products.find { it.isSelected }?.id.toString()
            )
        }
        dialog?.show()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    /**
     * Favourite row callback: the ImageView deletes the row and the TextView picks its number.
     */
    override fun onItemClick(data: RealmFavorite, view: View, position: Int) {
        when (view) {
            is ImageView -> {
                // Deletes by position in the current listFav, inside a transaction.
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

    @SuppressLint("Recycle")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // pickContactRequestCode comes from BaseActivity, as does pickContact, which starts the
        // picker.
        if (requestCode == pickContactRequestCode && resultCode == RESULT_OK) {
            try {
                var phoneNo: String? = null
                // Reads only the NUMBER column of the picked contact row.
                val cursor: Cursor? = contentResolver.query(data?.data, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)
                cursor?.moveToFirst()
                // A null cursor leaves phoneNo null, so nothing is filled in.
                phoneNo = cursor?.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)?.let { cursor?.getString(it) }
                // Dashes and spaces are removed and "+62" becomes "0": "+62 812-345" becomes
                // "+62812345" and then "0812345". Exceptions from the query are swallowed.
                phoneNo?.let { number ->
                    findViewById<EditText>(R.id.etHp).setText(
                        number.replace("-", "").replace(" ", "").replace("+62", "0")
                    )
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Clicked views are compared with views looked up now; dialog buttons are compared through the
     * stored fields.
     */
    override fun onClick(view: View?) {
        when (view) {
            findViewById<Button>(R.id.btLanjutkan) -> {
                // Submit needs a non-empty number, a spinner position other than 0, a selected
                // product and at least minPhoneLength characters. updateSubmitButton uses the same
                // checks.
                if (!findViewById<EditText>(R.id.etHp).text.isNullOrEmpty() &&
                    findViewById<Spinner>(R.id.spOperator)?.selectedItemPosition != 0 &&
                    products.any { it.isSelected } &&
                    findViewById<EditText>(R.id.etHp).text.length >= minPhoneLength
                ) {
                    // Gates run in order: the PIN dialog when a PIN is active, then the
                    // save-number dialog when cbFav is checked, otherwise a direct submit. The PIN
                    // branch resumes the same chain under buttonNext.
                    if (session.isPinActive) {
                        showPinDialog()
                    } else if (findViewById<CheckBox>(R.id.cbFav).isChecked) {
                        showSavePhoneDialog()
                    } else {
                        submitOrder(
                            findViewById<EditText>(R.id.etHp).text.toString(),
                            adapterProvider.getOperator(findViewById<Spinner>(R.id.spOperator)?.selectedItemPosition ?: 0)?.id.toString(),
                            products.find { it.isSelected }?.id.toString()
                        )
                    }
                } else if (!findViewById<EditText>(R.id.etHp).text.isNullOrEmpty() &&
                    findViewById<Spinner>(R.id.spOperator)?.selectedItemPosition != 0 &&
                    products.any { it.isSelected } &&
                    findViewById<EditText>(R.id.etHp).text.length < minPhoneLength
                ) {
                    // Everything present but the number too short gives the invalid-number
                    // message. Anything missing gives the complete-the-data message.
                    showSnackbar(resources.getString(R.string.nomor_tidak_valid))
                } else {
                    showSnackbar(resources.getString(R.string.silahkan_lengkapi_data))
                }
            }
            findViewById<ImageView>(R.id.ivContact) -> {
                // ensurePermission is a BaseActivity helper. When it returns false, the answer
                // arrives in onRequestPermissionsResult under requestCodeTwo.
                if (ensurePermission(Manifest.permission.READ_CONTACTS, requestCodeTwo)) {
                    pickContact()
                }
            }
            findViewById<LinearLayout>(R.id.btRefresh) -> {
                loadOperators(idType)
            }
            findViewById<ImageView>(R.id.ivFav) -> {
                // The favourites dialog opens only when at least one favourite is stored.
                if (listFav.isNotEmpty()) {
                    showFavoriteDialog()
                } else {
                    showSnackbar("Belum ada nomor favorit")
                }
            }
            // The title and arrow of each note share one toggle on that note's body.
            findViewById<ImageView>(R.id.ivNote3), findViewById<TextView>(R.id.tvNoteTitle3) -> {
                if (findViewById<TextView>(R.id.tvNote3).visibility == View.GONE) {
                    findViewById<TextView>(R.id.tvNote3).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tvNote3).visibility = View.GONE
                }
            }
            findViewById<ImageView>(R.id.ivNote4), findViewById<TextView>(R.id.tvNoteTitle4) -> {
                if (findViewById<TextView>(R.id.tvNote4).visibility == View.GONE) {
                    findViewById<TextView>(R.id.tvNote4).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tvNote4).visibility = View.GONE
                }
            }
            findViewById<ImageView>(R.id.ivNote5), findViewById<TextView>(R.id.tvNoteTitle5) -> {
                if (findViewById<TextView>(R.id.tvNote5).visibility == View.GONE) {
                    findViewById<TextView>(R.id.tvNote5).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tvNote5).visibility = View.GONE
                }
            }
            findViewById<ImageView>(R.id.ivNote6), findViewById<TextView>(R.id.tvNoteTitle6) -> {
                if (findViewById<TextView>(R.id.tvNote6).visibility == View.GONE) {
                    findViewById<TextView>(R.id.tvNote6).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tvNote6).visibility = View.GONE
                }
            }
            findViewById<ImageView>(R.id.ivNote7), findViewById<TextView>(R.id.tvNoteTitle7) -> {
                if (findViewById<TextView>(R.id.tvNote7).visibility == View.GONE) {
                    findViewById<TextView>(R.id.tvNote7).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tvNote7).visibility = View.GONE
                }
            }
            findViewById<ImageView>(R.id.ivNote8), findViewById<TextView>(R.id.tvNoteTitle8) -> {
                if (findViewById<TextView>(R.id.tvNote8).visibility == View.GONE) {
                    findViewById<TextView>(R.id.tvNote8).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tvNote8).visibility = View.GONE
                }
            }
            // buttonCancel and buttonNext are null until the PIN dialog exists, so a real view
            // never matches them before then.
            buttonCancel -> {
                dialog?.dismiss()
            }
            buttonNext -> {
                // The typed PIN must equal session.pin as text. On a match the field is cleared,
                // the dialog closes and the order continues to the save dialog or submit.
                // Otherwise the dialog closes and a snackbar reports it.
                if (pinEditText?.text?.toString() == session.pin) {
                    pinEditText?.text?.clear()
                    dialog?.dismiss()
                    if (findViewById<CheckBox>(R.id.cbFav).isChecked) {
                        showSavePhoneDialog()
                    } else {
                        submitOrder(
                            findViewById<EditText>(R.id.etHp).text.toString(),
                            adapterProvider.getOperator(findViewById<Spinner>(R.id.spOperator)?.selectedItemPosition ?: 0)?.id.toString(),
                            products.find { it.isSelected }?.id.toString()
                        )
                    }
                } else {
                    dialog?.dismiss()
                    showSnackbar("Kode PIN Tidak Sesuai")
                }
            }
            findViewById<Button>(R.id.btPin) -> {
                // Opens settings; on return, onResume updates btPin.
                startActivity(Intent(this, ActSetting::class.java))
            }
        }
    }

    /**
     * Enabled is a blue background with white text. Disabled is grey with the primary text colour,
     * and the button also stops taking clicks.
     */
    private fun updateSubmitButton() {
        if (!findViewById<EditText>(R.id.etHp).text.isNullOrEmpty() &&
            findViewById<Spinner>(R.id.spOperator)?.selectedItemPosition != 0 &&
            products.any { it.isSelected } &&
            findViewById<EditText>(R.id.etHp).text.length >= minPhoneLength
        ) {
            findViewById<Button>(R.id.btLanjutkan).setBackgroundResource(R.color.colorBlue)
            // getColor with a theme argument exists from API 23; older versions use the deprecated
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                findViewById<Button>(R.id.btLanjutkan).setTextColor(
                    resources.getColor(
                        android.R.color.white,
                        null
                    )
                )
            } else {
                findViewById<Button>(R.id.btLanjutkan).setTextColor(
                    resources.getColor(
                        android.R.color.white
                    )
                )
            }
            findViewById<Button>(R.id.btLanjutkan).isEnabled = true
        } else {
            findViewById<Button>(R.id.btLanjutkan).setBackgroundResource(R.color.grey)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                findViewById<Button>(R.id.btLanjutkan).setTextColor(
                    resources.getColor(
                        R.color.textColorPrimary,
                        null
                    )
                )
            } else {
                findViewById<Button>(R.id.btLanjutkan).setTextColor(
                    resources.getColor(
                        R.color.textColorPrimary
                    )
                )
            }
            findViewById<Button>(R.id.btLanjutkan).isEnabled = false
        }
    }

    /**
     * Maps fontSize 0 to 4 to sizes that rise 2sp per step. Body text is 6 plus 2 times fontSize,
     * the PIN button 2sp smaller and titles 4sp larger, so fontSize 2 gives 10, 8 and 14sp.
     */
    private fun applyTextSizes() {
        val textSize: Int
        val pinSize: Int
        val titleSize: Int
        // Any value outside 0 to 4 returns here, before the sizes below are applied and before
        // adapterProvider is created at the end.
        val size = when (sessionSetting.fontSize) {
            0 -> {
                textSize = R.dimen._6sp
                pinSize = R.dimen._4sp
                titleSize = R.dimen._10sp
                // Each branch also yields fontSize itself as size, which is passed on to
                // OperatorAdapter.
                0
            }
            1 -> {
                textSize = R.dimen._8sp
                pinSize = R.dimen._6sp
                titleSize = R.dimen._12sp
                1
            }
            2 -> {
                textSize = R.dimen._10sp
                pinSize = R.dimen._8sp
                titleSize = R.dimen._14sp
                2
            }
            3 -> {
                textSize = R.dimen._12sp
                pinSize = R.dimen._10sp
                titleSize = R.dimen._16sp
                3
            }
            4 -> {
                textSize = R.dimen._14sp
                pinSize = R.dimen._12sp
                titleSize = R.dimen._18sp
                4
            }
            else -> return
        }

        // getDimension returns pixels, hence COMPLEX_UNIT_PX.
        findViewById<TextView>(R.id.tvNomor).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
        findViewById<EditText>(R.id.etHp).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
        findViewById<TextView>(R.id.tvOperator).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
        findViewById<TextView>(R.id.tvRecycler).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
        findViewById<HtmlTextView>(R.id.tvProviderNote).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
        findViewById<TextView>(R.id.tvNote1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
        findViewById<TextView>(R.id.tvNoteTitle2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
        findViewById<TextView>(R.id.tvNote2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
        findViewById<TextView>(R.id.tvNoteTitle3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
        findViewById<TextView>(R.id.tvNote3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
        findViewById<TextView>(R.id.tvNoteTitle4).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
        findViewById<TextView>(R.id.tvNote4).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
        findViewById<TextView>(R.id.tvNoteTitle5).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
        findViewById<TextView>(R.id.tvNote5).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
        findViewById<TextView>(R.id.tvNoteTitle6).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
        findViewById<TextView>(R.id.tvNote6).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
        findViewById<TextView>(R.id.tvNoteTitle7).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
        findViewById<TextView>(R.id.tvNote7).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
        findViewById<TextView>(R.id.tvNoteTitle8).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
        findViewById<TextView>(R.id.tvNote8).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
        findViewById<TextView>(R.id.tvNoteTitle9).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
        findViewById<TextView>(R.id.tvNote9).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
        findViewById<CheckBox>(R.id.cbFav).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
        findViewById<Button>(R.id.btPin).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(pinSize))
        findViewById<TextView>(R.id.tvRefreshDesc).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
        findViewById<TextView>(R.id.btRefreshText).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
        findViewById<TextView>(R.id.tvRefreshTitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(titleSize))
        findViewById<Button>(R.id.btLanjutkan).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(titleSize))
        // adapterProvider is created over operators here, with size passed to the adapter.
        adapterProvider = OperatorAdapter(this, operators, size)
    }

    private fun handleOrderResponse(response: OrderResponse) {
        // handleSessionResult, a BaseActivity method, sees every response code first.
        handleSessionResult(response.code)
        if (response.code == 200) {
            if (findViewById<CheckBox>(R.id.cbFav).isChecked) {
                // With cbFav checked, the number is saved as a favourite without a note unless
                // already stored. After the save dialog it is already stored, so nothing is added.
                if (realm.where(RealmFavorite::class.java)
                        .equalTo("phone", findViewById<EditText>(R.id.etHp).text.toString())
                        .findFirst() == null
                ) {
                    realm.beginTransaction()
                    // The new id is max("id") plus one; an empty table gives 1.
                    val nextId = (realm.where(RealmFavorite::class.java).max("id") ?: 0).toInt() + 1
                    val newFav = realm.createObject(RealmFavorite::class.java, nextId)
                    newFav.phone = findViewById<EditText>(R.id.etHp).text.toString()
                    realm.commitTransaction()
                }
            }
            // Resets the form. Clearing the number, setting the spinner back to 0 (which empties
            // products through onItemSelected), unticking cbFav and greying the button by hand are
            // all needed, since an empty text never passes the watcher filters.
            findViewById<EditText>(R.id.etHp).text.clear()
            findViewById<Spinner>(R.id.spOperator).setSelection(0)
            findViewById<CheckBox>(R.id.cbFav).isChecked = false
            findViewById<Button>(R.id.btLanjutkan).setBackgroundResource(R.color.grey)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                findViewById<Button>(R.id.btLanjutkan).setTextColor(resources.getColor(R.color.textColorPrimary, null))
            } else {
                findViewById<Button>(R.id.btLanjutkan).setTextColor(resources.getColor(R.color.textColorPrimary))
            }
            findViewById<Button>(R.id.btLanjutkan).isEnabled = false
            // Opens the detail screen with response.id under requestCodeOne, a BaseActivity
            // constant.
            startActivityForResult(
                Intent(this, ActDetailTransaksi::class.java).putExtra("id", response.id),
                requestCodeOne
            )
        } else {
            // Any other code shows the server's message.
            showSnackbar(response.message)
        }
    }


    object ApiProvider : () -> ApiService {
        override fun invoke(): ApiService {
            return ApiService.create()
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
}
