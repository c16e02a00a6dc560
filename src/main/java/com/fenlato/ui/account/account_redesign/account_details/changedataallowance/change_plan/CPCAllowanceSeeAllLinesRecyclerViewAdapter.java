/*
 * Shows one row per line item, with its mtn and user name, in a list. The constructor keeps the
 * list by reference, so the owner can append items and call notifyDataSetChanged to show them.
 * Every row uses the same layout and holder type, and ButterKnife binds the holder's views when
 * the holder is built.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan.CPCAllowanceScreenSeeAllLinesRowItem;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

class CPCAllowanceSeeAllLinesRecyclerViewAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CPCAllowanceScreenSeeAllLinesRowItem> listData;

    /**
     * The list is not copied, so items added to it later appear after a notify call.
     */
    public CPCAllowanceSeeAllLinesRecyclerViewAdapter(List<CPCAllowanceScreenSeeAllLinesRowItem> listData) {
        this.listData = listData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cpc_allowance_see_all_lines_row_item, parent, false);
        return new CPCAllowanceSeeAllLinesItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        CPCAllowanceSeeAllLinesItemsViewHolder cpcAllowanceSeeAllLinesItemsViewHolder = (CPCAllowanceSeeAllLinesItemsViewHolder) holder;
        cpcAllowanceSeeAllLinesItemsViewHolder.listSharePlanMtn.setText(listData.get(position).getMtn());
        cpcAllowanceSeeAllLinesItemsViewHolder.listSharePlanUserNames.setText(listData.get(position).getUserName());

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and onBindViewHolder never indexes into
        // it.
        return listData != null ? listData.size() : 0;
    }

    public class CPCAllowanceSeeAllLinesItemsViewHolder extends RecyclerView.ViewHolder {

        @BindView
        MVBTextView listSharePlanMtn;

        @BindView
        MVBTextView listSharePlanUserNames;

        public CPCAllowanceSeeAllLinesItemsViewHolder(View itemView) {
            super(itemView);
            // Fills the two @BindView fields through the matching view binding class before any
            // bind call reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
