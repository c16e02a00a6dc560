/*
 * Shows SelectableOption entries as radio buttons, each checked according to its option's selected
 * flag. A tap reports the position, the option and the isOwnershipAdapter flag to the listener, so
 * a shared listener can tell which list the tap came from. The adapter does not change selection
 * itself: the option's flag only shows again after the caller rebinds.
 */
package com.fenlato.ui.business_internet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.fiveg.model.SelectableOption
import com.fenlato.R

class FiveGInternetOwnershipDetailsAdapter(var ownershipOptionList: List<SelectableOption>?,
                                           val listener: ListItemClickListener?,
                                           val isOwnershipAdapter : Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list gives zero rows, so onBindViewHolder and onClick only run when the list is
     * non-null.
     */
    override fun getItemCount(): Int = ownershipOptionList?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemViewHolder
        // selected must not be null for any option, or the !! throws while binding.
        itemHolder.rdButton.isChecked = ownershipOptionList!![position].selected!!
        itemHolder.rdButton.text = ownershipOptionList!![position].optionLabel
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val lInflater = LayoutInflater.from(parent.context);
        val view = lInflater.inflate(R.layout.radio_button, parent, false);
        return ItemViewHolder(view);
    }

    inner class ItemViewHolder(v: View): RecyclerView.ViewHolder(v), View.OnClickListener {
        val rdButton: RadioButton = v.findViewById(R.id.rdButton)

        init {
            rdButton.setOnClickListener(this)

        }


        override fun onClick(v: View) {
            if (listener == null) return
            if (adapterPosition != RecyclerView.NO_POSITION && v.id == R.id.rdButton) {
                // The option is read again at the current adapterPosition, so the callback gets
                // the entry that sits at the tapped row now.
                listener.onRadioClicked(adapterPosition, ownershipOptionList?.get(adapterPosition)!!, isOwnershipAdapter);

            }
        }

    }

    interface ListItemClickListener {
        fun onRadioClicked(position: Int, selectedOption: SelectableOption, isRadioItem: Boolean);
    }


    companion object {
        private val TAG: String = FiveGInternetOwnershipDetailsAdapter::class.java.simpleName
    }
}
