/*
 * Shows each entry of the model's items as a row with a title, subtitle and radio button, and
 * tells an optional listener when a row becomes checked. onBindViewHolder casts the entry at the
 * position to TradeInCreditOption and passes it to the holder's bind. bind fills the text, sets
 * the checked state from isSelected, and only then attaches the change listener. The listener
 * field is read when a check changes, not at bind time, so it can be set or replaced after the
 * rows are bound.
 */
package app.parcel2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.device.TradeInCreditOption
import app.screen6.LearnMoreScreenModel
import com.fenlato.R
import com.fenlato.ui.customcomponent.CustomRadioButton
import com.fenlato.ui.customcomponent.MVBTextView
import text.StringUtils

class LandingListAdapter(private var model: LearnMoreScreenModel):
    RecyclerView.Adapter<LandingListAdapter.OptionViewHolder>() {

    var listener:OnOptionSelectedListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val rootView = LayoutInflater.from(parent.context).
        inflate(R.layout.trade_in_landing_list_item, parent, false)
        return OptionViewHolder(rootView)
    }

    override fun getItemCount(): Int {
        return model.items.size
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        // The cast throws ClassCastException if an entry in model.items is not a
        // TradeInCreditOption.
        holder.bind(model.items[position] as TradeInCreditOption)
    }

    inner class OptionViewHolder(itemView: View):
        RecyclerView.ViewHolder(itemView) {

        private val title = itemView.findViewById<MVBTextView>(R.id.title)
        private val subTitle = itemView.findViewById<MVBTextView>(R.id.sub_title)
        private val radioButton = itemView.findViewById<CustomRadioButton>(R.id.radio_btn)

        private fun onCheckedChanged(option: TradeInCreditOption, radioButton:CompoundButton, checked:Boolean){
            // Only a change to checked is reported; unchecking is ignored, so the listener sees
            // each newly chosen option once.
            if(checked){
                listener?.onOptionSelected(option)
            }
        }

        fun bind(option: TradeInCreditOption) {

            // Visibility is only ever set to VISIBLE here, so an empty title leaves the title and
            // radio button as the layout or an earlier bind left them.
            if(StringUtils.isNotEmpty(option.title)){
                radioButton.visibility = View.VISIBLE
                title.visibility = View.VISIBLE
                title.setText(option.title)
            }

            if(StringUtils.isNotEmpty(option.description)){
                subTitle.text  = option.description
                subTitle.visibility = View.VISIBLE
            }

            // Detaching the listener first keeps the programmatic isChecked changes below from
            // reaching onCheckedChanged and firing onOptionSelected for the row being bound.
            radioButton.setOnCheckedChangeListener(null)
            // Only an exact, case-sensitive "Y" checks the button; any other value leaves it unchecked.
            radioButton.isChecked = false
            if(option.isSelected != null && option.isSelected == "Y"){
                radioButton.isChecked  = true
            }

            // The lambda captures this bind's option, so a recycled holder reports the item it
            // currently shows.
            radioButton.setOnCheckedChangeListener { radioButton, checked ->
                onCheckedChanged(option,radioButton,checked)
            }

        }
    }
}
