/*
 * Displays one invoice summary described by a QuickBillSummaryModel, which arrives through
 * fragment arguments and may later be replaced by a sticky BaseModelHolder event. setDataOnUi
 * renders everything from the model: header and footer, an optional learn-more link, a view-bill
 * link, several labels, a spinner of invoice dates and a list of summary items. Picking a
 * different date records it on the model and sends a request through ActionDispatcher.
 * refreshScreen swaps in a new model while keeping the account, user, invoice number and date. The
 * skipNextDateSelection flag stops spinner callbacks caused by redraws from sending requests, and
 * the view-bill link starts a PDF task that onDestroy cancels.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ActionDispatcher;
import analytics.ScreenTracker;
import app.coroutines.AppCoroutineScope;
import app.coroutines.CoroutineScopeFactory;
import app.coroutines.DispatcherProvider;
import app.event.BaseModelHolder;
import app.invoice.InvoiceDetails;
import app.paybill.model.QuickBillSummaryModel;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CoroutinesAsyncTask;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.ViewBillUtil;

import eventbus.EventBus;
import eventbus.Subscribe;

import text.StringUtils;

import util.ListUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class QuickBillSummaryLandingFragment extends AppHeaderFooterFragment implements View.OnClickListener {

    private static final String TAG = QuickBillSummaryLandingFragment.class.getSimpleName();
    /**
     * Holds the screen state. Several getters carry data other than their names suggest:
     * disclaimer is the selected invoice date, buttonText the invoice number, billDate the value
     * sent as posbCustIndicator, messages the list of dates and notice the URL for date requests.
     */
    private QuickBillSummaryModel model;
    @Inject
    EventBus eventBus;
    @Inject
    ActionDispatcher actionDispatcher;
    /**
     * Recreated on every setupInvoiceSummary call that finds items.
     */
    RecyclerView.Adapter adapter;
    @Inject
    SharedPreferences preferences;

    /**
     * These views are assigned by QuickBillSummaryLandingFragment_ViewBinding and set back to null
     * when it unbinds; knowMore is bound to R.id.linkText.
     */
    @BindView(R.id.linkText)
    MVBTextView knowMore;
    @BindView(R.id.recyclerViewInvSummery)
    RecyclerView recyclerViewInvSummery;
    @BindView(R.id.viewBillButton)
    TextView viewBillButton;
    @BindView(R.id.errorMessageLayout)
    LinearLayout errorMessageLayout;
    @BindView(R.id.invoiceSummaryDateLayout)
    LinearLayout invoiceSummaryDateLayout;
    @BindView(R.id.invoiceSummaryLayout)
    LinearLayout invoiceSummaryLayout;
    @BindView(R.id.invoiceSummaryLbl)
    MVBTextView invoiceSummaryLbl;
    @BindView(R.id.statementDateLbl)
    MVBTextView statementDateLbl;
    @BindView(R.id.errorMessage)
    MVBTextView errorMessage;
    @BindView(R.id.billCycleLbl)
    MVBTextView billCycleLbl;
    @BindView(R.id.billCycleRange)
    MVBTextView billCycleRange;
    @BindView(R.id.newInvoiceDateHints)
    MVBTextView newInvoiceDateHints;
    @BindView(R.id.invoiceDatesSpinner)
    Spinner invoiceDatesSpinner;

    /**
     * Coroutine scope handed to ViewBillUtil.showBillInPdf, built once per fragment instance from
     * DispatcherProvider.dispatcher().
     */
    AppCoroutineScope scope = CoroutineScopeFactory.create(DispatcherProvider.dispatcher());

    /**
     * Only the task from the latest view-bill click is kept, and that task is the one onDestroy
     * cancels.
     */
    CoroutinesAsyncTask pdfTask;

    @Override
    protected int getLayout() {
        return R.layout.quick_bill_summury_fragment;
    }

    /**
     * setDataOnUi reads model with no null check, so the fragment's arguments must have carried a
     * model under extra_params.
     */
    @Override
    protected void initialiseView(View view) {
        setDataOnUi();
        ScreenTracker.trackScreen(this.getClass().getSimpleName());
    }

    /**
     * Passes this fragment to showQuickBillSummaryLanding on the application component; eventBus,
     * actionDispatcher and preferences are used later without null checks.
     */
    @Override
    protected void injectForDI() {
        getApplicationComponent().showQuickBillSummaryLanding(this);
    }

    /**
     * Uses the same extra_params key that newInstance writes; without arguments, model stays null.
     */
    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable("extra_params");
        }
    }

    /**
     * Although it accepts any BaseModel, loadFragmentArguments reads the parcel back into a
     * QuickBillSummaryModel field, so callers must pass that subtype.
     */
    public static QuickBillSummaryLandingFragment newInstance(BaseModel model) {
        QuickBillSummaryLandingFragment fragment = new QuickBillSummaryLandingFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("extra_params", model);
        fragment.setArguments(arguments);
        return fragment;
    }

    // Ignores the spinner's initial selection callback so the current summary is not reloaded.
    boolean skipNextDateSelection = true;

    /**
     * Returns the PDF request body built from the current model, or an empty string if any step
     * throws. InvoiceDetails takes the invoice number from buttonText, the invoice date from
     * disclaimer and posbCustIndicator from billDate. It then passes through
     * actionDispatcher.prepareRequestParams and ViewBillUtil.getReqBody.
     */
    private String buildViewBillRequestBody() {
        String requestBody = "";
        try {
            InvoiceDetails invoiceDetails = new InvoiceDetails();
            invoiceDetails.setUserId(model.getUserId());
            invoiceDetails.setAccountNo(model.getAccountNo());
            invoiceDetails.setInvoiceNo(model.getButtonText());
            invoiceDetails.setInvoiceDate(model.getDisclaimer());
            invoiceDetails.setPosbCustIndicator(model.getBillDate());

            requestBody = ViewBillUtil.getReqBody(actionDispatcher.prepareRequestParams(invoiceDetails));
        } catch (Exception e) {
            // The failure is only logged; showBillPdf still proceeds with the empty body.
            Logger.i(TAG, "Exception on crating view bill pdf request body :" + e);
        }
        return requestBody;
    }

    /**
     * Shows the date row only when the model has dates. The preselected position is the index of
     * the current date: for dates A, B, C with disclaimer B it is 1. If the current date is
     * absent, indexOf gives -1 and that value is passed to setSelection.
     */
    private void setupInvoiceDates() {
        final List<String> messages = this.model.getMessages();
        if (ListUtils.isNotEmpty(messages)) {
            invoiceSummaryDateLayout.setVisibility(View.VISIBLE);
            int selectedPosition = messages.indexOf(this.model.getDisclaimer());
            SpinnerNewDesignWithoutHintText spinnerAdapter = new SpinnerNewDesignWithoutHintText(getContext(), messages);
            invoiceDatesSpinner.setAdapter(spinnerAdapter);
            invoiceDatesSpinner.setSelection(selectedPosition);
            // A new listener is set on every redraw, and it captures this call's date list.
            invoiceDatesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // While skipNextDateSelection is true, the first callback after a redraw is
                    // swallowed and the flag is cleared, so only later picks reach
                    // onInvoiceDateSelected. Example: after setSelection(1), the initial callback
                    // for position 1 is dropped; if the user then chooses position 2,
                    // messages.get(2) is sent.
                    if (position != -1 && !skipNextDateSelection) {
                        Logger.d(TAG, "Selected Date : " + messages.get(position));
                        onInvoiceDateSelected(messages.get(position));
                    } else {
                        skipNextDateSelection = false;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else {
            // With no dates the row is hidden, and the spinner keeps whatever adapter and listener
            // it had before.
            invoiceSummaryDateLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the item list and hides the error layout when the model has items, and does the
     * reverse otherwise. It runs after setupViewBillButton, so its choice for viewBillButton is
     * final: shown whenever a secondary button exists and items are present, hidden when there are
     * no items.
     */
    private void setupInvoiceSummary(QuickBillSummaryModel model) {
        if (ListUtils.isNotEmpty(model.getItems())) {
            errorMessageLayout.setVisibility(View.GONE);
            viewBillButton.setVisibility(model.getSecondaryButton() != null ? View.VISIBLE : View.GONE);
            invoiceSummaryLayout.setVisibility(View.VISIBLE);
            recyclerViewInvSummery.setHasFixedSize(true);
            recyclerViewInvSummery.setNestedScrollingEnabled(false);

            // A fresh layout manager and adapter on each call replace whatever the previous model
            // displayed.
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.VERTICAL, false);
            mLayoutManager.setAutoMeasureEnabled(false);
            recyclerViewInvSummery.setLayoutManager(mLayoutManager);

            if (ListUtils.isNotEmpty(model.getItems())) {
                adapter = new QuickBillSummaryLandingAdapter(model.getItems());
                recyclerViewInvSummery.setAdapter(adapter);
            }
        } else {
            errorMessageLayout.setVisibility(View.VISIBLE);
            viewBillButton.setVisibility(View.GONE);
            invoiceSummaryLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Renders the whole screen from model; it is called from initialiseView and again from
     * refreshScreen after model is replaced. Dates are set up before the summary, and the summary
     * step decides the final view-bill visibility.
     */
    private void setDataOnUi() {
        setHeaderFooter(model);

        // With no current date, the first spinner callback is not swallowed: if it reports a
        // non-empty date, onInvoiceDateSelected sees that it differs from the empty disclaimer and
        // requests that date's summary.
        if (StringUtils.isEmpty(model.getDisclaimer()))
            skipNextDateSelection = false;

        // The link appears only when a learn-more screen is present; OR-ing in UNDERLINE_TEXT_FLAG
        // keeps the existing paint flags.
        if (model.getLearnMoreScreen() != null) {
            knowMore.setVisibility(View.VISIBLE);
            knowMore.setPaintFlags(knowMore.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            knowMore.setText(model.getLearnMoreScreen().getLinkTitle());
            MVBUtil.setKnowMore(model.getLearnMoreScreen(), eventBus, "", knowMore, true);
        } else {
            knowMore.setVisibility(View.GONE);
        }
        setupViewBillButton();

        Logger.d(TAG, "Check if view bill button need to display.");
        // Label text comes from getters whose names do not match the views: summaryTitle, heading,
        // note, statusText and amountDue feed the statement date, bill cycle, bill cycle range,
        // new invoice date hints and invoice summary labels.
        errorMessage.setText(model.getErrorMessage());
        statementDateLbl.setText(model.getSummaryTitle());
        billCycleLbl.setText(model.getHeading());
        billCycleRange.setText(model.getNote());
        newInvoiceDateHints.setText(model.getStatusText());
        invoiceSummaryLbl.setText(model.getAmountDue());

        setupInvoiceDates();
        setupInvoiceSummary(model);
    }

    /**
     * A null secondary button hides the link. A non-null one with a non-empty title gets text, an
     * underline, this fragment as click listener and visibility; with an empty title the view is
     * left as it was.
     */
    private void setupViewBillButton() {
        if (model.getSecondaryButton() != null) {
            Logger.e(TAG, "Invoice number is :" + model.getButtonText());
            if (model.getSecondaryButton() != null && !TextUtils.isEmpty(model.getSecondaryButton().getTitle())) {
                viewBillButton.setText(model.getSecondaryButton().getTitle());
                viewBillButton.setPaintFlags(viewBillButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                viewBillButton.setOnClickListener(this);
                viewBillButton.setVisibility(View.VISIBLE);
            }
        } else {
            Logger.d(TAG, "Secondary button view bill is null.");
            viewBillButton.setVisibility(View.GONE);
        }
    }

    /**
     * Reached only through onClick, and the click listener is attached only when the secondary
     * button is non-null.
     */
    @SuppressLint("WrongConstant")
    private void onViewBillClicked() {
        Logger.d(TAG, "view bill button pdf");
        showBillPdf(model.getSecondaryButton().getResourceUrl());
    }

    /**
     * The request body is built at click time, so it uses whatever date is selected then; the
     * current time in milliseconds is passed as a decimal string.
     */
    private void showBillPdf(String url) {
        pdfTask = ViewBillUtil.showBillInPdf(getActivity(), url, String.valueOf(System.currentTimeMillis()),
                buildViewBillRequestBody(), model.getResourceId(), eventBus, scope);
    }

    /**
     * Ignores empty dates and the date already shown. Otherwise the new date is stored on the
     * model before the request is sent, so it goes out as invoiceDate and picking it again is
     * ignored even if no new summary arrives. Example: while A is shown, picking B sends
     * invoiceDate B; picking B again only logs.
     */
    private void onInvoiceDateSelected(final String selectedDate) {
        if (!TextUtils.isEmpty(selectedDate) && !selectedDate.equals(model.getDisclaimer())) {
            model.setDisclaimer(selectedDate);
            Logger.d(TAG, "Get selected date summary");
            Utility.hideSoftKeyboard(getActivity());
            Map<String, Object> requestParams = new HashMap<>();
            requestParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
            requestParams.put("userId", model.getUserId());
            requestParams.put("accountNo", model.getAccountNo());
            requestParams.put("invoiceDate", model.getDisclaimer());
            requestParams.put("invoiceNo", model.getButtonText());
            Action action = new Action();
            // The target URL comes from the model's notice value.
            action.setResourceUrl(model.getNotice());
            actionDispatcher.sendProfileCallbackAction(action, requestParams);
        } else
            Logger.d(TAG, "Selected date invoice summary already displaying");
    }

    /**
     * Returns null before a model is loaded.
     */
    @Override
    public String getTitle() {
        return model != null ? model.getScreenTitle() : null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.viewBillButton)
            onViewBillClicked();
    }

    /**
     * Skipped when the view-bill link was never clicked, since pdfTask is then null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(pdfTask != null)
            pdfTask.cancel(true);
    }

    /**
     * The isRegistered checks keep the fragment from registering or unregistering twice; it
     * receives bus events only while registered, from onStart to onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        if(!eventBus.isRegistered(this))
            eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if(eventBus.isRegistered(this))
            eventBus.unregister(this);
    }

    /**
     * Handles only holders whose model is a QuickBillSummaryModel; other holders stay sticky and
     * only the screen is tracked. The matching sticky event is removed so it is not handled again.
     * The skip flag is set so the redraw's spinner callback sends no request. The account, user,
     * invoice number and date are copied from the current model, which must be non-null, before
     * the swap and redraw.
     */
    @Subscribe(sticky = true)
    public void refreshScreen(final BaseModelHolder baseModelHolder) {
        Logger.d(TAG, "refresh screen event received.");
        BaseModel baseModel = baseModelHolder.getModel();
        if (baseModel instanceof QuickBillSummaryModel) {
            eventBus.removeStickyEvent(BaseModelHolder.class);
            skipNextDateSelection = true;
            QuickBillSummaryModel baseModel1 = (QuickBillSummaryModel) baseModel;
            baseModel1.setAccountNo(model.getAccountNo());
            baseModel1.setUserId(model.getUserId());
            baseModel1.setButtonText(model.getButtonText());
            baseModel1.setDisclaimer(model.getDisclaimer());
            model = baseModel1;
            setDataOnUi();
        }
        ScreenTracker.trackScreen(this.getClass().getSimpleName());
    }

    /**
     * Removes the sticky BannerLevelError first, then resets the banner and fills it from
     * inlineParams.
     */
    @Override
    protected void setBannerMessage(final HashMap<String, String> inlineParams) {
        eventBus.removeStickyEvent(BannerLevelError.class);
        initBanner();
        setupErrorBanner(inlineParams);
        ScreenTracker.trackScreen(this.getClass().getSimpleName());
    }
}
