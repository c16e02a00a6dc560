/*
 * Binds each TradeInOption to a row with a title, subtitle and radio button. The button is checked
 * when isSelected equals "Y", ignoring case. The button itself is not clickable; taps on the row's
 * container reach the holder's onClick. onClick calls the listener with the option and position
 * only when that option's isSelected equals "N", ignoring case. Nothing shown here changes
 * isSelected, so the checked button moves only when the caller updates the options and rebinds.
 */
package app.parcel2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.attrs.ViewIds
import app.device.TradeInOption
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView
import text.StringUtils

/**
 * Lists trade-in options as radio rows; tapping a row that is not yet selected notifies the listener.
 */
class TradeInOptionsAdapter2(itemList: List<TradeInOption>,
                             private val clickListener: OnOptionClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnOptionClickListener {
        fun onOption(option: TradeInOption, position: Int)
    }
    var itemList: List<TradeInOption>? = itemList
        private set
    var listener: OnOptionClickListener? = clickListener
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v = inflater.inflate(R.layout.trade_in_landing_adapter, parent, false)
        return ItemViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder: ItemViewHolder = holder as ItemViewHolder
        // A null title throws NullPointerException at the !!. An empty title clears and hides the
        // title, while the radio button keeps whatever visibility it had.
        if(StringUtils.isNotEmpty(itemList?.get(position)?.title!!)){
            itemHolder.radioBtn.visibility = View.VISIBLE
            itemHolder.title.visibility = View.VISIBLE
            itemHolder.title.text = itemList?.get(position)?.title!!
        }else{
            itemHolder.title.text = ""
            itemHolder.title.visibility = View.GONE
        }
        if(StringUtils.isNotEmpty(itemList?.get(position)?.subTitle)){
            itemHolder.subTitle.text  = itemList?.get(position)?.subTitle
            itemHolder.subTitle.visibility = View.VISIBLE
        }else{
            itemHolder.subTitle.visibility = View.GONE
        }
        // For example, "y" or "Y" checks the button and "N" unchecks it. A null isSelected throws
        // NullPointerException at the !!.
        itemHolder.radioBtn.isChecked = itemList?.get(position)?.isSelected?.equals("Y",true)!!

    }

    override fun getItemCount(): Int {
        return itemList!!.size
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener{
        val title = itemView.findViewById<MVBTextView>(ViewIds.title)
        val subTitle = itemView.findViewById<MVBTextView>(ViewIds.sub_title)
        val radioBtn = itemView.findViewById<RadioButton>(ViewIds.radio_btn)
        private val container = itemView.findViewById<RelativeLayout>(ViewIds.currentContainer)
        init {
            // With the button not clickable, every tap goes through the container's listener.
            radioBtn.isClickable = false
            container.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val id = v?.id
            // NO_POSITION is returned while the row is being removed or a data change awaits
            // layout; such taps are dropped.
            if ((id != null && id == R.id.currentContainer || id != null && id == R.id.radio_btn)
                && adapterPosition != RecyclerView.NO_POSITION) {
                // Only an option marked "N" (any case) notifies. "Y", null or any other value is
                // ignored, so tapping the already selected row does nothing.
                if (
                    itemList?.get(adapterPosition)?.isSelected?.equals("N", true)?.
                    takeIf { it }
                    ?:false) {
                    listener?.onOption(itemList!![adapterPosition], adapterPosition)
                }
            }
        }
    }

}
