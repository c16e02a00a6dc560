/*
 * Shows a list of strings as single-choice radio rows. Each row holder passes its clicks, as an
 * adapter position, to onItemClicked, which records the chosen text in CallForwardingCache.
 * updateList then moves the selection, redraws the rows and reports the chosen text to the
 * ListUpdation callback. selectedPosition is the only selection state, and onBindViewHolder
 * derives each row's checked state from it.
 */
package com.fenlato.ui.transactions.call_forwarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.transactions.CallForwardingCache;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.datahub.ListItemClickListener;

import java.util.List;

public class RadioButtonListAdapter extends RecyclerView.Adapter
        implements ListItemClickListener {

    private List<String> dataList;
    /**
     * -1 means no row is selected, so every radio button binds unchecked.
     */
    private int selectedPosition = -1;
    private ListUpdation listUpdation;

    /**
     * Does not redraw; rows show the new choice only after their next bind.
     */
    public void setSelectedPosition(int i) {
        this.selectedPosition = i;
    }

    public interface ListUpdation {
        void updateRadioOptions(boolean b, String selectedBtnText);
    }

    private void updateList(int pos) {
        // Redraws only when the selection actually changes, but the callback below fires on every
        // valid click, including a repeat tap on the chosen row.
        if (selectedPosition == -1 || selectedPosition != pos) {
            selectedPosition = pos;
            notifyDataSetChanged();
        }
        listUpdation.updateRadioOptions(true, dataList.get(selectedPosition));
    }

    public RadioButtonListAdapter(List<String> dataList, ListUpdation listUpdation) {
        this.dataList = dataList;
        this.listUpdation = listUpdation;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RadioOptionsRowHolder viewHolder = (RadioOptionsRowHolder) holder;
        viewHolder.radioButtonOption.setChecked(selectedPosition == position);
        viewHolder.radioOptionTextView.setText(dataList.get(position));
        viewHolder.radioOptionTextView.setText(dataList.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.radio_button_layout, parent, false);
        return new RadioOptionsRowHolder(view, this);
    }

    @Override
    public void onItemClicked(int positionClicked) {
        // getAdapterPosition returns NO_POSITION when the holder is no longer bound; that value
        // and out-of-range positions are ignored.
        if (positionClicked != RecyclerView.NO_POSITION && positionClicked < dataList.size()) {
            CallForwardingCache.getCallForwardingCacheInstance().setCallForwardingType(dataList.get(positionClicked).trim());
            updateList(positionClicked);
        }
    }

    public static class RadioOptionsRowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView
        RadioButton radioButtonOption;
        @BindView
        MVBTextView radioOptionTextView;
        private final ListItemClickListener callback;

        public RadioOptionsRowHolder(View itemView, ListItemClickListener callBack) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is clickable, not only the radio button.
            itemView.setOnClickListener(this);
            this.callback = callBack;
        }

        @Override
        public void onClick(View v) {
            callback.onItemClicked(getAdapterPosition());
        }

    }
}
