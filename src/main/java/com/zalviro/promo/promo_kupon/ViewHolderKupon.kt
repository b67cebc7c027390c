/*
 * Binds one KuponDetail row: it sets the binding variable, loads the round icon and styles the
 * action button as "Nanti" (red border) or "Pakai" (primary). Selection state lives in the
 * AdapterPromoKupon passed as context. A button tap records the row position and coupon code
 * there, then calls notifyDataSetChanged so every row rebinds and re-checks its button. Card taps
 * go to listener.kuponClick and button taps to listener.kuponPakai.
 */
package com.zalviro.promo.promo_kupon

import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalviro.app.core.data.entities.KuponDetail
import com.zalviro.promo.R
import com.zalviro.promo.databinding.ItemKuponBinding

class ViewHolderKupon(private var binding: ItemKuponBinding) :RecyclerView.ViewHolder(binding.root) {

    fun bind (
        kupon : KuponDetail,
        statusCoupon : String?,
        listener : PromoKuponListener,
        context : AdapterPromoKupon?,
        position: Int,
        checkStatus : Boolean
        ){
        binding.kupon=kupon
        // Applies the new kupon to the bound views right away, so a recycled row does not show the
        // previous coupon's data.
        binding.executePendingBindings()
        with(binding.root){
            val button_kupon : Button =findViewById(R.id.button_kupon)
            val card_promo: CardView =findViewById(R.id.cardview_promo_kupon)
            val image_icon : ImageView=findViewById(R.id.imageview_promo_icon)
            card_promo.preventCornerOverlap = false

            // A row counts as selected only when both its position equals selectedItemPos and its
            // code equals statusCoupon. For example, with selectedItemPos 2 and statusCoupon "A",
            // only row 2 whose code_coupon is "A" matches. A null context always takes the else
            // branch.
            if (context!=null && context.selectedItemPos ==position && statusCoupon==kupon.code_coupon){
                context.status=true
                button_kupon.text="Nanti"
                button_kupon.setTextColor(ResourcesCompat.getColor(resources, com.zalviro.app.R.color.colorRed,null))
                button_kupon.setBackgroundResource(com.zalviro.app.R.drawable.bg_rounded_border_red)
            }else{
                context?.status=false
                button_kupon.text="Pakai"
                button_kupon.setTextColor(ResourcesCompat.getColor(resources, com.zalviro.app.R.color.colorWhite,null))
                button_kupon.setBackgroundResource(com.zalviro.app.R.drawable.selector_rounded_button_primary)

            }
            Log.e("Anjay","status: ${context?.status},last item position: ${context?.lastItemSelectedPos},current position: $position,coupon code: ${kupon.code_coupon},active coupon code: $statusCoupon")
            // This check runs after the selection branch, so kupon.claim decides the final text
            // and colours. The lasting effect of the earlier branch is the status flag it sets on
            // the adapter.
            if (kupon.claim){
                button_kupon.text="Nanti"
                button_kupon.setTextColor(ResourcesCompat.getColor(resources, com.zalviro.app.R.color.colorRed,null))
                button_kupon.setBackgroundResource(com.zalviro.app.R.drawable.bg_rounded_border_red)
            }
            else{
                button_kupon.text="Pakai"
                button_kupon.setTextColor(ResourcesCompat.getColor(resources, com.zalviro.app.R.color.colorWhite,null))
                button_kupon.setBackgroundResource(com.zalviro.app.R.drawable.selector_rounded_button_primary)
            }
            // Glide is keyed to the image view's context, and circleCrop crops the icon to a
            // circle.
            Glide.with(image_icon.context)
                .load(kupon.icon)
                .circleCrop()
                .into(image_icon)


            card_promo.setOnClickListener{
                listener.kuponClick(kupon)
            }
            // Each bind replaces the click listener, so a recycled holder reports its current
            // kupon. kuponPakai receives adapterPosition at tap time, while selectedItemPos stores
            // the position captured at bind time.
            button_kupon.setOnClickListener {
                listener.kuponPakai(kupon,adapterPosition)
                context?.selectedItemPos=position
                context?.lastItemSelectedPos=position
                context?.statusCoupon = kupon.code_coupon
                // Rebinding all rows lets the previously selected row drop back to its unselected
                // style.
                context?.notifyDataSetChanged()

            }
        }
    }

    /**
     * Applies the same two styles as the selection branch in bind, but decides by coupon code
     * alone, without checking the position or the adapter's flag.
     */
    fun setStatusButton(statusCoupon : String?, kupon : KuponDetail, button_kupon : Button, containerView: View){
        if (statusCoupon==kupon.code_coupon){
            button_kupon.text="Nanti"
            button_kupon.setTextColor(ResourcesCompat.getColor(containerView.resources, com.zalviro.app.R.color.colorRed,null))
            button_kupon.setBackgroundResource(com.zalviro.app.R.drawable.bg_rounded_border_red)
        }else{
            button_kupon.text="Pakai"
            button_kupon.setTextColor(ResourcesCompat.getColor(containerView.resources, com.zalviro.app.R.color.colorWhite,null))
            button_kupon.setBackgroundResource(com.zalviro.app.R.drawable.selector_rounded_button_primary)
        }
    }

}
