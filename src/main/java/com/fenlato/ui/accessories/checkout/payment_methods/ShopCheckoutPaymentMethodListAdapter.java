/*
 * Shows saved payment methods as single-choice rows, each with a radio button, an icon, a masked
 * account or card label and expiry text. The chosen row's index lives in selectedPosition. A tap
 * on an enabled row's radio or layout stores the new index, reports it through UpdatePosition and
 * rebinds every row, so at most one row shows as checked. Rows whose disabled flag is Y are grayed
 * out and ignore taps. Bank and card numbers are masked so only their last digits show.
 */
package com.fenlato.ui.accessories.checkout.payment_methods;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.mvb_redesign.net.tos.paybill.SavedPaymentMethod;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Utility;

import java.util.List;

import util.StringUtils;

/*
* ShopCheckoutPaymentMethodListAdapter to load BA/credit instruments into list items
* */
public class ShopCheckoutPaymentMethodListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The backing list is used as given; a null list counts as zero rows in getItemCount.
     */
    private List<SavedPaymentMethod> data;
    /**
     * Index of the chosen row. The constructor turns -1 into 0, so with no prior choice the first
     * row is checked unless it is disabled.
     */
    private int selectedPosition = -1;
    /**
     * Receives each newly chosen index, so the caller can track the selection outside the adapter.
     */
    UpdatePosition updPosition;

    public ShopCheckoutPaymentMethodListAdapter(final List<SavedPaymentMethod> data, final int position, UpdatePosition updPosition) {

        this.data = data;
        selectedPosition = (position == -1) ? 0 : position;
        this.updPosition = updPosition;
    }

    /**
     * Turns null or empty input into an empty string and returns any other value unchanged, so
     * joined labels never contain the text null.
     */
    private String getValue(final String pymntValue) {
        if (!TextUtils.isEmpty(pymntValue)) {
            return pymntValue;
        }
        return "";
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        /** Create a new View */
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.payment_method_list_adapter, parent, false);

        return new ShopCheckoutPaymentsListViewHolder(view);
    }

    /**
     * Returns the chosen index, which can be the constructor's default 0 even when that row is
     * disabled.
     */
    protected int getCurrentPosition() {
        return selectedPosition;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int
            position) {

        ShopCheckoutPaymentsListViewHolder viewHolder = (ShopCheckoutPaymentsListViewHolder) holder;

        // Row 0 hides its separator so the list starts without a line above the first method;
        // recycled holders need the VISIBLE branch to restore it.
        if (position == 0)
            viewHolder.cardSeparator.setVisibility(View.GONE);
        else
            viewHolder.cardSeparator.setVisibility(View.VISIBLE);


        // Disabled rows are forced unchecked even when selectedPosition points at them.
        if ("Y".equalsIgnoreCase(data.get(position).getDisabledFlag())) {
            viewHolder.pymntSelected.setClickable(false);
            viewHolder.pymntSelected.setEnabled(false);
            viewHolder.pymntSelected.setChecked(false);
            viewHolder.paymentOptionTextView.setTextColor(viewHolder.paymentOptionTextView.getContext().getResources().getColor(R.color.gray_disable_label));
        } else {
            viewHolder.pymntSelected.setClickable(true);
            viewHolder.pymntSelected.setEnabled(true);
            // Recycled holders keep their old state, so enabled rows set the checked state
            // explicitly either way.
            viewHolder.pymntSelected.setChecked(selectedPosition == position);
            viewHolder.paymentOptionTextView.setTextColor(viewHolder.paymentOptionTextView.getContext().getResources().getColor(R.color.black));
        }

        // The listener captures this bind's position. notifyDataSetChanged then rebinds every row
        // so the previously checked radio clears. Example: tapping row 2 while row 0 is chosen
        // sets selectedPosition to 2 and calls setPosition(2); after the rebind only row 2 is
        // checked.
        viewHolder.pymntSelected.setOnClickListener(view -> {

            if (position > -1 && !"Y".equalsIgnoreCase(data.get(position).getDisabledFlag())) {
                selectedPosition = position;
                updPosition.setPosition(position);
                notifyDataSetChanged();
            }
        });

        // Tapping anywhere on the row has the same effect as tapping its radio button.
        viewHolder.paymentMethodLyt.setOnClickListener(view -> {
            if (position > -1 && !"Y".equalsIgnoreCase(data.get(position).getDisabledFlag())) {
                selectedPosition = position;
                updPosition.setPosition(position);
                notifyDataSetChanged();
            }
        });

        // Apart from BA, these tests check whether the payment type is a substring of each
        // literal, and they are case-sensitive. So CHECKING, Bank or SAVINGS take the bank branch,
        // while checking does not.
        if ("BA".equalsIgnoreCase(data.get(position).getPaymentType()) ||
                "CHECK".contains(data.get(position).getPaymentType()) ||
                "Bank Account".contains(data.get(position).getPaymentType()) ||
                "SAVINGS".contains(data.get(position).getPaymentType()) ||
                "CHECKING".contains(data.get(position).getPaymentType())) {

            /* Setting Icon for BA*/
            viewHolder.paymentIcon.setBackgroundResource(R.drawable.icon_account);
            /*Masking the account number, keeping only its last four digits*/
            String accountNo = data.get(position).getCardOrBankNo();
            String cstBadgeLastFive = data.get(position).getLastFour();

            // A supplied last-four value takes priority over the full number: 1234 becomes
            // XXXXXXXX1234.
            if (!TextUtils.isEmpty(cstBadgeLastFive)) {

                cstBadgeLastFive = "XXXXXXXX" + cstBadgeLastFive;
                accountNo = cstBadgeLastFive;
            } else if (!TextUtils.isEmpty(accountNo)) {

                // Fallback masking for a trimmed number of at least four characters: 123456789
                // keeps 6789, turns into nine X, is cut to XXX and becomes XXX6789.
                accountNo = accountNo.trim();
                String last4Digits = accountNo.substring(accountNo.length() - 4, accountNo.length());
                accountNo = accountNo.replaceAll("(?s).", "X");

                accountNo = accountNo.substring(0, 3);

                accountNo = accountNo + last4Digits;
            } else
                accountNo = "";

            // The label is the display name, a space, then the masked number, for example Savings
            // XXX6789; with no number it ends in a trailing space.
            String bankName = getValue(data.get(position).getDisplayName());
            String tempBankName = bankName.concat(" ".concat(accountNo));
            viewHolder.paymentOptionTextView.setText(tempBankName);

        } else if ("BILLTOACCOUNT".equalsIgnoreCase(data.get(position).getPaymentType())) {
            /* Setting Icon for BILLTOACCOUNT*/
            viewHolder.paymentIcon.setBackgroundResource(R.drawable.icon_account);
            /*Showing Bill To Account with BillToName */
            String billToName = data.get(position).getDisplayName();
            // Bill-to-account rows show only the display name, with no number.
            viewHolder.paymentOptionTextView.setText(billToName);
        } else {

            // Every other payment type is treated as a card.
            setCCView(position, viewHolder);
        }

        viewHolder.cardExpiry.setText(Utility.getValue(data.get(position).getExpiryText()));

        // The color changes only when a code is given. Color.parseColor accepts forms such as
        // #RRGGBB and throws IllegalArgumentException for text it cannot parse.
        if (StringUtils.isNotEmpty(data.get(position).getExpireColorCode())) {
            viewHolder.cardExpiry.setTextColor(Color.parseColor(data.get(position).getExpireColorCode()));
        }
    }

    @Override
    public int getItemCount() {

        if (data != null) {
            return data.size();
        }
        return 0;
    }

    /**
     * Picks the brand icon by case-insensitive type and clears the icon for unknown brands. It
     * then labels the row with the display name and a masked number.
     */
    private void setCCView(int position, ShopCheckoutPaymentMethodListAdapter.ShopCheckoutPaymentsListViewHolder viewHolder) {

        /*Setting Icon for CC*/
        if (data.get(position).getPaymentType().equalsIgnoreCase("Amex")) {
            viewHolder.paymentIcon.setBackgroundResource(R.drawable.icon_amex);
        } else if (data.get(position).getPaymentType().equalsIgnoreCase("Visa")) {
            viewHolder.paymentIcon.setBackgroundResource(R.drawable.icon_visa);
        } else if (data.get(position).getPaymentType().equalsIgnoreCase("Mastercard")) {
            viewHolder.paymentIcon.setBackgroundResource(R.drawable.icon_master);
        } else if (data.get(position).getPaymentType().equalsIgnoreCase("Discover")) {
            viewHolder.paymentIcon.setBackgroundResource(R.drawable.icon_discover);
        } else
            viewHolder.paymentIcon.setBackground(null);

        /*Showing Card No in 'XXX 1234' format, keeping only the last four digits*/
        String cardNo = data.get(position).getCardOrBankNo();
        String finalCarNo = "";

        if (!TextUtils.isEmpty(cardNo)) {
            // Math.max lets a number shorter than four characters be kept whole as the visible
            // tail.
            String last4Digits = cardNo.substring(Math.max(0, cardNo.length() - 4), cardNo.length());
            cardNo = cardNo.substring(0, cardNo.length() - last4Digits.length());
            cardNo = cardNo.replaceAll("(?s).", "X");

            // Padding with XXX before cutting to three always gives exactly three X:
            // 4111111111111111 gives XXX 1111, and 12 gives XXX 12.
            cardNo = (cardNo + "XXX").substring(0, 3);

            finalCarNo = cardNo + " " + last4Digits;

        }
        String bankName = getValue(data.get(position).getDisplayName());
        String tempBankName = bankName.concat(" ".concat(finalCarNo));
        viewHolder.paymentOptionTextView.setText(tempBankName);
    }

    /*Interface to update position*/
    public interface UpdatePosition {
        /**
         * Called with the index of the row just chosen by a tap.
         */
        void setPosition(final int position);
    }

    /**
     * Holds a reference to the views for each data item.
     */
    public class ShopCheckoutPaymentsListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.paymentOptionRadioButton)
        RadioButton pymntSelected;
        @BindView(R.id.paymentOptionsSelected)
        LinearLayout paymentMethodLyt;
        @BindView(R.id.paymentIcon)
        ImageView paymentIcon;
        @BindView(R.id.paymentOptionTextView)
        MVBTextView paymentOptionTextView;
        @BindView(R.id.cardExpiry)
        MVBTextView cardExpiry;
        @BindView(R.id.cardSeparator)
        View cardSeparator;

        /**
         * ButterKnife.bind fills the annotated fields through the matching view-binding class for
         * this holder.
         */
        public ShopCheckoutPaymentsListViewHolder(View view1) {
            super(view1);
            ButterKnife.bind(this, view1);
        }
    }
}
