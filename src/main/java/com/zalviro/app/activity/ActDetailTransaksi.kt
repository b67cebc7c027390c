/*
 * Loads one transaction from the server by the id passed in the launching Intent, shows its
 * fields, and builds a reorder Intent from the transaction's type and category. onCreate sets up
 * the loading animation and click handlers, then calls loadTransaction. That Rx chain moves the
 * screen through showLoading, showContent and showErrorState around the request, then hands the
 * response to bindDetail or the error to showFetchError. bindDetail keeps the data in detail,
 * which onClick's copy buttons read later, and replaces the reorder button's listener on each
 * load. Swipe-to-refresh and the reload button both rerun loadTransaction with the stored
 * transactionId, and onDestroy disposes the latest subscription.
 */
package com.zalviro.app.activity

import retrofit2.HttpException
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.freshchat.consumer.sdk.Freshchat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zalviro.app.BaseActivity
import com.zalviro.app.R
import com.zalviro.app.model.DepositDetail
import com.zalviro.app.model.DepositResponse
import com.zalviro.app.network.ApiService


import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Shows the details of a single transaction and lets the user reorder it.
 */
class ActDetailTransaksi : BaseActivity(), View.OnClickListener {


    /**
     * Holds the Disposable of the most recent loadTransaction call. Each call replaces it, and
     * onDestroy disposes whatever it holds at that point.
     */
    private var subscription: Disposable? = null
    /**
     * Last response data set by bindDetail, and null until the first successful load. onClick's
     * copy branches read it, so they always copy from the most recently bound transaction.
     */
    private var detail: DepositDetail? = null
    /**
     * Filled in onCreate from the Intent's "id" extra; Bundle.getInt returns 0 when the key is
     * absent. It is turned into a string for each request and passed unchanged to ActCetak2 under
     * the "id" extra.
     */
    private var transactionId: Int? = 0
    /**
     * Built lazily on the first loadTransaction call. loadTransaction subscribes on the io
     * scheduler and observes on the main thread. It sends session.token, or an empty string when
     * the token is null, together with the id string, then routes a result to bindDetail and an
     * error to showFetchError.
     */
    private val service by lazy { ApiService.create() }

    private val logTag: String = "DetailTransaksi"


    /*
    request the transaction detail from the server
     */
    private fun loadTransaction(id: String) {
        //get response
        subscription = service.fetchTransaction(session.token ?: "", id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnTerminate { showContent() }
                .doOnError { showErrorState() }
                .subscribe({ bindDetail(it) }, { showFetchError(it) })
    }

    /*
    bind response to the View
     */
    fun bindDetail(result: DepositResponse) {
        // handleSessionResult receives the response code before anything is bound. The views are
        // then filled from result.data, which is also kept in detail for onClick. Every field read
        // below uses a safe call, so a null data object or a null field does not throw in this
        // method; it only leaves text such as "null" or empty values in the views.
        handleSessionResult(result.code)
        detail = result.data


        //show detail to view
        findViewById<TextView>(R.id.tv_id).text = "#" + detail?.id
        // Builds the category line as HTML so the type is bold, followed by a dash and the
        // category. For example, type "PPOB" with category "PDAM" renders as a bold PPOB followed
        // by " - PDAM". API 24 and newer use the overload that takes a mode flag; older versions
        // fall back to the single-argument call.
        findViewById<TextView>(R.id.tv_kategori).text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(" <b>${detail?.type}</b> - ${detail?.category}", Html.FROM_HTML_MODE_COMPACT) else Html.fromHtml(" <b>${detail?.type}</b> - ${detail?.category}")
        findViewById<TextView>(R.id.tv_product).text = detail?.product
        // A null price formats as 0.0 through formatRupiah; otherwise the price is converted to
        // Double before formatting.
        findViewById<TextView>(R.id.tv_harga).text = formatRupiah(detail?.price?.toDouble() ?: 0.0)
        findViewById<TextView>(R.id.tv_mutasi).text = detail?.mutation
        // tv_telp shows target, the same value every reorder Intent sends as "target" and the
        // ivCopyNomor button copies.
        findViewById<TextView>(R.id.tv_telp).text = detail?.target
        findViewById<TextView>(R.id.tv_sn_catatan).text = detail?.note
        findViewById<TextView>(R.id.tv_tgl).text = detail?.date


        // show no-meter if order type use meter
        if (!detail?.meterNumber.isNullOrEmpty()) {
            // Runs only when meterNumber is neither null nor empty. The meter row is shown, and
            // the Catatan, Waktu and Status rows are recolored white, row_bright and white. The
            // else branch hides the meter row and leaves those three row colors untouched.
            findViewById<LinearLayout>(R.id.llNoMeter).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvNoMeter).text = detail?.meterNumber
            findViewById<LinearLayout>(R.id.llCatatan).setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
            findViewById<LinearLayout>(R.id.llWaktu).setBackgroundColor(ContextCompat.getColor(this, R.color.row_bright))
            findViewById<LinearLayout>(R.id.llStatus).setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))

        } else {
            findViewById<LinearLayout>(R.id.llNoMeter).visibility = View.GONE
        }

        //if type equal to voucher game, change target text to mobile/id user
        if (detail?.type == "Voucher Game") {
            // The check is case-sensitive, so only a type of exactly "Voucher Game" relabels the
            // target row. The reorder mapping below compares the lowercased type instead, so a
            // type of "voucher game" matches there but not here.
            findViewById<TextView>(R.id.tv6).text = "Nomor Hp / ID"
        }

        //set status color to text and change icon to status
        when (detail?.status) {

            //pending
            0 -> {
                // Status 0 hides both the print button and the reorder button. Status values other
                // than 0, 1 and 2, including null, match no branch. They leave the status text,
                // icon, print button and reorder button as the layout or an earlier bind left
                // them.
                findViewById<FloatingActionButton>(R.id.fabPrint).hide()
                findViewById<TextView>(R.id.tv_status).text = "PENDING"
                // On API 23 and newer the color is resolved through the two-argument getColor with
                // a null theme; older versions use the one-argument form. The same split repeats
                // for the green and red colors in the other branches.
                findViewById<TextView>(R.id.tv_status)
                        .setTextColor(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) resources.getColor(R.color.textColorPrimary, null)
                        else resources.getColor(R.color.textColorPrimary))

                findViewById<ImageView>(R.id.iv_status).setImageResource(R.drawable.ic_pending)
                //button ulang
                findViewById<Button>(R.id.bt_ulang).visibility = View.GONE
            }

            //sukses
            1 -> {
                // Status 1 is the only branch that shows the print button and the rating row;
                // rootRating is only ever set to VISIBLE in this class. The reorder button is made
                // visible here, but the reorder mapping further down may hide it again.
                findViewById<FloatingActionButton>(R.id.fabPrint).show()
                findViewById<TextView>(R.id.tv_status).text = "SUKSES"
                findViewById<TextView>(R.id.tv_status)
                        .setTextColor(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) resources.getColor(R.color.colorGreen, null)
                        else resources.getColor(R.color.colorGreen))

                findViewById<ImageView>(R.id.iv_status).setImageResource(R.drawable.ic_check_green)
                //rating view
                findViewById<LinearLayout>(R.id.rootRating).visibility = View.VISIBLE
                //button ulang
                findViewById<Button>(R.id.bt_ulang).visibility = View.VISIBLE
            }

            //gagal
            2 -> {
                // Status 2 shows the reorder button but hides printing. The rating row is not
                // touched here, so it keeps whatever visibility it already had.
                findViewById<FloatingActionButton>(R.id.fabPrint).hide()
                findViewById<TextView>(R.id.tv_status).text = "GAGAL"
                findViewById<TextView>(R.id.tv_status)
                        .setTextColor(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) resources.getColor(R.color.colorRed, null)
                        else resources.getColor(R.color.colorRed))

                findViewById<ImageView>(R.id.iv_status).setImageResource(R.drawable.ic_cross_red)
                //button ulang
                findViewById<Button>(R.id.bt_ulang).visibility = View.VISIBLE
            }

        }

        //set default visibility icons
        findViewById<ImageView>(R.id.ivVisibleHarga).setImageResource(R.drawable.ic_visibility_off_black)
        // Both eye icons are reset to the off icon, which onClick pairs with a visible price or
        // mutation text. The visibility of tv_harga and tv_mutasi themselves is not reset by this
        // method.
        findViewById<ImageView>(R.id.ivVisibleMutasi).setImageResource(R.drawable.ic_visibility_off_black)

        //send data to new activity ( for reorder action )
        var intent: Intent? = null
        // Order matters: this runs after the status branch, so an unknown PPOB category or order
        // type hides bt_ulang even when status 1 or 2 has just shown it. A null type lowercases to
        // null and falls into the else branch, so intent is assigned on every path.
        when (detail?.type?.lowercase()) {
            "token pln" -> {
                // ensureSessionOrRedirect is called only for the PLN token type, and before the
                // Intent is built. This branch sends the meter number and product but no title,
                // type id or category.
                ensureSessionOrRedirect()
                intent = Intent(this, ActOrder::class.java)
                intent.putExtra("target", detail?.target)
                intent.putExtra("no_meter_pln", detail?.meterNumber)
                intent.putExtra("produk", detail?.product)
            }

            "ppob" -> {
                // PPOB reorders go to ActOrderPPOB with a title and an idCategory string chosen
                // from the uppercased category. For example, category "pdam" becomes "PDAM" and
                // sends title "PDAM" with idCategory "106". The Intent is still built for an
                // unmatched category, but its button is hidden.
                intent = Intent(this, ActOrderPPOB::class.java)
                intent.putExtra("target", detail?.target)
                intent.putExtra("produk", detail?.product)
                // Uppercasing makes the match case-insensitive, so "Bpjs" and "BPJS" both pick the
                // first entry. A null category matches no entry and falls to else, which hides the
                // reorder button.
                when (detail?.category?.uppercase()) {
                    "BPJS" -> intent.putExtra("title", "BPJS").putExtra("idCategory", "108")
                    "TELKOM" -> intent.putExtra("title", "Telkom").putExtra("idCategory", "111")
                    "PDAM" -> intent.putExtra("title", "PDAM").putExtra("idCategory", "106")
                    "PLN PASCABAYAR" -> intent.putExtra("title", "PLN Pasca-Bayar").putExtra("idCategory", "109")
                    "TV PASCABAYAR" -> intent.putExtra("title", "TV Pasca-Bayar").putExtra("idCategory", "107")
                    "PULSA PASCABAYAR" -> intent.putExtra("title", "Pulsa Pasca-Bayar").putExtra("idCategory", "110")
                    else -> findViewById<Button>(R.id.bt_ulang).visibility = View.GONE
                }

            }


            else -> {
                // Every other type goes to ActOrder with the category, plus a title and an idType
                // string picked from the lowercased type. For example, status 2 with type "Paket
                // SMS" leaves bt_ulang visible and sends title "Paket SMS" with idType "3".
                intent = Intent(this, ActOrder::class.java)
                intent.putExtra("target", detail?.target)
                intent.putExtra("kategori", detail?.category)
                intent.putExtra("produk", detail?.product)
                // This inner when lowercases the type again. "token pln" and "ppob" never reach
                // it, because the outer branches take them first.
                when (detail?.type?.lowercase()) {
                    "pulsa transfer"           -> intent.putExtra("title", "Pulsa Transfer").putExtra("idType", "6")
                    "pulsa isi ulang"          -> intent.putExtra("title", "Pulsa Isi Ulang").putExtra("idType", "5")
                    "paket internet"           -> intent.putExtra("title", "Paket Internet").putExtra("idType", "2")
                    "paket telpon"             -> intent.putExtra("title", "Paket Telpon").putExtra("idType", "4")
                    "paket sms"                -> intent.putExtra("title", "Paket SMS").putExtra("idType", "3")
                    "saldo e-money - e-toll"   -> intent.putExtra("title", "Saldo e-Money").putExtra("idType", "8")
                    "saldo gojek"              -> intent.putExtra("title", "Saldo GOJEK").putExtra("idType", "9")
                    "saldo grab"               -> intent.putExtra("title", "Saldo GRAB").putExtra("idType", "10")
                    "masa aktif"               -> intent.putExtra("title", "Masa Aktif").putExtra("idType", "1")
                    "tv kabel"                 -> intent.putExtra("title", "Pembayaran TV Kabel").putExtra("idType", "12")
                    "wifi id"                  -> intent.putExtra("title", "Wifi ID").putExtra("idType", "15")
                    "voucher game"             -> intent.putExtra("title", "Voucher Game").putExtra("idType", "13")
                    "voucher makan"            -> intent.putExtra("title", "Voucher Makan").putExtra("idType", "16")

                    else -> findViewById<Button>(R.id.bt_ulang).visibility = View.GONE
                }

            }

        }

        // Copied into a val so the listener keeps the Intent built by this bind. Each bind
        // installs a new listener on bt_ulang, replacing the previous one, so after a refresh the
        // button reorders from the latest data.
        val targetIntent = intent
        findViewById<Button>(R.id.bt_ulang).setOnClickListener {
            // startActivity gets the Intent captured at bind time. When the mapping above has
            // hidden the button, the listener is still installed, but a GONE view receives no
            // taps.
            startActivity(targetIntent)
        }
    }

    /**
     * Called from the subscribe error callback after doOnTerminate and doOnError have already run.
     * Only an HttpException with a status from 500 to 511 counts as a server error. A 503 shows
     * errorServerDetail, while a 404, or any failure that is not an HttpException, shows
     * errorKoneksi.
     */
    fun showFetchError(e: Throwable) {
        val message = if (e is HttpException && e.code() in 500..511) {
            //Error server
            resources.getString(R.string.errorServerDetail)

        } else {
            resources.getString(R.string.errorKoneksi)
        }

        showSnackbar(message)
    }

    /**
     * Read by the swipe-refresh listener to rerun the request. It returns the same field that the
     * reload button and the print button use.
     */
    fun getTransactionId(): Int? {
        return transactionId
    }

    /**
     * Menampilkan tampilan Loading dan menyembunyikan tampilan konten.
     */
    fun showLoading() {
        // Hides the content under the cover while a new request runs.
        findViewById<RelativeLayout>(R.id.cover).visibility = View.VISIBLE
        // Called from doOnSubscribe, which sits below subscribeOn and so runs on the subscribing
        // thread, here the main thread, as soon as loadTransaction subscribes. The refresh panel
        // is hidden so only the animation shows, and showContent and showErrorState both make it
        // visible again.
        findViewById<LinearLayout>(R.id.refresh).visibility = View.GONE
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = false
        anim.start()
    }

    /**
     * Menyembunyikan tampilan Loading dan menampilkan tampilan konten.
     */
    fun showContent() {
        // Runs from doOnTerminate on both outcomes. On success it is the final state change: it
        // removes the cover and stops the animation started by showLoading.
        findViewById<RelativeLayout>(R.id.cover).visibility = View.GONE
        findViewById<LinearLayout>(R.id.refresh).visibility = View.VISIBLE
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = false
        anim.stop()
    }

    /**
     * Ketika terjadi kesalahan atau gagal saat refresh maka fungsi ini akan
     * menampilkan tampilan error dan menyembunyikan tampilan konten.
     */
    private fun showErrorState() {
        // On a failed request this runs after showContent. In loadTransaction, doOnError is
        // chained below doOnTerminate, so the error passes through doOnTerminate first. The screen
        // therefore ends with the cover, and its reload button, over the content. Moving doOnError
        // above doOnTerminate would leave showContent's state on screen instead.
        findViewById<RelativeLayout>(R.id.cover).visibility = View.VISIBLE
        // Unlike showContent, this keeps the cover visible with the refresh panel shown and the
        // animation stopped. The screen then waits for btRefresh or a swipe to call
        // loadTransaction again.
        findViewById<LinearLayout>(R.id.refresh).visibility = View.VISIBLE
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = false
        anim.stop()
    }


    /**
     * onCreate sets things up in this order: layout and toolbar, animation, first request, text
     * sizes, click listeners. The response is posted through the main-thread scheduler and cannot
     * arrive while onCreate is still running. So the sizes and listeners are in place before
     * bindDetail first runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_transaksi)
        // supportActionBar is read right after setSupportActionBar, so the up arrow and title
        // apply to this toolbar. The safe call skips both if no action bar is available.
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setTitle(R.string.title_detail_transaksi)
        }

        // The background has to be an animation drawable resource. The next line casts it to
        // AnimationDrawable, and any other drawable type would throw ClassCastException.
        findViewById<ImageView>(R.id.progress).setBackgroundResource(R.drawable.animation_loading)
        val frameAnimation: AnimationDrawable = findViewById<ImageView>(R.id.progress).background as AnimationDrawable
        // anim has to be assigned before loadTransaction runs, because showLoading starts it
        // from doOnSubscribe.
        anim = frameAnimation
        // With the cover shown from the start, the unfilled layout stays hidden until
        // doOnTerminate calls showContent. showLoading sets the same visibility again from
        // doOnSubscribe.
        findViewById<RelativeLayout>(R.id.cover).visibility = View.VISIBLE
        // The launching Intent must carry extras: with no extras, the !! throws
        // NullPointerException. With extras but no "id" key, getInt yields 0, which is then
        // requested as "0"; an id of 42 is requested as "42".
        transactionId = intent.extras!!.getInt("id")
        loadTransaction(transactionId.toString())


        // The listener turns the spinner on, but the reload it starts calls showLoading.
        // showLoading clears the spinner at once and shows the cover animation instead, so only
        // one loading indicator is visible.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.setOnRefreshListener {
            findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = true
            // getTransactionId returns the value onCreate stored, so a refresh requests the same
            // transaction again.
            loadTransaction(getTransactionId().toString())
        }


        //apply font size setting
        applyTextSizes()

        // All nine clickable views share this activity as their listener. onClick tells them apart
        // by comparing the clicked view with fresh findViewById lookups.
        findViewById<Button>(R.id.bt_rate).setOnClickListener(this)
        findViewById<FloatingActionButton>(R.id.fabPrint).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivCopy).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivCopyCatatan).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivCopyNomor).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivCopyNoMeter).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.btRefresh).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivVisibleHarga).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivVisibleMutasi).setOnClickListener(this)


    }

    /**
     * Inflates menu_main, whose chat item is handled in onOptionsItemSelected. Returning true lets
     * the menu be shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    /**
     * The home arrow goes back, and the chat item opens the Freshchat conversation list. Handled
     * or not, the return value always comes from the superclass call.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }

            R.id.chat -> {
                Freshchat.showConversations(applicationContext)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(view: View?) {

        // when compares the clicked view with each lookup in turn. View does not override equals,
        // so this is an identity match, and the first matching branch wins.
        when (view) {
            findViewById<Button>(R.id.bt_rate) -> {
                val appPackageName = packageName // getPackageName() from Context or Activity object
                try {
                    // Tries the Play Store app through the market scheme first. If no activity can
                    // handle that URI, ActivityNotFoundException leads to the web store address
                    // with the same package name.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                } catch (notFound: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
                }
            }


            findViewById<FloatingActionButton>(R.id.fabPrint) -> {
                // Passes the stored transactionId under "id" rather than the id held in detail, so
                // the value is available even before the first bind.
                val intent = Intent(this, ActCetak2::class.java).apply {
                    putExtra("id", transactionId)
                }
                startActivity(intent)
            }

            findViewById<ImageView>(R.id.ivCopy) -> {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the bound id as plain text. The four copy branches differ only in which
                // field they copy; all use the same "label" and the same confirmation snackbar.
                val clip = ClipData.newPlainText("label", detail?.id.toString())
                // Assigning primaryClip replaces whatever the clipboard held before.
                clipboard.primaryClip = clip
                showSnackbar("Berhasil disalin")
            }

            findViewById<ImageView>(R.id.ivCopyCatatan) -> {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", detail?.note)
                clipboard.primaryClip = clip
                showSnackbar("Berhasil disalin")
            }

            findViewById<ImageView>(R.id.ivCopyNomor) -> {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", detail?.target)
                clipboard.primaryClip = clip
                showSnackbar("Berhasil disalin")
            }

            findViewById<ImageView>(R.id.ivCopyNoMeter) -> {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", detail?.meterNumber)
                clipboard.primaryClip = clip
                showSnackbar("Berhasil disalin")
            }

            findViewById<LinearLayout>(R.id.btRefresh) -> {
                // Same reload as the swipe path, except that it reads the field directly instead
                // of through getTransactionId.
                loadTransaction(transactionId.toString())
            }

            findViewById<ImageView>(R.id.ivVisibleHarga) -> {
                // A toggle: a visible price is hidden and the on icon is shown; a hidden price is
                // shown again with the off icon. bindDetail also starts from the off icon.
                if (findViewById<TextView>(R.id.tv_harga).visibility == View.VISIBLE) {
                    findViewById<TextView>(R.id.tv_harga).visibility = View.GONE
                    findViewById<ImageView>(R.id.ivVisibleHarga).setImageResource(R.drawable.ic_visibility_on_black)

                } else {
                    findViewById<TextView>(R.id.tv_harga).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.ivVisibleHarga).setImageResource(R.drawable.ic_visibility_off_black)

                }
            }

            findViewById<ImageView>(R.id.ivVisibleMutasi) -> {
                // Same toggle as the price, applied to the mutation text and its icon.
                if (findViewById<TextView>(R.id.tv_mutasi).visibility == View.VISIBLE) {
                    findViewById<TextView>(R.id.tv_mutasi).visibility = View.GONE
                    findViewById<ImageView>(R.id.ivVisibleMutasi).setImageResource(R.drawable.ic_visibility_on_black)

                } else {
                    findViewById<TextView>(R.id.tv_mutasi).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.ivVisibleMutasi).setImageResource(R.drawable.ic_visibility_off_black)

                }
            }


        }
    }

    /**
     * Mengubah ukuran font pada view
     */
    private fun applyTextSizes() {
        // Levels 0 to 4 set every body text and both buttons to _6sp, _8sp, _10sp, _12sp or _14sp.
        // tvRefreshTitle gets the dimension whose name is 4 higher, so level 2 gives body _10sp
        // and title _14sp. Any other value matches no branch and keeps the layout's own sizes.
        when (sessionSetting.textSize()) {
            0 -> {
                // getDimension returns pixels already scaled for the display, so COMPLEX_UNIT_PX
                // applies them as they are. Passing them in the sp unit instead would scale them a
                // second time.
                findViewById<TextView>(R.id.tv1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv_id).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv_kategori).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv_product).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv4).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv_harga).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv5).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv_mutasi).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv6).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv_telp).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv7).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tvNoMeter).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv8).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv_sn_catatan).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv9).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv_tgl).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv10).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv_status).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv11).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv12).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<Button>(R.id.bt_rate).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<Button>(R.id.bt_ulang).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tvRefreshTitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tvRefreshDesc).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.btRefreshText).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
            }
            // Level 1: body texts and buttons use _8sp, and the refresh title uses _12sp.
            1 -> {
                findViewById<TextView>(R.id.tv1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv_id).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv_kategori).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv_product).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv4).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv_harga).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv5).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv_mutasi).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv6).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv_telp).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv7).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tvNoMeter).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv8).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv_sn_catatan).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv9).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv_tgl).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv10).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv_status).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv11).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv12).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<Button>(R.id.bt_rate).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<Button>(R.id.bt_ulang).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tvRefreshTitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tvRefreshDesc).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.btRefreshText).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
            }
            // Level 2: body texts and buttons use _10sp, and the refresh title uses _14sp.
            2 -> {
                findViewById<TextView>(R.id.tv1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv_id).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv_kategori).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv_product).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv4).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv_harga).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv5).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv_mutasi).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv6).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv_telp).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv7).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tvNoMeter).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv8).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv_sn_catatan).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv9).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv_tgl).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv10).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv_status).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv11).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv12).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<Button>(R.id.bt_rate).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<Button>(R.id.bt_ulang).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tvRefreshTitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tvRefreshDesc).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.btRefreshText).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
            }
            // Level 3: body texts and buttons use _12sp, and the refresh title uses _16sp.
            3 -> {
                findViewById<TextView>(R.id.tv1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv_id).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv_kategori).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv_product).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv4).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv_harga).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv5).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv_mutasi).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv6).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv_telp).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv7).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tvNoMeter).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv8).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv_sn_catatan).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv9).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv_tgl).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv10).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv_status).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv11).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv12).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<Button>(R.id.bt_rate).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<Button>(R.id.bt_ulang).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tvRefreshTitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._16sp))
                findViewById<TextView>(R.id.tvRefreshDesc).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.btRefreshText).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
            }
            // Level 4: body texts and buttons use _14sp, and the refresh title uses _18sp.
            4 -> {
                findViewById<TextView>(R.id.tv1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv_id).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv_kategori).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv_product).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv4).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv_harga).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv5).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv_mutasi).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv6).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv_telp).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv7).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tvNoMeter).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv8).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv_sn_catatan).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv9).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv_tgl).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv10).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv_status).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv11).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv12).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<Button>(R.id.bt_rate).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<Button>(R.id.bt_ulang).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tvRefreshTitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._18sp))
                findViewById<TextView>(R.id.tvRefreshDesc).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.btRefreshText).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the loading animation, then disposes the request held in subscription. After
        // disposal its callbacks no longer reach bindDetail or the view methods once the activity
        // is gone.
        anim.stop()
        subscription?.dispose()

    }
}
