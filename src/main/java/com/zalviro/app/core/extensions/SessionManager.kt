/*
 * Persists a user's session state in one SharedPreferences file: login and verification flags,
 * tokens and IDs, PIN and password strings, OTP timing and a few display switches. Callers get the
 * shared instance through with(). Getters fall back to fixed defaults when a key is absent.
 * Setters each put one key on the single editor and commit at once. createLoginSession and
 * logoutUser change several keys together, so the order in which callers use them decides which
 * flags survive.
 */
package com.zalviro.app.core.extensions

import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps the Context it was built with for its whole life, and with() holds on to the first
 * instance, so that first Context is the one retained.
 */
class SessionManager(internal var _context: Context) {
    // Shared Preferences
    internal var pref: SharedPreferences
    // Editor for Shared preferences
    internal var editor: SharedPreferences.Editor
    // Shared pref mode
    internal var PRIVATE_MODE = 0

    /**
     * pref must be opened before edit() can be called on it, so these two assignments must stay in
     * this order.
     */
    init {
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
        editor = pref.edit()
    }

    val firebase_id: String?
        get() = pref.getString(KEY_FIREBASE_ID, null)

    val token: String?
        get() = pref.getString(KEY_TOKEN, null)

    fun getSync(): String? {
        return pref.getString(KEY_SYNC, null)
    }

    fun isLoggedIn(): Boolean {
        return pref.getBoolean(IS_LOGIN, false)
    }

    fun isVerifNomor(): Boolean {
        return pref.getBoolean(IS_VERIF_NOMOR, false)
    }

    fun isVerifBasic(): Boolean {
        return pref.getBoolean(IS_VERIF_BASIC, false)
    }

    fun isVerifFull(): Boolean {
        return pref.getBoolean(IS_VERIF_FULL, false)
    }

    fun isVerifTime(): Boolean {
        return pref.getBoolean(IS_VERIF_TIME, false)
    }

    fun isExpire(): Boolean {
        return pref.getBoolean(IS_EXPIRE, false)
    }

    fun getVerifFrom(): String? {
        return pref.getString(KEY_VERIF_FROM, null)
    }

    fun getVerifPhone(): String? {
        return pref.getString(KEY_VERIF_PHONE, null)
    }

    /**
     * Defaults to true when no value has been written, so after logoutUser clears the file this
     * reports a PIN as present until setHasPIN stores false.
     */
    fun getHasPin(): Boolean {
        return pref.getBoolean(HAS_PIN, true)
    }

    fun getPin(): String? {
        return pref.getString(KEY_PIN, null)
    }

    fun getPassword(): String? {
        return pref.getString(KEY_PASSWORD, null)
    }

    val device_id: String?
        get() = pref.getString(KEY_DEVICE_ID, null)

    fun getOtp_time(): Int {
        return pref.getInt(KEY_OTP_TIME, 0)
    }

    fun getView_content(): Boolean {
        return pref.getBoolean(KEY_VIEW_CONTENT, false)
    }

    fun getPaymant_info(): Boolean {
        return pref.getBoolean(KEY_PAYMENT_INFO, false)
    }

    val phone: String?
        get() = pref.getString(KEY_PHONE, null)

    /**
     * Also defaults to true when the key is absent, unlike most boolean getters here, which
     * default to false.
     */
    fun getLogMobile(): Boolean {
        return pref.getBoolean(KEY_LOG_MOBILE, true)
    }

    /**
     * Defaults to true on a missing key, so a fresh or cleared file reads as true.
     */
    fun isFirebaseId(): Boolean {
        return pref.getBoolean(KEY_ISFIREBASEID, true)
    }

    fun isDestroy(): Boolean {
        return pref.getBoolean(KEY_DESTROY, false)
    }

    /**
     * Returns 0 when no user id has been stored, for example before setUserID runs or after
     * logoutUser.
     */
    fun getUserID(): Int {
        return pref.getInt(KEY_USER_ID, 0)
    }

    fun isBusiness(): Int {
        return pref.getInt(KEY_BUSINESS, 0)
    }

    /**
     * Marks the user logged in and resets all four verification flags to false in one commit;
     * IS_EXPIRE, the token and every other key keep their stored values.
     */
    fun createLoginSession() {
        editor.putBoolean(IS_LOGIN, true)
        editor.putBoolean(IS_VERIF_NOMOR, false)
        editor.putBoolean(IS_VERIF_BASIC, false)
        editor.putBoolean(IS_VERIF_FULL, false)
        editor.putBoolean(IS_VERIF_TIME, false)
        // commit() writes synchronously and returns whether it succeeded; that result is not
        // checked here or in any setter.
        editor.commit()
    }

    fun setLogin(login: Boolean) {
        editor.putBoolean(IS_LOGIN, login)
        editor.commit()
    }

    fun setFirebaseId(id: String) {
        editor.putString(KEY_FIREBASE_ID, id)
        editor.commit()
    }

    fun setSync(tgl: String) {
        editor.putString(KEY_SYNC, tgl)
        editor.commit()
    }

    fun setVerifBasic(value: Boolean) {
        editor.putBoolean(IS_VERIF_BASIC, value)
        editor.commit()
    }

    fun setVerifFull(value: Boolean) {
        editor.putBoolean(IS_VERIF_FULL, value)
        editor.commit()
    }

    fun setVerifNomor(value: Boolean) {
        editor.putBoolean(IS_VERIF_NOMOR, value)
        editor.commit()
    }

    fun setVerifTime(value: Boolean) {
        editor.putBoolean(IS_VERIF_TIME, value)
        editor.commit()
    }

    fun setExpire(value: Boolean) {
        editor.putBoolean(IS_EXPIRE, value)
        editor.commit()
    }

    /**
     * Putting null for a string key removes it, so token then reads back as null, the same as a
     * key never written.
     */
    fun setToken(token: String?) {
        editor.putString(KEY_TOKEN, token)
        editor.commit()
    }

    fun setHasPIN(value: Boolean) {
        editor.putBoolean(HAS_PIN, value)
        editor.commit()
    }

    fun setPIN(pin: String) {
        editor.putString(KEY_PIN, pin)
        editor.commit()
    }

    fun setVerifFrom(from: String) {
        editor.putString(KEY_VERIF_FROM, from)
        editor.commit()
    }

    fun setVerifPhone(phone: String) {
        editor.putString(KEY_VERIF_PHONE, phone)
        editor.commit()
    }

    fun setPassword(password: String) {
        editor.putString(KEY_PASSWORD, password)
        editor.commit()
    }

    fun setDeviceId(device_id: String?) {
        editor.putString(KEY_DEVICE_ID, device_id)
        editor.commit()
    }

    fun setOtpTime(otp_time: Int) {
        editor.putInt(KEY_OTP_TIME, otp_time)
        editor.commit()
    }

    fun setViewContent(status: Boolean) {
        editor.putBoolean(KEY_VIEW_CONTENT, status)
        editor.commit()
    }

    fun setPaymantInfo(status: Boolean) {
        editor.putBoolean(KEY_PAYMENT_INFO, status)
        editor.commit()
    }

    fun setPhone(phone: String) {
        editor.putString(KEY_PHONE, phone)
        editor.commit()
    }

    fun setLogMobile(value: Boolean) {
        editor.putBoolean(KEY_LOG_MOBILE, value)
        editor.commit()
    }

    fun setIsFirebaseId(value: Boolean) {
        editor.putBoolean(KEY_ISFIREBASEID, value)
        editor.commit()
    }

    fun setDestroy(value: Boolean) {
        editor.putBoolean(KEY_DESTROY, value)
        editor.commit()
    }

    /**
     * A null value leaves the stored id unchanged, so a stored 42 stays 42; the commit still runs
     * but has nothing new to write.
     */
    fun setUserID(value: Int?) {
        if (value != null) {
            editor.putInt(KEY_USER_ID, value)
        }
        editor.commit()
    }

    fun setBusiness(value: Int?) {
        if (value != null) {
            editor.putInt(KEY_BUSINESS, value)
        }
        editor.commit()
    }

    /**
     * Removes every key in this preferences file, not only login data, so the device id, firebase
     * id, sync value and all flags fall back to their getter defaults afterwards.
     */
    fun logoutUser() {
        editor.clear()
        editor.commit()
    }

    fun checkLogin() {}

    companion object {

        private var instance: SessionManager? = null

        /**
         * Name of the single preferences file that every getter and setter reads and writes.
         */
        private val PREF_NAME = "Zalviro_Pref"
        private val IS_LOGIN = "IsLoggedIn"

        val KEY_USER_ID = "user_id"
        val KEY_FIREBASE_ID = "firebase_id"
        val KEY_TOKEN = "token"
        val IS_VERIF_NOMOR = "verif_nomor"
        val IS_VERIF_BASIC = "verif_basic"
        val IS_VERIF_FULL = "verif_full"
        val IS_VERIF_TIME = "verif_time"
        val IS_EXPIRE = "is_expire"
        val KEY_VERIF_FROM = "verif_from"
        val KEY_VERIF_PHONE = "verif_phone"
        val HAS_PIN = "has_pin"
        val KEY_PIN = "pin"
        val KEY_SYNC = "sync"
        val KEY_PASSWORD = "password"
        val KEY_DEVICE_ID = "device_id"
        val KEY_OTP_TIME = "otp_time"
        val KEY_PHONE = "phone"
        val KEY_LOG_MOBILE = "log_mobile"
        val KEY_ISFIREBASEID = "isFirebaseId"
        /**
         * KEY_DESTROY is stored under this string, so isDestroy and setDestroy share the "isStart"
         * entry.
         */
        val KEY_DESTROY = "isStart"
        val KEY_BUSINESS = "isbusiness"
        val KEY_VIEW_CONTENT = "view_content"
        val KEY_PAYMENT_INFO = "paymant_info"

        // Returns the shared instance, creating it on first use
        fun with(context: Context): SessionManager {
            // The Context from the first call builds the instance; contexts passed on later calls
            // are ignored.
            if (instance == null) {
                instance = SessionManager(context)
            }
            return instance as SessionManager
        }
    }
}
