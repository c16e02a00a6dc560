/*
 * Single-row adapter that shows a from-date field and a to-date field for a date-range filter.
 * Each bind sets both hints to today's date as converted by Utility.convertToDateFormat, and fills
 * the fields from value1 and value2 of the deviceFilters entry at selectedCategoryPosition. Each
 * bind also sets isChecked on the first two SortList items, true only when both fromDateTxt and
 * toDateTxt are non-empty. The setters store those texts and trigger a rebind, which keeps the
 * flags in step with the entered dates. Taps on the fields are reported as index 0 or 1 through
 * ClickEvent.fromDateToDateEvent.
 */
package com.fenlato.ui.common.filter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import app.attrs.ViewIds
import app.filters.model.FilterInfo
import app.filters.model.SortList
import com.fenlato.R
import com.fenlato.ui.util.Utility

import java.text.SimpleDateFormat
import java.util.Calendar

class FilterSubCategoryFromToDateCategoryAdapter(subCategoryList: List<SortList>?,
                                                 clickListener: CommonFilterFragment, multiSelect: Boolean?, filterInfoModel: FilterInfo?, selectedCategoryPosition: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    private var subCategoryList: List<SortList>? = subCategoryList
    /**
     * Public because the inner view holder calls it from onClick.
     */
    val clickListener: ClickEvent = clickListener
    private var selectedPosition = -1

    private var multiSelect: Boolean? = multiSelect
    private var filterInfoModel: FilterInfo? = filterInfoModel
    /**
     * Index into filterInfoModel.deviceFilters that supplies the values shown in the two fields.
     */
    private var selectedCategoryPosition = selectedCategoryPosition

    /**
     * Both texts stay empty until their setters run, so the first two items start unchecked.
     */
    private var fromDateTxt = ""
    private var toDateTxt = ""

    interface ClickEvent {
        fun fromDateToDateEvent(index: Int)
    }


    override fun getItemCount(): Int {
        // There is always exactly one row, however long subCategoryList is.
        return 1
    }

    override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, position: Int) {
        val holder = holder1 as DateRangeViewHolder


        val c = Calendar.getInstance()
        val df = SimpleDateFormat("yyyy/MM/dd")

        c.add(Calendar.DATE, 0)

        // Today is formatted as yyyy/MM/dd before conversion. A null result from the conversion
        // leaves both hints empty.
        val formattedDate = df.format(c.getTime())
        val dateString = Utility.convertToDateFormat(formattedDate, false)
        if (null != dateString) {
            holder.historyFromDateEdt.hint = dateString
            // Both branches use the same grey hint colour and differ only in the hint text.
            holder.historyFromDateEdt.setHintTextColor(Color.parseColor("#cccccc"))
            holder.historyToDateEdt.hint = dateString
            holder.historyToDateEdt.setHintTextColor(Color.parseColor("#cccccc"))
        } else {
            holder.historyFromDateEdt.hint = ""
            holder.historyFromDateEdt.setHintTextColor(Color.parseColor("#cccccc"))
            holder.historyToDateEdt.hint = ""
            holder.historyToDateEdt.setHintTextColor(Color.parseColor("#cccccc"))
        }

        // The safe calls give null text when the model or its list is null. When the list exists,
        // selectedCategoryPosition must be a valid index in it.
        holder.historyFromDateEdt.setText(filterInfoModel?.deviceFilters?.get(selectedCategoryPosition)?.value1)
        holder.historyToDateEdt.setText(filterInfoModel?.deviceFilters?.get(selectedCategoryPosition)?.value2)
        // Both texts must be non-empty. If either one is empty, both items are unchecked. When the
        // list is non-null, it needs at least two entries.
        if (!TextUtils.isEmpty(fromDateTxt) && !TextUtils.isEmpty(toDateTxt)) {
            subCategoryList?.get(0)?.isChecked = true
            subCategoryList?.get(1)?.isChecked = true
        } else {
            subCategoryList?.get(0)?.isChecked = false
            subCategoryList?.get(1)?.isChecked = false
        }
    }

    /**
     * notifyDataSetChanged rebinds the single row, which recomputes the two checked flags.
     */
    fun setFromDateTxt(value: String) {
        this.fromDateTxt = value;
        this.notifyDataSetChanged()
    }

    /**
     * Same as setFromDateTxt, for the end of the range.
     */
    fun setToDateTxt(value: String) {
        this.toDateTxt = value;
        this.notifyDataSetChanged();
    }

    /**
     * Inflate and load the view
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateRangeViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.transaction_history_filter_daterange, parent, false)
        return DateRangeViewHolder(view)
    }

    /**
     * The holder registers itself as the click listener for both fields when it is created.
     */
    inner class DateRangeViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        val historyFromDateEdt: EditText = v.findViewById(ViewIds.historyFromDate)
        val historyToDateEdt: EditText = v.findViewById(ViewIds.historyToDate)

        init {
            historyFromDateEdt.setOnClickListener(this)
            historyToDateEdt.setOnClickListener(this)
        }

        // 0 for the "from" date field, 1 for the "to" date field
        override fun onClick(v: View?) {
            // The id is matched against R.id values. A view whose id matches neither branch
            // triggers no callback.
            val id: Int? = v?.getId();
            when (id) {
                R.id.historyFromDate -> clickListener.fromDateToDateEvent(0)

                R.id.historyToDate -> clickListener.fromDateToDateEvent(1)
            }
        }
    }

}
