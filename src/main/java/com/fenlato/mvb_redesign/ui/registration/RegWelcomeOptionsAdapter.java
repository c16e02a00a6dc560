/*
 * Shows a list of OptionItem rows as a single-choice radio list. A row tap travels from
 * RegisterOptionsRowHolder.onClick through onItemClicked to updateList. updateList stores the
 * position, redraws the rows and reports the chosen key to the OptionSelectedListener.
 * onBindViewHolder checks only the row at selectedPosition and writes "true" or "false" into each
 * bound item's selected flag.
 */
package com.fenlato.mvb_redesign.ui.registration;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import app.option.OptionItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.datahub.ListItemClickListener;

import java.util.List;

import util.ListUtils;

public class RegWelcomeOptionsAdapter extends RecyclerView.Adapter implements ListItemClickListener {
    private List<OptionItem> dataList;
    /**
     * -1 means no row is chosen.
     */
    private int selectedPosition = -1;
    private OptionSelectedListener listener;

    public RegWelcomeOptionsAdapter(List<OptionItem> dataList, OptionSelectedListener listener) {
        this.dataList = dataList;
        this.listener = listener;
    }

    /**
     * Redraws only when the position changes, but reports to the listener on every click,
     * including a repeat click on the same row. A position of -1 is stored but never reported.
     */
    private void updateList(int position) {
        if (selectedPosition == -1 || selectedPosition != position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
        if (ListUtils.isNotEmpty(dataList) && selectedPosition > -1) {
            listener.onOptionSelected(true, dataList.get(selectedPosition).getKey(), selectedPosition);
        }
    }

    @Override
    public int getItemCount() {
        // Expects a non-null list.
        return dataList.size();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RegisterOptionsRowHolder registerOptionsRowHolder = (RegisterOptionsRowHolder) holder;

        // check if item selected
        if (selectedPosition == position) {
            registerOptionsRowHolder.registerOptionRadioButton.setChecked(true);
            // The flag is written during binding, so only rows that have been bound carry the
            // current choice.
            dataList.get(position).setSelected("true");
        } else {
            registerOptionsRowHolder.registerOptionRadioButton.setChecked(false);
            dataList.get(position).setSelected("false");
        }
        registerOptionsRowHolder.registerOptionTextView.setText(dataList.get(position).getTitle());
        registerOptionsRowHolder.registerOptionDescription.setText(dataList.get(position).getSubTitle());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.register_options_row, viewGroup, false);
        // Passes this adapter as the click listener, so row taps come back to onItemClicked.
        return new RegisterOptionsRowHolder(inflate, this);
    }

    @Override
    public void onItemClicked(int position) {
        updateList(position);
    }

    /**
     * Sets the position without redrawing or notifying the listener; callers call
     * notifyDataSetChanged themselves.
     */
    public void setSelectedPosition(int i) {
        selectedPosition = i;
    }

    public static class RegisterOptionsRowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ListItemClickListener listener;
        @BindView(R.id.registerOptionRadioButton)
        RadioButton registerOptionRadioButton;
        @BindView(R.id.registerOptionTextView)
        MVBTextView registerOptionTextView;
        @BindView(R.id.registerOptionDescription)
        MVBTextView registerOptionDescription;

        public RegisterOptionsRowHolder(View view, ListItemClickListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row's current adapter position, or -1
            // (RecyclerView.NO_POSITION) when it has none.
            listener.onItemClicked(getAdapterPosition());
        }
    }

    public interface OptionSelectedListener {
        void onOptionSelected(boolean isOptionSelected, String key, int position);
    }
}
