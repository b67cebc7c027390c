/*
 * Shows a bottom sheet where the user enters a birthplace and picks a birth date, then hands both
 * back to the caller as a fragment result. The date is picked from three scrolling lists (day,
 * month, year). initializeData builds these lists in onCreate, before onViewCreated passes them to
 * AdapterProfileDateGroup. The adapter reports each settled choice through scrollDone, which
 * updates the selected day, month and year and rewrites the date field. Text watchers on both
 * fields restyle them and enable the confirm button, and the button posts the result and dismisses
 * the sheet.
 */
package com.zalviro.profile.upgradeaccount

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zalviro.app.FragmentHelper
import com.zalviro.app.core.data.entities.DateSelect
import com.zalviro.app.core.data.entities.SingleSelect
import com.zalviro.profile.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class DialogTempatTglLahir : BottomSheetDialogFragment(), ProfileDateListener, View.OnClickListener {

    /**
     * Holds exactly three lists in the order day, month, year. scrollDone relies on index 1 being
     * the month list.
     */
    private var listDateDay = mutableListOf<Any>()

    private var adapterDateCustom: AdapterProfileDateGroup?=null

    /**
     * Defaults used when no "date_value" argument is given. The values use the same format as the
     * list values: two-digit day and month, four-digit year. This format is also used in the
     * result string.
     */
    private var selectedDay="03"
    private var selectedMonth="03"
    private var selectedYear="2000"

    private var mDay = 0
    private var mMonth = 0
    private var mYear = 0

    private var edittext_birthplace: EditText?=null
    private var edittext_birthdate: EditText?=null

    private var button: Button?=null

    private var textview_title_birthplace: TextView?=null
    private var textview_title_birthdate: TextView?=null

    private var fragHelper: FragmentHelper ?=null

    private var view_custom_date: ConstraintLayout ?=null
    private var recycler_date: RecyclerView ?=null

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

         edittext_birthplace=v.findViewById(R.id.edittext_birthplace)
         edittext_birthdate=v.findViewById(R.id.edittext_birthdate)

         textview_title_birthplace=v.findViewById(R.id.textview_title_birthplace)
         textview_title_birthdate=v.findViewById(R.id.textview_title_birthdate)

         button=v.findViewById(R.id.button)
         view_custom_date=v.findViewById(R.id.view_custom_date)
        recycler_date=v.findViewById(R.id.recycler_date)

        // "place" and "date" pre-fill the fields as display text. "date_value" is split as
        // year-month-day, so "1995-07-14" gives selectedYear "1995", selectedMonth "07" and
        // selectedDay "14".
        arguments?.let {
            edittext_birthplace?.setText(it.getString("place"))
            edittext_birthdate?.setText(it.getString("date"))

           it.getString("date_value")?.let { dateValue->
               if (dateValue.isNotBlank()) {
                   dateValue.split('-').let {date->
                       selectedYear = date[0]
                       selectedMonth = date[1]
                       selectedDay = date[2]
                   }
               }
           }
        }

        // After each change, debounced by 100 ms, the field is restyled, the button state is
        // rechecked and the floating title is updated. fragHelper is already set because onCreate
        // runs before onViewCreated.
        edittext_birthplace?.let { editText ->
            RxTextView.textChanges(editText)
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    toogleEditTextStyle(editText)
                    toogleButton()
                    fragHelper?.setEditTextPlaceholder(textview_title_birthplace,it.toString())
                }
        }

        edittext_birthdate?.let { editText ->
            RxTextView.textChanges(editText)
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    toogleEditTextStyle(editText)
                    toogleButton()
                    fragHelper?.setEditTextPlaceholder(textview_title_birthdate,it.toString())
                }
        }

        // Built only after the arguments are parsed, so the adapter receives the pre-filled
        // selection instead of the defaults. listDateDay is already filled by onCreate.
        adapterDateCustom=AdapterProfileDateGroup((this)!! as ProfileDateListener, lifecycleScope,
            selectedDay,selectedMonth,selectedYear)
        recycler_date?.adapter=adapterDateCustom
        recycler_date?.isNestedScrollingEnabled=true
        adapterDateCustom?.setAdapter(listDateDay)

        // The same listener serves the confirm button and the date field. onClick tells them apart
        // by identity.
        button?.setOnClickListener(this)
        edittext_birthdate?.setOnClickListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v= inflater.inflate(R.layout.dialog_tempat_tgl_lahir, container, false)
        return v
    }

    /**
     * The button is enabled only when both the place and the date text are non-blank.
     */
    fun toogleButton() {
        val place=edittext_birthplace?.text.toString()
        val date=edittext_birthdate?.text.toString()

        button?.isEnabled=place.isNotBlank() && date.isNotBlank()
    }

    /**
     * An empty field gets the regular style with a grey border, and a filled one gets the bold
     * style with a blue border. Below API 23 the older setTextAppearance overload that takes a
     * Context is used.
     */
    private fun toogleEditTextStyle(editText: EditText) {
        if (editText.text.toString().isBlank()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                editText.setTextAppearance(com.zalviro.app.R.style.textview17RegularBlack)
            } else {
                editText.setTextAppearance(
                    context,
                    com.zalviro.app.R.style.textview17RegularBlack)
            }
            editText.background = context?.let {
                ContextCompat.getDrawable(it, com.zalviro.app.R.drawable.bg_rounded_border_grey) }

        }
        else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                editText.setTextAppearance(com.zalviro.app.R.style.textview17BoldBlack)
            } else {
                editText.setTextAppearance(
                    context,
                    com.zalviro.app.R.style.textview17BoldBlack)
            }
            editText.background = context?.let {
                ContextCompat.getDrawable(it, com.zalviro.app.R.drawable.bg_rounded_border_blue) }
        }
    }

    override fun onClick(v: View) {
        when {
            // Tapping the date field only reveals the picker container. The date text itself
            // changes later through scrollDone.
            v==edittext_birthdate -> {
                view_custom_date?.visibility = View.VISIBLE
            }
            // The result key is "value_date", built from the current selection, for example
            // "2000-03-03" when nothing was scrolled. The caller reads "from" to know this came
            // from the birth dialog.
            v==button -> {
                setFragmentResult(
                    "resultUpgradeAccount3",
                    bundleOf(
                        "from" to "birth",
                        "place" to edittext_birthplace?.text.toString(),
                        "date" to edittext_birthdate?.text.toString(),
                        "value_date" to "${selectedYear}-${selectedMonth}-${selectedDay}"
                    )
                )
                dismiss()
            }
        }
    }

    /**
     * Only the part that matches the reported type is replaced. The display text is then rebuilt
     * from all three parts.
     */
    override fun scrollDone(dateSelect: DateSelect) {
        super.scrollDone(dateSelect)
        if (dateSelect.type=="day") {
            selectedDay=dateSelect.value
        }

        if (dateSelect.type=="month") {
            selectedMonth=dateSelect.value
        }

        if (dateSelect.type=="year") {
            selectedYear=dateSelect.value
        }

        // The month name is found by matching selectedMonth against the month list and taking its
        // first three letters. For example, "07" becomes "Juli", then "Jul", giving "14 Jul 1995".
        // If there is no match or the cast fails, the month part is left empty.
        var monthString = try{
            (listDateDay[1] as List<DateSelect>).firstOrNull { it.value==selectedMonth}?.name?.substring(0,3)?:""
        }catch (e: Exception){""}
        edittext_birthdate?.setText("$selectedDay $monthString $selectedYear")
    }

    override fun singleSelectClick(singleSelect: SingleSelect) {
        super.singleSelectClick(singleSelect)
    }

    /**
     * Each list starts and ends with two blank entries. These pad the scroll area so that real
     * entries can reach the center. Entries take type, display name and value. A day with i = 5
     * becomes name "5" with value "05", which matches the two-digit format used elsewhere.
     */
    private fun initializeData() {
        val listDay = mutableListOf<DateSelect>()
        listDay.add(DateSelect("day","",""))
        listDay.add(DateSelect("day","",""))

        // Days run from 1 to 31 for every month. The list does not depend on the chosen month or
        // year.
        for (i in 1 until 32) {
            listDay.add(DateSelect("day","$i","$i".padStart(2,'0')))
        }

        listDay.add(DateSelect("day","",""))
        listDay.add(DateSelect("day","",""))

        Log.d("Anjay","list1 $listDay")

        val listMonth = mutableListOf<DateSelect>()
        listMonth.add(DateSelect("month","",""))
        listMonth.add(DateSelect("month","",""))

        listMonth.add(DateSelect("month","Januari","01"))
        listMonth.add(DateSelect("month","Februari","02"))
        listMonth.add(DateSelect("month","Maret","03"))
        listMonth.add(DateSelect("month","April","04"))
        listMonth.add(DateSelect("month","Mei","05"))
        listMonth.add(DateSelect("month","Juni","06"))
        listMonth.add(DateSelect("month","Juli","07"))
        listMonth.add(DateSelect("month","Agustus","08"))
        listMonth.add(DateSelect("month","September","09"))
        listMonth.add(DateSelect("month","Oktober","10"))
        listMonth.add(DateSelect("month","November","11"))
        listMonth.add(DateSelect("month","Desember","12"))

        listMonth.add(DateSelect("month","",""))
        listMonth.add(DateSelect("month","",""))

        val listYear = mutableListOf<DateSelect>()
        listYear.add(DateSelect("year","",""))
        listYear.add(DateSelect("year","",""))

        // The until bound excludes 2022, so the years run from 1940 to 2021, which is 82 entries.
        for (i in 1940 until 2022) {
            listYear.add(DateSelect("year","$i","$i"))
        }

        listYear.add(DateSelect("year","",""))
        listYear.add(DateSelect("year","",""))

        // This order is the one scrollDone depends on when it reads index 1 as months.
        listDateDay.add(listDay)
        listDateDay.add(listMonth)
        listDateDay.add(listYear)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lists are built once per fragment instance, not once per view. Recreating the view
        // therefore does not append duplicate lists.
        initializeData()

        fragHelper= FragmentHelper(this)
    }

    override fun getTheme(): Int {
        return com.zalviro.app.R.style.SheetDialog
    }

    /**
     * When the dialog is shown, the sheet is forced to the expanded state, so the whole form is
     * visible instead of a partly collapsed peek.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog

            val bottomSheet: FrameLayout = d.findViewById(com.zalviro.app.R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

}
