/*
 * Reads its model from the arguments, then builds the rows in initialiseView under the header and
 * footer the model sets. Each charge goes through addRow, which drops incomplete pairs. The total
 * is written last, with its label shown only when there is a total.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xupcostbreakdown;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import javax.inject.Inject;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xupcostbreakdown.BraroRelBreakDownMonthlyModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;

import app.accessories.presenter.ShopPresenter;

import eventbus.EventBus;

/**
 * Monthly cost breakdown of an upgrade: one "label: amount" row for each charge the model carries
 * (device payment, promo credit, equipment protection, features, tech team), then the total.
 */
public class BraroRelBreakDownMonthlyFragment extends AppHeaderFooterFragment {
    private LinearLayout contentLayout;
    private MVBTextView totalLabel;
    private MVBTextView totalAmountDue;

    @Inject
    ShopPresenter presenter;
    @Inject
    EventBus eventBus;

    private BraroRelBreakDownMonthlyModel screenModel;

    /**
     * The model is read back under "extra_params" in loadFragmentArguments.
     */
    public static BraroRelBreakDownMonthlyFragment newInstance(BaseModel screenModel) {
        BraroRelBreakDownMonthlyFragment fragment = new BraroRelBreakDownMonthlyFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", screenModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.braro_rel_break_down_monthly_fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void injectForDI() {
        // Fills the injected presenter and event bus through the application component.
        getApplicationComponent().showBraroRelBreakDownMonthly(this);
    }

    @Override
    protected void initialiseView(View view) {
        // Looked up before the null check, so the fields are set even when there is no model.
        contentLayout = view.findViewById(R.id.contentLayout);
        totalLabel = view.findViewById(R.id.totalLabel);
        totalAmountDue = view.findViewById(R.id.totalAmountDue);
        if (screenModel == null) {
            return;
        }
        setHeaderFooter(screenModel);
        // Rows appear in this call order, each appended below the previous one.
        addRow(screenModel.getDevicePmtLbl(), screenModel.getDevicePaymentAmt());
        addRow(screenModel.getPromoCreditLbl(), screenModel.getPromoCreditAmt());
        addRow(screenModel.getEquipmentProtectLbl(), screenModel.getEquipmentProtectAmt());
        addRow(screenModel.getSdaFeatureLbl(), screenModel.getSdaFeatureCost());
        addRow(screenModel.getTechTeamLabel(), screenModel.getTechTeamAmt());
        totalAmountDue.setText(screenModel.getTotalAmount());
        // The amount is written even when empty, but its label is hidden then.
        totalLabel.setVisibility(TextUtils.isEmpty(screenModel.getTotalAmount()) ? View.GONE : View.VISIBLE);
    }

    /**
     * A charge without a label or an amount is not shown.
     */
    private void addRow(String label, String amount) {
        // Example: ("Device payment", "$20.00") shows "Device payment: $20.00", while ("Promo
        // credit", "") adds nothing.
        if (TextUtils.isEmpty(label) || TextUtils.isEmpty(amount)) {
            return;
        }
        MVBTextView row = new MVBTextView(getActivity());
        row.setText(label + ": " + amount);
        // Appended to whatever contentLayout already holds; nothing is removed first.
        contentLayout.addView(row);
    }

    @Override
    public String getTitle() {
        // Empty when no model arrived.
        return screenModel != null ? screenModel.getScreenTitle() : "";
    }
}
