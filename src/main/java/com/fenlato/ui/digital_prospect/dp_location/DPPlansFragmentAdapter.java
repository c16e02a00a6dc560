/*
 * Shows a list of PlanOption items as selectable rows, each with a name whose first word is
 * coloured, a price, and a show-more link that expands an HTML description. Row state lives in the
 * PlanOption objects: the holder's click handlers change the selected and show-more flags on the
 * shared list, notify the fragment through OnCheckboxClicked, and redraw every row, and
 * onBindViewHolder reads those flags back to set visibility and the radio icon. After any click,
 * at most one row is selected and at most one is expanded.
 */
package com.fenlato.ui.digital_prospect.dp_location;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.plan2.PlanOption;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Utility;

import java.util.List;

class DPPlansFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final OnCheckboxClicked listener;
    private List<PlanOption> plans;

    public DPPlansFragmentAdapter(List<PlanOption> plans, OnCheckboxClicked listener) {
        this.plans = plans;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dp_plans_rows, parent, false);
        return new DPPlansFragmentAdapter.DPPlanListItemsViewHolder(view,listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DPPlanListItemsViewHolder planListItemsViewHolder = ((DPPlanListItemsViewHolder) holder);

        if(!TextUtils.isEmpty(plans.get(position).getDisplayName())){
            // Splitting on the first whitespace isolates the first word: for "Super Plan 5G" the
            // parts are "Super" and "Plan 5G", so characters 0 to 5 get the accent colour; a name
            // with no whitespace is coloured whole.
            final String[] planNameStatus = plans.get(position).getDisplayName().split("\\s", 2);
            Spannable text = new SpannableString(plans.get(position).getDisplayName());
            text.setSpan(new ForegroundColorSpan(planListItemsViewHolder.txtPlanName.getContext().getResources().getColor(R.color.tab_indicator_color)), 0, planNameStatus[0].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            planListItemsViewHolder.txtPlanName.setText(text);

        } else {
            planListItemsViewHolder.txtPlanName.setText("");
        }
        planListItemsViewHolder.txtPlanPrice.setText(Utility.getValue(plans.get(position).getPlanPrice()));
        planListItemsViewHolder.txtShowMore.setText(Utility.getValue(plans.get(position).getShowMore()));
        // OR-ing in the underline flag keeps any paint flags the view already has.
        planListItemsViewHolder.txtShowMore.setPaintFlags(planListItemsViewHolder.txtShowMore.getPaintFlags() |  Paint.UNDERLINE_TEXT_FLAG);

        // Expanded rows swap the link for the layout holding the description and the hide link,
        // and collapsed rows do the reverse; both branches set both views because holders are
        // reused between rows.
        if(plans.get(position).isShowMoreShown()) {
            planListItemsViewHolder.txtShowMore.setVisibility(View.GONE);
            planListItemsViewHolder.showMoreLayout.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(plans.get(position).getLongDescription())) {
                planListItemsViewHolder.txtShowMoreDesc.loadDataWithBaseURL(null, plans.get(position).getLongDescription(), "text/html", "UTF-8", null);
            }
            planListItemsViewHolder.txtHideInfo.setText(Utility.getValue(plans.get(position).getHideInfo()));
            planListItemsViewHolder.txtHideInfo.setPaintFlags(planListItemsViewHolder.txtHideInfo.getPaintFlags() |  Paint.UNDERLINE_TEXT_FLAG);

        } else {
            planListItemsViewHolder.showMoreLayout.setVisibility(View.GONE);
            planListItemsViewHolder.txtShowMore.setVisibility(View.VISIBLE);
        }
        if (plans.get(position).isSelected()) {
            planListItemsViewHolder.radioSelectPlan.setImageResource(R.drawable.icon_checked_otp);
        } else {
            planListItemsViewHolder.radioSelectPlan.setImageResource(R.drawable.icon_uncheck_otp);
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields an empty adapter, so onBindViewHolder is never asked for a row.
        return (plans != null ? plans.size() : 0);
    }

    /**
     * Declared as an inner class so its handlers can reach the adapter's plans list and
     * notifyDataSetChanged.
     */
    public class DPPlanListItemsViewHolder extends RecyclerView.ViewHolder {
        @BindView
        ImageView radioSelectPlan;
        @BindView
        MVBTextView txtPlanName;
        @BindView
        MVBTextView txtPlanPrice;
        @BindView
        MVBTextView txtShowMore;
        @BindView
        MVBTextView txtHideInfo;
        @BindView
        LinearLayout showMoreLayout;
        @BindView
        WebView txtShowMoreDesc;
        private final OnCheckboxClicked  planSelectionListener;
        public DPPlanListItemsViewHolder(@NonNull View itemView, OnCheckboxClicked planSelectionListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.planSelectionListener = planSelectionListener;
            radioSelectPlan.setOnClickListener(v -> {
                // A holder whose row is being removed or not yet laid out has no position, and
                // indexing plans with it would fail.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                for (int i = 0; i < plans.size(); i++) {
                    plans.get(i).setSelected(false);
                }
                // Clearing every flag first keeps the selection single, like a radio group;
                // notifyDataSetChanged then redraws all icons.
                plans.get(getAdapterPosition()).setSelected(true);
                planSelectionListener.onDateSelected(getAdapterPosition());
                notifyDataSetChanged();
            });

            txtShowMore.setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                for (int i = 0; i < plans.size(); i++) {
                    plans.get(i).setShowMoreShown(false);
                }
                // Only the tapped row stays expanded; the fragment is told which plan id changed
                // and that it is now open.
                plans.get(getAdapterPosition()).setShowMoreShown(true);
                planSelectionListener.enableShowMore(plans.get(getAdapterPosition()).getPlanId(),true);
                notifyDataSetChanged();
            });

            txtHideInfo.setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // Hiding collapses every row, not only this one, and reports false for this row's
                // plan id.
                for (int i = 0; i < plans.size(); i++) {
                    plans.get(i).setShowMoreShown(false);
                }
                planSelectionListener.enableShowMore(plans.get(getAdapterPosition()).getPlanId(),false);
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Callbacks from the rows to the screen: onDateSelected receives the adapter position of the
     * row chosen with the radio icon, and enableShowMore receives the plan id and whether its
     * description is now open.
     */
    interface OnCheckboxClicked {

        void onDateSelected(int position);

        void enableShowMore(String plainId, boolean showMore);

    }

}
