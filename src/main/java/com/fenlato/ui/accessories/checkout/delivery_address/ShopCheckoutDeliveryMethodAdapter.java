/*
 * Shows each ShippingOption as a row with a radio button, a title and a description, and checks
 * the radio from the option's default-shipping flag. A tap on the radio or anywhere else on the
 * row sends the adapter position to the RadioButtonClickInterface. The adapter never changes a
 * flag itself: the receiver updates the list it shares with this adapter and then notifies it, and
 * each bind reads the flags again.
 */
package com.fenlato.ui.accessories.checkout.delivery_address;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import app.action2.ShippingOption;

/**
 * The delivery methods as radio rows (name and description). The list is kept, not copied, so the
 * default flags the screen sets show after notifyDataSetChanged; a tap only reports the position.
 */
public class ShopCheckoutDeliveryMethodAdapter extends RecyclerView.Adapter<ShopCheckoutDeliveryMethodAdapter.DeliveryMethodHolder> {

    /** Told which row's radio button was tapped; the receiver owns the selection. */
    public interface RadioButtonClickInterface {
        void radioButtonClick(int position);
    }

    /**
     * The caller's own list, read at every bind.
     */
    private final List<ShippingOption> deliveryMethodList;
    private final RadioButtonClickInterface clickInterface;

    public ShopCheckoutDeliveryMethodAdapter(List<ShippingOption> deliveryMethodList, RadioButtonClickInterface clickInterface) {
        this.deliveryMethodList = deliveryMethodList;
        this.clickInterface = clickInterface;
    }

    @Override
    public DeliveryMethodHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_checkout_delivery_method_row, parent, false);
        return new DeliveryMethodHolder(view);
    }

    @Override
    public void onBindViewHolder(DeliveryMethodHolder holder, int position) {
        ShippingOption option = deliveryMethodList.get(position);
        setText(holder.titleLbl, option.getName());
        setText(holder.subTitleLbl, option.getDescription());
        // setChecked runs on every bind, so a recycled row never keeps the check state of the row
        // it showed before.
        holder.radioButtonLbl.setChecked(option.isDefaultShipping());
    }

    /**
     * Null or empty text hides the view with GONE, so a method with no description shows only its
     * name.
     */
    private static void setText(MVBTextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return deliveryMethodList == null ? 0 : deliveryMethodList.size();
    }

    class DeliveryMethodHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final RadioButton radioButtonLbl;
        final MVBTextView titleLbl;
        final MVBTextView subTitleLbl;

        DeliveryMethodHolder(View itemView) {
            super(itemView);
            radioButtonLbl = itemView.findViewById(R.id.radioButtonLbl);
            titleLbl = itemView.findViewById(R.id.titleLbl);
            subTitleLbl = itemView.findViewById(R.id.subTitleLbl);
            // The radio button gets its own listener because it handles its own taps; taps on the
            // radio and on the rest of the row both reach onClick.
            radioButtonLbl.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION means the row is no longer bound to a data position; such taps are
            // dropped, as are all taps when there is no listener.
            if (position != RecyclerView.NO_POSITION && clickInterface != null) {
                clickInterface.radioButtonClick(position);
            }
        }
    }
}
