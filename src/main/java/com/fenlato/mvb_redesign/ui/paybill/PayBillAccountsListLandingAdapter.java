/*
 * Shows a pay-bill list in which position 0 is a header row and every later position is an invoice
 * row, and both read from the same accounts list. Each invoice row has a checkbox that flips the
 * invoice's selected flag and an amount box whose text is saved as the invoice's display text.
 * Both paths end in recalculateTotals, which sums the displayed amounts of selected invoices and
 * reports that sum and the count to the totals listener. Tapping an unselected row instead sends a
 * content action with user, account and invoice data through the dispatcher. selectedPositions is
 * set from outside and marks selected rows that should show an invalid-amount error when bound.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.mvb_redesign.net.tos.paybill.InvoiceSummary2;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.DecimalDigitsInputFilter;
import com.fenlato.ui.util.Logger;

import app.action.ActionDispatcher;
import app.paybill.model.PayBillAccountsScreen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayBillAccountsListLandingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared row data that is changed in place by selection and typing. Index 0 supplies the
     * header text, and each later index matches its adapter position.
     */
    private List<InvoiceSummary2> accounts;
    private PayBillTotalsListener totalsListener;
    private ActionDispatcher paymentActionHandler;
    private PayBillAccountsScreen paymentDataProvider;
    private static final String TAG = "PayBillAccountsListLandingAdapter";
    /**
     * Stays null until setSelectedPositions is called, and every reader checks for null first.
     */
    private List<Integer> selectedPositions;
    PayBillAccountsListLandingFragment fragment;

    public PayBillAccountsListLandingAdapter(List<InvoiceSummary2> accounts, PayBillTotalsListener listener, ActionDispatcher actionDispatcher, PayBillAccountsScreen dataProvider, PayBillAccountsListLandingFragment fragment) {
        this.accounts = accounts;
        this.totalsListener = listener;
        this.paymentActionHandler = actionDispatcher;
        this.paymentDataProvider = dataProvider;
        this.fragment = fragment;
    }

    /**
     * Deselecting resets the display text to the full balance due, which discards any edited
     * amount, and removes the position from the error list. Selecting only sets the flag and keeps
     * the stored display text. The full rebind then shows or hides the amount box, and totals are
     * recomputed.
     */
    private void toggleSelection(int position, View view) {
        if (accounts.get(position).isSelected()) {
            accounts.get(position).setSelected(false);
            accounts.get(position).setDisplayText(accounts.get(position).getInvoiceBalanceDue());
            // The value is passed through indexOf because remove(position) on a List<Integer>
            // would call remove(int) and treat the position as an index.
            if (selectedPositions != null && selectedPositions.contains(position))
                selectedPositions.remove(selectedPositions.indexOf(position));
        } else {
            accounts.get(position).setSelected(true);
        }

        notifyDataSetChanged();

        recalculateTotals();
    }

    /**
     * One invoice row. The holder itself acts as the amount box's text watcher and the row's click
     * listener, and both are attached once in the constructor. Events look up the current invoice
     * through getAdapterPosition at the moment they fire.
     */
    public class PayBillAccountsListViewHolder extends RecyclerView.ViewHolder implements TextWatcher, View.OnClickListener {

        @BindView(R.id.linear_ImageArrow)
        LinearLayout linearImageArrow;

        @BindView(R.id.chkSelection)
        CheckBox chkSelection;

        @BindView(R.id.mvbTv_BalanceDueAmt)
        MVBTextView mvbTvBalanceDueAmt;

        @BindView(R.id.mvbTv_BalanceDueAmtLabel)
        MVBTextView mvbTvBalanceDueAmtLabel;

        @BindView(R.id.mvbTv_AccountNumber)
        MVBTextView mvbTvAccountNumber;

        @BindView(R.id.mvbTv_SubTitle)
        MVBTextView mvbTvSubTitle;

        @BindView(R.id.linear_EditTextMain)
        LinearLayout linearEditTextMain;

        @BindView(R.id.linear_TextBox)
        LinearLayout linearTextBox;

        @BindView(R.id.textbox_PayBillAmount)
        EditText textBoxPayBillAmount;

        @BindView(R.id.editTextErrorTextView)
        TextView editTextErrorTextView;

        @BindView(R.id.linearLayout_Adapter)
        LinearLayout linearLayoutAdapter;

        public PayBillAccountsListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The input filter is set before the watcher is added, so typed text is filtered
            // before afterTextChanged sees it.
            textBoxPayBillAmount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8, 2)});
            textBoxPayBillAmount.addTextChangedListener(this);
            linearLayoutAdapter.setOnClickListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Validation runs only when both the box and the balance due are non-empty, and a
            // dollar sign is stripped first. For example, typing 150 against a balance of 120.50
            // shows "Invalid amount" with the error border, while 100 clears the message and
            // restores the normal border. Parse failures are only logged.
            if (!TextUtils.isEmpty(textBoxPayBillAmount.getText().toString()) && !TextUtils.isEmpty(accounts.get(getAdapterPosition()).getInvoiceBalanceDue())) {
                String amount = "";
                if (textBoxPayBillAmount.getText().toString().contains("$"))
                    amount = textBoxPayBillAmount.getText().toString().trim().replace("$", "");
                else
                    amount = textBoxPayBillAmount.getText().toString().trim();

                if (!TextUtils.isEmpty(amount)) {
                    try {
                        Float amountdue = Float.parseFloat(amount);
                        // Both sides are compared as floats, so "120.50" becomes 120.5 and "120.5"
                        // counts as equal to it rather than greater.
                        Float badDebtDue = Float.parseFloat(accounts.get(getAdapterPosition()).getInvoiceBalanceDue());
                        if (amountdue > badDebtDue) {
                            editTextErrorTextView.setVisibility(View.VISIBLE);
                            editTextErrorTextView.setText("Invalid amount");
                            linearTextBox.setBackground(linearTextBox.getContext().getResources().getDrawable(R.drawable.edittext_botton_error_border));
                        } else {
                            editTextErrorTextView.setVisibility(View.VISIBLE);
                            editTextErrorTextView.setText("");
                            linearTextBox.setBackground(linearTextBox.getContext().getResources().getDrawable(R.drawable.edittext_botom_border));
                        }

                    } catch (Exception e) {
                        Logger.i(TAG, "" + e);
                    }

                }

            }
            // The text is stored and totals recomputed even when validation failed or was skipped.
            // An amount above the balance therefore still counts toward the total while the row is
            // selected.
            accounts.get(getAdapterPosition()).setDisplayText(textBoxPayBillAmount.getText().toString().trim());
            recalculateTotals();
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.linearLayout_Adapter:

                    // Only an unselected row sends the action, and a tap on a selected row does
                    // nothing here. The account and invoice numbers come from the data provider's
                    // own account list at this position, not from accounts.
                    if (!accounts.get(getAdapterPosition()).isSelected()) {
                        Action action = new Action();
                        action.setResourceUrl(paymentDataProvider.getTextLink().getPageLink());
                        Map<String, Object> flowContext = new HashMap<>();
                        // The send time is included as epoch milliseconds in string form.
                        flowContext.put("timestamp", String.valueOf(System.currentTimeMillis()));
                        flowContext.put("userId", paymentDataProvider.getUserId());
                        flowContext.put("accountNo", paymentDataProvider.getAccounts().get(getAdapterPosition()).getAccountNo());
                        // The optional keys are added only when their values are non-empty, so the
                        // receiver must cope with them being absent.
                        if (!TextUtils.isEmpty(paymentDataProvider.getHeaderText()))
                            flowContext.put("pfbFeedIndicator", paymentDataProvider.getHeaderText());
                        if (!TextUtils.isEmpty(paymentDataProvider.getAccounts().get(getAdapterPosition()).getInvoiceNo()))
                            flowContext.put("invoiceNo", paymentDataProvider.getAccounts().get(getAdapterPosition()).getInvoiceNo());
                        paymentActionHandler.sendContentTypeAction(action, flowContext);
                    }
                    break;
            }
        }
    }

    /**
     * Recalculate totals
     */

    public void recalculateTotals() {
        // Counts every selected invoice and adds the amounts of selected invoices with non-empty
        // display text. For example, selected rows showing "$20" and ".5" give 20.5 with a count
        // of 2, while unselected rows add nothing.
        float totalSelectedAmount = 0;
        int selectedCount = 0;

        for (int i = 0; i < accounts.size(); i++) {
            if (accounts.get(i).isSelected()) {
                selectedCount++;
            }
            if (!TextUtils.isEmpty(accounts.get(i).getDisplayText())) {
                String amount = "";
                // A dollar sign is removed. Text without one that starts with a dot gets a leading
                // zero, so ".5" becomes "0.5".
                if (accounts.get(i).getDisplayText().contains("$"))
                    amount = accounts.get(i).getDisplayText().trim().replace("$", "");
                else
                    amount = accounts.get(i).getDisplayText().startsWith(".")
                            ? "0" + accounts.get(i).getDisplayText()
                            : accounts.get(i).getDisplayText().trim();
                if (accounts.get(i).isSelected())
                    totalSelectedAmount = totalSelectedAmount + Float.parseFloat(amount.trim());
            }
        }

        // Called on every recalculation, even when the sum and count are unchanged.
        totalsListener.onTotalsChanged(totalSelectedAmount, selectedCount);
    }

    /**
     * Header row that shows two texts taken from the first accounts entry.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.header)
        MVBTextView header;

        @BindView(R.id.subHeader)
        MVBTextView subHeader;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView); // Bind views using ButterKnife
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 means header and type 1 means invoice row, and these values must match the
        // branches in onCreateViewHolder and onBindViewHolder.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View header_view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.header_layout_25dp, parent, false);

            return new HeaderViewHolder(header_view);
        } else if (viewType == 1) {
            View item_view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.paybill_accounts_list_adapter, parent, false);

            return new PayBillAccountsListViewHolder(item_view);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position instead of being read from the holder.
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // Header texts come from accounts.get(0), so that entry feeds the header rather than
            // appearing as an invoice row.
            headerViewHolder.header.setText(accounts.get(position).getSubTitle());
            headerViewHolder.subHeader.setText(accounts.get(position).getInvoiceSubTitle());
        } else if (viewType == 1) {
            PayBillAccountsListViewHolder viewHolder = (PayBillAccountsListViewHolder) holder;
            bindBalanceDue(viewHolder, position);
            if (!TextUtils.isEmpty(accounts.get(position).getAccountNo()))
                viewHolder.mvbTvAccountNumber.setText(accounts.get(position).getAccountNo());
            else
                viewHolder.mvbTvAccountNumber.setText("");

            if (!TextUtils.isEmpty(accounts.get(position).getSubTitleTop())) {
                viewHolder.mvbTvSubTitle.setVisibility(View.VISIBLE);
                viewHolder.mvbTvSubTitle.setText(accounts.get(position).getSubTitleTop());
            } else
                viewHolder.mvbTvSubTitle.setVisibility(View.GONE);

            bindBalanceColor(viewHolder, position);

            // The box shows the balance due when the display text equals it ignoring case, and
            // otherwise shows the stored display text. Because the watcher is already attached,
            // setText here fires afterTextChanged, which saves the text back and recalculates
            // totals.
            if (accounts.get(position).getInvoiceBalanceDue().equalsIgnoreCase(accounts.get(position).getDisplayText()))
                viewHolder.textBoxPayBillAmount.setText(accounts.get(position).getInvoiceBalanceDue());
            else
                viewHolder.textBoxPayBillAmount.setText(accounts.get(position).getDisplayText());

            // setChecked inside this call does not reach toggleSelection, because toggling is
            // attached to checkbox clicks, not checked-state changes.
            bindSelectionState(viewHolder, position);
            bindCheckboxState(viewHolder, position);
            // The click listener is replaced on every bind, so the captured position matches the
            // latest bind of this holder.
            bindCheckboxClick(viewHolder, position);

        }
    }

    private void bindBalanceDue(PayBillAccountsListViewHolder viewHolder, int position) {

        // The raw balance text is shown with a dollar sign in front.
        if (!TextUtils.isEmpty(accounts.get(position).getInvoiceBalanceDue()))
            viewHolder.mvbTvBalanceDueAmt.setText("$" + accounts.get(position).getInvoiceBalanceDue());
        else
            viewHolder.mvbTvBalanceDueAmt.setText("");

        if (!TextUtils.isEmpty(accounts.get(position).getBillDueDesc())) {
            // The description is split on single whitespace characters. With three or more parts,
            // the second and third are joined, so "Total due today" shows "due today" and any
            // later words are dropped.
            String[] billingList = accounts.get(position).getBillDueDesc().split("\\s", 0);
            if (billingList.length >= 3)
                viewHolder.mvbTvBalanceDueAmtLabel.setText(billingList[1] + " " + billingList[2]);
            else
                viewHolder.mvbTvBalanceDueAmtLabel.setText(billingList[1]);

        } else
            viewHolder.mvbTvBalanceDueAmtLabel.setText("");
    }

    private void bindCheckboxState(PayBillAccountsListViewHolder viewHolder, int position) {
        // Only a non-null balance changes the checkbox. A positive value enables it with the
        // toggle drawable, and zero or less disables it with the gray drawable. A null balance
        // leaves the recycled view's previous checkbox state.
        if (accounts.get(position).getInvoiceBalanceDue() != null) {
            if (Float.parseFloat(accounts.get(position).getInvoiceBalanceDue()) > 0) {
                viewHolder.chkSelection.setEnabled(true);
                viewHolder.chkSelection.setClickable(true);
                viewHolder.chkSelection.setButtonDrawable(viewHolder.chkSelection.getContext().getResources().getDrawable(R.drawable.rebrand_paybill_checkbox_toggle));
            } else {
                viewHolder.chkSelection.setEnabled(false);
                viewHolder.chkSelection.setClickable(false);
                viewHolder.chkSelection.setButtonDrawable(viewHolder.chkSelection.getContext().getResources().getDrawable(R.drawable.rebrand_paybill_checkbox_disable_gray));
            }
        }
    }

    private void bindSelectionState(PayBillAccountsListViewHolder viewHolder, int position) {
        // A selected row swaps the arrow for the amount box. If its position is also in
        // selectedPositions, the error text and error border are applied over what
        // afterTextChanged set.
        if (accounts.get(position).isSelected()) {
            viewHolder.chkSelection.setChecked(true);
            viewHolder.linearImageArrow.setVisibility(View.GONE);
            viewHolder.linearEditTextMain.setVisibility(View.VISIBLE);
            if (selectedPositions != null && selectedPositions.contains(position)) {
                viewHolder.editTextErrorTextView.setVisibility(View.VISIBLE);
                viewHolder.editTextErrorTextView.setText("Invalid amount");
                viewHolder.linearTextBox.setBackground(viewHolder.linearTextBox.getContext().getResources().getDrawable(R.drawable.edittext_botton_error_border));
            }
        } else {
            viewHolder.chkSelection.setChecked(false);
            viewHolder.linearImageArrow.setVisibility(View.VISIBLE);
            viewHolder.linearEditTextMain.setVisibility(View.GONE);
        }
    }

    private void bindCheckboxClick(PayBillAccountsListViewHolder viewHolder, int position) {
        viewHolder.chkSelection.setOnClickListener(v -> toggleSelection(position, v));
    }

    private void bindBalanceColor(PayBillAccountsListViewHolder viewHolder, int position) {
        // A row whose overdue indicator contains "Y" uses the invoice's font color when one is
        // given, and every other case uses black. An overdue row without a font color keeps the
        // recycled view's previous text color.
        if (!TextUtils.isEmpty(accounts.get(position).getOverDueIndicator())) {
            if (accounts.get(position).getOverDueIndicator().contains("Y")) {
                if (!TextUtils.isEmpty(accounts.get(position).getFontColor()))
                    viewHolder.mvbTvBalanceDueAmt.setTextColor(Color.parseColor(accounts.get(position).getFontColor()));
            } else
                viewHolder.mvbTvBalanceDueAmt.setTextColor(Color.parseColor("#000000"));
        } else {
            viewHolder.mvbTvBalanceDueAmt.setTextColor(Color.parseColor("#000000"));
        }
    }

    @Override
    public int getItemCount() {
        // Includes the header position, since position 0 is itself an entry of accounts.
        return accounts.size();
    }

    /**
     * Resets every non-null invoice to unselected and puts its display text back to the full
     * balance, then empties the error list. It does not call recalculateTotals, so the listener is
     * not notified here.
     */
    public void clearSelection() {
        for (InvoiceSummary2 e : accounts) {
            if (e != null) {
                e.setDisplayText(e.getInvoiceBalanceDue());
                e.setSelected(false);
            }
        }
        if (selectedPositions != null)
            selectedPositions.clear();
        notifyDataSetChanged();
    }

    /**
     * Receives the selected sum and count each time recalculateTotals runs.
     */
    public interface PayBillTotalsListener {
        /**
         * Called when total is changed
         *
         * @param amount         total selected amount
         * @param selectedAccounts total number of selected accounts
         */
        void onTotalsChanged(float amount, int selectedAccounts);
    }

    /**
     * Copies the given positions into an internal list rather than keeping the caller's list, so
     * later changes by the caller have no effect. A null argument leaves the internal list empty
     * but non-null. The rebind then shows the error on those positions that are selected.
     */
    public void setSelectedPositions(List<Integer> selectedPositions) {
        if (this.selectedPositions == null)
            this.selectedPositions = new ArrayList<>();
        else
            this.selectedPositions.clear();
        if (selectedPositions != null)
            this.selectedPositions.addAll(selectedPositions);
        notifyDataSetChanged();
    }
}
