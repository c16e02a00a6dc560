package com.fenlato.ui.transactions.add_or_remove_features;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.CustomRadioButton;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import app.plan3.KeyValueParcel;

/**
 * Lists effective-date choices; each row shows the key as title and msg plus value as date text,
 * and reports the checked row's position.
 */
public class EffectiveDatesAdapter extends RecyclerView.Adapter {
    private final OnCheckboxClicked listener;
    List<KeyValueParcel> effectiveDatesList;
    /** The row shown checked: row 0 until the user checks another. */
    private int selected = 0;

    /**
     * Receives the adapter position of the row whose radio button became checked.
     */
    interface OnCheckboxClicked {
        void onDateSelected(int position);
    }

    public static class UsageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.dateRadio)
        CustomRadioButton dateRadio;

        @BindView(R.id.title)
        MVBTextView title;

        @BindView(R.id.date)
        MVBTextView value;
        private final OnCheckboxClicked dateSelectionListener;

        public UsageViewHolder(View itemView, OnCheckboxClicked listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.dateSelectionListener = listener;
        }

        @OnCheckedChanged(R.id.dateRadio)
        void onSelected(boolean isChecked) {
            // Only the change to checked is reported, so unchecking a row never clears the
            // selection.
            if (isChecked) {
                this.dateSelectionListener.onDateSelected(getAdapterPosition());
            }
        }
    }

    public EffectiveDatesAdapter(List<KeyValueParcel> effectiveDatesList, OnCheckboxClicked listener) {
        // A row the user checks becomes the selected one; the row selected before is bound again,
        // unchecked.
        this.listener = position -> {
            if (position != selected) {
                notifyItemChanged(selected);
                selected = position;
            }
            listener.onDateSelected(position);
        };
        // The caller's list instance is kept as is, not copied.
        this.effectiveDatesList = effectiveDatesList;
    }

    @Override
    public int getItemCount() {
        return this.effectiveDatesList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UsageViewHolder addRemoveFeatureHolder = (UsageViewHolder) holder;
        // Only the selected row (row 0 at first) is checked, so a reused holder does not keep
        // another row's check; checking it fires the radio's checked-change listener just as a tap
        // would.
        addRemoveFeatureHolder.dateRadio.setChecked(position == selected);
        addRemoveFeatureHolder.title.setText(this.effectiveDatesList.get(position).getKey());
        // Date text is msg and value joined by a single space.
        addRemoveFeatureHolder.value.setText(this.effectiveDatesList.get(position).getMsg() + " " + this.effectiveDatesList.get(position).getValue());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.date_picker_row, parent, false);
        return new UsageViewHolder(view, this.listener);
    }
}
