/*
 * Shows a list of titled category items, one row per item displaying its title, and reports a
 * tapped row to the supplied ClickEvent by its adapter position. The list is read directly on each
 * count and bind, so it must be non-null whenever the RecyclerView queries it.
 */
package com.fenlato.ui.accessories.nse

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.attrs.ViewIds
import app.model6.TitledCategoryItem
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

class AddADeviceScreenListAdapter(private var deviceTypesList: ArrayList<TitledCategoryItem>?, private var clickListener: ClickEvent) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return deviceTypesList!!.size
    }

    inner class ListItemHolder(v: View) : RecyclerView.ViewHolder(v){
        val rowContainer: LinearLayout = itemView.findViewById<LinearLayout>(ViewIds.rowContainer)
        val deviceTypeTxt: MVBTextView = itemView.findViewById<MVBTextView>(ViewIds.deviceTypeTxt)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ListItemHolder.
        var itemHolder = holder as ListItemHolder
        itemHolder.deviceTypeTxt.setText(deviceTypesList!![position].title)
        itemHolder.rowContainer.setOnClickListener {
            // The position is read at click time rather than captured at bind time, so a row that
            // has since moved reports its current index, and a row being removed (NO_POSITION) is
            // ignored.
            if(itemHolder.adapterPosition != RecyclerView.NO_POSITION)
                clickListener.uponItemClicked(itemHolder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return ListItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.nse_add_a_device_screen_row_item, parent, false))
    }

    interface ClickEvent {
        fun uponItemClicked(position: Int)
    }
}
