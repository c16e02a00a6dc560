/*
 * Shows the reset options as a single-choice radio list. A row click travels from
 * RvmpOptionsRowHolder.onClick to onItemClicked to updateList. updateList records the chosen
 * index, redraws the rows so only that row's radio button is checked, and reports the chosen label
 * to the EnableButtonUpdation owner. selectedPosition is the only shared state; the owner reads it
 * through getSelectedPosition and can preset it with setSelectedPosition.
 */
package com.fenlato.ui.transactions.reset_voice_mail_pwd;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.datahub.ListItemClickListener;

import java.util.List;

public class ResetVoiceMailPwdOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ListItemClickListener {

    private List<String> dataList;

    private EnableButtonUpdation enableButtonUpdation ;

    /**
     * -1 means no row is selected, so no radio button is checked.
     */
    private int selectedPosition=-1;

    public ResetVoiceMailPwdOptionAdapter(List<String> dataList, EnableButtonUpdation enableButtonUpdation) {
        this.dataList = dataList;
        this.enableButtonUpdation = enableButtonUpdation;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reset_voice_mail_options,parent,false);
        return new RvmpOptionsRowHolder(view,this);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RvmpOptionsRowHolder rvmpOptionsRowHolder = (RvmpOptionsRowHolder) holder;
        // Every bind recomputes the checked state. Example: selectedPosition 1 checks row 1 and
        // unchecks rows 0 and 2.
        rvmpOptionsRowHolder.rvmpOptionRadioButton.setChecked(selectedPosition == position);
        rvmpOptionsRowHolder.rvmpOptionTextView.setText(dataList.get(position));
        rvmpOptionsRowHolder.rvmpOptionTextView.setText(dataList.get(position));
    }

    @Override
    public void onItemClicked(int position) {
        updateList(position);
    }

    private void updateList(int position){
        // A click on a row that is already selected skips the redraw but still notifies the owner
        // below.
        if(selectedPosition == -1 || selectedPosition != position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
        // The owner always gets enable true and the label of the newly selected row.
        enableButtonUpdation.updateRvmpOptions(true,dataList.get(selectedPosition));
    }


    public static class RvmpOptionsRowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ListItemClickListener callback;
        /**
         * Rvmp option radio button
         */
        @BindView
        RadioButton rvmpOptionRadioButton;
        /**
         * Rvmp option text view
         */
        @BindView
        MVBTextView rvmpOptionTextView;

        public RvmpOptionsRowHolder(View itemView, ListItemClickListener callback) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            this.callback = callback;
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION is returned while the row is being removed or its layout is pending.
            // Such clicks are ignored so that no invalid index reaches the adapter.
            if (position != RecyclerView.NO_POSITION) {
                callback.onItemClicked(position);
            }
        }
    }

    public interface EnableButtonUpdation{
        void updateRvmpOptions(boolean enable, String selectedValue);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // This does not redraw anything, so the caller must call notifyDataSetChanged itself, as
        // the fragment's setAdapter does.
        this.selectedPosition = selectedPosition;
    }
}
