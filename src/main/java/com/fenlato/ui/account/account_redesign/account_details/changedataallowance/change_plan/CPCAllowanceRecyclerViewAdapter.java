/*
 * Shows allowance rows in one of two modes. In radio mode each row shows a check image and a tap
 * only records the selection. In arrow mode each row shows a right arrow and a tap is reported at
 * once. The selection is stored as a string flag on each CPCAllowanceScreenRowItem in the list
 * given to the adapter. A row tap rewrites all the flags, calls whichever of the two callbacks
 * fits the mode, and redraws the list. A "learn more" link on each row opens a dialog with the
 * plan description.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan.CPCAllowanceScreenRowItem;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.spoc.SPOCVerificationPasswordGuidelines;

import util.ListUtils;

import java.util.List;

/**
 * The fragment passes its own selection callback, its own click callback and the mode when it
 * creates the adapter.
 */
class CPCAllowanceRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Called only in radio mode, with the adapter position of the tapped row.
     */
    interface OnCheckboxClicked{
        void onAllowanceSelected(int positon);
    }
    /**
     * Called only in arrow mode, with the adapter position of the tapped row.
     */
    interface OnClicked{
        void onAllowanceClicked(int positon);
    }

    /**
     * Row taps write the "true"/"false" selection flags directly into the items of this list.
     */
    private List<CPCAllowanceScreenRowItem> listData;
    private final OnCheckboxClicked listener;
    /**
     * Used only to get a fragment manager for the learn-more dialog.
     */
    private CPCAllowanceScreenFragment activity;
    private OnClicked clickListener;
    /**
     * Chooses both how rows are drawn (check image or arrow) and which callback a row tap calls.
     */
    private boolean isRadioEnabled;
    public CPCAllowanceRecyclerViewAdapter(CPCAllowanceScreenFragment activity,
                                           List<CPCAllowanceScreenRowItem> listData,
                                           OnCheckboxClicked listener,
                                           OnClicked clickListener,
                                           boolean isRadioEnabled) {
        this.listData = listData;
        this.listener = listener;
        this.activity = activity;
        this.clickListener = clickListener;
        this.isRadioEnabled = isRadioEnabled;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return listData != null ? listData.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final CPCAllowanceListItemsViewHolder viewHolder = (CPCAllowanceListItemsViewHolder)holder;
        // A null or empty unit becomes "" so that the text never shows "null". For example, number
        // "10" with unit "GB" shows "10 GB", and a missing unit shows "10 " with a trailing space.
        String sharedDCUnit = (TextUtils.isEmpty(listData.get(position).getDataUnit()) ? "" : listData.get(position).getDataUnit());
        viewHolder.txtAllowanceDesc.setText(listData.get(position).getSharedGalvoNo() + " " + sharedDCUnit);
        viewHolder.txtActualPrice.setText(listData.get(position).getActualPrice());
        viewHolder.txtRetailPrice.setText(listData.get(position).getRetailPrice());
        // The flag is OR-ed into the existing paint flags, so the old retail price is struck
        // through and other text styling is kept.
        viewHolder.txtRetailPrice.setPaintFlags(viewHolder.txtRetailPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.allowedLinesTxt.setText(listData.get(position).getLineDescription());

        if(isRadioEnabled){
            viewHolder.titleRightArrowBtn.setVisibility(View.GONE);
            viewHolder.radioSelectAllowance.setVisibility(View.VISIBLE);

            // The flag is compared with "true", ignoring case. A null flag or any other value
            // shows the unchecked image.
            if ("true".equalsIgnoreCase(listData.get(position).getIsSelected())) {
                viewHolder.radioSelectAllowance.setImageResource(R.drawable.icon_checked_otp);
            } else {
                viewHolder.radioSelectAllowance.setImageResource(R.drawable.icon_uncheck_otp);
            }
        } else {
            viewHolder.radioSelectAllowance.setVisibility(View.GONE);
            viewHolder.titleRightArrowBtn.setVisibility(View.VISIBLE);
        }

        viewHolder.btnLearnMore.setText(listData.get(position).getLinkTitleLearnMore());
        viewHolder.btnLearnMore.setPaintFlags(viewHolder.btnLearnMore.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The click reads the row at the position this view was bound with. The dialog opens only
        // when the list is non-empty and that row has a plan description.
        viewHolder.btnLearnMore.setOnClickListener(view -> {
            if (ListUtils.isNotEmpty(listData)) {
                if (!TextUtils.isEmpty(listData.get(position).getPlanDesc())){
                    Bundle bundle = new Bundle();
                    bundle.putString("header", listData.get(position).getShortDescription());
                    bundle.putString("message", listData.get(position).getPlanDesc());
                    SPOCVerificationPasswordGuidelines spocVerificationPassword = new SPOCVerificationPasswordGuidelines();
                    spocVerificationPassword.setArguments(bundle);
                    spocVerificationPassword.setCancelable(false);
                    // The dialog cannot be dismissed with back or an outside tap, because
                    // setCancelable(false) is called before it is shown.
                    spocVerificationPassword.show(activity.getFragmentManager(), "Change Plan");
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cpc_allowance_row_item, parent, false);
        return new CPCAllowanceListItemsViewHolder(view, listener, clickListener);
    }

    public class CPCAllowanceListItemsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mtnListMainRelativeLayout)
        RelativeLayout mtnListMainRelativeLayout;
        @BindView(R.id.radio_selectallowance)
        ImageView radioSelectAllowance;
        @BindView(R.id.txt_allowancedesc)
        MVBTextView txtAllowanceDesc;
        @BindView(R.id.txt_retail_price)
        MVBTextView txtRetailPrice;
        @BindView(R.id.txt_actual_price)
        MVBTextView txtActualPrice;
        @BindView(R.id.allowedlinestxt)
        MVBTextView allowedLinesTxt;
        @BindView(R.id.btn_learnmore)
        MVBTextView btnLearnMore;
        @BindView(R.id.titleRightArrowBtn)
        ImageView titleRightArrowBtn;

        private final OnCheckboxClicked allowanceSelectionListener;
        private final OnClicked clickListener;

        public CPCAllowanceListItemsViewHolder(View itemView, final OnCheckboxClicked allowanceSelectionListener, final OnClicked clickListener) {
            super(itemView);

            // The fields must be bound first, because mtnListMainRelativeLayout is null until this
            // call.
            ButterKnife.bind(this, itemView);
            this.allowanceSelectionListener = allowanceSelectionListener;
            this.clickListener = clickListener;

            mtnListMainRelativeLayout.setOnClickListener(view -> {
                // The adapter position is NO_POSITION while the row is being removed or is not yet
                // laid out. Taps in that state are ignored.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // All flags are cleared first and then one is set, so at most one item holds
                // "true". For example, a tap on row 2 of 4 leaves the flags as false, false, true,
                // false.
                for (int i = 0; i < listData.size(); i++) {
                    listData.get(i).setIsSelected("false");
                }
                listData.get(getAdapterPosition()).setIsSelected("true");

                // Radio mode only records the choice. Arrow mode reports the tap right away.
                if(isRadioEnabled) {
                    allowanceSelectionListener.onAllowanceSelected(getAdapterPosition());
                } else{
                    clickListener.onAllowanceClicked(getAdapterPosition());
                }
                // The whole list is redrawn, so the row that was checked before also shows as
                // unchecked.
                notifyDataSetChanged();
            });
        }
    }
}
