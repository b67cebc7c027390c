/*
 * Stand-in for the Kotlin Android Extensions accessors of layout activity_detail_deposit_success (the plugin no longer
 * exists for Kotlin 2): each view the screens read, found by its id.
 */
package kotlinx.android.synthetic.main.activity_detail_deposit_success

import android.app.Activity
import com.zalviro.app.R

/**
 * Finds the view on every read, where the plugin cached it per activity.
 */
val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Activity.swipeRefresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = findViewById(R.id.swipeRefresh)
val Activity.iv_status: android.widget.ImageView get() = findViewById(R.id.iv_status)
val Activity.tv_status: android.widget.TextView get() = findViewById(R.id.tv_status)
val Activity.tv1: android.widget.TextView get() = findViewById(R.id.tv1)
val Activity.tv_id: android.widget.TextView get() = findViewById(R.id.tv_id)
val Activity.ivCopy: android.widget.ImageView get() = findViewById(R.id.ivCopy)
val Activity.tv2: android.widget.TextView get() = findViewById(R.id.tv2)
val Activity.tv_total: android.widget.TextView get() = findViewById(R.id.tv_total)
val Activity.tv3: android.widget.TextView get() = findViewById(R.id.tv3)
val Activity.tv_catatan: android.widget.TextView get() = findViewById(R.id.tv_catatan)
val Activity.tv4: android.widget.TextView get() = findViewById(R.id.tv4)
val Activity.tv_tgl: android.widget.TextView get() = findViewById(R.id.tv_tgl)
val Activity.llKirim: android.widget.LinearLayout get() = findViewById(R.id.llKirim)
val Activity.tvKirim: android.widget.TextView get() = findViewById(R.id.tvKirim)
val Activity.tvTarget: android.widget.TextView get() = findViewById(R.id.tvTarget)
val Activity.tv5: android.widget.TextView get() = findViewById(R.id.tv5)
val Activity.tv11: android.widget.TextView get() = findViewById(R.id.tv11)
val Activity.tv12: android.widget.TextView get() = findViewById(R.id.tv12)
val Activity.bt_rate: android.widget.Button get() = findViewById(R.id.bt_rate)
val Activity.cover: android.widget.RelativeLayout get() = findViewById(R.id.cover)
val Activity.progress: android.widget.ImageView get() = findViewById(R.id.progress)
val Activity.refresh: android.widget.LinearLayout get() = findViewById(R.id.refresh)
val Activity.ivRefresh: android.widget.ImageView get() = findViewById(R.id.ivRefresh)
val Activity.tvRefreshTitle: android.widget.TextView get() = findViewById(R.id.tvRefreshTitle)
val Activity.tvRefreshDesc: android.widget.TextView get() = findViewById(R.id.tvRefreshDesc)
val Activity.btRefresh: android.widget.LinearLayout get() = findViewById(R.id.btRefresh)
val Activity.btRefreshText: android.widget.TextView get() = findViewById(R.id.btRefreshText)
