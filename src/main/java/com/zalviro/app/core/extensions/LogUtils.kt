/*
 * Appends timestamped lines to per-key text files and records the last network state reported to
 * it. logFile builds the logs folder, creating it if needed, on every call, so saveLog can write
 * to a new key without setup; pathFileLog names the same folder without creating it.
 */
package com.zalviro.app.core.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Keeps the app's log of HTTP traffic in files under the app's files folder, one file a key (the
 * phone number, or the device id before login), so that the help screen can send them.
 */
class LogUtils(private val context: Context) {

    /**
     * ANDROID_ID can come back null, hence the nullable type.
     */
    @SuppressLint("HardwareIds")
    val device_id: String? = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    var online = true
        private set

    fun checkBadNetwork(isOnline: Boolean) {
        online = isOnline
    }

    fun logFile(key: String): File = File(File(context.filesDir, "logs").apply { mkdirs() }, "$key.txt")

    fun saveLog(entry: String, key: String) {
        // Locale.ROOT keeps the timestamp in ASCII digits whatever the device language.
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date())
        // appendText creates the file if it is missing; key "abc" writes to logs/abc.txt.
        logFile(key).appendText("$time $entry\n")
    }

    /** The folder that holds the log files, one a key. */
    val pathFileLog: File get() = File(context.filesDir, "logs")
    /** Whether the last request found the network, as the connectivity check recorded it. */
    fun statusNetwork(): Boolean? = online
}
