/*
 * Shows a list of Plan rows with a description, a struck-through retail price, an actual price and
 * line text, in one of two modes fixed at construction. With radios enabled, tapping a row makes
 * it the only selected plan and reports its position to the selection listener. With radios
 * disabled, rows show an arrow, the current plan is dimmed, and tapping a non-current plan reports
 * its position to the click listener. The row holder is an inner class, so its tap handler changes
 * the adapter's plan list directly and then rebinds every row from the updated selection strings.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import app.plan.Plan;

/**
 * Adapter class for Explore Allowance Sizes Screen List Items.
 */

class CDAExploreAllowanceSizesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Plans shown, shared with the caller; tap handling writes each plan's selected flag as the
     * string "true" or "false".
     */
    private List<Plan> allowanceListData;
    private final OnCheckboxClicked listener;
    private OnClicked clickListener;
    /**
     * True for select-then-continue mode with radio icons, false for tap-to-open mode with arrows.
     */
    private boolean isRadioEnabled;


    public CDAExploreAllowanceSizesRecyclerViewAdapter(List<Plan> itemlist, OnCheckboxClicked listener,
                                                       OnClicked onClicked, boolean isRadioEnabled) {
        this.allowanceListData = itemlist;
        this.listener = listener;
        this.clickListener = onClicked;
        this.isRadioEnabled = isRadioEnabled;
    }

    /**
     * For the current plan with radios disabled alpha becomes 0.30, and every other row is set
     * back to 1.0, because a reused row view keeps the alpha from its last bind.
     */
    private void setAlpha(CPCAllowanceListItemsViewHolder holder, int position) {
        if (allowanceListData.get(position).isCurrentPlan() && !isRadioEnabled) {
            holder.mtnList_card_view.setAlpha(0.30f);
        } else {
            holder.mtnList_card_view.setAlpha(1.0f);
        }

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        if (allowanceListData != null) {
            return allowanceListData.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // A null or empty unit becomes an empty string, so shared value 10 with unit GB reads "10
        // GB" and with no unit reads "10 ".
        String sharedGalvoNo = TextUtils.isEmpty(allowanceListData.get(position).getDataUnit()) ? ""
                : allowanceListData.get(position).getDataUnit();

        ((CPCAllowanceListItemsViewHolder) holder).txtAllowanceDesc.setText(allowanceListData.get(position).getSharedGalvoNo() + " " +
                sharedGalvoNo);
        ((CPCAllowanceListItemsViewHolder) holder).txtActualPrice.setText(allowanceListData.get(position).getActualPrice());
        ((CPCAllowanceListItemsViewHolder) holder).txtRetailPrice.setText(allowanceListData.get(position).getRetailPrice());
        ((CPCAllowanceListItemsViewHolder) holder).txtRetailPrice.setPaintFlags(((CPCAllowanceListItemsViewHolder) holder).txtRetailPrice.
                getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG );
        ((CPCAllowanceListItemsViewHolder) holder).allowedLinesTxt.setText(allowanceListData.get(position).getLineDescription());


        // Radio mode hides the arrow and shows a checked or unchecked icon; otherwise only the
        // arrow shows.
        if(isRadioEnabled) {
            ((CPCAllowanceListItemsViewHolder) holder).titleRightArrowBtn.setVisibility(View.GONE);
            ((CPCAllowanceListItemsViewHolder) holder).radioSelectAllowance.setVisibility(View.VISIBLE);

            // The comparison ignores case, so "TRUE" also counts as selected; null or any other
            // value draws the unchecked icon.
            if ("true".equalsIgnoreCase(allowanceListData.get(position).getSelected())) {
                ((CPCAllowanceListItemsViewHolder) holder).radioSelectAllowance.setImageResource(R.drawable.icon_checked_otp);
            } else {
                ((CPCAllowanceListItemsViewHolder) holder).radioSelectAllowance.setImageResource(R.drawable.icon_uncheck_otp);
            }
        } else {
            ((CPCAllowanceListItemsViewHolder) holder).radioSelectAllowance.setVisibility(View.GONE);
            ((CPCAllowanceListItemsViewHolder) holder).titleRightArrowBtn.setVisibility(View.VISIBLE);
        }

        setAlpha(((CPCAllowanceListItemsViewHolder) holder), position);

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view
                = LayoutInflater.from(parent.getContext())
                .inflate(
                        R.layout.cda_get_more_data_allowance_screen_row_item,
                        parent,
                        false);

        // Every holder gets both listeners; isRadioEnabled at tap time decides which one is
        // called.
        return new CPCAllowanceListItemsViewHolder(view, listener,clickListener);
    }

    public class CPCAllowanceListItemsViewHolder extends RecyclerView.ViewHolder {

        private final OnCheckboxClicked allowanceSelectionListener;
        private final OnClicked clickListener;

        @BindView(R.id.mtnList_card_view)
        CardView mtnList_card_view;
        @BindView(R.id.mtnListMainRelativeLayout)
        RelativeLayout mtnListMainRelativeLayout;
        @BindView(R.id.radio_selectallowance)
        ImageView radioSelectAllowance;
        @BindView(R.id.txt_allowancedesc)
        MVBTextView txtAllowanceDesc;
        @BindView(R.id.allowedlinestxt)
        MVBTextView allowedLinesTxt;
        @BindView(R.id.txt_retail_price)
        MVBTextView txtRetailPrice;
        @BindView(R.id.txt_actual_price)
        MVBTextView txtActualPrice;
        @BindView(R.id.titleRightArrowBtn)
        ImageView titleRightArrowBtn;


        public CPCAllowanceListItemsViewHolder(View itemView, final OnCheckboxClicked allowanceSelectionListener, OnClicked clickListener) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            this.allowanceSelectionListener = allowanceSelectionListener;
            this.clickListener = clickListener;
            this.mtnListMainRelativeLayout.setOnClickListener(v -> {
                // Ignores taps on a row that has no adapter position, since that position cannot
                // index the list.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // Clears every plan first so at most one plan carries "true" after the tap.
                for (int i= 0; i < allowanceListData.size(); i++) {
                    allowanceListData.get(i).setSelected("false");
                }
                allowanceListData.get(getAdapterPosition()).setSelected("true");
                if(isRadioEnabled) {
                     allowanceSelectionListener.onAllowanceSelected(getAdapterPosition());
                }else{
                    // In arrow mode a tap on the current plan still moves the selection but
                    // notifies no one.
                    if(!allowanceListData.get(getAdapterPosition()).isCurrentPlan()){
                        clickListener.onAllowanceClicked(getAdapterPosition());
                    }
                }



                // Rebinds all rows so the previously checked icon is cleared as the new one is
                // drawn.
                notifyDataSetChanged();
            });
        }
    }

    interface OnCheckboxClicked {

        void onAllowanceSelected(int index);
    }

    interface OnClicked {

        void onAllowanceClicked(int index);
    }

}
