/*
 * Shows a list of TradeInOption entries as radio-button rows in a RecyclerView and reports taps
 * through TradeInOptionListener. Each row is inflated from R.layout.radio_button. onBindViewHolder
 * fills the title and subtitle, hiding any that are blank, and checks the radio when isSelected is
 * "Y" in any case. Taps on a row's container reach onClick, which reports an option only when its
 * isSelected is "N". The adapter never changes isSelected itself, so the caller must update the
 * flags and refresh the list for a new selection to show.
 */
package com.fenlato.data.business_internet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.attrs.ViewIds
import app.device.TradeInOption
import app.text.hasText
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

class FiveGInternetOwnershipDetailsAdapter(
    itemList: List<TradeInOption>,
    val listener: TradeInOptionListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemCount applies !! to this list, so setting it to null throws on the next count.
     */
    var itemList: List<TradeInOption>? = itemList
    var optionListener: TradeInOptionListener? = listener

    /**
     * Receives the tapped option together with its adapter position.
     */
    interface TradeInOptionListener{
        fun onOption(option: TradeInOption, position: Int)
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v),View.OnClickListener {
        val title: MVBTextView = itemView.findViewById(ViewIds.title)
        val subTitle: MVBTextView = itemView.findViewById(ViewIds.sub_title)
        val radioBtn: RadioButton = itemView.findViewById(ViewIds.radio_btn)
        val currentContainer: RelativeLayout = itemView.findViewById(ViewIds.currentContainer)

        init {
            // The radio button cannot be tapped itself, so taps fall through to the surrounding
            // row container.
            radioBtn.isClickable = false
            currentContainer.setOnClickListener(this@ItemViewHolder)
        }

        override fun onClick(p0: View?) {
            when(p0?.id){
                R.id.currentContainer,
                R.id.radio_btn ->{
                    // NO_POSITION means the row is no longer bound to an item, and passing it to
                    // get would throw.
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        // Only an option that is not yet selected is reported
                        if (itemList?.get(adapterPosition)?.isSelected.equals(
                                "N",
                                true
                            )
                        ) {
                            // An option with isSelected "n" is reported. One with "Y" or a null
                            // flag is ignored.
                            optionListener?.onOption(itemList?.get(adapterPosition)!!,adapterPosition)
                        }
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.radio_button, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always succeeds, because onCreateViewHolder creates only ItemViewHolder.
        val itemHolder = holder as ItemViewHolder

        // The title must be non-null here or !! throws. An empty title is cleared and hidden.
        if (itemList?.get(position)?.title!!.hasText()) {
            with(itemHolder) {
                // The radio is made visible only in this branch. A recycled row keeps whatever
                // radio visibility it had before.
                radioBtn.visibility = View.VISIBLE
                title.visibility  = View.VISIBLE
                title.text = itemList?.get(position)?.title!!
            }
        } else {
            itemHolder.title.text = ""
            itemHolder.title.visibility = View.GONE
        }

        // A subtitle that is null or blank hides the view but leaves its previous text in place.
        if (itemList?.get(position)?.subTitle.hasText()) {
            itemHolder.subTitle.text = itemList?.get(position)?.subTitle
            itemHolder.subTitle.visibility = View.VISIBLE
        } else {
            itemHolder.subTitle.visibility = View.GONE
        }

        // A null isSelected turns the safe-call chain into null and !! throws. "y" checks the
        // radio, while "N" or any other value unchecks it.
        itemHolder.radioBtn.isChecked =
            itemList?.get(position)?.isSelected?.equals("Y",true)!!
    }

    override fun getItemCount(): Int {
        return itemList!!.size
    }
}
