/*
 * Connects to a paired Bluetooth printer, sends it a test line and shows any text sent back.
 * onCreate looks up the bonded device by its exact name, and connectSocket then opens an RFCOMM
 * socket on a background thread. Back on the UI thread, startReader launches ActCetak2ReaderTask,
 * which reads the streams, buffer, position and stopped flag through the public getters and
 * setters, so those fields are shared between the UI thread and the reader thread. onPause closes
 * everything and sets stopped, and onResume reconnects only when stopped is set, which keeps the
 * first resume from opening a second socket.
 */
package com.zalviro.app.activity

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zalviro.app.R
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID

class ActCetak2 : AppCompatActivity() {
    private var bluetoothAdapter: BluetoothAdapter? = null
    private var socket: BluetoothSocket? = null
    private var device: BluetoothDevice? = null
    private var outputStream: OutputStream? = null
    private var inputStream: InputStream? = null
    private var readerThread: Thread? = null

    /**
     * Holds the bytes of the line being received; bufferPos is the count filled so far.
     */
    private var buffer: ByteArray? = null
    private var bufferPos = 0
    /**
     * Volatile so that the reader thread sees a stop set from the UI thread on its next loop
     * check.
     */
    @Volatile
    private var stopped = false

    fun getInputStream(): InputStream? {
        return inputStream
    }

    fun setBufferPos(pos: Int) {
        bufferPos = pos
    }

    fun setStopped(stop: Boolean) {
        stopped = stop
    }

    fun getBuffer(): ByteArray? {
        return buffer
    }

    fun getBufferPos(): Int {
        return bufferPos
    }

    fun isStopped(): Boolean {
        return stopped
    }

    // this will find a bluetooth printer device
    fun findPrinterDevice() {
        try {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            if (bluetoothAdapter == null) {
                val bluetoothTextView = findViewById<TextView>(R.id.text)
                bluetoothTextView.text = "No bluetooth adapter available"
            }
            if (bluetoothAdapter?.isEnabled == false) {
                val enableBluetooth = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                // Enabling runs asynchronously; bonded devices are read in onActivityResult once
                // Bluetooth is on.
                startActivityForResult(enableBluetooth, 0)
                return
            }
            // Only bonded devices are searched; no discovery scan is started.
            val pairedDevices = bluetoothAdapter?.bondedDevices
            if (pairedDevices != null && pairedDevices.size > 0) {
                val deviceList = ArrayList<String>()
                val name = ArrayList<String>()
                for (pairedDevice in pairedDevices) name.add(pairedDevice.name)
                // The first bonded device whose name matches exactly is kept; if none matches,
                // device stays null.
                val iterator = pairedDevices.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item.name == "IWARE M58-LL") {
                        device = item
                        break
                    }
                }
            }
            val bluetoothTextView = findViewById<TextView>(R.id.text)
            bluetoothTextView.text = "Bluetooth device found."
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //this will open a socket connection to the printer device
    fun connectSocket() {
        Thread {
            try {
                val uuid = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb")
                socket = device?.createRfcommSocketToServiceRecord(uuid)
                // connect blocks until it succeeds or fails, so it runs on a background thread.
                socket?.connect()
                // The streams are set from the background thread and read later by the UI and
                // reader threads.
                outputStream = socket?.outputStream
                inputStream = socket?.inputStream
                // Views may only be touched on the UI thread, and running startReader there also
                // ties its Handler to the main looper.
                runOnUiThread {
                    startReader()
                    val bluetoothTextView = findViewById<TextView>(R.id.text)
                    bluetoothTextView.text = "Bluetooth Opened"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }

    fun startReader() {
        try {
            // This is the ASCII code for a newline character
            val delimiter: Byte = 10
            // The Handler binds to the calling thread's looper, so text updates posted by the
            // reader run on that thread.
            val handler = Handler()
            // State is reset before the thread starts, so a reconnect begins with an empty
            // 1024-byte line buffer.
            stopped = false
            bufferPos = 0
            buffer = ByteArray(1024)
            readerThread = Thread(ActCetak2ReaderTask(this, delimiter, handler))
            readerThread?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun printTestPage() {
        try {
            // The trailing newline ends the printed line; toByteArray encodes the string as UTF-8.
            val test = "Dicoba Gan" + "\n"
            outputStream?.write(test.toByteArray())
            val bluetoothTextView = findViewById<TextView>(R.id.text)
            bluetoothTextView.text = "Printing..."
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //close the connection to bluetooth printer.
    fun closeConnection() {
        try {
            // Set first so the reader loop exits at its next check. Closing the input stream can
            // also make a pending read throw, which the reader treats as a stop.
            stopped = true
            outputStream?.close()
            inputStream?.close()
            socket?.close()
            val bluetoothTextView = findViewById<TextView>(R.id.text)
            bluetoothTextView.text = "Bluetooth Closed"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cetak2)
        try {
            findPrinterDevice()
            connectSocket()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        val printBtn = findViewById<Button>(R.id.button)
        printBtn.setOnClickListener { printTestPage() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 is the enable-Bluetooth request; a refusal leaves the device unset.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            findPrinterDevice()
        }
    }

    override fun onResume() {
        super.onResume()
        if (stopped) {
            connectSocket()
        }
    }

    /**
     * Connection is closed on every pause and reopened in onResume.
     */
    override fun onPause() {
        super.onPause()
        closeConnection()
    }
}
