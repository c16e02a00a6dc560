/*
 * Shows each string as a radio button in a RecyclerView. Which row is checked comes from the
 * shared TimeSlotSelection's selectedIndex, which a click updates before the listener is told the
 * position and text.
 */
package com.fenlato.ui.business_internet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.fiveg.model.TimeSlotSelection
import com.fenlato.R

class FiveGSelectInstallationDateTimeAdapter(private var listData: List<String>?,
                                             val listener: AdapterClick?,
                                             val timeSlotOptionsObject: TimeSlotSelection?) : androidx.recyclerview.widget.RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private val TAG = FiveGSelectInstallationDateTimeAdapter::class.java.simpleName
    }

    override fun getItemCount(): Int {
        return listData?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe cast, because onCreateViewHolder only ever creates ItemViewHolder.
        holder as ItemViewHolder
        holder.rdButton.text = listData?.get(position)
        // With no TimeSlotSelection no row is checked, and otherwise only the row at selectedIndex
        // is checked.
        holder.rdButton.isChecked = timeSlotOptionsObject != null && timeSlotOptionsObject.selectedIndex == position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.radio_button, parent, false))
    }


    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        val rdButton: RadioButton = v.findViewById(R.id.rdButton)

        init {
            rdButton.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // Records the choice in the shared selection first, so a later rebind checks this row.
            // This handler does not ask the adapter to redraw the other rows.
            timeSlotOptionsObject?.selectedIndex = adapterPosition
            listener?.onRadioSelected(adapterPosition, rdButton.text.toString())
        }
    }

    interface AdapterClick {
        fun onRadioSelected(position: Int, value: String?)
    }
}
