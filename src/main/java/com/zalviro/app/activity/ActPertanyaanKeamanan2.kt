/*
 * Shows the two questions passed in by the launching intent and sends the typed answers, with the
 * phone number from the same intent, to the server for checking. The continue button is enabled
 * only while both answer fields have text, re-checked after each field's changes settle. A click
 * runs submitAnswers, which shows a loading overlay until the request ends. A response code of 200
 * opens ActVerifikasiOtp with the phone and both answers and closes this screen; any other code,
 * or a failed request, is shown in a snackbar.
 */
package com.zalviro.app.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.freshchat.consumer.sdk.Freshchat
import com.google.gson.JsonParser
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zalviro.app.BaseActivity
import com.zalviro.app.R
import com.zalviro.app.model.OrderResponse
import com.zalviro.app.network.ApiService as ApiInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.act_pertanyaan_keamanan2.*
import retrofit2.HttpException

class ActPertanyaanKeamanan2 : BaseActivity(), View.OnClickListener {

    private val tag = "CekAnswer"
    private var disposable: Disposable? = null
    /**
     * Stays null if the intent has no "phone" extra, and submitAnswers then sends an empty string.
     */
    private var phone: String? = null
    private var question1: String? = null
    private var question2: String? = null

    /**
     * Built on first use, so the API client is not created until an answer is submitted.
     */
    private val service by lazy { ApiInterface.create() }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_pertanyaan_keamanan2)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Pertanyaan Keamanan"
        progress.setBackgroundResource(R.drawable.animation_loading)
        // anim must be set here, because showLoading and hideLoading start and stop it.
        anim = progress.background as AnimationDrawable
        val intent = intent
        // A missing extra leaves its field null and the matching label unchanged.
        intent.getStringExtra("phone")?.let {
            phone = it
        }
        intent.getStringExtra("q1")?.let {
            question1 = it
            tv1.text = it
        }
        intent.getStringExtra("q2")?.let {
            question2 = it
            tv2.text = it
        }
        // debounce emits on a background scheduler by default, so observeOn brings the emission
        // back to the main thread before updateButtonState touches views.
        RxTextView.textChanges(etJawaban1)
            .debounce(50L, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<CharSequence> { updateButtonState() })
        // Both fields call the same check, so the button state always reflects both answers
        // together.
        RxTextView.textChanges(etJawaban2)
            .debounce(50L, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<CharSequence> { updateButtonState() })
        btLanjutkan.setOnClickListener(this)
    }

    private fun submitAnswers() {
        val api = service
        val phone = phone.orEmpty()
        // Answers are read from the fields at click time. The overlay is shown on subscribe and
        // hidden on either error or completion.
        disposable = api.checkAnswer(phone, etJawaban1.text.toString(), etJawaban2.text.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(Consumer<Disposable> { showLoading() })
            .doOnError(Consumer<Throwable> { hideLoading() })
            .doOnComplete(Action { hideLoading() })
            .subscribe(Consumer<OrderResponse> { handleVerifyResponse(it) }, Consumer<Throwable> { showError(it) })
    }

    private fun handleVerifyResponse(response: OrderResponse) {
        // Success is judged by the code inside the response body, not the HTTP status. For
        // example, a body with code 400 shows its message and the user stays here.
        if (response.code == 200) {
            // The answers are read again from the fields when the response arrives and passed on
            // with "from" set to "forgot".
            val intent = Intent(this, ActVerifikasiOtp::class.java).apply {
                putExtra("from", "forgot")
                putExtra("phone", phone)
                putExtra("a1", etJawaban1.text.toString())
                putExtra("a2", etJawaban2.text.toString())
            }
            startActivity(intent)
            // Finishing removes this screen from the back stack, so going back from the next
            // screen does not return here.
            finish()
        } else {
            showSnackbar(response.message)
        }
    }

    private fun updateButtonState() {
        // Any character counts, so an answer made only of spaces still enables the button.
        val isFilled = !etJawaban1.text.isNullOrEmpty() && !etJawaban2.text.isNullOrEmpty()
        if (isFilled) {
            btLanjutkan.setBackgroundResource(R.color.colorBlue)
            // The two-argument getColor exists only from API 23, so older devices use the
            // one-argument form.
            btLanjutkan.setTextColor(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    resources.getColor(android.R.color.white, null)
                else
                    resources.getColor(android.R.color.white)
            )
            btLanjutkan.isEnabled = true
        } else {
            btLanjutkan.setBackgroundResource(R.color.grey)
            btLanjutkan.setTextColor(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    resources.getColor(R.color.textColorPrimary, null)
                else
                    resources.getColor(R.color.textColorPrimary)
            )
            btLanjutkan.isEnabled = false
        }
    }

    private fun showLoading() {
        cover.visibility = View.VISIBLE
        refresh.visibility = View.GONE
        progress.visibility = View.VISIBLE
        anim.start()
    }

    /**
     * The connection message is the default. A status from 500 to 511 uses the server message. Any
     * other HTTP status tries the "message" field of the JSON error body; for example, a 404 with
     * {"message":"x"} shows "x". A missing or unparsable body keeps the default.
     */
    fun showError(t: Throwable) {
        hideLoading()
        var message: String = resources.getString(R.string.errorKoneksi)
        if (t is HttpException) {
            val status = t.code()
            if (status in 500..511) {
                message = resources.getString(R.string.errorServerDetail)
            } else {
                try {
                    val errorJson = t.response()?.errorBody()?.string()
                    val jsonObject = JsonParser().parse(errorJson).asJsonObject
                    message = jsonObject.get("message").asString
                } catch (e: Exception) {
                }
            }
        }
        showSnackbar(message)
    }

    /**
     * The refresh view is hidden in both loading states, so it never shows on this screen.
     */
    private fun hideLoading() {
        cover.visibility = View.GONE
        refresh.visibility = View.GONE
        progress.visibility = View.GONE
        anim.stop()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    /**
     * Home acts as back, and the chat item opens the conversation list. In both cases the
     * superclass result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.chat -> Freshchat.showConversations(applicationContext)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View?) {
        if (v == btLanjutkan) {
            submitAnswers()
        }
    }
}
