/*
 * Stand-in for the Kotlin Android Extensions accessors of layout activity_deposit_voucher (the plugin no longer
 * exists for Kotlin 2): each view the screens read, found by its id.
 */
package kotlinx.android.synthetic.main.activity_deposit_voucher

import android.app.Activity
import com.zalviro.app.R

/**
 * Finds the view on every read, where the plugin cached it per activity.
 */
val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Activity.rootParent: androidx.core.widget.NestedScrollView get() = findViewById(R.id.rootParent)
val Activity.tvNote: android.widget.TextView get() = findViewById(R.id.tvNote)
val Activity.tv1: android.widget.TextView get() = findViewById(R.id.tv1)
val Activity.etVoucher: android.widget.EditText get() = findViewById(R.id.etVoucher)
val Activity.tv2: android.widget.TextView get() = findViewById(R.id.tv2)
val Activity.btIsiVoucher: android.widget.Button get() = findViewById(R.id.btIsiVoucher)
val Activity.cover: android.widget.RelativeLayout get() = findViewById(R.id.cover)
val Activity.progress: android.widget.ImageView get() = findViewById(R.id.progress)
val Activity.refresh: android.widget.LinearLayout get() = findViewById(R.id.refresh)
val Activity.ivRefresh: android.widget.ImageView get() = findViewById(R.id.ivRefresh)
val Activity.tvRefreshTitle: android.widget.TextView get() = findViewById(R.id.tvRefreshTitle)
val Activity.tvRefreshDesc: android.widget.TextView get() = findViewById(R.id.tvRefreshDesc)
val Activity.btRefresh: android.widget.LinearLayout get() = findViewById(R.id.btRefresh)
val Activity.btRefreshText: android.widget.TextView get() = findViewById(R.id.btRefreshText)
