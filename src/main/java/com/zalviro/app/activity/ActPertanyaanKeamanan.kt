/*
 * Lets a user whose phone number arrives in the launching intent view their saved security
 * questions and choose or type two new ones with answers. On start, one request chain fetches the
 * saved questions and then the selectable list, fills two spinners, and swaps between a loading
 * cover, a refresh panel and the form. The selection in spinner 1 filters what spinner 2 offers,
 * so both cannot hold the same listed question. On save, the form is checked and the chosen
 * question ids or typed questions are posted with the answers. All requests share one disposable
 * field, which is disposed on destroy.
 */
package com.zalviro.app.activity

import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView

import com.freshchat.consumer.sdk.Freshchat
import com.zalviro.app.BaseActivity
import com.zalviro.app.R
import com.zalviro.app.adapter.QuestionAdapter
import com.zalviro.app.model.ForgotPasswordResponse
import com.zalviro.app.model.OrderResponse
import com.zalviro.app.model.SecurityQuestion
import com.zalviro.app.network.ApiService as ApiInterface
import com.bumptech.glide.Glide as ImageLoader

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_pertanyaan_keamanan.*

import retrofit2.HttpException

/**
 * Acts as its own click listener for the save button and as the selection listener for both
 * spinners.
 */
class ActPertanyaanKeamanan : BaseActivity(), View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Holds only the most recent request. Each new request overwrites it, and onDestroy disposes
     * whatever is stored last.
     */
    private var subscription: Disposable? = null
    lateinit var adapter1: QuestionAdapter
    lateinit var adapter2: QuestionAdapter
    /**
     * Backs spinner 1: a placeholder at index 0, the server questions, then a custom-question
     * entry last.
     */
    private val pertanyaan1Items = mutableListOf<SecurityQuestion>()
    /**
     * Full, unfiltered list for spinner 2. It is built once and copied into pertanyaan2Items
     * whenever spinner 1 changes.
     */
    private val pertanyaan2Source = mutableListOf<SecurityQuestion>()
    /**
     * Current contents of spinner 2. It is cleared and refilled in place before adapter2 is
     * notified, so its last index moves with filtering.
     */
    private val pertanyaan2Items = mutableListOf<SecurityQuestion>()
    /**
     * Questions already saved for this user. It stays empty unless the first request returns
     * status 200, and it drives the tv1/tv2 labels.
     */
    private var securityQuestions: List<SecurityQuestion> = listOf()
    private var phone: String = ""
    private val service by lazy { ApiInterface.create() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pertanyaan_keamanan)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Pertanyaan Keamanan"

        val intent = getIntent()
        // The "phone" extra is required. A missing extras bundle or key throws here through the
        // non-null assertions.
        phone = intent.extras!!.getString("phone")!!

        // The loading background must be an AnimationDrawable, since it is cast and kept in anim
        // before any request starts.
        progress.setBackgroundResource(R.drawable.animation_loading)
        anim = progress.background as AnimationDrawable

        // Font setting 0 to 4 picks one dimen for the body views and a size four steps larger for
        // tvRefreshTitle; for example, 2 gives _10sp and _14sp. Any other value, including null,
        // keeps the layout's own sizes.
        when (sessionSetting.fontSize) {
            0 -> {
                tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                etPertanyaan1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                etJawaban1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tv4.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                etPertanyaan2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                etJawaban2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                btSimpan.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tvRefreshDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                btRefreshText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tvRefreshTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
            }
            1 -> {
                tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                etPertanyaan1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                etJawaban1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tv4.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                etPertanyaan2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                etJawaban2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                btSimpan.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tvRefreshDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                btRefreshText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tvRefreshTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
            }
            2 -> {
                tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                etPertanyaan1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                etJawaban1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tv4.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                etPertanyaan2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                etJawaban2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                btSimpan.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tvRefreshDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                btRefreshText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tvRefreshTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
            }
            3 -> {
                tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                etPertanyaan1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                etJawaban1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tv4.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                etPertanyaan2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                etJawaban2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                btSimpan.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tvRefreshDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                btRefreshText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tvRefreshTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._16sp))
            }
            4 -> {
                tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                etPertanyaan1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                etJawaban1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tv4.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                etPertanyaan2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                etJawaban2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                btSimpan.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tvRefreshDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                btRefreshText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tvRefreshTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._18sp))
            }
        }


        // Both lists are still empty here and are filled later by populateSpinners. The adapters
        // get the font setting, or 2 when it is null.
        adapter1 = QuestionAdapter(this, pertanyaan1Items, sessionSetting.fontSize ?: 2)
        adapter2 = QuestionAdapter(this, pertanyaan2Items, sessionSetting.fontSize ?: 2)
        spPertanyaan1.adapter = adapter1
        spPertanyaan2.adapter = adapter2
        // One listener serves both spinners, and onItemSelected tells them apart by the parent
        // view.
        spPertanyaan1.onItemSelectedListener = this
        spPertanyaan2.onItemSelectedListener = this

        // Has to run after the adapters are attached, because populateSpinners notifies adapter1
        // and adapter2 directly.
        loadQuestions()

        btSimpan.setOnClickListener(this)
    }

    private fun loadQuestions() {
        // Chains two calls: the saved questions for phone, then the selectable list. Only the
        // second result reaches populateSpinners. An error in either call goes to showError with
        // useSnackbar false, which fills the refresh panel.
        subscription = service.getSecurityQuestions(phone)
            .flatMap {
                // keep the questions already saved for this user, then fetch the selectable ones
                handleSessionResult(it.status)
                // A non-200 status still moves on to fetch the selectable questions. The labels
                // then show the no-questions text.
                if (it.status == 200) securityQuestions = it.data
                service.getQuestions()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                cover.visibility = View.VISIBLE
                refresh.visibility = View.GONE
                rootParent.visibility = View.GONE
                progress.visibility = View.VISIBLE
                anim.start()
            }
            .doOnError {
                cover.visibility = View.GONE
                refresh.visibility = View.VISIBLE
                rootParent.visibility = View.GONE
                progress.visibility = View.GONE
                anim.stop()
            }
            .doOnComplete {
                cover.visibility = View.GONE
                refresh.visibility = View.GONE
                rootParent.visibility = View.VISIBLE
                progress.visibility = View.GONE
                anim.stop()
            }
            .subscribe(
                { result -> populateSpinners(result!!) },
                { error -> showError(error, false) }
            )
    }

    @SuppressLint("SetTextI18n")
    private fun populateSpinners(response: ForgotPasswordResponse) {
        handleSessionResult(response.status)

        // Both placeholder and custom entries use id 0. With three server questions the list has
        // size 5: positions 1 to 3 are real questions and position 4 is the custom entry.
        pertanyaan1Items.add(SecurityQuestion(0, "Pilih Pertanyaan 1"))
        pertanyaan1Items.addAll(response.data)
        pertanyaan1Items.add(SecurityQuestion(0, "Buat Pertanyaan Sendiri"))
        adapter1.notifyDataSetChanged()

        // Spinner 2 is built the same way, and at first it offers the full source list.
        pertanyaan2Source.add(SecurityQuestion(0, "Pilih Pertanyaan 2"))
        pertanyaan2Source.addAll(response.data)
        pertanyaan2Source.add(SecurityQuestion(0, "Buat Pertanyaan Sendiri"))
        pertanyaan2Items.addAll(pertanyaan2Source)
        adapter2.notifyDataSetChanged()
        if (securityQuestions.isNotEmpty()) {
            tv1.text = "1. ${securityQuestions[0].question}"
            tv2.text = "2. ${securityQuestions[1].question}"
        } else {
            tv1.text = "1. Belum ada pertanyaan"
            tv2.text = "2. Belum ada pertanyaan"
        }
    }

    /**
     * Choosing a real question in spinner 1 rebuilds spinner 2 without it. Choosing the
     * placeholder or custom entry restores the full list. Spinner 2's own selection only toggles
     * its text fields. For example, source [P, A(5), B(7), C(9), custom] with B picked gives [P,
     * A, C, custom].
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (parent == spPertanyaan1) {
            when (position) {
                0 -> {
                    etPertanyaan1.visibility = View.GONE
                    etJawaban1.visibility = View.GONE
                    // The current spinner 2 entry is captured before clearing, so it can be
                    // reselected at its new index after the rebuild.
                    val selected2 = pertanyaan2Items.getOrNull(spPertanyaan2.selectedItemPosition)
                    pertanyaan2Items.clear()
                    pertanyaan2Items.addAll(pertanyaan2Source)
                    adapter2.notifyDataSetChanged()
                    keepPertanyaan2Selection(selected2)
                }
                // The last position is the custom entry. It shows both the question and answer
                // fields so the user can type a question.
                pertanyaan1Items.size - 1 -> {
                    etPertanyaan1.visibility = View.VISIBLE
                    etJawaban1.visibility = View.VISIBLE
                    val selected2 = pertanyaan2Items.getOrNull(spPertanyaan2.selectedItemPosition)
                    pertanyaan2Items.clear()
                    pertanyaan2Items.addAll(pertanyaan2Source)
                    adapter2.notifyDataSetChanged()
                    keepPertanyaan2Selection(selected2)
                }
                else -> {
                    etPertanyaan1.visibility = View.GONE
                    // A listed question needs only an answer, so the typed-question field is
                    // hidden.
                    etJawaban1.visibility = View.VISIBLE
                    val filtered = pertanyaan2Source.filter { it.id != pertanyaan1Items[position].id }
                    val selected2 = pertanyaan2Items.getOrNull(spPertanyaan2.selectedItemPosition)
                    pertanyaan2Items.clear()
                    pertanyaan2Items.addAll(filtered)
                    adapter2.notifyDataSetChanged()
                    keepPertanyaan2Selection(selected2)
                }
            }
        } else if (parent == spPertanyaan2) {
            Log.d("balao", position.toString())
            when (position) {
                0 -> {
                    etPertanyaan2.visibility = View.GONE
                    etJawaban2.visibility = View.GONE
                }
                // This compares against the current, possibly filtered list, so the custom entry's
                // index shrinks by one while spinner 1 holds a real question.
                pertanyaan2Items.size - 1 -> {
                    etPertanyaan2.visibility = View.VISIBLE
                    etJawaban2.visibility = View.VISIBLE
                }
                else -> {
                    etPertanyaan2.visibility = View.GONE
                    etJawaban2.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * indexOf gives -1 when the previous entry was filtered out or was null, and coerceAtLeast
     * turns that into the placeholder at 0. For example, if spinner 2 held B and spinner 1 then
     * picks B, spinner 2 resets to position 0.
     */
    private fun keepPertanyaan2Selection(selected: SecurityQuestion?) {
        spPertanyaan2.setSelection(pertanyaan2Items.indexOf(selected).coerceAtLeast(0))
    }

    /**
     * Saving needs both spinners off the placeholder and both answers filled. When a custom entry
     * is chosen, its typed question must be filled too. Otherwise a snackbar asks the user to
     * complete the data.
     */
    override fun onClick(view: View?) {
        if (view == btSimpan) {
            if (spPertanyaan1.selectedItemPosition != 0 &&
                spPertanyaan2.selectedItemPosition != 0 &&
                etJawaban1.text.isNotEmpty() &&
                etJawaban2.text.isNotEmpty() &&
                (spPertanyaan1.selectedItemPosition != pertanyaan1Items.size - 1 || etPertanyaan1.text.isNotEmpty()) &&
                (spPertanyaan2.selectedItemPosition != pertanyaan2Items.size - 1 || etPertanyaan2.text.isNotEmpty())) {
                submitAnswers()
            } else {
                showSnackbar(resources.getString(R.string.lengkapi_data))
            }
        }
    }

    /**
     * A listed question is sent as its id in string form (id 7 becomes "7"). The custom entry
     * sends the typed question text instead.
     */
    private fun submitAnswers() {
        var question1 = pertanyaan1Items[spPertanyaan1.selectedItemPosition].id.toString()
        if (spPertanyaan1.selectedItemPosition == pertanyaan1Items.size - 1) question1 = etPertanyaan1.text.toString()

        var question2 = pertanyaan2Items[spPertanyaan2.selectedItemPosition].id.toString()
        if (spPertanyaan2.selectedItemPosition == pertanyaan2Items.size - 1) question2 = etPertanyaan2.text.toString()

        // A null session token is sent as an empty string.
        subscription = service.saveSecurityQuestion(
            session.token ?: "",
            question1,
            etJawaban1.text.toString(),
            question2,
            etJawaban2.text.toString()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                cover.visibility = View.VISIBLE
                refresh.visibility = View.GONE
                rootParent.visibility = View.GONE
                progress.visibility = View.VISIBLE
                anim.start()
            }
            .doOnError {
                cover.visibility = View.GONE
                refresh.visibility = View.GONE
                rootParent.visibility = View.VISIBLE
                progress.visibility = View.GONE
                anim.stop()
            }
            .doOnTerminate {
                cover.visibility = View.GONE
                refresh.visibility = View.GONE
                rootParent.visibility = View.VISIBLE
                progress.visibility = View.GONE
                anim.stop()
            }
            .subscribe(
                { result -> showSaveResult(result!!) },
                { error -> showError(error) }
            )
    }

    /**
     * Status 200 shows the saved message; any other status shows the server's own message.
     * handleSessionResult sees the status first.
     */
    fun showSaveResult(result: OrderResponse) {
        handleSessionResult(result.status)

        if (result.status == 200) {
            showSnackbar(resources.getString(R.string.berhasil_disimpan))
        } else {
            showSnackbar(result.message)
        }
    }

    /**
     * HTTP codes 500 to 511 count as server errors. Every other failure, including 4xx codes and
     * non-HTTP exceptions, is reported as a connection error; for example, 503 shows the server
     * text and 404 the connection text. With useSnackbar true only a snackbar appears; otherwise
     * the refresh panel's image, title and description are set.
     */
    fun showError(e: Throwable, useSnackbar: Boolean = true) {
        // The refresh button text is set before branching, so even snackbar-only calls update it.
        btRefreshText.text = resources.getString(R.string.refresh)
        // server-side failures show the maintenance screen, everything else the connection screen
        if (e is HttpException && e.code() in 500..511) {
            if (useSnackbar) {
                showSnackbar(resources.getString(R.string.errorServer))
            } else {
                ImageLoader.with(this).load(R.drawable.maintainance).into(ivRefresh)
                tvRefreshTitle.text = resources.getString(R.string.errorServer)
                tvRefreshDesc.text = resources.getString(R.string.errorServerDetail)
            }
            return
        }
        if (useSnackbar) {
            showSnackbar(resources.getString(R.string.errorKoneksi))
            return
        }
        ImageLoader.with(this).load(R.drawable.no_connection).into(ivRefresh)
        tvRefreshTitle.text = resources.getString(R.string.errorKoneksi)
        tvRefreshDesc.text = resources.getString(R.string.errorKoneksiDetail2)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    /**
     * Home goes back and chat opens the support conversations. Both still fall through to the
     * superclass handler.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.chat -> Freshchat.showConversations(applicationContext)
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Stops the loading animation and disposes the last request, so its callbacks no longer run
     * against this activity's views.
     */
    override fun onDestroy() {
        super.onDestroy()
        anim.stop()
        subscription?.dispose()
    }
}
