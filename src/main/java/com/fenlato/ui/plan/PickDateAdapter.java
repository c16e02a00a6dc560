package com.fenlato.ui.plan;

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

import app.parcel2.TitledItem;

/**
 * Lists selectable dates. Each row's radio button reports a selection by adapter position through
 * OnCheckboxClicked.
 */
public class PickDateAdapter extends RecyclerView.Adapter {

    private List<TitledItem> dataList;
    private final OnCheckboxClicked listener;
    /** The row shown checked: row 0 until the user checks another. */
    private int selected = 0;

    public PickDateAdapter(List<TitledItem> dataList, OnCheckboxClicked listener) {
        this.dataList = dataList;
        // A row the user checks becomes the selected one; the row selected before is bound again,
        // unchecked.
        this.listener = position -> {
            if (position != selected) {
                notifyItemChanged(selected);
                selected = position;
            }
            listener.onDateSelected(position);
        };
    }

    @Override
    public int getItemCount() {
        // dataList must not be null. An empty list shows no rows.
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UsageViewHolder vh = (UsageViewHolder) holder;
        TitledItem data = dataList.get(position);
        // Only the selected row is checked, so a reused holder does not keep another row's check.
        // Checking a row that was not already checked also fires onSelected for that row.
        vh.dateRadio.setChecked(position == selected);
        vh.title.setText(data.getTitle());
        // The subtitle is appended to fixed text, so subtitle "5th" shows "Changes effective date
        // on 5th".
        vh.value.setText("Changes effective date on "+data.getSubtitle());
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.date_picker_row, parent, false);
        return new UsageViewHolder(view,listener);
    }


    public static class UsageViewHolder extends RecyclerView.ViewHolder {
        private final OnCheckboxClicked dateSelectionListener;

        @BindView(R.id.dateRadio) CustomRadioButton dateRadio;
        @BindView(R.id.title) MVBTextView title;
        @BindView(R.id.date) MVBTextView value;

        public UsageViewHolder(View itemView ,OnCheckboxClicked dateSelectionListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.dateSelectionListener = dateSelectionListener;
        }

        @OnCheckedChanged(R.id.dateRadio) void onSelected(boolean isChecked){

            // Only a change to checked is reported, and unchecking is ignored. getAdapterPosition
            // can be -1 (RecyclerView.NO_POSITION) when the holder is not bound.
            if(isChecked){
                dateSelectionListener.onDateSelected(getAdapterPosition());
            }
        }
    }

    interface OnCheckboxClicked{
        void onDateSelected(int position);
    }
}
