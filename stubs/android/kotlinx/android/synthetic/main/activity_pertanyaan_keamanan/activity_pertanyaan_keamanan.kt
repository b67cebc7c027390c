/*
 * Stand-in for the Kotlin Android Extensions accessors of layout activity_pertanyaan_keamanan (the plugin no longer exists
 * for Kotlin 2): each view the screens read, found by its id.
 */
package kotlinx.android.synthetic.main.activity_pertanyaan_keamanan

import android.app.Activity
import com.zalviro.app.R

/**
 * Each property calls findViewById again on every read; the Kotlin Android Extensions plugin
 * instead kept the views it had found in a per-activity cache.
 */
val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Activity.rootParent: android.widget.LinearLayout get() = findViewById(R.id.rootParent)
val Activity.tv3: android.widget.TextView get() = findViewById(R.id.tv3)
val Activity.tv1: android.widget.TextView get() = findViewById(R.id.tv1)
val Activity.tv2: android.widget.TextView get() = findViewById(R.id.tv2)
val Activity.tv4: android.widget.TextView get() = findViewById(R.id.tv4)
val Activity.spPertanyaan1: android.widget.Spinner get() = findViewById(R.id.spPertanyaan1)
val Activity.etPertanyaan1: android.widget.EditText get() = findViewById(R.id.etPertanyaan1)
val Activity.etJawaban1: android.widget.EditText get() = findViewById(R.id.etJawaban1)
val Activity.spPertanyaan2: android.widget.Spinner get() = findViewById(R.id.spPertanyaan2)
val Activity.etPertanyaan2: android.widget.EditText get() = findViewById(R.id.etPertanyaan2)
val Activity.etJawaban2: android.widget.EditText get() = findViewById(R.id.etJawaban2)
val Activity.btSimpan: android.widget.Button get() = findViewById(R.id.btSimpan)
val Activity.cover: android.widget.RelativeLayout get() = findViewById(R.id.cover)
val Activity.progress: android.widget.ImageView get() = findViewById(R.id.progress)
val Activity.refresh: android.widget.LinearLayout get() = findViewById(R.id.refresh)
val Activity.ivRefresh: android.widget.ImageView get() = findViewById(R.id.ivRefresh)
val Activity.tvRefreshTitle: android.widget.TextView get() = findViewById(R.id.tvRefreshTitle)
val Activity.tvRefreshDesc: android.widget.TextView get() = findViewById(R.id.tvRefreshDesc)
val Activity.btRefreshText: android.widget.TextView get() = findViewById(R.id.btRefreshText)
