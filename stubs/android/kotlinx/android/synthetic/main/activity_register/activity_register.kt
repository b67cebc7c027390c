/*
 * Stand-in for the Kotlin Android Extensions accessors of layout activity_register (the plugin no longer exists
 * for Kotlin 2): each view the screens read, found by its id.
 */
package kotlinx.android.synthetic.main.activity_register

import android.app.Activity
import com.zalviro.app.R

/**
 * Each property calls findViewById again on every read; the Kotlin Android Extensions plugin
 * instead kept the views it had found in a per-activity cache.
 */
val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Activity.etNama: android.widget.EditText get() = findViewById(R.id.etNama)
val Activity.etPassword: com.google.android.material.textfield.TextInputEditText get() = findViewById(R.id.etPassword)
val Activity.cb1: android.widget.CheckBox get() = findViewById(R.id.cb1)
val Activity.cb2: android.widget.CheckBox get() = findViewById(R.id.cb2)
val Activity.cb3: android.widget.CheckBox get() = findViewById(R.id.cb3)
val Activity.cb4: android.widget.CheckBox get() = findViewById(R.id.cb4)
val Activity.spPertanyaan1: android.widget.Spinner get() = findViewById(R.id.spPertanyaan1)
val Activity.etPertanyaan1: android.widget.EditText get() = findViewById(R.id.etPertanyaan1)
val Activity.etJawaban1: android.widget.EditText get() = findViewById(R.id.etJawaban1)
val Activity.spPertanyaan2: android.widget.Spinner get() = findViewById(R.id.spPertanyaan2)
val Activity.etPertanyaan2: android.widget.EditText get() = findViewById(R.id.etPertanyaan2)
val Activity.etJawaban2: android.widget.EditText get() = findViewById(R.id.etJawaban2)
val Activity.etPromo: android.widget.EditText get() = findViewById(R.id.etPromo)
val Activity.iv_promo: android.widget.ImageView get() = findViewById(R.id.iv_promo)
val Activity.tvSyarat: android.widget.TextView get() = findViewById(R.id.tvSyarat)
val Activity.btMasuk: android.widget.Button get() = findViewById(R.id.btMasuk)
val Activity.cover: android.widget.RelativeLayout get() = findViewById(R.id.cover)
val Activity.progress: android.widget.ImageView get() = findViewById(R.id.progress)
