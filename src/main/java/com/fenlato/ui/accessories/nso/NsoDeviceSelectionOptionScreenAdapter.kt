/*
 * Shows each OptionsList entry as a row with a radio button, title and subtitle, and reports row
 * taps to an AdapterItemInterface by adapter position. The adapter never changes the list itself.
 * In the fragment, the listener rewrites the defaultOption flags and refreshes the adapter, so the
 * radio states follow the model on the next bind.
 */
package com.fenlato.ui.accessories.nso

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.attrs.ViewIds
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView
import model.OptionsList

class NsoDeviceSelectionOptionScreenAdapter(private val optionsList: List<OptionsList>?, val adapterItemInterface: AdapterItemInterface)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The fragment only builds this adapter when its optionsList is non-null, so the count comes
     * straight from that list.
     */
    override fun getItemCount(): Int {
        return optionsList?.size!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ListItemHolder
        // The radio state is derived only from defaultOption on every bind, so recycled rows never
        // keep a stale check.
        viewHolder.rdOption.isChecked = optionsList?.get(position)!!.defaultOption!!
        // TextUtils.isEmpty treats both null and "" as empty, so a missing title hides the view
        // rather than showing blank space.
        if (!TextUtils.isEmpty(optionsList[position].title)) {
            viewHolder.tvTitle.visibility = View.VISIBLE
            viewHolder.tvTitle.text = optionsList[position].title

        } else {
            viewHolder.tvTitle.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(optionsList[position].subTitle)) {
            viewHolder.tvSubTitle.visibility = View.VISIBLE
            viewHolder.tvSubTitle.text = optionsList[position].subTitle

        } else {
            viewHolder.tvSubTitle.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.nso_device_selection_options_screen_adapter,
                parent, false)
        return ListItemHolder(view)
    }


    interface AdapterItemInterface {
        fun onOptionSelected(position: Int)
    }

    /**
     * Inner class, so the click handler can reach the adapter's listener.
     */
    inner class ListItemHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        private val containerLayout: LinearLayout = itemView.findViewById(ViewIds.y1)
        val rdOption: RadioButton = itemView.findViewById(ViewIds.M8)
        val tvTitle: MVBTextView = itemView.findViewById(ViewIds.ue)
        val tvSubTitle: MVBTextView = itemView.findViewById(ViewIds.ke)

        init {
            // Only the row container is given a click listener; the radio button's own state is
            // always reset from the model when the row is bound.
            containerLayout.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // The position is NO_POSITION while the item is being removed or the data is
            // refreshing, and such taps are dropped rather than sent as -1.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                adapterItemInterface.onOptionSelected(adapterPosition)
            }
        }
    }
}
