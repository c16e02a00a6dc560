/*
 * Lists fee entries as rows of the cost breakdown and reports taps on a row's more-info link to a
 * ListItemClickListener. Each bind shows the title, value and sub-label only when their text is
 * non-empty and hides them otherwise. It always hides the arrow image, and it shows an underlined
 * link when the item's linked UI map has a "moreInfo" entry. The holder registers itself as the
 * link's click listener once, at creation, and forwards the row's adapter position with the
 * clicked view's id.
 */
package com.fenlato.ui.accessories.checkout.cost_breakdown;

import app.cart.FeeItem;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.accessories.ListItemClickListener;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

public class ShopCostBreakDownFeeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<FeeItem> feeList;
    private ListItemClickListener listener;

    public ShopCostBreakDownFeeListAdapter(List<FeeItem> feeList, ListItemClickListener listener) {
        this.feeList = feeList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View photoView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.fee_list_shop, parent, false);
        return new ItemViewHolder(photoView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        if (!TextUtils.isEmpty(feeList.get(position).getTitle())) {
            itemViewHolder.upgradeTitle.setVisibility(View.VISIBLE);
            itemViewHolder.upgradeTitle.setText(feeList.get(position).getTitle());
        } else {
            itemViewHolder.upgradeTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(feeList.get(position).getValue())) {
            itemViewHolder.upgradeValue.setVisibility(View.VISIBLE);
            itemViewHolder.upgradeValue.setText(feeList.get(position)
                    .getValue());
        } else {
            itemViewHolder.upgradeValue.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(feeList.get(position).getSubTitle())) {
            itemViewHolder.mvbUpgradeFeeLbl.setVisibility(View.VISIBLE);
            itemViewHolder.mvbUpgradeFeeLbl.setText(feeList.get(position).getSubTitle());
        } else {
            itemViewHolder.mvbUpgradeFeeLbl.setVisibility(View.GONE);
        }

        itemViewHolder.imgArrowIcon.setVisibility(View.GONE);

        // getLinkedUi is checked for null before the lookup, and a map without a "moreInfo" entry
        // hides the label. Only rows with that link offer a clickable label.
        if (feeList.get(position).getLinkedUi() != null && feeList.get(position).getLinkedUi().get("moreInfo") != null) {
            itemViewHolder.mvbMoreInfoLbl.setVisibility(View.VISIBLE);
            itemViewHolder.mvbMoreInfoLbl
                    .setText(feeList.get(position).getLinkedUi().get("moreInfo").getLinkTitle());
            // Underline is OR-ed into the existing paint flags so any other flags on the label are
            // kept.
            itemViewHolder.mvbMoreInfoLbl.setPaintFlags(itemViewHolder.mvbMoreInfoLbl.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            itemViewHolder.mvbMoreInfoLbl.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return feeList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView
        MVBTextView upgradeTitle;
        @BindView
        MVBTextView upgradeValue;
        @BindView
        MVBTextView mvbUpgradeFeeLbl;
        @BindView
        MVBTextView mvbMoreInfoLbl;
        @BindView
        ImageView imgArrowIcon;

        public ItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // Set once per holder rather than on each bind, so a recycled row keeps a single
            // listener. onClick reads the position at tap time instead of capturing it at bind.
            mvbMoreInfoLbl.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if(view.getId() == R.id.mvbMoreInfoLbl) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) if the row was
                // removed or is awaiting layout when tapped. That value is passed on unchanged.
                listener.onItemClicked(getAdapterPosition(), view.getId());
            }
        }
    }
}
