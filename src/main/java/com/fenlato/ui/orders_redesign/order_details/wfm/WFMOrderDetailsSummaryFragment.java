/*
 * Shows the summary of a WFM order from a WFMOrderDetailsSummaryModel passed under "extra_params".
 * initialiseView fills the views through setDataOnUi, where each label/value pair is shown or
 * hidden by a TextUtils.isEmpty check, and then wires the three section rows to onClick. Tapping a
 * section row builds an OrderRequest from the cached order id and system "WFM". It then passes the
 * page link of the section whose title matches to OrdersPresenter.submitByUrl. Tapping the
 * tracking layout opens the model's courier URL with ACTION_VIEW, and EventBus registration lasts
 * from onStart to onStop.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.orders_redesign.OrdersMainCache;
import com.fenlato.data.orders_redesign.order_details.wfm.WFMOrderDetailsSummaryModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import analytics.BaseLibUtil;

import app.model.order.OrderRequest;

import app.orders.presenter.OrdersPresenter;

import eventbus.EventBus;

public class WFMOrderDetailsSummaryFragment extends AppHeaderFooterFragment implements View.OnClickListener {
    private static final String TAG = WFMOrderDetailsSummaryFragment.class.getSimpleName();
    private WFMOrderDetailsSummaryModel screenModel;
    /**
     * ButterKnife view fields; setDataOnUi and setListeners use them without null checks, so they
     * must be bound before initialiseView runs.
     */
    @BindView
    MVBTextView orderName;
    @BindView
    RelativeLayout trackingNumberLayout;
    @BindView
    MVBTextView wfmShipToAddress;
    @BindView
    MVBTextView wfmOrderDetailsShipTo;
    @BindView
    MVBTextView wirelessNumber;
    @BindView
    MVBTextView wfmOrdersDetailsChargesTextView;
    @BindView
    RelativeLayout wfmOrderDetailsPaymentRelativeLayout;
    @BindView
    RelativeLayout wfmOrderDetailsBillingRelativeLayout;
    @BindView
    MVBTextView wfmOrderDetailsBillingTextView;
    @BindView
    MVBTextView wfmPaymentOrderDetailsTextView;
    @BindView
    RelativeLayout wfmOrderDetailsChargesItemRelativeLayout;
    @BindView
    MVBTextView wfmOrderDetailsTrackingNumberLabel;
    @BindView
    MVBTextView wfmOrderDetailsTrackingNumber;
    @BindView
    MVBTextView wfmOrderDetailsSummaryCreatedByLabel;
    @BindView
    MVBTextView wfmOrderDetailsSummaryCreatedByValue;
    @BindView
    MVBTextView wfmOrderDetailsSummaryOrderDateLabel;
    @BindView
    MVBTextView wfmOrderDetailsSummaryOrderDateValue;
    @BindView
    MVBTextView wfmOrderDetailsSummaryPhoneNumberLabel;
    @BindView
    MVBTextView wfmOrderDetailsSummaryPhoneNumberValue;
    @BindView
    RelativeLayout wfmOrderDateRelativeLayout;
    @BindView
    RelativeLayout wfmPhoneNumberRelativeLayout;
    @BindView
    RelativeLayout createdByRelativeLayout;
    @BindView
    RelativeLayout courierLyt;
    @BindView
    MVBTextView courierName;
    @BindView
    MVBTextView header;
    @BindView
    MVBTextView courierLbl;
    /**
     * Both are set by WFMOrderDetailsSummaryFragment_MembersInjector during injectForDI; onStart
     * and onStop dereference eventBus directly.
     */
    OrdersPresenter ordersPresenter;
    EventBus eventBus;

    /**
     * The stored object must be a WFMOrderDetailsSummaryModel, because loadFragmentArguments casts
     * it back under the same key.
     */
    public static WFMOrderDetailsSummaryFragment newInstance(BaseModel data) {
        WFMOrderDetailsSummaryFragment fragment = new WFMOrderDetailsSummaryFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_wfm_order_details_summary;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);

    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = (WFMOrderDetailsSummaryModel) getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View v) {

        // Data goes in first, then listeners, so the rows that setDataOnUi hides are still wired
        // but cannot be tapped while GONE.
        setDataOnUi();
        setListeners();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());

    }

    @Override
    protected void setListeners() {
        wfmOrderDetailsPaymentRelativeLayout.setOnClickListener(this);
        wfmOrderDetailsChargesItemRelativeLayout.setOnClickListener(this);
        wfmOrderDetailsBillingRelativeLayout.setOnClickListener(this);
    }

    private void setDataOnUi() {
        // With no model, every view keeps its layout default and no section visibility is changed.
        if (screenModel != null) {

            setHeaderFooter(screenModel);
            setStatus(screenModel);
            orderName.setText(Utility.getValue(screenModel.getHeader()));
            wirelessNumber.setText(Utility.getValue(screenModel.getSubHeader()));
            setShippAddr(screenModel);
            setTrackNum(screenModel);
            setCreatedLbl(screenModel);
            setOrderDate(screenModel);
            setContactPhone(screenModel);
            setChargesRelLayout(screenModel);
            setCourierName(screenModel);
            // Title matching ignores case, and the first match shows the Billing row and stops.
            // Each non-matching section before it sets GONE. For sections ["Charges", "Billing"],
            // pass 0 hides the row and pass 1 shows it. An empty list leaves the layout default,
            // and getSectionDetails must not return null.
            for (int i = 0; i < screenModel.getSectionDetails().size(); i++) {
                if ("Billing".equalsIgnoreCase(screenModel.getSectionDetails().get(i).getTitle())) {
                    wfmOrderDetailsBillingRelativeLayout.setVisibility(View.VISIBLE);
                    wfmOrderDetailsBillingTextView.setText(screenModel.getSectionDetails().get(i).getTitle());
                    break;
                } else {
                    wfmOrderDetailsBillingRelativeLayout.setVisibility(View.GONE);
                }
            }
            // Same scan for "Payments", which drives the payment row that orderDetailsLandReq
            // serves on tap.
            for (int i = 0; i < screenModel.getSectionDetails().size(); i++) {
                if ("Payments".equalsIgnoreCase(screenModel.getSectionDetails().get(i).getTitle())) {
                    wfmOrderDetailsPaymentRelativeLayout.setVisibility(View.VISIBLE);
                    wfmPaymentOrderDetailsTextView.setText(screenModel.getSectionDetails().get(i).getTitle());
                    break;
                } else {
                    wfmOrderDetailsPaymentRelativeLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    private void setCourierName(WFMOrderDetailsSummaryModel screenModel) {
        if (!TextUtils.isEmpty(screenModel.getCourierName())) {
            courierLyt.setVisibility(View.VISIBLE);
            courierName.setText(screenModel.getCourierName());
            // The label text is fixed here rather than taken from the model; only the name comes
            // from the model.
            courierLbl.setText("Courier");
        } else {
            courierLyt.setVisibility(View.GONE);
        }
    }

    private void setChargesRelLayout(WFMOrderDetailsSummaryModel screenModel) {
        // Same first-match scan as Billing and Payments, for the "Charges" row that onClick
        // handles.
        for (int i = 0; i < screenModel.getSectionDetails().size(); i++) {
            if ("Charges".equalsIgnoreCase(screenModel.getSectionDetails().get(i).getTitle())) {
                wfmOrderDetailsChargesItemRelativeLayout.setVisibility(View.VISIBLE);
                wfmOrdersDetailsChargesTextView.setText(screenModel.getSectionDetails().get(i).getTitle());
                break;
            } else {
                wfmOrderDetailsChargesItemRelativeLayout.setVisibility(View.GONE);
            }
        }
    }

    private void setContactPhone(WFMOrderDetailsSummaryModel screenModel) {
        if (!TextUtils.isEmpty(screenModel.getContactPhoneLbl())) {
            wfmOrderDetailsSummaryPhoneNumberLabel.setVisibility(View.VISIBLE);
            wfmOrderDetailsSummaryPhoneNumberLabel.setText(screenModel.getContactPhoneLbl());
        } else {
            wfmOrderDetailsSummaryPhoneNumberLabel.setVisibility(View.GONE);
        }
        // An empty value hides the whole row and both views, overriding the label shown just
        // above. For example, a label "Phone" with an empty number leaves nothing visible.
        if (!TextUtils.isEmpty(screenModel.getContactPhone())) {
            wfmOrderDetailsSummaryPhoneNumberValue.setVisibility(View.VISIBLE);
            wfmOrderDetailsSummaryPhoneNumberValue.setText(screenModel.getContactPhone());
        } else {
            wfmPhoneNumberRelativeLayout.setVisibility(View.GONE);
            wfmOrderDetailsSummaryPhoneNumberLabel.setVisibility(View.GONE);
            wfmOrderDetailsSummaryPhoneNumberValue.setVisibility(View.GONE);
        }
    }

    private void setOrderDate(WFMOrderDetailsSummaryModel screenModel) {
        if (!TextUtils.isEmpty(screenModel.getOrderDateLbl())) {
            wfmOrderDetailsSummaryOrderDateLabel.setVisibility(View.VISIBLE);
            wfmOrderDetailsSummaryOrderDateLabel.setText(screenModel.getOrderDateLbl());
        } else {
            wfmOrderDetailsSummaryOrderDateLabel.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(screenModel.getOrderDate())) {
            wfmOrderDetailsSummaryOrderDateValue.setVisibility(View.VISIBLE);
            // Every "/" becomes ".", so "a/b/c" is shown as "a.b.c".
            wfmOrderDetailsSummaryOrderDateValue.setText(screenModel.getOrderDate().replaceAll("/", "."));
        } else {
            wfmOrderDateRelativeLayout.setVisibility(View.GONE);
            wfmOrderDetailsSummaryOrderDateLabel.setVisibility(View.GONE);
            wfmOrderDetailsSummaryOrderDateValue.setVisibility(View.GONE);
        }
    }

    private void setCreatedLbl(WFMOrderDetailsSummaryModel screenModel) {
        if (!TextUtils.isEmpty(screenModel.getCreatedByLbl())) {
            wfmOrderDetailsSummaryCreatedByLabel.setVisibility(View.VISIBLE);
            wfmOrderDetailsSummaryCreatedByLabel.setText(screenModel.getCreatedByLbl());
        } else {
            wfmOrderDetailsSummaryCreatedByLabel.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(screenModel.getCreatedBy())) {
            wfmOrderDetailsSummaryCreatedByValue.setVisibility(View.VISIBLE);
            wfmOrderDetailsSummaryCreatedByValue.setText(screenModel.getCreatedBy());
        } else {
            createdByRelativeLayout.setVisibility(View.GONE);
            wfmOrderDetailsSummaryCreatedByLabel.setVisibility(View.GONE);
            wfmOrderDetailsSummaryCreatedByValue.setVisibility(View.GONE);
        }
    }

    private void setTrackNum(WFMOrderDetailsSummaryModel screenModel) {
        if (!TextUtils.isEmpty(screenModel.getShipTrackingLbl())) {
            wfmOrderDetailsTrackingNumberLabel.setVisibility(View.VISIBLE);
            wfmOrderDetailsTrackingNumberLabel.setText(screenModel.getShipTrackingLbl());
        } else {
            wfmOrderDetailsTrackingNumberLabel.setVisibility(View.GONE);
        }
        // The literal string "null", in any case, counts as missing just like an empty value. The
        // underline is ORed into the existing paint flags so other flags are kept.
        if (!TextUtils.isEmpty(screenModel.getShipTrackingNo()) && !"null".equalsIgnoreCase(screenModel.getShipTrackingNo())) {
            wfmOrderDetailsTrackingNumber.setVisibility(View.VISIBLE);
            wfmOrderDetailsTrackingNumber.setText(screenModel.getShipTrackingNo());
            wfmOrderDetailsTrackingNumber.setPaintFlags(wfmOrderDetailsTrackingNumber.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            // Hiding trackingNumberLayout also removes the click target that
            // onTrackingNumberLayoutClick serves.
            trackingNumberLayout.setVisibility(View.GONE);
            wfmOrderDetailsTrackingNumberLabel.setVisibility(View.GONE);
            wfmOrderDetailsTrackingNumber.setVisibility(View.GONE);
        }
    }

    private void setShippAddr(WFMOrderDetailsSummaryModel screenModel) {
        if (!TextUtils.isEmpty(screenModel.getShipToLbl())) {
            wfmOrderDetailsShipTo.setVisibility(View.VISIBLE);
            wfmOrderDetailsShipTo.setText(screenModel.getShipToLbl());
        } else {
            wfmOrderDetailsShipTo.setVisibility(View.GONE);
        }
        // An empty address also hides the ship-to label, even when the label text was present.
        if (!TextUtils.isEmpty(screenModel.getShippingAddress())) {
            wfmShipToAddress.setVisibility(View.VISIBLE);
            wfmShipToAddress.setText(screenModel.getShippingAddress());
        } else {
            wfmOrderDetailsShipTo.setVisibility(View.GONE);
            wfmShipToAddress.setVisibility(View.GONE);
        }
    }

    private void setStatus(WFMOrderDetailsSummaryModel screenModel) {
        // The header is cleared to "" when no title is given, and subHeader is hidden in both
        // branches.
        if (!TextUtils.isEmpty(screenModel.getUiHeaderTitle())) {
            header.setText(screenModel.getUiHeaderTitle());
            subHeader.setVisibility(View.GONE);
        } else {
            header.setText("");
            subHeader.setVisibility(View.GONE);
        }
    }

    @Override
    public String getTitle() {
        // Needs screenModel to have been loaded; it is not null-checked here.
        return screenModel.getScreenTitle();
    }

    @Override
    public void onClick(View v) {

        // Used only by the Billing and Charges branches; the Payments branch builds its own
        // request in orderDetailsLandReq.
        OrderRequest orderRequest = new OrderRequest();

        int index;
        switch (v.getId()) {
            case R.id.wfmOrderDetailsPaymentRelativeLayout:
                orderDetailsLandReq();
                break;
            case R.id.wfmOrderDetailsBillingRelativeLayout:
                orderRequest.setOrderId(OrdersMainCache.getOrdersMainCacheInstance().getOrderId());
                orderRequest.setSystem("WFM");
                // The loop does not stop at a match, so submitByUrl is called once for each
                // section titled "Billing", ignoring case.
                for (index = 0; index < screenModel.getSectionDetails().size(); index++) {
                    if ("Billing".equalsIgnoreCase(screenModel.getSectionDetails().get(index).getTitle())) {
                        ordersPresenter.submitByUrl(screenModel.getSectionDetails().get(index).getPageLink(), orderRequest);
                    }
                }
                break;
            case R.id.wfmOrderDetailsChargesItemRelativeLayout:
                orderRequest.setOrderId(OrdersMainCache.getOrdersMainCacheInstance().getOrderId());
                orderRequest.setSystem("WFM");
                // Same as Billing: every section titled "Charges" is submitted with the same
                // request.
                for (index = 0; index < screenModel.getSectionDetails().size(); index++) {
                    if ("Charges".equalsIgnoreCase(screenModel.getSectionDetails().get(index).getTitle())) {

                        ordersPresenter.submitByUrl(screenModel.getSectionDetails().get(index).getPageLink(), orderRequest);
                    }
                }
                break;
        }
    }

    private void orderDetailsLandReq() {
        OrderRequest orderRequest = new OrderRequest();
        // The order id comes from the OrdersMainCache singleton rather than from screenModel.
        orderRequest.setOrderId(OrdersMainCache.getOrdersMainCacheInstance().getOrderId());
        orderRequest.setSystem("WFM");

        for (int x = 0; x < screenModel.getSectionDetails().size(); x++) {
            if ("Payments".equalsIgnoreCase(screenModel.getSectionDetails().get(x).getTitle())) {
                ordersPresenter.submitByUrl(screenModel.getSectionDetails().get(x).getPageLink(), orderRequest);

            }
        }
    }

    @OnClick
    public void onTrackingNumberLayoutClick(View view) {

        // An empty courier URL makes the tap do nothing. If no installed app handles ACTION_VIEW
        // for the URI, the exception is caught and only logged.
        if (!TextUtils.isEmpty(screenModel.getCourierURL())) {
            try {
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(screenModel.getCourierURL()));
                startActivity(myIntent);
            } catch (ActivityNotFoundException activityNotAvailbaleEx) {
                Logger.i(TAG, "Browser - Activity Not found Exception");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes the host activity rebuild its options menu for this fragment each time it resumes.
        getActivity().invalidateOptionsMenu(); //give menu options
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check avoids a second registration if onStart runs again without a
        // matching onStop.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

}
