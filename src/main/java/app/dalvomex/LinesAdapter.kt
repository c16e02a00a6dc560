/*
 * Shows a list of KeyValue pairs as rows, one row per pair. Each row puts the key in the number
 * view and the value in the sub-header, or "-" when the value is empty. The status, arrow and
 * separator views are hidden on every bind. A null list gives zero rows.
 */
package app.dalvomex

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.prisatia.model.KeyValue
import app.screen8.SectionsScreenModel
import com.fenlato.ui.customcomponent.MVBTextView
import resources.LayoutAndIdIds
import resources.ViewIds

class LinesAdapter(private val items: List<KeyValue>?, private val model: SectionsScreenModel?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null list counts as zero items, so onBindViewHolder, with its items!!, is reached only
        // when the list exists.
        items?.let { return items.size }
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only LineViewHolder.
        val mHolder = holder as LineViewHolder
        mHolder.tvMtnNumber.text = items!![position].key
        mHolder.tvMtnStatus.visibility = View.GONE
        // Null and "" both count as empty here, so either one shows "-".
        if (!TextUtils.isEmpty(items[position].value)) {
            mHolder.tvMtnSubHeader.text = items[position].value
        } else {
            mHolder.tvMtnSubHeader.text = "-"
        }
        // These views are hidden on every bind, since recycled holders could otherwise keep
        // another row's state.
        mHolder.imgArrowRight.visibility = View.GONE
        mHolder.lineSeparator.visibility = View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val view: View = LayoutInflater.from(parent.context).inflate(LayoutAndIdIds.resourceK0, parent, false)
        return LineViewHolder(view)
    }

    /**
     * Looks up each view once per holder, so a bind does no view searches.
     */
    inner class LineViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val tvMtnNumber: MVBTextView = itemView.findViewById(ViewIds.tvMtnNumber)
        val tvMtnStatus: MVBTextView = itemView.findViewById(ViewIds.tvMtnStatus)
        val tvMtnSubHeader: MVBTextView = itemView.findViewById(ViewIds.tvMtnSubHeader)
        val imgArrowRight: ImageView = itemView.findViewById(ViewIds.imgArrowRight)
        val lineSeparator: View = itemView.findViewById(ViewIds.lineSeparator)

    }

    companion object {
        private val TAG = LinesAdapter::class.java.simpleName
    }


}
