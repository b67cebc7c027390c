/*
 * Screen where the user replaces their password with a stronger one, using the phone number and
 * old password passed in the launching intent. Each edit of the password field runs
 * validatePassword, which ticks four rule checkboxes and enables the submit button only when all
 * four pass. A click sends phone, old and new password through changePassword. A 200 reply leads
 * to confirmPasswordChange, which reloads the account, rebuilds the session flags and restarts at
 * MainActivity. The cover overlay is shown when each request subscribes and is hidden only on
 * failure, since success leaves the screen. The fields phone, oldPassword and disposable are
 * shared by these steps.
 */
package com.zalviro.app.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.zalviro.app.BaseActivity;
import com.zalviro.app.R;
import com.zalviro.app.model.AccountStatus;
import com.zalviro.app.model.LoginResponse;
import com.zalviro.app.model.OrderResponse;
import com.zalviro.app.model.UserData;
import com.zalviro.app.network.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import retrofit2.HttpException;

import java.util.HashMap;
import java.util.regex.Pattern;

public final class StrenghtenPassword extends BaseActivity {
    private final String tag = "StrengthenPassword";
    /**
     * Lazily created map from view id to view, filled by _$_findCachedViewById so each id is
     * looked up with findViewById only once.
     */
    private HashMap _$_findViewCache;
    public String phone;
    private String placeholder = "";
    public String oldPassword;
    static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(StrenghtenPassword.class), "service", "getService()Lcom/zalviro/app/rest/ApiInterface;"))};
    /**
     * The API service is built on first use by getService and then reused for every request.
     */
    private final Lazy service$delegate = LazyKt.lazy(ServiceProvider.INSTANCE);
    /**
     * Holds only the most recent request; each new request overwrites it.
     */
    private Disposable disposable;

    /**
     * Entry point used by the submit button's click listener; it forwards the raw field text to
     * changePassword.
     */
    public static final void submitPassword(StrenghtenPassword $this, String password) {
        $this.changePassword(password);
    }

    /**
     * Sends the update request with the stored phone (empty string if unset), the old password and
     * the new password, then routes a reply to handleOrderResponse and any failure to showError.
     */
    private final void changePassword(final String password) {
        ApiService service2 = getService();
        String phone2 = this.phone;
        if (phone2 == null) {
            phone2 = "";
        }
        String str = this.oldPassword;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passLama");
        }
        // Work runs on the io scheduler and results are observed on the main thread so the
        // callbacks can touch views; doOnSubscribe shows the cover before the call starts.
        this.disposable = service2.updatePassword(phone2, str, password).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable it) {
                showCover();
            }
        }).subscribe(new Consumer<OrderResponse>() {
            @Override
            public final void accept(OrderResponse result) {
                handleOrderResponse(result);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                showError(error);
            }
        });
    }

    /**
     * Runs only after a successful update: it fetches the account again so the session reflects
     * the new server state before moving to MainActivity.
     */
    private final void confirmPasswordChange(final String phone2) {
        this.disposable = getService().fetchAccount(phone2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable it) {
                showCover();
            }
        }).subscribe(new Consumer<LoginResponse>() {
            @Override
            public final void accept(LoginResponse it) {
                // The session is cleared first so no flag from an earlier login survives; each
                // flag below is then set explicitly to true or false.
                getSession().clearSession();
                UserData user = it.getUser();
                AccountStatus accountStatus;
                // Logged in only when accountStatus.getStatus() is 1; a missing user or status
                // counts as not logged in.
                if (user != null && (accountStatus = user.getAccountStatus()) != null && accountStatus.getStatus() == 1) {
                    getSession().setLoggedIn(true);
                } else {
                    getSession().setLoggedIn(false);
                }
                UserData user2 = it.getUser();
                if (user2 != null && user2.getActive() == 1) {
                    getSession().setActive(true);
                } else {
                    getSession().setActive(false);
                }
                UserData user3 = it.getUser();
                // The pin status arrives as a string and must equal "1"; a null user gives null,
                // which never equals "1".
                if ("1".equals(user3 != null ? user3.getPinStatus() : null)) {
                    getSession().setPinSet(true);
                } else {
                    getSession().setPinSet(false);
                }
                UserData user4 = it.getUser();
                String password;
                int length;
                if (user4 != null && (password = user4.getPassword()) != null) {
                    length = password.length();
                } else {
                    length = 0;
                }
                // A returned password of 6 or more characters marks the password as set and is
                // stored as the session token; shorter or missing values (length 0) clear the flag
                // and leave the token untouched.
                if (length >= 6) {
                    UserData user5 = it.getUser();
                    if (user5 != null) {
                        String password2 = user5.getPassword();
                        if (password2 != null) {
                            getSession().setPasswordSet(true);
                            getSession().setToken(password2);
                        }
                    }
                } else {
                    getSession().setPasswordSet(false);
                }
                FirebaseMessaging.getInstance().subscribeToTopic("all");
                Intent intent = new Intent(StrenghtenPassword.this, MainActivity.class);
                // NEW_TASK plus CLEAR_TASK empties the back stack, so pressing back from
                // MainActivity cannot return to this screen or the login flow.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                showError(error);
            }
        });
    }

    private final ApiService getService() {
        return (ApiService) this.service$delegate.getValue();
    }

    /**
     * handleSessionResult sees every code first. Only 200 continues to confirmPasswordChange with
     * the cover still showing; any other code hides the cover and shows a snackbar.
     */
    public final void handleOrderResponse(OrderResponse result) {
        handleSessionResult(result.getCode());
        if (result.getCode() == 200) {
            String phone2 = this.phone;
            if (phone2 == null) {
                phone2 = "";
            }
            confirmPasswordChange(phone2);
            return;
        }
        hideCover();
        showSnackbar("Terjadi kesalahan, silahkan coba kembali");
    }

    /**
     * Hides the cover and picks a message. An HttpException with code 500 to 511 gets
     * errorServerDetail (e.g. 503). Any other HTTP code (e.g. 404) and non-HTTP errors such as a
     * network failure get errorKoneksi.
     */
    public final void showError(Throwable e) {
        String message;
        hideCover();
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            if (500 <= code && 511 >= code) {
                message = getResources().getString(R.string.errorServerDetail);
            } else {
                message = getResources().getString(R.string.errorKoneksi);
            }
        } else {
            message = getResources().getString(R.string.errorKoneksi);
        }
        showSnackbar(message);
    }

    /**
     * Rules map to checkboxes: cb1 length above 7, cb2 uppercase, cb3 lowercase, cb4 digit.
     * "Abcdefg1" (8 chars) passes all and enables btMasuk, while "Abcdef1" (7 chars) fails cb1 and
     * leaves it disabled.
     */
    public final void validatePassword(String password) {
        Pattern patternLowercase = Pattern.compile("^(?=.*[a-z]).+$");
        Pattern patternUppercase = Pattern.compile("^(?=.*[A-Z]).+$");
        Pattern patternNumber = Pattern.compile("^(?=.*\\d).+$");
        Pattern patternSpecial = Pattern.compile("^(?=.*[^A-Za-z0-9]).+$");
        ((CheckBox) _$_findCachedViewById(R.id.cb2)).setChecked(patternUppercase.matcher(password).matches());
        ((CheckBox) _$_findCachedViewById(R.id.cb3)).setChecked(patternLowercase.matcher(password).matches());
        ((CheckBox) _$_findCachedViewById(R.id.cb4)).setChecked(patternNumber.matcher(password).matches());
        ((CheckBox) _$_findCachedViewById(R.id.cb1)).setChecked(password.length() > 7);
        // All four checkboxes must be checked to reach the enabled state; failing any one falls
        // through to the grey, disabled state below.
        if (((CheckBox) _$_findCachedViewById(R.id.cb1)).isChecked()) {
            if (((CheckBox) _$_findCachedViewById(R.id.cb2)).isChecked()) {
                if (((CheckBox) _$_findCachedViewById(R.id.cb3)).isChecked()) {
                    if (((CheckBox) _$_findCachedViewById(R.id.cb4)).isChecked()) {
                        ((Button) _$_findCachedViewById(R.id.btMasuk)).setBackgroundResource(R.color.colorBlue);
                        // getColor with a theme argument exists only from API 23, so older devices
                        // use the deprecated single-argument form.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            ((Button) _$_findCachedViewById(R.id.btMasuk)).setTextColor(getResources().getColor(android.R.color.white, null));
                        } else {
                            ((Button) _$_findCachedViewById(R.id.btMasuk)).setTextColor(getResources().getColor(android.R.color.white));
                        }
                        ((Button) _$_findCachedViewById(R.id.btMasuk)).setEnabled(true);
                        return;
                    }
                }
            }
        }
        ((Button) _$_findCachedViewById(R.id.btMasuk)).setBackgroundResource(R.color.grey);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ((Button) _$_findCachedViewById(R.id.btMasuk)).setTextColor(getResources().getColor(R.color.textColorPrimary, null));
        } else {
            ((Button) _$_findCachedViewById(R.id.btMasuk)).setTextColor(getResources().getColor(R.color.textColorPrimary));
        }
        ((Button) _$_findCachedViewById(R.id.btMasuk)).setEnabled(false);
    }

    /**
     * Looks up a view once and caches it. A null result is cached too, but since get then returns
     * null the lookup is simply repeated next time.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final String getTag() {
        return this.tag;
    }

    public final void showCover() {
        RelativeLayout cover = (RelativeLayout) _$_findCachedViewById(R.id.cover);
        cover.setVisibility(View.VISIBLE);
    }

    public final void hideCover() {
        RelativeLayout cover = (RelativeLayout) _$_findCachedViewById(R.id.cover);
        cover.setVisibility(View.GONE);
    }

    /**
     * Both extras must be present: getExtras() is dereferenced directly, and a missing "phone" or
     * "password" throws IllegalStateException before the layout is wired up.
     */
    @Override
    @SuppressLint({"CheckResult"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strenghten_password);
        String string = getIntent().getExtras().getString("phone");
        if (string == null) {
            throw new IllegalStateException("intent.extras.getString(\"phone\") must not be null");
        }
        this.phone = string;
        String string2 = getIntent().getExtras().getString("password");
        if (string2 == null) {
            throw new IllegalStateException("intent.extras.getString(\"password\") must not be null");
        }
        this.oldPassword = string2;
        setSupportActionBar((Toolbar) _$_findCachedViewById(R.id.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setTitle("Perkuat Password");
        }
        // getDrawable with a theme argument needs API 21, so earlier versions use the deprecated
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActionBar supportActionBar3 = getSupportActionBar();
            if (supportActionBar3 != null) {
                supportActionBar3.setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_back, null));
            }
        } else {
            ActionBar supportActionBar4 = getSupportActionBar();
            if (supportActionBar4 != null) {
                supportActionBar4.setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_back));
            }
        }
        // textChanges emits the current text at subscription time, so validatePassword runs once
        // on the initial content and the button starts disabled for an empty field. The
        // subscription is not stored, and errors are only logged under getTag().
        InitialValueObservable<CharSequence> textChanges = RxTextView.textChanges((TextInputEditText) _$_findCachedViewById(R.id.etPassword));
        textChanges.subscribe(new Consumer<CharSequence>() {
            @Override
            public final void accept(CharSequence it) {
                validatePassword(it.toString());
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable it) {
                Log.e(getTag(), it.toString());
            }
        });
        ((Button) _$_findCachedViewById(R.id.btMasuk)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // getText() may be null; String.valueOf turns that into the text "null" rather
                // than throwing.
                TextInputEditText etPassword = (TextInputEditText) _$_findCachedViewById(R.id.etPassword);
                StrenghtenPassword.submitPassword(StrenghtenPassword.this, String.valueOf(etPassword.getText()));
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A null item gives a null id, so neither branch runs.
        Integer id = item != null ? Integer.valueOf(item.getItemId()) : null;
        if (id != null && id.intValue() == android.R.id.home) {
            onBackPressed();
        } else if (id != null && id.intValue() == R.id.chat) {
            Freshchat.showConversations(getApplicationContext());
        }
        // Every item, home and chat included, is also passed on to the superclass handler.
        return super.onOptionsItemSelected(item);
    }
}
