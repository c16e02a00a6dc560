/*
 * Shows the order confirmation screen after checkout and sends the user onward when they finish.
 * The screen model arrives as a parcelable argument stored by newInstance and read back in
 * loadFragmentArguments. initialiseView then fills the bound views from it, picks a rating prompt,
 * routes the back key to the same handler as the done button, and sends page-load analytics to
 * Adobe and New Relic. onDoneButtonClick uses the shop type and the order count to decide whether
 * to clear the back stack and which presenter call asks for the next screen. Sticky event-bus
 * subscribers, registered only between onStart and onStop, then receive the next screen's model
 * and switch to it.
 */
package com.fenlato.ui.accessories.checkout;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.contentsquare.android.Contentsquare;
import com.fenlato.R;
import com.fenlato.data.accessories.checkout.ShopCheckoutConfirmationModel;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.TradeInStandaloneGridLandingModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details_landing.LineDetailsLandingModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.accessories.checkout.view_cart.ConfirmationScreenOrderNoListAdapter;
import com.fenlato.ui.common.AdobeAnalyticsUtility;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import analytics.BaseLibUtil;
import app.order.model.OrderPaymentSummary;
import eventbus.EventBus;
import eventbus.Subscribe;
import text.StringUtils;
import app.accessories.presenter.CommerceActionPresenter;
import collections.ListUtils;

import java.util.HashMap;

public class ShopCheckoutConfirmationFragment extends AppHeaderFooterFragment {
    private static final String TAG = ShopCheckoutConfirmationFragment.class.getSimpleName();

    @BindView
    MVBTextView mvbInfo;

    @BindView
    MVBTextView mvbOrderInfo;

    @BindView
    RecyclerView multipleOrderNoRecycler;

    @BindView
    MVBTextView tradeinuititle;

    @BindView
    MVBTextView tradeinorder;

    @BindView
    MVBTextView tradeinlabel;

    @BindView
    MVBTextView tradeinvalue;

    @BindView
    RelativeLayout tradeinconfirmationlayout;

    @BindView
    MVBTextView nsoWifiDisplayText;

    @BindView
    CustomButtonNew rightButton;

    /**
     * Sends every server request this screen makes: the done action, the feedback link and the
     * next bill summary link.
     */
    CommerceActionPresenter presenter;

    /**
     * Delivers the next screen's model to the sticky subscribers below; registration is tied to
     * onStart and onStop.
     */
    EventBus eventBus;
    /**
     * Read once from the arguments; every view setter and analytics call reads from it, so it must
     * be present before initialiseView runs.
     */
    private ShopCheckoutConfirmationModel screenModel;

    @BindView
    MVBTextView eSimActivationText;

    @BindView
    MVBTextView nextBillSummaryButton;

    @BindView
    MVBTextView feedBackScreenLink;

    @BindView
    MVBTextView fiveGBiLink;

    @BindView
    LinearLayout vbmcLayout;

    @BindView
    MVBTextView vzbmcTitle;

    @BindView
    LinearLayout learnMoreBtn;

    @BindView
    MVBTextView learnMoreTxt;


    /**
     * Title comes from the server model; onResume puts it in the action bar and the click
     * analytics lowercase it into page names.
     */
    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }


    @Override
    protected int getLayout() {
        return R.layout.shop_checkout_confirmation;
    }

    SharedPreferences sharedPreferences;

    @Override
    protected void initialiseView(View view) {

        setDataOnUi();

        // A remote flag of "Y", in any case, chooses the Play in-app rating flow; an empty or
        // other value falls back to the app's own rating dialog.
        if (!TextUtils.isEmpty(VESMobile.getInstance().getAndroidNewRating()) && VESMobile.getInstance().getAndroidNewRating().equalsIgnoreCase("Y")) {
            showGooglePlayRatingDialog();
        } else {
            showAppRatingDialog(true, sharedPreferences);
        }

        // The root view must be focusable and focused, or the key listener below never receives
        // the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener((v, keyCode, event) -> {
            Logger.i(TAG, "keyCode: " + keyCode);
            // Acting only on ACTION_UP runs the done handler once per back press instead of on
            // both down and up; returning true consumes the key so default back handling does not
            // also run.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                Logger.i(TAG, "onKey Back listener is working!!!");
                onDoneButtonClick();
                return true;
            } else {
                return false;
            }
        });


        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            // With a tracker object, events follow its order list, so a two-order checkout sends
            // two confirmation events and an empty list sends none; without a tracker, one event
            // is built from the screen model's own totals.
            if (screenModel.getAdobeAnalyticsTrackerObj() != null) {
                // One page-load event per order
                for (OrderPaymentSummary orderSummary :
                        screenModel.getAdobeAnalyticsTrackerObj().getOrderList()) {
                    Logger.d("://////// TrackState- multi", "for loop started");
                    logDataToAdobeOnPageLoad(orderSummary);
                }
            } else {
                Logger.d("://////// TrackState- Single", "No for loop");
                logDataToAdobeOnPageLoad();
            }
        }
        // Null model values are left out of the map, except the session id, which is put even when
        // null; the client is always tagged Android.
        HashMap<String, String> metricsMap = new HashMap<>();
        if (screenModel.getPackageFlow() != null) {
            metricsMap.put("packageFlow", screenModel.getPackageFlow());
        }
        if (screenModel.getPackageSelectedSku() != null) {
            metricsMap.put("packageSelectedSku", screenModel.getPackageSelectedSku());
        }
        if (screenModel.getSubmitOrderName() != null) {
            metricsMap.put("submitOrderName", screenModel.getSubmitOrderName());
        }
        metricsMap.put("client", "Android");
        metricsMap.put("jsessionid_mobileapp", screenModel.getJsessionIdMobileApp());
        Logger.d(TAG, "New relic metrics " + metricsMap.toString());
        Utility.logCustomDataInNewRelic("MVBOrders", metricsMap);
        BaseLibUtil.reportNewRelicMetrics(TAG);
    }

    /**
     * Builds the single-order confirmation page-load event from the screen model and sends nothing
     * when the transaction type is empty, because that type prefixes comm_pagename and fills
     * comm_flow.
     */
    private void logDataToAdobeOnPageLoad() {
        if (StringUtils.isNotEmpty(screenModel.getTransType())) {
            HashMap<String, String> dataMap = new HashMap<String, String>();
            dataMap.clear();

            String commPagename = screenModel.getTransType() + ":confirmation";

            dataMap.put("action", "confirmation");
            dataMap.put("pagename", "confirmation");
            dataMap.put("comm_pagename", commPagename);
            dataMap.put("auth_state", "logged in");

            // A missing order id or session id is sent as "NA", so both keys are always present.
            if (StringUtils.isNotEmpty(screenModel.getOrderNumber())) {
                dataMap.put("order_id", screenModel.getOrderNumber());
            } else {
                dataMap.put("order_id", "NA");
            }

            if (StringUtils.isNotEmpty(screenModel.getJsessionIdMobileApp())) {
                dataMap.put("sessionid", screenModel.getJsessionIdMobileApp());
            } else {
                dataMap.put("sessionid", "NA");
            }

            dataMap.put("comm_flow", screenModel.getTransType());
            dataMap.put("acct_type", AdobeAnalyticsUtility.acctTypeValue);

            // Builds a comma-separated list of four amount events with every "$" removed; for
            // example, due monthly "$45.00", no due today, no fees and total "$120.50" give
            // "event10=45.00,event11=0.00,event12=0.00,event13=120.50".
            String eventsToBeSent = "";
            if (!TextUtils.isEmpty(screenModel.getDueMonthly())) {
                String dueMonthly = screenModel.getDueMonthly();
                if (dueMonthly.contains("$") == true) {
                    dueMonthly = dueMonthly.replace("$", "");
                }
                eventsToBeSent = eventsToBeSent + "event10" + "=" + dueMonthly;
            } else {
                eventsToBeSent = eventsToBeSent + "event10" + "=" + "0.00";
            }

            // The later events start with a comma because event10 is always written first, either
            // with a value or with 0.00.
            if (!TextUtils.isEmpty(screenModel.getDueToday())) {
                String dueToday = screenModel.getDueToday();
                if (dueToday.contains("$") == true) {
                    dueToday = dueToday.replace("$", "");
                }
                eventsToBeSent = eventsToBeSent + "," + "event11" + "=" + dueToday;
            } else {
                eventsToBeSent = eventsToBeSent + "," + "event11" + "=" + "0.00";
            }

            if (!TextUtils.isEmpty(screenModel.getOtherFees())) {
                String otherFees = screenModel.getOtherFees();
                if (otherFees.contains("$") == true) {
                    otherFees = otherFees.replace("$", "");
                }
                eventsToBeSent = eventsToBeSent + "," + "event12" + "=" + otherFees;
            } else {
                eventsToBeSent = eventsToBeSent + "," + "event12" + "=" + "0.00";
            }

            if (!TextUtils.isEmpty(screenModel.getTotalEstimatedAmount())) {
                String totalEstimatedAmount = screenModel.getTotalEstimatedAmount();
                if (totalEstimatedAmount.contains("$") == true) {
                    totalEstimatedAmount = totalEstimatedAmount.replace("$", "");
                }
                eventsToBeSent = eventsToBeSent + "," + "event13" + "=" + totalEstimatedAmount;
            } else {
                eventsToBeSent = eventsToBeSent + "," + "event13" + "=" + "0.00";
            }
            dataMap.put("&&events", eventsToBeSent);

            // These four flags are put exactly as the model returns them, null included, unlike
            // service type and mixed cart, which fall back to "NA".
            dataMap.put("port_in", screenModel.getPortInFlag());
            dataMap.put("trade_in", screenModel.getTradeInFlag());
            dataMap.put("device_protection", screenModel.getDeviceProtectionFlag());
            dataMap.put("payment_type", screenModel.getPaymentType());
            if (!TextUtils.isEmpty(screenModel.getPlanServiceType())) {
                dataMap.put("service_type", screenModel.getPlanServiceType());
            } else {
                dataMap.put("service_type", "NA");
            }
            if (!TextUtils.isEmpty(screenModel.getMixedCart())) {
                dataMap.put("mixed_cart", screenModel.getMixedCart());

            } else {
                dataMap.put("mixed_cart", "NA");

            }
            Logger.e("AdobeAnalyticsUtility", dataMap.toString());

            AdobeAnalyticsUtility.adobeMobileTrackState("confirmation", dataMap);
            // Contentsquare gets a screen event only when its remote flag is "Y", and only after
            // the Adobe state has been tracked.
            if (StringUtils.isNotEmpty(VESMobile.getInstance().getContentSquareEnabledAndroid()) && VESMobile.getInstance().getContentSquareEnabledAndroid().equalsIgnoreCase("Y")) {
                Contentsquare.send("confirmation");
            }
        }
    }

    /**
     * Per-order variant that takes the id, transaction type, flags and amounts from the order, but
     * still takes the session id and the mixed cart flag from the screen model; it sends no
     * service_type key, and an order with an empty transaction type sends no event.
     */
    private void logDataToAdobeOnPageLoad(OrderPaymentSummary orderSummary) {
        if (StringUtils.isNotEmpty(orderSummary.getTransType())) {
            HashMap<String, String> dataMap = new HashMap<String, String>();
            dataMap.clear();
            String commPagename = orderSummary.getTransType() + ":" + "confirmation";

            dataMap.put("action", "confirmation");
            dataMap.put("pagename", "confirmation");
            dataMap.put("comm_pagename", commPagename);
            dataMap.put("auth_state", "logged in");

            if (StringUtils.isNotEmpty(orderSummary.getOrderId())) {
                dataMap.put("order_id", orderSummary.getOrderId());
            } else {
                dataMap.put("order_id", "NA");
            }

            if (StringUtils.isNotEmpty(screenModel.getJsessionIdMobileApp())) {
                dataMap.put("sessionid", screenModel.getJsessionIdMobileApp());
            } else {
                dataMap.put("sessionid", "NA");
            }

            dataMap.put("comm_flow", orderSummary.getTransType());
            dataMap.put("acct_type", AdobeAnalyticsUtility.acctTypeValue);

            String eventsToBeSent = "";

            // Amounts use the same event10 to event13 encoding as the single-order event, with the
            // order's other fee as event12.
            if (!TextUtils.isEmpty(orderSummary.getDueMonthly())) {
                String dueMonthly = orderSummary.getDueMonthly();
                if (dueMonthly.contains("$") == true) {
                    dueMonthly = dueMonthly.replace("$", "");
                }
                eventsToBeSent = eventsToBeSent + "event10" + "=" + dueMonthly;
            } else {
                eventsToBeSent = eventsToBeSent + "event10" + "=" + "0.00";
            }

            if (!TextUtils.isEmpty(orderSummary.getDueToday())) {
                String dueToday = orderSummary.getDueToday();
                if (dueToday.contains("$") == true) {
                    dueToday = dueToday.replace("$", "");
                }
                eventsToBeSent = eventsToBeSent + "," + "event11" + "=" + dueToday;
            } else {
                eventsToBeSent = eventsToBeSent + "," + "event11" + "=" + "0.00";
            }

            if (!TextUtils.isEmpty(orderSummary.getOtherFee())) {
                String otherFees = orderSummary.getOtherFee();
                if (otherFees.contains("$") == true) {
                    otherFees = otherFees.replace("$", "");
                }
                eventsToBeSent = eventsToBeSent + "," + "event12" + "=" + otherFees;
            } else {
                eventsToBeSent = eventsToBeSent + "," + "event12" + "=" + "0.00";
            }

            if (!TextUtils.isEmpty(orderSummary.getTotalEstimatedAmount())) {
                String totalEstimatedAmount = orderSummary.getTotalEstimatedAmount();
                if (totalEstimatedAmount.contains("$") == true) {
                    totalEstimatedAmount = totalEstimatedAmount.replace("$", "");
                }
                eventsToBeSent = eventsToBeSent + "," + "event13" + "=" + totalEstimatedAmount;
            } else {
                eventsToBeSent = eventsToBeSent + "," + "event13" + "=" + "0.00";
            }
            dataMap.put("&&events", eventsToBeSent);

            dataMap.put("port_in", orderSummary.getPortInFlag());
            dataMap.put("trade_in", orderSummary.getTradeInFlag());
            dataMap.put("device_protection", orderSummary.getDeviceProtectionFlag());

            dataMap.put("payment_type", orderSummary.getPaymentType());

            if (!TextUtils.isEmpty(screenModel.getMixedCart())) {
                dataMap.put("mixed_cart", screenModel.getMixedCart());

            } else {
                dataMap.put("mixed_cart", "NA");

            }
            Logger.e("AdobeAnalyticsUtility", dataMap.toString());

            AdobeAnalyticsUtility.adobeMobileTrackState("confirmation", dataMap);
            if (StringUtils.isNotEmpty(VESMobile.getInstance().getContentSquareEnabledAndroid()) && VESMobile.getInstance().getContentSquareEnabledAndroid().equalsIgnoreCase("Y")) {
                Contentsquare.send("confirmation");
            }
        }
    }

    /**
     * Stores the model under extra_params, the same key loadFragmentArguments reads it back from.
     */
    public static ShopCheckoutConfirmationFragment newInstance(BaseModel screenModel) {

        Bundle args = new Bundle();
        args.putParcelable("extra_params", screenModel);
        ShopCheckoutConfirmationFragment fragment = new ShopCheckoutConfirmationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without arguments, screenModel stays null.
     */
    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    /**
     * Fills every section from the model; each optional section is shown when its data is present
     * and set to GONE otherwise.
     */
    private void setDataOnUi() {
        setHeaderFooter(screenModel);
        rightButton.setEnabled(true);
        mvbInfo.setText(screenModel.getConfirmationLbl());
        if (!TextUtils.isEmpty(screenModel.getOrderNumber())) {
            // The order number is bolded after its label; below Android N, only the one-argument
            // fromHtml is available.
            String message = "<Html>" + screenModel.getOrderNumberLbl() + "<font><b>" + screenModel.getOrderNumber() + "</b></font></Html>";

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mvbOrderInfo.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
            } else {
                mvbOrderInfo.setText(Html.fromHtml(message));
            }
        }

        // A non-empty list of order numbers is shown in the recycler with the same label as the
        // single number; a null or empty list hides the recycler.
        if (ListUtils.isNotEmpty(screenModel.getListOfOrders())) {
            multipleOrderNoRecycler.setVisibility(View.VISIBLE);
            ConfirmationScreenOrderNoListAdapter adapter = new ConfirmationScreenOrderNoListAdapter(screenModel.getListOfOrders(), screenModel.getOrderNumberLbl());
            // Fixed size lets the recycler skip re-measuring itself when adapter contents change;
            // the adapter is set only once here.
            multipleOrderNoRecycler.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            multipleOrderNoRecycler.setLayoutManager(layoutManager);
            multipleOrderNoRecycler.setAdapter(adapter);
        } else {
            multipleOrderNoRecycler.setVisibility(View.GONE);
        }
        setTradeInConfirmationData();

        setNsoWifiDisplayTextData();
        if (StringUtils.isNotEmpty(screenModel.geteSimActivationText())) {
            eSimActivationText.setVisibility(View.VISIBLE);
            setHtmlText(eSimActivationText, screenModel.geteSimActivationText());
            // LinkMovementMethod makes links inside the activation HTML tappable.
            eSimActivationText.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            eSimActivationText.setVisibility(View.GONE);
        }

        setNextBillSummaryButtonData();
        setFeedBackScreenLinkData();
        setFiveGBiLinkData();
        setVBMCInfoCard();

    }

    /**
     * The feedback link appears only for a button that has a title; a tap sends the button through
     * the presenter only when it carries request info, and otherwise does nothing.
     */
    private void setFeedBackScreenLinkData() {
        if (screenModel.getFeedBackButton() != null && !TextUtils.isEmpty(screenModel.getFeedBackButton().getTitle())) {
            feedBackScreenLink.setText(screenModel.getFeedBackButton().getTitle());
            // OR-ing in the underline flag keeps the view's existing paint flags.
            feedBackScreenLink.setPaintFlags(feedBackScreenLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            feedBackScreenLink.setOnClickListener(v -> {
                Logger.d(TAG, "Feed back link clicked...");
                if (screenModel.getFeedBackButton().getRequestInfo() != null) {
                    presenter.submitMapPlainB(screenModel.getFeedBackButton(), screenModel.getFeedBackButton().getRequestInfo());
                }
            });
            feedBackScreenLink.setVisibility(View.VISIBLE);
        } else {
            feedBackScreenLink.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the link in whatever app handles ACTION_VIEW; with an empty link a tap does nothing,
     * and any exception from startActivity, such as no matching app, is caught and logged.
     */
    private void setFiveGBiLinkData() {
        if (!TextUtils.isEmpty(screenModel.getFiveGBiInfoLinkTitle())) {
            fiveGBiLink.setText(screenModel.getFiveGBiInfoLinkTitle());
            fiveGBiLink.setPaintFlags(fiveGBiLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            fiveGBiLink.setOnClickListener(v -> {
                Logger.d(TAG, "Feed back link clicked...");

                if (!TextUtils.isEmpty(screenModel.getFiveGBiInfoLink())) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(screenModel.getFiveGBiInfoLink())));
                    } catch (Exception e) {
                        Logger.i("", "" + e);
                    }
                }
            });
            fiveGBiLink.setVisibility(View.VISIBLE);
        } else {
            fiveGBiLink.setVisibility(View.GONE);
        }
    }


    /**
     * The next bill summary link is shown when the button has a title, but a tap submits it only
     * when the button also has a resource URL.
     */
    private void setNextBillSummaryButtonData() {
        if (screenModel.getNextBillSummaryButton() != null && !TextUtils.isEmpty(screenModel.getNextBillSummaryButton().getTitle())) {
            nextBillSummaryButton.setText(screenModel.getNextBillSummaryButton().getTitle());
            nextBillSummaryButton.setPaintFlags(nextBillSummaryButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            nextBillSummaryButton.setOnClickListener(v -> {
                Logger.d(TAG, "Next bill summary button clicked...");
                if (!TextUtils.isEmpty(screenModel.getNextBillSummaryButton().getResourceUrl())) {
                    presenter.submitActionInfo(screenModel.getNextBillSummaryButton());
                }
            });
            nextBillSummaryButton.setVisibility(View.VISIBLE);
        } else {
            nextBillSummaryButton.setVisibility(View.GONE);
        }
    }


    /**
     * The Wi-Fi text is shown only when the model supplies a non-empty string.
     */
    private void setNsoWifiDisplayTextData() {
        if (StringUtils.isNotEmpty(screenModel.getWifiDisplayText())) {
            nsoWifiDisplayText.setVisibility(View.VISIBLE);
            nsoWifiDisplayText.setText(screenModel.getWifiDisplayText());
        } else {
            nsoWifiDisplayText.setVisibility(View.GONE);
        }
    }

    /**
     * The trade-in block appears whenever a trade-in object exists, and its four texts are set as
     * given, even when empty.
     */
    private void setTradeInConfirmationData() {
        if (screenModel.getTradeInConfirmation() != null) {
            tradeinconfirmationlayout.setVisibility(View.VISIBLE);
            tradeinuititle.setText(screenModel.getTradeInConfirmation().getUiTitle());
            tradeinorder.setText(screenModel.getTradeInConfirmation().getOrderNumber());
            tradeinlabel.setText(screenModel.getTradeInConfirmation().getLabel());
            tradeinvalue.setText(screenModel.getTradeInConfirmation().getValue());
        } else {
            tradeinconfirmationlayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the card from server-supplied colors and texts; each color string goes to
     * Color.parseColor, so it must use a format that method accepts, such as #RRGGBB, and a
     * missing color keeps the layout's default.
     */
    private void setVBMCInfoCard() {
        if (screenModel != null && screenModel.getVbmcEligibleCard() != null) {
            vbmcLayout.setVisibility(View.VISIBLE);
            if (StringUtils.isNotEmpty(screenModel.getVbmcEligibleCard().getBgColor())) {
                vbmcLayout.setBackgroundColor(Color.parseColor(screenModel.getVbmcEligibleCard().getBgColor()));
            }
            if (StringUtils.isNotEmpty(screenModel.getVbmcEligibleCard().getTitle())) {
                vzbmcTitle.setText(screenModel.getVbmcEligibleCard().getTitle());
                if (StringUtils.isNotEmpty(screenModel.getVbmcEligibleCard().getTitleColor())) {
                    vzbmcTitle.setTextColor(Color.parseColor(screenModel.getVbmcEligibleCard().getTitleColor()));
                }
            }

            if (screenModel.getVbmcEligibleCard().getLearnMore() != null) {
                learnMoreBtn.setVisibility(View.VISIBLE);
                learnMoreTxt.setText(Utility.getValue(screenModel.getVbmcEligibleCard().getLearnMore().getTitle()));
                if (StringUtils.isNotEmpty(screenModel.getVbmcEligibleCard().getLearnMore().getTextColor())) {
                    learnMoreTxt.setTextColor(Color.parseColor(screenModel.getVbmcEligibleCard().getLearnMore().getTextColor()));
                }

                // The page link is read at tap time, not when the card is built.
                learnMoreBtn.setOnClickListener(v -> {
                    if (StringUtils.isNotEmpty(screenModel.getVbmcEligibleCard().getLearnMore().getPageLink())) {
                        try {
                            String url = screenModel.getVbmcEligibleCard().getLearnMore().getPageLink();
                            if (!(url.startsWith("http://") || url.startsWith("https://"))) {
                                url = "http://" + url;
                            }
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (android.content.ActivityNotFoundException anfe) {
                            Logger.i(TAG, "Browser - Activity Not found Exception");
                        }
                    }
                });
            } else {
                learnMoreBtn.setVisibility(View.GONE);
            }
        } else {
            vbmcLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checking first keeps the fragment from registering twice; once registered, the sticky
        // subscribers below can receive an event posted before registration.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // After unregistering, this fragment handles no navigation events while stopped; a sticky
        // event stays on the bus until it is received and removed.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    /**
     * Handles the done action: pops the back stack and requests the next screen for the current shop type.
     */
    @OnClick
    public void onDoneButtonClick() {
        // Stays false unless the add-a-line screen was found and popped, and decides whether the
        // API call below is still needed.
        boolean backStackState = false;

        // For AAL with more than one order, counted in the tracker's order list or in the list of
        // orders, the whole back stack is cleared and the next screen requested, and the method
        // returns before the cache reset and click analytics at the end.
        if (StringUtils.isNotEmpty(screenModel.getShopType()) && screenModel.getShopType().equalsIgnoreCase("AAL")) {

            if (screenModel.getAdobeAnalyticsTrackerObj() != null && ListUtils.isNotEmpty(screenModel.getAdobeAnalyticsTrackerObj().getOrderList())
                    && screenModel.getAdobeAnalyticsTrackerObj().getOrderList().size() > 1) {
                getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                presenter.submitMapPlainY(screenModel.getPrimaryButton(), screenModel.getPrimaryButton().getRequestInfo());
                return;
            } else if (screenModel.getListOfOrders() != null && ListUtils.isNotEmpty(screenModel.getListOfOrders()) && screenModel.getListOfOrders().size() > 1) {
                getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                presenter.submitMapPlainY(screenModel.getPrimaryButton(), screenModel.getPrimaryButton().getRequestInfo());
                return;
            } else {
                // With a single order, a return to the category list is tried first;
                // popBackStackImmediate returns true only when that entry existed and was popped
                // right away.
                if (isAddALine()) {
                    Logger.d(TAG, "Add a line fragment found.");
                    backStackState = getFragmentManager().popBackStackImmediate("selectCategoryListScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }

                // Falls back to clearing the stack and calling the API when the pop did not
                // happen.
                if (!backStackState && screenModel.getPrimaryButton() != null) {
                    Logger.d(TAG, "Add a line fragment could not popped. making api call.");
                    getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    presenter.submitMapPlainY(screenModel.getPrimaryButton(), screenModel.getPrimaryButton().getRequestInfo());
                }
            }

        } else if (StringUtils.isNotEmpty(screenModel.getShopType()) && screenModel.getShopType().equalsIgnoreCase("standalone_trade") && screenModel.getPrimaryButton() != null) {
            // Standalone trade-in leaves the back stack alone here and asks for the next screen
            // through the trade-in call; popping is left to tradeInLandingResponseReceived when a
            // trade-in landing model arrives.
            presenter.submitStringMapTradeIn(screenModel.getPrimaryButton(), screenModel.getPrimaryButton().getRequestInfo());

        } else if (screenModel.getPrimaryButton() != null) {
            Logger.d(TAG, "Making API call");
            getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            presenter.submitMapPlainY(screenModel.getPrimaryButton(), screenModel.getPrimaryButton().getRequestInfo());
        }

        // Reached on every path except the two multi-order AAL returns; resets the shared cart
        // review page state to 0 before the click is logged.
        AccountsMaintCache.getAccountsMaintCacheInstance().setUpdateShopCartReviewPageState(0);

        logDataToAdobeOnButtonClick();
    }


    /**
     * Removing the sticky event first keeps it from being handled again at the next registration;
     * the screen switch event is posted before the pop, and executePendingTransactions completes
     * the pop at once rather than later.
     */
    @Subscribe(sticky = true)
    public void tradeInLandingResponseReceived(TradeInStandaloneGridLandingModel screenModel) {
        eventBus.removeStickyEvent(TradeInStandaloneGridLandingModel.class);
        // Here screenModel is the parameter, which hides the field of the same name.
        eventBus.post(screenModel.buildScreenSwitcherEvent());

        getActivity().getSupportFragmentManager().popBackStack("tradeInListProductsLanding", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getActivity().getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Follows the same order as the trade-in handler, but pops up to and including the line detail
     * landing entry.
     */
    @Subscribe(sticky = true)
    public void navigateBackToLinesList(LineDetailsLandingModel screenModel1) {
        Logger.d(TAG, "Navigating to line details screen");
        eventBus.removeStickyEvent(LineDetailsLandingModel.class);
        eventBus.post(screenModel1.buildScreenSwitcherEvent());
        getActivity().getSupportFragmentManager().popBackStack("lineDetailLanding", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getActivity().getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a ContainerActivity host has its action bar updated; the cart icon shows only when
        // the model allows it and the shared showCart flag is on.
        if (getActivity() instanceof ContainerActivity) {
            if (screenModel.isShowCartIcon()) {
                ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
            } else {
                ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", false, Constants.cartCount);
            }
        }
        // A placed order, marked by a non-empty order number, resets the shared cart count to "0"
        // and hides the cart; this runs after the title call, so the bar set just above still used
        // the old values.
        if (!TextUtils.isEmpty(screenModel.getOrderNumber())) {
            Constants.cartCount = "0";
            Constants.showCart = false;
        }
    }

    /* Checks whether the add-a-line category listing screen is on the back stack */
    private boolean isAddALine() {
        // Returns false when no activity is attached. Otherwise walks the back stack from the top
        // entry down to index 1, so the bottom entry at index 0 is not compared; after a match the
        // flag stays true for the remaining iterations.
        boolean backStackTroughFragment_Name = false;

        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            for (int i = getActivity().getSupportFragmentManager().getBackStackEntryCount() - 1; i > 0; i--) {
                if (!backStackTroughFragment_Name && getActivity().getSupportFragmentManager().getBackStackEntryAt(i) != null &&
                        !TextUtils.isEmpty(getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName()) &&
                        getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName().
                                equalsIgnoreCase("selectCategoryListScreen")) {
                    backStackTroughFragment_Name = true;
                }
            }
        }

        return backStackTroughFragment_Name;
    }


    /**
     * On N and later, FROM_HTML_MODE_LEGACY gives the same parsing as the single-argument fromHtml
     * used below N.
     */
    public void setHtmlText(MVBTextView tv, String s) {
        String value = Utility.getValue(s);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            tv.setText(Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tv.setText(Html.fromHtml(value));
        }
    }

    /**
     * Sent only when Adobe is enabled and the transaction type is non-empty. For type "AAL", title
     * "All Set", order "X1" and button "Done", pagename is "all set", comm_pagename is "aal:all
     * set" and click_details is "aal:all set:x1:done"; with an empty title and no order number,
     * pagename is empty and both of the others are just "aal".
     */
    private void logDataToAdobeOnButtonClick() {
        if (AdobeAnalyticsUtility.getAdobeEnabled() && StringUtils.isNotEmpty(screenModel.getTransType())) {
            HashMap<String, String> dataMap = new HashMap<String, String>();
            dataMap.clear();
            String pageName = "", commPagename = screenModel.getTransType().toLowerCase();

            if (!TextUtils.isEmpty(getTitle())) {
                pageName = getTitle().toLowerCase();
                commPagename = commPagename + ":" + getTitle().toLowerCase();
            }

            dataMap.put("action", "all_set_done");
            dataMap.put("click_type", "button");

            String clickDetails = screenModel.getTransType().toLowerCase();
            Logger.e(TAG, "click details transtype lower caser :" + clickDetails);
            if (!TextUtils.isEmpty(getTitle())) {
                clickDetails = clickDetails + ":" + getTitle();
                clickDetails = clickDetails.toLowerCase();
            }

            if (StringUtils.isNotEmpty(screenModel.getOrderNumber()) && screenModel.getPrimaryButton() != null) {
                if (StringUtils.isNotEmpty(screenModel.getPrimaryButton().getTitle())) {
                    clickDetails = clickDetails + ":" + screenModel.getOrderNumber().toLowerCase() + ":" + screenModel.getPrimaryButton().getTitle().toLowerCase();
                }
            }
            // code_env is added only while the fragment is attached to an activity, and it
            // defaults to "Prod" when the preference is unset.
            if (getActivity() != null)
                dataMap.put("code_env", MVBApplication.readFromPreferences(getActivity(), "Qa_environment", "Prod"));
            dataMap.put("click_details", clickDetails);
            dataMap.put("pagename", pageName);
            dataMap.put("comm_pagename", commPagename);
            dataMap.put("auth_state", "logged in");

            if (StringUtils.isNotEmpty(screenModel.getJsessionIdMobileApp())) {
                dataMap.put("sessionid", screenModel.getJsessionIdMobileApp());
            } else {
                dataMap.put("sessionid", "NA");
            }


            // comm_flow keeps the transaction type's original case, unlike the lowercased page
            // names above.
            dataMap.put("comm_flow", screenModel.getTransType());
            dataMap.put("acct_type", AdobeAnalyticsUtility.acctTypeValue);


            Logger.e("AdobeAnalyticsUtility", dataMap.toString());
            // Tracked as an action rather than a state, with the lowercased title as its name.
            AdobeAnalyticsUtility.adobeMobileTrackAction(pageName, dataMap);
        }
    }


}
