package com.zalviro.app.activity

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
import com.zalviro.app.AppIds.ViewIds
import com.zalviro.app.adapter.BankAdapter
import com.zalviro.app.model.BankAccount
import com.zalviro.app.model.BankListResponse
import com.zalviro.app.model.OrderResponse
import com.zalviro.app.rest.ApiInterface
import com.zalviro.app.util.ImageLoader

import io.c.b.b_2
import io.c.e.a_2
import io.c.e.d_2

import java.text.NumberFormat
import java.util.Locale

class ActDepositTransfer : BaseActivity(), TextWatcher {

    val banks: MutableList<BankAccount> = mutableListOf()
    private val service by lazy { ApiInterface.instance() }
    private var disposable: b_2? = null

    lateinit var adapter: BankAdapter
    private var lastAmount: String = ""
    private val tag = "ActDepositTransfer"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deposit_transfer)
        setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))
        supportActionBar?.title = "Tambah Saldo"

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        findViewById<ImageView>(ViewIds.progress).setBackgroundResource(R.drawable.animation_loading)
        anim = findViewById<ImageView>(ViewIds.progress).background as AnimationDrawable
        applyTextSizes()

        // If no font size is stored, the adapter uses level 2, the middle size.
        adapter = BankAdapter(this, banks, sessionSetting.fontSize ?: 2)
        findViewById<Spinner>(ViewIds.spBank).adapter = adapter

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            findViewById<TextView>(ViewIds.tvNote).text = Html.fromHtml(getString(R.string.note_deposit_transfer), Html.FROM_HTML_MODE_COMPACT)
        } else {
            findViewById<TextView>(ViewIds.tvNote).text = Html.fromHtml(getString(R.string.note_deposit_transfer))
        }

        findViewById<EditText>(ViewIds.etJumlah).addTextChangedListener(this)
        findViewById<Button>(ViewIds.btLanjutkan).setOnClickListener {
            // Position 0 is the "Pilih Bank" placeholder that bindBankList inserts. It counts as
            // no bank chosen, so the index used below always points at a real entry from the
            // server.
            if (amount.isNullOrEmpty() || findViewById<Spinner>(ViewIds.spBank).selectedItemPosition == 0)
                showSnackbar("silahkan lengkapi data")
            else if (amount.toDouble() < 10000)
                showSnackbar("minimal deposit 10.000")
            else
                requestDeposit(amount, banks[findViewById<Spinner>(ViewIds.spBank).selectedItemPosition].name?.uppercase(Locale.getDefault()) ?: "")
        }
        findViewById<LinearLayout>(ViewIds.btRefresh).setOnClickListener {
            // Retrying first checks the session. If the check fails, the user is redirected
            // instead of a new request being made.
            if (ensureSessionOrRedirect()) fetchData()
        }
        findViewById<TextView>(ViewIds.tvLihat).setOnClickListener {
            startActivity(Intent(this, ActTentang::class.java))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Bank data is loaded only when the user is logged in and the account data is complete.
        // Otherwise a cover screen asks the user to complete their data.
        if (session.isLoggedIn && session.isDataComplete) {
            findViewById<RelativeLayout>(ViewIds.cover).visibility = View.GONE
            findViewById<LinearLayout>(ViewIds.refresh).visibility = View.GONE
            findViewById<ImageView>(ViewIds.progress).visibility = View.VISIBLE
            findViewById<NestedScrollView>(ViewIds.rootParent).visibility = View.VISIBLE

            fetchData()
        } else {
            findViewById<RelativeLayout>(ViewIds.cover).visibility = View.VISIBLE
            findViewById<LinearLayout>(ViewIds.refresh).visibility = View.VISIBLE
            findViewById<ImageView>(ViewIds.progress).visibility = View.GONE
            findViewById<NestedScrollView>(ViewIds.rootParent).visibility = View.GONE

            ImageLoader.with(this)
                .load(R.drawable.data_belum_lengkap)
                .into(findViewById<ImageView>(ViewIds.ivRefresh))

            findViewById<TextView>(ViewIds.tvRefreshTitle).text = resources.getString(R.string.errorAkses)
            findViewById<TextView>(ViewIds.tvRefreshDesc).text = resources.getString(R.string.errorAksesDetail)
            findViewById<TextView>(ViewIds.btRefreshText).text = resources.getString(R.string.lengkapi_data)
        }
    }

    /**
     * Disposing the subscription stops a late response from touching views after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        anim.stop()
        disposable?.a()
    }

    private fun bindBankList(response: BankListResponse) {
        // The response code is passed to the session handler before the list is replaced. This
        // happens even when the code is not a success.
        handleSessionResult(response.code)
        banks.clear()
        // The placeholder must stay at index 0. The button handler treats position 0 as "not
        // selected" and reads banks[position] directly for every other position.
        banks.add(BankAccount("", "Pilih Bank", "", 1))
        banks.addAll(response.data)
        adapter.notifyDataSetChanged()
    }

    private fun requestDeposit(amount: String, bnk: String) {
        // This assignment overwrites any earlier subscription without disposing it. onDestroy can
        // then cancel only the most recent request.
        disposable = service
            .depositTransfer(session.token ?: "", amount, bnk)
            .b(io.c.i.a_2.b())
            .a(io.c.a.b.a_2.a())
            .b(d_2<b_2> { findViewById<RelativeLayout>(ViewIds.cover).visibility = View.VISIBLE; findViewById<LinearLayout>(ViewIds.refresh).visibility = View.GONE; findViewById<NestedScrollView>(ViewIds.rootParent).visibility = View.GONE; findViewById<ImageView>(ViewIds.progress).visibility = View.VISIBLE; anim.start() })
            .a(d_2<Throwable> { findViewById<RelativeLayout>(ViewIds.cover).visibility = View.GONE; findViewById<LinearLayout>(ViewIds.refresh).visibility = View.GONE; findViewById<NestedScrollView>(ViewIds.rootParent).visibility = View.GONE; findViewById<ImageView>(ViewIds.progress).visibility = View.GONE; anim.stop() })
            .a(a_2 { findViewById<RelativeLayout>(ViewIds.cover).visibility = View.GONE; findViewById<LinearLayout>(ViewIds.refresh).visibility = View.GONE; findViewById<NestedScrollView>(ViewIds.rootParent).visibility = View.VISIBLE; findViewById<ImageView>(ViewIds.progress).visibility = View.GONE; anim.stop() })
            .a(d_2<OrderResponse> { showResult(it) }, d_2<Throwable> { showError(it) })
    }

    fun showResult(result: OrderResponse) {
        handleSessionResult(result.code)
        // Only code 200 opens the deposit detail screen, passing the returned id. Any other code
        // shows the server's message.
        if (result.code == 200) {
            Intent(this, ActDetailDeposit::class.java)
                .putExtra("id", result.id)
                .let { startActivity(it) }
        } else {
            showSnackbar(result.message)
        }
    }

    private fun fetchData() {
        disposable = service.getBankList()
            .b(io.c.i.a_2.b())
            .a(io.c.a.b.a_2.a())
            .b(d_2<b_2> { findViewById<RelativeLayout>(ViewIds.cover).visibility = View.VISIBLE; findViewById<LinearLayout>(ViewIds.refresh).visibility = View.GONE; findViewById<NestedScrollView>(ViewIds.rootParent).visibility = View.GONE; findViewById<ImageView>(ViewIds.progress).visibility = View.VISIBLE; anim.start() })
            .a(d_2<Throwable> { findViewById<RelativeLayout>(ViewIds.cover).visibility = View.GONE; findViewById<LinearLayout>(ViewIds.refresh).visibility = View.VISIBLE; findViewById<NestedScrollView>(ViewIds.rootParent).visibility = View.GONE; findViewById<ImageView>(ViewIds.progress).visibility = View.GONE; anim.stop() })
            .a(a_2 { findViewById<RelativeLayout>(ViewIds.cover).visibility = View.GONE; findViewById<LinearLayout>(ViewIds.refresh).visibility = View.GONE; findViewById<NestedScrollView>(ViewIds.rootParent).visibility = View.VISIBLE; findViewById<ImageView>(ViewIds.progress).visibility = View.GONE; anim.stop() })
            .a(d_2<BankListResponse> { bindBankList(it) }, d_2<Throwable> { showError(it) })
    }

    private fun applyTextSizes() {
        // fontSize ranges from 0 to 4. The refresh title is always one step larger than the other
        // texts, for example 10sp against 6sp at level 0. Any other value leaves the layout's
        // default sizes in place.
        when (sessionSetting?.fontSize) {
            0 -> {
                findViewById<TextView>(ViewIds.tv1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(ViewIds.tv2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(ViewIds.tv3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(ViewIds.tvNote).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(ViewIds.tvLihat).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<EditText>(ViewIds.etJumlah).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<Button>(ViewIds.btLanjutkan).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(ViewIds.tvRefreshDesc).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(ViewIds.btRefreshText).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(ViewIds.tvRefreshTitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
            }
            1 -> {
                findViewById<TextView>(ViewIds.tv1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(ViewIds.tv2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(ViewIds.tv3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(ViewIds.tvNote).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(ViewIds.tvLihat).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<EditText>(ViewIds.etJumlah).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<Button>(ViewIds.btLanjutkan).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(ViewIds.tvRefreshDesc).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(ViewIds.btRefreshText).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(ViewIds.tvRefreshTitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
            }
            2 -> {
                findViewById<TextView>(ViewIds.tv1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(ViewIds.tv2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(ViewIds.tv3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(ViewIds.tvNote).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(ViewIds.tvLihat).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<EditText>(ViewIds.etJumlah).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<Button>(ViewIds.btLanjutkan).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(ViewIds.tvRefreshDesc).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(ViewIds.btRefreshText).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(ViewIds.tvRefreshTitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
            }
            3 -> {
                findViewById<TextView>(ViewIds.tv1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(ViewIds.tv2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(ViewIds.tv3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(ViewIds.tvNote).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(ViewIds.tvLihat).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<EditText>(ViewIds.etJumlah).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<Button>(ViewIds.btLanjutkan).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(ViewIds.tvRefreshDesc).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(ViewIds.btRefreshText).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(ViewIds.tvRefreshTitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._16sp))
            }
            4 -> {
                findViewById<TextView>(ViewIds.tv1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(ViewIds.tv2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(ViewIds.tv3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(ViewIds.tvNote).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(ViewIds.tvLihat).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<EditText>(ViewIds.etJumlah).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<Button>(ViewIds.btLanjutkan).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(ViewIds.tvRefreshDesc).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(ViewIds.btRefreshText).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(ViewIds.tvRefreshTitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._18sp))
            }
        }
    }

    /**
     * When silent is true, which is the default and the only mode used in this class, errors
     * appear only as a snackbar. When silent is false, the refresh panel's image and texts are
     * filled in instead.
     */
    fun showError(e: Throwable, silent: Boolean = true) {
        findViewById<TextView>(ViewIds.btRefreshText).text = resources.getString(R.string.refresh)
        when (e) {
            is g.h -> if (e.a() in 500..511) {
                if (!silent) {
                    ImageLoader.with(this)
                        .load(R.drawable.maintainance)
                        .into(findViewById<ImageView>(ViewIds.ivRefresh))
                    findViewById<TextView>(ViewIds.tvRefreshTitle).text =
                        resources.getString(R.string.errorServer)
                    findViewById<TextView>(ViewIds.tvRefreshDesc).text =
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
                        .into(findViewById<ImageView>(ViewIds.ivRefresh))
                    findViewById<TextView>(ViewIds.tvRefreshTitle).text =
                        resources.getString(R.string.errorKoneksi)
                    findViewById<TextView>(ViewIds.tvRefreshDesc).text =
                        resources.getString(R.string.errorKoneksiDetail2)
                }
            }
            else -> if (silent) {
                showSnackbar(resources.getString(R.string.errorKoneksi))
            } else {
                ImageLoader.with(this)
                    .load(R.drawable.no_connection)
                    .into(findViewById<ImageView>(ViewIds.ivRefresh))
                findViewById<TextView>(ViewIds.tvRefreshTitle).text =
                    resources.getString(R.string.errorKoneksi)
                findViewById<TextView>(ViewIds.tvRefreshDesc).text =
                    resources.getString(R.string.errorKoneksiDetail2)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // setText below fires this watcher again. The listener is removed first and lastAmount is
        // compared here, so the reformatted text does not loop back into another edit.
        if (s.toString() != lastAmount) {
            try {
                findViewById<EditText>(ViewIds.etJumlah).removeTextChangedListener(this)
                val locale = Locale("id", "id")
                // Both the typed text and the previously formatted text pass through the same
                // strip. For example, "Rp 12.5009" becomes "125009" and is then formatted again as
                // "Rp 125.009".
                val cleanString =
                    s.toString().replace(String.format("[Rp,.\\s]", NumberFormat.getCurrencyInstance().currency.getSymbol(locale)).toRegex(), "")
                val parsed = try {
                    cleanString.toDouble()
                } catch (e: java.lang.NumberFormatException) {
                    // Text that cannot be parsed, including an empty field after everything is
                    // deleted, is treated as zero. The field then shows a zero amount instead of
                    // staying blank.
                    0.0
                }
                val text = NumberFormat.getCurrencyInstance(locale).apply {
                    maximumFractionDigits = 0
                    isParseIntegerOnly = true
                }.format(parsed).replace("Rp", "Rp ")

                lastAmount = text.replace(String.format("[Rp,.\\s]", NumberFormat.getCurrencyInstance().currency.getSymbol(locale)).toRegex(), "")
                findViewById<EditText>(ViewIds.etJumlah).setText(text)
                // The cursor goes to the end because the inserted separators change the text
                // length. Any earlier cursor position would no longer line up with the same digit.
                findViewById<EditText>(ViewIds.etJumlah).setSelection(text.length)
                findViewById<EditText>(ViewIds.etJumlah).addTextChangedListener(this)
            } catch (e: Exception) {
                // If formatting fails, the watcher is not attached again and lastAmount keeps its
                // old value. Later edits are then no longer formatted.
                findViewById<EditText>(ViewIds.etJumlah).setText(s)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    val amount
        get() = lastAmount
}
