/*
 * A main-thread Handler re-posts tick every second, and each tick rebinds every row.
 * onBindViewHolder recomputes the time left from the clock, so rows keep no countdown state of
 * their own. setAdapter and setCancelled(false) remove any pending tick before posting a new one,
 * so only one loop runs at a time.
 */
package com.zalviro.promo.promo_spesial

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalviro.app.core.data.entities.Flashsale
import com.zalviro.app.utils.rupiah
import com.zalviro.promo.R

/**
 * The flash sales with the time each has left, counted down every second until the adapter is
 * cancelled (its screen is gone or reloading). The time left runs to the item's expired_time
 * (epoch milliseconds), or to the one set with setExpiredTime.
 */
class AdapterPromoFlashSale : RecyclerView.Adapter<AdapterPromoFlashSale.ViewHolder>() {
    interface PromoFlashsaleListener {
        fun OnclickItemFlashsale(flashsale: Flashsale)
    }

    private var list: List<Flashsale> = emptyList()
    private var listener: PromoFlashsaleListener? = null
    private var expiredTime: Long? = null
    private var cancelled = false
    /**
     * Bound to the main looper, so ticks run on the UI thread, where notifying the adapter is
     * allowed.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            // Returning without re-posting ends the loop; a later setAdapter or
            // setCancelled(false) starts it again.
            if (cancelled || list.isEmpty()) return
            notifyItemRangeChanged(0, list.size)
            handler.postDelayed(this, 1000)
        }
    }

    fun setAdapter(data: MutableList<Flashsale>) {
        list = data
        notifyDataSetChanged()
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, 1000)
    }

    fun setOnclickItemFlashsale(listener: PromoFlashsaleListener) {
        this.listener = listener
    }

    fun setCancelled(cancelled: Boolean) {
        this.cancelled = cancelled
        handler.removeCallbacks(tick)
        if (!cancelled) handler.postDelayed(tick, 1000)
    }

    /**
     * Applies to every row from the next bind on; null falls back to each item's own expired_time.
     */
    fun setExpiredTime(time: Long?) {
        expiredTime = time
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_promo_flashsale, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val flashsale = list[position]
        with(holder.itemView) {
            findViewById<TextView>(R.id.textview_title_flashsale).text = flashsale.title
            findViewById<TextView>(R.id.textview_description).text = flashsale.product_name
            findViewById<TextView>(R.id.textview_price_flashsale).text = flashsale.price.toDouble().rupiah(true)
            findViewById<TextView>(R.id.textview_price_ori_flashsale).text = flashsale.price_ori.toDoubleOrNull().rupiah(true)
            // Example: with no expiredTime and expired_time 90 500 ms ahead, left is 90 and shows
            // 00:01:30. A missing or past time gives 0, shown as 00:00:00. Hours are not wrapped,
            // so 100 000 seconds shows 27:46:40.
            val left = ((expiredTime ?: flashsale.expired_time ?: 0L) - System.currentTimeMillis()).coerceAtLeast(0L) / 1000
            findViewById<TextView>(R.id.textview_time_count_down).text =
                String.format("%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60)
            // With no listener set, a tap does nothing.
            setOnClickListener { listener?.OnclickItemFlashsale(flashsale) }
        }
    }

    override fun getItemCount() = list.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
