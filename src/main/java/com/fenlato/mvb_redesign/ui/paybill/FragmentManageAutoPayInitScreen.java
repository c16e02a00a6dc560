/*
 * Runs a screen for turning auto pay on or off for a bill account, picking a saved payment method
 * and a settlement day, and agreeing to terms before continuing. The parcelable
 * AutoPayManageScreen given to newInstance becomes screenModel. initialiseView then binds the
 * views, fills them through setDataOnUi and attaches the listeners. The toggle, the agree checkbox
 * and the model's layoutName together decide whether continue is enabled, and the user's choices
 * are written back into screenModel so submitAutoPay can build its request from it. Responses
 * arrive as sticky event-bus events while the fragment is started, and most handlers post a
 * follow-up event and pop the back-stack entry manageAutoPayInitScreen inclusively.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;
import butterknife.Unbinder;

import analytics.BaseLibUtil;
import app.action.ActionDispatcher;
import app.paybill.model.AutoPayManageScreen;
import app.paybill.model.PayBillSettingMenuModel;
import com.google.common.collect.ImmutableMap;
import com.fenlato.R;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.LoginCustomDialogModel;
import com.fenlato.data.common.PopUpInfoResponseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;
import com.fenlato.ui.util.UIUtils;
import com.fenlato.ui.util.Utility;

import app.event.BaseModelHolder;
import eventbus.AppEventBus;
import eventbus.Subscribe;
import app.paybill.model2.PayBillPaymentModel;
import util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Acts as the click listener for the agree checkbox and the new-payment-method row. It also acts
 * as the adapter's position listener, so the payment list can report the chosen row through
 * setPosition.
 */
public class FragmentManageAutoPayInitScreen extends AppHeaderFooterFragment implements View.OnClickListener, PayBillSettingsListAdapter.PayBillPositionListener {

    private static final String logTag = FragmentManageAutoPayInitScreen.class.getSimpleName();
    @BindView
    RecyclerView recyclerViewList;
    @BindView
    Spinner autoPayDaySelectionSpinner;
    @BindView
    MVBTextView datePickerLabel;
    @Inject
    AppEventBus eventBus;

    @Inject
    ActionDispatcher presenter;

    @BindView
    RelativeLayout autopaySelectionLayout;

    @BindView
    MVBTextView paymentMethodLbl;

    @BindView
    RelativeLayout newPaymentMethodLyt;
    @BindView
    TextView newPaymentMethodTextView;

    @BindView
    CustomButtonNew leftButton;

    @BindView
    CustomButtonNew rightButton;
    @BindView
    CheckBox radioBtnIAgree;

    @BindView
    ToggleButton statusActive;

    @BindView
    LinearLayout paymentMethodSelectionLayout;

    @BindView
    LinearLayout noPaymentMethodsSavedContainerLinearLayout;

    @BindView
    TextView noPaymentMethodsSavedHelpTextView;

    @BindView
    LinearLayout savedPaymentMethodDisplayLayout;

    @BindView
    LinearLayout tncRootLayout;

    /**
     * Created only in setData when the model has payment methods and null otherwise, which is why
     * submitAutoPay and the walletId lookup in onClick(View) check it first.
     */
    PayBillSettingsListAdapter settingsListAdapter;

    @BindView
    MVBTextView mvbAutoPayTurnOnLbl;
    @BindView
    MVBTextView mvbAutoPayTurnOnMsg;
    @BindView
    NestedScrollView nestedScrollView;
    @BindView
    MVBTextView termsConditionsAgreeLbl;
    /**
     * Kept as a field because the popup's primary-button callback reads it later instead of the
     * parameter passed to showPopUpDialog.
     */
    private LoginCustomDialogModel loginDialogModel;
    private Dialog dialog;
    /**
     * Set to this in initialiseView before setDataOnUi runs, because setupTermsLink passes it as
     * the host for the terms link.
     */
    private Fragment hostFragment;
    @BindView
    View dividerLine;

    @BindView
    LinearLayout datePickerRootLayout;
    @BindView
    View dividerAddPayment;

    private AutoPayManageScreen screenModel;
    private Unbinder unbinder;
    /**
     * Index of the chosen payment method: -1 until setData computes a default, then updated by the
     * adapter through setPosition.
     */
    private int position = -1;
    /**
     * Remembers the checkbox state from user taps so initialiseView can restore it when
     * orientationFlag is set.
     */
    private boolean agreeChecked = false;

    public FragmentManageAutoPayInitScreen() {
        // Required empty public constructor
    }

    // While the toggle is off and auto pay is not active, continue depends on the layout flag
    private void setRightButtonEnabled(boolean flag) {
        // When the toggle is on, or off while autoPayEnabled is not N, the button simply follows
        // flag. For example, toggle off, autoPayEnabled N and layoutName Y enable it whatever flag
        // is, which matches the no-agreement path in onContinueClicked that submits active N.
        if (!statusActive.isChecked()) {
            if ("N".equalsIgnoreCase(screenModel.getAutoPayEnabled())) {
                if ("Y".equalsIgnoreCase(screenModel.getLayoutName())) {
                    rightButton.setEnabled(true);
                } else {
                    rightButton.setEnabled(false);
                }
            } else {
                rightButton.setEnabled(flag);
            }
        } else {
            rightButton.setEnabled(flag);
        }
    }

    private void setTncVisible(boolean isVisible) {
        if (isVisible) {
            tncRootLayout.setVisibility(View.VISIBLE);
        } else {
            tncRootLayout.setVisibility(View.GONE);
        }
    }

    private void showPopUpDialog(final LoginCustomDialogModel loginCustomDialogModel) {
        // A previous dialog is dismissed before a new one is built, so two popups never stack from
        // this method.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;

        final CustomDialogModel model = new CustomDialogModel();
        model.setHeader(loginCustomDialogModel.getHeader());
        model.setMessage(loginCustomDialogModel.getMessage());
        model.setPrimaryButton(loginCustomDialogModel.getPrimaryButton());
        model.setSecondaryButton(loginCustomDialogModel.getSecondaryButton());
        model.setCancellable(false);

        Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), model, new CustomDialogInterface() {
            @Override
            public void primaryButtonClick() {
                Logger.d(logTag, "Positive btn clicked.");
                // A missing request map is replaced with an empty one so timestamp and userId can
                // always be added before the primary button's action is sent.
                Map<String, Object> requestInfo = loginDialogModel.getPrimaryButton().getRequestInfo();
                if (requestInfo == null) {
                    requestInfo = new HashMap<>();
                }
                requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
                requestInfo.put("userId", screenModel.getUserId());
                presenter.sendFeedAction(loginDialogModel.getPrimaryButton(), requestInfo);
            }

            @Override
            public void secondaryButtonClick() {
                Logger.d(logTag, "negative btn clicked.");
                // The activity may already be gone when the button is tapped, so back is pressed
                // only while attached.
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }

            @Override
            public void closeButtonClick() {

            }
        });
    }

    /**
     * Does nothing when no payment list was built. Otherwise it sends timestamp, userId,
     * accountNo, the walletId of the adapter's current row, the settlement day and an active flag
     * through the primary button's refresh action. active is Y only when autoPayEnabled equals Y
     * ignoring case; null, empty or any other value gives N.
     */
    private void submitAutoPay() {
        if (settingsListAdapter != null) {
            Map<String, Object> request = new HashMap<>();
            request.put("timestamp", String.valueOf(System.currentTimeMillis()));
            request.put("userId", screenModel.getUserId());
            request.put("accountNo", screenModel.getAccountNo());
            if (ListUtils.isNotEmpty(screenModel.getPaymentMethods())) {
                request.put("walletId", screenModel.getPaymentMethods().get(settingsListAdapter.getCurrentPosition()).getWalletId());
            }
            // The settlement day is read from subtitle, which setupDatePicker matches against the
            // day list and onQuestionSelected overwrites with the chosen day's value.
            request.put("settlementDay", screenModel.getSubtitle());
            if (!TextUtils.isEmpty(screenModel.getAutoPayEnabled())) {
                if ("Y".equalsIgnoreCase(screenModel.getAutoPayEnabled())) {
                    request.put("active", "Y");
                } else {
                    request.put("active", "N");
                }
            } else {
                request.put("active", "N");
            }
            presenter.sendFeedRefreshAction(screenModel.getPrimaryButton(), request);
        }
    }

    /**
     * Returns the index of the first payment method whose walletId equals cancelLabel, or 0 when
     * cancelLabel is empty or nothing matches. For example, cancelLabel W2 with wallets W1, W2, W3
     * gives 1. It is called only from setData when the list is non-empty.
     */
    private int getDefaultPosition() {
        int pos = 0;
        if (!TextUtils.isEmpty(screenModel.getCancelLabel())) {
            for (int i = 0; i < screenModel.getPaymentMethods().size(); i++) {
                if (screenModel.getCancelLabel().equals(screenModel.getPaymentMethods().get(i).getWalletId())) {
                    pos = i;
                    break;
                }
            }
        }
        return pos;
    }

    /**
     * Enables the day spinner and the new-payment text and shows the terms, or disables them, dims
     * the section to alpha 0.2 and hides the terms. The continue button is then re-evaluated as
     * described below.
     */
    private void setPaymentSectionEnabled(boolean autopayEnabled) {
        if (autopayEnabled) {
            autoPayDaySelectionSpinner.setEnabled(true);
            newPaymentMethodTextView.setEnabled(true);
            paymentMethodSelectionLayout.setAlpha(1.0F);
            setTncVisible(true);
        } else {
            autoPayDaySelectionSpinner.setEnabled(false);
            newPaymentMethodTextView.setEnabled(false);
            paymentMethodSelectionLayout.setAlpha(0.2F);
            setTncVisible(false);
        }

        // While the model's orientation flag is false (it is cleared in each onResume), every call
        // clears the agreement and passes false, so flipping the toggle forces the user to tick
        // the checkbox again. While it is true, the current checkbox state is kept and used.
        if (!screenModel.isOrientationFlag()) {
            radioBtnIAgree.setChecked(false);
            setRightButtonEnabled(false);
        } else {
            setRightButtonEnabled(radioBtnIAgree.isChecked());
        }
    }

    /**
     * With saved methods, builds a vertical list whose adapter starts at the default row and
     * reports back to this fragment, and passing false shows that list section. With none, passing
     * true shows the help text from errorMsg and hides the list, toggle row, terms and date
     * picker.
     */
    private void setData() {
        if (ListUtils.isNotEmpty(screenModel.getPaymentMethods())) {
            dividerAddPayment.setVisibility(View.VISIBLE);
            recyclerViewList.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            layoutManager.setAutoMeasureEnabled(false);
            recyclerViewList.setLayoutManager(layoutManager);
            // Computed before the adapter is created because the adapter receives the starting
            // row.
            position = getDefaultPosition();
            settingsListAdapter = new PayBillSettingsListAdapter(screenModel.getPaymentMethods(), "manage_auto_pay", screenModel.getButtonLabel(),
                                                                 screenModel.getBodyText(), FragmentManageAutoPayInitScreen.this, position);
            recyclerViewList.setAdapter(settingsListAdapter);
            setPaymentMethodsVisible(false);
        } else {
            setPaymentMethodsVisible(true);
            dividerAddPayment.setVisibility(View.GONE);
        }
    }

    /**
     * Posting runs the scroll after the current event handling finishes, so views just made
     * visible are measured before fullScroll moves to the bottom.
     */
    private void scrollToBottom() {
        if (nestedScrollView != null) {
            nestedScrollView.post(FragmentManageAutoPayInitScreen.this::scrollDown);
        }
    }

    /**
     * Later steps override earlier ones. setData, run last, sets the visibility of the toggle row,
     * terms and date picker again through setPaymentMethodsVisible. For example, with saved
     * methods and layoutName Y, the terms show even when header3 was empty and the terms were
     * hidden just before.
     */
    private void setDataOnUi() {
        setHeaderFooter(screenModel);
        // A non-empty note shows the toggle row and seeds both autoPayEnabled and the toggle from
        // layoutName: Y turns auto pay on, anything else turns it off. setListeners has not run
        // yet, so this setChecked does not reach onAutoPayToggled.
        if (!TextUtils.isEmpty(screenModel.getNote())) {

            mvbAutoPayTurnOnLbl.setText(screenModel.getNote());

            if (!TextUtils.isEmpty(screenModel.getDisclaimer())) {
                mvbAutoPayTurnOnMsg.setText(screenModel.getDisclaimer());
                mvbAutoPayTurnOnMsg.setVisibility(View.VISIBLE);
            } else {
                mvbAutoPayTurnOnMsg.setVisibility(View.GONE);
            }
            if ("Y".equalsIgnoreCase(screenModel.getLayoutName())) {
                screenModel.setAutoPayEnabled("Y");
                statusActive.setChecked(true);
            } else {
                screenModel.setAutoPayEnabled("N");
                statusActive.setChecked(false);
            }
            autopaySelectionLayout.setVisibility(View.VISIBLE);
        } else {
            autopaySelectionLayout.setVisibility(View.GONE);
        }

        // Reads the toggle even when the note block was skipped, in which case the toggle keeps
        // whatever state it already had.
        setPaymentSectionEnabled(statusActive.isChecked());
        if (!TextUtils.isEmpty(screenModel.getHeader3())) {
            // The label joins futurePaymentDate and header3 with one space, and setupTermsLink
            // later receives the same two strings.
            termsConditionsAgreeLbl.setText(screenModel.getFuturePaymentDate() + " " + screenModel.getHeader3());
            radioBtnIAgree.setChecked(false);

            setupTermsLink();
        } else {
            setTncVisible(false);
        }
        if(!TextUtils.isEmpty(screenModel.getPaymentMethodLbl())){
            paymentMethodLbl.setText(screenModel.getPaymentMethodLbl());
            paymentMethodLbl.setVisibility(View.VISIBLE);
        }else {
            paymentMethodLbl.setVisibility(View.GONE);
        }

        // The add-new row is shown and made clickable only when the model has an action. Its taps
        // are handled in onClick(View).
        if (screenModel.getAction() != null) {
            newPaymentMethodLyt.setVisibility(View.VISIBLE);
            dividerLine.setVisibility(View.VISIBLE);
            newPaymentMethodLyt.setOnClickListener(this);
            newPaymentMethodTextView.setText(screenModel.getAction().getTitle());
        } else {
            newPaymentMethodLyt.setVisibility(View.GONE);
            dividerLine.setVisibility(View.GONE);
        }
        setupDatePicker();
        setData();
    }

    /**
     * Used by the empty state to undo the dimming that setPaymentSectionEnabled may have applied,
     * so a new payment method can still be added while the toggle is off.
     */
    private void enableNewPaymentMethod() {
        newPaymentMethodTextView.setEnabled(true);
        paymentMethodSelectionLayout.setAlpha(1.0F);
    }

    private void scrollDown() {
        if (nestedScrollView != null) {
            nestedScrollView.fullScroll(View.FOCUS_DOWN);
        }
    }

    /**
     * Keeps autoPayEnabled in step with the toggle, re-applies the section state and scrolls so
     * newly shown parts are visible. With layoutName Y and the toggle switched off, continue ends
     * up enabled without any agreement.
     */
    private void onAutoPayToggled(CompoundButton compoundButton, boolean switchOn) {
        if (switchOn) {
            screenModel.setAutoPayEnabled("Y");
        } else {
            screenModel.setAutoPayEnabled("N");
        }
        setPaymentSectionEnabled(switchOn);
        scrollToBottom();

        if ("Y".equalsIgnoreCase(screenModel.getLayoutName()) && "N".equalsIgnoreCase(screenModel.getAutoPayEnabled())) {
            rightButton.setEnabled(true);
        }
    }

    /**
     * The model is stored under extra_params, the key loadFragmentArguments reads back.
     */
    public static FragmentManageAutoPayInitScreen newInstance(BaseModel model) {
        FragmentManageAutoPayInitScreen fragment = new FragmentManageAutoPayInitScreen();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fills the day spinner with each payment account's label. When several values match subtitle
     * ignoring case, the last match becomes selectedPosition, because the loop has no break. For
     * example, values 1, 15 and 28 with subtitle 15 select index 1. With no match,
     * selectedPosition keeps its earlier value, and a negative value falls back to index 0. An
     * empty day list hides the whole picker.
     */
    private void setupDatePicker() {
        datePickerLabel.setText(screenModel.getCurrentUrl());
        ArrayList<String> autoPayDays = new ArrayList<>();
        if (ListUtils.isNotEmpty(screenModel.getPaymentAccounts())) {
            AutoPayManageScreen model = screenModel;
            for (int i = 0; i < model.getPaymentAccounts().size(); i++) {
                if (model.getPaymentAccounts().get(i).getValue().equalsIgnoreCase(model.getSubtitle())) {
                    model.setSelectedPosition(i);
                }
                autoPayDays.add(model.getPaymentAccounts().get(i).getLabel());
            }
            SpinnerNewDesignWithoutHintText spinnerArrayAdapter = new SpinnerNewDesignWithoutHintText(getActivity(), autoPayDays);
            autoPayDaySelectionSpinner.setAdapter(spinnerArrayAdapter);
            if (model.getSelectedPosition() >= 0) {
                autoPayDaySelectionSpinner.setSelection(model.getSelectedPosition());
            } else {
                autoPayDaySelectionSpinner.setSelection(0);
            }

            datePickerRootLayout.setVisibility(View.VISIBLE);
        } else {
            datePickerRootLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Runs only when the model carries a payment object. It marks that object to hide its title
     * bar and enabled before handing it, the host fragment and the label to
     * UIUtils.setKnowMoreWithCallback.
     */
    private void setupTermsLink() {
        if (screenModel.getPayment() != null) {
            screenModel.getPayment().setHideTitleBar(true);
            screenModel.getPayment().setEnabled(true);
            UIUtils.setKnowMoreWithCallback(hostFragment, 7, screenModel.getPayment(), screenModel.getFuturePaymentDate(), screenModel.getHeader3(), termsConditionsAgreeLbl);
        }
    }

    /**
     * true shows the no-saved-methods state; false shows the saved list, toggle row and date
     * picker. In the false case the terms appear only when layoutName is Y ignoring case; empty,
     * null or any other value hides them.
     */
    private void setPaymentMethodsVisible(boolean visible) {
        if (visible) {
            savedPaymentMethodDisplayLayout.setVisibility(View.GONE);
            autopaySelectionLayout.setVisibility(View.GONE);
            setTncVisible(false);
            datePickerRootLayout.setVisibility(View.GONE);
            noPaymentMethodsSavedHelpTextView.setText(screenModel.getErrorMsg());
            noPaymentMethodsSavedContainerLinearLayout.setVisibility(View.VISIBLE);
            enableNewPaymentMethod();
        } else {
            savedPaymentMethodDisplayLayout.setVisibility(View.VISIBLE);
            autopaySelectionLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(screenModel.getLayoutName())) {
                if ("Y".equalsIgnoreCase(screenModel.getLayoutName())) {
                    setTncVisible(true);
                } else {
                    setTncVisible(false);
                }
            } else {
                setTncVisible(false);
            }
            datePickerRootLayout.setVisibility(View.VISIBLE);
            noPaymentMethodsSavedContainerLinearLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    /**
     * Clears the model's banner before the base class hides it, so the model no longer carries it.
     * onStop calls this on every stop.
     */
    @Override
    public void hideUpdateBanner() {
        screenModel.setBanner(null);
        super.hideUpdateBanner();
    }

    /**
     * Views are bound first and hostFragment is set before setDataOnUi, which needs both.
     * Listeners are attached only after the data is shown, so the toggle's programmatic setChecked
     * does not run onAutoPayToggled. Without orientationFlag, continue is evaluated from the
     * checkbox. With it, the remembered agreement is restored and the model flag is set until the
     * next onResume.
     */
    @Override
    protected void initialiseView(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);
        hostFragment = FragmentManageAutoPayInitScreen.this;
        setDataOnUi();
        setListeners();

        if(!orientationFlag){
            setRightButtonEnabled(radioBtnIAgree.isChecked());
        }else{
            radioBtnIAgree.setChecked(agreeChecked);
            screenModel.setOrientationFlag(true);
        }

        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showManageAutoPayInitScreen(this);
    }

    /**
     * screenModel is set only when arguments exist, and the rest of the screen reads it without
     * null checks, so the fragment must be created through newInstance.
     */
    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    /**
     * Only logs the codes and any return_msg extra; it does not change the screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.d(logTag, "request code :" + requestCode + ", result code: " + resultCode);
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                Logger.d(logTag, "Returned msg :" + bundle.getString("return_msg"));
            }
        }
    }

    /**
     * The sticky event is removed first so it is not delivered again on the next register. The
     * result is wrapped in a BaseModelHolder and posted sticky. Then this screen's back-stack
     * entry is popped, and executePendingTransactions applies the pop at once.
     */
    @Subscribe(sticky = true)
    public void onAutoPaySave(PayBillSettingMenuModel payBillSettingMenuModel) {
        eventBus.removeStickyEvent(PayBillSettingMenuModel.class);
        Logger.d(logTag, "On auto pay save res received.");
        if (payBillSettingMenuModel != null) {
            BaseModelHolder baseModelHolder = new BaseModelHolder(payBillSettingMenuModel);
            eventBus.postSticky(baseModelHolder);
            getFragmentManager().popBackStack("manageAutoPayInitScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            getFragmentManager().executePendingTransactions();
        }
    }

    /**
     * When the secondary button has a resourceUrl, it sends its token action with timestamp,
     * userId and accountNo; otherwise it presses back. Guava's ImmutableMap.of rejects null
     * values, so userId and accountNo must be non-null on the first path.
     */
    @OnClick
    public void onClick() {
        if (screenModel.getSecondaryButton() != null && !TextUtils.isEmpty(screenModel.getSecondaryButton().getResourceUrl())) {
            ImmutableMap<String, String> params = ImmutableMap.of("timestamp", String.valueOf(System.currentTimeMillis()), "userId", screenModel.getUserId(), "accountNo", screenModel.getAccountNo());
            presenter.sendTokenAction(screenModel.getSecondaryButton(), params);

        } else if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Submits only when the user agreed, or when layoutName is Y and auto pay is switched off. Any
     * other click is ignored.
     */
    @OnClick
    public void onContinueClicked() {
        if (radioBtnIAgree.isChecked() || ("Y".equalsIgnoreCase(screenModel.getLayoutName()) && "N".equalsIgnoreCase(screenModel.getAutoPayEnabled()))) {
            Logger.d("TOUCH ID", "Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature.");

            submitAutoPay();
        }
    }

    /**
     * Releases the bound views, so no bound field may be touched after this point.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.e("PaymentSetting", "View is going to be unbinded");
        unbinder.unbind();
    }

    /**
     * Raises the shared static flag MVBUtil.doNotRefreshPayBillSettingScreen before posting the
     * model's screen-switcher event sticky and popping this screen.
     */
    @Subscribe(sticky = true)
    public void onMakePaymentByBankOrCardMethod(PayBillPaymentModel payBillPaymentModel) {
        eventBus.removeStickyEvent(PayBillPaymentModel.class);
        Logger.d(logTag, "Pay by bank card ...");
        if (payBillPaymentModel != null) {
            MVBUtil.doNotRefreshPayBillSettingScreen = true;
            eventBus.postSticky(payBillPaymentModel.buildScreenSwitcherEvent());
            getFragmentManager().popBackStack("manageAutoPayInitScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            getFragmentManager().executePendingTransactions();
        }
    }

    /**
     * Same flow as the bank-or-card handler, but for the PayBillPaymentModel type from the datahub
     * package, which is a different class and so needs its own subscriber.
     */
    @Subscribe(sticky = true)
    public void onMakePaymentWitNewPymtMethod(app.datahub.model.PayBillPaymentModel model) {
        eventBus.removeStickyEvent(app.datahub.model.PayBillPaymentModel.class);
        Logger.d(logTag, "pay by new payment method");
        if (model != null) {
            MVBUtil.doNotRefreshPayBillSettingScreen = true;
            eventBus.postSticky(model.buildScreenSwitcherEvent());
            getFragmentManager().popBackStack("manageAutoPayInitScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            getFragmentManager().executePendingTransactions();
        }
    }

    /**
     * Ignores calls when there is no day list or the index is negative. Otherwise the chosen value
     * goes into subtitle, which submitAutoPay sends, and the index into selectedPosition, which
     * setupDatePicker restores. For example, index 2 with values 1, 15 and 28 sets subtitle to 28.
     */
    @OnItemSelected
    public void onQuestionSelected(int autoPayDaySelected) {
        Logger.d(logTag, "Selected auto pay day index :" + autoPayDaySelected);
        if (!ListUtils.isNotEmpty(screenModel.getPaymentAccounts())) {
            return;
        }

        if (autoPayDaySelected < 0) {
            return;
        }

        if (screenModel.getPaymentAccounts().get(autoPayDaySelected) != null) {
            Logger.d(logTag, "selected settlement value :" + screenModel.getPaymentAccounts().get(autoPayDaySelected).getLabel());
            screenModel.setSubtitle(screenModel.getPaymentAccounts().get(autoPayDaySelected).getValue());
            screenModel.setSelectedPosition(autoPayDaySelected);
        }
        scrollToBottom();
    }

    /**
     * Clearing the flag here makes later toggle changes reset the agreement.
     */
    @Override
    public void onResume() {
        super.onResume();
        screenModel.setOrientationFlag(false);
    }

    /**
     * The isRegistered guard prevents double registration. Sticky events posted while the fragment
     * was stopped are delivered once it registers again.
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
        hideUpdateBanner();
    }

    /**
     * Consumes the sticky banner, stores its update banner in the model and shows it through the
     * base class.
     */
    @Subscribe(sticky = true)
    public void onUpdateInlineBanner(BannerModel inlineBanner) {
        eventBus.removeStickyEvent(BannerModel.class);
        Logger.d(logTag, "set banner event bus method is called.");
        if (inlineBanner != null) {
            screenModel.setBanner(inlineBanner.getUpdateBanner());
            updateBanner(screenModel, true, 15000, successBannerHandler, run);
        }
    }

    /**
     * Every holder is consumed, but only a PayBillSettingMenuModel leads to its screen-switcher
     * event and the pop of this screen. Other model types are dropped.
     */
    @Subscribe(sticky = true)
    public void refreshScreen(BaseModelHolder baseModelHolder) {
        Logger.d(logTag, "refresh screen event received.");
        eventBus.removeStickyEvent(BaseModelHolder.class);
        BaseModel model = baseModelHolder.getModel();
        if (model instanceof PayBillSettingMenuModel) {
            PayBillSettingMenuModel infoModel = (PayBillSettingMenuModel) model;
            eventBus.postSticky(infoModel.buildScreenSwitcherEvent());
            getFragmentManager().popBackStack("manageAutoPayInitScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            getFragmentManager().executePendingTransactions();
        }
    }

    /**
     * The checkbox uses a click listener rather than a checked-change listener, so only user taps
     * update agreeChecked and the button. Programmatic setChecked calls elsewhere do not.
     */
    @Override
    protected void setListeners() {
        statusActive.setOnCheckedChangeListener((compoundButton, b) -> {
            FragmentManageAutoPayInitScreen.this.onAutoPayToggled(compoundButton, b);
        });

        radioBtnIAgree.setOnClickListener(this);
    }

    /**
     * The converted model is stored in the field before the dialog is shown, because the
     * primary-button callback reads the field. When no dialog model results, the screen backs out
     * instead.
     */
    @Override
    protected void setPopupInfoResponseMessage(PopUpInfoResponseModel popUpInfoResponseModel) {
        eventBus.removeStickyEvent(PopUpInfoResponseModel.class);
        Logger.d(logTag, "Update popup received.");

        loginDialogModel = toPopUpInfoResponseDialogModel(popUpInfoResponseModel);
        if (loginDialogModel != null) {
            showPopUpDialog(loginDialogModel);
        } else {
            getActivity().onBackPressed();
        }
    }

    /**
     * Called by the adapter when the user picks another payment row.
     */
    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * When the fragment becomes visible while already resumed, onResume runs again, which clears
     * the orientation flag once more.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    /**
     * A checkbox tap records the new state and re-evaluates continue. A tap on the add-new row
     * sends the action's query with timestamp, userId, accountNo and, when a list exists, the
     * walletId of the current row. It also clears the agreement first. Taps on any other view are
     * ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.newPaymentMethodLyt) {
            if (id == R.id.radiobtn_IAgree) {
                agreeChecked = radioBtnIAgree.isChecked();
                setRightButtonEnabled(radioBtnIAgree.isChecked());
            }
        } else {
            Logger.d(logTag, "new payment method is clicked.");
            Map<String, Object> request = new HashMap<>();
            request.put("timestamp", String.valueOf(System.currentTimeMillis()));
            request.put("userId", screenModel.getUserId());
            request.put("accountNo", screenModel.getAccountNo());
            if (screenModel.getAction() != null && ListUtils.isNotEmpty(screenModel.getPaymentMethods()) && settingsListAdapter != null) {
                request.put("walletId", screenModel.getPaymentMethods().get(settingsListAdapter.getCurrentPosition()).getWalletId());
            }
            radioBtnIAgree.setChecked(false);
            presenter.sendQueryAction(screenModel.getAction(), request);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.manage_auto_pay_init_fragment;
    }
}
