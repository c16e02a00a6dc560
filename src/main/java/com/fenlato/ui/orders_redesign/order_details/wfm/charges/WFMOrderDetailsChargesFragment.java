/*
 * Shows a WFM order's one-time and monthly charges and up to three tappable section rows, and
 * sends an order request when a row is tapped. The screen model arrives as a parcelable fragment
 * argument, is read back in loadFragmentArguments, and is rendered in initialiseView before click
 * listeners are attached. A section row is shown only if the model's section list has a section
 * whose title matches the row's title, ignoring case. A tap builds an OrderRequest from the cached
 * order id and the system "WFM", then submits it through the presenter to the matching section's
 * page link. The event bus is registered only between onStart and onStop.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm.charges;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.orders_redesign.OrdersMainCache;
import com.fenlato.data.orders_redesign.order_details.wfm.WFMOrderDetailsChargesModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;

import analytics.BaseLibUtil;

import app.model.order.OrderRequest;

import app.orders.presenter.OrdersPresenter;

import app.summary.Section;

import eventbus.EventBus;

import util.StringUtils;

public class WFMOrderDetailsChargesFragment extends AppHeaderFooterFragment implements View.OnClickListener {
    /**
     * Set through the members injector, like ordersPresenter, and must be present before onStart
     * runs.
     */
    EventBus eventBus;
    @BindView(R.id.oneTimeChargesTextLabel)
    MVBTextView oneTimeChargesTextLabel;
    OrdersPresenter ordersPresenter;
    /**
     * Set only from the fragment arguments; getTitle and every click path read it directly, so the
     * fragment must be created with a model argument.
     */
    private WFMOrderDetailsChargesModel screenModel;
    @BindView(R.id.wfmAccountLevelBorderView)
    View wfmAccountLevelBorderView;
    @BindView(R.id.wfmChargesAccountLevelHeaderTextLabel)
    MVBTextView wfmChargesAccountLevelHeaderTextLabel;
    @BindView(R.id.wfmChargesDetailsUpBorder)
    View wfmChargesDetailsUpBorder;
    @BindView(R.id.wfmChargesMonthlyLabel)
    MVBTextView wfmChargesMonthlyLabel;
    @BindView(R.id.wfmChargesPackagesRelativeLayout)
    RelativeLayout wfmChargesPackagesRelativeLayout;
    @BindView(R.id.wfmChargesPackagesTextLabel)
    MVBTextView wfmChargesPackagesTextLabel;
    @BindView(R.id.wfmChargesTotalChargesClickableRelativeLayout)
    RelativeLayout wfmChargesTotalChargesClickableRelativeLayout;
    @BindView(R.id.wfmChargesTotalChargesHeaderTextLabel)
    MVBTextView wfmChargesTotalChargesHeaderTextLabel;
    @BindView(R.id.wfmMonthlyChargesIntegerText)
    MVBTextView wfmMonthlyChargesIntegerText;
    @BindView(R.id.wfmOneTimeChargesIntegerText)
    MVBTextView wfmOneTimeChargesIntegerText;
    @BindView(R.id.wfmOrderChargesPackagesBottomBorder)
    View wfmOrderChargesPackagesBottomBorder;
    @BindView(R.id.wfmOrderDetailsChargesAccountClickableRelativeLayout)
    RelativeLayout wfmOrderDetailsChargesAccountClickableRelativeLayout;

    /**
     * Shows the row, its border and its label when any section title equals title ignoring case;
     * otherwise hides the row and the border. Expects a non-null section list, which setDataOnUi
     * checks before calling. The label gets the given title, not the section's own text: a section
     * titled "PACKAGES" still displays "Packages".
     */
    private void displayLayoutCheck(String title, RelativeLayout layout, MVBTextView textView, View borderView)
    {
        boolean found = false;
        for (int i = 0; i < this.screenModel.getSectionDetails().size(); i++) {
            if (title.equalsIgnoreCase(((Section) this.screenModel.getSectionDetails().get(i)).getTitle()))  {
                found = true;
                break;
            }
        }
        if (found) {
            textView.setText(title);
            borderView.setVisibility(View.VISIBLE);
            layout.setVisibility(View.VISIBLE);
            return;
        }
        // GONE rather than INVISIBLE, so hidden rows take up no space.
        borderView.setVisibility(View.GONE);
        layout.setVisibility(View.GONE);
    }

    /**
     * Formats an amount for display: "25" becomes "$25.00", while "25.5" stays "$25.5" because any
     * dot skips the padding; null or empty input gives an empty string.
     */
    private String getOneTimeCharges(String amount)
    {
        String charges = "";
        if (!TextUtils.isEmpty(amount)) {
            if (amount.contains(".")) {
                charges = "$" + amount;
            }
            else {
                charges = "$" + amount + ".00";
            }
        }
        return charges;
    }

    /**
     * Returns value unchanged unless StringUtils reports it empty, in which case the label is set
     * to an empty string.
     */
    private String getValue(String value) {
        if (!StringUtils.isEmpty(value)) {
            return value;
        }
        return "";
    }

    /**
     * Callers must pass a WFMOrderDetailsChargesModel despite the BaseModel parameter type,
     * because loadFragmentArguments casts it back; the "extra_params" key must also match the one
     * used there.
     */
    public static WFMOrderDetailsChargesFragment newInstance(BaseModel baseModel) {
        WFMOrderDetailsChargesFragment f = new WFMOrderDetailsChargesFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", baseModel);
        f.setArguments(bundle);
        return f;
    }

    /**
     * Submits the request to the page link of each section titled "Account level" in any case;
     * with no such section nothing is sent, and duplicate titles send once per match.
     */
    private void orderDetailsLandingReq() {
        OrderRequest request = new OrderRequest();
        request.setOrderId(OrdersMainCache.getOrdersMainCacheInstance().getOrderId());
        request.setSystem("WFM");
        for (int i=0; i < this.screenModel.getSectionDetails().size(); i++) {
            String title = ((Section) this.screenModel.getSectionDetails().get(i)).getTitle();
            if ("Account level".equalsIgnoreCase(title)) {
                this.ordersPresenter.submitByUrl(((Section) this.screenModel.getSectionDetails().get(i)).getPageLink(), request);
            }
        }
    }
    /**
     * A null model leaves every view untouched.
     */
    private void setDataOnUi() {
        if (this.screenModel != null) {
            setHeaderFooter(this.screenModel);
            this.oneTimeChargesTextLabel.setText(getValue(this.screenModel.getOneTimeLbl()));
            this.wfmOneTimeChargesIntegerText.setText(getOneTimeCharges(this.screenModel.getOneTimeCharges()));
            this.wfmChargesMonthlyLabel.setText(getValue(this.screenModel.getMonthlyLbl()));

            // Follows the same rule as getOneTimeCharges: "40" shows as "$40.00", "39.99" shows as
            // "$39.99", and empty or null clears the text.
            if (!TextUtils.isEmpty(this.screenModel.getMonthlyCharges())) {
                if (this.screenModel.getMonthlyCharges().contains(".")) {
                    String charges = this.screenModel.getMonthlyCharges();
                    this.wfmMonthlyChargesIntegerText.setText("$" + charges);
                }
                else {
                    this.wfmMonthlyChargesIntegerText.setText("$" + this.screenModel.getMonthlyCharges() + ".00");
                }
            }
            else {
                this.wfmMonthlyChargesIntegerText.setText("");
            }
            // Section rows are updated only when the list has entries; with a null or empty list
            // they keep the visibility set in the layout.
            if (this.screenModel.getSectionDetails() != null && this.screenModel.getSectionDetails().size() > 0) {
                displayLayoutCheck("Account level", this.wfmOrderDetailsChargesAccountClickableRelativeLayout,
                        this.wfmChargesAccountLevelHeaderTextLabel, this.wfmAccountLevelBorderView);
                displayLayoutCheck("Packages", this.wfmChargesPackagesRelativeLayout,
                        this.wfmChargesPackagesTextLabel, this.wfmOrderChargesPackagesBottomBorder);
                displayLayoutCheck("Total charges", this.wfmChargesTotalChargesClickableRelativeLayout,
                        this.wfmChargesTotalChargesHeaderTextLabel, this.wfmChargesDetailsUpBorder);
            }
        }
    }

    @Override
    public String getTitle() {
        return this.screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        // Data is set first, then the listeners, then a metric is reported under the class's
        // simple name.
        setDataOnUi();
        setListeners();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            // With no arguments, screenModel stays null and setDataOnUi skips rendering.
            this.screenModel = (WFMOrderDetailsChargesModel) getArguments().getParcelable("extra_params");
        }
    }

    @Override
    public void onClick(View v) {

        // Dispatches by view id: Packages and Total charges are handled inline, Account level goes
        // through orderDetailsLandingReq, and any other id is ignored.
        int id = v.getId();
        if (id != R.id.wfmChargesPackagesRelativeLayout) {
            if (id != R.id.wfmChargesTotalChargesClickableRelativeLayout) {
                if (id == R.id.wfmOrderDetailsChargesAccountClickableRelativeLayout) {
                    orderDetailsLandingReq();
                }
            } else {
                OrderRequest request = new OrderRequest();
                request.setOrderId(OrdersMainCache.getOrdersMainCacheInstance().getOrderId());
                request.setSystem("WFM");
                for (int i = 0; i < this.screenModel.getSectionDetails().size(); i++) {
                    String title3 = ((Section) this.screenModel.getSectionDetails().get(i)).getTitle();
                    // Matching ignores case, so a section titled "Total charges", as used in
                    // displayLayoutCheck, also matches here.
                    if ("Total Charges".equalsIgnoreCase(title3)) {
                        this.ordersPresenter.submitByUrl(((Section) this.screenModel.getSectionDetails().get(i)).getPageLink(), request);
                    }
                }
            }
        } else {
            OrderRequest request2 = new OrderRequest();
            request2.setOrderId(OrdersMainCache.getOrdersMainCacheInstance().getOrderId());
            request2.setSystem("WFM");
            for (int i2 = 0; i2 < this.screenModel.getSectionDetails().size(); i2++) {
                String title2 = ((Section) this.screenModel.getSectionDetails().get(i2)).getTitle();
                if ("Packages".equalsIgnoreCase(title2)) {
                    this.ordersPresenter.submitByUrl(((Section) this.screenModel.getSectionDetails().get(i2)).getPageLink(), request2);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered guards keep register and unregister paired across repeated start and
        // stop cycles.
        if (!this.eventBus.isRegistered(this)) {
            this.eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.eventBus.isRegistered(this)) {
            this.eventBus.unregister(this);
        }
    }

    @Override
    protected void setListeners() {
        // All three rows route to onClick, which tells them apart by id; rows set to GONE cannot
        // be tapped.
        this.wfmOrderDetailsChargesAccountClickableRelativeLayout.setOnClickListener(this);
        this.wfmChargesPackagesRelativeLayout.setOnClickListener(this);
        this.wfmChargesTotalChargesClickableRelativeLayout.setOnClickListener(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_order_details_wfm_charges;
    }
}
