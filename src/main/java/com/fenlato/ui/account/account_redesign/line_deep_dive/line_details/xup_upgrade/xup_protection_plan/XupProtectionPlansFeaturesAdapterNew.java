/*
 * Lists SpecificationItem entries in a RecyclerView using the xup_protection_plan_features_row_new
 * row layout, one row per list element. onCreateViewHolder creates the rows and onBindViewHolder
 * fills them: it reads the item at the bound position and shows its specification and detail text.
 * The list is stored as given and never copied or changed here, so getItemCount and each bind see
 * its current contents.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.protection.SpecificationItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

public class XupProtectionPlansFeaturesAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null is allowed. getItemCount treats it as an empty list, giving 0 rows.
     */
    private List<SpecificationItem> listData;

    XupProtectionPlansFeaturesAdapterNew(List<SpecificationItem> listData) {
        this.listData = listData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 1 is inflated, and getItemViewType returns 1 for every position, so all rows
        // use the same layout.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.xup_protection_plan_features_row_new, parent, false);
            return new XupSpecificationItemsViewHolder(itemView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            // The cast holds because every holder comes from onCreateViewHolder with type 1.
            XupSpecificationItemsViewHolder specItemsViewHolder = (XupSpecificationItemsViewHolder) holder;
            // Holders are recycled, so both branches set visibility. Empty or null text hides the
            // view with GONE, and non-empty text restores VISIBLE.
            if (!TextUtils.isEmpty(this.listData.get(position).getSpecification())) {
                specItemsViewHolder.specNameTextView.setVisibility(View.VISIBLE);
                specItemsViewHolder.specNameTextView.setText(this.listData.get(position).getSpecification());
            } else {
                specItemsViewHolder.specNameTextView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(this.listData.get(position).getSpecificationDetail())) {
                specItemsViewHolder.specDescTextView.setVisibility(View.VISIBLE);
                specItemsViewHolder.specDescTextView.setText(this.listData.get(position).getSpecificationDetail());
            } else {
                specItemsViewHolder.specDescTextView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        List<SpecificationItem> list = this.listData;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public class XupSpecificationItemsViewHolder extends RecyclerView.ViewHolder {
        @BindView
        MVBTextView specDescTextView;
        @BindView
        MVBTextView specNameTextView;

        public XupSpecificationItemsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
