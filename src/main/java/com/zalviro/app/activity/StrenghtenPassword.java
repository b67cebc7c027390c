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
    private HashMap _$_findViewCache;
    public String phone;
    private String placeholder = "";
    public String oldPassword;
    static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(StrenghtenPassword.class), "service", "getService()Lcom/zalviro/app/rest/ApiInterface;"))};
    private final Lazy service$delegate = LazyKt.lazy(ServiceProvider.INSTANCE);
    private Disposable disposable;

    public static final void submitPassword(StrenghtenPassword $this, String password) {
        $this.changePassword(password);
    }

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
        this.disposable = service2.updatePassword(phone2, str, password).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable it) {
                StrenghtenPassword.this.showCover();
            }
        }).subscribe(new Consumer<OrderResponse>() {
            @Override
            public final void accept(OrderResponse result) {
                StrenghtenPassword strenghtenPassword = StrenghtenPassword.this;
                Intrinsics.checkExpressionValueIsNotNull(result, "result");
                strenghtenPassword.handleOrderResponse(result);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                StrenghtenPassword strenghtenPassword = StrenghtenPassword.this;
                Intrinsics.checkExpressionValueIsNotNull(error, "error");
                strenghtenPassword.showError(error);
            }
        });
    }

    private final void confirmPasswordChange(final String phone2) {
        this.disposable = getService().fetchAccount(phone2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable it) {
                StrenghtenPassword.this.showCover();
            }
        }).subscribe(new Consumer<LoginResponse>() {
            @Override
            public final void accept(LoginResponse it) {
                StrenghtenPassword.this.getSession().clearSession();
                UserData user = it.getUser();
                AccountStatus accountStatus;
                if (user != null && (accountStatus = user.getAccountStatus()) != null && accountStatus.getStatus() == 1) {
                    StrenghtenPassword.this.getSession().setLoggedIn(true);
                } else {
                    StrenghtenPassword.this.getSession().setLoggedIn(false);
                }
                UserData user2 = it.getUser();
                if (user2 != null && user2.getActive() == 1) {
                    StrenghtenPassword.this.getSession().setActive(true);
                } else {
                    StrenghtenPassword.this.getSession().setActive(false);
                }
                UserData user3 = it.getUser();
                if (Intrinsics.areEqual(user3 != null ? (Object) user3.getPinStatus() : (Object) null, (Object) "1")) {
                    StrenghtenPassword.this.getSession().setPinSet(true);
                } else {
                    StrenghtenPassword.this.getSession().setPinSet(false);
                }
                UserData user4 = it.getUser();
                String password;
                int length;
                if (user4 != null && (password = user4.getPassword()) != null) {
                    length = password.length();
                } else {
                    length = 0;
                }
                if (length >= 6) {
                    UserData user5 = it.getUser();
                    if (user5 != null) {
                        String password2 = user5.getPassword();
                        if (password2 != null) {
                            StrenghtenPassword.this.getSession().setPasswordSet(true);
                            StrenghtenPassword.this.getSession().setToken(password2);
                        }
                    }
                } else {
                    StrenghtenPassword.this.getSession().setPasswordSet(false);
                }
                FirebaseMessaging.getInstance().subscribeToTopic("all");
                Intent intent = new Intent(StrenghtenPassword.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                StrenghtenPassword.this.startActivity(intent);
                StrenghtenPassword.this.finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                StrenghtenPassword strenghtenPassword = StrenghtenPassword.this;
                Intrinsics.checkExpressionValueIsNotNull(error, "error");
                strenghtenPassword.showError(error);
            }
        });
    }

    private final ApiService getService() {
        Lazy lazy = this.service$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (ApiService) lazy.getValue();
    }

    public final void handleOrderResponse(OrderResponse result) {
        Intrinsics.checkParameterIsNotNull(result, "result");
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

    public final void showError(Throwable e) {
        String message;
        String expression;
        Intrinsics.checkParameterIsNotNull(e, "e");
        hideCover();
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            if (500 <= code && 511 >= code) {
                message = getResources().getString(R.string.errorServerDetail);
                expression = "resources.getString(R.string.errorServerDetail)";
            } else {
                message = getResources().getString(R.string.errorKoneksi);
                expression = "resources.getString(R.string.errorKoneksi)";
            }
        } else {
            message = getResources().getString(R.string.errorKoneksi);
            expression = "resources.getString(R.string.errorKoneksi)";
        }
        Intrinsics.checkExpressionValueIsNotNull(message, expression);
        showSnackbar(message);
    }

    public final void validatePassword(String phone) {
        Pattern patternLowercase = Pattern.compile("^(?=.*[a-z]).+$");
        Pattern patternUppercase = Pattern.compile("^(?=.*[A-Z]).+$");
        Pattern patternNumber = Pattern.compile("^(?=.*\\d).+$");
        Pattern patternSpecial = Pattern.compile("^(?=.*[^A-Za-z0-9]).+$");
        CheckBox cb2 = (CheckBox) _$_findCachedViewById(R.id.cb2);
        Intrinsics.checkExpressionValueIsNotNull(cb2, "cb2");
        cb2.setChecked(patternUppercase.matcher(phone).matches());
        CheckBox cb3 = (CheckBox) _$_findCachedViewById(R.id.cb3);
        Intrinsics.checkExpressionValueIsNotNull(cb3, "cb3");
        cb3.setChecked(patternLowercase.matcher(phone).matches());
        CheckBox cb4 = (CheckBox) _$_findCachedViewById(R.id.cb4);
        Intrinsics.checkExpressionValueIsNotNull(cb4, "cb4");
        cb4.setChecked(patternNumber.matcher(phone).matches());
        CheckBox cb6 = (CheckBox) _$_findCachedViewById(R.id.cb1);
        Intrinsics.checkExpressionValueIsNotNull(cb6, "cb1");
        cb6.setChecked(phone.length() > 7);
        CheckBox cb1 = (CheckBox) _$_findCachedViewById(R.id.cb1);
        Intrinsics.checkExpressionValueIsNotNull(cb1, "cb1");
        if (cb1.isChecked()) {
            CheckBox cb23 = (CheckBox) _$_findCachedViewById(R.id.cb2);
            Intrinsics.checkExpressionValueIsNotNull(cb23, "cb2");
            if (cb23.isChecked()) {
                CheckBox cb32 = (CheckBox) _$_findCachedViewById(R.id.cb3);
                Intrinsics.checkExpressionValueIsNotNull(cb32, "cb3");
                if (cb32.isChecked()) {
                    CheckBox cb42 = (CheckBox) _$_findCachedViewById(R.id.cb4);
                    Intrinsics.checkExpressionValueIsNotNull(cb42, "cb4");
                    if (cb42.isChecked()) {
                        ((Button) _$_findCachedViewById(R.id.btMasuk)).setBackgroundResource(R.color.colorBlue);
                        if (Build.VERSION.SDK_INT >= 23) {
                            ((Button) _$_findCachedViewById(R.id.btMasuk)).setTextColor(getResources().getColor(android.R.color.white, null));
                        } else {
                            ((Button) _$_findCachedViewById(R.id.btMasuk)).setTextColor(getResources().getColor(android.R.color.white));
                        }
                        Button btMasuk = (Button) _$_findCachedViewById(R.id.btMasuk);
                        Intrinsics.checkExpressionValueIsNotNull(btMasuk, "btMasuk");
                        btMasuk.setEnabled(true);
                        return;
                    }
                }
            }
        }
        ((Button) _$_findCachedViewById(R.id.btMasuk)).setBackgroundResource(R.color.grey);
        if (Build.VERSION.SDK_INT >= 23) {
            ((Button) _$_findCachedViewById(R.id.btMasuk)).setTextColor(getResources().getColor(R.color.textColorPrimary, null));
        } else {
            ((Button) _$_findCachedViewById(R.id.btMasuk)).setTextColor(getResources().getColor(R.color.textColorPrimary));
        }
        Button btMasuk = (Button) _$_findCachedViewById(R.id.btMasuk);
        Intrinsics.checkExpressionValueIsNotNull(btMasuk, "btMasuk");
        btMasuk.setEnabled(false);
    }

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
        Intrinsics.checkExpressionValueIsNotNull(cover, "cover");
        cover.setVisibility(View.VISIBLE);
    }

    public final void hideCover() {
        RelativeLayout cover = (RelativeLayout) _$_findCachedViewById(R.id.cover);
        Intrinsics.checkExpressionValueIsNotNull(cover, "cover");
        cover.setVisibility(View.GONE);
    }

    @Override
    @SuppressLint({"CheckResult"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strenghten_password);
        String string = getIntent().getExtras().getString("phone");
        Intrinsics.checkExpressionValueIsNotNull(string, "intent.extras.getString(\"phone\")");
        this.phone = string;
        String string2 = getIntent().getExtras().getString("password");
        Intrinsics.checkExpressionValueIsNotNull(string2, "intent.extras.getString(\"password\")");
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
        if (Build.VERSION.SDK_INT >= 21) {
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
        InitialValueObservable<CharSequence> textChanges = RxTextView.textChanges((TextInputEditText) _$_findCachedViewById(R.id.etPassword));
        Intrinsics.checkExpressionValueIsNotNull(textChanges, "RxTextView.textChanges(this)");
        textChanges.subscribe((Consumer<? super CharSequence>) new Consumer<CharSequence>() {
            @Override
            public final void accept(CharSequence it) {
                StrenghtenPassword.this.validatePassword(it.toString());
            }
        }, (Consumer<? super Throwable>) new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable it) {
                Log.e(StrenghtenPassword.this.getTag(), it.toString());
            }
        });
        ((Button) _$_findCachedViewById(R.id.btMasuk)).setOnClickListener((android.view.View.OnClickListener) new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                TextInputEditText etPassword = (TextInputEditText) StrenghtenPassword.this._$_findCachedViewById(R.id.etPassword);
                Intrinsics.checkExpressionValueIsNotNull(etPassword, "etPassword");
                StrenghtenPassword.submitPassword(StrenghtenPassword.this, String.valueOf(etPassword.getText()));
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkParameterIsNotNull(menu, "menu");
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Integer id = item != null ? Integer.valueOf(item.getItemId()) : null;
        if (id != null && id.intValue() == android.R.id.home) {
            onBackPressed();
        } else if (id != null && id.intValue() == R.id.chat) {
            Freshchat.showConversations(getApplicationContext());
        }
        return super.onOptionsItemSelected(item);
    }
}
