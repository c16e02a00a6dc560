/*
 * Shows brand choices two per row in a RecyclerView, where each list entry is a map whose key 0
 * fills the left text box and key 1 fills the right one. Binding sets each present box's label,
 * picks a selected or unselected border from the item's selected flag, and makes the box visible.
 * A tap reports the row index and the column (0 or 1) to the BrandSelectionListener. Selection
 * state lives in the BrandItem objects, so the caller has to update them and rebind to move the
 * highlight.
 */
package com.fenlato.mvb_redesign.ui.tradein.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.device.BrandItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.MVBApplication;

import java.util.HashMap;
import java.util.List;

import util.StringUtils;

public class TradeInBrandNameListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each element is one row. A map without key 0 or 1 leaves that box unchanged by binding.
     */
    List<HashMap<Integer,BrandItem>> brandItems;
    BrandSelectionListener listener;

    public TradeInBrandNameListAdapter( List<HashMap<Integer,BrandItem>> brandItems,
                                       BrandSelectionListener listener) {
        this.brandItems = brandItems;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return brandItems.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        final int position = i;
        TradeInBrandNameListHolder holder = (TradeInBrandNameListHolder) viewHolder;
        // Example: for a row map {0: A, 1: B}, A goes in the left box and B in the right. For {0:
        // A} alone, only the left box is set.
        HashMap<Integer,BrandItem> brandItemMap = brandItems.get(position);
        BrandItem brandItem1 = brandItemMap.get(0);
        if(brandItem1!=null){
            holder.brandNameTextBoxLeft.setText(brandItem1.getBrandLabel());
            // An item counts as selected only when its flag equals "Y" in any letter case, so "y"
            // also matches, while null, empty or "N" gives the unselected border.
            if (StringUtils.isNotEmpty(brandItem1.getSelected()) && "Y".equalsIgnoreCase(brandItem1.getSelected())) {
                holder.brandNameTextBoxLeft.setBackground(MVBApplication.getAppContext().getResources().getDrawable(R.drawable.size_selction_selceted_background_border));
            } else {
                holder.brandNameTextBoxLeft.setBackground(MVBApplication.getAppContext().getResources().getDrawable(R.drawable.size_selction_unselceted_background_border));
            }
            // The lambda captures the bind-time position rather than reading it when clicked, so
            // it depends on the row being rebound whenever rows shift.
            holder.brandNameTextBoxLeft.setOnClickListener(v -> {
                if (position != RecyclerView.NO_POSITION) {
                    // Column 0 means the left box. The right box below reports column 1.
                    listener.selectedBrandItem(position,0);
                }
            });
            holder.brandNameTextBoxLeft.setVisibility(View.VISIBLE);
        }
        BrandItem brandItem2 = brandItemMap.get(1);
        if(brandItem2!=null){
            holder.brandNameTextBoxRight.setText(brandItem2.getBrandLabel());
            if (StringUtils.isNotEmpty(brandItem2.getSelected()) && "Y".equalsIgnoreCase(brandItem2.getSelected())) {
                holder.brandNameTextBoxRight.setBackground(MVBApplication.getAppContext().getResources().getDrawable(R.drawable.size_selction_selceted_background_border));
            } else {
                holder.brandNameTextBoxRight.setBackground(MVBApplication.getAppContext().getResources().getDrawable(R.drawable.size_selction_unselceted_background_border));
            }
            holder.brandNameTextBoxRight.setOnClickListener(v -> listener.selectedBrandItem(position,1));
            holder.brandNameTextBoxRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_device_brand_grid_box, parent, false);
        return new TradeInBrandNameListHolder(itemView);
    }

    /**
     * Returning the position as the view type gives every row its own type, so RecyclerView reuses
     * a holder only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class TradeInBrandNameListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.brandNameTextBoxLeft)
        TextView brandNameTextBoxLeft;

        @BindView(R.id.brandNameTextBoxRight)
        TextView brandNameTextBoxRight;

        @BindView(R.id.linearLayout_Main)
        LinearLayout linearLayoutMain;

        public TradeInBrandNameListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface BrandSelectionListener {
        /**
         * index is the row in the adapter's list, and position is the column inside that row, 0
         * for left and 1 for right.
         */
        void selectedBrandItem(int index, int position);
    }
}
