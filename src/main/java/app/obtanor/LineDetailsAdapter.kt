/*
 * Renders LineDetailsItem entries as rows with a key text and a value text. It holds no state
 * beyond the list it was given and has no click handling.
 */
package app.obtanor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.address911.LineDetailsItem
import com.fenlato.ui.customcomponent.MVBTextView
import resources.R

/**
 * Line details key/value list adapter
 */
class LineDetailsAdapter(private val items: List<LineDetailsItem>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View Holder
     */
    inner class LineDetailsViewHolder(v: View) :
        RecyclerView.ViewHolder(v) {
        val keyView: MVBTextView = itemView.findViewById(R.id.lineDetailsKey)
        val valueView: MVBTextView = itemView.findViewById(R.id.lineDetailsValue)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineDetailsViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.sub_feature_line_details_item_ds, parent, false)
        return LineDetailsViewHolder(view)
    }

    /**
     * A null list reports 0 rows, so binding never indexes it. With 3 items, positions 0 to 2 are
     * bound.
     */
    override fun getItemCount(): Int {
        return if (items != null) {
            items.size
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      // The cast holds because onCreateViewHolder only creates LineDetailsViewHolder instances.
      val holder1: LineDetailsViewHolder = holder as LineDetailsViewHolder
        holder1.keyView.setText(items!![position].key)
        holder1.valueView.setText(items!![position].value)
    }

}
