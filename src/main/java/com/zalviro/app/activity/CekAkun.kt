/*
 * Asks for a phone number, checks it against the server and routes the user by the reply. Edits
 * are debounced by 100 ms, a leading 62 is rewritten to 0, and the button is enabled at ten or
 * more characters. A tap runs normalizePhone and then checkAccount, which shows the loading cover
 * and subscribes to service.checkPhone. handleResponse opens Login for 201, the registration
 * dialog for 400, and otherwise a snackbar; handleError picks a message from the failure. The anim
 * drawable is shared by showLoading, hideLoading, onResume and onDestroy.
 */
package com.zalviro.app.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.freshchat.consumer.sdk.Freshchat
import com.google.gson.JsonParser
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zalviro.app.BaseActivity
import com.zalviro.app.R
import com.zalviro.app.model.OrderResponse
import com.zalviro.app.network.ApiService as ApiInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_cekakun.*
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

class CekAkun  : BaseActivity() {

    //region PROPERTY
    private val startMode = 1
    private val prefKeyFirstStart = "prefKeyFirstStart"
    /**
     * Holds the subscription from the latest checkAccount call; each call replaces it, and
     * onDestroy disposes it so a late reply does not reach the handlers.
     */
    private var disposable: Disposable? = null
    /**
     * Set by showRegisterDialog and returned by getDialog; it stays null until the first 400
     * reply.
     */
    private var dialog: Dialog? = null
    private var btnNext: Button? = null
    /**
     * Built on first use, so no API service is created until the first check.
     */
    private val service: ApiInterface by lazy {
        ApiInterface.create()
    }

    private val tag = "CekAkun"

    //endregion

    //region ONCREATE
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cekakun)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("Nomor Handphone")

        btMasuk.setOnClickListener {
            // The text is normalized again at tap time because a tap can arrive within the 100 ms
            // before the debounced watcher has rewritten a leading 62.
            val phone = etHp.text.toString()
            normalizePhone(phone)
        }

        progress.setBackgroundResource(R.drawable.animation_loading)
        // anim must be assigned here, before onResume, showLoading, hideLoading or onDestroy call
        // start or stop on it.
        anim = progress.background as AnimationDrawable

        // RxBinding's textChanges emits the current text on subscription, so the button state is
        // set once at start, with an empty field leaving it disabled.
        val etChanged = RxTextView.textChanges(etHp)

        // debounce emits on the computation scheduler by default, so observeOn main thread is
        // required before the subscriber touches views; RxBinding also expects subscription on the
        // main thread.
        etChanged.debounce(100, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { text ->
                // Replace a leading "62" country code with "0"
                if(text.length > 1){
                    // Example: typing 628123 becomes 08123. setText causes a new emission, but the
                    // new text starts with 0, so the rewrite does not repeat.
                    if(text.subSequence(0,2).toString() == "62"){
                        etHp.setText("0"
                                + text.subSequence(2,text.length).toString())
                        // setText moves the cursor to the start, so it is put back at the end for
                        // continued typing.
                        etHp.setSelection(etHp.text.length)
                    }
                }
                // Enable the button only once the number is long enough
                if (!etHp.text.isNullOrEmpty() && text.length >= 10){
                    btMasuk.setBackgroundResource(R.color.colorBlue)
                    // The getColor overload that takes a theme exists from API 23; older devices
                    // use the deprecated one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        btMasuk.setTextColor(resources.getColor(android.R.color.white, null))
                    } else {
                        btMasuk.setTextColor(resources.getColor(android.R.color.white))
                    }
                    btMasuk.isEnabled = true
                } else {
                    btMasuk.setBackgroundResource(R.color.grey)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        btMasuk.setTextColor(resources.getColor(R.color.background_grey, null))
                    } else {
                        btMasuk.setTextColor(resources.getColor(R.color.background_grey))
                    }
                    btMasuk.isEnabled = false
                }
            }

        // The two-argument fromHtml with FROM_HTML_MODE_COMPACT is available from API 24; older
        // versions use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvNote2.text = Html.fromHtml(resources.getString(R.string.note_cek_akun), Html.FROM_HTML_MODE_COMPACT)
        } else {
            tvNote2.text = Html.fromHtml(resources.getString(R.string.note_cek_akun))
        }

    }

    //endregion
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        anim.stop()
        // Disposing stops a pending check from calling handleResponse or handleError after the
        // views are gone.
        disposable?.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.chat -> Freshchat.showConversations(applicationContext)
        }
        // The superclass result is returned even for the items handled here.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        // Clears the loading cover when the user comes back from Login or Register, because the
        // 201 path starts Login without hiding it.
        hideLoading()
        super.onResume()
    }

    //region DIALOG
    @SuppressLint("CheckResult")
    fun showRegisterDialog(phone: String){
        // Every call builds a new dialog and replaces the field, so getDialog returns only the
        // latest one.
        dialog = Dialog(this, R.style.ThemeDialogCustom)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.dialog_simple)
        // Back presses and outside taps do not close it; only the close icon dismisses it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        val lp = WindowManager.LayoutParams()
        val window: Window? = dialog?.window
        // The window's current attributes are copied first so that only width and gravity change;
        // they are applied to the window before show.
        lp.copyFrom(window?.attributes)
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        val tvTitle = dialog?.findViewById<TextView>(R.id.tv_title)
        val tvBody = dialog?.findViewById<TextView>(R.id.tv_body)
        val btnClose = dialog?.findViewById<ImageView>(R.id.iv_close)
        btnNext = dialog?.findViewById(R.id.btNext)
        tvTitle?.text = "PENTING"
        tvBody?.text = "Nomor HP Yang Anda Masukkan Belum Terdaftar, Apakah Anda Ingin Mendaftar Akun Baru Untuk Nomor HP ini?"
        btnNext?.text = "YA, DAFTAR SEKARANG"
        btnNext?.setOnClickListener {
            val intent = Intent(this, Register::class.java)
            // The number passed on is the normalized one, for example 0812... rather than
            // 62812....
            intent.putExtra("phone", phone)
            startActivity(intent)
        }
        btnClose?.setOnClickListener {
            // Goes through getDialog, which returns the dialog currently stored in the field.
            getDialog()?.dismiss()
        }
        window?.attributes = lp
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.show()
    }

    //endregion

    //region SERVICE

    //region NORMALIZE PHONE NUMBER PROCESS
    private fun normalizePhone(phone: String){
        //region VALIDATION
        if(phone.length < 10){
            // Under ten characters no request is sent; the user sees only the invalid-number
            // message.
            showSnackbar(resources.getString(R.string.nomor_tidak_valid))
        } else if(phone.substring(0,2) == "62") {
            // Example: 62812345678 is sent as 0812345678, the same rewrite the text watcher
            // applies.
            checkAccount("0" + phone.substring(2,phone.length))
        } else {
            checkAccount(phone)
        }
        //endregion
    }
    //endregion
    //region CHECK PHONE NUMBER PROCESS
    private fun checkAccount(phone: String){
        //region MAIN FLOW
        disposable = service.checkPhone(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .subscribe({
                    handleResponse(it, phone)
                }, {
                    handleError(it)
                })
        //endregion
    }
    //endregion

    //region HANDLE PROCESS
    private fun handleResponse(response: OrderResponse, phone: String) {
        // On 201 the loading cover is left visible while Login starts; onResume hides it on
        // return.
        if(response.statusCode == 201){
            val intent = Intent(this, Login::class.java)
            intent.putExtra("phone", phone)
            startActivity(intent)
        } else if(response.statusCode == 400){
            hideLoading()
            // On 400 the loading is hidden first, then the user is offered registration for this
            // number.
            showRegisterDialog(phone)
        } else {
            hideLoading()
            // Any other status shows the server's message text.
            showSnackbar(response.message)
        }
    }

    fun handleError(e: Throwable) {
        // Kept for non-HTTP failures such as no connection, and whenever the error body cannot be
        // read.
        var message= resources.getString(R.string.errorKoneksi)
        if (e is HttpException) {
            val code = e.code()
            // Codes 500 to 511 get a generic server-error message without reading the body.
            if(code in 500..511){
                message= resources.getString(R.string.errorServerDetail)
            }else{
                try {
                    val errorJsonString = e.response()?.errorBody()?.string()
                    // Expects a JSON object with a string message field; a null body, invalid JSON
                    // or a missing field throws, and the catch leaves the connection-error message
                    // in place.
                    message = JsonParser().parse(errorJsonString).asJsonObject["message"].asString
                } catch (ex: Exception) {
                }
            }
        }
        // Loading is hidden before the snackbar so the message is not shown under the cover.
        hideLoading()
        showSnackbar(message)
    }
    //endregion

    fun getDialog(): Dialog? {
        return dialog
    }

    fun showLoading(){
        // Shown by doOnSubscribe and hidden by hideLoading in each handler path except 201.
        cover.visibility = View.VISIBLE
        anim.start()
    }

    fun hideLoading(){
        cover.visibility = View.GONE
        anim.stop()
    }
}
