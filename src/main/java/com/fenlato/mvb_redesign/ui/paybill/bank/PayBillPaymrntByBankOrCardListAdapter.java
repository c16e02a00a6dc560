/*
 * Shows saved bank accounts and cards as a single-choice list, where selectedPosition decides
 * which radio button is checked and whether a card row shows its CVV field. Each bind masks the
 * account or card number, sets the brand icon and expiry text, and writes the selection back into
 * the SavedPaymentMethod. Typed CVVs are checked against the card type and stored as the chosen
 * option's pending token, and PaymentCallback hears whether the entry is valid and when a delete
 * request starts. setCvvHint and setResourceUrl should be called before rows are created and
 * bound, since both decide which views appear.
 */
package com.fenlato.mvb_redesign.ui.paybill.bank;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.mvb_redesign.net.tos.paybill.SavedPaymentMethod;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Utility;

import app.action.ActionDispatcher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayBillPaymrntByBankOrCardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the row index each time the user taps the radio button of a non-expired option.
     */
    public interface PositionListener {
        void setPosition(int postion);
    }

    /**
     * setCvvValid is sent after each CVV edit and whenever the selected row is bound;
     * setProgressVisible(true) is sent just before a delete request.
     */
    public interface PaymentCallback {
        void setProgressVisible(boolean visible);

        void setCvvValid(boolean isValid);
    }

    /**
     * Held by reference; binding and CVV checks change each entry's selected flag and pending
     * token in place.
     */
    private List<SavedPaymentMethod> paymentOptions;
    private int selectedPosition;
    private String cvvHint;
    /**
     * Resource URL of the delete action; while it is empty, no row shows a delete icon.
     */
    private String resourceUrl;
    PositionListener positionListener;
    private ActionDispatcher paymentApi;
    /**
     * userId and accountNo go only into the delete request parameters.
     */
    private String userId;
    private String accountNo;
    private PaymentCallback paymentCallback;

    public class PayBillPaymentsListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.paymentOptionsSelected)
        LinearLayout paymentMethodLyt;
        @BindView(R.id.cardSeparator)
        View cardSeparator;
        @BindView(R.id.paymentOptionRadioButton)
        RadioButton pymntSelected;
        @BindView(R.id.paymentIcon)
        ImageView paymentIcon;
        @BindView(R.id.paymentOptionTextView)
        MVBTextView paymentOptionTextView;
        @BindView(R.id.deletePayment)
        ImageView deletePayment;
        @BindView(R.id.cvvLinear)
        LinearLayout cvvLinear;
        @BindView(R.id.cvvEditText)
        EditText cvvEditText;
        @BindView(R.id.cardExpiry)
        MVBTextView cardExpiry;
        /**
         * Taken from the layout at creation so that a recycled row with no expiry color code gets
         * its original colors back.
         */
        ColorStateList defaultExpiryColors;

        public PayBillPaymentsListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            defaultExpiryColors = cardExpiry.getTextColors();
            // The watcher is added only if cvvHint is already set when the holder is created;
            // setting the hint later adds no watcher to existing holders.
            if (text.StringUtils.isNotEmpty(cvvHint)) {
                cvvEditText.addTextChangedListener(new CvvTextWatcher());
            }
        }

        private class CvvTextWatcher implements TextWatcher {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // NO_POSITION guards rows that are being removed or not yet laid out.
                if (getAdapterPosition() != RecyclerView.NO_POSITION
                        && cvvEditText.getText() != null
                        && text.StringUtils.isNotEmpty(cvvEditText.getText().toString())) {
                    paymentCallback.setCvvValid(
                            getAdapter().validateCvv(
                                    getAdapterPosition(),
                                    cvvEditText.getText().length(),
                                    cvvEditText.getText().toString()
                            )
                    );
                } else if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // Empty text is checked as length 0, which never passes and also clears every
                    // option's pending token.
                    paymentCallback.setCvvValid(getAdapter().validateCvv(getAdapterPosition(), 0, ""));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        }

        final PayBillPaymrntByBankOrCardListAdapter getAdapter() {
            return PayBillPaymrntByBankOrCardListAdapter.this;
        }

    }

    public PayBillPaymrntByBankOrCardListAdapter(final List<SavedPaymentMethod> paymentOptions,
                                                 int selectedPosition,
                                                 PositionListener positionListener,
                                                 ActionDispatcher paymentApi,
                                                 PaymentCallback callback) {
        this.paymentOptions = paymentOptions;
        // -1 becomes 0 so the first row starts selected; setSelectedPosition does no such mapping.
        this.selectedPosition = selectedPosition == -1 ? 0 : selectedPosition;
        this.positionListener = positionListener;
        this.paymentApi = paymentApi;
        this.paymentCallback = callback;
    }

    public int getCurrentPosition() {
        return selectedPosition;
    }

    @Override
    public int getItemCount() {
        return paymentOptions != null ? paymentOptions.size() : 0;
    }

    /**
     * A type counts as a bank when it is a substring of one of the five bank strings, for example
     * "CHECK" inside "CHECKING"; "Visa" matches none, so that row is a card.
     */
    public boolean isCardPosition(int position)
    {
        return position != RecyclerView.NO_POSITION
                && util.ListUtils.isNotEmpty(paymentOptions)
                && !"Bank Account".contains(paymentOptions.get(position).getPaymentType()) &&
                !"BA".contains(paymentOptions.get(position).getPaymentType()) &&
                !"CHECK".contains(paymentOptions.get(position).getPaymentType()) &&
                !"CHECKING".contains(paymentOptions.get(position).getPaymentType())
                && !"SAVINGS".contains(paymentOptions.get(position).getPaymentType());
    }

    /**
     * Returns the given text, or an empty string when it is null or empty.
     *
     * @param textInput - String
     * @return - String
     */
    private String getValue(String textInput) {
        String value = "";
        if (!TextUtils.isEmpty(textInput)) {
            value = textInput;
        }
        return value;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PayBillPaymentsListViewHolder viewHolder = (PayBillPaymentsListViewHolder) holder;

        // Only the first row has no separator above it.
        if (position == 0) {
            viewHolder.cardSeparator.setVisibility(View.GONE);
        } else {
            viewHolder.cardSeparator.setVisibility(View.VISIBLE);
        }

        // A "Y" expired flag, in any case, makes the option unselectable even when
        // selectedPosition points at it.
        if ("Y".equalsIgnoreCase(paymentOptions.get(position).getExpired())) {
            viewHolder.pymntSelected.setClickable(false);
            viewHolder.pymntSelected.setEnabled(false);
            viewHolder.pymntSelected.setChecked(false);
            viewHolder.paymentOptionTextView.setTextColor(viewHolder.paymentOptionTextView.
                    getContext().getResources().getColor(R.color.gray_disable_label));
        } else {
            viewHolder.pymntSelected.setClickable(true);
            viewHolder.pymntSelected.setEnabled(true);
            viewHolder.pymntSelected.setChecked(selectedPosition == position);
            viewHolder.paymentOptionTextView.setTextColor(viewHolder.paymentOptionTextView.
                    getContext().getResources().getColor(R.color.black));
        }

        // The flag is read back from the radio button, so an expired row always stores selected as
        // false.
        if (viewHolder.pymntSelected.isChecked()) {
            paymentOptions.get(position).setSelected(true);
            viewHolder.deletePayment.setVisibility(View.GONE);
        } else {
            viewHolder.deletePayment.setVisibility(View.VISIBLE);
            paymentOptions.get(position).setSelected(false);
        }

        // An empty resourceUrl hides delete on every row, including unchecked ones.
        if (TextUtils.isEmpty(resourceUrl)) {
            viewHolder.deletePayment.setVisibility(View.GONE);
        }

        viewHolder.cvvEditText.setHint(cvvHint);
        // Replaces any earlier filters on the recycled field: Amex allows 4 digits, all other
        // types 3.
        viewHolder.cvvEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getMaxCvvLength(position))});

        // The listener keeps the position from this bind; notifyDataSetChanged rebinds every row
        // so the old choice unchecks and the CVV field moves.
        viewHolder.pymntSelected.setOnClickListener(v -> {
            if (position > -1 && !"Y".equalsIgnoreCase(paymentOptions.get(position).getExpired())) {
                selectedPosition = position;
                positionListener.setPosition(position);
                notifyDataSetChanged();
            }
        });

        setDeleteListener(viewHolder);

        // Same substring test as isCardPosition, choosing masked-account or card display.
        if ("Bank Account".contains(paymentOptions.get(position).getPaymentType()) ||
                "BA".contains(paymentOptions.get(position).getPaymentType()) ||
                "CHECK".contains(paymentOptions.get(position).getPaymentType()) ||
                "CHECKING".contains(paymentOptions.get(position).getPaymentType()) ||
                "SAVINGS".contains(paymentOptions.get(position).getPaymentType())) {
            bindMaskedAccount(viewHolder, position);
        } else {
            bindCardPayment(viewHolder, position);
        }

        viewHolder.cardExpiry.setText(Utility.getValue(paymentOptions.get(position).getExpiryText()));

        // The code is parsed by Color.parseColor, for example "#D32F2F"; without one, the colors
        // captured at creation are restored.
        if(text.StringUtils.isNotEmpty(paymentOptions.get(position).getExpireColorCode())) {
            viewHolder.cardExpiry.setTextColor(Color.parseColor(paymentOptions.get(position).getExpireColorCode()));
        } else {
            viewHolder.cardExpiry.setTextColor(viewHolder.defaultExpiryColors);
        }

        // Only the selected row reports validity, so the callback always reflects the current
        // choice.
        if (position == selectedPosition) {
            updateContinueState(viewHolder, position);
        }
    }

    private void updateContinueState(PayBillPaymentsListViewHolder viewHolder, int position)
    {
        // Bank options and cards without a CVV hint count as valid; a card with an empty CVV field
        // is invalid.
        if (!"Bank Account".contains(paymentOptions.get(position).getPaymentType()) &&
                !"BA".contains(paymentOptions.get(position).getPaymentType()) &&
                !"CHECK".contains(paymentOptions.get(position).getPaymentType()) &&
                !"CHECKING".contains(paymentOptions.get(position).getPaymentType()) &&
                !"SAVINGS".contains(paymentOptions.get(position).getPaymentType())) {
            if (text.StringUtils.isEmpty(cvvHint)) {
                paymentCallback.setCvvValid(true);
            } else if (viewHolder.cvvEditText.getText() != null
                    && text.StringUtils.isNotEmpty(viewHolder.cvvEditText.getText().toString())) {
                paymentCallback.setCvvValid(
                        validateCvv(
                                position,
                                viewHolder.cvvEditText.getText().length(),
                                viewHolder.cvvEditText.getText().toString()
                        )
                );
            } else {
                paymentCallback.setCvvValid(false);
            }
        } else {
            paymentCallback.setCvvValid(true);
        }
    }

    private int getMaxCvvLength(int position) {

        // Used both for the input length filter and, through the same Amex test, by validateCvv.
        return paymentOptions.get(position).getPaymentType().equalsIgnoreCase("Amex") ? 4 : 3;
    }

    /**
     * Only length is checked against the type: Amex with "1234" passes, Visa with "12" fails, and
     * Visa with "123" passes.
     */
    private boolean validateCvv(int position, int length, String cvv) {
        boolean isValid = (paymentOptions.get(position).getPaymentType().equalsIgnoreCase("Amex") && length == 4)
                || (!paymentOptions.get(position).getPaymentType().equalsIgnoreCase("Amex") && length == 3);

        // Only the option at the given position keeps a valid CVV.
        for (SavedPaymentMethod option : paymentOptions) {
            option.setPendingToken("");
        }

        if (isValid) {
            // The pending token is set only on success, so after any edit at most one option holds
            // a CVV.
            paymentOptions.get(position).setPendingToken(cvv);
        }

        return isValid;
    }

    /**
     * Example: number "123456789" with last four "6789" masks to "XXXXXXXXX" and becomes
     * "XXX6789", shown after the nickname and a space.
     */
    private void bindMaskedAccount(PayBillPaymentsListViewHolder viewHolder, int position) {
        viewHolder.paymentIcon.setBackgroundResource(R.drawable.ic_icon_account);
        String actNumber = paymentOptions.get(position).getCardOrBankNo();
        if (!TextUtils.isEmpty(actNumber)) {
            String maskedNumber = actNumber.replaceAll("(?s).", "X");
            String lastFour = paymentOptions.get(position).getLastFour();
            if (!TextUtils.isEmpty(lastFour))
            {
                // The last-four value is cut to its final four characters; without one, they come
                // from the full number.
                lastFour = lastFour.substring(lastFour.length() - 4, lastFour.length());
                actNumber = maskedNumber.substring(0, 3) + lastFour;
            }
            else
            {
                lastFour = actNumber.substring(actNumber.length() - 4, actNumber.length());
                actNumber = maskedNumber.substring(0, 3) + lastFour;
            }
        } else {
            // With no number, the title is the nickname plus a trailing space.
            actNumber = "";
        }
        String title = getValue(paymentOptions.get(position).getNickName()).concat(" ".
                concat(actNumber));
        viewHolder.paymentOptionTextView.setText(title);

        // Bank rows never show the CVV field.
        viewHolder.cvvLinear.setVisibility(View.GONE);
    }

    /**
     * Unknown brands get no icon background, clearing one a recycled row may still have.
     */
    private void bindCardPayment(PayBillPaymentsListViewHolder viewHolder, int position) {
        if (paymentOptions.get(position).getPaymentType().equalsIgnoreCase("Amex")) {
            viewHolder.paymentIcon.setBackgroundResource(R.drawable.icon_amex);
        } else if (paymentOptions.get(position).getPaymentType().equalsIgnoreCase("Visa")) {
            viewHolder.paymentIcon.setBackgroundResource(R.drawable.icon_visa);
        } else if (paymentOptions.get(position).getPaymentType().equalsIgnoreCase("Mastercard")) {
            viewHolder.paymentIcon.setBackgroundResource(R.drawable.icon_master);
        } else if (paymentOptions.get(position).getPaymentType().equalsIgnoreCase("Discover")) {
            viewHolder.paymentIcon.setBackgroundResource(R.drawable.icon_discover);
        } else {
            viewHolder.paymentIcon.setBackground(null);
        }
        String cardNumber = paymentOptions.get(position).getCardOrBankNo();

        if (!TextUtils.isEmpty(cardNumber)) {
            // Example: "4111111111111111" keeps "1111", masks the first twelve digits and shows
            // "XXX 1111"; unlike bank rows, a space separates the parts.
            String tempCardNumber = cardNumber.substring(0, cardNumber.length() - 4);
            tempCardNumber = tempCardNumber.replaceAll("(?s).", "X");
            String temp = cardNumber.substring(cardNumber.length() - 4, cardNumber.length());
            cardNumber = tempCardNumber.substring(0, 3) + " " + temp;
        } else {
            cardNumber = "";
        }
        String title = getValue(paymentOptions.get(position).getNickName()).
                concat(" ".concat(cardNumber));
        viewHolder.paymentOptionTextView.setText(title);

        // CVV entry appears only on the checked card row, and only when a hint is set.
        if (viewHolder.pymntSelected.isChecked()) {
            viewHolder.cvvLinear.setVisibility(View.VISIBLE);
        } else {
            viewHolder.cvvLinear.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(cvvHint)) {
            viewHolder.cvvLinear.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.payment_method_list_adapter, parent, false);
        return new PayBillPaymentsListViewHolder(itemView);
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    /**
     * Does not refresh the list; the caller must notify the adapter for the radio buttons to
     * change.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private void setDeleteListener(PayBillPaymentsListViewHolder viewHolder) {
        viewHolder.deletePayment.setOnClickListener(v -> onDeleteClicked(viewHolder, v));
    }

    /**
     * Reads the holder's current position rather than the bind-time one, and skips rows no longer
     * in the adapter.
     */
    private void onDeleteClicked(final PayBillPaymentsListViewHolder holder, View view) {
        if (holder.getAdapterPosition() != -1) {
            Map<String, Object> params = new HashMap<>();
            // The timestamp is the current epoch milliseconds as a string.
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            params.put("userId", userId);
            params.put("accountNo", accountNo);
            params.put("walletId", paymentOptions.get(holder.getAdapterPosition()).getWalletId());

            Action action = new Action();
            action.setResourceUrl(resourceUrl);
            // Progress is shown before the request is sent; this adapter never hides it or removes
            // the row itself.
            paymentCallback.setProgressVisible(true);
            paymentApi.sendPaymentAction(action, params);
        }
    }

    public void setCvvHint(String cvvHint) {
        this.cvvHint = cvvHint;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }
}
