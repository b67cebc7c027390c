/*
 * Shows the details of one deposit, fetched by the id passed in the launching intent. Loading asks
 * the server for the bank list first and then for the deposit detail. It hides the content under a
 * cover with a loading animation until the detail arrives. A pending deposit gets a live
 * countdown, an expired one hides its transfer section, and a paid one opens
 * ActDetailDepositSuccess and closes this screen. The timer field, the destroyed flag and the
 * subscription are shared by the load chain, the refresh handlers and onDestroy, so each reload
 * cancels the old timer and teardown stops the pending work.
 */
package com.zalviro.app.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.freshchat.consumer.sdk.Freshchat
import com.zalviro.app.BaseActivity
import com.zalviro.app.R
import com.zalviro.app.model.BankAccount
import com.zalviro.app.model.BankListResponse
import com.zalviro.app.model.DepositDetail
import com.zalviro.app.model.DepositResponse
import com.zalviro.app.network.ApiService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Every view is reached through findViewById on each use instead of a cached reference. Clicks on
 * the refresh and copy views come back through onClick, which this activity implements.
 */
class ActDetailDeposit : BaseActivity(), View.OnClickListener {

    /**
     * Holds the current load chain so that onDestroy can dispose it. Each call to loadDeposit
     * replaces it with the new chain.
     */
    private var subscription: Disposable? = null

    /**
     * The last deposit received from the server. onClick reads its total, so the total copy button
     * copies nothing until a load has succeeded.
     */
    private var deposit: DepositDetail? = null
    /**
     * Set only in onDestroy. The countdown reads it on each tick to stop writing to the screen
     * once the activity is gone.
     */
    private var destroyed: Boolean = false
    /**
     * Read from the "id" extra in onCreate and sent as a string in every load. If there are no
     * extras it becomes null, and toString() then turns it into "null".
     */
    var transactionId: Int? = 0
        private set
    /**
     * Filled by showBanks before the detail request is sent, so showDetail can match the deposit's
     * bank name against this list.
     */
    private var bankAccounts: List<BankAccount> = ArrayList()
    /**
     * Set only in showDetail, and only for a pending deposit. Both refresh paths cancel it before
     * reloading, so two timers never write to tvSisaWaktu at the same time.
     */
    var timer: CountDownTimer? = null
        private set

    private val service by lazy { ApiService.create() }

    /**
     * Builds a timer that writes the time left into tvSisaWaktu on each tick and a timeout message
     * when it ends. If millisInFuture is zero or less, CountDownTimer calls onFinish straight away
     * on start, so a missing timeLeft shows the timeout text at once.
     */
    private fun createTimer(millisInFuture: Long, countDownInterval: Long): CountDownTimer {
        return object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                val timeLeftFormatted = formatTimeLeft(millisUntilFinished)
                // When the activity is already destroyed, the tick adds a stop note under the last
                // text shown and cancels itself, so there are no further ticks.
                if (destroyed) {
                    findViewById<TextView>(R.id.tvSisaWaktu).text = "${findViewById<TextView>(R.id.tvSisaWaktu).text}\nStopped.(Cancelled)"
                    this.cancel()
                } else {
                    findViewById<TextView>(R.id.tvSisaWaktu).text = timeLeftFormatted
                }
            }

            override fun onFinish() {
                findViewById<TextView>(R.id.tvSisaWaktu).text = "Waktu Habis"
            }
        }
    }

    private val tag = "ActDetailDeposit"

    /**
     * One tick per second, so the seconds field of the countdown changes on every update.
     */
    private val tickInterval = 1000.toLong()

    /**
     * Breaks the remaining time into days, hours, minutes and seconds by taking away each larger
     * unit before converting to the next. For example, 90061000 ms is 1 day with 3661000 ms left
     * over, which gives 1 hour and then 61000 ms, which gives 1 minute and then 1000 ms. The
     * result is "01 hari: 01 jam: 01 menit: 01 detik".
     */
    private fun formatTimeLeft(millisUntilFinished: Long): String {
        val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished - TimeUnit.DAYS.toMillis(days))
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished - TimeUnit.HOURS.toMillis(hours) - TimeUnit.DAYS.toMillis(days))
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes))

        return String.format(
                Locale.getDefault(),
                "%02d hari: %02d jam: %02d menit: %02d detik",
                days, hours, minutes, seconds
        )
    }

    /**
     * Called on the main thread with the detail response. Code 203 logs the session out. Statuses
     * 0, 2 and 3 fill the screen and return early. Status 1 opens the success screen. Both the 203
     * case and status 1 fall through to finish(). Any other status returns without finishing and
     * without calling showContent, so the loading cover stays up.
     */
    private fun showDetail(response: DepositResponse) {
        if (response.code == 203) session.logout()
        else {
            deposit = response.data
            when (deposit?.status) {
                0, 2, 3 -> {

                    // From API 24 on, fromHtml takes a mode flag. Older versions only have the
                    // one-argument form. Both branches build the same markup: the total amount in
                    // bold between the note strings.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // A missing total is formatted as 0.0 instead of failing.
                        findViewById<TextView>(R.id.tv_note1).text = Html.fromHtml("<b>" + resources.getString(R.string.note_transfer1) + "</b> " + resources.getString(R.string.note_transfer2) + " <b>" + formatRupiah(deposit?.total?.toDouble() ?: 0.0) + "</b>", Html.FROM_HTML_MODE_COMPACT)
                        findViewById<TextView>(R.id.tv_note2).text = Html.fromHtml(resources.getString(R.string.note_transfer4) + " <b>" + resources.getString(R.string.note_transfer5) + "</b> " + resources.getString(R.string.note_transfer6), Html.FROM_HTML_MODE_COMPACT)
                    } else {
                        findViewById<TextView>(R.id.tv_note1).text = Html.fromHtml("<b>" + resources.getString(R.string.note_transfer1) + "</b> " + resources.getString(R.string.note_transfer2) + " <b>" + formatRupiah(deposit?.total?.toDouble() ?: 0.0) + "</b>")
                        findViewById<TextView>(R.id.tv_note2).text = Html.fromHtml(resources.getString(R.string.note_transfer4) + " <b>" + resources.getString(R.string.note_transfer5) + "</b> " + resources.getString(R.string.note_transfer6))
                    }

                    // Only status 0 starts a countdown, using the server's timeLeft as the length
                    // in milliseconds. A null timeLeft becomes 0L.
                    if (deposit?.status == 0) {
                        val timerInMillis = deposit?.timeLeft?.toLong() ?: 0L
                        timer = createTimer(timerInMillis, tickInterval)
                        timer?.start()
                        findViewById<TextView>(R.id.tv_status).text = "MENUNGGU PEMBAYARAN"
                        // From API 23 on, getColor takes a theme argument, and null uses no theme.
                        // Older versions only have the one-argument form.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) findViewById<TextView>(R.id.tv_status).setTextColor(resources.getColor(R.color.textColorPrimary, null))
                        else findViewById<TextView>(R.id.tv_status).setTextColor(resources.getColor(R.color.textColorPrimary))
                        findViewById<ImageView>(R.id.iv_status).setImageResource(R.drawable.ic_pending)
                    } else {
                        // Statuses 2 and 3 both land here and are shown as expired. The transfer
                        // section is hidden because there is nothing left to pay.
                        findViewById<TextView>(R.id.tv_status).text = "EXPIRED"
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) findViewById<TextView>(R.id.tv_status).setTextColor(resources.getColor(R.color.colorRed, null))
                        else findViewById<TextView>(R.id.tv_status).setTextColor(resources.getColor(R.color.colorRed))
                        findViewById<ImageView>(R.id.iv_status).setImageResource(R.drawable.ic_cross_red)
                        findViewById<LinearLayout>(R.id.root_transfer).visibility = View.GONE
                    }

                    findViewById<TextView>(R.id.tv_id).text = "#${deposit?.id}"
                    findViewById<TextView>(R.id.tv_total).text = formatRupiah(deposit?.total?.toDouble() ?: 0.0)
                    findViewById<TextView>(R.id.tv_tgl).text = deposit?.date
                    // The bank name is compared without regard to case. Every matching account
                    // overwrites the three bank fields, so the last match wins. Two null names
                    // also count as equal, because uppercase() on a null gives null on both sides.
                    // If no account matches, these fields keep whatever text they had before.
                    for (account in bankAccounts) {
                        if (deposit?.bank?.uppercase() == account.bank?.uppercase()) {
                            findViewById<TextView>(R.id.tv_bank).text = account.bank?.uppercase()
                            findViewById<TextView>(R.id.tv_norek).text = account.accountNumber
                            findViewById<TextView>(R.id.tv_penerima).text = account.accountName?.uppercase()
                        }
                    }
                    // Text sizes are applied after the content is filled and shown. The return
                    // skips the finish() at the bottom of the method.
                    showContent()
                    applyTextSizes()
                    return
                }
                1 -> {
                    // A paid deposit is handed to the success screen with the same id. The method
                    // then leaves the when and reaches finish(), which removes this screen from
                    // the back stack.
                    val intent = Intent(this, ActDetailDepositSuccess::class.java)
                    intent.putExtra("id", deposit?.id)
                    startActivity(intent)
                }
                else -> return
            }
        }

        finish()
    }

    /**
     * Runs inside the flatMap, before the observeOn switch, so the list is stored before the
     * detail request starts. The response code is passed to handleSessionResult before the list is
     * kept.
     */
    private fun showBanks(response: BankListResponse) {
        handleSessionResult(response.code)
        bankAccounts = response.data
    }

    /**
     * Scales every label and value on the screen to the saved text size setting, from 0 (smallest)
     * to 4 (largest). Each step raises the dimension by 2sp: 6, 8, 10, 12 and 14 for body text.
     * The refresh title is always 4sp larger than the body text. Any other setting value leaves
     * the sizes from the layout unchanged. COMPLEX_UNIT_PX is used because getDimension already
     * returns pixels.
     */
    private fun applyTextSizes() {
        when (sessionSetting.textSize) {
            0 -> {
                findViewById<TextView>(R.id.tv1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv_id).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv_tgl).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tvSisaWaktu).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv4).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv_total).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv5).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv_status).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv6).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv_bank).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv7).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv_norek).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv8).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv_penerima).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))

                findViewById<TextView>(R.id.tv_note1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv_note2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv_note3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv_note4).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv_note5).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tvRefreshTitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tvRefreshDesc).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.btRefreshText).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
            }
            1 -> {
                findViewById<TextView>(R.id.tv1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv_id).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv_tgl).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tvSisaWaktu).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv4).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv_total).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv5).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv_status).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv6).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv_bank).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv7).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv_norek).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv8).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv_penerima).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))

                findViewById<TextView>(R.id.tv_note1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv_note2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv_note3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv_note4).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv_note5).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tvRefreshTitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tvRefreshDesc).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.btRefreshText).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
            }
            2 -> {
                findViewById<TextView>(R.id.tv1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv_id).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv_tgl).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tvSisaWaktu).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv4).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv_total).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv5).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv_status).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv6).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv_bank).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv7).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv_norek).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv8).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv_penerima).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))

                findViewById<TextView>(R.id.tv_note1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv_note2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv_note3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv_note4).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv_note5).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tvRefreshTitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tvRefreshDesc).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.btRefreshText).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
            }
            3 -> {
                findViewById<TextView>(R.id.tv1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv_id).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv_tgl).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tvSisaWaktu).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv4).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv_total).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv5).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv_status).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv6).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv_bank).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv7).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv_norek).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv8).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv_penerima).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))

                findViewById<TextView>(R.id.tv_note1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv_note2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv_note3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv_note4).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv_note5).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tvRefreshTitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._16sp))
                findViewById<TextView>(R.id.tvRefreshDesc).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.btRefreshText).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
            }
            4 -> {
                findViewById<TextView>(R.id.tv1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv_id).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv_tgl).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tvSisaWaktu).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv4).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv_total).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv5).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv_status).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv6).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv_bank).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv7).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv_norek).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv8).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv_penerima).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))

                findViewById<TextView>(R.id.tv_note1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv_note2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv_note3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv_note4).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv_note5).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tvRefreshTitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._18sp))
                findViewById<TextView>(R.id.tvRefreshDesc).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.btRefreshText).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
            }
        }
    }

    /**
     * Chains two requests. The bank list is fetched and stored first, and only then is the deposit
     * detail fetched with the same token. A missing token is sent as an empty string. A failure in
     * either request skips showDetail and reaches the error path.
     */
    private fun loadDeposit(depositId: String) {
        subscription = service.getBanks(session.token
                ?: "").flatMap { banks ->
            showBanks(banks)
            service.getDepositDetail(session.token ?: "", depositId)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { startCountdown() }
                .doOnError { showRefreshState() }
                .subscribe({ showDetail(it) }, {
                    showError(it)
                })
    }

    /**
     * Keeps the cover over the content, so the user can retry with the cover's refresh button.
     */
    private fun showRefreshState() {
        findViewById<RelativeLayout>(R.id.cover).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.refresh).visibility = View.VISIBLE
        // The safe call tolerates a layout without a swipeRefresh view. The same pattern is used
        // in startCountdown and showContent.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = false
        anim.stop()
    }

    /**
     * HTTP status codes 500 to 511 get the server error texts. Every other failure gets the
     * connection error texts, including 4xx responses and errors that are not HTTP errors, such as
     * timeouts.
     */
    fun showError(it: Throwable) {
        if (it is HttpException) {
            if (it.code() in 500..511) {
                findViewById<TextView>(R.id.tvRefreshTitle).text = resources.getString(R.string.errorServer)
                findViewById<TextView>(R.id.tvRefreshDesc).text = resources.getString(R.string.errorServerDetail)
                return
            }
        }

        findViewById<TextView>(R.id.tvRefreshTitle).text = resources.getString(R.string.errorKoneksi)
        findViewById<TextView>(R.id.tvRefreshDesc).text = resources.getString(R.string.errorKoneksiDetail2)
    }

    /**
     * Shows the cover with the animation running and the content hidden. The pull-to-refresh
     * spinner is cleared because the cover now shows progress.
     */
    fun startCountdown() {
        findViewById<RelativeLayout>(R.id.cover).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.refresh).visibility = View.GONE
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = false
        anim.start()
    }

    /**
     * The opposite of startCountdown: the cover is hidden and the animation is stopped once
     * showDetail has filled the screen.
     */
    fun showContent() {
        findViewById<RelativeLayout>(R.id.cover).visibility = View.GONE
        findViewById<LinearLayout>(R.id.refresh).visibility = View.VISIBLE
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = false
        anim.stop()
    }

    /**
     * The loading cover is made visible before the first request, and anim is taken from the
     * progress image's background here. Because of that, startCountdown, showContent and
     * showRefreshState can only work after this setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_deposit_gagal)
        findViewById<ImageView>(R.id.progress).setBackgroundResource(R.drawable.animation_loading)
        anim = findViewById<ImageView>(R.id.progress).background as AnimationDrawable
        (findViewById<RelativeLayout>(R.id.cover)).visibility = View.VISIBLE
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.title_detail_deposit)

        // A pull-to-refresh cancels the running countdown before reloading, because showDetail
        // will start a new one for a pending deposit. The spinner is turned on here, and
        // startCountdown turns it off again once the cover takes over.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.setOnRefreshListener {
            timer?.cancel()
            findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = true
            loadDeposit(transactionId.toString())
        }

        val bndl = intent?.extras
        // getInt returns 0 when the bundle has no "id" key. If there is no bundle at all,
        // transactionId becomes null.
        transactionId = bndl?.getInt("id")
        loadDeposit(transactionId.toString())
        (findViewById<LinearLayout>(R.id.btRefresh)).setOnClickListener(this)
        (findViewById<ImageView>(R.id.ivCopy)).setOnClickListener(this)
        (findViewById<ImageView>(R.id.ivCopyRekening)).setOnClickListener(this)
        (findViewById<ImageView>(R.id.ivCopyTotal)).setOnClickListener(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    /**
     * Tells the views apart by comparing the clicked view with each one found by id. The refresh
     * button reloads and returns early. Each copy icon picks a text and falls through to the
     * shared clipboard code below. Any other view is ignored.
     */
    override fun onClick(v: View?) {
        var type = "label"
        var text: String? = transactionId.toString()
        when (v) {
            (findViewById<LinearLayout>(R.id.btRefresh)) -> {
                // Cancels the countdown before reloading, the same as the swipe refresh handler
                // does.
                timer?.cancel()
                loadDeposit(transactionId.toString())
                return
            }
            (findViewById<ImageView>(R.id.ivCopy)) -> {
                type = "label"
                text = transactionId.toString()
            }
            (findViewById<ImageView>(R.id.ivCopyRekening)) -> {
                type = "label"
                // Copies the account number that is currently shown, which is whatever the bank
                // match in showDetail last put there.
                text = findViewById<TextView>(R.id.tv_norek).text.toString()
            }
            (findViewById<ImageView>(R.id.ivCopyTotal)) -> {
                type = "label"
                // Copies the raw total from the server instead of the formatted text shown in
                // tv_total. The copied text is null if no deposit has loaded yet.
                text = deposit?.total
            }
            else -> return
        }

        // Every copy uses the same clip label. Only the copied text changes.
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(type, text)
        clipboard.setPrimaryClip(clip)
        showSnackbar("Berhasil disalin")
    }

    override fun onDestroy() {
        // Disposing the subscription stops a pending load from calling showDetail after teardown.
        // The flag makes the next countdown tick cancel the timer.
        super.onDestroy()
        anim.stop()
        subscription?.dispose()
        destroyed = true
    }

    /**
     * Home acts like back, and the chat item opens Freshchat conversations. The superclass is
     * called for every item afterwards, whether or not the item matched.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.chat -> Freshchat.showConversations(applicationContext)
        }
        return super.onOptionsItemSelected(item)
    }

}
