package app.syvavia

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.galmelio.AlertThreshold

/**
 * The spend-alert thresholds of the bill-alert screen, one check box a row. A checked row is an
 * alert the user wants (its disable flag is set, which is what the screen counts as selected);
 * each change is reported through SelectionListener. Rows show the threshold key with its dollar
 * amount, or with the alert amount once the user has edited the amount.
 */
class ThresholdListAdapter(
    private val items: List<AlertThreshold>,
    private val amount: String?,
    private val amountEdited: Boolean,
    private val listener: SelectionListener?
) : RecyclerView.Adapter<ThresholdListAdapter.ThresholdHolder>() {

    interface SelectionListener {
        fun onSelectionChanged()
    }

    class ThresholdHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThresholdHolder {
        val checkBox = CheckBox(parent.context)
        checkBox.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ThresholdHolder(checkBox)
    }

    override fun onBindViewHolder(holder: ThresholdHolder, position: Int) {
        val item = items[position]
        val shownAmount = if (amountEdited && !amount.isNullOrEmpty()) item.alertAmt else item.dollarAmt
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.text = listOfNotNull(item.key, shownAmount).joinToString(" ")
        holder.checkBox.isChecked = item.disable
        holder.checkBox.setOnCheckedChangeListener { _, checked ->
            item.disable = checked
            listener?.onSelectionChanged()
        }
    }

    override fun getItemCount(): Int = items.size
}
