/*
 * Lists the allowance options for an individual plan and lets the user pick one. Each row shows
 * the description, the fee, a struck-through list price and the final price, with either a radio
 * icon or an arrow depending on radioEnabled. Tapping a row's card marks that row alone as
 * selected in the shared list, reports the position to the selection or item listener, and redraws
 * the list. The learn more link hands a model built from the row to the action dispatcher.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_individual_plan;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_individual_plan.CIPAllowanceScreenRowItem;
import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan.CpcLearnMoreModel;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;

import app.dispatch.actions.ActionDispatcher;

import java.util.List;

class CIPAllowanceRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = CIPAllowanceRecyclerViewAdapter.class.getSimpleName();

    /**
     * Told of the chosen position when radio mode is on; clickedListener takes that role when it
     * is off.
     */
    private final OnCheckboxClicked listener;
    private ActionDispatcher accountsPresenter;
    private List<CIPAllowanceScreenRowItem> listData;
    private OnItemClickedListener clickedListener;
    /**
     * Fixed for the adapter's life. When true, rows show radio icons and taps go to listener; when
     * false, rows show arrows and taps go to clickedListener.
     */
    private boolean radioEnabled = false;

    public CIPAllowanceRecyclerViewAdapter(List<CIPAllowanceScreenRowItem> listData, ActionDispatcher accountsPresenter, OnCheckboxClicked listener, OnItemClickedListener clickedListener, boolean radioEnabled) {
        this.listData = listData;
        this.listener = listener;
        this.accountsPresenter = accountsPresenter;
        this.clickedListener = clickedListener;
        this.radioEnabled = radioEnabled;
    }

    @Override
    public int getItemCount() {
        if (listData != null) {
            return listData.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder builds only this holder type.
        CIPAllowanceRecyclerViewAdapter.CIPAllowanceListItemsViewHolder holder = (CIPAllowanceRecyclerViewAdapter.CIPAllowanceListItemsViewHolder) viewHolder;
        holder.txtShortDescription.setText(listData.get(i).getShortDescription());
        holder.txtAdditionalMinuteFee.setText(listData.get(i).getAdditionalMinuteFee());
        holder.txtRetailPrice.setText(listData.get(i).getListPrice());
        // OR-ing in the flag keeps the paint flags the text view already has while adding the
        // strike-through.
        holder.txtRetailPrice.setPaintFlags(holder.txtRetailPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.txtActualPrice.setText(listData.get(i).getFinalPrice());
        if(radioEnabled){
            holder.radioSelectAllowance.setVisibility(View.VISIBLE);
            holder.titleRightArrowBtn.setVisibility(View.GONE);
            // Selection is stored as a string. Only true, in any letter case such as TRUE, shows
            // the checked icon; null or any other value shows the unchecked one.
            if ("true".equalsIgnoreCase(listData.get(i).getIsSelected())) {
                holder.radioSelectAllowance.setImageResource(R.drawable.icon_checked_otp);
            } else {
                holder.radioSelectAllowance.setImageResource(R.drawable.icon_uncheck_otp);
            }
        }else{
            //Show Arrow instead of radio button
            holder.radioSelectAllowance.setVisibility(View.GONE);
            holder.titleRightArrowBtn.setVisibility(View.VISIBLE);
        }

        holder.btnLearnMore.setText(listData.get(i).getLinkTitleLearnMore());
        holder.btnLearnMore.setPaintFlags(holder.btnLearnMore.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The click reads the row at i, the position this row was bound at. If that row has no
        // long description, nothing happens.
        holder.btnLearnMore.setOnClickListener(view -> {
            Logger.d(TAG, "Learn more clicked.");

            if (listData.get(i).getLongDescription() != null) {
                CpcLearnMoreModel model = new CpcLearnMoreModel(listData.get(i).getPlanName());
                model.setHeader(listData.get(i).getShortDescription());
                model.setMessage(listData.get(i).getLongDescription());
                accountsPresenter.showCpcLearnMore(model);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cip_allowance_row_item, viewGroup, false);
        // Both listeners go into every holder; which one fires depends on radioEnabled at click
        // time.
        return new CIPAllowanceRecyclerViewAdapter.CIPAllowanceListItemsViewHolder(view, listener, clickedListener);
    }


    /**
     * This is an inner class rather than a static one, so it can reach its adapter's listData,
     * radioEnabled and notifyDataSetChanged.
     */
    public class CIPAllowanceListItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final CIPAllowanceRecyclerViewAdapter.OnCheckboxClicked allowanceSelectionListener;
        private final CIPAllowanceRecyclerViewAdapter.OnItemClickedListener clickedListener;
        @BindView(R.id.mtnList_card_view)
        LinearLayout mtnListCardView;

        @BindView(R.id.radio_selectallowance)
        ImageView radioSelectAllowance;

        @BindView(R.id.txt_ShortDescription)
        MVBTextView txtShortDescription;

        @BindView(R.id.txt_additionalMinuteFee)
        MVBTextView txtAdditionalMinuteFee;

        @BindView(R.id.txt_retail_price)
        MVBTextView txtRetailPrice;

        @BindView(R.id.txt_actual_price)
        MVBTextView txtActualPrice;

        @BindView(R.id.btn_learnmore)
        MVBTextView btnLearnMore;

        @BindView(R.id.titleRightArrowBtn)
        ImageView titleRightArrowBtn;

        public CIPAllowanceListItemsViewHolder(View itemView, CIPAllowanceRecyclerViewAdapter.OnCheckboxClicked allowanceSelectionListener, CIPAllowanceRecyclerViewAdapter.OnItemClickedListener clickedListener) {
            super(itemView);
            // Binding must come before the listener line below, since mtnListCardView stays null
            // until ButterKnife fills it.
            ButterKnife.bind(this, itemView);
            this.allowanceSelectionListener = allowanceSelectionListener;
            this.clickedListener = clickedListener;

            mtnListCardView.setOnClickListener(this);
        }

        /**
         * For example, with three rows and a tap on position 1, the flags become false, true,
         * false before the listener is told 1. notifyDataSetChanged then rebinds every row so the
         * radio icons match the new flags.
         */
        private void setRadioClickable(CIPAllowanceRecyclerViewAdapter.OnCheckboxClicked allowanceSelectionListener, CIPAllowanceRecyclerViewAdapter.OnItemClickedListener clickedListener, int adapterPosition) {

            for (int i = 0; i < listData.size(); i++) {
                listData.get(i).setIsSelected("false");
            }
            listData.get(adapterPosition).setIsSelected("true");

            if (radioEnabled) {
                allowanceSelectionListener.onAllowanceSelected(adapterPosition);
            } else {
                clickedListener.onItemClicked(adapterPosition);
            }


            notifyDataSetChanged();
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION comes back when the holder has no current place in the data, for
            // instance during an update; such taps are ignored.
            if (v.getId() == R.id.mtnList_card_view && getAdapterPosition() != RecyclerView.NO_POSITION) {
                setRadioClickable(allowanceSelectionListener, clickedListener, getAdapterPosition());
            }
        }
    }


    /**
     * Receives the picked position in radio mode.
     */
    interface OnCheckboxClicked {
        public void onAllowanceSelected(int position);
    }


    /**
     * Receives the tapped position when radio mode is off.
     */
    interface OnItemClickedListener {
        public void onItemClicked(int position);
    }
}
