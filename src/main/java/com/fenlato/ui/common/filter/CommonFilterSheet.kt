/*
 * Lets the user edit a FilterInfo in a bottom sheet and hands it back. onCreateView reads the
 * FilterInfo from the arguments and lists its categories on the left. It then calls
 * showSubCategories, which builds the right-hand adapter for the selected category according to
 * its type. Category taps and date picks change the filter objects directly, and clearAll empties
 * them. apply validates the date ranges before sending the edited FilterInfo to the target
 * fragment through onActivityResult.
 */
package com.fenlato.ui.common.filter

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.filters.model.FilterInfo
import com.fenlato.R
import com.fenlato.ui.util.Logger
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The filter sheet of the history screens: the filter categories on the left and, on the right,
 * the choices of the selected one (a list, a from/to date pair or a typed value). Apply checks the
 * dates and hands the edited FilterInfo back to the target fragment under "deviceFilter" with
 * RESULT_OK; Clear all unchecks and empties every category; the close icon just closes.
 */
class CommonFilterFragment : BottomSheetDialogFragment(), FilterCategoryAdapter.ClickEvent,
    FilterSubCategoryAdapter.ClickEvent, FilterSubCategoryFromToDateCategoryAdapter.ClickEvent,
    FilterSubCategoryInputTypeCategoryAdapter.ClickEvent {

    companion object {
        private val TAG: String = CommonFilterFragment::class.java.simpleName
        private const val FILTER_INFO = "filter_info"
        /**
         * Pattern used both to read stored dates and to write picked ones, with Locale.US so the
         * stored text does not depend on the device locale.
         */
        private const val DATE_FORMAT = "MM/dd/yyyy"

        fun newInstance(filterInfo: FilterInfo?): CommonFilterFragment {
            val fragment = CommonFilterFragment()
            val bundle = Bundle()
            bundle.putParcelable(FILTER_INFO, filterInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The object the sheet edits. Every handler works on its deviceFilters, and apply sends this
     * object back.
     */
    private var filterInfoModel: FilterInfo? = null
    /**
     * Starts at 0, so the first category shows when the sheet opens; apply can move it to a date
     * category that fails its check.
     */
    private var selectedCategoryPosition = 0
    /**
     * Set only while a date category is shown, so a picked date updates the visible from/to texts
     * and never a stale adapter.
     */
    private var dateAdapter: FilterSubCategoryFromToDateCategoryAdapter? = null
    private lateinit var subCategoryRecyclerView: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.common_filter_fragment, container, false)
        filterInfoModel = arguments?.getParcelable(FILTER_INFO)
        view.findViewById<TextView>(R.id.filterPopupTitle).text = filterInfoModel?.filterButtonLbl

        val categoryRecyclerView = view.findViewById<RecyclerView>(R.id.listRecyclerView)
        categoryRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        categoryRecyclerView.adapter = FilterCategoryAdapter(filterInfoModel?.deviceFilters, this)

        subCategoryRecyclerView = view.findViewById(R.id.recyclerView)
        subCategoryRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        showSubCategories()

        view.findViewById<View>(R.id.historyFilterPopupCloseBtn).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.historyFilterClearAllButton).setOnClickListener { clearAll() }
        view.findViewById<View>(R.id.historyFilterApplyButton).setOnClickListener { apply() }
        return view
    }

    override fun uponCategoryClicked(position: Int) {
        selectedCategoryPosition = position
        showSubCategories()
    }

    /**
     * index 0 picks the "from" date, 1 the "to" date; the picker starts on the date already set.
     */
    override fun fromDateToDateEvent(index: Int) {
        // Captures the category that was open when the picker was requested. A missing FilterInfo
        // or an out-of-range position does nothing.
        val deviceFilter = filterInfoModel?.deviceFilters?.getOrNull(selectedCategoryPosition) ?: return
        val format = SimpleDateFormat(DATE_FORMAT, Locale.US)
        val calendar = Calendar.getInstance()
        val current = if (index == 0) deviceFilter.value1 else deviceFilter.value2
        if (!TextUtils.isEmpty(current)) {
            try {
                // A stored date that cannot be parsed leaves the picker on today.
                calendar.time = format.parse(current)
            } catch (e: Exception) {
                Logger.d(TAG, "unreadable date $current")
            }
        }
        DatePickerDialog(requireContext(), { _, year, month, day ->
            val picked = Calendar.getInstance()
            // month is zero-based in both DatePickerDialog and Calendar, so it passes through
            // unchanged; the MM/dd/yyyy format drops the time of day.
            picked.set(year, month, day)
            val text = format.format(picked.time)
            if (index == 0) {
                deviceFilter.value1 = text
                dateAdapter?.setFromDateTxt(text)
            } else {
                deviceFilter.value2 = text
                dateAdapter?.setToDateTxt(text)
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun showSubCategories() {
        val deviceFilter = filterInfoModel?.deviceFilters?.getOrNull(selectedCategoryPosition)
        dateAdapter = null
        // Type "list" gets the checklist adapter, and "date" gets the from/to adapter seeded with
        // value1 and value2 (empty when null). Any other type, null included, gets the typed-value
        // adapter.
        subCategoryRecyclerView.adapter = when {
            deviceFilter == null -> null
            deviceFilter.type == "list" ->
                FilterSubCategoryAdapter(deviceFilter.subCategoryList, this, deviceFilter.multiSelect)
            deviceFilter.type == "date" -> {
                val adapter = FilterSubCategoryFromToDateCategoryAdapter(deviceFilter.subCategoryList, this,
                    deviceFilter.multiSelect, filterInfoModel, selectedCategoryPosition)
                adapter.setFromDateTxt(deviceFilter.value1 ?: "")
                adapter.setToDateTxt(deviceFilter.value2 ?: "")
                dateAdapter = adapter
                adapter
            }
            else -> FilterSubCategoryInputTypeCategoryAdapter(deviceFilter.subCategoryList, this,
                deviceFilter.multiSelect, deviceFilter)
        }
    }

    private fun clearAll() {
        filterInfoModel?.deviceFilters?.forEach { deviceFilter ->
            deviceFilter.value1 = ""
            deviceFilter.value2 = ""
            deviceFilter.subCategoryList?.forEach { it.isChecked = false }
        }
        // Rebuilds the right pane so the cleared values and ticks show. The selected category
        // stays, and nothing is sent until apply.
        showSubCategories()
    }

    /**
     * A date category with both dates set needs the "from" date not after the "to" date;
     * otherwise the sheet stays open on that category.
     */
    private fun apply() {
        // A null filter list counts as empty, so apply then sends the result at once.
        val deviceFilters = filterInfoModel?.deviceFilters ?: arrayListOf()
        for (index in deviceFilters.indices) {
            val deviceFilter = deviceFilters[index]
            // Only date categories with both values set are checked. The first one failing
            // compareDate is selected and shown, and apply returns without sending anything or
            // closing.
            if (deviceFilter.type == "date" && !TextUtils.isEmpty(deviceFilter.value1)
                && !TextUtils.isEmpty(deviceFilter.value2) && !compareDate(deviceFilter.value1, deviceFilter.value2)) {
                selectedCategoryPosition = index
                showSubCategories()
                return
            }
        }
        val intent = Intent().putExtra("deviceFilter", filterInfoModel)
        // Without a target fragment no result is delivered, yet the sheet still closes.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        dismiss()
    }
}
