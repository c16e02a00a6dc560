/*
 * Lets the user type a new cost center, with suggestions from the model's drop-down list, and
 * submits a cost center request through the presenter. The current cost center name from the
 * parcelled model fills the field. Both setDataOnUi and the text watcher keep Continue disabled
 * while the entry is empty or equal, ignoring case, to that name. Results come back as sticky
 * error or response events, handled only between onStart and onStop. Each handler posts a screen
 * switch and pops the flow.
 */
package com.fenlato.ui.transactions.change_cost_center;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentManager;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.CCCLandingScreenModel;
import com.fenlato.data.transactions.CCCResponseScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import costcenter.request.CostCenterRequest;

import app.transactions.routing.TransactionResultPresenter;

import eventbus.EventBus;
import eventbus.Subscribe;

import javax.inject.Inject;

import text.StringUtils;

public class CCCLandingFragment extends AppHeaderFooterFragment implements TextWatcher {
    private static final String TAG = CCCLandingFragment.class.getSimpleName();

    /**
     * Loaded in loadFragmentArguments and read without null checks everywhere else.
     */
    private CCCLandingScreenModel screenModel;

    @BindView(R.id.mvbTv_MtnNumber)
    MVBTextView mvbTvMtnNumber;
    @BindView(R.id.mvbTv_cccText)
    MVBTextView mvbTvCCCText;
    @BindView(R.id.mvbTv_cccType)
    MVBTextView mvbTvCCCType;
    @BindView(R.id.autocomplete_CostCenterList)
    AppCompatAutoCompleteTextView autoCompleteCostCenterList;
    @BindView(R.id.mvbTextView_SpinnerCostCenterLbl)
    MVBTextView mvbTextViewSpinnerCostCenterLabel;
    @BindView(R.id.mvbErrorTextView_SpinnerCostCenterList)
    MVBTextView mvbErrorTextViewSpinnerCostCenterList;

    @Inject
    EventBus eventBus;
    @Inject
    TransactionResultPresenter transactionsPresenter;

    /**
     * Held on the fragment rather than the view, so it outlives view destruction; setDataOnUi
     * gives it priority over the current name when the field is refilled.
     */
    private String costCenterValueforTempStore = "";

    public static CCCLandingFragment newInstance(BaseModel params) {
        CCCLandingFragment fragment = new CCCLandingFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.changecostcenter_landingfragment;
    }

    @Override
    public String getTitle() {
        return screenModel.getPageTitle();
    }

    /**
     * setDataOnUi runs before setListeners, so its setText calls never reach afterTextChanged;
     * that is why it works out the button state itself. setLength runs after, so its filters do
     * not apply to the prefilled text.
     */
    @Override
    protected void initialiseView(View rootView) {
        Utility.hideSoftKeyboard(getActivity());
        setDataOnUi();
        setListeners();
        setLength();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null)
            screenModel = getArguments().getParcelable("extra_params");
    }

    @OnClick({R.id.leftButton})
    public void onClick() {
        // Pops a single entry from the activity's back stack, unlike the named inclusive pops in
        // the event handlers.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @OnClick({R.id.rightButton})
    public void onContinueClicked() {

        // The comparison trims and ignores case. With a current name of "Sales", an entry of "
        // sales " shows the same-cost-center error instead of sending, even though
        // afterTextChanged does not trim and left the button enabled.
        if (!autoCompleteCostCenterList.getText().toString().trim().equalsIgnoreCase(screenModel.getCurrentCostCenterName())) {
            // Kept so the entered value is restored when the view is rebuilt
            costCenterValueforTempStore = autoCompleteCostCenterList.getText().toString().trim();
            CostCenterRequest request = new CostCenterRequest();
            request.setMobileNumber(screenModel.getMtn());
            request.setAccountNumber(screenModel.getAccountNumber());
            request.setEcpdId(screenModel.getEcpdId());
            request.setSubscriberFirstName(screenModel.getSubscriberFirstName());
            request.setSubscriberLastName(screenModel.getSubscriberLastName());
            request.setCurrentCostCenterName(screenModel.getCurrentCostCenterName());
            request.setRequesterEmail(screenModel.getRequesterEmail());
            request.setLoggedInUserId(screenModel.getLoggedInUserId());
            // Trimmed again, so the name sent equals the one compared above and stored for
            // restore.
            request.setNewCostCenterName(autoCompleteCostCenterList.getText().toString().trim());
            request.setRequesterName(screenModel.getRequesterName());
            // Nothing is returned; the screen moves on only when one of the sticky events below is
            // received.
            transactionsPresenter.fetchCallResultC(screenModel.getPrimaryButton(), request);
        } else {
            // The error stays until the field gains focus or gets non-empty text; both paths hide
            // the message again.
            mvbErrorTextViewSpinnerCostCenterList.setVisibility(View.VISIBLE);
            mvbErrorTextViewSpinnerCostCenterList.setText(screenModel.getSameCostCenterError());
            autoCompleteCostCenterList.setBackground(getContext().getResources().getDrawable(R.drawable.edittext_botton_error_border));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run again after onStop without recreation, so registration is guarded;
        // sticky subscribers also receive any result posted while stopped.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);

    }

    /**
     * Order matters here. The stored value is applied after the current name, so an entry
     * submitted earlier wins. The button is then enabled by default and turned off if there is no
     * current name or the field still equals it. For example, current "Sales" with nothing stored
     * leaves the field showing "Sales" and Continue disabled.
     */
    private void setDataOnUi() {
        mvbTextViewSpinnerCostCenterLabel.setText(screenModel.getCostCenterLbl());
        autoCompleteCostCenterList.setHint(screenModel.getCostCenterLbl());
        // The list only feeds suggestions; any text that passes the filters can be submitted,
        // whether or not it is a list entry.
        ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), R.layout.simple_list_items_1, screenModel.getCostCenterDropDownList());
        autoCompleteCostCenterList.setAdapter(arrayAdapter);
        mvbTvCCCText.setText(screenModel.getCurrentCostCenterText());
        mvbTvCCCType.setText(screenModel.getSubHeadlineInfo());
        mvbTvMtnNumber.setText(screenModel.getMtn());

        if (!TextUtils.isEmpty(screenModel.getCurrentCostCenterName())) {
            autoCompleteCostCenterList.setText(screenModel.getCurrentCostCenterName());
        }

        if (!TextUtils.isEmpty(costCenterValueforTempStore)) {
            autoCompleteCostCenterList.setText(costCenterValueforTempStore);
        }
        setHeaderFooter(screenModel);
        primaryButton.setEnabled(true);
        if (TextUtils.isEmpty(screenModel.getCurrentCostCenterName())) {
            primaryButton.setEnabled(false);
        }
        if (StringUtils.isNotEmpty(screenModel.getCurrentCostCenterName()) && screenModel.getCurrentCostCenterName().equalsIgnoreCase(autoCompleteCostCenterList.getText().toString())) {
            primaryButton.setEnabled(false);
        }
    }

    private void setLength() {
        // Both filters act on every later edit; a 40-character paste is cut to 36 after
        // Utility.allowedChars() has run.
        autoCompleteCostCenterList.setFilters(new InputFilter[]{Utility.allowedChars(), new InputFilter.LengthFilter(36)});

    }

    /**
     * Same handling as the confirmation screen's error path: consume the sticky event, post the
     * switch, pop inclusive to the named entry, and run the pop at once.
     */
    @Subscribe(sticky = true)
    public void onchangeCostCenterFinalScreenErrorResponse(ErrorModel error) {
        eventBus.removeStickyEvent(ErrorModel.class);
        eventBus.post(error.buildScreenSwitcherEvent());
        getFragmentManager().popBackStack("changeCostCenterLandingScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getFragmentManager().executePendingTransactions();
    }

    @Subscribe(sticky = true)
    public void onchangeCostCenterFinalScreenSuccessResponse(CCCResponseScreenModel screenModel) {
        eventBus.removeStickyEvent(CCCResponseScreenModel.class);
        eventBus.post(screenModel.buildScreenSwitcherEvent());
        // On success this screen pops to "changeCostCenterLandingScreen", while the confirmation
        // screen's success pops to "lineDetailLanding".
        getFragmentManager().popBackStack("changeCostCenterLandingScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getFragmentManager().executePendingTransactions();
    }

    @Override
    protected void setListeners() {
        autoCompleteCostCenterList.addTextChangedListener(this);
        autoCompleteCostCenterList.setOnFocusChangeListener((view, hasfocus) -> {
            if (hasfocus) {
                autoCompleteCostCenterList.setBackgroundResource(R.drawable.edittext_focused_blue);
                mvbErrorTextViewSpinnerCostCenterList.setVisibility(View.GONE);
            } else {
                // unbind sets this field to null, so it is checked before use here.
                if (autoCompleteCostCenterList != null) {
                    autoCompleteCostCenterList.setBackgroundResource(R.drawable.edittext_botom_border);
                }
            }
        });
    }

    /**
     * Only afterTextChanged does work; TextWatcher requires the other two callbacks.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


    }

    @Override
    public void afterTextChanged(Editable editable) {
        Logger.d(TAG, "on text changed");

        // These checks use the untrimmed text. A single space enables Continue, while "sales"
        // against a current name of "Sales" disables it again below.
        if (!TextUtils.isEmpty(autoCompleteCostCenterList.getText().toString())) {
            primaryButton.setEnabled(true);
            mvbErrorTextViewSpinnerCostCenterList.setVisibility(View.GONE);
            // Resets the error border that onContinueClicked applied.
            autoCompleteCostCenterList.setBackground(getContext().getResources().getDrawable(R.drawable.spinner));
        } else {
            primaryButton.setEnabled(false);
        }

        // Continue stays disabled while the entry matches the current cost center
        if (StringUtils.isNotEmpty(screenModel.getCurrentCostCenterName()) && screenModel.getCurrentCostCenterName().equalsIgnoreCase(autoCompleteCostCenterList.getText().toString())) {
            primaryButton.setEnabled(false);
        }

    }
}
