/*
 * Shows each entry of the model's line list as a labeled checkbox row and passes user toggles to a
 * registered SelectionListener. onCreateViewHolder inflates rows into ItemViewHolder.
 * onBindViewHolder reads the entry's selected flag and the model's counter to set the checked
 * state, background and enabled state. It then attaches a listener that routes changes through
 * notifyItemChecked. The adapter only reads selected and counter, so the two-line limit shows on a
 * row only after that row is bound again.
 */
package app.zenveza

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.attrs.ViewIds
import app.model2.LineSelection
import app.model2.MtnList
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

class CompareLineSelectionAdapter(private var selectionModel: MtnList?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val tag: String = CompareLineSelectionAdapter::class.java.simpleName
    private var selectionListener: SelectionListener? = null
    override fun getItemCount(): Int {
        // A null model or a null line list gives zero rows.
        return selectionModel?.lineList?.size ?: 0
    }

    fun setSelectionListener(selectionListener: SelectionListener?) {
        this.selectionListener = selectionListener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        // The cast holds because onCreateViewHolder only creates ItemViewHolder instances.
        val vh = holder as ItemViewHolder
        val title = selectionModel?.lineList?.get(position)?.mtn
        // A null or empty title leaves the label with whatever text the holder already had.
        if (!TextUtils.isEmpty(title)) {
            vh.label.text = title
        }

        val checkedState = selectionModel?.lineList?.get(position)?.selected
        // The `!!` throws if the model, the list, the entry or its selected flag is null; the
        // selected state set here decides the background below.
        vh.checkBox.setSelected(checkedState!!)
        // The old listener is cleared first so that setting isChecked during a bind does not
        // report a change the user never made.
        vh.checkBox.setOnCheckedChangeListener(null)
        vh.checkBox.isChecked = checkedState

        val counter = selectionModel?.counter ?: 0
        if (vh.checkBox.isSelected) {
            vh.checkBox.setBackgroundResource(R.drawable.rebrand_checkboxselected)
        } else {
            vh.checkBox.setBackgroundResource(R.drawable.rebrand_checkbox_unselected)
        }
        // At most two lines may be selected; unselected lines are disabled once the limit is reached
        if (selectionModel?.lineList?.get(position)?.selected!!) {
            vh.checkBox.isEnabled = true
        } else if (counter >= 2) {
            vh.checkBox.isEnabled = false
            vh.checkBox.setBackgroundResource(R.drawable.rebrand_paybill_checkbox_disable_gray)
        } else
            vh.checkBox.isEnabled = true

        // The lambda captures the position at bind time, and each bind replaces the listener.
        vh.checkBox.setOnCheckedChangeListener { compoundButton, checkedChanged ->
            notifyItemChecked(position, compoundButton, checkedChanged)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.getContext())
        val itemView = inflater.inflate(R.layout.compare_line_selection_screen_listitem, viewGroup, false)
        return ItemViewHolder(itemView)
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets its own view type, so a holder is only reused for the same position.
        return position
    }

    /**
     * With no listener the event is dropped; an index outside the list makes get throw.
     */
    private fun notifyItemChecked(itemIndex: Int, view: CompoundButton, checkedChanged: Boolean) {
        if (selectionListener == null) {
            return
        }
        val item = selectionModel?.lineList?.get(itemIndex)
        selectionListener?.onSelectionChanged(item, itemIndex, checkedChanged)
    }

    interface SelectionListener {
        fun onSelectionChanged(option: LineSelection?, position: Int, checked: Boolean)
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        val label: MVBTextView = itemView.findViewById(ViewIds.mtn)
        val checkBox: CheckBox = itemView.findViewById(ViewIds.mtnCheckbox)
        private val mainLayout: LinearLayout

        init {
            mainLayout = itemView.findViewById(ViewIds.linearLayout_Main)
        }

    }

}
