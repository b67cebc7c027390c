/*
 * Takes a phone number, plus a second number in etNomorPln for type_id 11, for a product passed in
 * the launching Intent's extras. It validates the input, may ask for a PIN and offer to save the
 * number as a favorite, then posts the payment through ApiService and opens ActDetailTransaksi
 * with the returned id when the status is 200. Favorites are RealmFavorite rows in the default
 * Realm, shown in a searchable dialog whose row clicks come back through onItemClick. One `dialog`
 * field is shared by the save, list and PIN dialogs, so a dismiss acts on whichever was shown
 * last. onCreate must open realm and fill listFav and adapterFavorit before any click handler
 * reads them.
 */
package com.zalviro.app.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.ContactsContract
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.kioser.RealmFavorite
import com.freshchat.consumer.sdk.Freshchat
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zalviro.app.BaseActivity
import com.zalviro.app.R
import com.zalviro.app.adapter.FavoriteAdapter
import com.zalviro.app.adapter.NoteAdapter
import com.zalviro.app.listener.NoteListener
import com.zalviro.app.model.OrderResponse
import com.zalviro.app.model.Product2
import com.zalviro.app.network.ApiService as ApiInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import kotlinx.android.synthetic.main.activity_order_flash.*
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

class ActOrderFlash : BaseActivity(), View.OnClickListener, NoteListener {

    /**
     * Opened in onCreate with getDefaultInstance; every favorite query and write in this activity
     * runs on it on the main thread.
     */
    lateinit var realm: Realm
    /**
     * Swapped for a new adapter each time the search text in the list dialog changes, always
     * together with listFav.
     */
    private lateinit var adapterFavorit: FavoriteAdapter
    /**
     * Reassigned by the search callback, so onItemClick's position and the ivFav emptiness check
     * both use the results the list dialog last showed.
     */
    private lateinit var listFav: RealmResults<RealmFavorite>
    /**
     * Created on first use, which is the first submitPayment call.
     */
    private val service: ApiInterface by lazy { ApiInterface.create() }

    /**
     * Shared slot for the save, list and PIN dialogs; opening a new dialog overwrites the
     * reference without dismissing the previous one.
     */
    private var dialog: Dialog? = null
    /**
     * The PIN field and both PIN buttons are set only by showPinDialog, so before that onClick's
     * comparisons with them are simply false.
     */
    private var etPin: EditText? = null
    private var btnPinSubmit: Button? = null
    private var btnPinCancel: Button? = null

    /**
     * Built from Intent extras in onCreate; without extras it stays null, every type_id check is
     * false and the toString calls produce "null".
     */
    private var product: Product2? = null
    /**
     * Holds only the latest payment request, so onDestroy can dispose it.
     */
    private var disposable: Disposable? = null
    private val TAG = "ActOrderTokenPln"

    /**
     * Lets the user attach a note to the entered number, then on btNext stores it as a favorite
     * and submits the payment. onClick reaches this only when cbFav is checked, directly or after
     * a correct PIN.
     */
    private fun showSaveFavoriteDialog() {
        dialog = Dialog(this, R.style.ThemeDialogCustom)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.dialog_favorite)
        dialog!!.setCancelable(true)
        dialog!!.setCanceledOnTouchOutside(true)
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog!!.window?.attributes)
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        val rv = dialog!!.findViewById<RecyclerView>(R.id.recycler)
        val tv = dialog!!.findViewById<TextView>(R.id.tvTitle)
        val btn = dialog!!.findViewById<Button>(R.id.btNext)

        // Holds at most one number, the etHp text, and only when cbFav is checked.
        val listMsisdn: ArrayList<String> = arrayListOf()

        // Written by the NoteAdapter listener whatever the position, so every number saved below
        // gets the last note typed.
        var note = ""

        if (cbFav.isChecked) {
            listMsisdn.add(etHp.text.toString())

        }

        // Rebuilt over the current listFav so a later list dialog shows an adapter bound to fresh
        // results.
        adapterFavorit = FavoriteAdapter(context = this, listFav = listFav, listener = this)

        val notaAdapter = NoteAdapter(context = this, listMsisdn = listMsisdn, listener = object : NoteListener {
            override fun onNoteChanged(s: String, position: Int) {
                note = s
            }

        })
        rv?.layoutManager = LinearLayoutManager(this)
        rv?.isNestedScrollingEnabled = false
        rv?.adapter = notaAdapter
        notaAdapter.notifyDataSetChanged()
        btn?.visibility = View.VISIBLE
        tv?.text = resources!!.getString(R.string.simpan_nomor_sebagai)
        dialog!!.window?.attributes = lp
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)

        btn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                val data = ArrayList<RealmFavorite>()
                // All inserts run in one transaction; a number already stored in the phone field
                // is skipped, so pressing save again does not create duplicates.
                realm.beginTransaction()

                for ((index, s) in listMsisdn.withIndex()) {
                    val count = realm.where(RealmFavorite::class.java).equalTo("phone", s).findFirst()
                    if (count == null) {
                        // new ids continue after the current highest id
                        val maxId: Int = realm.where(RealmFavorite::class.java).max("id")?.toInt() ?: 0

                        // Example: with a highest id of 7 and the first number (index 0) the new
                        // id is 8; on an empty table max returns null, so the id becomes 1.
                        val next = maxId + index + 1
                        // The second argument is passed as the primary key value of the new row.
                        val fav = realm.createObject(RealmFavorite::class.java, next)
                        fav.phone = s
                        fav.note = note
                        data.add(fav)
                    }
                }
                realm.commitTransaction()
                dialog?.dismiss()

                // The payment reads the fields' current values, the same way onClick's direct path
                // does.
                val dnumber = etHp.text.toString()
                val dplnNumber = etNomorPln.text.toString()
                val type_id = product?.type_id.toString()
                val category_id = product?.category_id.toString()
                val status = product?.status.toString()
                submitPayment(phone = dnumber, plnNumber = dplnNumber, type_id = type_id, category_id = category_id, status = status)
            }
        })

        dialog!!.show()
        // Keeps the keyboard open for note entry and pans the window instead of resizing it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    /**
     * Reuses the save dialog's layout, hides its button and shows the search field; picking or
     * deleting a row is handled in onItemClick.
     */
    private fun showFavoriteListDialog() {
        dialog = Dialog(this, R.style.ThemeDialogCustom)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.dialog_favorite)
        dialog!!.setCancelable(true)
        dialog!!.setCanceledOnTouchOutside(true)
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog!!.window?.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.CENTER
        val rv = dialog!!.findViewById<RecyclerView>(R.id.recycler)
        val tvTitle = dialog!!.findViewById<TextView>(R.id.tvTitle)
        val btn = dialog!!.findViewById<Button>(R.id.btNext)
        var et = dialog!!.findViewById<EditText>(R.id.etSearch)

        rv?.layoutManager = LinearLayoutManager(this)
        rv?.isNestedScrollingEnabled = false
        rv?.adapter = adapterFavorit
        adapterFavorit.notifyDataSetChanged()
        btn?.visibility = View.GONE
        et?.visibility = View.VISIBLE
        tvTitle?.text = resources!!.getString(R.string.pilih_nomor)

        // Each change to the search text, debounced by 100 ms, runs a new Realm query: empty text
        // lists every favorite, and other text matches rows whose phone or note contains it,
        // ignoring case. Example: typing "ho" matches a note "Home". Both cases sort by ascending
        // id and replace the adapter instead of updating it. textChanges also emits the current
        // text when subscribing, so the list is queried once right after the dialog opens.
        if (et != null) {
            RxTextView.textChanges(et)
                    .debounce(100, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<CharSequence> {
                        @Throws(Exception::class)
                        override fun accept(text: CharSequence) {

                            if (text.isEmpty()) {
                                listFav = realm.where(RealmFavorite::class.java)!!.findAll().sort("id", Sort.ASCENDING)
                                adapterFavorit = FavoriteAdapter(context = this@ActOrderFlash, listFav = listFav, listener = this@ActOrderFlash)
                                rv?.adapter = adapterFavorit
                            } else {
                                listFav = realm.where(RealmFavorite::class.java)!!.contains("phone", text.toString(), Case.INSENSITIVE).or().contains("note", text.toString(), Case.INSENSITIVE).findAll()!!.sort("id", Sort.ASCENDING)
                                adapterFavorit = FavoriteAdapter(context = this@ActOrderFlash, listFav = listFav, listener = this@ActOrderFlash)
                                rv?.adapter = adapterFavorit
                            }
                            adapterFavorit.notifyDataSetChanged()
                        }
                    })
        }

        dialog!!.window?.attributes = lp
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog!!.show()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)


    }

    /**
     * Maps sessionSetting.textSize 0 to 4 onto dimension resources. Field text grows by 2sp per
     * level, from _6sp at 0 to _14sp at 4. btPin stays one step (2sp) smaller and the title and
     * main button 4sp larger. Example: level 2 gives _10sp fields, _8sp btPin and _14sp for
     * tvRefreshTitle and btLanjutkan. Any other value keeps the layout's sizes. COMPLEX_UNIT_PX is
     * used because getDimension already returns pixels, so the sizes are not scaled twice.
     */
    private fun applyTextSizes() {
        val sessionSetting = this.sessionSetting

        when (sessionSetting.textSize) {
            0 -> {
                tvNomor!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                etHp!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tvNomorPln!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                etNomorPln!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                cbFav!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                btPin!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._4sp))
                tvRefreshDesc!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                btRefreshText!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tvRefreshTitle!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                btLanjutkan!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
            }
            1 -> {
                tvNomor!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                etHp!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tvNomorPln!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                etNomorPln!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                cbFav!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                btPin!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tvRefreshDesc!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                btRefreshText!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tvRefreshTitle!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                btLanjutkan!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
            }
            2 -> {
                tvNomor!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                etHp!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tvNomorPln!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                etNomorPln!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                cbFav!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                btPin!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tvRefreshDesc!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                btRefreshText!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tvRefreshTitle!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                btLanjutkan!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
            }
            3 -> {
                tvNomor!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                etHp!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tvNomorPln!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                etNomorPln!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                cbFav!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                btPin!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tvRefreshDesc!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                btRefreshText!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tvRefreshTitle!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._16sp))
                btLanjutkan!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._16sp))
            }
            4 -> {
                tvNomor!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                etHp!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tvNomorPln!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                etNomorPln!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                cbFav!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                btPin!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tvRefreshDesc!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                btRefreshText!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tvRefreshTitle!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._18sp))
                btLanjutkan!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._18sp))
            }
        }
    }

    /**
     * FavoriteAdapter callback. A click on an ImageView deletes the row at position inside a
     * transaction. A click on a TextView copies the phone into etHp, which triggers the button
     * check, and closes the dialog. position must index the current listFav, which is why the
     * search callback reassigns listFav and the adapter together.
     */
    override fun onItemClick(data: RealmFavorite, view: View, position: Int) {
        if (view is ImageView) {
            realm.beginTransaction()
            listFav.deleteFromRealm(position)
            listFav.sort("id", Sort.ASCENDING)
            realm.commitTransaction()

            // Called after the commit so the adapter redraws from the live results, which no
            // longer contain the deleted row.
            adapterFavorit.notifyDataSetChanged()
        } else if (view is TextView) {
            etHp!!.setText(data.phone)
            dialog?.dismiss()
        }
    }

    /**
     * Picks a snackbar message: HTTP codes 500 to 511 get errorServerDetail; any other HTTP code,
     * and any non-HTTP failure such as an I/O error, get errorKoneksi. Example: 503 gives the
     * server message and 404 the connection message.
     */
    fun showError(t: Throwable) {
        var errorMessage: String? = null
        if (t is HttpException) {
            if (t?.code() in 500..511) {
                errorMessage = resources.getString(R.string.errorServerDetail)
            } else {
                errorMessage = resources.getString(R.string.errorKoneksi)
            }
        } else {
            errorMessage = resources.getString(R.string.errorKoneksi)
        }
        showSnackbar(errorMessage!!)
    }

    /**
     * requestCodeOne is the code onClick passes to ensurePermission for READ_CONTACTS, so a grant
     * goes straight on to pickContact. An empty grantResults, as for a cancelled request, counts
     * as a refusal.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == requestCodeOne) {
            if (grantResults.isNotEmpty() && grantResults.get(0) == PackageManager.PERMISSION_GRANTED) {
                pickContact()
            } else {
                showSnackbar("Permission Disable")
            }
        }
    }

    /**
     * The PIN dialog cannot be cancelled, so it closes only through its two buttons. Both buttons
     * report to this activity's onClick, which tells them apart by the stored references.
     */
    @SuppressLint("CheckResult")
    fun showPinDialog() {
        dialog = Dialog(this, R.style.ThemeDialogCustom)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.dialog_pin)
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog!!.window?.attributes)
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        etPin = dialog!!.findViewById<EditText>(R.id.etPIN)
        btnPinSubmit = dialog!!.findViewById<Button>(R.id.btLanjutkan)
        btnPinCancel = dialog!!.findViewById<Button>(R.id.btCancel)
        btnPinSubmit?.setOnClickListener(this)
        btnPinCancel?.setOnClickListener(this)
        dialog!!.window?.attributes = lp
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog!!.show()

    }

    /**
     * For the contact-pick request, reads the NUMBER column of the first row for the returned uri
     * and normalises it. Example: "+62 812-3456-789" loses its dashes and spaces, giving
     * "+628123456789", then "+62" becomes "0", giving "08123456789". Setting etHp fires its text
     * watcher, so the button state is recomputed.
     */
    @SuppressLint("Recycle")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == pickContactRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val uri: Uri = data!!.getData()!!
                val cursor = contentResolver!!.query(uri, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)
                cursor!!.moveToFirst()
                val phone = cursor!!.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                if (phone != null) {
                    val number = phone
                            .replace("-", "")
                            .replace(" ", "")
                            .replace("+62", "0")
                    etHp.setText(number)
                }

            }
        }
    }

    /**
     * The button is enabled only if etHp is non-empty. For type_id 11, etNomorPln must also be
     * non-empty. While ivContact is visible (every type but 12), etHp needs at least 8 characters
     * unless type_id is 13. While etNomorPln is visible (type 11), it needs at least 10. Example:
     * type 11 with "08123456" (8 chars) and a 9-character second number leaves the button grey and
     * disabled.
     */
    fun updateButtonState() {
        var isEnabled = etHp.text != null && etHp.text.isNotEmpty()
        if (product != null && product?.type_id == 11) {
            isEnabled = isEnabled && etNomorPln.text != null && etNomorPln.text.isNotEmpty()
        }
        if (ivContact.visibility == View.VISIBLE) {
            isEnabled = isEnabled && (etHp.text.length >= 8 || product?.type_id == 13)
        }
        if (etNomorPln.visibility == View.VISIBLE) {
            isEnabled = isEnabled && etNomorPln.text.length >= 10
        }

        if (!isEnabled) {
            btLanjutkan!!.setBackgroundResource(R.color.grey)
            // The two-argument getColor exists only from API 23 (M), so older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                btLanjutkan?.setTextColor(resources.getColor(R.color.textColorPrimary, null))
            } else {
                btLanjutkan?.setTextColor(resources.getColor(R.color.textColorPrimary))
            }
            btLanjutkan?.isEnabled = false
        } else {
            btLanjutkan?.setBackgroundResource(R.color.colorBlue)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                btLanjutkan?.setTextColor(resources.getColor(android.R.color.white, null))
            } else {
                btLanjutkan?.setTextColor(resources.getColor(android.R.color.white))
            }
            btLanjutkan?.isEnabled = true
        }
    }

    fun getProduct(): Product2? = product
    fun getDialog(): Dialog? = dialog

    /**
     * Single click handler for btLanjutkan, ivContact, ivFav, btPin and the two PIN dialog
     * buttons, which it compares by reference.
     */
    override fun onClick(view: View?) {
        if (view == btLanjutkan) {
            // The steps run in order: required fields, then the 8-character rule, then the PIN if
            // one is set, then the favorite dialog or a direct payment. A PIN therefore always
            // comes before saving a favorite.
            var valid = etHp.text != null && etHp.text.isNotEmpty()
            if (product != null && product?.type_id == 11) {
                valid = valid && etNomorPln.text != null && etNomorPln.text.isNotEmpty()
            }
            if (valid) {
                if (etHp.text.length < 8 && ivContact.visibility == View.VISIBLE && product?.type_id != 13) {
                    showSnackbar(resources.getString(R.string.nomor_tidak_valid))
                } else if (session.hasPin()) {
                    showPinDialog()
                } else {
                    if (cbFav.isChecked) {
                        showSaveFavoriteDialog()
                    } else {
                        val dnumber = etHp.text.toString()
                        val dplnNumber = etNomorPln.text.toString()
                        val type_id = product?.type_id.toString()
                        val category_id = product?.category_id.toString()
                        val status = product?.status.toString()
                        submitPayment(phone = dnumber, plnNumber = dplnNumber, type_id = type_id, category_id = category_id, status = status)
                    }
                }
            } else {
                showSnackbar(resources.getString(R.string.silahkan_lengkapi_data))
            }
        } else if (view == ivContact) {
            // If ensurePermission returns false, picking is left to onRequestPermissionsResult,
            // which calls pickContact when the permission is granted.
            if (ensurePermission(android.Manifest.permission.READ_CONTACTS, requestCodeOne)) {
                pickContact()
            }
        } else if (view == ivFav) {
            // Checks the results currently held in listFav, which after a search are the filtered
            // results, not necessarily the whole table.
            if (listFav.isNotEmpty()) {
                showFavoriteListDialog()
            } else {
                showSnackbar("Belum ada nomor favorit")
            }
        } else if (view == btnPinCancel) {
            dialog?.dismiss()
        } else if (view == btnPinSubmit) {
            // The entered text is compared as a plain string with session.getPin(). Success and
            // failure both clear the field and close the dialog, so a wrong PIN needs another tap
            // on btLanjutkan.
            val pin = etPin?.text?.toString() ?: ""
            val rPin = session.getPin()
            if (pin == rPin) {
                etPin?.text?.clear()
                dialog?.dismiss()
                if (cbFav.isChecked) {
                    showSaveFavoriteDialog()
                } else {
                    val dnumber = etHp.text.toString()
                    val dplnNumber = etNomorPln.text.toString()
                    val type_id = product?.type_id.toString()
                    val category_id = product?.category_id.toString()
                    val status = product?.status.toString()
                    submitPayment(phone = dnumber, plnNumber = dplnNumber, type_id = type_id, category_id = category_id, status = status)
                }
            } else {
                etPin?.text?.clear()
                dialog?.dismiss()
                showSnackbar("Kode PIN Tidak Sesuai")
            }

        } else if (view == btPin) {
            // btPin is visible only while no PIN is set; onResume checks hasPin again, so the
            // button hides on return once a PIN has been set.
            startActivity(Intent(this, ActSetting::class.java))
        }
    }


    /**
     * The steps run in order: layout, Realm, product from extras, favorites, loading animation,
     * text sizes, text watchers and click listeners. Realm and listFav are ready before any
     * listener can fire.
     */
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_order_flash)
        realm = Realm.getDefaultInstance()

        setSupportActionBar(toolbar)
        supportActionBar?.title = "Produk Flash"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val intent = intent
        val bundle = intent.extras
        if (bundle != null) {
            // getInt returns 0 for a missing key, so absent ids come through as 0 rather than
            // failing.
            product = Product2(
                    id = bundle.getInt("product_id"),
                    category_id = bundle.getInt("category_id"),
                    type_id = bundle.getInt("type_id"),
                    type = bundle.getString("type"),
                    kategori = bundle.getString("kategori") ?: "",
                    name = bundle.getString("name") ?: "",
                    flash_price = bundle.getInt("flash_price"),
                    status = bundle.getInt("status"),
            )



            // type_id 11 shows the second number field. type_id 12 hides the contact picker, which
            // also lifts the 8-character minimum in updateButtonState and onClick.
            if (product != null && product?.type_id == 11) {
                etNomorPln.visibility = View.VISIBLE
                tvNomorPln.visibility = View.VISIBLE
            } else {
                etNomorPln.visibility = View.GONE
                tvNomorPln.visibility = View.GONE
            }
            if (product != null && product?.type_id == 12) {
                ivContact.visibility = View.GONE
            } else {
                ivContact.visibility = View.VISIBLE
            }
            tvProdukTitle.text = "${product?.type} - ${product?.name}"
            tvProduk.text = product?.kategori
            // A missing flash_price is shown as 0.0.
            tvHarga.text = formatRupiah(product?.flash_price?.toDouble() ?: 0.0)
        }
        listFav = realm.where(RealmFavorite::class.java)!!.findAll().sort("id", Sort.ASCENDING)
        adapterFavorit = FavoriteAdapter(context = this, listFav = listFav, listener = this)

        progress!!.setBackgroundResource(R.drawable.animation_loading)
        // anim comes from the progress background; submitPayment starts it, and the completion
        // handlers and onDestroy stop it.
        anim = progress!!.background as AnimationDrawable


        applyTextSizes()

        btPin!!.visibility = if (session.hasPin()) View.GONE else View.VISIBLE

        // Both watchers call updateButtonState. Their first emission, made on subscribe and
        // debounced by 100 ms, sets the button state right after the screen opens.
        RxTextView.textChanges(etHp)
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<CharSequence> {
                    @Throws(Exception::class)
                    override fun accept(text: CharSequence) {
                        updateButtonState()
                    }
                })

        RxTextView.textChanges(etNomorPln)
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<CharSequence> {
                    @Throws(Exception::class)
                    override fun accept(text: CharSequence) {
                        updateButtonState()
                    }
                })


        btLanjutkan.setOnClickListener(this)
        ivContact.setOnClickListener(this)
        ivFav.setOnClickListener(this)
        btRefresh.setOnClickListener(this)
        btPin.setOnClickListener(this)

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // Home acts as back and the chat item opens Freshchat conversations; super is still
            // called for every item.
            android.R.id.home -> onBackPressed()
            R.id.chat -> Freshchat.showConversations(applicationContext)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Checked again on every resume so the shortcut hides once a PIN has been set in settings.
        btPin.visibility = if (session.hasPin()) View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the pending payment stops its callbacks from touching views after the activity
        // is destroyed.
        disposable?.dispose()
        anim?.stop()
    }

    /**
     * Sends the payment on the io scheduler and handles the result on the main thread. The token
     * falls back to an empty string, and the type, category and status strings are "null" when
     * there is no product. The cover and animation show on subscribe. doFinally hides the cover
     * and stops the animation on success, error or dispose. doOnError schedules the same reset
     * again after 2 s. Responses go to handleOrderResponse and failures to showError.
     */
    private fun submitPayment(phone: String, plnNumber: String, type_id: String, category_id: String, status: String) {
        disposable = service.postPayment(
                token = session.getToken() ?: "",
                msisdn = phone,
                typeId = type_id,
                categoryId = category_id,
                status = status,
                plnNumber = plnNumber
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(object : Consumer<Disposable> {
                    override fun accept(t: Disposable) {
                        cover.visibility = View.VISIBLE
                        progress?.visibility = View.VISIBLE
                        anim?.start()
                    }
                })
                .doFinally(object : Action {
                    override fun run() {
                        cover.visibility = View.GONE
                        anim?.stop()
                    }

                })
                .doOnError(object : Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        // Handler() binds to the main looper here because doOnError runs after
                        // observeOn(mainThread).
                        Handler().postDelayed(object : Runnable {
                            override fun run() {
                                cover.visibility = View.GONE
                                anim?.stop()
                            }
                        }, 2000)
                    }

                })
                .subscribe(object : Consumer<OrderResponse> {
                    @Throws(Exception::class)
                    override fun accept(ordr: OrderResponse) {
                        handleOrderResponse(ordr)
                    }
                }, object : Consumer<Throwable> {
                    @Throws(Exception::class)
                    override fun accept(t: Throwable) {
                        showError(t)

                    }
                })
    }

    /**
     * The status goes to handleSessionResult first, whatever its value. On 200 the inputs are
     * cleared and the button is greyed and disabled at once, instead of waiting for the debounced
     * watchers. Then ActDetailTransaksi opens with ordr.id under "id". Any other status only shows
     * ordr.message.
     */
    private fun handleOrderResponse(ordr: OrderResponse) {
        val status = ordr.status

        handleSessionResult(status)
        if (status == 200) {
            etHp.text.clear()
            etNomorPln.text.clear()
            btLanjutkan!!.setBackgroundResource(R.color.grey)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                btLanjutkan?.setTextColor(resources.getColor(R.color.textColorPrimary, null))
            } else {
                btLanjutkan?.setTextColor(resources.getColor(R.color.textColorPrimary))
            }
            btLanjutkan?.isEnabled = false

            val intent = Intent(this@ActOrderFlash, ActDetailTransaksi::class.java)
            intent.putExtra("id", ordr.id)
            startActivity(intent)
        } else {
            showSnackbar(ordr.message)
        }
    }

}
