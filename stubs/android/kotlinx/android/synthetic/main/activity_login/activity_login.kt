/*
 * Stand-in for the Kotlin Android Extensions accessors of layout activity_login (the plugin no longer exists
 * for Kotlin 2): each view the screens read, found by its id.
 */
package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import com.zalviro.app.R

/**
 * Finds the view on every read, where the plugin cached it per activity.
 */
val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Activity.etPassword: com.google.android.material.textfield.TextInputEditText get() = findViewById(R.id.etPassword)
val Activity.btMasuk: android.widget.Button get() = findViewById(R.id.btMasuk)
val Activity.forgot: android.widget.TextView get() = findViewById(R.id.forgot)
val Activity.cover: android.widget.RelativeLayout get() = findViewById(R.id.cover)
val Activity.progress: android.widget.ImageView get() = findViewById(R.id.progress)
