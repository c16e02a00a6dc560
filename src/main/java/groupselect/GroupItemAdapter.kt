/*
 * Shows a list of group entries in a RecyclerView. Each row has a name, a subheader built from the
 * member count and time zone, and a selection mark that is visible when the entry is flagged
 * selected. Row taps are passed to the listener by position. The listener owns the selection
 * state, and the adapter reads isSelected only while binding, so the listener must call
 * notifyDataSetChanged after changing it.
 */
package groupselect

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.group2.GroupDetails
import app.screen.switcher.ScreenSwitchModel
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.datahub.ListItemClickListener
import resources.R

class GroupItemAdapter(private val items: List<GroupDetails>?,
                       private val screenModel: ScreenSwitchModel?,
                       val listener: ListItemClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null list counts as empty, so onBindViewHolder, which is only called for positions
        // below this count, never runs with a null items.
        return if (items != null) items.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // The cast holds because onCreateViewHolder only ever creates a GroupViewHolder, whatever
        // the view type.
        val viewHolder = holder as GroupItemAdapter.GroupViewHolder
        viewHolder.groupHeader.setText(items!![i].groupName)
        // Example: count "3 members" and zone "UTC" give "3 members, UTC"; a count alone gives "3
        // members, " with the separator kept; a zone alone gives "UTC"; with neither the subheader
        // stays null.
        var subHeader: String? = null
        if (!TextUtils.isEmpty(items[i].membersCountStr)) {
            subHeader = items[i].membersCountStr + ", "
        }
        if (!TextUtils.isEmpty(items[i].timeZone)) {
            subHeader = (subHeader ?: "") + items[i].timeZone
        }
        viewHolder.groupSubHeader.setText(subHeader)

        if (items[i].isSelected) {
            viewHolder.selectionImage.setVisibility(View.VISIBLE)
        } else {
            viewHolder.selectionImage.setVisibility(View.GONE)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the row's layout params are resolved against it.
        val v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.group_item_selection, parent, false)

        return GroupViewHolder(v)
    }

    inner class GroupViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        private val container: LinearLayout

        val groupHeader: MVBTextView
        val groupSubHeader: MVBTextView
        val selectionImage: ImageView

        init {
            container = v.findViewById(R.id.adapterContainer)
            groupHeader = v.findViewById(R.id.tvGroupHeader)
            groupSubHeader = v.findViewById(R.id.tvGroupSubHeader)
            selectionImage = v.findViewById(R.id.imgSelection)
            // Taps are taken on the whole row container, not on the single text or image views.
            container.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            if (listener == null) {
                return
            }
            // adapterPosition is NO_POSITION while the row's position is pending or the row is
            // detached, so such taps are dropped instead of reporting a stale index.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                listener?.onItemClicked(position)
            }
        }
    }

    companion object {
        private val TAG = GroupItemAdapter::class.java.simpleName
    }
}
