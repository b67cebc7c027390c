/*
 * Every ordinary dialog comes from newDialog and is recorded in dialog, while the loading dialog
 * lives apart in loading. That split lets the status and bad-connection dialogs close the spinner
 * before they appear, without touching the dialog the user is looking at.
 */
package com.zalviro.app

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The dialogs and small view helpers the screens share: a loading dialog, a status dialog
 * ("gagal" for a failure, "info" or "" otherwise), yes/no and yes-only questions, and the
 * bad-connection dialog with its retry button. [dialog] is the last dialog shown.
 */
class FragmentHelper(private val fragment: Fragment) {

    var dialog: Dialog? = null
    /**
     * Non-null only between showDialogLoading and dismissDialogLoading; the guard in
     * showDialogLoading reads it.
     */
    private var loading: Dialog? = null

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so every
     * helper that builds a dialog or reads a service needs an attached fragment.
     */
    private val context: Context get() = fragment.requireContext()

    fun showDialogLoading() {
        // A second call while the spinner is up does nothing, so repeated requests never stack two
        // loading dialogs.
        if (loading?.isShowing == true) return
        loading = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_loading)
            // Not cancelable, so back or an outside tap cannot hide it; only dismissDialogLoading
            // does.
            setCancelable(false)
            show()
        }
    }

    fun dismissDialogLoading() {
        loading?.dismiss()
        // Cleared so the next showDialogLoading builds a fresh dialog; calling this with nothing
        // shown is a no-op.
        loading = null
    }

    fun dialogStatus(type: String, title: String, message: String) {
        // The spinner is closed first, so the result of a request replaces it instead of sitting
        // under it.
        dismissDialogLoading()
        val dialog = newDialog(R.layout.dialog_status)
        // Only the exact string "gagal" gets the failed icon; "info", "" or any other type gets
        // the info icon.
        dialog.findViewById<ImageView>(R.id.imageview_status).setImageResource(
            if (type == "gagal") R.drawable.ic_status_failed else R.drawable.ic_status_info)
        dialog.findViewById<TextView>(R.id.textview_title).text = title
        dialog.findViewById<TextView>(R.id.textview_description).text = message
        dialog.findViewById<Button>(R.id.button_yes).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** [onClick1] answers the first (negative) button, [onClick2] the second (positive) one. */
    fun dialogYesNo(message: CharSequence, negative: String, positive: String,
                    onClick1: () -> Unit = {}, onClick2: () -> Unit = {}) {
        val dialog = newDialog(R.layout.dialog_yes_no)
        dialog.findViewById<TextView>(R.id.textview_description).text = message
        dialog.findViewById<Button>(R.id.button_no).apply {
            text = negative
            // Both buttons dismiss before their callback, so a callback may open another dialog,
            // which then becomes dialog.
            setOnClickListener { dialog.dismiss(); onClick1() }
        }
        dialog.findViewById<Button>(R.id.button_yes).apply {
            text = positive
            setOnClickListener { dialog.dismiss(); onClick2() }
        }
        dialog.show()
    }

    fun dialogYesOnly(message: CharSequence, positive: String, onClick: () -> Unit, cancelable: Boolean = false) {
        val dialog = newDialog(R.layout.dialog_yes_no)
        // Not cancelable by default, so the single button is the only way out and onClick always
        // runs.
        dialog.setCancelable(cancelable)
        dialog.findViewById<TextView>(R.id.textview_description).text = message
        // The yes/no layout is reused with its negative button removed from the layout.
        dialog.findViewById<Button>(R.id.button_no).visibility = View.GONE
        dialog.findViewById<Button>(R.id.button_yes).apply {
            text = positive
            setOnClickListener { dialog.dismiss(); onClick() }
        }
        dialog.show()
    }

    fun dialogBadConnection(title: String, description: String, onRetry: (View) -> Unit, onCancel: () -> Unit) {
        dismissDialogLoading()
        val dialog = newDialog(R.layout.dialog_status)
        // Back or an outside tap cancels and calls onCancel; the retry button uses dismiss(),
        // which does not fire the cancel listener, so one close never runs both callbacks.
        dialog.setOnCancelListener { onCancel() }
        dialog.findViewById<ImageView>(R.id.imageview_status).setImageResource(R.drawable.ic_status_failed)
        dialog.findViewById<TextView>(R.id.textview_title).text = title
        dialog.findViewById<TextView>(R.id.textview_description).text = description
        dialog.findViewById<Button>(R.id.button_yes).apply {
            setText(R.string.coba_lagi)
            setOnClickListener { view -> dialog.dismiss(); onRetry(view) }
        }
        dialog.show()
    }

    /** Shows [placeholder] only while the field's text is empty. */
    fun setEditTextPlaceholder(placeholder: TextView?, text: String) {
        placeholder?.visibility = if (text.isEmpty()) View.VISIBLE else View.INVISIBLE
    }

    /** Bold text once something is typed, regular while the field is empty. */
    fun changeTextBold(text: String, editText: EditText?) {
        val font = if (text.isEmpty()) R.font.dmsansregular else R.font.dmsansbold
        editText?.typeface = ResourcesCompat.getFont(context, font) ?: Typeface.DEFAULT
    }

    fun setLetterSpace(textView: TextView?, spacing: Float) {
        textView?.letterSpacing = spacing
    }

    fun statusBarIconWhite(activity: Activity, white: Boolean) {
        val decor = activity.window.decorView
        val flags = decor.systemUiVisibility
        // Only the light-status-bar bit changes and the other system UI flags are kept; a cleared
        // bit gives light icons, a set bit dark icons.
        decor.systemUiVisibility = if (white) flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        else flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * versionName is nullable on PackageInfo, hence the String? result.
     */
    fun appVersion(): String? =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName

    /**
     * Locale.ROOT keeps the digits ASCII whatever the device language, so the text always follows
     * the yyyy-MM-dd HH:mm:ss pattern.
     */
    fun currentTimeStamp(): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date())

    fun vibrate() {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // VibrationEffect exists from API 26; older devices use the deprecated millisecond call.
        // Both buzz for 50 ms, and the effect's amplitude 50 sits on the 1..255 scale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(50, 50))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(50)
        }
    }

    private fun newDialog(layout: Int): Dialog = Dialog(context).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(layout)
        // Recorded before show() and kept after dismiss, so dialog can refer to a dialog that is
        // already closed.
        dialog = this
    }

    /** Whether the device has a connected network now. */
    fun checkNetwork(): Boolean = com.zalviro.app.core.di.modules.WifiService().isOnline(context)
}
