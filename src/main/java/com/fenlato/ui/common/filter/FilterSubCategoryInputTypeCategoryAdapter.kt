/*
 * Feeds one free-text filter field into a shared DeviceFilters object. The adapter always shows a
 * single row. That row is labelled from the first SortList entry, pre-filled from value1 and
 * restricted according to categoryType. Every text change writes the typed value back to value1
 * and sets that entry's isChecked flag, so the caller reads the outcome through getDeviceFilters.
 */
package com.fenlato.ui.common.filter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.attrs.ViewIds
import app.filters.model.DeviceFilters
import app.filters.model.SortList
import com.fenlato.R
import com.fenlato.ui.util.CustomEditText
import com.fenlato.ui.util.Utility

class FilterSubCategoryInputTypeCategoryAdapter(
    private var subCategoryList: List<SortList>?,
    clickListener: CommonFilterFragment,
    private var multiSelect: Boolean?,
    private var deviceFilters: DeviceFilters?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var selectedPosition = -1
    /**
     * The fragment is kept only through the empty ClickEvent interface, so CommonFilterFragment
     * must implement it.
     */
    private var clickListener: FilterSubCategoryInputTypeCategoryAdapter.ClickEvent = clickListener

    fun getDeviceFilters(): DeviceFilters? {
        return deviceFilters
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder: InputTypeViewHolder = holder as InputTypeViewHolder
        // The entry's name is passed as both arguments to setValuestoLayout.
        holder.getHistoryFilterUserNameInput()
            .setValuestoLayout(subCategoryList!![position].name, subCategoryList!![position].name)
        holder.getHistoryFilterUserNameInput().setEdiTTextValue(deviceFilters?.value1)


        // The !! throws if deviceFilters or its categoryType is null, so both must be set before
        // binding. A userId field accepts only letters, digits, space and hyphen. Any category
        // other than the two named here gets no extra input restriction.
        if(deviceFilters?.categoryType?.equals("userId")!!){
            holder.getHistoryFilterUserNameInput().setFilter(Utility.allowedCharsFilter("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz 1234567890-"), 30)
        }else if(deviceFilters?.categoryType?.equals("accountNumber")!!){
            holder.getHistoryFilterUserNameInput()
                .setInputTypetoEditText("allownumberhyphenslash")
        }


        holder.getHistoryFilterUserNameInput().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {


                // The check reads the field's current text rather than s. An empty field resets
                // value1 to "" and unchecks the entry, so a cleared input leaves no stale filter
                // value behind.
                if (holder.getHistoryFilterUserNameInput() != null && !TextUtils.isEmpty(
                        holder.getHistoryFilterUserNameInput()
                            .getEditTextValue().toString()
                    )
                ) {
                    getDeviceFilters()?.value1 =
                        holder.getHistoryFilterUserNameInput().getEditTextValue().toString()
                    subCategoryList!!.get(position).isChecked = true
                } else  {
                    subCategoryList!!.get(position).isChecked = false
                    getDeviceFilters()?.value1 = ""

                }
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InputTypeViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.transaction_history_filter_username, parent, false)
        return InputTypeViewHolder(view)
    }

    override fun getItemCount(): Int {
        // With a count of 1, position is always 0, so only subCategoryList[0] is ever bound.
        return 1
    }

    inner class InputTypeViewHolder(v: View) :
        RecyclerView.ViewHolder(v) {
        private val historyFilterUserNameInput: CustomEditText = v.findViewById(ViewIds.historyFilterUserNameInput)


        fun getHistoryFilterUserNameInput() = historyFilterUserNameInput


    }

    interface ClickEvent
}
