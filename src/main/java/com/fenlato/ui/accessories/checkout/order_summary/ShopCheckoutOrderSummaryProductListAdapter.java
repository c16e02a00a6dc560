/*
 * Shows checkout products in a RecyclerView, one row per CheckoutProductItem, and every row uses
 * the same layout. onCreateViewHolder inflates that row and wraps it in a ProductListHeader, whose
 * constructor fills its text fields. onBindViewHolder then writes the item's header, type, prices
 * and quantity into those fields. The list is kept by reference, so it must be non-null, and the
 * adapter must be notified after the list changes.
 */
package com.fenlato.ui.accessories.checkout.order_summary;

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

import app.action2.CheckoutProductItem;

public class ShopCheckoutOrderSummaryProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<CheckoutProductItem> productList;


    public ShopCheckoutOrderSummaryProductListAdapter(List<CheckoutProductItem> productList){
        this.productList=productList;
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    /**
     * Every holder is cast to ProductListHeader, which works because onCreateViewHolder builds no
     * other kind. A null or empty header clears the text, so a recycled row does not show an old
     * header. A non-empty header is wrapped in font tags and parsed as HTML, so any markup inside
     * it is rendered. For the quantity, a non-empty unit is placed before the value: unit "x" and
     * quantity 2 give "x2".
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ShopCheckoutOrderSummaryProductListAdapter.ProductListHeader productListHeader = (ShopCheckoutOrderSummaryProductListAdapter.ProductListHeader) holder;
        if (!TextUtils.isEmpty(productList.get(position).getHeader())) {
            productListHeader.header.setText(Html.fromHtml("<font>" + productList.get(position).getHeader() + "</font>"));
        } else {
            productListHeader.header.setText("");
        }

        productListHeader.mvbItemType.setText(productList.get(position).getItemType());
        productListHeader.mvbOriginalPrice.setText(productList.get(position).getOriginalPrice());
        // Strike-through is OR-ed into the existing paint flags, so binding a recycled row again
        // keeps it set once and does not drop the other flags.
        productListHeader.mvbOriginalPrice.setPaintFlags(productListHeader.mvbOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        productListHeader.mvbDiscountPrice.setText(productList.get(position).getDiscountPrice());

        /**
         * adds the unit to the quantity when the unit is not empty or null
         */

        if ((!TextUtils.isEmpty(productList.get(position).getUnit())))
            productListHeader.mvbQtyValue.setText(productList.get(position).getUnit() + productList.get(position).getQuantity());
        else
            productListHeader.mvbQtyValue.setText(productList.get(position).getQuantity());

    }

    /**
     * viewType is ignored. attachToRoot is false because RecyclerView attaches the row itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder=null;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View header = inflater.inflate(R.layout.shop_checkout_complete_order_header_adapter, parent, false);
        viewHolder = new ShopCheckoutOrderSummaryProductListAdapter.ProductListHeader(header);

        return viewHolder;
    }

    public class ProductListHeader extends RecyclerView.ViewHolder {
        @BindView(R.id.header)
        MVBTextView header;
        @BindView(R.id.mvbItemType)
        MVBTextView mvbItemType;
        @BindView(R.id.mvbOriginalPrice)
        MVBTextView mvbOriginalPrice;
        @BindView(R.id.mvbDiscountPrice)
        MVBTextView mvbDiscountPrice;
        @BindView(R.id.mvbQtyValue)
        MVBTextView mvbQtyValue;

        public ProductListHeader(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
