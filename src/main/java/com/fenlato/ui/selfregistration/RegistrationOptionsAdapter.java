/*
 * Shows RegisterOptions as rows with a radio button, header and sub header, and tracks one
 * selected index. A row tap goes from RegisterOptionsRowHolder.onClick through onItemClicked to
 * updateList. updateList records the index, redraws all rows, and passes the row's header to the
 * EnableButtonUpdation callback. setSelectedPosition only stores the index, so the caller must
 * trigger the redraw itself.
 */
package com.fenlato.ui.selfregistration;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.common.RegisterOptions;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.datahub.ListItemClickListener;

import java.util.List;

import util.ListUtils;

public class RegistrationOptionsAdapter extends RecyclerView.Adapter implements ListItemClickListener {

    private List<RegisterOptions> dataList;
    /**
     * -1 means no row is selected.
     */
    private int selectedPosition = -1;
    private EnableButtonUpdation enableButtonUpdation;

    public RegistrationOptionsAdapter(List<RegisterOptions> list, EnableButtonUpdation enableButtonUpdation) {
        this.dataList = list;
        this.enableButtonUpdation = enableButtonUpdation;
    }

    private void updateList(int position) {
        // Rows are redrawn only when the index changes. Re-tapping the same row skips the redraw
        // but still fires the callback below. A reported position of -1 resets the selection to
        // -1.
        if (selectedPosition == -1 || selectedPosition != position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
        // The callback fires only for a non-empty list and an index above -1, and it passes that
        // row's header text.
        if (ListUtils.isNotEmpty(dataList)) {
            if (selectedPosition > -1)
                enableButtonUpdation.updateRegisterOptions(true, dataList.get(selectedPosition).getRegisterOptionHeader());
        }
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
        RegisterOptionsRowHolder onboardingRowHolder = (RegisterOptionsRowHolder) holder;

        // The checked state comes only from the index. Rows that are not selected also have their
        // model item marked not selected.
        if (selectedPosition == position) {
            onboardingRowHolder.registerOptionRadioButton.setChecked(true);
        } else {
            onboardingRowHolder.registerOptionRadioButton.setChecked(false);
            dataList.get(position).setIsSelected(false);
        }
        onboardingRowHolder.registerOptionTextView.setText(dataList.get(position).getRegisterOptionHeader());
        onboardingRowHolder.registerOptionDescription.setText(dataList.get(position).getRegisterOptionSubHeader());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.register_options_row, parent, false);
        // The adapter itself receives each row's clicks.
        return new RegisterOptionsRowHolder(rootView, this);
    }

    @Override
    public void onItemClicked(int position) {
        updateList(position);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Implemented by RegistrationFragment, which uses the header text to unlock and relabel its
     * inputs.
     */
    public interface EnableButtonUpdation {
        void updateRegisterOptions(boolean isEnabled, String registerOptionTitle);
    }

    public static class RegisterOptionsRowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ListItemClickListener callback;

        @BindView(R.id.registerOptionRadioButton)
        RadioButton registerOptionRadioButton;
        @BindView(R.id.registerOptionTextView)
        MVBTextView registerOptionTextView;
        @BindView(R.id.registerOptionDescription)
        MVBTextView registerOptionDescription;

        public RegisterOptionsRowHolder(View itemView, ListItemClickListener listItemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is clickable, not just the radio button.
            itemView.setOnClickListener(this);
            callback = listItemClickListener;
        }

        @Override
        public void onClick(View v) {
            // Sends the holder's current adapter position.
            callback.onItemClicked(getAdapterPosition());
        }
    }
}
