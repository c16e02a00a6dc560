/*
 * Binds a list of key/value pairs into rows whose header shows the key and whose subheader shows
 * the value. It serves as the inner list for each section in CallQueueListAdapter.
 */
package app.callqueue2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.address911.LineDetailsItem
import com.fenlato.ui.customcomponent.MVBTextView
import resources.LayoutAndIdIds
import resources.ViewIds

/**
 * A null list counts as empty, so getItemCount returns 0 and no rows are created or bound.
 */
class CallQueueDetailsAdapter(private val items: ArrayList<LineDetailsItem>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailsViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(LayoutAndIdIds.itemCallQueueDetails, parent, false)
        return DetailsViewHolder(v)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val detailsViewHolder = holder as DetailsViewHolder
        detailsViewHolder.tvHeader.text = items!![position].key
        detailsViewHolder.tvSubHeader.text = items!![position].value
    }

    /**
     * Holds the two text views, looked up once per inflated row, so binding only has to set their
     * text.
     */
    inner class DetailsViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var tvHeader: MVBTextView = itemView.findViewById(ViewIds.tvHeader)
        var tvSubHeader: MVBTextView = itemView.findViewById(ViewIds.tvSubHeader)
    }
}
