/*
 * Adapts deposit methods to an expandable list: each Method in dataMethod is a group headed by its
 * title, and its children are the Transfer entries in its detail whose is_visible is 1. The group
 * and child counts, getChild and the views all apply that same filter, so child positions always
 * index the filtered list. Each child row shows the name, a fee label, a round Glide image and its
 * availability, and its radio button is checked when the row's id_depo equals activeFilter. Clicks
 * go to the listener given to setOnClickExpandable, which has to be set before a row is clicked.
 */
package com.zalviro.deposit

import android.content.ContentValues
import android.content.Context
import android.graphics.ColorFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi

import com.bumptech.glide.Glide
import com.zalviro.app.core.data.entities.Method
import com.zalviro.app.core.data.entities.Transfer
import com.zalviro.app.utils.rupiah
import com.zalviro.app.utils.showToast

class AdapterExpandableMetode(
    private val context: Context,
    private val title: List<String>,
    private val itemList: LinkedHashMap<String, List<Transfer>>,
    private var activeFilter: Int?,
    private val dataMethod: List<Method<Transfer>>
) : BaseExpandableListAdapter() {

    private var mSelectedItem = -1

    /**
     * If a click happens before setOnClickExpandable, reading this throws
     * UninitializedPropertyAccessException inside choose's try block, so the user sees a toast
     * with the message instead of a crash.
     */
    private lateinit var mExpandableClickListener: ExpandableClickListener


    interface ExpandableClickListener {
        fun expandableOnClickListener(
            imgMetode: String,
            pengisianMetode: String?,
            category: String?,
            code: String?,
            motode: String?,
            id_depo: Int?,
            status_service: Int?
        )
    }

    fun setOnClickExpandable(mExpandableClickListener: ExpandableClickListener) {
        this.mExpandableClickListener = mExpandableClickListener
    }

    init {
        var position: Int? = 0
    }

    /**
     * Group titles come from dataMethod, not from the title constructor list, and the group count
     * below also uses dataMethod.
     */
    override fun getGroup(listPosition: Int): Any {
        return dataMethod[listPosition].title
    }


    override fun getGroupCount(): Int {
        return dataMethod.size
    }

    /**
     * Ids are plain positions and hasStableIds is false, so ids move when the data changes.
     */
    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    override fun getChild(listPosition: Int, expandedListPosition: Int): Transfer {
        // The filter is rebuilt on every call, so getChildView pays for it three times per row. It
        // returns the same Transfer each time.
        val dataResult = dataMethod[listPosition].detail.filter { it.is_visible == 1 }
        return dataResult[expandedListPosition]
    }


    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        return expandedListPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * The count has to use the same is_visible filter as getChild, or a position could run past
     * the filtered list.
     */
    override fun getChildrenCount(listPosition: Int): Int {
        val dataResult = dataMethod[listPosition].detail.filter { it.is_visible == 1 }

        return dataResult.size
    }

    override fun getGroupView(
        listPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var convertView = convertView
        val listTitle = getGroup(listPosition) as String
        // With no recycled view, the layout is inflated without a parent.
        if (convertView == null) {
            val layoutInflAtAlpha = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            convertView = (layoutInflAtAlpha as LayoutInflater).inflate(
                R.layout.list_group_metode,
                null
            )
        }
        val listTitleTextView =
            convertView?.findViewById<View>(R.id_2.listTitle) as TextView
        listTitleTextView.text = listTitle
        // The first group keeps its layout margin. Every later group gets the _20dp dimension as
        // its top margin, which spaces the sections apart.
        if (listPosition == 0) {
        } else {
            val layoutParams =
                listTitleTextView.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = context.resources
                .getDimensionPixelSize(com.zalviro.app.R.dimen._20dp)
        }
        // letterSpacing needs API 21, so older devices widen the text with textScaleX instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            listTitleTextView.letterSpacing = 0.12f
        } else {
            listTitleTextView.textScaleX = 1.2f
        }
        return convertView
    }


    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return true
    }


    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun getChildView(
        listPosition: Int,
        expandedListPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {

        val fetchListChildProvider = getChild(listPosition, expandedListPosition)
        val fetchListChildCategory = getChild(listPosition, expandedListPosition)
        val fetchListChildFee = getChild(listPosition, expandedListPosition)

        var convertView = convertView


        if (convertView == null) {
            val layoutInflAtAlpha = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            convertView = (layoutInflAtAlpha as LayoutInflater).inflate(
                R.layout.list_item_metode,
                null
            )
        }

        val layoutMetode = convertView?.findViewById<View>(R
                .id_2.relativelayout_metode) as RelativeLayout
        val expandedListTextView =
            convertView?.findViewById<View>(com.zalviro.deposit.R.id_2.expandedListItem) as TextView
        val description =
            convertView?.findViewById<View>(com.zalviro.deposit.R.id_2.expandedListItemInfo) as TextView
        val feeTextView =
            convertView?.findViewById<View>(com.zalviro.deposit.R.id_2.expandedListItemBiaya) as TextView
        val expandedListImageView =
            convertView?.findViewById<View>(com.zalviro.deposit.R.id_2.expandedListImage) as ImageView
        val metodeRadioButton = convertView?.findViewById<View>(com.zalviro.deposit.R.id_2.radiobutton_metode) as RadioButton
        val tvMaintenace = convertView?.findViewById<View>(com.zalviro.deposit.R.id_2.textview_not_available) as TextView


        // fee and fee_lain fall back to 0 when the fee object or its field is null, which counts
        // as free in the label below.
        var fee = 0.0f
        fetchListChildFee.fee?.fee?.let {
            fee = it
        }
        var fee_lain = 0
        fetchListChildFee.fee?.feeLain?.let {
            fee_lain = it
        }



        // Logs the child's code, both positions and the last index of itemList at error level.
        Log.e(
            ContentValues.TAG, "info: ${fetchListChildCategory.code}, " +
                    "${listPosition}, " +
                    "${expandedListPosition}, " +
                    "${itemList.size - 1}"
        )

        // Fee label, for example: fee and feeLain both 0 give "Tanpa Biaya"; isPersen 1 with fee 2.5 and feeLain
        // 1000 gives "Biaya 2.5% + 1000"; otherwise fee and feeLain are added and shown as one
        // rupiah amount.
        val txtFee =
            if (fee == 0f && fee_lain == 0) "Tanpa Biaya" else if (fetchListChildFee.fee?.isPersen == 1) if (fee_lain == 0) "Biaya $fee%" else "Biaya $fee% + $fee_lain" else "Biaya ${rupiah(
                fee.toDouble() + fee_lain.toDouble(), true
            )}"
        // Views are recycled, so visibility is set in both branches; otherwise a row could keep
        // the state of an earlier child.
        if (fetchListChildProvider.is_visible != 1) {
            layoutMetode.visibility = View.GONE
        } else {
            layoutMetode.visibility = View.VISIBLE
        }

        expandedListTextView.text = fetchListChildProvider.name
        feeTextView.text = txtFee
        Glide.with(context).load(fetchListChildProvider.img).circleCrop()
            .placeholder(com.zalviro.app.R.mipmap.ic_launcher_foreground)
            .into(expandedListImageView)

        val img = fetchListChildProvider.img
        val name = fetchListChildProvider.name
        val category = fetchListChildProvider.category
        val metode = fetchListChildProvider.metode
        val code = fetchListChildProvider.code
        val id_depo = fetchListChildProvider.id_depo
        val statusService = fetchListChildProvider.status_service


        // Checked state comes only from activeFilter, which is fixed at construction. A null
        // id_depo matches a null activeFilter, because == on Int? treats two nulls as equal.
        metodeRadioButton.isChecked = activeFilter == id_depo
        // set the tag so we can identify the correct row when we receive onClick
        // from the radio button
        metodeRadioButton.tag = expandedListPosition


        // A saturation of 0 builds a grayscale filter, which is used to dim unavailable methods.
        val matrix = ColorMatrix()
        matrix.setSaturation(0f) //0 means grayscale
        val cf: ColorFilter = ColorMatrixColorFilter(matrix)


        // A status other than 0 means the method is available. Status 0 grays out the image, shows
        // the maintenance label and disables the radio button.
        if (fetchListChildProvider.status != 0) {
            expandedListImageView.clearColorFilter()
            tvMaintenace.visibility = View.GONE
            metodeRadioButton.isEnabled = true
        } else {
            expandedListImageView.colorFilter = cf
            expandedListImageView.invalidate()
            tvMaintenace.visibility = View.VISIBLE
            metodeRadioButton.isEnabled = false
        }

        // The description shows only for this code together with id_depo 7, with fixed text when
        // description is null. Any other child falls into the else branch and hides it.
        if(fetchListChildProvider.code == "ALFAMART" && fetchListChildProvider.id_depo == 7){
            description.visibility = View.VISIBLE
            description.text = fetchListChildProvider.description ?: "Alfamart, Alfamidi, Alfaexpress, Dan Dan & Lawson"
        }else{
            description.visibility = View.GONE
        }
        // This check runs after the first one, so for this code it shows the description again
        // even though the else branch above hid it.
        if(fetchListChildProvider.code == "QRIS"){
            description.visibility = View.VISIBLE
            description.text = fetchListChildProvider.description ?: "Gopay, Dana, LinkAja, OVO, ShopeePay & Layanan Support QRIS Lainnya"
        }

        // img is forced non-null here; a child with a null img shows a toast instead.
        val choose = {
            try {
                // name is passed as pengisianMetode and metode as motode. Any exception thrown
                // here, including a null img, ends in a toast with its message.
                mExpandableClickListener.expandableOnClickListener(
                    img!!,
                    name,
                    category,
                    code,
                    metode,
                    id_depo,
                    statusService
                )
            } catch (e: Exception) {
                context.showToast("${e.message.toString()}")
            }
        }

        // The button is unchecked at once, and notifyDataSetChanged rebinds the rows. Each row's
        // checked state is then taken again from activeFilter. The clicked child's position is
        // stored under its group position before the listener fires.
        metodeRadioButton.setOnClickListener { v ->
            metodeRadioButton.isChecked = false
            mChildCheckStates[listPosition] = v.tag as Int
            notifyDataSetChanged()
            choose()
        }

        // A click on the whole row fires the listener only for an available method. For status 0
        // it shows a toast instead, since the disabled radio button can't be clicked there.
        convertView.setOnClickListener { _ ->
            if (fetchListChildProvider.status != 0) {
                choose()
                return@setOnClickListener
            }

            context.showToast("Maintenance")
        }

        return convertView
    }


    /**
     * Maps a group position to the child position last clicked by radio button. A later click in
     * the same group replaces the earlier entry.
     */
    private val mChildCheckStates: HashMap<Int, Int> = HashMap()

}
