/*
 * Screen where a signed-in user with complete data enters a voucher code and submits it; a status
 * 200 reply opens ActDetailDeposit, and anything else ends in a snackbar. onCreate builds the
 * layout, the loading animation and the text sizes, and wires the buttons. onResume then chooses
 * on every resume between the form and an access prompt. submitVoucher runs the request off the
 * main thread and swaps the form for the animated cover while it runs. It passes the reply to
 * handleResult and failures to showError; anim must be assigned in onCreate before any submission
 * or onDestroy uses it.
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
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.MenuItem
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.appcompat.app.ActionBar
import com.zalviro.app.BaseActivity
import com.zalviro.app.R
import com.zalviro.app.model.OrderResponse
import com.zalviro.app.network.ApiService
import com.bumptech.glide.Glide as ImageLoader
import kotlinx.android.synthetic.main.activity_deposit_voucher.*

class ActDepositVoucher : BaseActivity() {

    // ApiService.create() runs only on the first getService call, which is the first submission;
    // later calls reuse that same instance.
    private val serviceLazy = lazy { ApiService.create() }

    // Null until the first submission; onDestroy disposes whatever request it holds.
    private var disposable: Disposable?=null

    private fun getService(): ApiService {
        return serviceLazy.value
    }

    // Maps fontSize levels 0 to 4 to body sizes 6, 8, 10, 12 and 14 sp, with the refresh title
    // always one level up the table (level 2 gives 10 for the body and 14 for the title). Any
    // other value matches no branch and leaves the layout's own sizes in place. getDimension
    // already returns pixels, so the sizes are applied with COMPLEX_UNIT_PX to avoid scaling them
    // a second time.
    private fun setupTextSize() {
        when (sessionSetting.fontSize) {
            0 -> {
                tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tvNote.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                etVoucher.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                btIsiVoucher.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tvRefreshDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                btRefreshText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tvRefreshTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
            }
            1 -> {
                tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tvNote.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                etVoucher.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                btIsiVoucher.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tvRefreshDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                btRefreshText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tvRefreshTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
            }
            2 -> {
                tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tvNote.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                etVoucher.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                btIsiVoucher.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tvRefreshDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                btRefreshText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tvRefreshTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
            }
            3 -> {
                tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tvNote.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                etVoucher.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                btIsiVoucher.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tvRefreshDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                btRefreshText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tvRefreshTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._16sp))
            }
            4 -> {
                tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tvNote.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                etVoucher.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                btIsiVoucher.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tvRefreshDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                btRefreshText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tvRefreshTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._18sp))
            }
        }
    }


    // Starts from the connection error text and switches to the server error text only for an
    // HttpException with a status from 500 to 511. A 404, or a non-HTTP failure such as a timeout,
    // keeps the default.
    fun showError(e:Throwable){
        var message:String = getString(R.string.errorKoneksi)

        if (e is HttpException){
            val status: Int? = e.code()

            when(status){
                in 500..511->{
                    message = getString(R.string.errorServer)
                }
            }
        }

        showSnackbar(message)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deposit_voucher)
        setSupportActionBar(toolbar)
        val ab: ActionBar? = supportActionBar
        ab?.setTitle("Isi Voucher")
        ab?.setDisplayHomeAsUpEnabled(true)
        
        progress.setBackgroundResource(R.drawable.animation_loading)
        // The drawable is read back from the background just set; submitVoucher and onDestroy call
        // start and stop on anim, so this assignment must come first.
        anim = progress.background as AnimationDrawable

        setupTextSize()

        // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24 (N); older
        // devices use the deprecated one-argument form.
        tvNote.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(getString(R.string.note_deposit_voucher), Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(getString(R.string.note_deposit_voucher))
        }

        btIsiVoucher.setOnClickListener {
            // Only null or zero-length text is rejected; input made only of spaces passes this
            // check and is submitted as typed.
            if (etVoucher.text.isNullOrEmpty()) {
                showSnackbar("silahkan lengkapi data")
            } else {
                submitVoucher(etVoucher.text.toString())
            }
        }

        btRefresh.setOnClickListener {
            ensureSessionOrRedirect()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the request stops its callbacks from reaching views of an activity that is
        // already destroyed.
        anim.stop()
        disposable?.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Only the up arrow is handled, and it behaves like back; the result is still taken from
        // super.
        when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // Without a login and complete data the form stays hidden behind the prompt
        if (!session.isLoggedIn() || !session.isDataComplete()) {
            cover.visibility = VISIBLE
            refresh.visibility = VISIBLE
            progress.visibility = GONE
            rootParent.visibility = GONE

            ImageLoader.with(this)
                    .load(R.drawable.data_belum_lengkap)
                    .into(ivRefresh)

            tvRefreshTitle.text = getString(R.string.errorAkses)
            tvRefreshDesc.text = getString(R.string.errorAksesDetail)
            btRefreshText.text = getString(R.string.lengkapi_data)
        } else {
            cover.visibility = GONE
            refresh.visibility = GONE
            // submitVoucher toggles cover and starts anim but never sets progress's visibility, so
            // it depends on this branch having made progress visible.
            progress.visibility = VISIBLE
            rootParent.visibility = VISIBLE
        }
    }


    private fun submitVoucher(voucher:String){
        // A null token is replaced with a blank value, so the request is still sent. The network
        // call runs on the io scheduler, and every callback below is delivered on the main thread
        // so it can touch views.
        disposable = getService()
                .depositVoucher(session.getToken() ?: "", voucher)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(
                        Consumer {
                            // doOnSubscribe runs on the thread that calls subscribe, which here is
                            // the click handler's main thread. That makes these view changes valid
                            // before any result arrives.
                            cover.visibility = VISIBLE
                            rootParent.visibility = GONE
                            refresh.visibility = GONE
                            anim.start()
                        }
                        ).doOnError(
                Consumer {
                    // After this, the subscriber's error consumer, showError, also runs. A failure
                    // therefore makes two snackbar calls, and only the second one distinguishes
                    // 5xx replies.
                    cover.visibility = GONE
                    rootParent.visibility = VISIBLE
                    showSnackbar(getString(R.string.errorKoneksi))
                    anim.stop()
                }
        ).doOnComplete(
                Action {
                    // Hides the cover and brings the form back once the stream signals completion;
                    // a failed request goes through doOnError instead.
                    cover.visibility = GONE
                    rootParent.visibility = VISIBLE
                    anim.stop()
                }
        ).subscribe(
                Consumer {
                    handleResult(it)
                }
                , Consumer {
            showError(it)
        })
    }

    // handleSessionResult sees every status first. Only status 200 navigates, passing response.id
    // as the "id" extra; any other status shows the server's message.
    private fun handleResult(response: OrderResponse){
        handleSessionResult(response.status)
        if (response.status ==  200) {
            val intent = Intent(this, ActDetailDeposit::class.java)
            intent.putExtra("id", response.id)
            startActivity(intent)
        } else {
            showSnackbar(response.message)
        }
    }

}
