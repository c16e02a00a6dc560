/*
 * Shows trade-in devices as RecyclerView rows, one row per TradeInItem. Each row shows the device
 * name, details, quantity, number and device id, plus an underlined remove label. The adapter
 * keeps the list reference it was given and the position of its parent cart entry, and rows read
 * the list by position when they are bound. Tapping remove reports the row position to the
 * listener twice: once alone and once together with the parent cart position.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import app.action2.TradeInItem;

public class XUPOrderSummaryTradeInDeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<TradeInItem> tradeInItems;
    private RemoveTradeInDevice listener;
    /**
     * Position of the enclosing cart entry. It is passed back unchanged with every remove tap so
     * the listener can locate the row within a nested list.
     */
    private int mixedOrderCartItemPosition;
    /**
     * Label texts supplied by the caller, shown as given on every row.
     */
    private String qtyLbl, removeLbl;

    public XUPOrderSummaryTradeInDeviceListAdapter(int mixedOrderCartItemPosition, List<TradeInItem> mBrowseAdapterItemList, RemoveTradeInDevice listener, String qtyLbl, String removeLbl) {
        this.mixedOrderCartItemPosition = mixedOrderCartItemPosition;
        this.tradeInItems = mBrowseAdapterItemList;
        this.listener = listener;
        this.qtyLbl = qtyLbl;
        this.removeLbl = removeLbl;
    }

    @Override
    public int getItemCount() {
        // The list reference is stored without copying, so a null list makes this throw. Changes
        // to the list appear only after the adapter is notified.
        return tradeInItems.size();
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.tradeindeviceName)
        MVBTextView tradeindeviceName;
        @BindView(R.id.tradeindeviceModel)
        MVBTextView tradeindeviceModel;
        @BindView(R.id.tradeinremoveLbl)
        MVBTextView tradeinremoveLbl;
        @BindView(R.id.tradeinqtnLbl)
        MVBTextView tradeinqtnLbl;
        @BindView(R.id.tradeinqtnLblcolon)
        MVBTextView tradeinqtnLblcolon;
        @BindView(R.id.tradeinqtvalue)
        MVBTextView tradeinqtvalue;
        @BindView(R.id.tradeindevicenumber)
        MVBTextView tradeindevicenumber;
        @BindView(R.id.tradeindeviceid)
        MVBTextView tradeindeviceid;
        @BindView(R.id.tradeinitemlineSeparator)
        View tradeinitemlineSeparator;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the remove label responds to taps; the rest of the row does not.
            tradeinremoveLbl.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            // NO_POSITION means the row is being removed or is not yet laid out, so skipping it
            // avoids calling get with -1. A null entry at the position also suppresses the
            // callbacks.
            if (getAdapterPosition() != RecyclerView.NO_POSITION && tradeInItems.get(getAdapterPosition()) != null) {
                if (listener != null) {
                    listener.onXupDeleteItemClicked(getAdapterPosition());
                    // Both callbacks fire, in this order, for the same tap. For example, the third
                    // row of cart entry 1 yields onXupDeleteItemClicked(2) and then
                    // onMixedOrderDeleteItemClicked(1, 2).
                    listener.onMixedOrderDeleteItemClicked(mixedOrderCartItemPosition, getAdapterPosition());
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ItemViewHolder instances.
        ItemViewHolder itemViewHolder=(ItemViewHolder)holder;
        itemViewHolder.tradeindeviceName.setText(tradeInItems.get(position).getProductName());
        itemViewHolder.tradeindeviceModel.setText(tradeInItems.get(position).getDetails());
        itemViewHolder.tradeinqtnLbl.setText(qtyLbl);
        itemViewHolder.tradeinqtnLblcolon.setText(" : ");
        itemViewHolder.tradeinqtvalue.setText(tradeInItems.get(position).getQty());
        itemViewHolder.tradeindevicenumber.setText(tradeInItems.get(position).getMtn());
        itemViewHolder.tradeindeviceid.setText(tradeInItems.get(position).getDeviceId());
        itemViewHolder.tradeinremoveLbl.setText(removeLbl);
        // OR-ing in the underline flag keeps the label's other paint flags. Repeating this on a
        // recycled row changes nothing, because the bit is already set.
        itemViewHolder.tradeinremoveLbl.setPaintFlags(itemViewHolder.tradeinremoveLbl.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xup_order_cart_tradein_device_item, parent, false);
        return new ItemViewHolder(view);
    }

}
