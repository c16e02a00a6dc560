/*
 * Shows a list of plan rows, each with its plan name and either a radio icon that reflects the
 * item's selected flag or an arrow, depending on radioEnabled. A tap on a row's main layout goes
 * to its view holder. The holder clears the selected flag on every item, marks the tapped one, and
 * reports its position to OnCheckboxClicked in radio mode or to OnClicked otherwise. All rows are
 * then redrawn so the icons follow the new flags. The items in the list passed to the constructor
 * are changed in place.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan.ChangePlanScreenRowItem;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

class ChangePlanRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ChangePlanScreenRowItem> listData;
    private final OnCheckboxClicked listener;
    private OnClicked onClicked;
    /**
     * Fixed at construction; it decides both how a row looks and which callback a tap reaches.
     */
    boolean radioEnabled;

    public ChangePlanRecyclerViewAdapter(List<ChangePlanScreenRowItem> listData, OnCheckboxClicked listener, OnClicked onClicked, boolean radioEnabled) {
        this.listData = listData;
        this.listener = listener;
        this.onClicked = onClicked;
        this.radioEnabled = radioEnabled;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows, so the methods that read listData directly are never
        // reached for it.
        return listData != null ? listData.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        ChangePlanListItemsViewHolder changePlanListItemsViewHolder = (ChangePlanListItemsViewHolder) holder;
        changePlanListItemsViewHolder.txtPlanName.setText(listData.get(position).getPlanName());
        if (radioEnabled) {
            changePlanListItemsViewHolder.radioSelectPlan.setVisibility(View.VISIBLE);
            changePlanListItemsViewHolder.titleRightArrowBtn.setVisibility(View.GONE);
            // The selected flag is a string. Only "true", in any letter case, counts as selected;
            // any other value, null included, shows the unchecked icon.
            if ("true".equalsIgnoreCase(listData.get(position).getIsSelected())) {
                // Both branches set an image because holders are reused, and a row that once
                // showed checked must be reset.
                changePlanListItemsViewHolder.radioSelectPlan.setImageResource(R.drawable.icon_checked_otp);
            } else {
                changePlanListItemsViewHolder.radioSelectPlan.setImageResource(R.drawable.icon_uncheck_otp);
            }
        } else {
            changePlanListItemsViewHolder.radioSelectPlan.setVisibility(View.GONE);
            changePlanListItemsViewHolder.titleRightArrowBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.change_plan_row_item, parent, false);
        return new ChangePlanListItemsViewHolder(view, listener, onClicked);
    }

    public class ChangePlanListItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView
        ImageView radioSelectPlan;
        @BindView
        MVBTextView txtPlanName;
        @BindView
        ImageView titleRightArrowBtn;
        @BindView
        LinearLayout mtnListMainRelativeLayout;

        private final OnCheckboxClicked planSelectionListener;
        private final OnClicked planClickedListener;


        public ChangePlanListItemsViewHolder(View itemView, OnCheckboxClicked listener, OnClicked onClicked) {
            super(itemView);
            // Fills the four @BindView fields. It must run before the next lines, which use
            // mtnListMainRelativeLayout.
            ButterKnife.bind(this, itemView);
            this.planSelectionListener = listener;
            this.planClickedListener = onClicked;
            mtnListMainRelativeLayout.setOnClickListener(this);
        }

        /**
         * Example: with three items and a tap at position 1, all three flags become "false", item
         * 1 becomes "true", and then onDateSelected(1) fires in radio mode or onClicked(1)
         * otherwise. With -1, every item ends up unselected, no callback fires, and the list is
         * still redrawn.
         */
        private void setRadioSelectable(OnCheckboxClicked okListener, OnClicked onClicked, int seltdIndex) {
            for (int i = 0; i < listData.size(); i++) {
                listData.get(i).setIsSelected("false");
            }
            // getAdapterPosition returns -1 when the holder has no current adapter position, as
            // can happen during a pending layout update.
            if (seltdIndex != -1) {
                listData.get(seltdIndex).setIsSelected("true");
                if (radioEnabled) {
                    okListener.onDateSelected(seltdIndex);
                } else {
                    onClicked.onClicked(seltdIndex);
                }

            }
            // A full redraw is needed because any row, not only the tapped one, may have lost its
            // selection.
            notifyDataSetChanged();
        }

        @Override
        public void onClick(View view) {
            // The holder is registered only on this layout. The id check keeps any other view from
            // triggering a selection.
            if (view.getId() == R.id.mtnListMainRelativeLayout) {
                setRadioSelectable(planSelectionListener, planClickedListener, getAdapterPosition());
            }
        }
    }

    /**
     * Receives the tapped position when radioEnabled is true.
     */
    interface OnCheckboxClicked {
        public void onDateSelected(int position);
    }

    /**
     * Receives the tapped position when radioEnabled is false.
     */
    interface OnClicked {
        public void onClicked(int position);
    }
}
