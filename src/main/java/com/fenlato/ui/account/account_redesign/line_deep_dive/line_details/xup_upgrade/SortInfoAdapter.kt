/*
 * Shows sort options as radio-button rows and reports the tapped row's position to a ClickEvent
 * listener. Before any tap, each radio button reflects its item's isChecked. After a tap,
 * selectedPosition decides which row is checked, and that choice is written back into the items as
 * each row is bound.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.attrs.ViewIds
import app.filters.model.SortList
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

class SortInfoAdapter(private var sortList: ArrayList<SortList>?, private var clickListener: ClickEvent) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface ClickEvent {
        fun uponItemClicked(position: Int)
    }

    /**
     * -1 means no tap yet, so binding falls back to the items' own isChecked values.
     */
    private var selectedPosition = -1

    override fun getItemCount(): Int {
        return if (sortList != null) sortList!!.size
        else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listHolder = holder as ListViewHolder
        listHolder.radioOptionTextView.text = sortList!![position].name
        listHolder.radioButtonOption.isChecked = sortList!![position].isChecked
        // For example, with three items where item 1 arrived checked, tapping row 2 and rebinding
        // sets items 0 and 1 to unchecked and item 2 to checked, in both the radio buttons and the
        // model.
        if (selectedPosition != -1) {
            listHolder.radioButtonOption.isChecked = selectedPosition == position
           sortList?.get(position)?.isChecked = selectedPosition == position;
        }
        listHolder.sortItemLayout.setOnClickListener {
            if (listHolder.adapterPosition > -1) {
                // Taps on the row already selected, or on a holder no longer bound
                // (adapterPosition -1), are ignored. Otherwise notifyDataSetChanged schedules a
                // full rebind that moves the check, and the listener is then told the new
                // position.
                if (selectedPosition != listHolder.adapterPosition) {
                    selectedPosition = position
                    listHolder.radioButtonOption.isChecked = true
                    notifyDataSetChanged()
                    clickListener.uponItemClicked(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val itemLayoutView: View = LayoutInflater.from(parent.context).inflate(R.layout.radio_button_item, parent, false)
        return ListViewHolder(itemLayoutView)
    }

    inner class ListViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val radioOptionTextView: MVBTextView = v.findViewById(ViewIds.radioOptionTextView)
        val radioButtonOption: RadioButton = v.findViewById(ViewIds.radioButtonOption)
        val sortItemLayout: LinearLayout = v.findViewById(ViewIds.sortItemLayout)
    }
}
