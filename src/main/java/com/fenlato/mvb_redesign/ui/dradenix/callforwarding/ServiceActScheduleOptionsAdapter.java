/*
 * RecyclerView adapter that lists ServiceSchedule options as single-choice radio rows and reports
 * the chosen schedule. Each row holder passes its click position to the adapter, which keeps it in
 * selectedPosition. The adapter refreshes every row when that position changes and then calls
 * ScheduleSelectionListener with the model and its index. Binding a row sets its radio button and
 * the model's enabled flag from selectedPosition, so the models reflect the adapter's choice.
 */
package com.fenlato.mvb_redesign.ui.dradenix.callforwarding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.datahub.ListItemClickListener;

import java.util.List;

import app.callforward.model.ServiceSchedule;
import resources.LayoutAndIdIds;
import resources.ViewIds;
import util.ListUtils;

public class ServiceActScheduleOptionsAdapter extends RecyclerView.Adapter implements ListItemClickListener {

    private List<ServiceSchedule> items;
    /**
     * -1 means no schedule is selected. Writing it directly or through setSelectedPosition does
     * not refresh rows already shown.
     */
    public int selectedPosition = -1;
    private ScheduleSelectionListener listener;

    public ServiceActScheduleOptionsAdapter(List<ServiceSchedule> mDataset, ScheduleSelectionListener
            listener) {
        // Keeps the given list itself, not a copy, so getItemCount and binding read its current
        // contents.
        items = mDataset;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutAndIdIds.registerOptionsRow, parent,
                        false);
        return new RegisterOptionsRowHolder(view, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The model's enabled flag changes only when its row is bound, so it follows
        // selectedPosition only for rows rebound after a change.
        if (selectedPosition == position) {
            ((RegisterOptionsRowHolder) holder).registerOptionRadioButton.setChecked(true);
            items.get(position).setEnabled(true);
        } else {
            ((RegisterOptionsRowHolder) holder).registerOptionRadioButton.setChecked(false);
            items.get(position).setEnabled(false);
        }

        // TextUtils.isEmpty treats null as empty, so a row without a title hides its text.
        // Recycled holders need VISIBLE set again in the else branch.
        if (TextUtils.isEmpty(items.get(position).getTitle())) {
            ((RegisterOptionsRowHolder) holder).registerOptionTextView.setVisibility(View.GONE);
        } else {
            ((RegisterOptionsRowHolder) holder).registerOptionTextView.setVisibility(View.VISIBLE);
            ((RegisterOptionsRowHolder) holder).registerOptionTextView.setText(items.get(position)
                    .getTitle());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onItemClicked(int position) {
        updateList(position);
    }

    /**
     * Example: with row 1 selected, a click on row 3 sets 3, refreshes and reports item 3. A
     * second click on row 3 only reports it again. A call with -1 while nothing is selected
     * refreshes but reports nothing.
     */
    private void updateList(int position) {
        if(selectedPosition != -1) {
            if(selectedPosition != position) {
                selectedPosition = position;
                notifyDataSetChanged();
            }
        } else {
            selectedPosition = position;
            notifyDataSetChanged();
        }
        if(ListUtils.isNotEmpty(items) &&  selectedPosition > -1) {
            listener.onScheduleOptionSelected(items.get(selectedPosition), selectedPosition);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public static class RegisterOptionsRowHolder extends RecyclerView.ViewHolder {

        @BindView(ViewIds.registerOptionRadioButton)
        RadioButton registerOptionRadioButton;

        @BindView(ViewIds.registerOptionTextView)
        MVBTextView registerOptionTextView;

        private final ListItemClickListener listener;

        public RegisterOptionsRowHolder(View view, final ListItemClickListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;

            // The click lambda forwards the constructor's listener, which is this adapter, to
            // onRowClicked.
            view.setOnClickListener(view1 -> onRowClicked(listener, view1));
        }

        private void onRowClicked(ListItemClickListener listener, View view) {
            int position = getAdapterPosition();
            // NO_POSITION means the holder is not tied to an item, so the click is dropped rather
            // than reported for a wrong index.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onItemClicked(position);
        }
    }

    public interface ScheduleSelectionListener {
        void onScheduleOptionSelected(ServiceSchedule selectedModel, int position);
    }
}
