/*
 * Shows same-day delivery time slots in a RecyclerView as two-column rows, each row a map whose
 * key 0 holds the left slot and key 1 the right slot. onCreateViewHolder inflates the row layout,
 * and TimeSlotOptionListHolder looks up its two column layouts and titles. onBindViewHolder fills
 * the left column itself and hands the right one to setRightColumn. A tap on a column reports the
 * row position and the column index, 0 or 1, through UpdateTimeOption. A slot counts as selected
 * when its selected text equals "true" ignoring case.
 */
package com.fenlato.ui.accessories.checkout.delivery_address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenlato.R
import com.fenlato.ui.MVBApplication
import com.fenlato.ui.customcomponent.MVBTextView
import util.StringUtils
import app.action2.TimeSlot

class SameDayDelTimeSlotAdapter(
    private var timeSlotList: List<HashMap<Int, TimeSlot>>,
    private var updateOption: UpdateTimeOption?
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    private val COLOR_CODE = "#CCCCCC"

    /**
     * Callback the host implements, where columnResult is 0 for the left slot and 1 for the right.
     */
    interface UpdateTimeOption {
        fun selectedItem(position: Int, columnResult: Int)
    }

    override fun getItemCount(): Int {
        return timeSlotList.size
    }

    /**
     * The cast assumes every holder comes from onCreateViewHolder. A row with no key 0 leaves the
     * left column untouched.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as TimeSlotOptionListHolder).run {
            timeSlotList[position].let {
                // left column
                it[0]?.let {
                    titleTextBoxLeft.text = it.title ?: ""
                    // The listener captures position at bind time, so a tap on the left column of
                    // row 3 reports selectedItem(3, 0).
                    leftTextboxLayout.setOnClickListener {
                        updateOption?.selectedItem(position, 0)
                    }
                    leftTextboxLayout.visibility = View.VISIBLE
                    titleTextBoxLeft.visibility = View.VISIBLE
                    // "TRUE" or "true" picks the selected border, while null, "false" or any other
                    // text picks the unselected one.
                    if (StringUtils.hasText(it.selected)
                        && "true".equals(
                            it.selected,
                            true
                        )
                    ) {
                        leftTextboxLayout.background = MVBApplication.getAppContext().resources.getDrawable(
                            R.drawable.size_selction_selceted_background_border
                        )
                    } else {
                        leftTextboxLayout.background = MVBApplication.getAppContext().resources.getDrawable(
                            R.drawable.size_selction_unselceted_background_border
                        )
                    }
                }
                // right column
                setRightColumn(timeSlot = it[1], holder = this, position)
            }
        }
    }

    /**
     * Mirrors the left-column code for key 1 but sets visibility after the background, and a null
     * slot changes nothing.
     */
    private fun setRightColumn(timeSlot: TimeSlot?, holder: TimeSlotOptionListHolder, position: Int) {
        timeSlot?.let {
            holder.titleTextBoxRight.text = it.title ?: ""
            holder.rightTextboxLayout.setOnClickListener {
                updateOption?.selectedItem(position, 1)
            }
            if (StringUtils.hasText(it.selected)
                && "true".equals(
                    it.selected,
                    true
                )
            ) {
                holder.rightTextboxLayout.background = MVBApplication.getAppContext().resources.getDrawable(
                    R.drawable.size_selction_selceted_background_border
                )
            } else {
                holder.rightTextboxLayout.background = MVBApplication.getAppContext().resources.getDrawable(
                    R.drawable.size_selction_unselceted_background_border
                )
            }
            holder.rightTextboxLayout.visibility = View.VISIBLE
            holder.titleTextBoxRight.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.sdd_time_slot_adapter_view, viewGroup, false)
        return TimeSlotOptionListHolder(view)
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class TimeSlotOptionListHolder(view: View) : RecyclerView.ViewHolder(
        view
    ) {
        val leftTextboxLayout: LinearLayout =
            view.findViewById(R.id.leftTextboxLayout)
        val rightTextboxLayout: LinearLayout =
            view.findViewById(R.id.rightTextboxLayout)
        val titleTextBoxLeft: MVBTextView =
            view.findViewById(R.id.titleTextBoxLeft)
        val titleTextBoxRight: MVBTextView =
            view.findViewById(R.id.titleTextBoxRight)
    }
}
