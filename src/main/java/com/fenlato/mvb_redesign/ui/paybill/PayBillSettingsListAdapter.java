/*
 * Shows saved payment methods as a single-choice list in a RecyclerView. onCreateViewHolder
 * inflates a row, and onBindViewHolder fills it with a radio state, a separator, an icon, a masked
 * number and expiry text. Bank-type entries are formatted inline, and the other types go through
 * bindCardOption. Every row shares the one selectedPosition. Tapping a radio button updates it,
 * reports the index through PayBillPositionListener and rebinds all rows so that only one row
 * stays checked.
 */
package com.fenlato.mvb_redesign.ui.paybill;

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

public class PayBillSettingsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    String titleText = "";
    String subtitleText = "";
    String footerText = "";
    
    private PayBillPositionListener positionListener;
    private List<SavedPaymentMethod> paymentMethods;
    /**
     * Index of the checked row, shared by all bound rows and read by getCurrentPosition.
     */
    private int selectedPosition;
    
    public PayBillSettingsListAdapter(final List<SavedPaymentMethod> paymentMethods, final String titleText, final PayBillPositionListener positionListener, final int selectedPosition) {
        this.paymentMethods = paymentMethods;
        this.titleText = titleText;
        this.positionListener = positionListener;
        // A value of -1 becomes 0, so the first row starts checked. For example, passing -1 leaves
        // row 0 checked, while passing 2 checks the third row.
        this.selectedPosition = selectedPosition == -1 ? 0 : selectedPosition;
    }
    
    public PayBillSettingsListAdapter(final List<SavedPaymentMethod> paymentMethods, final String titleText, final String subtitleText, final String footerText, final PayBillPositionListener positionListener, final int selectedPosition) {
        this.paymentMethods = paymentMethods;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.positionListener = positionListener;
        this.selectedPosition = selectedPosition == -1 ? 0 : selectedPosition;
    }
    
    /**
     * TextUtils.isEmpty treats null as empty, so a null nickname becomes "" instead of a null
     * being concatenated.
     */
    private String getValue(final String text){
        return !TextUtils.isEmpty(text) ? text : "";
    }
    
    /**
     * Icon matching ignores case, so "VISA" and "visa" both get the Visa icon. Any type that
     * matches none of the four clears the background instead.
     */
    private void bindCardOption(final PayBillSettingsListViewHolder holder, final int position) {
        if (paymentMethods.get(position).getPaymentType().equalsIgnoreCase("Amex")) {
            holder.paymentIcon.setBackgroundResource(R.drawable.icon_amex);
        } else if (paymentMethods.get(position).getPaymentType().equalsIgnoreCase("Visa")) {
            holder.paymentIcon.setBackgroundResource(R.drawable.icon_visa);
        } else if (paymentMethods.get(position).getPaymentType().equalsIgnoreCase("Mastercard")) {
            holder.paymentIcon.setBackgroundResource(R.drawable.icon_master);
        } else if (paymentMethods.get(position).getPaymentType().equalsIgnoreCase("Discover")) {
            holder.paymentIcon.setBackgroundResource(R.drawable.icon_discover);
        } else {
            holder.paymentIcon.setBackground(null);
        }
        
        // Shows three mask characters followed by the last four digits
        String cardNumber = "";
        final String accountNumber = paymentMethods.get(position).getCardOrBankNo();
        if (!TextUtils.isEmpty(accountNumber)) {
            // The replaceAll call turns every character before the last four into X, newlines
            // included. The number needs at least seven characters so that both the substring here
            // and the three-character cut below stay in range.
            final String accountNumberEnding = accountNumber.substring(0, accountNumber.length() - 4).replaceAll("(?s).", "X");
            final String endingDigits = accountNumber.substring(accountNumber.length() - 4, accountNumber.length());
            // For "1234567890123456", the prefix becomes twelve X's and the last four are "3456",
            // so the result is "XXX 3456".
            cardNumber = accountNumberEnding.substring(0, 3) + " " + endingDigits;
        }
        
        // Example: nickname "Work" gives "Work XXX 3456". A missing nickname still leaves the
        // leading space.
        String paymentDescription = getValue(paymentMethods.get(position).getNickName()).concat(" ".concat(cardNumber));
        holder.paymentOptionTextView.setText(paymentDescription);
    }
    
    /**
     * Returns either the constructor's start index (with -1 already mapped to 0) or the last
     * tapped row.
     */
    protected int getCurrentPosition() {
        return selectedPosition;
    }
    
    @Override
    public int getItemCount() {
        // A null list shows no rows rather than throwing.
        return paymentMethods != null ? paymentMethods.size() : 0;
    }
    
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        PayBillSettingsListViewHolder holder = (PayBillSettingsListViewHolder) viewHolder;
        
        // The separator is hidden only on the first row, so dividers appear between rows and not
        // above the list.
        if (position == 0) {
            holder.cardSeparator.setVisibility(View.GONE);
        } else {
            holder.cardSeparator.setVisibility(View.VISIBLE);
        }
        
        // Recycled holders keep their old check state, so it is set to true or false on every
        // bind.
        holder.pymntSelected.setChecked(selectedPosition == position);
        
        // The listener captures this bind's position. notifyDataSetChanged rebinds every row,
        // which unchecks the row that was checked before.
        holder.pymntSelected.setOnClickListener(v -> {
            if (position > -1) {
                selectedPosition = position;
                positionListener.setPosition(position);
                notifyDataSetChanged();
            }
        });
        
        // The check is reversed: it asks whether each literal contains the payment type, and it is
        // case-sensitive. So "Bank", "CHECK" and "SAV" all take the bank branch, while "savings"
        // in lower case falls through to bindCardOption.
        if ("Bank Account".contains(paymentMethods.get(position).getPaymentType()) || "BA".contains(paymentMethods.get(position).getPaymentType())
                || "CHECK".contains(paymentMethods.get(position).getPaymentType()) || "CHECKING".contains(paymentMethods.get(position).getPaymentType())
                || "SAVINGS".contains(paymentMethods.get(position).getPaymentType())) {
            
            holder.paymentIcon.setBackgroundResource(R.drawable.icon_account);
            
            // Shows three mask characters followed by the last four digits
            String accountNumber = "";
            String numReference = paymentMethods.get(position).getCardOrBankNo();
            if (!TextUtils.isEmpty(numReference)) {
                // The whole number is masked, but only its first three X's are used, so the
                // reference must have at least three characters.
                String numReferenceMasked = numReference.replaceAll("(?s).", "X");
                String last4 = paymentMethods.get(position).getLastFour();
                if (!TextUtils.isEmpty(last4)) {
                    // lastFour is cut to its final four characters, for example "004321" becomes
                    // "4321", so it must have at least four characters.
                    last4 = last4.substring(last4.length() - 4, last4.length());
                    // Unlike cards, there is no space before the digits. Reference "987654321"
                    // with lastFour "4321" gives "XXX4321".
                    accountNumber = numReferenceMasked.substring(0, 3) + last4;
                }else{
                    // Without lastFour, the last four characters of the full reference are shown
                    // instead.
                    last4 = numReference.substring(numReference.length() - 4, numReference.length());
                    accountNumber = numReferenceMasked.substring(0, 3) + last4;
                }

            }
            String paymentDescription = getValue(paymentMethods.get(position).getNickName()).concat(" ".concat(accountNumber));
            holder.paymentOptionTextView.setText(paymentDescription);
            
        } else {
            bindCardOption(holder, position);
        }
        holder.cardExpiry.setText(Utility.getValue(paymentMethods.get(position).getExpiryText()));
        // The colour is changed only when a code is present. Color.parseColor expects a form such
        // as "#RRGGBB" and throws IllegalArgumentException for anything it cannot parse.
        if (text.StringUtils.isNotEmpty(paymentMethods.get(position).getExpireColorCode()))
            holder.cardExpiry.setTextColor(Color.parseColor(paymentMethods.get(position).getExpireColorCode()));
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        final View preferencesListItemView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_method_list_adapter, parent, false);
        return new PayBillSettingsListViewHolder(preferencesListItemView);
    }
    
    /**
     * Receives the index of the row the user just checked.
     */
    public interface PayBillPositionListener {
        void setPosition(int index);
    }
    
    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor, through the matching
     * binding class.
     */
    public class PayBillSettingsListViewHolder extends RecyclerView.ViewHolder {
        @BindView
        MVBTextView cardExpiry;
        @BindView
        MVBTextView paymentOptionTextView;
        @BindView
        ImageView paymentIcon;
        @BindView
        LinearLayout paymentMethodLyt;
        @BindView
        RadioButton pymntSelected;
        @BindView
        View cardSeparator;
        
        public PayBillSettingsListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
