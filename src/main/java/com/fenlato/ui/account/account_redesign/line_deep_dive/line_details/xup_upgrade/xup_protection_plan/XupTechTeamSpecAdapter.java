/*
 * Displays a list of SpecificationDetails in a RecyclerView, each row inflated from
 * xup_techteam_popup_item and showing a label and a block of detail lines. When a value is empty,
 * onBindViewHolder hides that view and clears its text; otherwise it shows the view and joins the
 * detail list into one text of dash-prefixed lines. A null list yields zero rows.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.protection.SpecificationDetails;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import util.ListUtils;

public class XupTechTeamSpecAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SpecificationDetails> listData;

    XupTechTeamSpecAdapter(List<SpecificationDetails> listData) {
        this.listData = listData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.xup_techteam_popup_item, parent, false);
            return new XupTechTeamSpecItemsViewHolder(itemView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // There is no view-type check here. The cast holds because onCreateViewHolder builds only
        // this holder type and every position is type 1.
        XupTechTeamSpecItemsViewHolder specItemsViewHolder = (XupTechTeamSpecItemsViewHolder) holder;
        if (!TextUtils.isEmpty(this.listData.get(position).getLabel())) {
            specItemsViewHolder.specNameTextView.setVisibility(View.VISIBLE);
            specItemsViewHolder.specNameTextView.setText(this.listData.get(position).getLabel());
        } else {
            specItemsViewHolder.specNameTextView.setVisibility(View.GONE);
            // The text is cleared as well as hidden, so a recycled row keeps no label from the
            // item it showed before.
            specItemsViewHolder.specNameTextView.setText("");
        }
        if (!ListUtils.isEmpty(this.listData.get(position).getDetails())) {
            specItemsViewHolder.specDescTextView.setVisibility(View.VISIBLE);
            // One dash-prefixed line per detail entry
            StringBuilder addLines = new StringBuilder();
            // For details ["A", "B"] the text becomes "-A\n-B\n", so the last line also ends with
            // a newline.
            for (int i = 0; i < this.listData.get(position).getDetails().size(); i++) {
                addLines.append("-" + this.listData.get(position).getDetails().get(i) + "\n");
            }
            specItemsViewHolder.specDescTextView.setText(addLines);
        } else {
            specItemsViewHolder.specDescTextView.setVisibility(View.GONE);
            // Cleared for the same recycling reason as the label above.
            specItemsViewHolder.specDescTextView.setText("");
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        List<SpecificationDetails> list = this.listData;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * ButterKnife.bind in the constructor fills both fields through the matching _ViewBinding
     * class, which looks up the label and details views by their own ids.
     */
    public class XupTechTeamSpecItemsViewHolder extends RecyclerView.ViewHolder {
        @BindView
        MVBTextView specDescTextView;
        @BindView
        MVBTextView specNameTextView;

        public XupTechTeamSpecItemsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
