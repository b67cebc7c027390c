/*
 * Stand-in for the Kotlin Android Extensions accessors of layout activity_cekakun (the plugin no longer exists
 * for Kotlin 2): each view the screens read, found by its id.
 */
package kotlinx.android.synthetic.main.activity_cekakun

import android.app.Activity
import com.zalviro.app.R

/**
 * Finds the view on every read, where the plugin cached it.
 */
val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Activity.tvNote2: android.widget.TextView get() = findViewById(R.id.tvNote2)
val Activity.etHp: android.widget.EditText get() = findViewById(R.id.etHp)
val Activity.btMasuk: android.widget.Button get() = findViewById(R.id.btMasuk)
val Activity.cover: android.widget.RelativeLayout get() = findViewById(R.id.cover)
val Activity.progress: android.widget.ImageView get() = findViewById(R.id.progress)
