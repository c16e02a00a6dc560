/*
 * Shows SIM preference items as a single-choice list, each row giving a name, a description and a
 * radio button. At first each row's checked state comes from the item's own "Y" flag. After the
 * first tap, selectedPosition overrides those flags, and each bind writes "Y" or "N" back into the
 * shared items, so the list passed in reflects the user's choice. A tap rebinds every row and then
 * reports the index to the ClickEvent listener.
 */
package com.fenlato.ui.esim

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView
import oblavik.SimPreferenceItem
import java.util.ArrayList

class OblaVikListAdapter(
    private var oblaVikList: ArrayList<out SimPreferenceItem?>?,
    private var clickListener: ClickEvent
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * -1 means no row has been tapped yet, so the stored flags alone decide which row is checked.
     */
    private var selectedPosition = -1

    override fun getItemCount(): Int {
        // Requires a non-null list; the fragment creates this adapter only after checking that the
        // list is not empty.
        return oblaVikList!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder1 = holder as ListItemHolder
        holder1.tvHeader.text = oblaVikList!![position]?.name
        holder1.tvSubHeader.text = oblaVikList!![position]?.description
        holder1.radioButtonLineList.isChecked = oblaVikList!![position]?.selected.equals("Y")
        // After a tap the tapped index wins over the stored flag. For example, with
        // selectedPosition 2, row 0 is unchecked and set to "N" even if it was "Y", and row 2
        // becomes "Y".
        if (selectedPosition != -1) {
            holder1.radioButtonLineList.setChecked(selectedPosition == position)
            // Keep the item's "Y"/"N" selection flag in sync with the checked row
            if (selectedPosition == position) {
                if (oblaVikList != null) {
                    val item = oblaVikList!!.get(position)
                    item?.selected = "Y"
                }
            } else {
                if (oblaVikList != null) {
                    val item = oblaVikList!!.get(position)
                    item?.selected = "N"
                }
            }
        }
        // A negative adapterPosition means the holder is no longer bound, so the tap is ignored.
        // Tapping the row that is already selected does nothing. Otherwise notifyDataSetChanged
        // rebinds all rows so the previous choice unchecks before the listener is called.
        holder1.eOblaVikRadioLayout.setOnClickListener { v: View? ->
            if (holder1.adapterPosition > -1) {
                if (selectedPosition != holder1.adapterPosition) {
                    selectedPosition = position
                    notifyDataSetChanged()
                    clickListener.uponItemClicked(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ListItemHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.sim_preferences_screen_adapter, parent, false)
        )
    }

    /**
     * Views are looked up once by ButterKnife when the holder is created.
     */
    inner class ListItemHolder(v: View) : RecyclerView.ViewHolder(v) {
        @BindView(R.id.eOblaVikRadioLayout)
        lateinit var eOblaVikRadioLayout: RelativeLayout

        @BindView(R.id.radioButtonLineList)
        lateinit var radioButtonLineList: RadioButton

        @BindView(R.id.tvHeader)
        lateinit var tvHeader: MVBTextView

        @BindView(R.id.tvSubHeader)
        lateinit var tvSubHeader: MVBTextView

        init {
            ButterKnife.bind(this, v)
        }
    }

    /**
     * Implemented by the host screen so it can react to the index of a newly chosen row.
     */
    interface ClickEvent {
        fun uponItemClicked(position: Int)
    }
}
