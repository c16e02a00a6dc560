/*
 * Shows a pageable list of payable accounts, keeps a running total while the user picks rows and
 * amounts, and validates the picks before sending them as a payment action. The screen model comes
 * in through the fragment arguments, and initScreen and setDataOnUi build the list and footer from
 * it. The adapter reports totals back through onTotalsChanged. Scrolling to the end asks the
 * presenter for the next page, which returns as a sticky PayBillStepScreen event and is appended
 * to accountItems. Each validation pass resets and refills selectedAccounts, errorIndices and the
 * three error flags, and showErrorBanner reads those flags to build its message.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.action.ActionDispatcher;
import app.event.BaseModelHolder;
import app.paybill.model.PayBillAccountsScreen;
import app.paybill.model.PayBillStepScreen;
import analytics.BaseLibUtil;
import payment.form.PaymentDetails;
import util.ListUtils;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.ScreenRefresher;
import com.fenlato.mvb_redesign.net.tos.paybill.InvoiceSummary2;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Listens for totals from the accounts adapter, and as a ScreenRefresher it can take a fresh
 * accounts model and redraw the screen in place.
 */
public class PayBillAccountsListLandingFragment extends AppHeaderFooterFragment implements PayBillAccountsListLandingAdapter.PayBillTotalsListener, ScreenRefresher {

    @BindView
    RecyclerView recyclerViewAccountsList;

    @BindView
    CustomButtonNew rightButton;

    @BindView
    LinearLayout footerContainer;

    @BindView
    TextView totalAmountLabelTextView;

    @BindView
    TextView totalAmountCurrencyTextView;

    @BindView
    TextView totalAmountTextView;

    @BindView
    LinearLayout totalAmountBannerLinearLayout;
    @BindView
    View viewTotalBanner;
    EventBus eventBus;

    ActionDispatcher presenter;
    SharedPreferences prefs;

    PayBillAccountsListLandingAdapter adapter;

    private String logTag = PayBillAccountsListLandingFragment.class.getSimpleName();
    private PayBillAccountsScreen screenModel;
    /**
     * Error flags are set by validateAccount and cleared at the start of every validateAllAccounts
     * pass; showErrorBanner turns each true flag into one line of its message.
     */
    private boolean lessThanMinPayment;
    private boolean exceedsBalance, exceedsMaxValue;
    /**
     * Rows that passed validation. The list is rebuilt on each validation pass and sent as
     * paymentAccountsList.
     */
    ArrayList<PaymentDetails> selectedAccounts;
    /**
     * Rows shown in the list. They are replaced by the model's account list and grown by each
     * non-empty pagination page.
     */
    private List<InvoiceSummary2> accountItems = new ArrayList<>();
    /**
     * True while a page request is outstanding, so further scrolling does not send the same
     * request again; it goes back to false only when a non-empty page arrives.
     */
    private boolean paginationLoading;
    /**
     * Step name used for the next page request; while it is empty the scroll listener sends
     * nothing.
     */
    private String nextStep;
    private Action paginationInfo;
    View bannerContainerView;
    /**
     * Positions of selected rows that failed validation, passed to the adapter through
     * setSelectedPositions.
     */
    List<Integer> errorIndices = new ArrayList<>();

    /**
     * Runs when the view is first set up and again from refreshScreen. screenModel must already be
     * set, because the dialog call below reads it without a null check.
     */
    private void initScreen() {
        Utility.hideSoftKeyboard(getActivity());

        if (accountItems != null) {
            setDataOnUi();
        }
        showCustomerEngagementDialog(true, screenModel.getResourceId(), prefs);

        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    /**
     * The popup's own primary button takes precedence, and when it has none the screen's primary
     * button action is sent with the same params. The secondary and close buttons do nothing, so
     * dismissing the dialog leaves the selection as it was.
     */
    private void showConfirmDialog(final Map<String, Object> params) {
        screenModel.getConfirmPopup().setCancellable(true);
        Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), screenModel.getConfirmPopup(), new CustomDialogInterface() {
            @Override
            public void primaryButtonClick() {
                Logger.d(logTag, "Confirmation dialog button clicked.");
                if (screenModel.getConfirmPopup().getPrimaryButton() != null) {
                    presenter.sendAccountAction(screenModel.getConfirmPopup().getPrimaryButton(), params);
                } else {
                    presenter.sendAccountAction(screenModel.getPrimaryButton(), params);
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

    /**
     * Joins the messages with newlines in a fixed order: balance, then minimum payment, then
     * maximum value. For example, exceedsBalance together with exceedsMaxValue gives two lines.
     * The totals banner is hidden first, so only the error banner shows.
     */
    private void showErrorBanner(){
        totalAmountBannerLinearLayout.setVisibility(View.GONE);
        viewTotalBanner.setVisibility(View.GONE);
        String description = "";
        if (exceedsBalance) {
            description = getActivity().getResources().getString(R.string.current_balance_exceed_validation_string);
        }
        if (lessThanMinPayment) {
            if (TextUtils.isEmpty(description)) {
                description = getActivity().getResources().getString(R.string.less_than_min_payment_value_validation_string);
            } else {
                description += "\n" + getActivity().getResources().getString(R.string.less_than_min_payment_value_validation_string);
            }
        }
        if(exceedsMaxValue) {
            if (TextUtils.isEmpty(description)) {
                description = getActivity().getResources().getString(R.string.single_account_greater_than_max_value_description_label);
            } else {
                description += "\n" + getActivity().getResources().getString(R.string.single_account_greater_than_max_value_description_label);
            }
        }
        // The banner container is looked up in the activity's views. If it is absent, no banner is
        // shown, and the delayed hideBanner call then does nothing because the field is null.
        bannerContainerView = getActivity().findViewById(R.id.bannerContainer);
        if (bannerContainerView != null) {
            bannerContainerView.setVisibility(View.VISIBLE);
            initBanner();
            populateBanner(R.drawable.icon_error_info,
                    "Invalid amount",
                    description,
                    Color.parseColor("#FFBC3D"),
                    Color.parseColor("#000000"),
                    "", "", "","");
        }

        // Hide the error banner again after three seconds.
        final PayBillAccountsListLandingFragment activity = PayBillAccountsListLandingFragment.this;
        new Handler(Looper.getMainLooper()).postDelayed( () -> {
            activity.hideBanner();
        }, 3000);
    }

    /**
     * The primary button is shown only when the footnote contains "Y". With a null footnote, the
     * buttons keep whatever state setHeaderFooter left them in.
     */
    private void setDataOnUi() {
        selectedAccounts = new ArrayList<>();
        selectedAccounts.clear();
        setHeaderFooter(screenModel);
        if (screenModel.getFootnote() != null) {
            if (screenModel.getFootnote().contains("Y")) {
                primaryButton.setVisibility(View.VISIBLE);
                secondaryButton.setVisibility(View.GONE);
            } else {
                primaryButton.setVisibility(View.GONE);
                secondaryButton.setVisibility(View.GONE);
            }
        }
        totalAmountBannerLinearLayout.setVisibility(View.GONE);
        viewTotalBanner.setVisibility(View.GONE);
        recyclerViewAccountsList.setHasFixedSize(true);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(true);

        recyclerViewAccountsList.setLayoutManager(layoutManager);
        recyclerViewAccountsList.addOnScrollListener(scrollListener);

        // An adapter is built only when the model has accounts; otherwise any adapter from an
        // earlier pass stays attached.
        if (ListUtils.isNotEmpty(screenModel.getAccounts())) {
            adapter = new PayBillAccountsListLandingAdapter(accountItems, this, presenter, screenModel, this);
        }
        if (adapter != null)
            recyclerViewAccountsList.setAdapter(adapter);

        // While orientationFlag is set, nextStep keeps its earlier value instead of being reset to
        // the first page's step.
        paginationInfo = screenModel.getPaginationInfo();
        if (!orientationFlag && paginationInfo != null) {
            nextStep = paginationInfo.getStep();
        }
    }

    /**
     * Sorts one selected row either into an error flag or into selectedAccounts. The checks run in
     * order, so only the first failing rule is flagged. For example, with a balance due of
     * "500.00", an amount of "600000" sets exceedsBalance; with a balance of "700000", the same
     * amount sets exceedsMaxValue.
     */
    private void validateAccount(int position) {
        if (!TextUtils.isEmpty(accountItems.get(position).getDisplayText())) {
            // A lone "." is checked before any parsing because Double.parseDouble cannot read it.
            if ("."
                    .equals(accountItems.get(position).getDisplayText())) {
                lessThanMinPayment = true;
                errorIndices.add(position);
            } else if (Double.parseDouble(accountItems.get(position).getDisplayText()) > Double
                    .parseDouble(accountItems.get(position).getInvoiceBalanceDue())) {
                exceedsBalance = true;
                errorIndices.add(position);
            } else if (Double.parseDouble(accountItems.get(position).getDisplayText()) <= 0) {
                lessThanMinPayment = true;
                errorIndices.add(position);
            } else if(Double.parseDouble(accountItems.get(position).getDisplayText()) > 500000){
                exceedsMaxValue = true;
                errorIndices.add(position);
            } else {
                PaymentDetails paymentDetails = new PaymentDetails();
                paymentDetails.setInvoiceNo(accountItems.get(position).getInvoiceNo());
                paymentDetails.setAccountNo(accountItems.get(position).getAccountNo());
                paymentDetails.setPaymentAmt(accountItems.get(position).getDisplayText());
                selectedAccounts.add(paymentDetails);
            }
        } else {
            // An empty amount is written back to the row as "0.00" and counted as below the
            // minimum.
            String val = "0.00";
            accountItems.get(position).setDisplayText(val);
            lessThanMinPayment = true;
            errorIndices.add(position);
        }
    }

    /**
     * Returns true only when every selected row passes. With display true, a failure also shows
     * the error banner and passes the failing positions to the adapter. On success, null is passed
     * to setSelectedPositions.
     */
    private boolean validateAllAccounts(boolean display){
        selectedAccounts.clear();
        exceedsBalance = false;
        lessThanMinPayment = false;
        exceedsMaxValue = false;
        if(ListUtils.isNotEmpty(errorIndices)){
            errorIndices.clear();
        }
        for (int a = 0; a < accountItems.size(); a++) {
            if (accountItems.get(a).isSelected()) {
                validateAccount(a);
            }
        }
        if (ListUtils.isNotEmpty(errorIndices)) {
            if(display){
                showErrorBanner();
                adapter.setSelectedPositions(errorIndices);
            }
            return false;
        } else {
            adapter.setSelectedPositions(null);
            return true;
        }
    }

    /**
     * Clears the adapter's selection, hides the totals banner and the secondary button, and
     * disables the primary button until totals change again.
     */
    private void resetPayment() {
        adapter.clearSelection();
        totalAmountBannerLinearLayout.setVisibility(View.GONE);
        viewTotalBanner.setVisibility(View.GONE);
        secondaryButton.setVisibility(View.GONE);
        primaryButton.setEnabled(false);
        Utility.hideSoftKeyboard(getActivity());
    }

    private void hideBanner() {
        if (bannerContainerView != null) {
            bannerContainerView.setVisibility(View.GONE);
        }
    }

    /**
     * Parcels the model under "extra_params", the key that loadFragmentArguments reads back.
     */
    public static PayBillAccountsListLandingFragment newInstance(BaseModel screenModel) {
        PayBillAccountsListLandingFragment fragment = new PayBillAccountsListLandingFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", screenModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(final View view) {
        initScreen();
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // Without arguments or a model, screenModel stays null and accountItems stays the empty
        // list it started as.
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
            if (screenModel != null) {
                accountItems = screenModel.getAccounts();
            }
        }
    }

    /**
     * The right button submits. Params are built only if validation passes, and when the model has
     * a confirm popup, the popup stands between the click and the action. The left button clears
     * the selection.
     */
    @OnClick
    public void onButtonsClicked(final View view) {
        if (view.getId() == R.id.rightButton) {
            Utility.hideSoftKeyboard(getActivity());
            if (validateAllAccounts(true)) {
                final Map<String, Object> params = new HashMap<>();
                params.put("timestamp", String.valueOf(System.currentTimeMillis()));
                params.put("userId", screenModel.getUserId());
                params.put("paymentAccountsList", selectedAccounts);
                // accountNo is sent empty here; the chosen accounts travel in paymentAccountsList.
                params.put("accountNo", "");
                if (screenModel.getConfirmPopup() != null) {
                    showConfirmDialog(params);
                } else {
                    presenter.sendAccountAction(screenModel.getPrimaryButton(), params);
                }

            }
        } else if (view.getId() == R.id.leftButton) {
            resetPayment();
        }
    }


    /**
     * The sticky event is removed first so it is not delivered again when onStart registers on the
     * next start. An empty page leaves paginationLoading true, so the scroll listener sends no
     * further page requests.
     */
    @Subscribe(sticky = true)
    public void onScreenModelReceived(final PayBillStepScreen stepScreen) {
        eventBus.removeStickyEvent(PayBillStepScreen.class);
        if (!ListUtils.isEmpty(stepScreen.getStepItems())) {
            accountItems.addAll(stepScreen.getStepItems());
            nextStep = stepScreen.getStep();
            adapter.notifyDataSetChanged();
            paginationLoading = false;
        }
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " Pagination:");
    }

    /**
     * Subscribes from start to stop, so a sticky page posted while the screen is stopped is
     * delivered on the next start.
     */
    @Override
    public void onStart() {
        super.onStart();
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

    /**
     * For example, a total of 12.5 over two rows shows "12.50" with the totals banner. A single
     * row hides the banner, and a zero total shows an empty amount. With a "Y" footnote the
     * primary button is always visible but is enabled only when count is above zero.
     */
    @Override
    public void onTotalsChanged(final float totalCurrentAmount, int count) {
        String totalAmtStr = "";
        if (Float.valueOf(totalCurrentAmount) > 0) {
            totalAmtStr = String.format("%.2f", Float.valueOf(totalCurrentAmount));
        }
        totalAmountTextView.setText(totalAmtStr);

        if (count > 1) {
            totalAmountBannerLinearLayout.setVisibility(View.VISIBLE);
            viewTotalBanner.setVisibility(View.VISIBLE);

        } else {
            totalAmountBannerLinearLayout.setVisibility(View.GONE);
            viewTotalBanner.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(screenModel.getFootnote())) {
            if (screenModel.getFootnote().contains("Y")) {
                if (count > 0) {
                    primaryButton.setVisibility(View.VISIBLE);
                    secondaryButton.setVisibility(View.VISIBLE);
                    primaryButton.setEnabled(true);
                } else {
                    primaryButton.setVisibility(View.VISIBLE);
                    secondaryButton.setVisibility(View.GONE);
                    primaryButton.setEnabled(false);
                }
            } else {
                primaryButton.setVisibility(View.GONE);
                secondaryButton.setVisibility(View.GONE);
            }
        } else {
            primaryButton.setVisibility(View.GONE);
            secondaryButton.setVisibility(View.GONE);
        }
    }

    // Requests the next page once the list has been scrolled to its end.
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        // A request fires when the child count plus the first visible position reaches the item
        // count. For example, with 20 items, 6 children and a first visible position of 14, the
        // sum is 20 and a request is sent. A negative first position, as on an empty list, never
        // triggers a request.
        @Override
        public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
            super.onScrolled(recyclerView, dx, dy);
            final LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
            final int firstCompleteItem = layoutManager.getChildCount();
            final int totalItemCount = layoutManager.getItemCount();
            final int lastVisibleItem = layoutManager.findFirstVisibleItemPosition();
            if (!paginationLoading && (firstCompleteItem + lastVisibleItem) >= totalItemCount && lastVisibleItem >= 0) {
                if (!TextUtils.isEmpty(nextStep)) {
                    paginationLoading = true;
                    presenter.sendTrackingStepAction(paginationInfo, nextStep, screenModel.getUserId());
                }
            }
        }
    };

    /**
     * Handles only a PayBillAccountsScreen. The model and the list are replaced only when a model
     * is already held. Clearing accountItems before reassigning also empties the old list object.
     * initScreen then redraws the screen.
     */
    @Override
    public void refreshScreen(BaseModel baseModel) {
        if (baseModel instanceof PayBillAccountsScreen) {
            eventBus.removeStickyEvent(BaseModelHolder.class);
            PayBillAccountsScreen model = (PayBillAccountsScreen) baseModel;
            if (screenModel != null) {
                screenModel = model;
                accountItems.clear();
                accountItems = screenModel.getAccounts();

            }
            initScreen();

        }
    }

    /**
     * Removes the sticky BannerLevelError so it is not shown again, then fills the shared banner
     * from the given description map.
     */
    @Override
    protected void setBannerMessage(HashMap<String, String> description) {
        eventBus.removeStickyEvent(BannerLevelError.class);
        initBanner();
        setupErrorBanner(description);
    }

    @Override
    protected int getLayout() {
        return R.layout.paybill_account_list_fragment;
    }
}
