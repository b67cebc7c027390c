/*
 * Stand-in for the Kotlin Android Extensions accessors of layout activity_order_flash (the plugin no longer
 * exists for Kotlin 2): each view the screens read, found by its id.
 */
package kotlinx.android.synthetic.main.activity_order_flash

import android.app.Activity
import com.zalviro.app.R

/**
 * Finds the view on every read, where the plugin cached it per activity.
 */
val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Activity.tvProdukTitle: android.widget.TextView get() = findViewById(R.id.tvProdukTitle)
val Activity.tvProduk: android.widget.TextView get() = findViewById(R.id.tvProduk)
val Activity.tvHarga: android.widget.TextView get() = findViewById(R.id.tvHarga)
val Activity.tvNomor: android.widget.TextView get() = findViewById(R.id.tvNomor)
val Activity.etHp: android.widget.EditText get() = findViewById(R.id.etHp)
val Activity.ivContact: android.widget.ImageView get() = findViewById(R.id.ivContact)
val Activity.ivFav: android.widget.ImageView get() = findViewById(R.id.ivFav)
val Activity.tvNomorPln: android.widget.TextView get() = findViewById(R.id.tvNomorPln)
val Activity.etNomorPln: android.widget.EditText get() = findViewById(R.id.etNomorPln)
val Activity.cbFav: android.widget.CheckBox get() = findViewById(R.id.cbFav)
val Activity.btPin: android.widget.Button get() = findViewById(R.id.btPin)
val Activity.btLanjutkan: android.widget.Button get() = findViewById(R.id.btLanjutkan)
val Activity.cover: android.widget.RelativeLayout get() = findViewById(R.id.cover)
val Activity.progress: android.widget.ImageView get() = findViewById(R.id.progress)
val Activity.refresh: android.widget.LinearLayout get() = findViewById(R.id.refresh)
val Activity.ivRefresh: android.widget.ImageView get() = findViewById(R.id.ivRefresh)
val Activity.tvRefreshTitle: android.widget.TextView get() = findViewById(R.id.tvRefreshTitle)
val Activity.tvRefreshDesc: android.widget.TextView get() = findViewById(R.id.tvRefreshDesc)
val Activity.btRefresh: android.widget.LinearLayout get() = findViewById(R.id.btRefresh)
val Activity.btRefreshText: android.widget.TextView get() = findViewById(R.id.btRefreshText)
