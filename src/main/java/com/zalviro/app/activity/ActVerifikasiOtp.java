/*
 * Drives a one-time-code screen for three flows picked by the from value: nomor verifies a phone
 * number, pin changes a PIN and forgot resets a password. On start it reads the flow and phone
 * from intent extras or from the session, may request a code, and runs a countdown on a Handler
 * that controls the resend link. The action button's label holds the screen's state: once a code
 * is accepted, onVerifyResponse relabels the button. Its click listener and the code field's text
 * stream then dispatch by that label to verifyOtp, verifyNumber, changePin or resetPassword. Each
 * request runs on the io scheduler and returns to the main thread, where a response handler
 * updates the session and usually finishes the screen. onPause saves the flow and phone to the
 * session so that a later launch without extras can resume.
 */
package com.zalviro.app.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.material.textfield.TextInputEditText;
import com.zalviro.app.BaseActivity;
import com.zalviro.app.R;
import com.zalviro.app.model.OrderResponse;
import com.zalviro.app.network.ApiService;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class ActVerifikasiOtp extends BaseActivity {
    /**
     * Flow key, compared against nomor, pin and forgot; it may be null when the extra is missing,
     * which is why later uses check it.
     */
    private String from = "";
    private String phone = "";
    /**
     * Code the server accepted, captured in onVerifyResponse; changePin and resetPassword send it
     * back alongside the new PIN or password.
     */
    private String otp = "";
    /**
     * Together with a2, copied from the forgot flow's intent extras and passed unchanged to
     * resetPassword.
     */
    private String a1 = "";
    private String a2 = "";

    /**
     * The ApiService is built through ServiceProvider on the first getApi call and reused after
     * that.
     */
    private final Lazy service$delegate = LazyKt.lazy(ServiceProvider.INSTANCE);
    /**
     * Holds only the latest request's subscription; each request method overwrites it.
     */
    private Disposable disposable;
    private final String title = "Verifikasi";
    /**
     * Seconds left before the resend link appears; set back to 30 whenever a round ends.
     */
    private int countDown = 30;
    /**
     * Number of finished countdown rounds; once it is above 1, a finished round shows the contact
     * text instead of resend.
     */
    private int subAttempt;
    /**
     * Created on the thread that builds the activity, so posted runnables run on that looper and
     * may touch views.
     */
    private final Handler handler = new Handler();
    private HashMap _$_findViewCache;

    public ActVerifikasiOtp() {
        // Counts down to the resend link; after the second round it offers contact instead
        countdownTask = new Runnable() {
            @Override
            public void run() {
                // A run with countDown above zero shows the number, decrements it and reposts
                // itself one second later, so a round shows 30 down to 1. The next run, at 0,
                // resets the count to 30, ends the round without reposting and puts the link text
                // in place.
                if (countDown == 0) {
                    countDown = 30;
                    subAttempt++;
                    // After the first round subAttempt is 1 and resend is offered; after the
                    // second it is 2 and contact is offered.
                    if (subAttempt > 1){
                        ((TextView)_$_findCachedViewById(R.id.tvKirimUlang)).setText(getResources().getString(R.string.hubungi_kami));
                    }else{
                        ((TextView)_$_findCachedViewById(R.id.tvKirimUlang)).setText(getResources().getString(R.string.kirim_ulang));
                    }
                }else{
                    ((TextView)_$_findCachedViewById(R.id.tvKirimUlang)).setText("Kirim ulang dalam " + countDown);
                    countDown--;
                    if (handler != null) {
                        handler.postDelayed(this,1000L);
                    }
                }
            }
        };
    }

    /**
     * Handles the resend reply. A non-200 reply sets subAttempt to 2 and shows the contact text at
     * once. If a countdown is still running, its next tick overwrites that text. The round's end
     * still shows contact, because subAttempt then rises to 3.
     */
    private final void onResendResponse(OrderResponse response) {
        if (response.getCode() == 200) {
            showSnackbar("kode verifikasi telah dikirim");
        } else {
            // A rejected resend clears the pending flag, as a failed request does in requestOtp.
            getSession().setOtpPending(false);
            showSnackbar(response.getMessage());
            subAttempt = 2;
            ((TextView)_$_findCachedViewById(R.id.tvKirimUlang)).setText(getResources().getText(R.string.hubungi_kami));
        }
    }

    @SuppressLint("SetTextI18n")
    private final void onVerifyResponse(OrderResponse response) {
        if (response.getCode() == 200) {
            // Read before the pin branch clears the field, because changePin and resetPassword
            // must send this accepted code.
            otp = ((EditText) _$_findCachedViewById(R.id.etOTP)).getText().toString();
            String cek = from;
            if (cek != null) {
                // The hash comparisons only route to an exact equals check. A from value other
                // than nomor, pin or forgot, or a null one, skips all three branches and only
                // hides the resend row.
                int hashCode = cek.hashCode();
                if (hashCode != -1268784349) {
                    if (hashCode != 110997) {
                        if (hashCode == 105002415 && cek.equals("nomor")) {
                            // The phone flow ends here: the session is marked verified and not
                            // pending, then the screen closes.
                            getSession().setPhoneVerified(true);
                            getSession().setOtpPending(false);

                            finish();
                        }
                    } else {
                        if (cek.equals("pin")) {
                            // Relabelling the button to ubah_pin switches both the click listener
                            // and the text stream to changePin. Clearing the field lets the user
                            // type the new PIN; the text stream filters out the empty text, so
                            // clearing submits nothing.
                            TextView tvDesc = (TextView) _$_findCachedViewById(R.id.tvDesc);
                            tvDesc.setText("Silahkan masukkan pin baru menggunakan 6 digit angka");
                            Button btVerifikasi = (Button) _$_findCachedViewById(R.id.btVerifikasi);
                            btVerifikasi.setText(getResources().getString(R.string.ubah_pin));
                            EditText etOTP = (EditText) _$_findCachedViewById(R.id.etOTP);
                            etOTP.getText().clear();
                        }
                    }
                } else {
                    if (cek.equals("forgot")) {
                        TextView tvDesc = (TextView) _$_findCachedViewById(R.id.tvDesc);
                        // Switches to password mode: the OTP field is hidden and rootPassword
                        // shown, so updateButtonState now judges the four strength boxes instead
                        // of the code length. The button starts grey and disabled until
                        // checkPasswordStrength ticks all four boxes.
                        tvDesc.setVisibility(View.GONE);
                        EditText etOTP = (EditText) _$_findCachedViewById(R.id.etOTP);
                        etOTP.setVisibility(View.GONE);
                        LinearLayout rootPassword = (LinearLayout) _$_findCachedViewById(R.id.rootPassword);
                        rootPassword.setVisibility(View.VISIBLE);
                        Button btVerifikasi = (Button) _$_findCachedViewById(R.id.btVerifikasi);
                        btVerifikasi.setText(getResources().getString(R.string.ubah_password));
                        btVerifikasi.setEnabled(false);
                        ((Button) _$_findCachedViewById(R.id.btVerifikasi)).setBackgroundResource(R.drawable.bg_round_grey);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            ((Button) _$_findCachedViewById(R.id.btVerifikasi)).setTextColor(getResources().getColor(R.color.textColorPrimary,null));
                        } else {
                            ((Button) _$_findCachedViewById(R.id.btVerifikasi)).setTextColor(getResources().getColor(R.color.textColorPrimary));
                        }
                    }
                }
            }
            LinearLayout rootResend = (LinearLayout) _$_findCachedViewById(R.id.rootResend);
            // Resend is no longer offered once a code is accepted, whatever the flow.
            rootResend.setVisibility(View.GONE);
        } else {
            showSnackbar(response.getMessage());
        }
    }

    /**
     * Handles the changePin reply. On 200 it marks the PIN changed and stores the accepted code in
     * the session before closing. Otherwise the screen stays open with the server message so the
     * user can retry.
     */
    private final void onRequestOtpResponse(OrderResponse response) {
        if (response.getCode() == 200) {
            getSession().setOtpPending(false);
            getSession().setPinChanged(true);
            if (otp != null) {
                getSession().setOtpCode(otp);
            }
            finish();

        } else {
            showSnackbar(response.getMessage());
        }
    }

    /**
     * Handles the resetPassword reply; success clears the pending flag and closes the screen,
     * failure leaves the password form open.
     */
    private final void onPasswordResetResponse(OrderResponse response) {

        if (response.getCode() == 200) {
            getSession().setOtpPending(false);
            finish();
        } else {
            showSnackbar(response.getMessage());
        }
    }


    /**
     * The first call runs ServiceProvider; later calls return the same instance.
     */
    private final ApiService getApi() {
        return (ApiService) service$delegate.getValue();
    }

    /**
     * Checks the code against the phone number alone; used for every flow except nomor. The
     * progress bar replaces the button from subscription until the stream errors or completes. A
     * non-200 reply still arrives as a normal value; only a stream error reaches the last consumer
     * and shows the connection message.
     */
    private final void verifyOtp(){
        if (((EditText)_$_findCachedViewById(R.id.etOTP)).getText().toString().isEmpty()){
            showSnackbar("Silahkan isi kode verifikasi");
        }else{
            disposable = getApi().verifyOtp(phone == null ? "" : phone,
                    ((EditText)_$_findCachedViewById(R.id.etOTP)).getText().toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>(){
                        @Override
                        public void accept(Disposable subscription) {
                            showLoading();
                        }
                    })
                    .doOnError((new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            hideLoading();
                        }
                    }))
                    .doOnComplete(new Action() {
                        @Override
                        public void run() {
                            hideLoading();
                        }
                    })
                    .subscribe(new Consumer<OrderResponse>() {
                        @Override
                        public void accept(OrderResponse result) {
                            // The value arrives before completion, so this handler runs while the
                            // progress bar is still shown, and hideLoading follows.
                            onVerifyResponse(result);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable t) {
                            showConnectionError();
                        }
                    });
        }
    }
    /**
     * Same pipeline as verifyOtp, but it sends the session token, the typed code and the phone, in
     * that order; a null token or phone is sent as an empty string.
     */
    private final void verifyNumber(){
        if (((EditText)_$_findCachedViewById(R.id.etOTP)).getText().toString().isEmpty()){
            showSnackbar("Silahkan isi kode verifikasi");
        }else{
            disposable = getApi().verifyPhone(getSession().getToken() == null ? "" : getSession().getToken(),
                    ((EditText)_$_findCachedViewById(R.id.etOTP)).getText().toString(),
                    phone == null ? "" : phone)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>(){
                        @Override
                        public void accept(Disposable subscription) {
                            showLoading();
                        }
                    })
                    .doOnError((new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            hideLoading();
                        }
                    }))
                    .doOnComplete(new Action() {
                        @Override
                        public void run() {
                            hideLoading();
                        }
                    })
                    .subscribe(new Consumer<OrderResponse>() {
                        @Override
                        public void accept(OrderResponse result) {
                            onVerifyResponse(result);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable t) {
                            showConnectionError();
                        }
                    });
        }
    }

    /**
     * Sends the token, the code accepted earlier and the field's current text, which is now the
     * new PIN because onVerifyResponse cleared the field. The empty check here guards the PIN, not
     * the code.
     */
    private final void changePin(){
        if (((EditText)_$_findCachedViewById(R.id.etOTP)).getText().toString().isEmpty()){
            showSnackbar("Silahkan isi kode verifikasi");
        }else{
            disposable = getApi().changePin(getSession()!= null && getSession().getToken() != null ? getSession().getToken()  : "",
                    otp == null ? "" : otp,
                    ((EditText)_$_findCachedViewById(R.id.etOTP)).getText().toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>(){
                        @Override
                        public void accept(Disposable subscription) {
                            showLoading();
                        }
                    })
                    .doOnError((new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            hideLoading();
                        }
                    }))
                    .doOnComplete(new Action() {
                        @Override
                        public void run() {
                            hideLoading();
                        }
                    })
                    .subscribe(new Consumer<OrderResponse>() {
                        @Override
                        public void accept(OrderResponse result) {
                            onRequestOtpResponse(result);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable t) {
                            showConnectionError();
                        }
                    });
        }
    }

    /**
     * Validates the new password before sending; for example, "Abc12" passes the empty check but
     * is stopped by the length check. It sends the phone, the accepted code, the password and the
     * two forgot-flow extras, with null strings sent as empty.
     */
    private final void resetPassword(){
        if (((TextInputEditText)_$_findCachedViewById(R.id.etPassword)).getText().toString().isEmpty()){
            showSnackbar("Silahkan isi password baru");
        }else if (((TextInputEditText)_$_findCachedViewById(R.id.etPassword)).getText().length() < 8){
            showSnackbar("Password minimal 8 digit");
        }else{
            disposable = getApi().resetPassword(phone == null ? "" : phone,
                    otp == null ? "" : otp,
                    String.valueOf(((TextInputEditText)_$_findCachedViewById(R.id.etPassword)).getText()),
                    a1 == null ? "" : a1,
                    a2 == null ? "" : a2)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>(){
                        @Override
                        public void accept(Disposable subscription) {
                            showLoading();
                        }
                    })
                    .doOnError((new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            hideLoading();
                        }
                    }))
                    .doOnComplete(new Action() {
                        @Override
                        public void run() {
                            hideLoading();
                        }
                    })
                    .subscribe(new Consumer<OrderResponse>() {
                        @Override
                        public void accept(OrderResponse result) {
                            onPasswordResetResponse(result);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable t) {
                            showConnectionError();
                        }
                    });
        }
    }

    /**
     * Requests a new code. A failure clears the pending flag, and there is no loading
     * state.
     */
    private final void requestOtp(){
        disposable = getApi().requestOtp(phone == null ? "" : phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OrderResponse>() {
                    @Override
                    public void accept(OrderResponse response) {
                        onResendResponse(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) {
                        // Clearing the flag lets the next nomor or pin launch in onCreate request
                        // a fresh code.
                        getSession().setOtpPending(false);
                        showConnectionError();
                    }
                });
    }

    /**
     * Shared by every request's error consumer.
     */
    private final void showConnectionError() {
        String connect = getString(R.string.errorKoneksi);
        showSnackbar(connect);
    }

    /**
     * Checks the typed password. For example, "Abcdefg1"
     * ticks length, upper, lower and digit. The special-character pattern is compiled but never
     * applied.
     */
    public final void checkPasswordStrength(String password) {
        // Each pattern is a lookahead over the whole string, so matches() is true when at least
        // one such character appears anywhere. An empty string matches none of them, because .+
        // needs a character.
        Pattern upperCase = Pattern.compile("^(?=.*[A-Z]).+$");
        Pattern lowerCase = Pattern.compile("^(?=.*[a-z]).+$");
        Pattern digit = Pattern.compile("^(?=.*\\d).+$");
        Pattern specialChar =Pattern.compile("^(?=.*[^A-Za-z0-9]).+$");

        ((CheckBox) _$_findCachedViewById(R.id.cb2)).setChecked(upperCase.matcher(password).matches());
        ((CheckBox) _$_findCachedViewById(R.id.cb3)).setChecked(lowerCase.matcher(password).matches());
        ((CheckBox) _$_findCachedViewById(R.id.cb4)).setChecked(digit.matcher(password).matches());
        ((CheckBox) _$_findCachedViewById(R.id.cb1)).setChecked(password.length() > 7);

        // In password mode, updateButtonState reads the boxes just set.
        updateButtonState();
    }

    /**
     * Memoizes findViewById by id in a map created on first use. A missing view is stored as null,
     * and the null check treats that as a miss, so that id is looked up again each time.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * Hiding the button while a request runs also stops repeat clicks on it.
     */
    public final void showLoading() {
        Button btVerifikasi = (Button) _$_findCachedViewById(R.id.btVerifikasi);
        btVerifikasi.setVisibility(View.GONE);
        ProgressBar progress = (ProgressBar) _$_findCachedViewById(R.id.progress);
        progress.setVisibility(View.VISIBLE);
    }

    public final void hideLoading() {
        Button btVerifikasi = (Button) _$_findCachedViewById(R.id.btVerifikasi);
        btVerifikasi.setVisibility(View.VISIBLE);
        ProgressBar progress = (ProgressBar) _$_findCachedViewById(R.id.progress);
        progress.setVisibility(View.GONE);
    }

    /**
     * Colours and enables the action button. With rootPassword visible, all four boxes must be
     * ticked; otherwise the code field needs more than five characters. For example, "12345"
     * leaves the button grey and disabled, while "123456" makes it blue and enabled.
     */
    public final void updateButtonState() {
        LinearLayout rootPassword = (LinearLayout) _$_findCachedViewById(R.id.rootPassword);
        if (rootPassword.getVisibility() == View.VISIBLE){
            if (((CheckBox) _$_findCachedViewById(R.id.cb1)).isChecked() && ((CheckBox) _$_findCachedViewById(R.id.cb2)).isChecked()
                    && ((CheckBox) _$_findCachedViewById(R.id.cb3)).isChecked() && ((CheckBox) _$_findCachedViewById(R.id.cb4)).isChecked()){
                ((Button) _$_findCachedViewById(R.id.btVerifikasi)).setBackgroundResource(R.color.colorBlue);
                // getColor with a theme argument exists from API 23; older devices use the
                // one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ((Button) _$_findCachedViewById(R.id.btVerifikasi)).setTextColor(getResources().getColor(android.R.color.white,null));
                } else {
                    ((Button) _$_findCachedViewById(R.id.btVerifikasi)).setTextColor(getResources().getColor(android.R.color.white));
                }
            } else {
                ((Button) _$_findCachedViewById(R.id.btVerifikasi)).setBackgroundResource(R.color.grey);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ((Button) _$_findCachedViewById(R.id.btVerifikasi)).setTextColor(getResources().getColor(R.color.textColorPrimary,null));
                } else {
                    ((Button) _$_findCachedViewById(R.id.btVerifikasi)).setTextColor(getResources().getColor(R.color.textColorPrimary));
                }
            }
            Button btVerifikasi = (Button) _$_findCachedViewById(R.id.btVerifikasi);
            btVerifikasi.setEnabled(((CheckBox) _$_findCachedViewById(R.id.cb1)).isChecked() && ((CheckBox) _$_findCachedViewById(R.id.cb2)).isChecked()
                    && ((CheckBox) _$_findCachedViewById(R.id.cb3)).isChecked() && ((CheckBox) _$_findCachedViewById(R.id.cb4)).isChecked());
        }else {
            EditText etOTP = (EditText) _$_findCachedViewById(R.id.etOTP);
            if (etOTP.getText().length() > 5) {
                ((Button) _$_findCachedViewById(R.id.btVerifikasi)).setBackgroundResource(R.color.colorBlue);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ((Button) _$_findCachedViewById(R.id.btVerifikasi)).setTextColor(getResources().getColor(android.R.color.white,null));
                } else {
                    ((Button) _$_findCachedViewById(R.id.btVerifikasi)).setTextColor(getResources().getColor(android.R.color.white));
                }
            } else {
                ((Button) _$_findCachedViewById(R.id.btVerifikasi)).setBackgroundResource(R.color.grey);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ((Button) _$_findCachedViewById(R.id.btVerifikasi)).setTextColor(getResources().getColor(R.color.textColorPrimary,null));
                } else {
                    ((Button) _$_findCachedViewById(R.id.btVerifikasi)).setTextColor(getResources().getColor(R.color.textColorPrimary));
                }
            }
            Button btVerifikasi = (Button) _$_findCachedViewById(R.id.btVerifikasi);
            btVerifikasi.setEnabled(etOTP.getText().length() > 5);
        }
    }


    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verifikasi_otp);
        setSupportActionBar((Toolbar) _$_findCachedViewById(R.id.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Intent extras take priority; without any, the values onPause saved are used. getString
        // returns null for a missing key, so from and phone are null-checked later.
        if (getIntent().getExtras() != null){
            from = getIntent().getExtras().getString("from");
            phone = getIntent().getExtras().getString("phone");
        }else{
            from = getSession().getOtpFrom();
            phone = getSession().getOtpPhone();
        }
        TextView tvDesc = (TextView) _$_findCachedViewById(R.id.tvDesc);
        tvDesc.setText(getResources().getString(R.string.note_otp)+" "+phone);
        // A switch on a null String throws, hence this guard.
        if (from != null) {
            switch (from) {
                case "nomor": {
                    ActionBar supportActionBar1 = getSupportActionBar();
                    if (supportActionBar1 != null) {
                        supportActionBar1.setTitle("Verifikasi Nomor");
                    }
                    // The pending flag stops a repeat launch or a re-creation from sending another
                    // code while one is outstanding. It is cleared when a flow succeeds or a
                    // request fails.
                    if (!getSession().isOtpPending()) {
                        getSession().setOtpPending(true);
                        requestOtp();
                    }
                    break;
                }
                case "pin": {
                    ActionBar supportActionBar1 = getSupportActionBar();
                    if (supportActionBar1 != null) {
                        supportActionBar1.setTitle("Reset PIN");
                    }
                    if (!getSession().isOtpPending()) {
                        getSession().setOtpPending(true);
                        requestOtp();
                    }
                    break;
                }
                case "forgot": {
                    ActionBar supportActionBar1 = getSupportActionBar();
                    if (supportActionBar1 != null) {
                        supportActionBar1.setTitle("Reset Password");
                    }

                    // Extras may be absent when the flow is restored from the session; a1 and a2
                    // then keep their empty defaults.
                    if (getIntent().getExtras() != null) {
                        a1 = getIntent().getExtras().getString("a1");
                        a2 = getIntent().getExtras().getString("a2");
                    }
                    // The forgot flow skips the pending check and requests a code on every
                    // creation.
                    requestOtp();
                    break;
                }
            }
        }

        ((Button)_$_findCachedViewById(R.id.btVerifikasi)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Button btVerifikasi = (Button) _$_findCachedViewById(R.id.btVerifikasi);
                String text = btVerifikasi.getText().toString();

                // The label set by onVerifyResponse picks the action; a label matching none of the
                // three strings does nothing.
                if (text.equals(getResources().getString(R.string.verifikasi))) {
                    if ("nomor".equals(from)) {
                        verifyNumber();
                    } else {
                        verifyOtp();
                    }
                } else if (text.equals(getResources().getString(R.string.ubah_pin))){
                    changePin();
                } else if (text.equals(getResources().getString(R.string.ubah_password))){
                    resetPassword();
                }
            }
        });


        EditText etOTP = (EditText) _$_findCachedViewById(R.id.etOTP);
        InitialValueObservable<CharSequence> otpChanges = RxTextView.textChanges(etOTP);
        // Debounce waits for 100 ms without changes and emits on a background scheduler, so
        // observeOn brings values back to the main thread before views are touched. Only texts of
        // five or more characters pass; below that, this stream does not refresh the button.
        otpChanges.debounce(100L, TimeUnit.MILLISECONDS)
                .filter(new Predicate<CharSequence>() {
                    @Override
                    public boolean test(CharSequence t) {
                        return t.length() > 4;
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence sequence) {
                        Button btVerifikasi1 = (Button) _$_findCachedViewById(R.id.btVerifikasi);
                        String text = btVerifikasi1.getText().toString();
                        if (text.equals(getResources().getString(R.string.verifikasi))) {
                            updateButtonState();
                            // With six or more characters the code is submitted without a click,
                            // and each later debounced change at that length submits again.
                            if (sequence.length() > 5){
                                if ("nomor".equals(from)) {
                                    verifyNumber();
                                } else {
                                    verifyOtp();
                                }
                            }
                        } else if (((Button) _$_findCachedViewById(R.id.btVerifikasi)).getText().toString().equals(getResources().getString(R.string.ubah_pin))){
                            // After relabelling, a new PIN of six or more characters calls
                            // changePin without a click.
                            if (sequence.length() > 5){
                                changePin();
                            }
                        }
                    }
                });

        TextInputEditText etPassword = (TextInputEditText) _$_findCachedViewById(R.id.etPassword);
        InitialValueObservable<CharSequence> passwordChanges = RxTextView.textChanges(etPassword);

        // Not debounced, so every non-empty edit rechecks strength at once. Empty text is filtered
        // out, so clearing the field leaves the boxes and button as they were last set.
        passwordChanges.filter(new Predicate<CharSequence>() {
            @Override
            public boolean test(CharSequence t) {
                return t.length() > 0;
            }
        })
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence sequence) {
                        checkPasswordStrength(sequence.toString());
                    }
                });


        ((TextView) _$_findCachedViewById(R.id.tvKirimUlang)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tvKirimUlang = (TextView) _$_findCachedViewById(R.id.tvKirimUlang);
                // The link's current text decides. Resend requests a new code and restarts the
                // countdown, which starts at 30 because the last round reset it. Contact opens the
                // Freshchat conversations. The countdown text itself only restarts the chain from
                // the current count.
                if (tvKirimUlang.getText().equals(getResources().getString(R.string.kirim_ulang))){
                    requestOtp();
                    if (handler != null) {
                        // Removing queued posts first keeps a single chain; two chains would each
                        // decrement, dropping the count by two per second.
                        handler.removeCallbacks(countdownTask);
                    }
                    if (handler != null) {
                        handler.post(countdownTask);
                    }
                }else if (((TextView) _$_findCachedViewById(R.id.tvKirimUlang)).getText().equals(getResources().getString(R.string.hubungi_kami))){
                    Freshchat.showConversations(getApplicationContext());
                }else{
                    if (handler != null) {
                        handler.removeCallbacks(countdownTask);
                    }
                    if (handler != null) {
                        handler.post(countdownTask);
                    }
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Stops the queued tick so it cannot run against the destroyed activity's views.
            handler.removeCallbacks(countdownTask);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // item may be null, so the id is boxed and null-checked; the event goes to super either
        // way.
        Integer valueOf = item != null ? Integer.valueOf(item.getItemId()) : null;
        if (valueOf != null && valueOf.intValue() == android.R.id.home) {
            onBackPressed();
        } else if (valueOf != null && valueOf.intValue() == R.id.chat) {
            Freshchat.showConversations(getApplicationContext());
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Java runs this null initializer before the constructor body, so the constructor's Runnable
     * is the value that remains.
     */
    private Runnable countdownTask = null;

    @Override
    protected void onPause() {
        super.onPause();
        if (handler != null) {
            // Stopping the tick while paused freezes countDown; onResume continues from that
            // value.
            handler.removeCallbacks(countdownTask);
        }
        // Saved so that an onCreate without extras can resume the same flow and number.
        getSession().setOtpFrom(from == null ? "" : from);
        getSession().setOtpPhone(phone == null ? "" : phone);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (handler != null) {
            // Removing before posting avoids a second chain if a post is still queued; the posted
            // tick runs at once and shows the current count.
            handler.removeCallbacks(countdownTask);
        }
        if (handler != null) {
            handler.post(countdownTask);
        }
    }
}
