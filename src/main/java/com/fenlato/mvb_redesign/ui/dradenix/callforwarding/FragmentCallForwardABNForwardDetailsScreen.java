/*
 * Shows one ABN line's call-forward options, lets the user pick exactly one, and for options that
 * need a target number collects and checks that number before submitting it through the presenter.
 * Setup runs through initialiseView: setDataOnUi fills the views and adapter from the model read
 * out of the arguments, then setListeners attaches the text watchers. The option listener, the
 * text callbacks and submitClicked all share the entries' enabled flags, which mark the chosen
 * option. Sticky event-bus results are handled only between onStart and onStop, either by showing
 * a banner or by popping back to an earlier screen.
 */
package com.fenlato.mvb_redesign.ui.dradenix.callforwarding;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.velratra.VelraTraSuccess;
import app.callforward.model.CallForwardOption;
import app.callforwarding.model.AbnForwardDetailsModel;
import app.callsettings.ForwardingOptions;
import app.forwarding.model.PlaceholderScreenModel;
import app.presenters.CallForwardingPresenter;
import analytics.BaseLibUtil;
import resources.DrawableIds;
import resources.LayoutAndIdIds;
import resources.ViewIds;
import util.ListUtils;
import eventbus.EventBus;
import eventbus.Subscribe;

import com.fenlato.data.common.Action;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.PhoneNumberFilter;
import com.fenlato.ui.util.PhoneNumberTextWatcher;
import com.fenlato.ui.util.Utility;

public class FragmentCallForwardABNForwardDetailsScreen extends DradeNixAppHeaderFooterFragment implements TextWatcher {

    private static final String TAG = FragmentCallForwardABNForwardDetailsScreen.class.getSimpleName();
    @BindView(ViewIds.recyclerViewList)
    RecyclerView recyclerViewList;
    @BindView(ViewIds.editCallForward)
    EditText editCallForward;
    @BindView(ViewIds.optionTxt)
    MVBTextView optionTxt;
    @BindView(ViewIds.callForwardNumberLayout)
    RelativeLayout callForwardNumberLayout;
    @BindView(ViewIds.forwardToPhoneNumber)
    MVBTextView forwardToPhoneNumber;
    @BindView(ViewIds.rightButton)
    CustomButtonNew rightButton;
    EventBus eventBus;
    CallForwardingPresenter actionService;
    /**
     * Main-looper handler used to schedule and cancel hideBannerRunnable, so the banner reset
     * always runs on the UI thread.
     */
    Handler uiHandler = new Handler(Looper.getMainLooper());
    RecyclerView.Adapter adapter;
    /**
     * Scheduled through updateBanner after a submit result; when it fires it restores the screen's
     * info banner from the model through showBannerInfo.
     */
    Runnable hideBannerRunnable = new Runnable() {
        @Override
        public void run() {
            showBannerInfo(screenData);
        }
    };
    private AbnForwardDetailsModel screenData = new AbnForwardDetailsModel();
    private CallForwardOption selectedOption;
    /**
     * Clears every entry's enabled flag before enabling the tapped one, so at most one option is
     * enabled; submitClicked relies on this when it acts on the first enabled entry. Options with
     * a text box reveal the number field and leave the button to the length rule. The other
     * options hide the field, cancel any pending banner reset, show the info banner at once and
     * enable the button.
     */
    private CallForwardSpecificABNOptionsAdapter.OptionSelectListener optionClickListener = new CallForwardSpecificABNOptionsAdapter.OptionSelectListener() {
        @Override
        public void onOptionSelected(int position, CallForwardOption callForwardOption) {
            for (CallForwardOption option : screenData.getEntries()) {
                option.setEnabled(false);
            }

            callForwardOption.setEnabled(true);
            if (callForwardOption.isShowTextBox()) {
                callForwardNumberLayout.setVisibility(View.VISIBLE);
                updateRightButtonState(false);
            } else {
                callForwardNumberLayout.setVisibility(View.GONE);
                if (uiHandler != null) {
                    uiHandler.removeCallbacks(hideBannerRunnable);
                    showBannerInfo(screenData);
                }
                updateRightButtonState(true);
            }
        }
    };

    private void updateRightButtonState(boolean enabled) {
        // Counts every character in the field, not only digits, against 12: for example, 11
        // characters keep the button disabled unless enabled is true, and 12 enable it.
        rightButton.setEnabled(enabled || editCallForward.getText().toString().length() >= 12);
    }

    private void setDataOnUi() {
        Logger.d(TAG, "Set data on ui");

        setHeaderFooter(screenData);
        // setHasFixedSize together with auto-measure turned off below means the list does not
        // resize itself to fit its content.
        recyclerViewList.setHasFixedSize(true);

        LinearLayoutManager lm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        lm.setAutoMeasureEnabled(false);
        recyclerViewList.setLayoutManager(lm);

        optionTxt.setText(screenData.getSourceNumber());
        forwardToPhoneNumber.setText(screenData.getForwardStatus());
        // The adapter is built only when entries exist. The loop below still reads the entries
        // list directly, so it expects a list object even when that list is empty.
        if (ListUtils.isNotEmpty(screenData.getEntries()) && screenData.getEntries().size() > 0) {

            adapter = new CallForwardSpecificABNOptionsAdapter(screenData.getEntries(), optionClickListener);
            recyclerViewList.setAdapter(adapter);
        }

        // If several entries arrive enabled, the last one wins both selectedOption and the
        // visibility of the number field.
        for (int i = 0; i < screenData.getEntries().size(); i++) {

            if (screenData.getEntries().get(i).isEnabled()) {
                selectedOption = screenData.getEntries().get(i);
                if (screenData.getEntries().get(i).isShowTextBox()) {
                    callForwardNumberLayout.setVisibility(View.VISIBLE);
                } else {
                    callForwardNumberLayout.setVisibility(View.GONE);
                }
            }
        }

        // The stored forward mode is formatted with Utility.formatMDN and written back into the
        // model, so the field and the model hold the same formatted string. Listeners are attached
        // only after this method returns, so this setText does not trigger afterTextChanged.
        if (!TextUtils.isEmpty(screenData.getForwardMode())) {

            String number = Utility.formatMDN(screenData.getForwardMode().toString());
            editCallForward.setText(number);
            screenData.setForwardMode(number);
        }
        // The button always starts disabled, whatever the preselected option is; a tap on an
        // option or an edit to the field re-evaluates it.
        rightButton.setEnabled(false);

    }

    public static FragmentCallForwardABNForwardDetailsScreen newInstance(AbnForwardDetailsModel screenData) {

        FragmentCallForwardABNForwardDetailsScreen instance = new FragmentCallForwardABNForwardDetailsScreen();
        Bundle args = new Bundle();
        // The key must match the one read in loadFragmentArguments.
        args.putParcelable("extra_params", screenData);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Edits pass false, so while the number option is active only the 12-character rule
        // decides whether the button is enabled.
        updateRightButtonState(false);
    }

    @Override
    protected int getLayout() {
        return LayoutAndIdIds.abnForwardDetailsLayout;
    }

    @Override
    public String getTitle() {
        return screenData != null ? screenData.getScreenTitle() : null;
    }

    @Override
    protected void initialiseView(View rootView) {
        // setDataOnUi must come before setListeners so that prefilling the number does not fire
        // the watchers.
        setDataOnUi();
        setListeners();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());

    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectFragmentCallForwardABNForwardDetailsScreen(this);

    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenData = getArguments().getParcelable("extra_params");
        }
    }


    @OnClick(ViewIds.backButton)
    public void onBackClicked(View v) {
        getActivity().onBackPressed();
    }

    @Subscribe(sticky = true)
    public void onFinalScreenSuccessResponse(VelraTraSuccess success) {
        // The sticky event is removed before it is acted on, so the next registration in onStart
        // does not deliver it again.
        eventBus.removeStickyEvent(VelraTraSuccess.class);
        eventBus.post(success.buildScreenSwitcherEvent());
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the entry named
        // userCallForwardingInitScreen is popped as well; executePendingTransactions then applies
        // the pop at once instead of later.
        getFragmentManager().popBackStack("userCallForwardingInitScreen", 1);
        getFragmentManager().executePendingTransactions();
    }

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
        Logger.d(TAG, "on stop.");
        // A pending banner reset is cancelled so that it cannot touch the views after the fragment
        // stops.
        uiHandler.removeCallbacks(hideBannerRunnable);
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Subscribe(sticky = true)
    public void onSubmitUpdates(PlaceholderScreenModel banner) {
        eventBus.removeStickyEvent(PlaceholderScreenModel.class);
        // A null event or an event with no banner is consumed and dropped. The handler is
        // recreated if it was cleared, before the handler and runnable are passed with the value
        // 15000 to the base class's updateBanner.
        if (banner != null && banner.getBanner() != null) {
            if (uiHandler == null) {
                uiHandler = new Handler(Looper.getMainLooper());
            }
            updateBanner(banner, true, 15000, uiHandler, hideBannerRunnable);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every keystroke cancels a pending banner reset, shows the info banner again and clears
        // the error background that submitClicked may have set.
        uiHandler.removeCallbacks(hideBannerRunnable);
        showBannerInfo(screenData);
        editCallForward.setBackgroundResource(DrawableIds.editTextBackground);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }


    @Override
    protected void setListeners() {
        // This fragment's watcher is added before PhoneNumberTextWatcher, so it receives each
        // change first. setFilters replaces any existing filters with the phone filter alone.
        editCallForward.addTextChangedListener(this);
        editCallForward.setInputType(EditorInfo.TYPE_CLASS_PHONE);
        editCallForward.addTextChangedListener(new PhoneNumberTextWatcher());
        editCallForward.setFilters(new InputFilter[]{new PhoneNumberFilter()});

    }

    @OnClick(ViewIds.rightButton)
    public void submitClicked(View v) {
        // Only the first enabled option is acted on, then the loop breaks. If no option is
        // enabled, nothing is sent.
        for (CallForwardOption option : screenData.getEntries()) {
            if (option.isEnabled()) {
                if (!option.isShowTextBox()) {
                    // Options without a text box are sent with showEdittext false, so the
                    // forward-to number in the request stays unset.
                    sendForwardUpdate(false, "", option.getOptionKey());
                } else {
                    if (editCallForward.getText() != null) {
                        String input = editCallForward.getText().toString();
                        if (!TextUtils.isEmpty(input)) {
                            // Empty input sends nothing and shows no error. If the value returned
                            // by replaceStringFromNumber has fewer than 10 characters (for example
                            // 9), the field gets the error background and nothing is sent.
                            // Otherwise that returned value is sent.
                            if (MVBUtil.replaceStringFromNumber(input).length() < 10) {
                                editCallForward.setBackgroundResource(DrawableIds.editTextErrorBackground);
                            } else {
                                sendForwardUpdate(true, MVBUtil.replaceStringFromNumber(input), option.getOptionKey());
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    public void sendForwardUpdate(boolean showEdittext, String forwardNumber, String optionKey) {
        // The request fields are copied from the screen model using the getter-to-setter pairs
        // shown, and the forward-to number is set only when showEdittext is true. The action URL
        // comes from the model's primary button, which must therefore be present.
        ForwardingOptions options = new ForwardingOptions();
        options.setUserId(screenData.getUserId());
        options.setGroupId(screenData.getDestinationNumber());
        options.setAlternateStatus(screenData.getAlternateStatus());
        options.setDestinationNumber(screenData.getForwardType());
        options.setPhoneNumber(screenData.getPhoneNumber());
        options.setOptionKey(optionKey);

        if (showEdittext) {
            options.setForwardToPhoneNumber(forwardNumber);
        }
        Action action = new Action();
        action.setResourceId("groupForwardInfoScreenRefresh");
        action.setResourceUrl(screenData.getPrimaryButton().getResourceUrl());
        actionService.submitCallForwardingAbnLines(action, options);
    }

}
