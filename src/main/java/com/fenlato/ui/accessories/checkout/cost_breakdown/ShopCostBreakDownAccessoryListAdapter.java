/*
 * Shows each cart accessory from a list of CartProduct as one row of the cost breakdown.
 * onCreateViewHolder inflates the row layout, and the holder binds its four text views through
 * ButterKnife. onBindViewHolder then fills the name, a comma-joined detail line and, via
 * setPriceDetails, the price pair. Each text field is written on every bind, blank when the data
 * is empty, because RecyclerView reuses holders and old text would otherwise show. The list is
 * held by reference, so changes to it appear only after the adapter is notified.
 */
package com.fenlato.ui.accessories.checkout.cost_breakdown;

import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import app.action2.CartProduct;

public class ShopCostBreakDownAccessoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CartProduct> accessoryList;

    public ShopCostBreakDownAccessoryListAdapter(List<CartProduct> items) {
        accessoryList = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View photoView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.shop_cost_breakdown_accesory_list_adapter, parent, false);
        return new ItemViewHolder(photoView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        if (!TextUtils.isEmpty(accessoryList.get(position).getProductName())) {
            // Wrapped in a font tag and parsed as HTML, so markup or entities inside the product
            // name are rendered rather than shown literally.
            itemViewHolder.productName.setText(Html.fromHtml("<font>" + accessoryList.get(position)
                    .getProductName() + "</font>"));
        } else {
            itemViewHolder.productName.setText("");
        }

        StringBuilder productInfo = new StringBuilder();
        if (!TextUtils.isEmpty(accessoryList.get(position).getProductColor())) {
            productInfo.append(accessoryList.get(position).getProductColor());
        }
        // The label is added only when a quantity is also present, so a label never appears
        // without a number after it. The separator depends on whether a colour was already
        // written.
        if (!TextUtils.isEmpty(accessoryList.get(position).getQtyLabel()) && !TextUtils
                .isEmpty(accessoryList.get(position).getQuantity())) {
            if (!TextUtils.isEmpty(productInfo)) {
                productInfo.append(", ");
                productInfo.append(accessoryList.get(position).getQtyLabel());
                productInfo.append(": ");
            } else {
                productInfo.append(accessoryList.get(position).getQtyLabel());
                productInfo.append(": ");
            }

        }
        if (!TextUtils.isEmpty(accessoryList.get(position).getQuantity())) {
            productInfo.append(accessoryList.get(position).getQuantity());
        }

        // Worked example: colour "Black", label "Qty", quantity "2" and discount "10% off" give
        // "Black, Qty: 2, 10% off". With no colour the line starts at "Qty: 2".
        if (!TextUtils.isEmpty(accessoryList.get(position).getDiscountPercent())) {
            if (productInfo.length() > 0) {
                productInfo.append(", ");
            }
            productInfo.append(accessoryList.get(position).getDiscountPercent());
        }
        if (!TextUtils.isEmpty(productInfo)) {
            itemViewHolder.productDetails.setText(productInfo);
        } else {
            itemViewHolder.productDetails.setText("");
        }

        setPriceDetails(itemViewHolder, position);
    }

    private void setPriceDetails(ItemViewHolder itemViewHolder, int position) {
        if (!TextUtils.isEmpty(accessoryList.get(position).getBestPrice())) {
            itemViewHolder.bestPrice.setText(accessoryList.get(position).getBestPrice());
            itemViewHolder.bestPrice.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.bestPrice.setText("");
        }

        if (!TextUtils.isEmpty(accessoryList.get(position).getRetailPrice())) {
            itemViewHolder.retailPrice.setText(accessoryList.get(position).getRetailPrice());
            if (!TextUtils.isEmpty(accessoryList.get(position).getBestPrice())) {
                itemViewHolder.bestPrice.setVisibility(View.VISIBLE);
                // When both prices are present, the retail price is struck through next to the
                // visible best price. The flag is OR-ed in here and removed below with AND NOT, so
                // other paint flags survive and a reused row does not keep a strike from a
                // previous item.
                itemViewHolder.retailPrice.setPaintFlags(itemViewHolder.retailPrice.getPaintFlags()
                        | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                itemViewHolder.bestPrice.setVisibility(View.GONE);
                itemViewHolder.retailPrice.setPaintFlags(itemViewHolder.retailPrice.getPaintFlags()
                        & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } else {
            itemViewHolder.retailPrice.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return accessoryList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView
        MVBTextView productName;
        @BindView
        MVBTextView productDetails;
        @BindView
        MVBTextView bestPrice;
        @BindView
        MVBTextView retailPrice;

        public ItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
