/*
 * Feeds a ViewPager with promo slides. setAdapter replaces the held promos and notifies the pager,
 * which then asks getCount for at most nine pages and calls instantiateItem and destroyItem as
 * pages enter and leave. Each page is an inflated item_sliders view: Glide loads the promo's img
 * into it, and a tap hands that promo to the HomeListener. The page view itself is the key object,
 * which isViewFromObject compares with the view.
 */
package com.zalviro.home.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.zalviro.app.core.data.entities.Promo
import com.zalviro.home.R
import com.zalviro.home.home.HomeListener

class AdapterHomeSliderBaru(val listener : HomeListener, val context: Context) :
    PagerAdapter() {
    private val list = mutableListOf<Promo>()

    /**
     * Replaces rather than appends, so the pager shows only the latest promos. The argument must
     * not be null because of the `!!` below.
     */
    fun setAdapter(list: List<Promo>?) {
        this.list.clear()
        this.list.addAll(list!!)
        notifyDataSetChanged()
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view==`object`
    }

    // At most 9 slides are shown
    override fun getCount(): Int {
        // With 12 promos only positions 0 to 8 exist, so instantiateItem never reads past index 8.
        // With 4 promos there are 4 pages.
        return if(list.size<=9) list.size else 9
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        Log.e("ControlsProviderService", "instantiateItem: $position", )
        var contentView: View
            var mLayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent. The addView call below attaches it to the pager's container.
        contentView = mLayoutInflater.inflate(R.layout.item_sliders, null)

        val sliderLayout : ConstraintLayout = contentView.findViewById(R.id.constraintlayout_slider)
        val imageView : ImageView = contentView.findViewById(R.id.my_featured_image)
        val promo = list[position]
        Glide.with(context).load(promo.img).into(imageView)

        sliderLayout.setOnClickListener {
            listener.mSliderOnClickItem(promo)
        }

        container.addView(contentView)
        return contentView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    // Pages are rebuilt after every setAdapter, so a shown page is never kept in place.
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
