/*
 * Shows the detail of one deposit whose id arrives in the launching intent's "id" extra, fetched
 * through ApiInterface. onCreate sets up the loading animation, toolbar and listeners, then starts
 * the first load; swipe-refresh and the reload button repeat the same load. loadDeposit's
 * callbacks switch between three view states (showLoading, hideLoading, showRefreshedState) and
 * hand the result to showDetail or the error to showErrorMessage. showDetail passes statuses 0, 2
 * and 3 on to ActDetailDeposit and closes this screen, and fills in the success layout only for
 * status 1. The fields deposit, disposable and the anim animation are shared across these
 * callbacks, and onDestroy releases the last two.
 */
package com.zalviro.app.activity

import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View

import com.freshchat.consumer.sdk.Freshchat
import com.zalviro.app.BaseActivity
import com.zalviro.app.R
import com.zalviro.app.model.DepositDetail
import com.zalviro.app.model.DepositResponse
import com.zalviro.app.network.ApiService as ApiInterface


import kotlinx.android.synthetic.main.activity_detail_deposit_success.*
import org.jetbrains.anko.textColor

class ActDetailDepositSuccess : BaseActivity() {

    /**
     * Read once from the intent in onCreate and reused by every reload and by the copy button. It
     * is null when the intent has no extras at all.
     */
    var depositId: Int? = 0
        private set
    /**
     * Replaced by every successful response, and may become null if the response carries no data.
     * showDetail reads it back through safe calls, so a null value renders as "null" text or a 0.0
     * total instead of throwing.
     */
    private var deposit: DepositDetail? = null
    /**
     * Only the latest subscription is kept, because each loadDeposit call overwrites it. onDestroy
     * disposes this one.
     */
    private var disposable: Disposable? = null
    /**
     * Built on first use, which is the first loadDeposit call in onCreate.
     */
    private val service by lazy { ApiInterface.create() }
    private val logTag = "ActDetailDeposit"

    private fun loadDeposit(key: String) {
        // The id travels as text, so a missing id becomes "null" and a missing user id becomes an
        // empty string; the request is still sent either way. Work runs on the io scheduler and
        // results come back on the main thread, so the view updates in the callbacks touch widgets
        // on that thread.
        disposable = service.getDepositDetail(session.userId ?: "", key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(Consumer<Disposable> { showLoading() })
                .doOnComplete(Action { hideLoading() })
                .doOnError(Consumer<Throwable> { showRefreshedState() })
                .subscribe(Consumer<DepositResponse> { showDetail(it) }, Consumer<Throwable> { showErrorMessage(it) })
    }

    /**
     * The response code goes to handleSessionResult before the data is stored or rendered.
     */
    private fun showDetail(response: DepositResponse) {
        handleSessionResult(response.code)
        this.deposit = response.data

        // Statuses 0, 2 and 3 leave this screen, and only 1 renders here. A null deposit, a null
        // status or any other value matches no branch, so the layout is left as inflated.
        when(deposit?.status){
            0,
            2,
            3 ->{
                Intent(this, ActDetailDeposit::class.java).apply {
                    // Forwards the id from the response body, not depositId from this screen's
                    // intent.
                    putExtra("id", deposit?.id)
                }.also { startActivity(it) }

                // Finishing removes this screen from the back stack, so Back from ActDetailDeposit
                // does not return to it.
                finish()
            }
            1  ->{
                // Sizes are applied only on the success branch and again on every successful
                // refresh. Error texts shown before the first success keep their layout sizes.
                applyTextSizes()
                //header
                tv_status.text = "SUKSES"
                // Resources.getColor(int, Theme) exists only from API 23 (M), so older devices use
                // the one-argument form.
                tv_status.textColor = (if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.M) resources.getColor(R.color.colorGreen, null) else resources.getColor(R.color.colorGreen))
                iv_status.setImageResource(R.drawable.ic_check_green)

                // Kotlin string concatenation turns a null id into "#null".
                tv_id.text = "#"+this.deposit?.id
                // The total is converted to Double for formatRupiah. A null deposit or total falls
                // back to 0.0.
                tv_total.text = formatRupiah(this.deposit?.total?.toDouble() ?: 0.0)

                //detail
                tv_catatan.text = this.deposit?.note
                tv_tgl.text = this.deposit?.date

                // The type is compared in lower case, so "Transfer Saldo" and "transfer saldo"
                // both show the transfer row. A null type goes to the else branch.
                when(this.deposit?.type?.lowercase()) {
                    "transfer saldo" ->{
                        llKirim.visibility = View.VISIBLE
                        tvTarget.text = this.deposit?.target
                        // A sender of "terima" in any letter case labels the target as the sender.
                        // Anything else, including null, labels it as the destination.
                        tvKirim.text = if(this.deposit?.sender?.lowercase() == "terima") resources.getString(R.string.pengirim) else resources.getString(R.string.tujuan)
                    }
                    else ->{
                        // INVISIBLE keeps the row's space in the layout, unlike GONE.
                        llKirim.visibility=View.INVISIBLE
                    }
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_deposit_success)

        // The cast on the next line needs animation_loading to be an animation drawable. Otherwise
        // it throws a ClassCastException at startup.
        progress.setBackgroundResource(R.drawable.animation_loading)
        val frameAnimation1 = progress.background as AnimationDrawable
        // anim is assigned before loadDeposit runs below, because showLoading calls anim.start()
        // as soon as the request subscribes.
        anim = frameAnimation1
        anim.start()

        //show loading
        cover.visibility = View.VISIBLE

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.title_detail_deposit)

        // The spinner set here is cleared almost at once by showLoading on subscribe, and the full
        // cover takes its place.
        swipeRefresh?.setOnRefreshListener {
            swipeRefresh?.isRefreshing = true
            // depositId is read when the gesture happens, so it uses the value loaded from the
            // intent.
            loadDeposit(depositId.toString())
        }

        // Bundle.getInt returns 0 when extras exist but hold no "id". The whole chain gives null
        // when there are no extras, and the request then sends the text "null".
        depositId = intent?.getExtras()?.getInt("id")
        loadDeposit(depositId.toString())

        bt_rate.setOnClickListener {
            val appPackageName = packageName
            // The market: scheme opens the store app. If no app handles it,
            // ActivityNotFoundException is thrown and the web store page is opened in a browser
            // instead.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
            } catch (anfe: android.content.ActivityNotFoundException) {
                // This second startActivity is not inside a try, so a device with no browser would
                // still throw here.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
            }
        }

        // Retries with the same id, for example after showRefreshedState has laid the cover and
        // its button over the content.
        btRefresh.setOnClickListener {
            loadDeposit(depositId.toString())
        }

        ivCopy.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the id from the intent, not the id in the response. "label" is only the
            // clip's description and is not pasted.
            val clip = ClipData.newPlainText("label", depositId.toString())
            clipboard.primaryClip = clip
            // The clipboard is set before the snackbar confirms the copy.
            showSnackbar("Berhasil disalin")
        }
    }

    // The cover and the content exclude each other while loading; the swipe spinner is
    // cleared because the cover takes its place.
    fun showLoading(){
        cover.visibility = View.VISIBLE
        refresh.visibility = View.GONE
        swipeRefresh?.isRefreshing = false
        anim.start()
    }

    // Called when the request ends, on success or on failure. It shows the content; on failure
    // showRefreshedState then lays the cover over it.
    fun hideLoading(){
        cover.visibility = View.GONE
        refresh.visibility = View.VISIBLE
        swipeRefresh?.isRefreshing = false
        anim.stop()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    /**
     * Both handled items still fall through to super, so the base class also sees every selection.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when(item?.itemId){
            // Home acts like the system Back key.
            android.R.id.home -> {onBackPressed();    }
            R.id.chat ->{
                // applicationContext is passed rather than the activity.
                Freshchat.showConversations(applicationContext)

            }
        }

        return super.onOptionsItemSelected(item)
    }

    // On failure both the cover and the content are visible, so the cover's reload button lies
    // over the content with the animation stopped.
    private fun showRefreshedState(){
        cover.visibility = View.VISIBLE
        refresh.visibility = View.VISIBLE
        swipeRefresh?.isRefreshing = false
        anim.stop()
    }

    /**
     * Maps the stored text-size level 0 to 4 onto body sizes _6sp, _8sp, _10sp, _12sp and _14sp.
     * The refresh title is always four steps above the body; at level 2, for example, the body is
     * _10sp and the title _14sp. Any other level changes nothing. getDimension already returns
     * pixels scaled for the device, so each size is set with COMPLEX_UNIT_PX to avoid scaling it
     * twice.
     */
    private fun applyTextSizes(){
        when(sessionSetting.textSize){
            0 ->{
                tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tv_id.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tv_total.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tv_tgl.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tv4.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tv_catatan.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tv5.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tv_status.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))

                tvKirim.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tvTarget.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tv11.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tv12.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))

                bt_rate.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tvRefreshTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tvRefreshDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                btRefreshText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
            }
            1 ->{
                tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tv_id.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tv_total.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tv_tgl.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tv4.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tv_catatan.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tv5.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tv_status.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))

                tvKirim.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tvTarget.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tv11.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tv12.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))

                bt_rate.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tvRefreshTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tvRefreshDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                btRefreshText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
            }
            2 ->{
                tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tv_id.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tv_total.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tv_tgl.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tv4.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tv_catatan.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tv5.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tv_status.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))

                tvKirim.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tvTarget.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tv11.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tv12.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))

                bt_rate.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tvRefreshTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tvRefreshDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                btRefreshText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))

            }
            3 ->{
                tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tv_id.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tv_total.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tv_tgl.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tv4.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tv_catatan.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tv5.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tv_status.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))

                tvKirim.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tvTarget.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tv11.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tv12.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))

                bt_rate.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tvRefreshTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._16sp))
                tvRefreshDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                btRefreshText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
            }
            4 ->{
                tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tv_id.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tv_total.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tv_tgl.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tv4.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tv_catatan.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tv5.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tv_status.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))

                tvKirim.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tvTarget.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tv11.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tv12.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))

                bt_rate.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tvRefreshTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._18sp))
                tvRefreshDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                btRefreshText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
            }
        }
    }

    /**
     * Called by the subscriber after doOnError has already run showRefreshedState, so it only
     * fills in the texts on the cover that is already visible.
     */
    fun showErrorMessage(e:Throwable){
        when(e){
            is HttpException ->{
                // HTTP 500 up to 511 counts as a server error, since until excludes 512. Any other
                // HTTP code is shown as a connection problem, for example 404 or 512.
                when(e.code()){
                    in 500 until 512 ->{
                        tvRefreshTitle.text = getString(R.string.errorServer)
                        tvRefreshDesc.text = getString(R.string.errorServerDetail)
                    }
                    else ->{
                        tvRefreshTitle.text = getString(R.string.errorKoneksi)
                        tvRefreshDesc.text = getString(R.string.errorKoneksiDetail2)
                    }
                }
            }
            else ->{
                // Errors that are not HTTP responses, such as a network or parsing failure, get
                // the same connection texts.
                tvRefreshTitle.text = getString(R.string.errorKoneksi)
                tvRefreshDesc.text = getString(R.string.errorKoneksiDetail2)
            }
        }
    }

    /**
     * Disposing stops a pending response from reaching showDetail or the view-state methods after
     * the views are gone. The animation is stopped as well.
     */
    override fun onDestroy() {
        super.onDestroy()
        anim.stop()
        // Only the most recent subscription is disposed, because that is the only one the field
        // holds.
        disposable?.dispose()
    }

}
