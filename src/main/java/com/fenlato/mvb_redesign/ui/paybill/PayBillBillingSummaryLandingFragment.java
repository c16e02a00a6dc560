/*
 * Shows the pay-bill billing summary tab. It reads a BillSummaryModel from its arguments, asks
 * payBillApi for a summary while the inherited flag networkCallMadeFlagForTabsFragment is unset,
 * and redraws the screen when the answer arrives as a sticky BaseModelHolder event. setDataOnUi
 * binds the model to the views by calling a chain of setup methods. Each setup method shows or
 * hides one section and makes this fragment the click listener. Clicks go through onClick and
 * onItemClicked to sender methods that build a request map of timestamp, userId and accountNo, and
 * often invoiceNo, and pass it with an Action to payBillApi. Banner events flip the paper-free
 * toggle on screen, an ErrorModel event replaces the tab with an ErrorFragment, and the event bus
 * is registered only between onStart and onStop.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.coroutines.AppCoroutineScope;
import app.coroutines.CoroutineScopeFactory;
import app.coroutines.DispatcherProvider;

import analytics.BaseLibUtil;

import app.action.ActionDispatcher;
import app.event.BaseModelHolder;
import app.invoice.InvoiceDetails;
import app.paybill.model.BillSummaryModel;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.Banner;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.mvb_redesign.net.tos.paybill.ActionLink;
import com.fenlato.ui.ErrorFragment;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.datahub.ListItemClickListener;
import com.fenlato.ui.spoc.SPOCVerificationPasswordGuidelines;
import com.fenlato.ui.util.CoroutinesAsyncTask;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.ViewBillUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import payment.form.PaymentDetails;

import collections.ListUtils;
import collections.MapUtils;
import text.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the click listener for its own views and, through ListItemClickListener, for the rows of
 * the additional-links adapter.
 */
public class PayBillBillingSummaryLandingFragment extends AppHeaderFooterFragment implements View.OnClickListener, ListItemClickListener {

    private static final String TAG = PayBillBillingSummaryLandingFragment.class.getSimpleName();

    /**
     * The summary currently on screen. loadFragmentArguments sets it from the arguments and
     * refreshScreen replaces it. Most methods dereference it without a null check, so it must be
     * set before any view is bound or clicked.
     */
    private BillSummaryModel billingModel;

    /**
     * Scope passed to ViewBillUtil.showBillInPdf so that PDF loading runs on the dispatcher from
     * DispatcherProvider.
     */
    AppCoroutineScope coroutineScope = CoroutineScopeFactory.create(DispatcherProvider.dispatcher());

    //--------------------------------------------- Bind Views ----------------------------------------------//

    @BindView(R.id.billingCycleTextView)
    TextView billingCycleTextView;

    /**
     * Has two roles. It pays the bill when the account is overdue. Otherwise setupPayButton can
     * reuse it as the auto-pay enrol button with its own listener.
     */
    @BindView(R.id.btnPayBill)
    CustomButtonNew btnPayBill;

    @BindView(R.id.billCompareButton)
    MVBTextView billCompareButton;

    @BindView(R.id.paperFreeLinear)
    LinearLayout paperFreeLinear;

    @BindView(R.id.quickBillSummaryButton)
    MVBTextView quickBillSummaryButton;

    @BindView(R.id.nextBillSummaryButton)
    MVBTextView nextBillSummaryButton;

    @BindView(R.id.viewMoreButton)
    TextView viewMoreButton;

    @BindView(R.id.paperFreeMsg)
    MVBTextView paperFreeMsg;

    @BindView(R.id.autoPayDetailDescription)
    TextView autoPayDetailDescription;

    /**
     * Shown only in the overdue case, where btnPayBill is already taken by the pay action.
     */
    @BindView(R.id.btnEnrollAutoPay)
    CustomButtonNew btnEnrollAutoPay;

    /**
     * Toggle image for paper-free billing. A tap starts togglePaperFreeBilling, and setBanner
     * swaps its drawable after a server banner arrives.
     */
    @BindView(R.id.statusActive)
    ImageView statusActive;

    @BindView(R.id.recyclerViewInvSummery)
    RecyclerView recyclerViewInvSummery;

    /**
     * Rows come from getAccountDetail().getActionList(), and their clicks reach onItemClicked by
     * position.
     */
    @BindView(R.id.recyclerViewAdditionalLinks)
    RecyclerView recyclerViewAdditionalLinks;

    @BindView(R.id.paymentDueDateTextView)
    TextView paymentDueDateTextView;

    /**
     * Text comes from getPaymentStatus and the text colour comes from getPaymentAmount; see
     * setupHeaderAmount.
     */
    @BindView(R.id.headerAmount)
    MVBTextView headerAmount;

    @BindView(R.id.futurePmtBillDueDesc)
    TextView futurePmtBillDueDesc;

    @BindView(R.id.additionalLinksTitle)
    MVBTextView additionalLinksTitle;

    @BindView(R.id.lblTotalDifferedBalance)
    TextView lblTotalDifferedBalance;

    @BindView(R.id.linkText)
    TextView linkText;

    @BindView(R.id.footerLayout)
    LinearLayout footerLayout;

    @BindView(R.id.viewBillButton)
    TextView viewBillButton;

    @BindView(R.id.balanceDueLabelTextView)
    TextView balanceDueLabelTextView;

    @BindView(R.id.balanceDueValueTextView)
    TextView balanceDueValueTextView;

    @BindView(R.id.headerDeviderLine)
    View headerDeviderLine;

    @BindView(R.id.balanceDueDivider)
    View balanceDueDivider;

    //------------------------------------- Injected Fields ---------------------------------------------//

    ActionDispatcher payBillApi;

    /**
     * Registered in onStart and unregistered in onStop. It also delivers the view-bill PDF result
     * from ViewBillUtil.
     */
    eventbus.EventBus eventBus;

    /**
     * Passed to showCustomerEngagementDialog after each refreshed summary.
     */
    SharedPreferences preferences;

    /**
     * Holds only the latest PDF task, because each view-bill tap overwrites it. onDestroy cancels
     * whatever task it holds at that time.
     */
    CoroutinesAsyncTask pdfTask;
    /**
     * Recreated on each bind in setupInvoiceSummaryList when the model has account items.
     */
    PayBillBillingSummaryLandingAdapter billingSummaryAdapter;
    /**
     * Recreated on each bind in setupAdditionalLinks with this fragment as its item listener.
     */
    BillingSummaryAdditionalLinksAdapter additionalLinksAdapter;

    //-------------------------------------------------------------------------------------------//

    public PayBillBillingSummaryLandingFragment() {
        // This constructor is intentionally empty. Nothing special is needed here.
    }

    /**
     * Stores the model under "extra_params", the key that loadFragmentArguments reads back, so the
     * two strings must stay equal.
     */
    public static PayBillBillingSummaryLandingFragment newInstance(BaseModel baseModel) {
        PayBillBillingSummaryLandingFragment fragment = new PayBillBillingSummaryLandingFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("extra_params", baseModel);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Returns null until loadFragmentArguments has set billingModel.
     */
    @Override
    public String getTitle() {
        return (billingModel != null ? billingModel.getScreenTitle() : null);
    }

    @Override
    protected void injectForDI() {
        // payBillApi, eventBus and preferences are never assigned in this class, so they must be
        // set from outside before onStart and onResume use them.
        getApplicationComponent().showPayBillBillingSummaryLanding(this);
    }

    /**
     * Left empty because views are filled in setDataOnUi, which runs from onResume or from
     * refreshScreen once a model is available.
     */
    @Override
    protected void initialiseView(View layoutView) {

    }

    @Override
    protected int getLayout() {
        return R.layout.paybill_billing_summury_fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        Bundle arguments = getArguments();

        // With no arguments, billingModel stays null.
        if (arguments != null) {
            billingModel = arguments.getParcelable("extra_params");
        }
    }

    /**
     * Each case matches a view whose listener a setup method set to this. A view that is hidden or
     * never wired does not reach here. For example, when the account is not overdue,
     * setupPayButton gives btnPayBill its own listener, so the btnPayBill case is not used then.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnEnrollAutoPay:
                sendEnrollAutoPay();
                break;
            case R.id.viewBillButton:
                showBillPdf();
                break;
            case R.id.viewMoreButton:
                showMoreDetails();
                break;
            case R.id.statusActive:
                togglePaperFreeBilling();
                break;
            case R.id.linkText:
                showLearnMoreDialog();
                break;
            case R.id.btnPayBill:
                submitPayment();
                break;
            case R.id.quickBillSummaryButton:
                sendQuickBillSummaryAction();
                break;
            case R.id.nextBillSummaryButton:
                sendNextBillSummaryAction();
                break;
            case R.id.billCompareButton:
                sendBillCompareAction();
                break;
            default:
                //No implementation
        }
    }

    @Override
    public void onItemClicked(int adapterPosition) {

        // -1 is RecyclerView.NO_POSITION, which a click can report while the list is changing. The
        // position indexes getAccountDetail().getActionList(), the same list handed to the links
        // adapter, so the two must stay in the same order.
        if (adapterPosition != -1) {
            ActionLink actionLink = billingModel.getAccountDetail().getActionList().get(adapterPosition);

            // Link ids are compared ignoring case. "quickBill" sends a detail request, "viewBill"
            // opens the PDF, and any other id goes to handleOtherItem.
            if ("quickBill".equalsIgnoreCase(actionLink.getLinkId())) {
                handleQuickBill(actionLink);
            } else if ("viewBill".equalsIgnoreCase(actionLink.getLinkId())) {
                Logger.d(TAG, "view bill button pdf");
                // Follows the same PDF path as showBillInPdf but takes the URL from the link's
                // page link instead of the secondary button. The current time in milliseconds is
                // passed as a string.
                pdfTask = ViewBillUtil.showBillInPdf(getActivity(), actionLink.getPageLink(), String.valueOf(System.currentTimeMillis()), buildViewBillRequestBody(), billingModel.getResourceId(), eventBus, coroutineScope);
            } else {
                handleOtherItem(actionLink);
            }
        }
    }

    /**
     * Runs on each onResume after the first summary request and on each refreshed summary,
     * redrawing every section from billingModel.
     */
    private void setDataOnUi() {

        setHeaderFooter(billingModel);

        headerDeviderLine.setVisibility(View.VISIBLE);
        balanceDueDivider.setVisibility(View.VISIBLE);

        // The pay button is shown only for an overdue bill. INVISIBLE keeps its space in the
        // layout. setupAutoPayDetail runs later and may show it again as the enrol button, so the
        // order of these calls matters.
        if (billingModel.isOverdue()) {
            btnPayBill.setEnabled(true);
            btnPayBill.setText(billingModel.getPrimaryButton().getTitle());
            btnPayBill.setOnClickListener(this);
            btnPayBill.setVisibility(View.VISIBLE);
        } else {
            btnPayBill.setVisibility(View.INVISIBLE);
        }

        setupViewBillButton();

        Logger.d(TAG, "Check if view bill button need to display.");
        setupSummaryButtons();

        setupViewMore();

        setupPaperFree();

        // Must run after the pay-button block above, because setupPayButton can override the text,
        // listener and visibility of btnPayBill set there.
        setupAutoPayDetail();

        setupBillingCycle();

        setupPaymentDueDate();

        setupHeaderAmount();

        setupInvoiceSummaryList();

        balanceDueLabelTextView.setText(billingModel.getBillPeriod());

        // Uses the last payment date when it is present and otherwise the payment status, and
        // prefixes either with "$". For example, an empty date and a status of "45.10" display
        // "$45.10".
        if (!TextUtils.isEmpty(billingModel.getLastPaymentDate())) {
            balanceDueValueTextView.setText("$" + billingModel.getLastPaymentDate());
        } else {
            balanceDueValueTextView.setText("$" + billingModel.getPaymentStatus());
        }

        setupAdditionalLinks();

        setupDeferredBalance();

        setupLearnMoreLink();
    }

    private void setupInvoiceSummaryList() {

        // Nested scrolling is off so the list moves with the enclosing page instead of scrolling
        // on its own.
        recyclerViewInvSummery.setHasFixedSize(true);
        recyclerViewInvSummery.setNestedScrollingEnabled(false);

        RecyclerView.LayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        manager.setAutoMeasureEnabled(false);
        recyclerViewInvSummery.setLayoutManager(manager);

        // An adapter is attached only when the model has account items.
        if (ListUtils.isNotEmpty(billingModel.getAccountItems())) {
            billingSummaryAdapter = new PayBillBillingSummaryLandingAdapter(billingModel.getAccountItems());
            recyclerViewInvSummery.setAdapter(billingSummaryAdapter);
        }

    }

    /**
     * Wires three underlined link-style buttons. Each is shown only when its model action exists
     * and has a non-empty title, and is GONE otherwise. quickBillSummaryButton takes the view-bill
     * action, nextBillSummaryButton takes the next-bill action and billCompareButton takes the
     * primary action. The paint flags are ORed so the view's other paint flags stay set.
     */
    private void setupSummaryButtons() {

        if (billingModel.getViewBillButton() != null && !TextUtils.isEmpty(billingModel.getViewBillButton().getTitle())) {
            quickBillSummaryButton.setText(billingModel.getViewBillButton().getTitle());
            quickBillSummaryButton.setPaintFlags(quickBillSummaryButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            quickBillSummaryButton.setOnClickListener(this);
            quickBillSummaryButton.setVisibility(View.VISIBLE);
        } else {
            quickBillSummaryButton.setVisibility(View.GONE);
        }

        if (billingModel.getNextBillSummaryButton() != null && !TextUtils.isEmpty(billingModel.getNextBillSummaryButton().getTitle())) {
            nextBillSummaryButton.setText(billingModel.getNextBillSummaryButton().getTitle());
            nextBillSummaryButton.setPaintFlags(nextBillSummaryButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            nextBillSummaryButton.setOnClickListener(this);
            nextBillSummaryButton.setVisibility(View.VISIBLE);
        } else {
            nextBillSummaryButton.setVisibility(View.GONE);
        }

        if (billingModel.getPrimaryAction() != null && !TextUtils.isEmpty(billingModel.getPrimaryAction().getTitle())) {
            billCompareButton.setText(billingModel.getPrimaryAction().getTitle());
            billCompareButton.setPaintFlags(billCompareButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            billCompareButton.setOnClickListener(this);
            billCompareButton.setVisibility(View.VISIBLE);
        } else {
            billCompareButton.setVisibility(View.GONE);
        }
    }

    //-------------------------------------------------------------Button Actions-------------------------------------------------------------//

    private void submitPayment() {
        // Builds the payment request from timestamp, userId, accountNo and a one-entry
        // paymentAccountsList. That entry takes its amount from getPaymentStatus and its invoice
        // number from getAccountType.
        Map<String, Object> innerMap = new HashMap<>();
        innerMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        innerMap.put("userId", billingModel.getUserId());

        List<PaymentDetails> tempPaymentAccountList = new ArrayList<PaymentDetails>();
        tempPaymentAccountList.clear();

        PaymentDetails payDetails = new PaymentDetails();
        payDetails.setPaymentAmt(billingModel.getPaymentStatus());
        payDetails.setAccountNo(billingModel.getAccountNo());
        payDetails.setInvoiceNo(billingModel.getAccountType());
        tempPaymentAccountList.add(payDetails);

        innerMap.put("paymentAccountsList", tempPaymentAccountList);
        innerMap.put("accountNo", billingModel.getAccountNo());

        // When the model carries a confirmation popup, the request waits for the user to confirm
        // it. Otherwise it is sent at once with the primary button's action.
        if (billingModel.getConfirmPopup() != null) {
            showPaymentConfirmation(innerMap);
        } else {
            payBillApi.sendAccountAction(billingModel.getPrimaryButton(), innerMap);
        }

    }

    /**
     * Clears any update banner first. Only when the current state is exactly the string "true"
     * does it ask for confirmation before turning paper-free billing off. Any other state toggles
     * straight away.
     */
    private void togglePaperFreeBilling() {

        hideUpdateBanner();

        if (billingModel != null && billingModel.getBillingInfo() != null && StringUtils.isNotEmpty(billingModel.getBillingInfo().getActive()) && "true".equals(billingModel.getBillingInfo().getActive())) {

            Logger.d(TAG, "Paper-free billing is turned off");

            // The dialog text and buttons are taken from the model's confirmation number, payment
            // method and pay-now and pay-later buttons. The dialog cannot be cancelled, so the
            // user has to choose a button.
            CustomDialogModel paperBillDialogModel = new CustomDialogModel();
            paperBillDialogModel.setHeader(billingModel.getConfirmationNumber());
            paperBillDialogModel.setMessage(billingModel.getPaymentMethod());
            paperBillDialogModel.setPrimaryButton(billingModel.getPayNowButton());
            paperBillDialogModel.setSecondaryButton(billingModel.getPayLaterButton());
            paperBillDialogModel.setCancellable(false);

            Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), paperBillDialogModel, new CustomDialogInterface() {
                @Override
                public void primaryButtonClick() {
                    // Only the primary button sends the toggle, and only while statusActive is
                    // still bound. The secondary and close buttons leave the setting as it is.
                    if (statusActive != null) {
                        togglePaperFree();
                    }
                }

                @Override
                public void secondaryButtonClick() {

                }

                @Override
                public void closeButtonClick() {

                }
            });

        } else {
            togglePaperFree();
        }
    }

    /**
     * Sends the opposite of the current state as "active". An empty value or one without "true"
     * sends "true", and one containing "true" sends "false". The step URL comes from the pay-now
     * button. This method does not change statusActive or billingInfo; setBanner flips them when a
     * banner with a message arrives.
     */
    private void togglePaperFree() {
        Action stepAction = new Action();
        stepAction.setResourceUrl(billingModel.getPayNowButton().getResourceUrl());

        Map<String, Object> innerMap = new HashMap<>();
        innerMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        innerMap.put("userId", billingModel.getUserId());
        innerMap.put("accountNo", billingModel.getAccountNo());

        if (TextUtils.isEmpty(billingModel.getBillingInfo().getActive()) || !billingModel.getBillingInfo().getActive().contains("true")) {
            innerMap.put("active", "true");
        } else {
            innerMap.put("active", "false");
        }

        payBillApi.sendStepAction(stepAction, innerMap);
    }

    private void showBillPdf() {
        Logger.d(TAG, "view bill button pdf");
        // The URL comes from the secondary button, the same action that labels viewBillButton. The
        // request body comes from buildViewBillRequestBody.
        pdfTask = ViewBillUtil.showBillInPdf(getActivity(), billingModel.getSecondaryButton().getResourceUrl(), String.valueOf(System.currentTimeMillis()), buildViewBillRequestBody(), billingModel.getResourceId(), eventBus, coroutineScope);
    }

    private void showMoreDetails() {
        Logger.d(TAG, "view more details button pdf");
        Map<String, Object> innerMap = new HashMap<>();
        innerMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        innerMap.put("userId", billingModel.getUserId());
        innerMap.put("accountNo", billingModel.getAccountNo());
        // Sends a refresh request with payButton, the same action whose title labels
        // viewMoreButton.
        payBillApi.sendRefreshAction(billingModel.getPayButton(), innerMap);
    }

    private void sendEnrollAutoPay() {
        Map<String, Object> params = new HashMap<>();
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("userId", billingModel.getUserId());
        params.put("accountNo", billingModel.getAccountNo());
        // Reached from btnEnrollAutoPay when the bill is overdue and from the reused btnPayBill
        // when it is not. Both paths send the secondary action.
        payBillApi.sendDetailAction(billingModel.getSecondaryAction(), params);
    }

    private void sendQuickBillSummaryAction() {
        Map<String, Object> innerMap = new HashMap<>();
        innerMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        innerMap.put("userId", billingModel.getUserId());
        innerMap.put("accountNo", billingModel.getAccountNo());
        // The invoice number sent is the model's account type, as in the other invoice-level
        // requests in this class.
        innerMap.put("invoiceNo", billingModel.getAccountType());
        payBillApi.sendDetailAction(billingModel.getViewBillButton(), innerMap);
    }

    private void sendNextBillSummaryAction() {
        Map<String, Object> innerMap = new HashMap<>();
        innerMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        innerMap.put("userId", billingModel.getUserId());
        innerMap.put("accountNo", billingModel.getAccountNo());
        innerMap.put("invoiceNo", billingModel.getAccountType());
        // Sent through sendLoginAction with the next-bill action.
        payBillApi.sendLoginAction(billingModel.getNextBillSummaryButton(), innerMap);
    }

    private void sendBillCompareAction() {
        Action action = billingModel.getPrimaryAction();
        // Starts from the request map that MVBUtil builds from the action and then adds the
        // account keys, so that map must accept puts. No timestamp is added here, unlike the other
        // senders.
        Map<String, Object> innerMap = MVBUtil.getActionRequestInfo(action);
        innerMap.put("userId", billingModel.getUserId());
        innerMap.put("accountNo", billingModel.getAccountNo());
        innerMap.put("invoiceNo", billingModel.getAccountType());
        payBillApi.sendLoginAction(billingModel.getPrimaryAction(), innerMap);
    }

    private void handleQuickBill(ActionLink actionLink) {
        // Does nothing when the link is null or has no page link.
        if (actionLink != null && StringUtils.isNotEmpty(actionLink.getPageLink())) {
            Action action = new Action();
            action.setResourceUrl(actionLink.getPageLink());

            Map<String, Object> params = new HashMap<>();
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            params.put("userId", billingModel.getUserId());
            params.put("accountNo", billingModel.getAccountNo());
            params.put("invoiceNo", billingModel.getAccountType());

            // Link request info is applied after the base keys, so it overrides them. For example,
            // requestInfo {"accountNo": "A2"} replaces the model's account number.
            if (MapUtils.isNotEmpty(actionLink.getRequestInfo())) {
                for (Map.Entry<String, String> entry : actionLink.getRequestInfo().entrySet()) {
                    params.put(entry.getKey(), entry.getValue());
                }
            }

            payBillApi.sendDetailAction(action, params);
        }
    }

    private void handleOtherItem(ActionLink actionLink) {
        Action action = new Action();
        action.setResourceUrl(actionLink.getPageLink());

        // Uses the opposite order to handleQuickBill: request info goes in first, then timestamp,
        // accountNo and userId overwrite any entries with the same key. No invoiceNo is sent.
        Map<String, Object> params = new HashMap<>();

        if (MapUtils.isNotEmpty(actionLink.getRequestInfo())) {
            for (Map.Entry<String, String> entry : actionLink.getRequestInfo().entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("accountNo", billingModel.getAccountNo());
        params.put("userId", billingModel.getUserId());

        payBillApi.sendDetailAction(action, params);
    }

    private void showPaymentConfirmation(final Map<String, Object> params) {
        // Sets cancellable on the model's own popup object before showing it, so the flag stays on
        // that object.
        billingModel.getConfirmPopup().setCancellable(true);
        Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), billingModel.getConfirmPopup(), new CustomDialogInterface() {
            @Override
            public void primaryButtonClick() {
                Logger.d(TAG, "Confirmation dialog button clicked.");
                // Sends the params map built by submitPayment. It uses the popup's primary action
                // when there is one and otherwise the screen's primary button.
                if (billingModel.getConfirmPopup().getPrimaryButton() != null) {
                    payBillApi.sendAccountAction(billingModel.getConfirmPopup().getPrimaryButton(), params);
                } else {
                    payBillApi.sendAccountAction(billingModel.getPrimaryButton(), params);
                }
            }

            @Override
            public void secondaryButtonClick() {

            }

            @Override
            public void closeButtonClick() {

            }
        });
    }

    //------------------------------------------------------------ Event bus ----------------------------------------------------------//

    @Subscribe(sticky = true)
    public void refreshScreen(BaseModelHolder modelHolder) {
        // Sticky subscription: the latest posted holder is delivered again when the fragment
        // registers in onStart. Each handled branch removes the sticky event so that the same
        // result is not processed twice.
        Logger.d(TAG, "refresh screen event received.");
        BaseModel baseModel = modelHolder.getModel();

        if (baseModel instanceof BillSummaryModel) {
            eventBus.removeStickyEvent(BaseModelHolder.class);
            BillSummaryModel summaryModel = (BillSummaryModel) baseModel;

            // Copies page link, account number, user id, account type and account name from the
            // current model onto the incoming one, so later requests keep using the identifiers
            // the screen started with.
            summaryModel.setPageLink(billingModel.getPageLink());
            summaryModel.setAccountNo(billingModel.getAccountNo());
            summaryModel.setUserId(billingModel.getUserId());
            summaryModel.setAccountType(billingModel.getAccountType());
            summaryModel.setAccountName(billingModel.getAccountName());

            billingModel = summaryModel;
            setDataOnUi();

            // Runs after the redraw, using the new model's resource id.
            showCustomerEngagementDialog(true, billingModel.getResourceId(), preferences);

        } else if (baseModel instanceof ErrorModel && getUserVisibleHint() && isResumed()) {
            eventBus.removeStickyEvent(BaseModelHolder.class);

            ErrorModel errorModel = (ErrorModel) baseModel;
            if (errorModel.getPrimaryButton() != null) {
                errorModel.getPrimaryButton().setResourceId("Tab Navigate back");
            }
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            // Puts the error screen in place of this tab's content inside the pay_bill_summary_tab
            // container.
            ft.replace(R.id.pay_bill_summary_tab, (ErrorFragment.newInstance(errorModel)));
            ft.commit();
        }

        // Metrics are reported for every event received, including model types that neither branch
        // handles.
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    /**
     * Removes the sticky banner, shows it, and starts a 15000 ms auto-hide timer. If the model has
     * billing info and the banner has a message, it flips the paper-free state and the toggle
     * image. For example, "true" becomes "false" with the off image. It then sets the paper-free
     * label from the resulting state. A banner with an empty message refreshes the label but does
     * not flip the state.
     */
    @Override
    protected void setBanner(final Banner bannerModel) {

        eventBus.removeStickyEvent(BannerModel.class);
        initBanner();
        populateBanner(bannerModel.getIcon(), bannerModel.getMessage(), bannerModel.getSubTitle(), bannerModel.getBannerColor(), bannerModel.getTextColor(), bannerModel.getLearnMoreLbl(), bannerModel.getLearnMoreType(), bannerModel.getPageLink(), bannerModel.getShowClose());
        setBannerTimer(true, 15000, successBannerHandler, run);
        if (billingModel.getBillingInfo() != null) {

            if (!TextUtils.isEmpty(bannerModel.getMessage())) {
                if (!TextUtils.isEmpty(billingModel.getBillingInfo().getActive()) && billingModel.getBillingInfo().getActive().contains("true")) {
                    billingModel.getBillingInfo().setActive("false");
                    statusActive.setImageResource(R.drawable.toggle_off_black);
                } else {
                    billingModel.getBillingInfo().setActive("true");
                    statusActive.setImageResource(R.drawable.toggle_on_simult);
                }
            }

            if (!TextUtils.isEmpty(billingModel.getBillingInfo().getActive()) && billingModel.getBillingInfo().getActive().contains("true")) {
                paperFreeMsg.setText(Utility.getValue(billingModel.getBillingInfo().getSetupPaperFreeLbl()));
            } else {
                paperFreeMsg.setText(Utility.getValue(billingModel.getBillingInfo().getNotSetupPaperFreeLbl()));
            }
        }

        // Writes the model's resource id to the static BaseLibUtil.resourceId field, which is
        // shared beyond this fragment, before reporting metrics.
        BaseLibUtil.resourceId = billingModel.getResourceId();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());

    }

    @Override
    protected void setBannerMessage(HashMap<String, String> bannerMessage) {
        // Removes the sticky error so that it is not shown again on the next registration, then
        // shows the error banner built from the map.
        eventBus.removeStickyEvent(BannerLevelError.class);
        initBanner();
        setupErrorBanner(bannerMessage);
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    /**
     * Called only when the secondary action has a title. If the bill is overdue, btnPayBill is the
     * pay action, so enrolment gets its own secondary-style button. Otherwise btnPayBill is made
     * visible again and turned into the enrol button, and btnEnrollAutoPay is hidden.
     */
    private void setupPayButton() {

        if (billingModel.isOverdue()) {
            btnEnrollAutoPay.setText(billingModel.getSecondaryAction().getTitle());
            btnEnrollAutoPay.setOnClickListener(this);
            btnEnrollAutoPay.setVisibility(View.VISIBLE);
            btnEnrollAutoPay.setEnabled(true);
            btnEnrollAutoPay.setSecondary(true);

        } else {

            btnPayBill.setText(billingModel.getSecondaryAction().getTitle());
            btnPayBill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendEnrollAutoPay();
                }
            });

            // ColorStateList uses the first state set that matches, so pressed and focused give
            // white. The empty set matches every state, so it must come last and gives black as
            // the default.
            int[][] states = new int[][]{

                    new int[]{android.R.attr.state_pressed}, // pressed
                    new int[]{android.R.attr.state_focused}, // focused
                    new int[]{}                               // default
            };
            int[] colors = new int[]{
                    btnPayBill.getContext().getResources().getColor(R.color.white),
                    btnPayBill.getContext().getResources().getColor(R.color.white),
                    btnPayBill.getContext().getResources().getColor(R.color.black)

            };
            ColorStateList csl = new ColorStateList(states, colors);
            btnPayBill.setTextColor(csl);

            btnEnrollAutoPay.setVisibility(View.INVISIBLE);
            btnPayBill.setVisibility(View.VISIBLE);
            btnPayBill.setEnabled(true);
            btnPayBill.setSecondary(true);
        }
    }

    private void setupAutoPayDetail() {

        // Description priority: the statement period first; then the header text, but only when
        // the footer text is exactly "Y" and the header text is non-empty; otherwise the
        // description is hidden. For example, an empty period, footer "Y" and header "On" show
        // "On", while footer "y" hides it.
        if (!TextUtils.isEmpty(billingModel.getStatementPeriod())) {
            autoPayDetailDescription.setText(billingModel.getStatementPeriod());
            autoPayDetailDescription.setVisibility(View.VISIBLE);
        } else {

            if (!TextUtils.isEmpty(billingModel.getFooterText()) && billingModel.getFooterText().equals("Y")
                    && !TextUtils.isEmpty(billingModel.getHeaderText())) {
                autoPayDetailDescription.setText(billingModel.getHeaderText());
                autoPayDetailDescription.setVisibility(View.VISIBLE);
            } else {
                Logger.d(TAG, "Auto pay description is null.");

                autoPayDetailDescription.setVisibility(View.GONE);
            }
        }

        // Without a titled secondary action, only btnEnrollAutoPay is hidden, and btnPayBill keeps
        // the state set in setDataOnUi.
        if (billingModel.getSecondaryAction() != null && !TextUtils.isEmpty(billingModel.getSecondaryAction().getTitle())) {
            setupPayButton();
        } else {
            btnEnrollAutoPay.setVisibility(View.INVISIBLE);
        }
    }

    private void setupBillingCycle() {

        // The text is cleared when the view is hidden so that stale text does not remain.
        if (!TextUtils.isEmpty(billingModel.getPaymentDate())) {
            billingCycleTextView.setVisibility(View.VISIBLE);
            billingCycleTextView.setText(billingModel.getPaymentDate());
        } else {
            billingCycleTextView.setVisibility(View.GONE);
            billingCycleTextView.setText("");
        }
    }

    private void setupPaymentDueDate() {

        // Same show-or-clear pattern as setupBillingCycle, using the bill due description.
        if (!TextUtils.isEmpty(billingModel.getBillDueDesc())) {
            paymentDueDateTextView.setVisibility(View.VISIBLE);
            paymentDueDateTextView.setText(billingModel.getBillDueDesc());
        } else {
            paymentDueDateTextView.setVisibility(View.GONE);
            paymentDueDateTextView.setText("");
        }
    }

    private void setupViewMore() {

        // The view-more link and the service address line are shown together only when payButton
        // has a title and a service address exists. In every other case both are GONE.
        if (billingModel.getPayButton() != null && !TextUtils.isEmpty(billingModel.getServiceAddress())) {

            if (!TextUtils.isEmpty(billingModel.getPayButton().getTitle())) {
                viewMoreButton.setText(billingModel.getPayButton().getTitle());
                viewMoreButton.setPaintFlags(viewMoreButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                viewMoreButton.setOnClickListener(this);
                viewMoreButton.setVisibility(View.VISIBLE);

                futurePmtBillDueDesc.setText(billingModel.getServiceAddress());
                futurePmtBillDueDesc.setVisibility(View.VISIBLE);
            } else {
                viewMoreButton.setVisibility(View.GONE);
                futurePmtBillDueDesc.setVisibility(View.GONE);
            }

        } else {
            Logger.d(TAG, "view more button is null.");

            viewMoreButton.setVisibility(View.GONE);
            futurePmtBillDueDesc.setVisibility(View.GONE);
        }
    }

    private void setupPaperFree() {

        // The section shows for any non-empty active value. Only "true" or "false", ignoring case,
        // set the label and the toggle image. Any other value, such as "yes", leaves them as they
        // were but still wires the click.
        if (billingModel.getBillingInfo() != null && !TextUtils.isEmpty(billingModel.getBillingInfo().getActive())) {
            paperFreeLinear.setVisibility(View.VISIBLE);

            if ("true".equalsIgnoreCase(billingModel.getBillingInfo().getActive())) {
                paperFreeMsg.setVisibility(View.VISIBLE);
                paperFreeMsg.setText(Utility.getValue(billingModel.getBillingInfo().getSetupPaperFreeLbl()));
                statusActive.setVisibility(View.VISIBLE);
                statusActive.setImageResource(R.drawable.toggle_on_simult);
            } else if ("false".equalsIgnoreCase(billingModel.getBillingInfo().getActive())) {
                paperFreeMsg.setVisibility(View.VISIBLE);
                paperFreeMsg.setText(Utility.getValue(billingModel.getBillingInfo().getNotSetupPaperFreeLbl()));
                statusActive.setVisibility(View.VISIBLE);
                statusActive.setImageResource(R.drawable.toggle_off_black);
            }

            statusActive.setOnClickListener(this);

        } else {
            Logger.d(TAG, "Paper Free Billing Obj is null.");
            paperFreeLinear.setVisibility(View.GONE);
        }
    }

    private void setupHeaderAmount() {
        // When the status is empty, the previous header text stays.
        if (!TextUtils.isEmpty(billingModel.getPaymentStatus()))
            headerAmount.setText("$" + billingModel.getPaymentStatus());

        if (!TextUtils.isEmpty(billingModel.getPaymentAmount())) {

            // The payment amount field holds a colour string. The five-digit "#00000" is rewritten
            // in the model to "#000000" before parsing. Color.parseColor accepts only #RRGGBB or
            // #AARRGGBB forms and throws IllegalArgumentException for other values.
            if ("#00000".equals(billingModel.getPaymentAmount())) {
                billingModel.setPaymentAmount("#000000");
                headerAmount.setTextColor(Color.parseColor(billingModel.getPaymentAmount()));
            } else {
                headerAmount.setTextColor(Color.parseColor(billingModel.getPaymentAmount()));
            }
        }
    }

    private void setupAdditionalLinks() {

        if (billingModel.getAccountDetail() != null) {

            if (StringUtils.isNotEmpty(billingModel.getAccountDetail().getTitle())) {
                additionalLinksTitle.setVisibility(View.VISIBLE);
                additionalLinksTitle.setText(billingModel.getAccountDetail().getTitle());
            } else {
                additionalLinksTitle.setVisibility(View.GONE);
            }

            if (ListUtils.isNotEmpty(billingModel.getAccountDetail().getActionList())) {
                recyclerViewAdditionalLinks.setVisibility(View.VISIBLE);

                recyclerViewAdditionalLinks.setHasFixedSize(true);
                recyclerViewAdditionalLinks.setNestedScrollingEnabled(false);
                RecyclerView.LayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                manager.setAutoMeasureEnabled(false);
                recyclerViewAdditionalLinks.setLayoutManager(manager);
                // The adapter gets the same actionList that onItemClicked indexes by position, and
                // this fragment as its click listener.
                additionalLinksAdapter = new BillingSummaryAdditionalLinksAdapter(billingModel.getAccountDetail().getActionList(), this);
                recyclerViewAdditionalLinks.setAdapter(additionalLinksAdapter);
            } else {
                recyclerViewAdditionalLinks.setVisibility(View.GONE);
            }

        } else {
            additionalLinksTitle.setVisibility(View.GONE);
            recyclerViewAdditionalLinks.setVisibility(View.GONE);
        }
    }

    private void setupViewBillButton() {

        if (billingModel.getSecondaryButton() != null) {
            // Logs an error when the account type is empty, because that value is sent as the
            // invoice number in the PDF request.
            if (TextUtils.isEmpty(billingModel.getAccountType())) {
                Logger.e(TAG, "Invoice number is :" + billingModel.getAccountType());
            }

            // The footer becomes visible only when the button has a title. A secondary button with
            // an empty title leaves the footer visibility as it was.
            if (billingModel.getSecondaryButton() != null && !TextUtils.isEmpty(billingModel.getSecondaryButton().getTitle())) {
                viewBillButton.setText(billingModel.getSecondaryButton().getTitle());
                viewBillButton.setPaintFlags(viewBillButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                viewBillButton.setOnClickListener(this);
                footerLayout.setVisibility(View.VISIBLE);
            }

        } else {
            Logger.d(TAG, "Secondary button view bill is null.");
            footerLayout.setVisibility(View.GONE);
        }

    }

    private void setupDeferredBalance() {
        if (!TextUtils.isEmpty(billingModel.getBillingSummaryText())) {
            lblTotalDifferedBalance.setVisibility(View.VISIBLE);
            lblTotalDifferedBalance.setText(billingModel.getBillingSummaryText());

            if (!TextUtils.isEmpty(billingModel.getBillingStatement())) {
                // The billing statement field holds a colour string that is parsed with
                // Color.parseColor, under the same format rule as the header amount.
                lblTotalDifferedBalance.setTextColor(Color.parseColor(billingModel.getBillingStatement()));
            }

        } else {
            lblTotalDifferedBalance.setVisibility(View.GONE);
        }
    }

    private void setupLearnMoreLink() {

        // The link title comes from the learn-more screen, and a tap opens showLearnMoreDialog.
        if (billingModel.getLearnMoreScreen() != null) {
            linkText.setVisibility(View.VISIBLE);
            linkText.setText(billingModel.getLearnMoreScreen().getLinkTitle());
            linkText.setPaintFlags(linkText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            linkText.setOnClickListener(this);

        } else {
            linkText.setVisibility(View.GONE);
        }

    }

    private void showLearnMoreDialog() {
        if (billingModel.getLearnMoreScreen() != null) {

            // The header and screen data are passed under the argument keys "header" and
            // "message", and the dialog is tagged "learnMore".
            Bundle extras = new Bundle();
            extras.putString("header", billingModel.getLearnMoreScreen().getHeader());
            extras.putString("message", billingModel.getLearnMoreScreen().getScreenData());

            SPOCVerificationPasswordGuidelines instructionDialog = new SPOCVerificationPasswordGuidelines();
            instructionDialog.setArguments(extras);
            instructionDialog.show(getFragmentManager(), "learnMore");

        }
    }

    /**
     * Builds an InvoiceDetails record (invoice number from account type, posbCustIndicator from
     * due date), wraps it with prepareRequestParams, and serialises it with
     * ViewBillUtil.getReqBody. Any exception is logged and "" is returned, so the PDF request
     * still goes out with an empty body.
     */
    private String buildViewBillRequestBody() {
        String requestBody = "";

        try {
            InvoiceDetails invDetails = new InvoiceDetails();
            invDetails.setUserId(billingModel.getUserId());
            invDetails.setAccountNo(billingModel.getAccountNo());
            invDetails.setInvoiceNo(billingModel.getAccountType());
            invDetails.setPosbCustIndicator(billingModel.getDueDate());

            app.context.RequestEnvelope params = payBillApi.prepareRequestParams(invDetails);
            requestBody = ViewBillUtil.getReqBody(params);
        } catch (Exception e) {
            Logger.i(TAG, "Exception on crating view bill pdf request body :" + e);
        }
        return requestBody;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Tabs that are not visible do nothing on resume. setUserVisibleHint runs this method
        // again when the tab becomes visible.
        if (!getUserVisibleHint()) {
            return;
        }

        // After the first request, a resume only redraws from the current model. Fresh data
        // arrives only through refreshScreen.
        if (networkCallMadeFlagForTabsFragment) {
            setDataOnUi();
        } else {
            Utility.hideSoftKeyboard(getActivity());

            Map<String, Object> innerMap = new HashMap<>();
            innerMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
            innerMap.put("userId", billingModel.getUserId());
            innerMap.put("accountNo", billingModel.getAccountNo());
            innerMap.put("invoiceNo", billingModel.getAccountType());

            Action action = new Action();
            action.setResourceUrl(billingModel.getPageLink());
            // The flag is set before sending so that a second onResume, for example one from
            // setUserVisibleHint, draws the screen instead of sending the request again.
            networkCallMadeFlagForTabsFragment = true;
            payBillApi.sendSummaryAction(action, innerMap);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Re-runs onResume only when the fragment is already resumed. Before that, the normal
        // onResume handles the first load.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check keeps this fragment from registering twice. Sticky events posted
        // while the fragment is stopped are delivered here.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // After unregistering, results posted while the fragment is stopped stay sticky until the
        // next onStart.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels the last PDF task with interruption allowed, so that its result does not arrive
        // after destruction.
        if (pdfTask != null) {
            pdfTask.cancel(true);
        }
    }
}
