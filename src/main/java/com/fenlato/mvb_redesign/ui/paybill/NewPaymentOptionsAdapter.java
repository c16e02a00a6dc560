package com.fenlato.mvb_redesign.ui.paybill;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.action.ActionDispatcher;
import payment.form.PaymentDetails;
import text.StringUtils;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.mvb_redesign.net.tos.paybill.NavigationLink;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Utility;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One row per payment option. Tapping a row that has a page link sends a payment action carrying
 * the user, the account and the full list of payment accounts.
 */
public class NewPaymentOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<NavigationLink> paymentOptions;

    private ActionDispatcher paymentService;

    private String userId;
    private String accountNo;

    private List<PaymentDetails> paymentAccounts;

    /**
     * Both lists are kept by reference. A null option list shows zero rows.
     */
    public NewPaymentOptionsAdapter(List<NavigationLink> paymentOptions, ActionDispatcher paymentService, String userId, String accountNo, List<PaymentDetails> paymentAccounts) {
        this.paymentOptions = paymentOptions;
        this.paymentService = paymentService;
        this.userId = userId;
        this.accountNo = accountNo;
        this.paymentAccounts = paymentAccounts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_payment_item, parent, false);
        return new NewPaymentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        NewPaymentViewHolder viewHolder = (NewPaymentViewHolder) holder;
        viewHolder.paymentMethodName.setText(Utility.getValue(paymentOptions.get(position).getTitle()));
        // The click reads the option at the bound position from the list as it is at click time.
        // Rows with an empty page link ignore taps.
        viewHolder.paymentMethodNameLayout.setOnClickListener(view -> {
            if (StringUtils.isNotEmpty(paymentOptions.get(position).getPageLink())) {
                Map<String, Object> payLoad = new HashMap<>();
                payLoad.put("timestamp", String.valueOf(System.currentTimeMillis()));
                payLoad.put("userId", userId);
                payLoad.put("accountNo", accountNo);
                Action action = new Action();
                // This entry is the list object itself, not a string like the other entries.
                payLoad.put("paymentAccountsList", paymentAccounts);
                action.setResourceUrl(paymentOptions.get(position).getPageLink());
                paymentService.sendPaymentAction(action, payLoad);
            }
        });
    }

    @Override
    public int getItemCount() {
        return paymentOptions != null ? paymentOptions.size() : 0;
    }

    public class NewPaymentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.paymentMethodNameLayout)
        LinearLayout paymentMethodNameLayout;

        @BindView(R.id.paymentMethodName)
        MVBTextView paymentMethodName;

        @BindView(R.id.divider)
        ImageView divider;

        public NewPaymentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
