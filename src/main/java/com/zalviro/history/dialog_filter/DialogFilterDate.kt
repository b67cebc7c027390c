/*
 * Shows a bottom sheet for picking a history date filter: five preset ranges counted back from
 * today, or a custom start and end date. A custom date is built from separate day, month and year
 * columns. Data is built once in onCreate, and onViewCreated wires the views and two adapters. The
 * option adapter calls singleSelectClick to keep one option checked and to show or hide the
 * picker. The column adapter calls scrollDone to update whichever side dateCondition names. The
 * confirm button turns the checked option into a "resultFilterHistory" fragment result and
 * dismisses the sheet.
 */
package com.zalviro.history.dialog_filter

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalviro.app.core.data.entities.DateSelect
import com.zalviro.app.core.data.entities.SingleSelect
import com.zalviro.history.R
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the FilterDateListener for both adapters and as the click listener for the confirm
 * button and both date fields.
 */
class DialogFilterDate : BottomSheetDialogFragment(), FilterDateListener, View.OnClickListener {
    private var recycler_option: RecyclerView? = null

    private var recycler_date: RecyclerView? = null

    private var view_pick_date: ConstraintLayout? = null

    private var view_custom_date: ConstraintLayout? = null

    private var edittext_date_start: EditText? = null

    private var edittext_date_end: EditText? = null

    private var button: Button? = null

    private var nested: androidx.core.widget.NestedScrollView? = null

    /**
     * Holds the six SingleSelect options. singleSelectClick keeps at most one of them checked, and
     * onClick reads that one.
     */
    private var list: MutableList<Any?> = mutableListOf()

    private var adapter: AdapterFilterDate? = null

    private var adapterDateCustom: AdapterFilterDateGroup? = null

    /**
     * Either "start" or "end". It tells scrollDone which set of day, month and year fields to
     * write and which text field to refresh.
     */
    private var dateCondition: String = "start"
    /**
     * The day and month values are two-digit strings, the same form the column entries carry, so
     * they drop straight into the "yyyy-MM-dd"-shaped custom result.
     */
    private var startDay: String = "03"
    private var startMonth: String = "03"
    private var startYear: String = "2018"
    private var endDay: String = "03"
    private var endMonth: String = "03"
    private var endYear: String = "2018"

    /**
     * Holds three lists in the order day, month, year. scrollDone depends on index 1 being the
     * month list.
     */
    private var listDateDay: MutableList<Any> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here, before any view exists, so that onViewCreated can pre-check an option from
        // the arguments.
        initializeData()
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        recycler_option = v.findViewById(R.id.recycler_option)
        recycler_date = v.findViewById(R.id.recycler_date)
        view_pick_date = v.findViewById(R.id.view_pick_date)
        view_custom_date = v.findViewById(R.id.view_custom_date)
        edittext_date_start = v.findViewById(R.id.edittext_date_start)
        edittext_date_end = v.findViewById(R.id.edittext_date_end)
        button = v.findViewById(R.id.button)
        nested = v.findViewById(R.id.nested)

        val bundle = arguments
        // Elvis binds tighter than "<", so a missing bundle counts as 0. No option has id 0, so
        // nothing gets pre-checked in that case. An id of 6 or more also pre-checks nothing, so
        // the custom range never starts selected.
        if (bundle?.getInt("selected") ?: 0 < 6) {
            val selected = bundle?.getInt("selected") ?: 0
            list.firstOrNull { (it as SingleSelect).id == selected }?.let { (it as SingleSelect).is_checked = true }
        }

        adapter = AdapterFilterDate(this)
        recycler_option?.adapter = adapter
        recycler_option?.isNestedScrollingEnabled = false
        adapter?.setAdapter(list)

        adapterDateCustom = AdapterFilterDateGroup(this, lifecycleScope)
        recycler_date?.adapter = adapterDateCustom
        recycler_date?.isNestedScrollingEnabled = true
        adapterDateCustom?.setAdapter(listDateDay)

        button?.setOnClickListener(this)
        edittext_date_start?.setOnClickListener(this)
        edittext_date_end?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v) {
            button -> {
                // Reads the single checked option that singleSelectClick maintains.
                val select = list.firstOrNull { (it as SingleSelect).is_checked } as SingleSelect
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val c: Calendar = Calendar.getInstance()
                var date: String = ""
                var name: String? = select.name

                // For ids 1 to 5 the result is one day in "yyyy-MM-dd" form, counted back from
                // today. For example, id 3 subtracts 7 calendar days and id 4 subtracts one
                // calendar month.
                when (select.id) {
                    1 -> date = sdf.format(c.time)
                    2 -> {
                        c.add(Calendar.DATE, -1)
                        date = sdf.format(c.time)
                    }
                    3 -> {
                        c.add(Calendar.DATE, -7)
                        date = sdf.format(c.time)
                    }
                    4 -> {
                        c.add(Calendar.MONTH, -1)
                        date = sdf.format(c.time)
                    }
                    5 -> {
                        c.add(Calendar.MONTH, -3)
                        date = sdf.format(c.time)
                    }
                    6 -> {
                        // Joins the two custom dates with "|", for example "Y1-04-05|Y2-06-30".
                        // The display name is replaced with the two field texts, because the
                        // option's own label says nothing about the range.
                        date = "$startYear-$startMonth-$startDay|$endYear-$endMonth-$endDay"
                        name = "${edittext_date_start?.text} - ${edittext_date_end?.text}"
                    }
                }

                setFragmentResult("resultFilterHistory", bundleOf(
                    "from" to "date",
                    "id" to select.id,
                    "name" to name,
                    "date" to date
                ))

                dismiss()
            }

            edittext_date_start -> {
                // Seeds the start parts from the end parts and clears the start text. The button
                // stays disabled until scrollDone writes a new start text and both fields are
                // non-blank again.
                dateCondition = "start"

                startDay = endDay
                startMonth = endMonth
                startYear = endYear

                button?.isEnabled = false
                edittext_date_start?.setText("")
                view_custom_date?.visibility = View.VISIBLE

                // The blue border and the black text style mark the active field, while the other
                // field gets the grey border and the other style.
                edittext_date_start?.background = ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_blue)
                edittext_date_end?.background = ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_grey)
                // The one-argument setTextAppearance exists from API 23 (M) onward. Older devices
                // need the deprecated overload that takes a Context.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    edittext_date_start?.setTextAppearance(com.zalviro.app.R.style.textview17RegularBlack)
                    edittext_date_end?.setTextAppearance(com.zalviro.app.R.style.textview17RegularBlack0)
                } else {
                    edittext_date_start?.setTextAppearance(context, com.zalviro.app.R.style.textview17RegularBlack)
                    edittext_date_end?.setTextAppearance(context, com.zalviro.app.R.style.textview17RegularBlack0)
                }
                // Runs 100 ms later on the main thread, after this handler has returned and the
                // picker has been made visible. The view's bottom coordinate is used as the scroll
                // target.
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(100)
                    nested?.scrollTo(0, nested?.bottom ?: 0)
                }
            }

            edittext_date_end -> {
                // Mirrors the start branch: it seeds the end parts from the start parts and makes
                // the end field the highlighted one.
                dateCondition = "end"

                endDay = startDay
                endMonth = startMonth
                endYear = startYear

                button?.isEnabled = false
                edittext_date_end?.setText("")
                view_custom_date?.visibility = View.VISIBLE

                edittext_date_start?.background = ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_grey)
                edittext_date_end?.background = ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_blue)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    edittext_date_end?.setTextAppearance(com.zalviro.app.R.style.textview17RegularBlack)
                    edittext_date_start?.setTextAppearance(com.zalviro.app.R.style.textview17RegularBlack0)
                } else {
                    edittext_date_end?.setTextAppearance(context, com.zalviro.app.R.style.textview17RegularBlack)
                    edittext_date_start?.setTextAppearance(context, com.zalviro.app.R.style.textview17RegularBlack0)
                }
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(100)
                    nested?.scrollTo(0, nested?.bottom ?: 0)
                }
            }
        }
    }

    /**
     * Only the part named by the entry's type changes; the other two keep their values.
     */
    override fun scrollDone(dateSelect: DateSelect) {
        super.scrollDone(dateSelect)

        when (dateCondition) {
            "start" -> {
                if (dateSelect.type == "day") { startDay = dateSelect.value }
                if (dateSelect.type == "month") { startMonth = dateSelect.value }
                if (dateSelect.type == "year") { startYear = dateSelect.value }

                // Looks up the month whose value equals startMonth and keeps the first three
                // letters of its name. For example, "03" gives "Mar", so the field reads "07 Mar
                // Y" for day "07" and year Y.
                val name = (listDateDay[1] as List<DateSelect>).find { it.value == startMonth }?.name?.substring(0, 3) ?: ""
                edittext_date_start?.setText("$startDay $name $startYear")

                // The button is enabled only once both fields hold text, so a custom range is
                // never confirmed with one side empty.
                if (edittext_date_start?.text.toString().isNotBlank() && edittext_date_end?.text.toString().isNotBlank()) {
                    button?.isEnabled = true
                }
            }

            "end" -> {
                if (dateSelect.type == "day") { endDay = dateSelect.value }
                if (dateSelect.type == "month") { endMonth = dateSelect.value }
                if (dateSelect.type == "year") { endYear = dateSelect.value }

                // Same month-name lookup as the start branch, applied to endMonth.
                val name = (listDateDay[1] as List<DateSelect>).find { it.value == endMonth }?.name?.substring(0, 3) ?: ""
                edittext_date_end?.setText("$endDay $name $endYear")

                if (edittext_date_start?.text.toString().isNotBlank() && edittext_date_end?.text.toString().isNotBlank()) {
                    button?.isEnabled = true
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_filter_date, container, false)
    }

    /**
     * Supplies the bottom sheet style used for the dialog.
     */
    override fun getTheme(): Int {
        return com.zalviro.app.R.style.SheetDialog
    }

    override fun singleSelectClick(singleSelect: SingleSelect) {
        super.singleSelectClick(singleSelect)

        // Unchecks the previous option and redraws its row before checking the new one. This keeps
        // exactly one option checked and refreshes both affected rows.
        val selected = list.indexOfFirst { (it as SingleSelect).is_checked }
        if (selected > -1) {
            (list[selected] as SingleSelect).is_checked = false
            adapter?.notifyItemChanged(selected)
        }
        singleSelect.is_checked = true

        adapter?.notifyItemChanged(list.indexOf(singleSelect))

        when (singleSelect.id) {
            // Choosing the custom option shows the picker area. The button's state then depends on
            // whether both date fields already hold text from an earlier pick.
            6 -> {
                view_pick_date?.visibility = View.VISIBLE
                button?.isEnabled = (edittext_date_start?.text.toString().isNotBlank() && edittext_date_end?.text.toString().isNotBlank())
            }
            else -> {
                // Any preset hides both picker containers and enables the button straight away,
                // because presets need no further input.
                view_pick_date?.visibility = View.GONE
                view_custom_date?.visibility = View.GONE
                button?.isEnabled = true
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialog as BottomSheetDialog
        // The sheet view exists only once the dialog is shown, so the listener looks it up then
        // and forces the expanded state, opening at full height.
        bottomSheetDialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialogInner = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialogInner.findViewById<FrameLayout>(com.zalviro.app.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return bottomSheetDialog
    }

    private fun initializeData() {
        this.list = mutableListOf<Any?>(
            SingleSelect(1, "Hari Ini"),
            SingleSelect(2, "Kemarin"),
            SingleSelect(3, "1 Minggu Terakhir"),
            SingleSelect(4, "1 Bulan Terakhir"),
            SingleSelect(5, "3 Bulan Terakhir"),
            SingleSelect(6, "Pilih Tanggal Sendiri")
        )

        // Each column starts and ends with two blank entries. That gives the day column 35
        // entries: 2 blanks, days 1 to 31, and 2 blanks.
        val listDate = mutableListOf<Any?>()
        listDate.add(DateSelect("day", "", ""))
        listDate.add(DateSelect("day", "", ""))
        // Each day's value is zero-padded to two digits, so day 5 becomes "05".
        for(n in 1..31) { listDate.add(DateSelect("day", n.toString(), n.toString().padStart(2, '0'))) }
        listDate.add(DateSelect("day", "", ""))
        listDate.add(DateSelect("day", "", ""))

        // The month column has 16 entries: 2 blanks, 12 months with values "01" to "12", and 2
        // blanks.
        val listMonth = mutableListOf<Any?>()
        listMonth.add(DateSelect("month", "", ""))
        listMonth.add(DateSelect("month", "", ""))
        listMonth.addAll(listOf(
            DateSelect("month", "Januari", "01"),
            DateSelect("month", "Februari", "02"),
            DateSelect("month", "Maret", "03"),
            DateSelect("month", "April", "04"),
            DateSelect("month", "Mei", "05"),
            DateSelect("month", "Juni", "06"),
            DateSelect("month", "Juli", "07"),
            DateSelect("month", "Agustus", "08"),
            DateSelect("month", "September", "09"),
            DateSelect("month", "Oktober", "10"),
            DateSelect("month", "November", "11"),
            DateSelect("month", "Desember", "12"),
        ))
        listMonth.add(DateSelect("month", "", ""))
        listMonth.add(DateSelect("month", "", ""))

        val listYear = mutableListOf<Any?>()
        listYear.add(DateSelect("year", "", ""))
        listYear.add(DateSelect("year", "", ""))
        // The year range is inclusive, from 2016 to the current year (at least 2023).
        for(n in 2016..maxOf(2023, Calendar.getInstance().get(Calendar.YEAR))) { listYear.add(DateSelect("year", n.toString(), n.toString())) }
        listYear.add(DateSelect("year", "", ""))
        listYear.add(DateSelect("year", "", ""))

        // The order of these three calls sets the indexes that scrollDone relies on.
        listDateDay.add(listDate)
        listDateDay.add(listMonth)
        listDateDay.add(listYear)
    }
}
