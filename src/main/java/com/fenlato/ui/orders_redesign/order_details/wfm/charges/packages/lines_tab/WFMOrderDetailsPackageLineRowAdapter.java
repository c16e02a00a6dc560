/*
 * Binds a list of billing line items to the rows of a vertical list, with one inflated row layout
 * per item. onCreateViewHolder inflates the row, and its holder looks up every child view once.
 * onBindViewHolder then fills that holder from the item at the given position. Each optional part
 * of the row (title, device id, SIM id, description, subscriber address, one-time and monthly
 * payment) is shown only when its text is non-empty. The list passed to the constructor is kept by
 * reference and read again on every bind.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.lines_tab;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import billing.plan.LineItem;

import com.fenlato.R;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.customcomponent.MVBTextView;

import eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

public class WFMOrderDetailsPackageLineRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null. getItemCount then reports zero rows, so RecyclerView requests no binds, and
     * onBindViewHolder can index into this list without its own check.
     */
    private List<LineItem> data = null;

    /**
     * Assigned by the members injector when injectForDI runs from the constructor.
     */
    @Inject
    EventBus eventBus;

    @Override
    public int getItemCount() {
        return ((data != null) ? data.size() : 0);
    }

    /**
     * The field is set before injection runs. Injection happens during construction, so the
     * application component must already exist when an adapter is created.
     */
    public WFMOrderDetailsPackageLineRowAdapter(List<LineItem> data) {
        this.data = data;
        injectForDI();
    }

    /**
     * It is protected and called from the constructor, so an override in a subclass runs before
     * that subclass's own fields are initialised.
     */
    protected void injectForDI() {
        MVBApplication.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // The cast holds because onCreateViewHolder only creates OrderLinesTabsViewHolder; there
        // is a single view type.
        OrderLinesTabsViewHolder orderLinesTabsViewHolder = ((OrderLinesTabsViewHolder) viewHolder);
        // item title
        if (!TextUtils.isEmpty(data.get(position).getTitle())) {
            orderLinesTabsViewHolder.titleContainerLinearLayout.setVisibility(View.VISIBLE);
            orderLinesTabsViewHolder.orderPackageTitleLabel.setVisibility(View.VISIBLE);
            orderLinesTabsViewHolder.orderPackageTitleLabel.setText(data.get(position).getTitle());
        } else {
            orderLinesTabsViewHolder.titleContainerLinearLayout.setVisibility(View.GONE);
            orderLinesTabsViewHolder.orderPackageTitleLabel.setVisibility(View.GONE);
        }
        // Device id
        if (!TextUtils.isEmpty(data.get(position).getDeviceId())) {
            orderLinesTabsViewHolder.itemDeviceIdLinearLayout.setVisibility(View.VISIBLE);
            orderLinesTabsViewHolder.itemDeviceIdValue.setText(data.get(position).getDeviceId());
        } else {
            orderLinesTabsViewHolder.itemDeviceIdLinearLayout.setVisibility(View.GONE);
        }

        // Sim Id
        if (!TextUtils.isEmpty(data.get(position).getSimId())) {
            orderLinesTabsViewHolder.itemSimIdLinearLayout.setVisibility(View.VISIBLE);
            orderLinesTabsViewHolder.itemSimIdValue.setText(data.get(position).getSimId());
        } else {
            orderLinesTabsViewHolder.itemSimIdLinearLayout.setVisibility(View.GONE);
        }

        //item Description
        if (!TextUtils.isEmpty(data.get(position).getDescription())) {
            orderLinesTabsViewHolder.itemDescription.setVisibility(View.VISIBLE);
            orderLinesTabsViewHolder.itemDescription.setText(data.get(position).getDescription());
        } else {
            // The text is cleared as well as hidden, so a recycled view never holds an earlier
            // item's description.
            orderLinesTabsViewHolder.itemDescription.setText("");
            orderLinesTabsViewHolder.itemDescription.setVisibility(View.GONE);
        }

        //item Subscriber Address
        if (!TextUtils.isEmpty(data.get(position).getSubscriberAddress())) {
            orderLinesTabsViewHolder.itemSubscriberAddress.setVisibility(View.VISIBLE);
            orderLinesTabsViewHolder.itemSubscriberAddress.setText(data.get(position).getSubscriberAddress());
        } else {
            orderLinesTabsViewHolder.itemSubscriberAddress.setText("");
            orderLinesTabsViewHolder.itemSubscriberAddress.setVisibility(View.GONE);
        }

        // item One Time Payment
        if (!TextUtils.isEmpty(data.get(position).getOneTimePayment())){
            orderLinesTabsViewHolder.oneTimeLayout.setVisibility(View.VISIBLE);
            orderLinesTabsViewHolder.itemOnetimeLabel.setVisibility(View.VISIBLE);
            orderLinesTabsViewHolder.itemOnetimeAmount.setVisibility(View.VISIBLE);
            orderLinesTabsViewHolder.oneTimeBottomBorder.setVisibility(View.VISIBLE);
            // The amount string is shown as-is after a dollar sign, so "25.00" becomes "$25.00".
            // No number formatting or rounding happens here.
            orderLinesTabsViewHolder.itemOnetimeAmount.setText("$" + data.get(position).getOneTimePayment());
        } else {
            // All four views are hidden together, mirroring the visible branch, so no label or
            // border is left over from a previously bound item.
            orderLinesTabsViewHolder.oneTimeLayout.setVisibility(View.GONE);
            orderLinesTabsViewHolder.itemOnetimeLabel.setVisibility(View.GONE);
            orderLinesTabsViewHolder.itemOnetimeAmount.setVisibility(View.GONE);
            orderLinesTabsViewHolder.oneTimeBottomBorder.setVisibility(View.GONE);
        }

        // item Monthly Payment
        if (!TextUtils.isEmpty(data.get(position).getMonthlyPayment())){
            orderLinesTabsViewHolder.monthlyLayout.setVisibility(View.VISIBLE);
            orderLinesTabsViewHolder.itemMonthlyLabel.setVisibility(View.VISIBLE);
            orderLinesTabsViewHolder.itemMonthlyAmount.setVisibility(View.VISIBLE);
            orderLinesTabsViewHolder.monthlyBottomBorder.setVisibility(View.VISIBLE);
            // This follows the same rule as the one-time charge: "10" is shown as "$10".
            orderLinesTabsViewHolder.itemMonthlyAmount.setText("$" + data.get(position).getMonthlyPayment());
        } else {
            orderLinesTabsViewHolder.monthlyLayout.setVisibility(View.GONE);
            orderLinesTabsViewHolder.itemMonthlyLabel.setVisibility(View.GONE);
            orderLinesTabsViewHolder.itemMonthlyAmount.setVisibility(View.GONE);
            orderLinesTabsViewHolder.monthlyBottomBorder.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row root's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.orders_packages_line_item, parent, false);
        return new OrderLinesTabsViewHolder(view);
    }

    /**
     * Caches the row's child views by id so binding does no lookups. As a non-static inner class,
     * each holder also keeps a reference to its adapter.
     */
    private class OrderLinesTabsViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout titleContainerLinearLayout;
        private MVBTextView orderPackageTitleLabel;


        private LinearLayout itemDeviceIdLinearLayout;
        private MVBTextView itemDeviceIdLabel;
        private MVBTextView itemDeviceIdValue;

        private LinearLayout itemSimIdLinearLayout;
        private MVBTextView itemSimIdLabel;
        private MVBTextView itemSimIdValue;

        private MVBTextView itemDescription;
        private MVBTextView itemSubscriberAddress;

        private RelativeLayout oneTimeLayout;
        private MVBTextView itemOnetimeLabel;
        private MVBTextView itemOnetimeAmount;
        private View oneTimeBottomBorder;

        private RelativeLayout monthlyLayout;
        private MVBTextView itemMonthlyLabel;
        private MVBTextView itemMonthlyAmount;
        private View monthlyBottomBorder;

        public OrderLinesTabsViewHolder(View view) {
            super(view);
            // Each id must exist in orders_packages_line_item. Otherwise findViewById returns
            // null, and the matching setVisibility or setText in onBindViewHolder throws.
            titleContainerLinearLayout = view.findViewById(R.id.titleContainerLinearLayout);
            orderPackageTitleLabel = view.findViewById(R.id.orderPackageTitleLabel);
            itemDeviceIdLinearLayout = view.findViewById(R.id.itemDeviceIdLinearLayout);
            itemDeviceIdLabel = view.findViewById(R.id.itemDeviceIdLabel);
            itemDeviceIdValue = view.findViewById(R.id.itemDeviceIdValue);
            itemSimIdLinearLayout = view.findViewById(R.id.itemSimIdLinearLayout);
            itemSimIdLabel = view.findViewById(R.id.itemSimIdLabel);
            itemSimIdValue = view.findViewById(R.id.itemSimIdValue);
            itemDescription = view.findViewById(R.id.itemDescription);
            itemSubscriberAddress = view.findViewById(R.id.itemSubscriberAddress);
            oneTimeLayout = view.findViewById(R.id.oneTimeLayout);
            itemOnetimeLabel = view.findViewById(R.id.itemOnetimeLabel);
            itemOnetimeAmount = view.findViewById(R.id.itemOnetimeAmount);
            oneTimeBottomBorder = view.findViewById(R.id.oneTimeBottomBorder);
            monthlyLayout = view.findViewById(R.id.monthlyLayout);
            itemMonthlyLabel = view.findViewById(R.id.itemMonthlyLabel);
            itemMonthlyAmount = view.findViewById(R.id.itemMonthlyAmount);
            monthlyBottomBorder = view.findViewById(R.id.monthlyBottomBorder);
        }
    }

}
