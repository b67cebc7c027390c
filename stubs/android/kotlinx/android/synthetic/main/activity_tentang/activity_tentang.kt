/*
 * Stand-in for the Kotlin Android Extensions accessors of layout activity_tentang (the plugin no longer
 * exists for Kotlin 2): each view the screens read, found by its id.
 */
package kotlinx.android.synthetic.main.activity_tentang

import android.app.Activity
import com.zalviro.app.R

/**
 * Each property calls findViewById again on every read; the Kotlin Android Extensions plugin
 * instead kept the views it had found in a per-activity cache.
 */
val Activity.root: android.widget.ScrollView get() = findViewById(R.id.root)
val Activity.tv1: android.widget.TextView get() = findViewById(R.id.tv1)
val Activity.tv2: android.widget.TextView get() = findViewById(R.id.tv2)
val Activity.tv3: android.widget.TextView get() = findViewById(R.id.tv3)
val Activity.tv4: android.widget.TextView get() = findViewById(R.id.tv4)
val Activity.tv5: android.widget.TextView get() = findViewById(R.id.tv5)
val Activity.tv6: android.widget.TextView get() = findViewById(R.id.tv6)
val Activity.tv7: android.widget.TextView get() = findViewById(R.id.tv7)
val Activity.tv8: android.widget.TextView get() = findViewById(R.id.tv8)
val Activity.tv9: android.widget.TextView get() = findViewById(R.id.tv9)
val Activity.tv10: android.widget.TextView get() = findViewById(R.id.tv10)
val Activity.tv11: android.widget.TextView get() = findViewById(R.id.tv11)
val Activity.tv12: android.widget.TextView get() = findViewById(R.id.tv12)
val Activity.tv13: android.widget.TextView get() = findViewById(R.id.tv13)
val Activity.tv14: android.widget.TextView get() = findViewById(R.id.tv14)
val Activity.tv15: android.widget.TextView get() = findViewById(R.id.tv15)
val Activity.tv16: android.widget.TextView get() = findViewById(R.id.tv16)
val Activity.tv17: android.widget.TextView get() = findViewById(R.id.tv17)
val Activity.tv18: android.widget.TextView get() = findViewById(R.id.tv18)
val Activity.help: android.widget.Button get() = findViewById(R.id.help)
