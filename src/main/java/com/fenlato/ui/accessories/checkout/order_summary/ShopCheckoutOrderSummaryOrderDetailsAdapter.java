/*
 * Binds a list of TradeInInfo rows into the order-details layout. Each bind sets every view's
 * text, colour and visibility, so a recycled row never keeps another row's state. A tap on the row
 * container or on the edit label goes to the screen through AdapterItemInterface, together with
 * the holder's current adapter position. The screen decides what the tap opens.
 */
package com.fenlato.ui.accessories.checkout.order_summary;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import app.action2.TradeInInfo;

/**
 * The order's editable details as rows: label and detail, an optional description and edit link.
 * Tapping a row with an edit link reports its position to the screen, which opens the row's page.
 */
public class ShopCheckoutOrderSummaryOrderDetailsAdapter extends RecyclerView.Adapter<ShopCheckoutOrderSummaryOrderDetailsAdapter.OrderDetailsHolder> {

    /** Told the position of the tapped row. */
    public interface AdapterItemInterface {
        void itemClick(int position);
    }

    /**
     * The list is held as given and read at bind time; it may be null, which shows as an empty
     * list.
     */
    private final List<TradeInInfo> orderDetails;
    private final AdapterItemInterface itemInterface;

    public ShopCheckoutOrderSummaryOrderDetailsAdapter(List<TradeInInfo> orderDetails, AdapterItemInterface itemInterface) {
        this.orderDetails = orderDetails;
        this.itemInterface = itemInterface;
    }

    @Override
    public OrderDetailsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mixed_orders_summary_shop_edit_order_row, parent, false);
        return new OrderDetailsHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderDetailsHolder holder, int position) {
        TradeInInfo row = orderDetails.get(position);
        holder.leftText.setText(row.getLabel());
        holder.rightText.setText(row.getDetail());
        // A recycled row would keep the previous colour, so black is set when none is given.
        holder.rightText.setTextColor(TextUtils.isEmpty(row.getColorCode()) ? Color.BLACK : Color.parseColor(row.getColorCode()));
        if (!TextUtils.isEmpty(row.getDescription())) {
            holder.description.setVisibility(View.VISIBLE);
            holder.description.setText(row.getDescription());
        } else {
            holder.description.setVisibility(View.GONE);
        }
        boolean editable = !TextUtils.isEmpty(row.getEditLabel());
        if (editable) {
            holder.editLbl.setVisibility(View.VISIBLE);
            holder.editLbl.setText(row.getEditLabel());
            // ORing the underline flag into the existing flags keeps the other paint flags, and
            // rebinding the same holder leaves it unchanged.
            holder.editLbl.setPaintFlags(holder.editLbl.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            holder.editLbl.setVisibility(View.GONE);
        }
        // The arrow follows the page link, not the edit label, so a row can show an edit label
        // without an arrow.
        holder.imgArrowIcon.setVisibility(TextUtils.isEmpty(row.getPageLink()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows, so onBindViewHolder never indexes into it.
        return orderDetails == null ? 0 : orderDetails.size();
    }

    class OrderDetailsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final LinearLayout linearContainer;
        final MVBTextView leftText;
        final MVBTextView rightText;
        final ImageView imgArrowIcon;
        final MVBTextView description;
        final MVBTextView editLbl;

        OrderDetailsHolder(View v) {
            super(v);
            linearContainer = v.findViewById(R.id.linearContainer);
            leftText = v.findViewById(R.id.leftText);
            rightText = v.findViewById(R.id.rightText);
            imgArrowIcon = v.findViewById(R.id.imgArrowIcon);
            description = v.findViewById(R.id.description);
            editLbl = v.findViewById(R.id.editLbl);
            // Both the whole row and the edit label forward to the same onClick, so either tap
            // reports the same position.
            linearContainer.setOnClickListener(this);
            editLbl.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener, taps are ignored.
            if (itemInterface != null) {
                itemInterface.itemClick(getAdapterPosition());
            }
        }
    }
}
