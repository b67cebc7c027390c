/*
 * Runs the balance transfer screen. The user enters a recipient phone number, which can be typed,
 * picked from contacts or passed in through intent extras. The amount is chosen from a spinner or
 * typed into a field that reformats itself as rupiah. Pressing transfer checks the input, asks for
 * the stored PIN in a dialog when the session has one, then sends an inquiry; a found recipient
 * opens a confirmation dialog whose confirm button sends the transfer with the amount, number,
 * note and transaction id. Both requests run on the IO scheduler, report on the main thread, show
 * the cover view while running and end with a snackbar. One onClick routes every click by
 * comparing the clicked view with stored dialog buttons that the two dialogs share, and text sizes
 * follow a stored level from 0 to 4.
 */
package com.zalviro.app.activity

import com.jakewharton.rxbinding2.widget.RxTextView
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.zalviro.app.BaseActivity
import com.zalviro.app.R
import com.zalviro.app.model.InquiryResponse
import com.zalviro.app.model.OrderResponse
import com.zalviro.app.network.ApiService
import com.bumptech.glide.Glide as ImageLoader

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Acts as its own TextWatcher for the amount field and as the click listener for the screen's
 * buttons and for both dialogs' buttons.
 */
class ActTransferSaldo : BaseActivity(), TextWatcher, View.OnClickListener {

    /**
     * Built on first use, so the first inquiry or transfer is what creates the service.
     */
    private val service by lazy { ApiService.create() }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Rewrites the amount field as a whole-rupiah currency string and keeps its bare digits in
     * digits, which onClick later sends as the transfer amount.
     */
    override fun afterTextChanged(text: Editable?) {
        // The rewrite is skipped when the field text equals the stored digit string.
        if (text.toString() != digits) {
            try {
                // The listener is removed before setText and added back after it, because setText
                // would otherwise call afterTextChanged again from inside itself.
                findViewById<EditText>(R.id.etJumlah).removeTextChangedListener(this)
                val locale = Locale("id", "id") //Indonesian
                // The pattern is a character class, so it drops every R, p, comma, dot and
                // whitespace character wherever it appears, e.g. "Rp 10.0005" becomes "100005".
                val replace =
                    String.format("[Rp,.\\s]", NumberFormat.getCurrencyInstance().currency.getSymbol(locale)).toRegex()
                val digits = text.toString().replace(replace, "")
                var parsed: Double
                try {
                    parsed = digits.toDouble()
                } catch (e: NumberFormatException) {
                    parsed = 0.0
                }


                val formatter = NumberFormat.getCurrencyInstance(locale)
                // No fraction digits, so the amount is always shown as whole rupiah.
                formatter.maximumFractionDigits = 0
                formatter.isParseIntegerOnly = true
                var formatted = formatter.format(parsed)
                // Puts a space after the currency symbol, matching the form of the spinner items.
                formatted = formatted.replace("Rp", "Rp ")

                // Same character stripping as above, so digits holds only the plain number without
                // symbol or separators, e.g. 100005 for the input above.
                this.digits =
                    formatted.replace(String.format("[Rp,.\\s]", NumberFormat.getCurrencyInstance().currency.getSymbol(locale)).toRegex(), "")

                findViewById<EditText>(R.id.etJumlah).setText(formatted)
                // Keeps the cursor at the end after the whole text has been replaced.
                findViewById<EditText>(R.id.etJumlah).setSelection(formatted.length)
                findViewById<EditText>(R.id.etJumlah).addTextChangedListener(this)

            } catch (nfe: Exception) {
                // If any step throws, the text the user had is written back unformatted.
                findViewById<EditText>(R.id.etJumlah).setText(text)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Builds the cancelable confirmation dialog for the recipient found by the inquiry.
     * showInquiryResult fills namaView, tokoView and provinsiView right after this returns, so
     * those fields must be assigned here first.
     */
    @SuppressLint("CheckResult")
    fun showTransferDialog() {
        // Replaces whatever dialog was stored before, so later dismiss calls act on this one.
        dialog = Dialog(this, R.style.ThemeDialogCustom)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.dialog_transfer_saldo)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        // Copies the window's current attributes, narrows the width to wrap the content and
        // centers it; the copy is written back to the window before show.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog?.window?.attributes)
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        namaView = dialog?.findViewById(R.id.tvUserNama)
        tokoView = dialog?.findViewById(R.id.tvUserToko)
        provinsiView = dialog?.findViewById(R.id.tvUserProvinsi)
        confirmButton = dialog?.findViewById(R.id.btLanjutkan)
        // cancelButton is shared with the PIN dialog and points at the cancel button of whichever
        // dialog was built last.
        cancelButton = dialog?.findViewById(R.id.btCancel)

        confirmButton?.setOnClickListener(this)
        cancelButton?.setOnClickListener(this)

        dialog?.window?.attributes = lp
        // The transparent window background leaves only the layout's own drawing visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.show()
    }

    /**
     * Builds the PIN dialog shown before an inquiry when the session has a PIN. It cannot be
     * closed by back or an outside touch, so it closes only through its confirm or cancel button,
     * both handled in onClick.
     */
    @SuppressLint("CheckResult")
    fun showPinDialog() {
        dialog = Dialog(this, R.style.ThemeDialogCustom)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.dialog_pin)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog?.window?.attributes)
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        pinField = dialog?.findViewById(R.id.etPIN)
        // This button shares its id with the transfer dialog's confirm button, so it is kept in a
        // separate field that onClick tells apart by reference.
        pinConfirmButton = dialog?.findViewById(R.id.btLanjutkan)
        cancelButton = dialog?.findViewById(R.id.btCancel)

        pinConfirmButton?.setOnClickListener(this)
        cancelButton?.setOnClickListener(this)

        dialog?.window?.attributes = lp
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.show()
    }

    @SuppressLint("Recycle")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == pickContactRequestCode && resultCode == Activity.RESULT_OK) {
            val contactData = data?.data
            val c = contentResolver.query(contactData, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)
            // Only the first row of the query result is read.
            c.moveToFirst()
            val number = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
            if (number != null) {
                // Strips dashes, then spaces, then turns +62 into 0, e.g. "+62 812-3456" becomes
                // "+628123456" and then "08123456".
                val nos = number.replace("-", "")
                val nospace = nos.replace(" ", "")
                val number = nospace.replace("+62", "0")
                // Setting this text also feeds the textChanges stream set up in onCreate.
                findViewById<EditText>(R.id.etHp).setText(number)
            }
        }
    }

    /**
     * Matches the clicked view by reference against the stored dialog buttons and the screen's
     * views, so a dialog button must be stored in its field before its clicks can be routed.
     */
    override fun onClick(view: View?) {
        when (view) {
            // Confirm in the recipient dialog: a non-empty phone number of at least 10 characters
            // is required before the transfer is sent.
            confirmButton -> {
                val valid = findViewById<EditText>(R.id.etHp).text
                if (valid.isNullOrEmpty()) {
                    showSnackbar(getString(R.string.silahkan_lengkapi_data))
                } else if (findViewById<EditText>(R.id.etHp).text.toString().length >= 10) {

                    dialog?.dismiss()

                    val location = Locale("id", "id") //Indonesian
                    val replace =
                        String.format("[Rp,. \\s]", NumberFormat.getCurrencyInstance().currency.getSymbol(location)).toRegex()

                    var nominal = findViewById<Spinner>(R.id.spNominal).selectedItem.toString().replace(replace, "")
                    // Once an amount has been typed, it takes precedence over the spinner choice.
                    if (this.digits.isNotEmpty()) {
                        nominal = this.digits
                    }

                    val target = findViewById<EditText>(R.id.etHp).text.toString()
                    val catatan = findViewById<EditText>(R.id.etCatatan).text
                    // The note is sent as typed, including when it is empty.
                    transfer(nominal, target, catatan.toString())
                } else {
                    showSnackbar("Format nomor salah")
                }

            }
            // Contact icon: opens the picker only when ensurePermission returns true; the granted
            // path in onRequestPermissionsResult also calls pickContact.
            findViewById<ImageView>(R.id.ivContact) -> {
                if (ensurePermission(android.Manifest.permission.READ_CONTACTS, requestCodeOne)) {
                    pickContact()
                }
            }
            // Transfer button: the number must be non-empty and at least 8 characters, and a typed
            // amount is required only while its field is visible. With a stored PIN the PIN dialog
            // comes first; otherwise the inquiry starts at once.
            findViewById<Button>(R.id.btTransfer) -> {

                if (findViewById<EditText>(R.id.etHp).text.isNullOrEmpty()) {
                    showSnackbar(getString(R.string.silahkan_lengkapi_data))
                } else if (findViewById<EditText>(R.id.etHp).text.length < 8) {
                    showSnackbar(getString(R.string.nomor_tidak_valid))
                } else if (findViewById<EditText>(R.id.etJumlah).visibility.compareTo(View.VISIBLE) == 0) {
                    if (!this.digits.isNullOrEmpty()) {
                        if (session.hasPin()) {
                            showPinDialog()
                        } else {
                            inquireRecipient(findViewById<EditText>(R.id.etHp).text.toString())
                        }
                    } else {
                        showSnackbar(getString(R.string.silahkan_lengkapi_data))
                    }
                } else {
                    if (session.hasPin()) {
                        showPinDialog()
                    } else {
                        inquireRecipient(findViewById<EditText>(R.id.etHp).text.toString())
                    }
                }


            }
            findViewById<Button>(R.id.btPin) -> {
                // Opens ActSetting; onResume hides this button once a PIN exists.
                startActivity(Intent(this, ActSetting::class.java))
            }
            pinConfirmButton -> {
                // Compares the typed text with session.getPin(). On a match the field is cleared
                // and the inquiry runs for the current phone number. On a mismatch the dialog
                // closes with a message, so another try starts again from the transfer button.
                val pin = pinField?.text?.toString()
                if (pin == session.getPin()) {
                    pinField?.text?.clear()
                    dialog?.dismiss()
                    inquireRecipient(findViewById<EditText>(R.id.etHp).text.toString())
                } else {
                    dialog?.dismiss()
                    showSnackbar("Kode PIN Tidak Sesuai")
                }
            }
            cancelButton -> {
                dialog?.dismiss()
            }
            // Refresh panel button, shown by onResume when the user is not logged in or data is
            // incomplete.
            findViewById<LinearLayout>(R.id.btRefresh) -> {
                ensureSessionOrRedirect()
            }
        }
    }

    /**
     * Sets up the toolbar, loading animation, text sizes, the amount spinner and the phone-number
     * rewrite, and fixes the recipient when the intent carries extras.
     */
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transfer_saldo)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setTitle("Transfer Saldo")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // anim is started here and stopped in onDestroy.
        findViewById<ImageView>(R.id.progress).setBackgroundResource(R.drawable.animation_loading)
        anim = findViewById<ImageView>(R.id.progress).background as AnimationDrawable
        anim.start()

        applyTextSizes()


        // Fixed amounts; onClick strips each to its digits, e.g. "Rp 500.000" to "500000".
        val items = ArrayList<String>()
        items.add("Rp 10.000")
        items.add("Rp 50.000")
        items.add("Rp 100.000")
        items.add("Rp 500.000")

        // From here on the amount field formats itself through afterTextChanged.
        findViewById<EditText>(R.id.etJumlah).addTextChangedListener(this)

        val adapter = object : ArrayAdapter<String>(this, R.layout.item_spinner_dropdown, items) {

            // Dropdown rows reuse the base adapter's view and size its text by the stored level.
            // Levels 1 to 4 map to _8sp through _14sp, 0 maps to _6sp, and any other value keeps
            // the layout's size.
            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val v = super.getView(position, convertView, parent) as TextView ?: TextView(context)
                v.setTextColor(Color.BLACK)
                v.text = items[position]
                when {
                    sessionSetting.textSizeLevel != 0 -> when {
                        sessionSetting.textSizeLevel == 1 -> v.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimension(R.dimen._8sp)
                        )
                        sessionSetting.textSizeLevel == 2 -> v.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimension(R.dimen._10sp)
                        )
                        sessionSetting.textSizeLevel == 3 -> v.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimension(R.dimen._12sp)
                        )
                        sessionSetting.textSizeLevel == 4 -> v.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimension(R.dimen._14sp)
                        )
                    }
                    else -> v.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                }
                return v
            }

            // Closed spinner row, inflated from rowspin or reused from convertView, with the same
            // level-to-size mapping as the dropdown.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val rowView = convertView ?: layoutInflater.inflate(R.layout.rowspin, null)
                val textView = rowView.findViewById<TextView>(R.id.tvNama) as TextView
                textView.setTextColor(Color.BLACK)
                textView.text = items[position]
                if (sessionSetting.textSizeLevel != 0) {
                    when {
                        sessionSetting.textSizeLevel == 1 -> textView.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimension(R.dimen._8sp)
                        )
                        sessionSetting.textSizeLevel == 2 -> textView.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimension(R.dimen._10sp)
                        )
                        sessionSetting.textSizeLevel == 3 -> textView.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimension(R.dimen._12sp)
                        )
                        sessionSetting.textSizeLevel == 4 -> textView.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimension(R.dimen._14sp)
                        )
                    }
                } else {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                }
                return rowView
            }
        }

        findViewById<Spinner>(R.id.spNominal).adapter = adapter
        // The fromHtml overload with a mode flag exists from API 24 on; older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<TextView>(R.id.tvNote).setText(
                Html.fromHtml(
                    getString(R.string.note_transfer_saldo),
                    Html.FROM_HTML_MODE_COMPACT
                )
            )
        } else {
            findViewById<TextView>(R.id.tvNote).setText(Html.fromHtml(getString(R.string.note_transfer_saldo)))
        }

        // Replace a leading "62" country code with "0"
        RxTextView.textChanges(findViewById<EditText>(R.id.etHp))
            .debounce(100, TimeUnit.MILLISECONDS)
            .filter { it.length > 1 }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The debounce waits for 100 ms without typing, and the filter guarantees two
                // characters for subSequence(0, 2). For example, "628123" becomes "08123". Writing
                // that text emits again, but it starts with 0 and is left alone.
                val phone = it.subSequence(0, 2).toString()
                if (phone == "62") {
                    findViewById<EditText>(R.id.etHp).setText("0" + it.subSequence(2, it.length).toString())
                    // Moves the cursor to the end of the rewritten number.
                    findViewById<EditText>(R.id.etHp).setSelection(findViewById<EditText>(R.id.etHp).text.length)
                }
            }

        // btPin offers PIN setup only while none is stored; onResume repeats this check after
        // returning from settings.
        if (session.hasPin()) {
            findViewById<Button>(R.id.btPin).visibility = View.GONE
        } else {
            findViewById<Button>(R.id.btPin).visibility = View.VISIBLE
        }

        // Any extras fix the recipient: the number comes from "target" and cannot be edited, the
        // contact picker and spinner are hidden, and the amount field is shown, so the amount must
        // be typed. getInt gives 0 when "id" is absent, so transactionId becomes "0" in that case.
        intent.extras?.let {
            findViewById<EditText>(R.id.etHp).setText(it.getString("target"))
            findViewById<EditText>(R.id.etHp).isEnabled = false
            transactionId = it.getInt("id").toString()
            findViewById<ImageView>(R.id.ivContact).visibility = View.GONE
            findViewById<EditText>(R.id.etJumlah).visibility = View.VISIBLE
            findViewById<Spinner>(R.id.spNominal).visibility = View.GONE
        }

        findViewById<ImageView>(R.id.ivContact).setOnClickListener(this)
        findViewById<Button>(R.id.btTransfer).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.btRefresh).setOnClickListener(this)
        findViewById<Button>(R.id.btPin).setOnClickListener(this)
    }

    /**
     * Stops the loading animation and disposes only the request most recently stored in
     * subscription.
     */
    override fun onDestroy() {
        super.onDestroy()
        anim.stop()
        subscription?.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // The toolbar up arrow acts as back.
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Handles only requestCodeOne, the code the contact icon passes to ensurePermission; the first
     * grant result decides whether the contact picker opens.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == requestCodeOne) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickContact()
            } else {
                showSnackbar("Permission Disable")
            }
        }
    }


    /**
     * Runs on each return to the screen. Without a login or complete data, the form is hidden
     * behind cover and the refresh panel, whose button calls ensureSessionOrRedirect.
     */
    override fun onResume() {
        super.onResume()
        if (session.isLoggedIn() && session.isDataComplete()) {
            findViewById<RelativeLayout>(R.id.cover).visibility = View.GONE
            findViewById<LinearLayout>(R.id.refresh).visibility = View.GONE
            findViewById<ImageView>(R.id.progress).visibility = View.VISIBLE
            findViewById<NestedScrollView>(R.id.rootParent).visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.cover).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.refresh).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.progress).visibility = View.GONE
            findViewById<NestedScrollView>(R.id.rootParent).visibility = View.GONE
            ImageLoader.with(this).load(R.drawable.data_belum_lengkap).into(findViewById<ImageView>(R.id.ivRefresh))
            findViewById<TextView>(R.id.tvRefreshTitle).setText(resources.getString(R.string.errorAkses))
            findViewById<TextView>(R.id.tvRefreshDesc).setText(resources.getString(R.string.errorAksesDetail))
            findViewById<TextView>(R.id.btRefreshText).setText(resources.getString(R.string.lengkapi_data))
        }
        if (session.hasPin()) {
            findViewById<Button>(R.id.btPin).visibility = View.GONE
        } else {
            findViewById<Button>(R.id.btPin).visibility = View.VISIBLE
        }
    }

    /**
     * Log tag used by logError.
     */
    private val tag = "ActTransferSaldo"
    /**
     * Holds whichever of the two dialogs was built last.
     */
    private var dialog: Dialog? = null
    private var confirmButton: Button? = null
    private var pinConfirmButton: Button? = null
    private var cancelButton: Button? = null
    private var pinField: EditText? = null
    private var namaView: TextView? = null
    private var tokoView: TextView? = null
    private var provinsiView: TextView? = null
    /**
     * Sent with every transfer; empty unless intent extras set it.
     */
    private var transactionId = ""
    /**
     * Bare digits of the typed amount, written only by afterTextChanged and empty until the amount
     * field is first edited.
     */
    private var digits = ""

    /**
     * Latest inquiry or transfer request, disposed in onDestroy.
     */
    private var subscription: Disposable? = null
    /**
     * Looks up the given phone number for the current user, sending an empty user id when the
     * session has none.
     */
    private fun inquireRecipient(id: String) {
        subscription = service.inquiry(session.getUserId() ?: "", id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // While the request runs, cover is shown and the refresh panel hidden;
                // doOnTerminate hides cover again after either success or error.
                findViewById<RelativeLayout>(R.id.cover).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.refresh).visibility = View.GONE
            }
            .doOnError {
                // A failure shows the connection message here, and the error consumer then only
                // logs it.
                findViewById<RelativeLayout>(R.id.cover).visibility = View.GONE
                showSnackbar(getString(R.string.errorKoneksi))
            }
            .doOnTerminate {
                findViewById<RelativeLayout>(R.id.cover).visibility = View.GONE
            }
            .subscribe(
                {
                    showInquiryResult(it)
                },
                {
                    logError(it)
                }
            )
    }

    /**
     * handleSessionResult receives the code first. Code 205 means no recipient was found; any
     * other code opens the confirmation dialog and fills it from data.
     */
    private fun showInquiryResult(result: InquiryResponse) {
        handleSessionResult(result.code)

        if (result.code == 205) {
            showSnackbar("Tujuan tidak ditemukan")
        } else {
            // The dialog must be shown first so that namaView, tokoView and provinsiView point at
            // its views before they are filled.
            showTransferDialog()
            namaView?.setText(result.data?.person)
            tokoView?.setText(result.data?.shop)
            provinsiView?.setText(result.data?.province)
        }
    }

    /**
     * Sends the amount digits, target number, note and transactionId, with the same cover handling
     * as inquireRecipient.
     */
    private fun transfer(nominal: String, target: String, catatan: String) {
        subscription = service.transferSaldo(session.getUserId() ?: "", nominal, target, catatan, transactionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                findViewById<RelativeLayout>(R.id.cover).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.refresh).visibility = View.GONE
            }
            .doOnError {
                findViewById<RelativeLayout>(R.id.cover).visibility = View.GONE
                showSnackbar(getString(R.string.errorKoneksi))
            }
            .doOnTerminate {
                findViewById<RelativeLayout>(R.id.cover).visibility = View.GONE
            }
            .subscribe(
                {
                    showTransferResult(it)
                },
                {
                    // The connection message has already come from doOnError, so this consumer
                    // does nothing more.
                    ignoreError(it)
                }
            )
    }

    private fun logError(err: Throwable) {
        // A null message is logged as the text "null".
        Log.d(tag, err.message.toString())
    }

    private fun ignoreError(error: Throwable) {}

    /**
     * Status 200 shows the success text; any other status shows the server's message.
     */
    private fun showTransferResult(result: OrderResponse) {
        handleSessionResult(result.status)
        showSnackbar(if (result.status == 200) "Transfer Berhasil" else result.message)
    }

    /**
     * Sets the screen's labels, fields and buttons to the dimension for the stored level. The main
     * text steps from _6sp at level 0 to _14sp at level 4, btPin is one step smaller and
     * tvRefreshTitle two steps larger; level 2, for example, gives _10sp, _8sp and _14sp.
     */
    private fun applyTextSizes() {
        sessionSetting.let {
            // A null level skips everything, so the layout sizes stay.
            it.textSizeLevel?.let {
                when {
                    it == 0 -> {
                        findViewById<TextView>(R.id.tv1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                        findViewById<TextView>(R.id.tv2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                        findViewById<TextView>(R.id.tv3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                        findViewById<TextView>(R.id.tv4).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                        findViewById<TextView>(R.id.tvNote).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                        findViewById<EditText>(R.id.etHp).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                        findViewById<EditText>(R.id.etJumlah).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                        findViewById<EditText>(R.id.etCatatan).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                        findViewById<Button>(R.id.btTransfer).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                        findViewById<Button>(R.id.btPin).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._4sp))
                        findViewById<TextView>(R.id.tvRefreshDesc).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                        findViewById<TextView>(R.id.btRefreshText).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                        findViewById<TextView>(R.id.tvRefreshTitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                    }
                    it == 1 -> {
                        findViewById<TextView>(R.id.tv1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                        findViewById<TextView>(R.id.tv2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                        findViewById<TextView>(R.id.tv3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                        findViewById<TextView>(R.id.tv4).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                        findViewById<TextView>(R.id.tvNote).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                        findViewById<EditText>(R.id.etHp).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                        findViewById<EditText>(R.id.etJumlah).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                        findViewById<EditText>(R.id.etCatatan).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                        findViewById<Button>(R.id.btTransfer).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                        findViewById<Button>(R.id.btPin).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                        findViewById<TextView>(R.id.tvRefreshDesc).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                        findViewById<TextView>(R.id.btRefreshText).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                        findViewById<TextView>(R.id.tvRefreshTitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                    }
                    it == 2 -> {
                        findViewById<TextView>(R.id.tv1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                        findViewById<TextView>(R.id.tv2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                        findViewById<TextView>(R.id.tv3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                        findViewById<TextView>(R.id.tv4).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                        findViewById<TextView>(R.id.tvNote).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                        findViewById<EditText>(R.id.etHp).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                        findViewById<EditText>(R.id.etJumlah).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                        findViewById<EditText>(R.id.etCatatan).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                        findViewById<Button>(R.id.btTransfer).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                        findViewById<Button>(R.id.btPin).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                        findViewById<TextView>(R.id.tvRefreshDesc).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                        findViewById<TextView>(R.id.btRefreshText).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                        findViewById<TextView>(R.id.tvRefreshTitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                    }
                    it == 3 -> {
                        findViewById<TextView>(R.id.tv1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                        findViewById<TextView>(R.id.tv2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                        findViewById<TextView>(R.id.tv3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                        findViewById<TextView>(R.id.tv4).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                        findViewById<TextView>(R.id.tvNote).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                        findViewById<EditText>(R.id.etHp).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                        findViewById<EditText>(R.id.etJumlah).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                        findViewById<EditText>(R.id.etCatatan).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                        findViewById<Button>(R.id.btTransfer).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                        findViewById<Button>(R.id.btPin).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                        findViewById<TextView>(R.id.tvRefreshDesc).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                        findViewById<TextView>(R.id.btRefreshText).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                        findViewById<TextView>(R.id.tvRefreshTitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._16sp))
                    }
                    // This is the highest level handled; values above 4 match no branch and change
                    // nothing.
                    it == 4 -> {
                        findViewById<TextView>(R.id.tv1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                        findViewById<TextView>(R.id.tv2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                        findViewById<TextView>(R.id.tv3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                        findViewById<TextView>(R.id.tv4).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                        findViewById<TextView>(R.id.tvNote).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                        findViewById<EditText>(R.id.etHp).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                        findViewById<EditText>(R.id.etJumlah).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                        findViewById<EditText>(R.id.etCatatan).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                        findViewById<Button>(R.id.btTransfer).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                        findViewById<Button>(R.id.btPin).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                        findViewById<TextView>(R.id.tvRefreshDesc).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                        findViewById<TextView>(R.id.btRefreshText).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                        findViewById<TextView>(R.id.tvRefreshTitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._18sp))
                    }
                }
            }
        }
    }
}
