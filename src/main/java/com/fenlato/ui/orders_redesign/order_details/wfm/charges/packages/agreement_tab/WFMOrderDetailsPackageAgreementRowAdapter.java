/*
 * Displays a list of AgreementItem rows in a RecyclerView, one orders_packages_agreement_item
 * layout per item. onCreateViewHolder inflates the row and the holder looks up its views once.
 * onBindViewHolder then sets each view's text and visibility from the item's fields. Every field
 * has both a show and a hide branch, because holders are reused and a recycled row would otherwise
 * keep the previous item's values. The event bus is injected through the application component
 * when the adapter is constructed.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.agreement_tab;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.agreement.payment.AgreementItem;

import com.fenlato.R;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WFMOrderDetailsPackageAgreementRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A null list gives a count of 0, so onBindViewHolder is never called and never dereferences
     * it.
     */
    private List<AgreementItem> data = null;

    EventBus eventBus;

    /**
     * Keeps the caller's list reference rather than a copy, then runs injection so eventBus is set
     * before the adapter is used.
     */
    public WFMOrderDetailsPackageAgreementRowAdapter(List<AgreementItem> data) {
        this.data = data;
        injectForDI();
    }

    @Override
    public int getItemCount() {
        if(data != null){
            return data.size();
        }
        return 0;
    }

    protected void injectForDI() {
        MVBApplication.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself. parent is still passed
        // so the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.orders_packages_agreement_item, parent, false);
        return new OrderAgreementTabsViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder torders_packages_list_itemholder, int position) {
        // The cast holds because onCreateViewHolder only ever creates
        // OrderAgreementTabsViewHolder, whatever the view type.
        OrderAgreementTabsViewHolder holder = (OrderAgreementTabsViewHolder) torders_packages_list_itemholder;

        if (!TextUtils.isEmpty(data.get(position).getTitle())) {
            holder.titleContainerLinearLayout.setVisibility(View.VISIBLE);
            holder.orderPackageTitleLabel.setVisibility(View.VISIBLE);
            holder.orderPackageTitleLabel.setText(data.get(position).getTitle());
        } else {
            holder.titleContainerLinearLayout.setVisibility(View.GONE);
            holder.orderPackageTitleLabel.setVisibility(View.GONE);
        }

        // The description stays visible only if none of agreement number, device description or
        // subscriber name is set, because each of those branches below hides it. For example,
        // description "X" with subscriber "Y" ends with the description hidden and the agreement
        // layout shown.
        if (!TextUtils.isEmpty(data.get(position).getDescription())) {
            holder.itemDescription.setText(data.get(position).getDescription());
            holder.itemDescription.setVisibility(View.VISIBLE);
        } else {
            holder.itemAgreementLinearLayout.setVisibility(View.GONE);
            // The text is cleared as well as hidden, so a recycled row never keeps an old
            // description.
            holder.itemDescription.setText("");
            holder.itemDescription.setVisibility(View.GONE);
        }

        // Only the first of the next three else branches hides itemAgreementLinearLayout, so the
        // layout shows when any of agreement number, device description or subscriber name is set.
        if (!TextUtils.isEmpty(data.get(position).getDpAgreementNumber())) {
            holder.itemAgreementLinearLayout.setVisibility(View.VISIBLE);
            holder.itemDpAgreementNumber.setText(data.get(position).getDpAgreementNumber());
            holder.itemDescription.setVisibility(View.GONE);
        } else {
            holder.itemAgreementLinearLayout.setVisibility(View.GONE);
            holder.itemDpAgreementNumber.setText("");
        }

        if (!TextUtils.isEmpty(data.get(position).getDeviceDesc())) {
            holder.itemAgreementLinearLayout.setVisibility(View.VISIBLE);
            holder.itemDeviceDesc.setText(data.get(position).getDeviceDesc());
            holder.itemDescription.setVisibility(View.GONE);
        } else {
            holder.itemDeviceDesc.setText("");
        }

        if (!TextUtils.isEmpty(data.get(position).getSubscriberName())) {
            holder.itemAgreementLinearLayout.setVisibility(View.VISIBLE);
            holder.itemSubscriberName.setText(data.get(position).getSubscriberName());
            holder.itemDescription.setVisibility(View.GONE);
        } else {
            holder.itemSubscriberName.setText("");
        }

        // The amount string is shown as given, prefixed with "$" and not reformatted: "25.00"
        // becomes "$25.00". The label, amount and bottom border are toggled together with their
        // layout.
        if (!TextUtils.isEmpty(data.get(position).getOnetimePayment())) {
            holder.oneTimeLayout.setVisibility(View.VISIBLE);
            holder.itemOnetimeLabel.setVisibility(View.VISIBLE);
            holder.itemOnetimeAmount.setVisibility(View.VISIBLE);
            holder.oneTimeBottomBorder.setVisibility(View.VISIBLE);
            holder.itemOnetimeAmount.setText(("$" + data.get(position).getOnetimePayment()));
        } else {
            holder.oneTimeLayout.setVisibility(View.GONE);
            holder.itemOnetimeLabel.setVisibility(View.GONE);
            holder.itemOnetimeAmount.setVisibility(View.GONE);
            holder.oneTimeBottomBorder.setVisibility(View.GONE);
        }

        // Follows the same show/hide rule as the one-time block, so monthly and one-time payments
        // can appear independently of each other.
        if (!TextUtils.isEmpty(data.get(position).getMonthlyPayment())) {
            holder.monthlyLayout.setVisibility(View.VISIBLE);
            holder.itemMonthlyLabel.setVisibility(View.VISIBLE);
            holder.itemMonthlyAmount.setVisibility(View.VISIBLE);
            holder.monthlyBottomBorder.setVisibility(View.VISIBLE);
            holder.itemMonthlyAmount.setText(("$" + data.get(position).getMonthlyPayment()));
        } else {
            holder.monthlyLayout.setVisibility(View.GONE);
            holder.itemMonthlyLabel.setVisibility(View.GONE);
            holder.itemMonthlyAmount.setVisibility(View.GONE);
            holder.monthlyBottomBorder.setVisibility(View.GONE);
        }

    }


    /**
     * Caches every child view of one inflated row, so each bind avoids findViewById lookups.
     */
    private class OrderAgreementTabsViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout titleContainerLinearLayout;
        private MVBTextView orderPackageTitleLabel;
        private LinearLayout itemAgreementLinearLayout;
        private MVBTextView itemDpAgreementNumber;
        private MVBTextView itemDeviceDesc;
        private MVBTextView itemSubscriberName;
        private MVBTextView itemDescription;
        private RelativeLayout oneTimeLayout;
        private MVBTextView itemOnetimeLabel;
        private MVBTextView itemOnetimeAmount;
        private View oneTimeBottomBorder;
        private RelativeLayout monthlyLayout;
        private MVBTextView itemMonthlyLabel;
        private MVBTextView itemMonthlyAmount;
        private View monthlyBottomBorder;

        public OrderAgreementTabsViewHolder(View itemView) {
            super(itemView);
            titleContainerLinearLayout = itemView.findViewById(R.id.titleContainerLinearLayout);
            orderPackageTitleLabel = itemView.findViewById(R.id.orderPackageTitleLabel);
            itemAgreementLinearLayout = itemView.findViewById(R.id.itemAgreementLinearLayout);
            itemDpAgreementNumber = itemView.findViewById(R.id.itemDpAgreementNumber);
            itemDeviceDesc = itemView.findViewById(R.id.itemDeviceDesc);
            itemSubscriberName = itemView.findViewById(R.id.itemSubscriberName);
            itemDescription = itemView.findViewById(R.id.itemDescription);
            oneTimeLayout = itemView.findViewById(R.id.oneTimeLayout);
            itemOnetimeLabel = itemView.findViewById(R.id.itemOnetimeLabel);
            itemOnetimeAmount = itemView.findViewById(R.id.itemOnetimeAmount);
            oneTimeBottomBorder = itemView.findViewById(R.id.oneTimeBottomBorder);
            monthlyLayout = itemView.findViewById(R.id.monthlyLayout);
            itemMonthlyLabel = itemView.findViewById(R.id.itemMonthlyLabel);
            itemMonthlyAmount = itemView.findViewById(R.id.itemMonthlyAmount);
            monthlyBottomBorder = itemView.findViewById(R.id.monthlyBottomBorder);
        }
    }

}
