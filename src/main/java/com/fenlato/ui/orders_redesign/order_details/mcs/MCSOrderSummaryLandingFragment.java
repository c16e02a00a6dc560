/*
 * Shows the landing summary of an MCS order. It has status, name and number headers, optional user
 * id, order date and account number rows, and up to four tappable section rows: Details, Service
 * Address, Billing and Payments. The model comes from the fragment arguments under "extra_params"
 * and is drawn by displaySWOrderSummaryDataOnUi; each section row appears only when the model's
 * section list holds a section with that title. Tapping a row builds an OrderRequest, either the
 * model's own request info or one assembled from the user id, the cached order id and the system
 * "MCS". It then hands that request, with the matching section's page link, to
 * OrdersPresenter.submitByUrl. The event bus subscription is held between onStart and onStop.
 */
package com.fenlato.ui.orders_redesign.order_details.mcs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.orders_redesign.OrdersMainCache;
import com.fenlato.data.orders_redesign.order_details.mcs.MCSOrderSummaryModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Utility;

import app.model.order.OrderRequest;

import app.summary.Section;

import app.orders.presenter.OrdersPresenter;

import analytics.BaseLibUtil;

import eventbus.EventBus;

public class MCSOrderSummaryLandingFragment extends AppHeaderFooterFragment {
    /**
     * Tag equal to the class's simple name, "MCSOrderSummaryLandingFragment".
     */
    public static final String TAG = MCSOrderSummaryLandingFragment.class.getSimpleName();
    @BindView(R.id.orderStatus)
    MVBTextView orderStatus;
    @BindView(R.id.orderName)
    MVBTextView orderName;
    @BindView(R.id.wirelessNumber)
    MVBTextView wirelessNumber;
    @BindView(R.id.mcsOrderDetailsUserID)
    MVBTextView mcsOrderDetailsUserID;
    @BindView(R.id.mcsOrderDetailsRelativeLayout)
    RelativeLayout mcsOrderDetailsRelativeLayout;
    @BindView(R.id.mcsOrderDetailsOrderDateLayout)
    RelativeLayout mcsOrderDetailsOrderDateLayout;
    @BindView(R.id.mcsOrderUserIdLayout)
    RelativeLayout mcsOrderUserIdLayout;
    @BindView(R.id.mcsOrderDetailsOrderDate)
    MVBTextView mcsOrderDetailsOrderDate;
    @BindView(R.id.mcsOrderUserIdLabel)
    MVBTextView mcsOrderUserIdLabel;
    @BindView(R.id.mcsOrderDetailsOrderDateLabel)
    MVBTextView mcsOrderDetailsOrderDateLabel;
    @BindView(R.id.mcsOrderDetailsAccountNumber)
    MVBTextView mcsOrderDetailsAccountNumber;
    @BindView(R.id.mcsOrderDetailsAccountNumberLabel)
    MVBTextView mcsOrderDetailsAccountNumberLabel;
    @BindView(R.id.mcsOrderDetailsAccountNumberLayout)
    RelativeLayout mcsOrderDetailsAccountNumberLayout;
    @BindView(R.id.mcsOrderPaymentRelativeLayout)
    RelativeLayout mcsOrderPaymentRelativeLayout;
    @BindView(R.id.mcsOrderServiceAddressRelativeLayout)
    RelativeLayout mcsOrderServiceAddressRelativeLayout;
    @BindView(R.id.mcsOrderBillingRelativeLayout)
    RelativeLayout mcsOrderBillingRelativeLayout;
    @BindView(R.id.mcsPaymentOrderTextView)
    MVBTextView mcsPaymentOrderTextView;
    @BindView(R.id.mcsordersServiceAddressTextView)
    MVBTextView mcsordersServiceAddressTextView;
    @BindView(R.id.mcsordersDetailsTextView)
    MVBTextView mcsordersDetailsTextView;
    @BindView(R.id.mcsOrderBillingTextView)
    MVBTextView mcsOrderBillingTextView;

    @Inject
    EventBus eventBus;
    /**
     * Receives every section-row tap through submitByUrl.
     */
    @Inject
    OrdersPresenter ordersPresenter;
    /**
     * Read from the arguments in loadFragmentArguments; displaySWOrderSummaryDataOnUi skips all
     * drawing when it is null.
     */
    private MCSOrderSummaryModel screenModel;

    // Shows the section row only when a section with the given title exists
    private void displayLayoutCheck(String title, RelativeLayout linearLayout, MVBTextView textView) {
        // The title match ignores case, so a section titled "BILLING" still shows the Billing row,
        // and the row caption is set to the title passed in, not the section's own spelling. The
        // search stops at the first match. The caller has already checked that the section list is
        // non-null and non-empty.
        boolean isDataPresent = false;
        for (int i = 0; i < screenModel.getSectionDetails().size(); i++) {
            if (title.equalsIgnoreCase(((Section) screenModel.getSectionDetails().get(i)).getTitle())) {
                isDataPresent = true;
                break;
            }
        }

        if (isDataPresent) {
            textView.setText(title);
            linearLayout.setVisibility(View.VISIBLE);
        } else
            linearLayout.setVisibility(View.GONE);

    }

    /**
     * Fills the header texts through Utility.getValue, then the optional user id, order date and
     * account rows, and last the section rows. Nothing is touched when screenModel is null.
     */
    private void displaySWOrderSummaryDataOnUi() {
        if (screenModel != null) {
            setHeaderFooter(screenModel);

            orderStatus.setText(Utility.getValue(screenModel.getUiHeaderTitle()));
            orderName.setText(Utility.getValue(screenModel.getHeader()));
            wirelessNumber.setText(Utility.getValue(screenModel.getSubHeader()));


            // The label and the value are shown or hidden separately: a label appears only when
            // its text is non-empty, so a value can appear without its caption, or the reverse.
            if (!TextUtils.isEmpty(screenModel.getUserIdLbl())) {
                mcsOrderUserIdLabel.setVisibility(View.VISIBLE);
                mcsOrderUserIdLabel.setText(screenModel.getUserIdLbl());
            } else {
                mcsOrderUserIdLabel.setVisibility(View.GONE);
            }
            // Falls back to the request info's user id only when the model's own user id is empty.
            // A model user id of "" with request info "u1" shows "u1"; a model user id of "u2"
            // shows "u2" whatever the request info holds.
            String userId = screenModel.getUserId();
            if (TextUtils.isEmpty(userId) && screenModel.getRequestInfo() != null && !TextUtils.isEmpty(screenModel.getRequestInfo().getUserId()))
                userId = screenModel.getRequestInfo().getUserId();
            if (!TextUtils.isEmpty(userId)) {
                mcsOrderUserIdLayout.setVisibility(View.VISIBLE);
                mcsOrderDetailsUserID.setVisibility(View.VISIBLE);
                mcsOrderDetailsUserID.setText(userId);
            } else {
                // Only the container is hidden here, and the inner text view keeps its previous
                // visibility while its parent is GONE.
                mcsOrderUserIdLayout.setVisibility(View.GONE);

            }

            setSubmittedDareDet(screenModel);
            setAcctNoDet(screenModel);

            // With a null or empty section list, displayLayoutCheck is never called, so the four
            // rows keep the visibility the layout inflated them with.
            if (screenModel.getSectionDetails() != null && !screenModel.getSectionDetails().isEmpty()) {
                displayLayoutCheck("Details", mcsOrderDetailsRelativeLayout, mcsordersDetailsTextView);
                displayLayoutCheck("Service Address", mcsOrderServiceAddressRelativeLayout, mcsordersServiceAddressTextView);
                displayLayoutCheck("Billing", mcsOrderBillingRelativeLayout, mcsOrderBillingTextView);
                displayLayoutCheck("Payments", mcsOrderPaymentRelativeLayout, mcsPaymentOrderTextView);
            }

        }
    }


    /**
     * Uses the same "extra_params" key as loadFragmentArguments; both must change together.
     */
    public static MCSOrderSummaryLandingFragment newInstance(BaseModel model) {
        final MCSOrderSummaryLandingFragment fragment = new MCSOrderSummaryLandingFragment();
        final Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Handles a tap on the Details row.
     */
    @OnClick(R.id.mcsOrderDetailsRelativeLayout)
    public void detailsClick(View v) {
        // The fresh OrderRequest is used only when the model has no request info; otherwise the
        // model's own request object is passed on unchanged.
        OrderRequest request = new OrderRequest();
        if (screenModel.getRequestInfo() != null)
            request = screenModel.getRequestInfo();
        else {
            request.setUserId(screenModel.getUserId());
            // The order id comes from the shared OrdersMainCache singleton, not from the model, so
            // it is whatever order that cache holds at tap time.
            request.setOrderId(OrdersMainCache.getOrdersMainCacheInstance().getOrderId());
            request.setSystem("MCS");
        }
        // The loop has no break, so every section titled "Details" (in any case) triggers its own
        // submitByUrl with the same request. Two such sections mean two submissions.
        for (int i = 0; i < screenModel.getSectionDetails().size(); i++) {
            if ("Details".equalsIgnoreCase(((Section) screenModel.getSectionDetails().get(i)).getTitle())) {
                ordersPresenter.submitByUrl(((Section) screenModel.getSectionDetails().get(i)).getPageLink(), request);
            }
        }
    }

    /**
     * The account number label and value follow the same independent show/hide rule as the order
     * date rows.
     */
    private void setAcctNoDet(MCSOrderSummaryModel model) {
        if (!TextUtils.isEmpty(model.getAccountNumberLbl())) {
            mcsOrderDetailsAccountNumberLabel.setVisibility(View.VISIBLE);
            mcsOrderDetailsAccountNumberLabel.setText(model.getAccountNumberLbl());
        } else {
            mcsOrderDetailsAccountNumberLabel.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(model.getAccountNo())) {
            mcsOrderDetailsAccountNumberLayout.setVisibility(View.VISIBLE);
            mcsOrderDetailsAccountNumber.setVisibility(View.VISIBLE);
            mcsOrderDetailsAccountNumber.setText(model.getAccountNo());
        } else {
            mcsOrderDetailsAccountNumberLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The date label shows only when its text is non-empty, and the date layout shows only when
     * the date is non-empty; each hidden case uses GONE.
     */
    private void setSubmittedDareDet(MCSOrderSummaryModel model) {
        if (!TextUtils.isEmpty(model.getOrderDateLbl())) {
            mcsOrderDetailsOrderDateLabel.setVisibility(View.VISIBLE);
            mcsOrderDetailsOrderDateLabel.setText(model.getOrderDateLbl());
        } else {
            mcsOrderDetailsOrderDateLabel.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(model.getOrderDate())) {
            mcsOrderDetailsOrderDateLayout.setVisibility(View.VISIBLE);
            mcsOrderDetailsOrderDate.setVisibility(View.VISIBLE);
            mcsOrderDetailsOrderDate.setText(model.getOrderDate());
        } else {
            mcsOrderDetailsOrderDateLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Same request-building as detailsClick, but it submits every section titled "Service
     * Address".
     */
    @OnClick(R.id.mcsOrderServiceAddressRelativeLayout)
    public void serviceAddressClick(View v) {
        OrderRequest request = new OrderRequest();
        if (screenModel.getRequestInfo() != null)
            request = screenModel.getRequestInfo();
        else {
            request.setUserId(screenModel.getUserId());
            request.setOrderId(OrdersMainCache.getOrdersMainCacheInstance().getOrderId());
            request.setSystem("MCS");
        }
        for (int i = 0; i < screenModel.getSectionDetails().size(); i++) {
            if ("Service Address".equalsIgnoreCase(((Section) screenModel.getSectionDetails().get(i)).getTitle())) {
                ordersPresenter.submitByUrl(((Section) screenModel.getSectionDetails().get(i)).getPageLink(), request);
            }
        }
    }

    /**
     * Same flow as detailsClick, for sections titled "Payments".
     */
    @OnClick(R.id.mcsOrderPaymentRelativeLayout)
    public void paymentClick(View v) {
        OrderRequest request = new OrderRequest();
        if (screenModel.getRequestInfo() != null)
            request = screenModel.getRequestInfo();
        else {
            request.setUserId(screenModel.getUserId());
            request.setOrderId(OrdersMainCache.getOrdersMainCacheInstance().getOrderId());
            request.setSystem("MCS");
        }
        for (int i = 0; i < screenModel.getSectionDetails().size(); i++) {
            if ("Payments".equalsIgnoreCase(((Section) screenModel.getSectionDetails().get(i)).getTitle())) {
                ordersPresenter.submitByUrl(((Section) screenModel.getSectionDetails().get(i)).getPageLink(), request);
            }
        }
    }

    /**
     * Same flow as detailsClick, for sections titled "Billing".
     */
    @OnClick(R.id.mcsOrderBillingRelativeLayout)
    public void billingClick(View v) {
        OrderRequest request = new OrderRequest();
        if (screenModel.getRequestInfo() != null)
            request = screenModel.getRequestInfo();
        else {
            request.setUserId(screenModel.getUserId());
            request.setOrderId(OrdersMainCache.getOrdersMainCacheInstance().getOrderId());
            request.setSystem("MCS");
        }
        for (int i = 0; i < screenModel.getSectionDetails().size(); i++) {
            if ("Billing".equalsIgnoreCase(((Section) screenModel.getSectionDetails().get(i)).getTitle())) {
                ordersPresenter.submitByUrl(((Section) screenModel.getSectionDetails().get(i)).getPageLink(), request);
            }
        }
    }

    @Override
    public String getTitle() {
        // The screen title comes straight from the loaded model.
        return screenModel.getScreenTitle();
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_mcs_order_details_summary;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the activity to rebuild its options menu each time this fragment resumes, so the
        // menu is recreated for this screen.
        getActivity().invalidateOptionsMenu();
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initialiseView(View view) {
        // The model is drawn first, then this class's simple name is reported to the analytics
        // helper.
        displaySWOrderSummaryDataOnUi();
        setListeners();

        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    public void onStart() {
        super.onStart();
        //noinspection all
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        //noinspection all
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }
}
