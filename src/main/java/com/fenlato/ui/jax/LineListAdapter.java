/*
 * Shows header rows and line rows in a RecyclerView. Each JaxLineList item's view type is also the
 * layout resource to inflate for it. A tap on a row does not select it at once: onItemClicked
 * records the position as pending and asks the presenter for price plan info. Only when
 * setPricePlanInfo later delivers that info does the pending row become selected, and then the
 * list redraws and the banner is updated through UpdateLineList. The selected row shows its price
 * and a continue button. Clicking that button stores the line's details in BusPlanReviewSubmitInfo
 * and asks the presenter for effective dates.
 */
package com.fenlato.ui.jax;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.collect.ImmutableMap;
import com.fenlato.R;
import com.fenlato.data.jax.BusPlanReviewSubmitInfo;
import com.fenlato.data.jax.JaxLineList;
import com.fenlato.data.jax.JaxPricePlanModel;
import com.fenlato.data.jax.MtnListRowData;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.datahub.ListItemClickListener;
import com.fenlato.ui.util.CustomButtonNew;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import businessline.BusinessLineLoader;

public class LineListAdapter extends RecyclerView.Adapter implements ListItemClickListener {

    private List<JaxLineList> dataList;  // Adapter's data source
    private BusinessLineLoader jaxPresenter;
    private UpdateLineList updateLineList;
    /**
     * Index of the row whose radio button is checked, or -1 when no row is; every bind compares
     * against it, so at most one row appears selected.
     */
    private int selectedPosition = -1;
    /**
     * Position of the latest tap, waiting for setPricePlanInfo to confirm it; -1 until a row is
     * tapped or after setSearchValues.
     */
    private int temporaryPosition = -1;

    /**
     * Filled by setPricePlanInfo: the price is shown on the selected row, and planId goes into the
     * effective-dates request.
     */
    private String jaxPriceTextValue = "";
    private String planId = "";

    public LineListAdapter(List<JaxLineList> dataList,
                           BusinessLineLoader jaxPresenter,
                           UpdateLineList updateLineList) {
        super();
        this.dataList = dataList;
        this.jaxPresenter = jaxPresenter;
        this.updateLineList = updateLineList;
    }

    // Abstract method from RecyclerView.Adapter
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout resource id (see getItemViewType), so it is inflated directly and
        // then matched to choose the holder class.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        switch (viewType) {
            case R.layout.jax_line_list_header:
                return new LineListHeaderHolder(view);
            case R.layout.jax_line_list_row:
                return new LineListRowHolder(view, this);
            default:
                return null;
        }

    }

    // Abstract method from RecyclerView.Adapter
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        inflateRows(holder, position);
    }

    private void inflateRows(RecyclerView.ViewHolder holder, final int position) {
        int viewType = dataList.get(position).getViewType();
        switch (viewType) {
            case R.layout.jax_line_list_header:
                setUpHeader((LineListHeaderHolder) holder, position);
                break;

            case R.layout.jax_line_list_row:
                setUpLineListRow((LineListRowHolder) holder, position);
                break;

            default:
                break;
        }
    }

    private void setUpHeader(LineListHeaderHolder holder, int position) {
        holder.headerTextView.setText(dataList.get(position).getHeader());
    }

    private void setUpLineListRow(LineListRowHolder holder, final int position) {

        MtnListRowData mtnListRowData = dataList.get(position).getMtnListRowData();

        // Selection is recomputed on every bind, for both the radio button and the row model's
        // flag, because a recycled holder still carries the checked state of the row it last
        // showed.
        if(selectedPosition==position) {
            dataList.get(position).getMtnListRowData().setLineListSelected(true);
            holder.radioButtonLineList.setChecked(true);
        } else {
            dataList.get(position).getMtnListRowData().setLineListSelected(false);
            holder.radioButtonLineList.setChecked(false);
        }

        holder.mtnListMtnNumberText.setText(mtnListRowData.getMtnNumberString());
        holder.mtnListStatusDescriptionText.setText(mtnListRowData.getMtnStatus());
        holder.mtnListStatusIconView.setBackgroundResource(mtnListRowData.getMtnstatusIcon());
        holder.mtnListUserName.setText(mtnListRowData.getMtnUserName());

        // Only the checked row shows the price and the continue button; other rows hide both and
        // blank the price text, so a recycled holder never shows a stale price.
        if(holder.radioButtonLineList.isChecked()) {
            holder.jaxBusinessContinue.setVisibility(View.VISIBLE);
            holder.jaxBusinessContinue.setEnabled(true);
            holder.jaxPriceText.setVisibility(View.VISIBLE);
            holder.jaxPriceText.setText(jaxPriceTextValue);
        } else {
            holder.jaxBusinessContinue.setVisibility(View.GONE);
            holder.jaxPriceText.setVisibility(View.GONE);
            holder.jaxPriceText.setText(" ");
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getViewType();
    }

    /*
     * Define a subclass of RecyclerView.ViewHolder as the return object from onCreateViewHolder
     */
    public class LineListHeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.headerTextView) public MVBTextView headerTextView;

        public LineListHeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public class LineListRowHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.radioButtonLineList) public RadioButton radioButtonLineList;
        @BindView(R.id.mtnListMtnNumberText) public MVBTextView mtnListMtnNumberText;
        @BindView(R.id.mtnListStatusDescriptionText) public MVBTextView mtnListStatusDescriptionText;
        @BindView(R.id.mtnListStatusIconView) public ImageView mtnListStatusIconView;
        @BindView(R.id.mtnListUserName) public MVBTextView mtnListUserName;
        @BindView(R.id.jaxPriceText) public MVBTextView jaxPriceText;
        @BindView(R.id.JaxBusinessContinue) public CustomButtonNew jaxBusinessContinue;

        private final ListItemClickListener callback;

        public LineListRowHolder(View itemView,ListItemClickListener callback) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            this.callback = callback;
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION means the holder is not bound to a current item, so the tap is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            callback.onItemClicked(getAdapterPosition());
        }

        @OnClick(R.id.JaxBusinessContinue)
        protected void onClicked(View v) {
            if (v.getId() == R.id.JaxBusinessContinue) {
                // Reads selectedPosition rather than this holder's own position; the button is
                // visible only on the row bound as selected, so both point at the same line.
                BusPlanReviewSubmitInfo.getBusPlanReviewSubmitInfo().setMtnNumber(dataList.get(selectedPosition).getMtnListRowData().getMtnNumberWithoutSlash());
                BusPlanReviewSubmitInfo.getBusPlanReviewSubmitInfo().setPrettyMdn(dataList.get(selectedPosition).getMtnListRowData().getMtnNumberString());
                BusPlanReviewSubmitInfo.getBusPlanReviewSubmitInfo().setAccountNumber(dataList.get(selectedPosition).getMtnListRowData().getMtnAccountNumber());
                BusPlanReviewSubmitInfo.getBusPlanReviewSubmitInfo().setUserName(dataList.get(selectedPosition).getMtnListRowData().getMtnUserName());

                Map<String, String> effectiveDatesParamMap = new HashMap<>();
                effectiveDatesParamMap.put("accountNum", dataList.get(selectedPosition).getMtnListRowData().getMtnAccountNumber());
                effectiveDatesParamMap.put("planId", planId);
                effectiveDatesParamMap.put("mtn", dataList.get(selectedPosition).getMtnListRowData().getMtnNumberWithoutSlash());
                effectiveDatesParamMap.put("flowType", "CPC");
                effectiveDatesParamMap.put("resourceId", "effectiveDates");
                effectiveDatesParamMap.put("pageSource", "jaxBPlan");
                jaxPresenter.fetchEffectiveDates(effectiveDatesParamMap);
            }
        }

    }

    @Override
    public void onItemClicked(int position) {
        updateList(position);
    }

    private void updateList(int position) {
        // Remembered so that setPricePlanInfo knows which row the incoming price belongs to; the
        // selection itself does not change yet.
        temporaryPosition = position;
        ImmutableMap<String, String> params = ImmutableMap.of
            ("accountNumber",dataList.get(position).getMtnListRowData().getMtnAccountNumber(),
                "mtn", dataList.get(position).getMtnListRowData().getMtnNumberWithoutSlash());
        jaxPresenter.fetchPricePlanInfo(params);
    }

    /**
     * updateBanner gets required false with an empty string when a selection is dropped, and true
     * with the total charges when a selection is confirmed.
     */
    public interface UpdateLineList{
        void updateBanner(boolean required, int selectedPosition, String jaxPriceTextValue);
    }

    public void setPricePlanInfo(JaxPricePlanModel jaxPricePlanModel) {
        jaxPriceTextValue = jaxPricePlanModel.getMtnLevelPrice();
        planId = jaxPricePlanModel.getPlanId();
        // First selection: the pending row is adopted directly. Example: selectedPosition is -1,
        // row 3 is tapped, the answer arrives, and selectedPosition becomes 3.
        if(selectedPosition==-1){
            selectedPosition = temporaryPosition;
        }
        else if(selectedPosition!=temporaryPosition){
            updateLineList.updateBanner(false,selectedPosition,"");
            selectedPosition = temporaryPosition;
        }
        // Every row is redrawn, so the old row hides its price and button and the new row shows
        // them.
        notifyDataSetChanged();
        // The banner gets the plan's total charges, while the row shows the line-level price.
        updateLineList.updateBanner(true,selectedPosition,jaxPricePlanModel.getTotalCharges());
    }

    public void setSearchValues(List<JaxLineList> s) {
        // Both positions are reset because they are indexes into the old list; the banner is
        // cleared before the new data appears.
        selectedPosition = -1;
        temporaryPosition = -1;
        updateLineList.updateBanner(false,-1,"");
        dataList = s;
        notifyDataSetChanged();
    }
}
