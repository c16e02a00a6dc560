/*
 * Lists associated devices as rows that show deviceModel, and turns a row tap into
 * AddDeviceFragment.removeDevice with that row's adapter position. The list it holds is the
 * fragment's screenModel.options, so the positions index the same data the fragment reads.
 */
package app.obtanor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.address911.AssociatedDevicesListItem
import com.fenlato.ui.customcomponent.MVBTextView
import resources.R

/**
 * Device list adapter
 */
class DeviceListAdapter(
    private val devices: List<AssociatedDevicesListItem>?,
    val userItemEvent: AddDeviceFragment
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Device view holder
     */
    inner class DeviceViewHolder(v: View) :
        RecyclerView.ViewHolder(v) {

        /**
         * The click listener is set once per holder in init, so a recycled holder keeps it and the
         * position is resolved only when the tap happens.
         */
        private val containerLayout: ConstraintLayout = itemView.findViewById(R.id.associatedDevicesMainContainer)
        val nameView: MVBTextView = itemView.findViewById(R.id.deviceNameTitle)

        init {
            containerLayout.setOnClickListener { v -> onContainerClick(this@DeviceListAdapter, this@DeviceViewHolder, v) }
        }
    }

    /**
     * A null list counts as 0 rows, so onBindViewHolder is never asked to index it.
     */
    override fun getItemCount(): Int {
        return if (devices != null) {
            devices.size
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.custom_associateddevice_items2, parent, false)

        return DeviceViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder1: DeviceViewHolder = holder as DeviceViewHolder
        holder1.nameView.setText(devices!![position].deviceModel)
    }

    /**
     * adapterPosition is read at tap time, so it follows the holder's current place in the adapter
     * rather than the position it was bound at.
     */
    private fun onContainerClick(adapter: DeviceListAdapter, holder: DeviceListAdapter.DeviceViewHolder, v: View) {
        adapter.userItemEvent.removeDevice(holder.adapterPosition)
    }
}
