/*
 * Wraps one private preferences file named SessionPrefs: the constants are its keys, three private
 * helpers write a string or boolean or read a flag, and each public method is a one-line alias
 * over one key. Aliases that share a key share the value, so whatever setAccessToken or
 * saveIdLogin stores is what getToken, getIdLogin and getUserId return. Every write uses apply, so
 * the new value is readable at once while the file is saved in the background. Only isDataComplete
 * and getPhone combine more than one key.
 */
package com.zalviro.app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The older screens' session, kept in shared preferences. The screens read and write its values
 * under several names; names for the same value share one key.
 */
public class SessionPrefs {
    /**
     * Changing a key string here leaves values saved under the old one behind, and the getters
     * then read their defaults.
     */
    private static final String TOKEN = "token";
    private static final String FCM_TOKEN = "fcm_token";
    private static final String PIN = "pin";
    private static final String PIN_ENABLED = "pin_enabled";
    private static final String PIN_CHANGED = "pin_changed";
    private static final String LOGGED_IN = "logged_in";
    private static final String STATUS_ACTIVE = "status_active";
    private static final String ACCESS_ENABLED = "access_enabled";
    private static final String ACTIVATED = "activated";
    private static final String MEMBER_ACTIVE = "member_active";
    private static final String VERIFIED = "verified";
    private static final String APPROVED = "approved";
    private static final String PASSWORD_SET = "password_set";
    private static final String SETTING_ACTIVE = "setting_active";
    private static final String ACCOUNT_STATUS = "account_status";
    private static final String HAS_NAMA = "has_nama";
    private static final String NAMA = "nama";
    private static final String LAST_UPDATE = "last_update";
    private static final String LAST_LOGIN = "last_login";
    private static final String PHONE = "phone";
    private static final String OTP_PENDING = "otp_pending";
    private static final String OTP_FROM = "otp_from";
    private static final String OTP_PHONE = "otp_phone";
    private static final String OTP_CODE = "otp_code";
    private static final String PHONE_VERIFIED = "phone_verified";
    private static final String INFO_BADGE = "info_badge";
    private static final String PROMO_BADGE = "promo_badge";

    private final SharedPreferences prefs;

    public SessionPrefs(Context context) {
        prefs = context.getSharedPreferences("SessionPrefs", Context.MODE_PRIVATE);
    }

    /**
     * Each call opens its own editor; changes that must land together go through one editor, as
     * clearSession and clearSettings do.
     */
    private void put(String key, String value) { prefs.edit().putString(key, value).apply(); }

    private void put(String key, boolean value) { prefs.edit().putBoolean(key, value).apply(); }

    /**
     * A flag never written, or removed by one of the clear methods, reads false.
     */
    private boolean flag(String key) { return prefs.getBoolean(key, false); }

    // The access token every call sends.
    public String getToken() { return prefs.getString(TOKEN, null); }
    public String token() { return getToken(); }
    public void setToken(String token) { put(TOKEN, token); }
    /**
     * Same key as setToken, so the later of the two calls wins.
     */
    public void setAccessToken(String token) { put(TOKEN, token); }

    // The push registration token, sent with a login and used to find the account again.
    public String getFcmToken() { return prefs.getString(FCM_TOKEN, null); }
    public void setFcmToken(String token) { put(FCM_TOKEN, token); }
    public String getRegistrationId() { return getFcmToken(); }

    // The id a login answers is the access token (Register saves it under this name).
    public String getIdLogin() { return getToken(); }
    /**
     * Overwrites the access token, so an id saved here replaces any token set before.
     */
    public void saveIdLogin(String id) { put(TOKEN, id); }

    /**
     * Null when none was saved; whether a PIN is in use is the separate pin_enabled flag, not
     * whether this is null.
     */
    public String getPin() { return prefs.getString(PIN, null); }
    public void setPin(String pin) { put(PIN, pin); }
    public boolean isPinActive() { return flag(PIN_ENABLED); }
    public boolean isPinEnabled() { return flag(PIN_ENABLED); }
    public boolean hasPin() { return flag(PIN_ENABLED); }
    /**
     * setPinEnabled, setHasPin and setPinSet all write pin_enabled, which isPinActive,
     * isPinEnabled and hasPin read.
     */
    public void setPinEnabled(boolean on) { put(PIN_ENABLED, on); }
    public void setHasPin(boolean on) { put(PIN_ENABLED, on); }
    public void setPinSet(boolean on) { put(PIN_ENABLED, on); }
    public void setPinChanged(boolean on) { put(PIN_CHANGED, on); }

    public boolean isLoggedIn() { return flag(LOGGED_IN); }
    public void setLoggedIn(boolean on) { put(LOGGED_IN, on); }
    /**
     * markLoggedIn and createLoginSession can only set logged_in true; setLoggedIn(false) or a
     * clear method turns it off.
     */
    public void markLoggedIn() { put(LOGGED_IN, true); }
    public void createLoginSession() { put(LOGGED_IN, true); }

    /** Ends the session: every value goes. */
    public void clear() { prefs.edit().clear().apply(); }
    /**
     * Also removes the push token, the PIN and the badge counts, so these read null or 0
     * afterwards.
     */
    public void logout() { clear(); }

    /** Drops the account flags before they are set again from a fresh account. */
    public void clearSession() {
        // Removes four flags in one edit, so they then read false; token, PIN string, name and
        // phone stay.
        prefs.edit().remove(LOGGED_IN).remove(STATUS_ACTIVE).remove(PIN_ENABLED).remove(PASSWORD_SET).apply();
    }

    public void clearSettings() {
        // Overlaps clearSession on status_active and pin_enabled; access_enabled and activated are
        // dropped only here, logged_in not at all.
        prefs.edit().remove(STATUS_ACTIVE).remove(ACCESS_ENABLED).remove(ACTIVATED).remove(PIN_ENABLED).apply();
    }

    /** A profile is complete once the account is verified and active. */
    public boolean isProfileComplete() { return isDataComplete(); }
    /**
     * Needs verified plus either status flag: verified with only setting_active gives true, while
     * without verified the result is always false.
     */
    public boolean isDataComplete() { return flag(VERIFIED) && (flag(STATUS_ACTIVE) || flag(SETTING_ACTIVE)); }

    public void setStatusActive(boolean on) { put(STATUS_ACTIVE, on); }
    public void setActive(boolean on) { put(STATUS_ACTIVE, on); }
    public void setSettingActive(boolean on) { put(SETTING_ACTIVE, on); }
    public void setAccessEnabled(boolean on) { put(ACCESS_ENABLED, on); }
    public void setActivated(boolean on) { put(ACTIVATED, on); }
    public void setMemberActive(boolean on) { put(MEMBER_ACTIVE, on); }
    public void setVerified(boolean on) { put(VERIFIED, on); }
    public void setApproved(boolean on) { put(APPROVED, on); }
    public void setPasswordSet(boolean on) { put(PASSWORD_SET, on); }
    public void setAccountStatus(boolean on) { put(ACCOUNT_STATUS, on); }
    public void setHasNama(boolean on) { put(HAS_NAMA, on); }
    public void saveNama(String nama) { put(NAMA, nama); }

    public void setLastUpdate(String time) { put(LAST_UPDATE, time); }
    public void setLastLogin(String time) { put(LAST_LOGIN, time); }

    /** The API knows the user by the access token. */
    public String getUserId() { return getToken(); }
    /**
     * With no phone key stored, the OTP phone is returned instead, and null when neither was
     * saved.
     */
    public String getPhone() { return prefs.getString(PHONE, getOtpPhone()); }

    /** A number still waits for its code while verification is pending. */
    public boolean isOtpRequired() { return isOtpPending(); }
    public boolean isOtpPending() { return flag(OTP_PENDING); }
    public void setOtpPending(boolean on) { put(OTP_PENDING, on); }
    public String getOtpFrom() { return prefs.getString(OTP_FROM, null); }
    public void setOtpFrom(String from) { put(OTP_FROM, from); }
    public String getOtpPhone() { return prefs.getString(OTP_PHONE, null); }
    public void setOtpPhone(String phone) { put(OTP_PHONE, phone); }
    public void setOtpCode(String code) { put(OTP_CODE, code); }
    public void setPhoneVerified(boolean on) { put(PHONE_VERIFIED, on); }

    public Integer getInfoBadgeCount() { return prefs.getInt(INFO_BADGE, 0); }
    public Integer getPromoBadgeCount() { return prefs.getInt(PROMO_BADGE, 0); }
    /**
     * Adds one to the stored count, so the first unread info turns 0 into 1; in this class only
     * clear brings it back to 0.
     */
    public void markInfoUnread() { prefs.edit().putInt(INFO_BADGE, getInfoBadgeCount() + 1).apply(); }
    public void markPromoUnread() { prefs.edit().putInt(PROMO_BADGE, getPromoBadgeCount() + 1).apply(); }
}
