/*
 * Lets a signed-in user start a bank-transfer deposit: a Rupiah amount typed into a formatted
 * field and a bank picked from a server-supplied list are sent as a deposit request, and a
 * successful reply opens the deposit detail screen. onResume checks the session state and loads
 * the bank list through fetchData, and bindBankList puts the result behind a placeholder entry at
 * index 0. The text watcher keeps lastAmount as a digits-only copy of the field, and the continue
 * button validates that value and sends it through requestDeposit. Both network calls share one
 * disposable and the same cover, progress and form toggling, and pass failures to showError.
 */
package com.zalviro.app.activity

import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView

import com.zalviro.app.BaseActivity
import com.zalviro.app.R
import com.zalviro.app.adapter.BankAdapter
import com.zalviro.app.model.BankAccount
import com.zalviro.app.model.BankListResponse
import com.zalviro.app.model.OrderResponse
import com.zalviro.app.network.ApiService as ApiInterface
import com.bumptech.glide.Glide as ImageLoader


import java.text.NumberFormat
import java.util.Locale

/**
 * Acts as its own TextWatcher for the amount field, so afterTextChanged must detach and reattach
 * itself around its own setText calls.
 */
class ActDepositTransfer : BaseActivity(), TextWatcher {

    /**
     * Backing list of the spinner adapter. After bindBankList, index 0 is the "Pilih Bank"
     * placeholder, so a spinner position is also a direct index into this list.
     */
    val banks: MutableList<BankAccount> = mutableListOf()
    /**
     * Created on first use, which is the first fetchData call from onResume.
     */
    private val service by lazy { ApiInterface.create() }
    /**
     * Holds only the subscription started most recently by fetchData or requestDeposit; onDestroy
     * disposes that one.
     */
    private var disposable: Disposable? = null

    /**
     * Assigned in onCreate before any fetch can reach notifyDataSetChanged in bindBankList.
     */
    lateinit var adapter: BankAdapter
    /**
     * Digits-only form of the last formatted amount, e.g. "125000" while the field shows the
     * Rupiah text. It stays empty until the first edit and is read through amount.
     */
    private var lastAmount: String = ""
    private val tag = "ActDepositTransfer"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deposit_transfer)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = "Tambah Saldo"

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The loading image gets the animation drawable as its background so the network callbacks
        // can start and stop anim. This must happen before onResume triggers fetchData.
        findViewById<ImageView>(R.id.progress).setBackgroundResource(R.drawable.animation_loading)
        anim = findViewById<ImageView>(R.id.progress).background as AnimationDrawable
        applyTextSizes()

        // The adapter reads the shared banks list, so later changes there only need
        // notifyDataSetChanged. A missing font size setting falls back to level 2.
        adapter = BankAdapter(this, banks, sessionSetting.fontSize ?: 2)
        findViewById<Spinner>(R.id.spBank).adapter = adapter

        // FROM_HTML_MODE_COMPACT requires API 24, so older devices use the single-argument
        // fromHtml.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            findViewById<TextView>(R.id.tvNote).text = Html.fromHtml(getString(R.string.note_deposit_transfer), Html.FROM_HTML_MODE_COMPACT)
        } else {
            findViewById<TextView>(R.id.tvNote).text = Html.fromHtml(getString(R.string.note_deposit_transfer))
        }

        findViewById<EditText>(R.id.etJumlah).addTextChangedListener(this)
        findViewById<Button>(R.id.btLanjutkan).setOnClickListener {
            if (amount.isNullOrEmpty() || findViewById<Spinner>(R.id.spBank).selectedItemPosition == 0)
                showSnackbar("silahkan lengkapi data")
            else if (amount.toDouble() < 10000)
                showSnackbar("minimal deposit 10.000")
            else
                requestDeposit(amount, banks[findViewById<Spinner>(R.id.spBank).selectedItemPosition].name?.uppercase(Locale.getDefault()) ?: "")
        }
        // Retries the bank list only when ensureSessionOrRedirect returns true.
        findViewById<LinearLayout>(R.id.btRefresh).setOnClickListener {
            if (ensureSessionOrRedirect()) fetchData()
        }
        findViewById<TextView>(R.id.tvLihat).setOnClickListener {
            startActivity(Intent(this, ActTentang::class.java))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation is treated as back, and the item is still passed on to the superclass.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs on every resume, so the bank list is fetched again each time the screen returns, for
     * example from ActDetailDeposit.
     */
    override fun onResume() {
        super.onResume()
        // With a logged-in, complete session, the form is shown with the loader while fetchData
        // runs. Otherwise the form stays hidden and the cover and refresh panel explain that
        // access needs completed data.
        if (session.isLoggedIn && session.isDataComplete) {
            findViewById<RelativeLayout>(R.id.cover).visibility = View.GONE
            findViewById<LinearLayout>(R.id.refresh).visibility = View.GONE
            findViewById<ImageView>(R.id.progress).visibility = View.VISIBLE
            findViewById<NestedScrollView>(R.id.rootParent).visibility = View.VISIBLE

            fetchData()
        } else {
            findViewById<RelativeLayout>(R.id.cover).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.refresh).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.progress).visibility = View.GONE
            findViewById<NestedScrollView>(R.id.rootParent).visibility = View.GONE

            ImageLoader.with(this)
                .load(R.drawable.data_belum_lengkap)
                .into(findViewById<ImageView>(R.id.ivRefresh))

            findViewById<TextView>(R.id.tvRefreshTitle).text = resources.getString(R.string.errorAkses)
            findViewById<TextView>(R.id.tvRefreshDesc).text = resources.getString(R.string.errorAksesDetail)
            findViewById<TextView>(R.id.btRefreshText).text = resources.getString(R.string.lengkapi_data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the loading animation and disposes whichever request is still held in disposable.
        anim.stop()
        disposable?.dispose()
    }

    /**
     * The response code goes to handleSessionResult first. The list is then rebuilt with the
     * placeholder at index 0 followed by the server entries, which keeps the button's position-0
     * check and the banks[position] lookup aligned.
     */
    private fun bindBankList(response: BankListResponse) {
        handleSessionResult(response.code)
        banks.clear()
        banks.add(BankAccount("", "Pilih Bank", "", 1))
        banks.addAll(response.data)
        adapter.notifyDataSetChanged()
    }

    /**
     * Sends the session token (empty when absent), the digits-only amount and the uppercased bank
     * name. While the call runs, the cover and loader replace the form. On error the form is shown
     * again so the user can retry; doOnError runs before the error consumer, so showError sees the
     * restored layout. On success, showResult handles the item before the completion step restores
     * the form.
     */
    private fun requestDeposit(amount: String, bnk: String) {
        disposable = service
            .depositTransfer(session.token ?: "", amount, bnk)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(Consumer<Disposable> { findViewById<RelativeLayout>(R.id.cover).visibility = View.VISIBLE; findViewById<LinearLayout>(R.id.refresh).visibility = View.GONE; findViewById<NestedScrollView>(R.id.rootParent).visibility = View.GONE; findViewById<ImageView>(R.id.progress).visibility = View.VISIBLE; anim.start() })
            .doOnError(Consumer<Throwable> { findViewById<RelativeLayout>(R.id.cover).visibility = View.GONE; findViewById<LinearLayout>(R.id.refresh).visibility = View.GONE; findViewById<NestedScrollView>(R.id.rootParent).visibility = View.VISIBLE; findViewById<ImageView>(R.id.progress).visibility = View.GONE; anim.stop() })
            .doOnComplete(Action { findViewById<RelativeLayout>(R.id.cover).visibility = View.GONE; findViewById<LinearLayout>(R.id.refresh).visibility = View.GONE; findViewById<NestedScrollView>(R.id.rootParent).visibility = View.VISIBLE; findViewById<ImageView>(R.id.progress).visibility = View.GONE; anim.stop() })
            .subscribe(Consumer<OrderResponse> { showResult(it) }, Consumer<Throwable> { showError(it) })
    }

    /**
     * handleSessionResult sees the code first. A code of 200 then opens ActDetailDeposit with the
     * returned id under the "id" extra, and any other code shows the server message as a snackbar.
     */
    fun showResult(result: OrderResponse) {
        handleSessionResult(result.code)
        if (result.code == 200) {
            Intent(this, ActDetailDeposit::class.java)
                .putExtra("id", result.id)
                .let { startActivity(it) }
        } else {
            showSnackbar(result.message)
        }
    }

    /**
     * Unlike requestDeposit, a failure here leaves the form hidden and shows the refresh panel,
     * whose btRefresh button calls this method again. Success reveals the form after bindBankList
     * has filled the spinner.
     */
    private fun fetchData() {
        disposable = service.getBankList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(Consumer<Disposable> { findViewById<RelativeLayout>(R.id.cover).visibility = View.VISIBLE; findViewById<LinearLayout>(R.id.refresh).visibility = View.GONE; findViewById<NestedScrollView>(R.id.rootParent).visibility = View.GONE; findViewById<ImageView>(R.id.progress).visibility = View.VISIBLE; anim.start() })
            .doOnError(Consumer<Throwable> { findViewById<RelativeLayout>(R.id.cover).visibility = View.GONE; findViewById<LinearLayout>(R.id.refresh).visibility = View.VISIBLE; findViewById<NestedScrollView>(R.id.rootParent).visibility = View.GONE; findViewById<ImageView>(R.id.progress).visibility = View.GONE; anim.stop() })
            .doOnComplete(Action { findViewById<RelativeLayout>(R.id.cover).visibility = View.GONE; findViewById<LinearLayout>(R.id.refresh).visibility = View.GONE; findViewById<NestedScrollView>(R.id.rootParent).visibility = View.VISIBLE; findViewById<ImageView>(R.id.progress).visibility = View.GONE; anim.stop() })
            .subscribe(Consumer<BankListResponse> { bindBankList(it) }, Consumer<Throwable> { showError(it) })
    }

    /**
     * Scales the labels, input, button and refresh texts to the saved font level 0 to 4. Body text
     * rises 2sp per level from _6sp and the refresh title is always 4sp larger, so level 3 gives
     * _12sp and _16sp. Any other value, including null, keeps the layout's own sizes.
     */
    private fun applyTextSizes() {
        when (sessionSetting?.fontSize) {
            0 -> {
                // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to
                // avoid scaling it a second time.
                findViewById<TextView>(R.id.tv1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tvNote).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tvLihat).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<EditText>(R.id.etJumlah).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<Button>(R.id.btLanjutkan).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tvRefreshDesc).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.btRefreshText).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tvRefreshTitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
            }
            1 -> {
                findViewById<TextView>(R.id.tv1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tvNote).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tvLihat).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<EditText>(R.id.etJumlah).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<Button>(R.id.btLanjutkan).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tvRefreshDesc).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.btRefreshText).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tvRefreshTitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
            }
            2 -> {
                findViewById<TextView>(R.id.tv1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tvNote).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tvLihat).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<EditText>(R.id.etJumlah).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<Button>(R.id.btLanjutkan).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tvRefreshDesc).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.btRefreshText).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tvRefreshTitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
            }
            3 -> {
                findViewById<TextView>(R.id.tv1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tvNote).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tvLihat).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<EditText>(R.id.etJumlah).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<Button>(R.id.btLanjutkan).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tvRefreshDesc).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.btRefreshText).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tvRefreshTitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._16sp))
            }
            4 -> {
                findViewById<TextView>(R.id.tv1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tvNote).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tvLihat).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<EditText>(R.id.etJumlah).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<Button>(R.id.btLanjutkan).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tvRefreshDesc).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.btRefreshText).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tvRefreshTitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._18sp))
            }
        }
    }

    /**
     * Resets the refresh button label first, then picks a message by failure type: HTTP 500 to 511
     * counts as a server error, while other HTTP codes and non-HTTP throwables count as a
     * connection error. In silent mode, the default used by both network calls, only a snackbar
     * appears; otherwise the refresh panel gets a matching image, title and description.
     */
    fun showError(e: Throwable, silent: Boolean = true) {
        findViewById<TextView>(R.id.btRefreshText).text = resources.getString(R.string.refresh)
        when (e) {
            is HttpException -> if (e.code() in 500..511) {
                if (!silent) {
                    ImageLoader.with(this)
                        .load(R.drawable.maintainance)
                        .into(findViewById<ImageView>(R.id.ivRefresh))
                    findViewById<TextView>(R.id.tvRefreshTitle).text =
                        resources.getString(R.string.errorServer)
                    findViewById<TextView>(R.id.tvRefreshDesc).text =
                        resources.getString(R.string.errorServerDetail)
                } else {
                    showSnackbar(resources.getString(R.string.errorServer))
                }
            } else {
                if (silent) {
                    showSnackbar(resources.getString(R.string.errorKoneksi))
                } else {
                    ImageLoader.with(this)
                        .load(R.drawable.no_connection)
                        .into(findViewById<ImageView>(R.id.ivRefresh))
                    findViewById<TextView>(R.id.tvRefreshTitle).text =
                        resources.getString(R.string.errorKoneksi)
                    findViewById<TextView>(R.id.tvRefreshDesc).text =
                        resources.getString(R.string.errorKoneksiDetail2)
                }
            }
            else -> if (silent) {
                showSnackbar(resources.getString(R.string.errorKoneksi))
            } else {
                ImageLoader.with(this)
                    .load(R.drawable.no_connection)
                    .into(findViewById<ImageView>(R.id.ivRefresh))
                findViewById<TextView>(R.id.tvRefreshTitle).text =
                    resources.getString(R.string.errorKoneksi)
                findViewById<TextView>(R.id.tvRefreshDesc).text =
                    resources.getString(R.string.errorKoneksiDetail2)
            }
        }
    }

    /**
     * Reformats the field as Rupiah on each edit and stores the digits in lastAmount. Example: the
     * field holds "Rp 12.500" and the user types 0, giving "Rp 12.5000". Stripping yields
     * "125000", which formats to a dot-grouped figure with a space inserted after "Rp", and
     * lastAmount becomes "125000". Input that does not parse, such as other letters or an emptied
     * field, becomes 0.0 and so shows a zero amount.
     */
    override fun afterTextChanged(s: Editable?) {
        // Text equal to the stored digits is left as is.
        if (s.toString() != lastAmount) {
            try {
                // Detaching first stops the setText below from re-entering this method.
                findViewById<EditText>(R.id.etJumlah).removeTextChangedListener(this)
                val locale = Locale("id", "id")
                // The pattern resolves to the character class [Rp,.\s], so the currency letters,
                // grouping dots, commas and spaces are removed before parsing.
                val cleanString =
                    s.toString().replace(String.format("[Rp,.\\s]", NumberFormat.getCurrencyInstance().currency.getSymbol(locale)).toRegex(), "")
                val parsed = try {
                    cleanString.toDouble()
                } catch (e: java.lang.NumberFormatException) {
                    0.0
                }
                // No fraction digits are kept, so the displayed amount and lastAmount are whole
                // Rupiah.
                val text = NumberFormat.getCurrencyInstance(locale).apply {
                    maximumFractionDigits = 0
                    isParseIntegerOnly = true
                }.format(parsed).replace("Rp", "Rp ")

                // Stripped from the formatted text rather than the raw input, so lastAmount
                // matches exactly what the field shows. A zero from bad input is stored as "0" and
                // later fails the 10000 minimum.
                lastAmount = text.replace(String.format("[Rp,.\\s]", NumberFormat.getCurrencyInstance().currency.getSymbol(locale)).toRegex(), "")
                findViewById<EditText>(R.id.etJumlah).setText(text)
                // Keeps the cursor at the end of the reformatted text.
                findViewById<EditText>(R.id.etJumlah).setSelection(text.length)
                findViewById<EditText>(R.id.etJumlah).addTextChangedListener(this)
            } catch (e: Exception) {
                // On any failure the raw text is put back unformatted.
                findViewById<EditText>(R.id.etJumlah).setText(s)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * The button handler validates and sends this digits-only string, never the field's formatted
     * text.
     */
    val amount
        get() = lastAmount
}
