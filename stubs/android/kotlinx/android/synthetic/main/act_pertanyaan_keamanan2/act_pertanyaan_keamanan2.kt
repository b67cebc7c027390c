/*
 * Stand-in for the Kotlin Android Extensions accessors of layout act_pertanyaan_keamanan2 (the plugin no longer exists
 * for Kotlin 2): each view the screens read, found by its id.
 */
package kotlinx.android.synthetic.main.act_pertanyaan_keamanan2

import android.app.Activity
import com.zalviro.app.R

/**
 * Finds the view on every read, where the plugin cached it per activity.
 */
val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Activity.tv1: android.widget.TextView get() = findViewById(R.id.tv1)
val Activity.etJawaban1: android.widget.EditText get() = findViewById(R.id.etJawaban1)
val Activity.tv2: android.widget.TextView get() = findViewById(R.id.tv2)
val Activity.etJawaban2: android.widget.EditText get() = findViewById(R.id.etJawaban2)
val Activity.btLanjutkan: android.widget.Button get() = findViewById(R.id.btLanjutkan)
val Activity.cover: android.widget.RelativeLayout get() = findViewById(R.id.cover)
val Activity.progress: android.widget.ImageView get() = findViewById(R.id.progress)
val Activity.refresh: android.widget.LinearLayout get() = findViewById(R.id.refresh)
