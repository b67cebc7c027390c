/*
 * Stand-in for the Kotlin Android Extensions accessors of layout activity_order_ppob (the plugin no longer
 * exists for Kotlin 2): each view the screens read, found by its id.
 */
package kotlinx.android.synthetic.main.activity_order_ppob

import android.app.Activity
import com.zalviro.app.R

/**
 * Finds the view on every read, where the plugin cached it per activity.
 */
val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Activity.swipeRefresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = findViewById(R.id.swipeRefresh)
val Activity.tvNomor: android.widget.TextView get() = findViewById(R.id.tvNomor)
val Activity.etHp: android.widget.EditText get() = findViewById(R.id.etHp)
val Activity.ivContact: android.widget.ImageView get() = findViewById(R.id.ivContact)
val Activity.ivFav: android.widget.ImageView get() = findViewById(R.id.ivFav)
val Activity.cbFav: android.widget.CheckBox get() = findViewById(R.id.cbFav)
val Activity.tvRecycler: android.widget.TextView get() = findViewById(R.id.tvRecycler)
val Activity.rootRecycler: android.widget.RelativeLayout get() = findViewById(R.id.rootRecycler)
val Activity.recycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recycler)
val Activity.rootResult: android.widget.TableLayout get() = findViewById(R.id.rootResult)
val Activity.tvResultNote: android.widget.TextView get() = findViewById(R.id.tvResultNote)
val Activity.tvPotongan: android.widget.TextView get() = findViewById(R.id.tvPotongan)
val Activity.tvResultPotongan: android.widget.TextView get() = findViewById(R.id.tvResultPotongan)
val Activity.tvTagihan: android.widget.TextView get() = findViewById(R.id.tvTagihan)
val Activity.tvResultTagihan: android.widget.TextView get() = findViewById(R.id.tvResultTagihan)
val Activity.tvProfit: android.widget.TextView get() = findViewById(R.id.tvProfit)
val Activity.tvResultProfit: android.widget.TextView get() = findViewById(R.id.tvResultProfit)
val Activity.btPin: android.widget.Button get() = findViewById(R.id.btPin)
val Activity.btLanjutkan: android.widget.Button get() = findViewById(R.id.btLanjutkan)
val Activity.tvNoteTitle: android.widget.TextView get() = findViewById(R.id.tvNoteTitle)
val Activity.tvNote: android.widget.TextView get() = findViewById(R.id.tvNote)
val Activity.tvNote2: android.widget.TextView get() = findViewById(R.id.tvNote2)
val Activity.cover: android.widget.RelativeLayout get() = findViewById(R.id.cover)
val Activity.progress: android.widget.ImageView get() = findViewById(R.id.progress)
val Activity.refresh: android.widget.LinearLayout get() = findViewById(R.id.refresh)
val Activity.ivRefresh: android.widget.ImageView get() = findViewById(R.id.ivRefresh)
val Activity.tvRefreshTitle: android.widget.TextView get() = findViewById(R.id.tvRefreshTitle)
val Activity.tvRefreshDesc: android.widget.TextView get() = findViewById(R.id.tvRefreshDesc)
val Activity.btRefresh: android.widget.LinearLayout get() = findViewById(R.id.btRefresh)
val Activity.btRefreshText: android.widget.TextView get() = findViewById(R.id.btRefreshText)
