/*
 * Renders each call queue section as a title row that holds its own vertical RecyclerView. The
 * nested rows come from the section's dataList through CallQueueDetailsAdapter. The context passed
 * in is used only to build the nested layout managers.
 */
package app.callqueue2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callcenter.CallQueueDetailsListItem
import com.fenlato.ui.customcomponent.MVBTextView
import resources.LayoutAndIdIds
import resources.ViewIds
import util.ListUtils

class CallQueueListAdapter(private val context: Context?, private val sections: List<CallQueueDetailsListItem>?) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(LayoutAndIdIds.itemCallQueueList, parent,
                false)
        return SectionViewHolder(v)
    }

    override fun getItemCount(): Int {
        return sections?.size ?: 0
    }

    /**
     * A row view may be recycled from another section. Each bind therefore sets a fresh layout
     * manager and, for sections with data, a fresh inner adapter, so no rows carry over from the
     * previous section.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sectionVH = holder as SectionViewHolder
        sectionVH.titleView.text = sections!![position].uiTitle
        sectionVH.nestedList.setHasFixedSize(true)
        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        sectionVH.nestedList.layoutManager = manager
        // The nested adapter is set only when the section has data; otherwise it is cleared.
        if (ListUtils.isNotEmpty(sections[position].dataList)) {
            val subItemAdapter = CallQueueDetailsAdapter(sections[position].dataList)
            sectionVH.nestedList.adapter = subItemAdapter
        } else {
            sectionVH.nestedList.adapter = null
        }
    }

    /**
     * Each row holds a nested list and a title, both found once when the row is inflated.
     */
    inner class SectionViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val nestedList: RecyclerView = itemView.findViewById(ViewIds.nestedList)
        var titleView: MVBTextView = itemView.findViewById(ViewIds.callQueueDetailsTitle)
    }
}
