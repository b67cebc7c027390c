/*
 * Shows the masa aktif product list as cards in a RecyclerView and reports card clicks to a
 * listener. While showShimmer is true, the adapter reports five placeholder rows, empties its
 * backing list and binds only the shimmer views. Once it is false, rows are bound from list, which
 * setAdapter fills (replacing or appending) and clear empties. Callers must set showShimmer to
 * false before supplying data, set the click listener before any click can reach it, and pass an
 * Activity through setAdapter so that toasts can be shown.
 */
package com.zalviro.transaction.masa_aktif

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.zalviro.app.core.data.entities.ProductDetail
import com.zalviro.app.utils.rupiah
import com.zalviro.app.utils.showToast
import com.zalviro.transaction.R

class AdapterMasaAktif : RecyclerView.Adapter<AdapterMasaAktif.ViewHolder>() {

    /**
     * Stays null until the first setAdapter call. Until then, taps on unavailable products show no
     * toast.
     */
    private var activity: Activity? = null

    /**
     * When this is true, getItemCount wipes list on every call. Data added while it is true is
     * lost, so flip it to false first and then call setAdapter.
     */
    var showShimmer = true

    /**
     * Lateinit, so any click on an available product before this is set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMasaAktifSetOnClick: OnClickListenerMasaAktif

    fun setOnClickListenerTelpSms(mTelpSmsSetOnClick: OnClickListenerMasaAktif) {
        mMasaAktifSetOnClick = mTelpSmsSetOnClick
    }


    /**
     * Owned by the adapter. The same mutable instance is handed to the click listener, so the
     * listener sees later changes.
     */
    private val list: MutableList<ProductDetail> = mutableListOf()

    interface OnClickListenerMasaAktif {
        // The first argument is not a row index. The adapter passes only the flag 0 or 1, chosen
        // by the card rules below.
        fun onClickMasaAktif(position: Int?, listSmsTelp: List<ProductDetail?>, profileCode: String?, product_detail: ProductDetail?)
    }

    fun setAdapter(
        listTransaction: List<ProductDetail>,
        activity: Activity,
        isClear: Boolean
    ) {
        // Replace mode redraws everything. Append mode reports only the new range, starting at the
        // old size: 4 existing items plus 3 new gives size 7 and an insert at 4 with count 3.
        if (isClear) {
            list.clear()
            this.list.addAll(listTransaction)
            notifyDataSetChanged()
        } else {
            this.list.addAll(listTransaction)
            notifyItemRangeInserted(list.size - listTransaction.size, listTransaction.size)
        }
        // Stored after the notify calls, and replaced on every call with whatever Activity was
        // passed last.
        this.activity = activity
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_packet_data, parent, false)
        return ViewHolder(view)
    }

    /**
     * Views are looked up on every bind because ViewHolder keeps no references. Layout, colours
     * and listeners are all reset here, since recycled rows keep state from their previous item.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val imageBgShimmer: ImageView? =
            holder.itemView.findViewById(R.id.imageview_bg_shimmer_horizontal)
        val viewBgProduct: ImageView = holder.itemView.findViewById(R.id.view_bg_transaction_product)
        val shimmer: ShimmerFrameLayout? =
            holder.itemView.findViewById(R.id.shimmer_item_transaction_grid)

        val textTitle: TextView = holder.itemView.findViewById(R.id.textview_title1)
        val textPulsa: TextView = holder.itemView.findViewById(R.id.textview_pulsa)
        val textViewPrice: TextView = holder.itemView.findViewById(R.id.textview_price)
        val textViewFlashSalePrice: TextView = holder.itemView.findViewById(R.id.textview_flash_sale_price)
        val viewBgFlashsale: ImageView = holder.itemView.findViewById(R.id.view_bg_flashsale)
        val textViewNotAvailableMatch: TextView = holder.itemView.findViewById(R.id.textview_not_available_match)
        val imageviewNotAvailableMatch: ImageView = holder.itemView.findViewById(R.id.imageview_not_available_match)

        val textViewDetail: TextView = holder.itemView.findViewById(R.id.textview_detail)
        val textViewZona: TextView = holder.itemView.findViewById(R.id.textview_zona)
        val textViewTerms: TextView = holder.itemView.findViewById(R.id.textview_terms)

        val imageViewArrowNext: ImageView =
            holder.itemView.findViewById(R.id.imageview_arrow_next)
        val cardView: CardView = holder.itemView.findViewById(R.id.cardview_transaction_product)
        // Each row gets 16dp left, 8dp right and 16dp top (both branches of the top value are
        // equal). Only the last row gets a 16dp bottom margin. With 5 items, position 4 gets it;
        // during shimmer the list is empty, so list.size - 1 is -1 and no placeholder does.
        val rightMarginValue: Int = holder.itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._8dp)
        val leftMarginValue: Int = holder.itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
        val topMarginValue: Int = if (position == 0) holder.itemView.resources
            .getDimensionPixelSize(com.zalviro.app.R.dimen._16dp) else holder.itemView.resources
            .getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
        val bottomMargin: Int = if (position == list.size - 1) holder.itemView.resources.getDimensionPixelSize(
            com.zalviro.app.R.dimen._16dp
        ) else 0

        val params =
            holder.itemView.layoutParams as RecyclerView.LayoutParams
        params.leftMargin = leftMarginValue
        params.rightMargin = rightMarginValue
        params.topMargin = topMarginValue
        params.bottomMargin = bottomMargin


        // Placeholder rows return here without touching the text, price or listeners.
        if (showShimmer) {
            shimmer?.visibility = View.VISIBLE
            imageBgShimmer?.visibility = View.VISIBLE
            viewBgProduct?.visibility = View.GONE
        } else {
            shimmer?.visibility = View.GONE
            imageBgShimmer?.visibility = View.GONE
            viewBgProduct?.visibility = View.VISIBLE
            val produkTransaction = list[position]
            if (produkTransaction != null) {
                textTitle.text = produkTransaction.name
                textPulsa.text = produkTransaction.description

                textViewPrice.text = produkTransaction.price?.toDouble().rupiah(true)
                textViewFlashSalePrice.text = produkTransaction.flashsale_price?.toDouble().rupiah(true)

                // This is a string comparison. Only the exact text "0" counts as no flash sale;
                // null or "0.0" take the flash sale branch.
                if (produkTransaction.flashsale_price == "0"){
                    viewBgProduct.setImageResource(com.zalviro.app.R.drawable.ic_bg_flashsale)
                    textViewPrice.background = null
                    textViewFlashSalePrice.visibility = View.GONE
                    viewBgFlashsale.visibility = View.GONE
                    textViewPrice.visibility = View.VISIBLE
                } else {
                    // In flash sale mode, only the flash price is shown. The normal price receives
                    // the strikethrough background but is hidden.
                    viewBgProduct.setImageResource(com.zalviro.app.R.drawable.ic_bg_flashsale_new)
                    textViewPrice.background = ResourcesCompat.getDrawable(holder.itemView.resources, com.zalviro.app.R.drawable.strikethrough, null)
                    textViewFlashSalePrice.visibility = View.VISIBLE
                    viewBgFlashsale.visibility = View.VISIBLE
                    textViewPrice.visibility = View.GONE
                }

                // Any value other than 1, including null, is treated as unavailable: markers are
                // shown and all text is greyed.
                if (produkTransaction.is_available == 1) {
                    textViewNotAvailableMatch.visibility = View.INVISIBLE
                    imageviewNotAvailableMatch.visibility = View.INVISIBLE
                    textViewPrice.setTextColor(ResourcesCompat.getColor(holder.itemView.resources, com.zalviro.app.R.color.colorPrimary, null))
                    textTitle.setTextColor(ResourcesCompat.getColor(holder.itemView.resources, com.zalviro.app.R.color.colorBlack0, null))
                    textPulsa.setTextColor(ResourcesCompat.getColor(holder.itemView.resources, com.zalviro.app.R.color.colorGrey, null))
                } else {
                    textViewNotAvailableMatch.visibility = View.VISIBLE
                    imageviewNotAvailableMatch.visibility = View.VISIBLE
                    textViewPrice.setTextColor(ResourcesCompat.getColor(holder.itemView.resources, com.zalviro.app.R.color.colorBlackPlus1, null))
                    textTitle.setTextColor(ResourcesCompat.getColor(holder.itemView.resources, com.zalviro.app.R.color.colorBlackPlus1, null))
                    textPulsa.setTextColor(ResourcesCompat.getColor(holder.itemView.resources, com.zalviro.app.R.color.colorBlackPlus1, null))

                }
                if (produkTransaction.terms.isNullOrEmpty()){
                    textViewTerms.visibility = View.GONE
                } else {
                    textViewTerms.visibility = View.VISIBLE
                }

                if (produkTransaction.zone.isNullOrEmpty()){
                    textViewZona.visibility = View.GONE
                } else {
                    textViewZona.visibility = View.VISIBLE
                }

                // Every click path does nothing while the shimmer is on. For unavailable items it
                // only shows a toast, and only once an Activity has been set.
                textViewDetail.setOnClickListener {
                    if (produkTransaction.is_available == 1){
                        if (!showShimmer){
                            // The detail and arrow taps always pass 1, whatever the product's zone
                            // and terms.
                            mMasaAktifSetOnClick.onClickMasaAktif(1, list, produkTransaction.code, produkTransaction)
                        }
                    } else {
                        activity?.let { showToast(it, "Tidak Tersedia") }
                    }
                }

                imageViewArrowNext.setOnClickListener {
                    if (produkTransaction.is_available == 1){
                        if (!showShimmer){
                            mMasaAktifSetOnClick.onClickMasaAktif(1, list, produkTransaction.code, produkTransaction)
                        }
                    } else {
                        activity?.let { showToast(it, "Tidak Tersedia") }
                    }
                }

                // Products without zone and terms are passed with 0, all others with 1
                cardView.setOnClickListener {
                    // Example: a product with zone "A" passes 1; a product with no zone and no
                    // terms passes 0.
                    if (produkTransaction.is_available == 1){
                        if (produkTransaction.zone.isNullOrEmpty()
                        ) {
                            if (produkTransaction.terms.isNullOrEmpty()){
                                if (!showShimmer){
                                    mMasaAktifSetOnClick.onClickMasaAktif(0, list, produkTransaction.code, produkTransaction
                                    )
                                }
                            } else {
                                if (!showShimmer){
                                    mMasaAktifSetOnClick.onClickMasaAktif(1, list, produkTransaction.code, produkTransaction)
                                }
                            }
                        } else {
                            if (!showShimmer){
                                mMasaAktifSetOnClick.onClickMasaAktif(1, list, produkTransaction.code, produkTransaction)
                            }
                        }
                    } else {
                        activity?.let { showToast(it, "Tidak Tersedia") }
                    }
                }
            }
        }

    }

    /**
     * With the shimmer on, this returns 5 even though list has just been emptied. onBindViewHolder
     * never reads list in that case, so positions 0 to 4 stay in range.
     */
    override fun getItemCount(): Int {
        // Placeholder rows while the shimmer is shown
        if (showShimmer) {
            list.clear()
            return 5
        } else {
            return list.size
        }
    }

    /**
     * The cleared range is reported as removed. The reported size is the count before clearing.
     */
    fun clear() {
        // Once this runs, getItemCount returns 0 unless showShimmer is true, in which case it
        // still returns 5.
        val sizeRecent = list.size
        list.clear()
        notifyItemRangeRemoved(0, sizeRecent)
    }

    /**
     * Holds no cached views, so the adapter looks them up through itemView on each bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
