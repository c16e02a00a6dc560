/*
 * Lists specification items as name and description rows in a RecyclerView, backed by the list
 * given to the constructor. Every position reports view type 1, so onCreateViewHolder always
 * inflates a specification row and onBindViewHolder always fills its two text views from the item
 * at that position.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.specification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

import shop.specs.SpecificationItem;

import java.util.List;

public class XupQuickViewSpecificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null; the list is kept as given and read by position on each bind.
     */
    private List<SpecificationItem> listData;

    public XupQuickViewSpecificationsAdapter(List<SpecificationItem> listData) {
        this.listData = listData;
    }

    @Override
    public int getItemCount() {
        if (listData != null) {
            return listData.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // getItemViewType returns 1 for every position, so this branch and the cast below always
        // succeed.
        if (getItemViewType(position) == 1) {
            final XupSpecificationItemsViewHolder holder = (XupSpecificationItemsViewHolder) viewHolder;
            holder.specNameTextView.setText(listData.get(position).getSpecification());
            holder.specDescTextView.setText(listData.get(position).getSpecificationDetail());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder = null;
        // Only type 1 is inflated; since no other type is ever reported, the null return below is
        // never reached.
        if (i == 1) {
            final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.xup_quick_view_specs_row, viewGroup, false);
            viewHolder = new XupSpecificationItemsViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(final int position) {
        return 1;
    }

    public class XupSpecificationItemsViewHolder extends RecyclerView.ViewHolder {

        @BindView
        MVBTextView specNameTextView;
        @BindView
        MVBTextView specDescTextView;


        public XupSpecificationItemsViewHolder(View itemView) {
            super(itemView);
            // Binding here fills specNameTextView and specDescTextView before onBindViewHolder
            // writes to them.
            ButterKnife.bind(this, itemView);
        }
    }
}
