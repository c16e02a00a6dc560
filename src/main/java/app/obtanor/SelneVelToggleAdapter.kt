/*
 * Shows one toggle row per StatusListItem and, when the user flips a toggle, posts the new state
 * through the SelnevelController. Each request uses the item's pageLink as its resource URL and
 * nests the device fields inside a top-level map that also carries a timestamp, the user and the
 * group.
 */
package app.obtanor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.fenlato.data.common.Action
import com.fenlato.ui.customcomponent.MVBTextView
import app.address911.StatusListItem
import injection2.SelnevelController
import resources.LayoutAndIdIds
import resources.ViewIds
import screens.models.DeviceDialogModel

class SelneVelToggleAdapter(
    private val items: List<StatusListItem>?,
    private val addRemoveSelneVelPresenter: SelnevelController,
    private val screenModel: DeviceDialogModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ToggleViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val titleView: MVBTextView = itemView.findViewById(ViewIds.toggleTitle)
        val toggleButton: ToggleButton = itemView.findViewById(ViewIds.toggleButton)
    }

    /**
     * Holds only the most recently bound holder, since onBindViewHolder overwrites it on every
     * bind.
     */
    private lateinit var viewHolder: ToggleViewHolder

    private fun onToggleChanged(position: Int, buttonView: CompoundButton, isChecked: Boolean) {
        sendToggleUpdate(isChecked, position)
    }

    /**
     * Builds deviceDetails from the header deviceId, deviceNumberLbl and the boolean status. It
     * then wraps them with a millisecond timestamp string, userId and a groupId taken from
     * deviceTypeLbl.
     */
    private fun sendToggleUpdate(status: Boolean, position: Int) {

        val action = Action()
        action.resourceUrl = items!![position].pageLink
        val requestParams: MutableMap<String, Any?> = HashMap()
        // screenModel.headers must be non-null; a missing deviceId key is sent as null.
        val fields = screenModel.headers!!

        requestParams["deviceId"] = fields["deviceId"]
        requestParams["lineNumber"] = screenModel.deviceNumberLbl
        requestParams["status"] = status
        val req: MutableMap<String, Any?> = HashMap()

        req["timestamp"] = System.currentTimeMillis().toString()
        req["userId"] = screenModel.userId
        req["groupId"] = screenModel.deviceTypeLbl
        req["deviceDetails"] = requestParams

        addRemoveSelneVelPresenter.updateSelnevelToggle(action, req)
    }

    override fun getItemCount(): Int {
        // A null item list shows no rows.
        return items?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToggleViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(LayoutAndIdIds.selnevel_devices_list_form_item, parent, false)
        return ToggleViewHolder(v)
    }

    /**
     * Clears the listener before setting isChecked, so restoring a recycled row's state does not
     * fire onToggleChanged and send a request. Each item's status must be non-null, and the new
     * listener keeps the position passed to this bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        viewHolder = holder as ToggleViewHolder

        viewHolder.titleView.text = items!![position].title
        (viewHolder.toggleButton).setOnCheckedChangeListener(null)
        (viewHolder.toggleButton).isChecked = items[position].status!!

        (viewHolder.toggleButton).setOnCheckedChangeListener { buttonView, isChecked ->
            onToggleChanged(position, buttonView, isChecked)
        }
    }
}
