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

    public PickDateAdapter(List<TitledItem> dataList, OnCheckboxClicked listener) {
        this.dataList = dataList;
        this.listener = listener;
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
        // Row 0 is checked when bound. If it was not already checked, this also fires onSelected
        // for that row.
        if(position ==0)
            vh.dateRadio.setChecked(true);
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
