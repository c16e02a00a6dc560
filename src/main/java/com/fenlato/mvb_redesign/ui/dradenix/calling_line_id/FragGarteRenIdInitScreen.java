/*
 * Runs a screen where the user chooses between separate caller IDs per line and one number for all
 * lines, then submits that choice. A parcelable screen model from the arguments supplies the
 * labels, the radio options and the prefilled number. View setup fills these in first and attaches
 * listeners afterwards. From then on, the radio selection and the typed number decide which
 * controls show and whether the submit button is enabled. The search icon and the submit button
 * each pass a request to the injected dispatcher. Results come back as sticky event-bus events,
 * which post a screen-switch event and pop this fragment off the back stack.
 */
package com.fenlato.mvb_redesign.ui.dradenix.calling_line_id;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import analytics.BaseLibUtil;

import app.callerid.GarteRenIdModel;
import app.event2.ScreenConfigHolder;
import app.selravan.DradeNixActionDispatcher;
import app.request5.GarteRenIdRequest;
import app.request5.UserGroupRequest;

import eventbus.EventBus;
import eventbus.Subscribe;

import resources.LayoutAndIdIds;
import resources.ViewIds;

import util.ListUtils;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.DradeNixSuccessScreenModel;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.spoc.SPOCVerificationPasswordGuidelines;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.PhoneNumberFilter;
import com.fenlato.ui.util.PhoneNumberTextWatcher;
import com.fenlato.ui.util.Utility;

/**
 * Acts as its own TextWatcher for the number field and its own listener for the radio group;
 * setListeners attaches both.
 */
public class FragGarteRenIdInitScreen extends DradeNixAppHeaderFooterFragment implements TextWatcher, RadioGroup.OnCheckedChangeListener {
    private static final String TAG = FragGarteRenIdInitScreen.class.getSimpleName();
    @BindView
    MVBTextView header;
    @BindView
    MVBTextView subHeader;
    @BindView
    MVBTextView tvHelpTxt;
    @BindView
    MVBTextView externalGarteRenIDLbl;
    @BindView
    RadioGroup callerIdRadioGroup;
    @BindView
    RadioButton useIndividualPhoneNumbersRadioButton;
    @BindView
    RadioButton oneNumberForAllLinesRadioButton;
    @BindView
    MVBTextView groupGarteRenIdLbl;
    @BindView
    LinearLayout searchLinesFrameLayout;
    @BindView
    EditText listSearchEditText;
    @BindView
    ImageView searchIcon;
    @BindView
    MVBTextView errorMessage;
    @BindView
    CustomButtonNew rightButton;

    /**
     * Receives both outgoing requests, the group search and the final submit; the members injector
     * assigns it.
     */
    DradeNixActionDispatcher garteRenIdService;

    EventBus eventBus;
    /**
     * Read from the "extra_params" argument. initialiseView and most handlers use it without a
     * null check, so it must be set before the view is built; getTitle is the only method here
     * that tolerates null.
     */
    private GarteRenIdModel screenModel;

    @Override
    protected int getLayout() {
        return LayoutAndIdIds.frag_calling_line_id_init_screen;
    }

    @Override
    public String getTitle() {
        if (screenModel != null) {
            return screenModel.getScreenTitle();
        }
        return null;
    }

    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(screenModel);
        // The learn-more text is underlined and made visible only when the model has one;
        // otherwise subHeader keeps its layout visibility.
        if(!TextUtils.isEmpty(screenModel.getLearnMore())) {
            subHeader.setText(screenModel.getLearnMore());
            subHeader.setPaintFlags(subHeader.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            subHeader.setVisibility(View.VISIBLE);
        }
        // Data is filled in before listeners are attached, so the setChecked and setText calls in
        // populateRadioOptions do not reach onCheckedChanged or onTextChanged.
        setDataOnUi();
        setListeners();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        // Supplies eventBus and garteRenIdService; onStart dereferences eventBus, so injection has
        // to happen before it.
        getApplicationComponent().injectFragGarteRenIdInitScreen(this);
    }

    @OnClick
    public void onClickLearMore(View view) {
        learnMore();
    }

    @OnClick
    public void onClickLeftButton(View view) {
        // getActivity() returns null once the fragment is detached, and the back press is skipped
        // in that case.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    public void learnMore() {
        // Nothing is shown when the model has no know-more screen; setCancelable(false) stops back
        // presses and outside taps from dismissing the dialog.
        if (screenModel.getKnowMoreScreen() != null) {
            Bundle args = new Bundle();
            args.putString("header", screenModel.getKnowMoreScreen().getHeader());
            args.putString("message", screenModel.getKnowMoreScreen().getScreenData());
            SPOCVerificationPasswordGuidelines guidelinesDailogFrag = new SPOCVerificationPasswordGuidelines();
            guidelinesDailogFrag.setArguments(args);
            guidelinesDailogFrag.setCancelable(false);
            guidelinesDailogFrag.show(getFragmentManager(), "Calling Line Id Learn More");
        }
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            // The key must match newInstance. The result is assigned to a GarteRenIdModel field,
            // so the model passed in must be a GarteRenIdModel at runtime or this assignment
            // throws ClassCastException.
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    /**
     * Accepts any BaseModel, but loadFragmentArguments reads it back as GarteRenIdModel.
     */
    public static FragGarteRenIdInitScreen newInstance(BaseModel screenModel) {
        FragGarteRenIdInitScreen fragmentB = new FragGarteRenIdInitScreen();
        Bundle extraParams = new Bundle();
        extraParams.putParcelable("extra_params", screenModel);
        fragmentB.setArguments(extraParams);
        return fragmentB;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered checks keep register and unregister from being applied twice across
        // repeated start and stop cycles.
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

    @Subscribe(sticky = true)
    public void onErrorResponse(ErrorModel errorModel) {
        // The sticky event is removed before anything else so the same error is not handled again.
        // The screen-switch event is posted before this fragment is popped.
        eventBus.removeStickyEvent(ErrorModel.class);
        eventBus.post(errorModel.buildScreenSwitcherEvent());
        if (getFragmentManager() != null) {
            // The entry name must match the name this screen was added under. Flag 1 is
            // FragmentManager.POP_BACK_STACK_INCLUSIVE, so the named entry itself is popped too,
            // and executePendingTransactions applies the pop at once.
            getFragmentManager().popBackStack("garteRenIdInitScreen", 1);
            getFragmentManager().executePendingTransactions();
        }
    }

    @Subscribe(sticky = true)
    public void onSuccessResponse(DradeNixSuccessScreenModel transactionScreenModel) {
        // Same sequence as onErrorResponse, applied to a success model.
        eventBus.removeStickyEvent(DradeNixSuccessScreenModel.class);
        eventBus.post(transactionScreenModel.buildScreenSwitcherEvent());
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack("garteRenIdInitScreen", 1);
            getFragmentManager().executePendingTransactions();
        }

    }

    private void setDataOnUi() {

        // An empty title or description leaves the layout's own text in place.
        if(!TextUtils.isEmpty(screenModel.getTitle())) {
            tvHelpTxt.setText(screenModel.getTitle());
        }

        if(!TextUtils.isEmpty(screenModel.getDescription())) {
            externalGarteRenIDLbl.setText(screenModel.getDescription());
        }

        populateRadioOptions();
    }

    /**
     * Left empty; all per-edit work happens in onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: typing the tenth digit of 1234567890 gives length 10 with no dash, so the text
        // is replaced by Utility.formatMDN's result and focus is cleared. An 11-character value
        // with a dash, such as 123-4567890, is stripped to 10 digits and reformatted. Each setText
        // here re-enters this method with the new text.
        errorMessage.setVisibility(View.INVISIBLE);
        if (s.length() == 10) {
            if (!s.toString().contains("-")) {
                String formatCellDetails = Utility.formatMDN(s.toString());
                listSearchEditText.setText(formatCellDetails);
                listSearchEditText.clearFocus();
            }
        } else if (s.length() == 11 && s.toString().contains("-")) {
            String num = s.toString().replaceAll("-", "");
            if (num.length() == 10) {
                String formatCellDetails = Utility.formatMDN(num);
                listSearchEditText.setText(formatCellDetails);
            }
        }
        // Moves the cursor back to the end after any setText above.
        listSearchEditText.setSelection(listSearchEditText.getText().toString().length());

        // Re-checks the submit button's enabled state on every edit.
        updateViewsForSelection();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    protected void setListeners() {
        // This fragment is added before PhoneNumberTextWatcher, so its onTextChanged runs first
        // for each edit; setFilters replaces any filters the field already had.
        listSearchEditText.addTextChangedListener(this);
        listSearchEditText.setInputType(InputType.TYPE_CLASS_PHONE);
        listSearchEditText.addTextChangedListener(new PhoneNumberTextWatcher());
        listSearchEditText.setFilters(new InputFilter[]{new PhoneNumberFilter()});
        callerIdRadioGroup.setOnCheckedChangeListener(this);
    }

    @OnClick
    public void onclick(View view) {
        // The search sends only the user id, the group id taken from getFooter() and the model's
        // search link; nothing typed in the number field is included.
        UserGroupRequest userGroupRequest = new UserGroupRequest();
        userGroupRequest.setGroupId(screenModel.getFooter());
        userGroupRequest.setUserId(screenModel.getUserId());
        Action action = new Action();
        action.setResourceUrl(screenModel.getSearchLink());
        garteRenIdService.submitWithDetails(action, userGroupRequest);
    }

    @OnClick
    public void onClick(View view) {
        // INDIVIDUAL sends no phone number. GROUP sends the field text exactly as shown, dashes
        // included. If neither button is checked, the request goes out with no type set.
        GarteRenIdRequest garteRenIdRequest = new GarteRenIdRequest();
        garteRenIdRequest.setUserId(screenModel.getUserId());
        garteRenIdRequest.setGroupId(screenModel.getFooter());
        if (useIndividualPhoneNumbersRadioButton.isChecked()) {
            garteRenIdRequest.setGarteRenIdType("INDIVIDUAL");
        } else if (oneNumberForAllLinesRadioButton.isChecked()) {
            garteRenIdRequest.setGarteRenIdType("GROUP");
            garteRenIdRequest.setGarteRenIdPhoneNumber(listSearchEditText.getText().toString());
        }
        garteRenIdService.submitWithConfirmation(screenModel.getPrimaryButton(), garteRenIdRequest);
    }

    private void updateViewsForSelection() {
        // Mirrors the branches of onCheckedChanged but reads the buttons' checked state instead of
        // an id, and leaves the field text alone.
        if (useIndividualPhoneNumbersRadioButton.isChecked()) {
            groupGarteRenIdLbl.setVisibility(View.INVISIBLE);
            searchLinesFrameLayout.setVisibility(View.INVISIBLE);
            errorMessage.setVisibility(View.INVISIBLE);
            rightButton.setEnabled(true);
        } else if (oneNumberForAllLinesRadioButton.isChecked()) {
            groupGarteRenIdLbl.setVisibility(View.VISIBLE);
            searchLinesFrameLayout.setVisibility(View.VISIBLE);
            errorMessage.setVisibility(View.VISIBLE);
            // isValidPhoneNumber also sets errorMessage to INVISIBLE, so the visibility set just
            // above lasts only until this call.
            rightButton.setEnabled(isValidPhoneNumber());
        }
    }

    private boolean isValidPhoneNumber(){
        errorMessage.setVisibility(View.INVISIBLE);
        // Example: "123-456-7890" becomes "1234567890", length 10, so the result is true; an empty
        // field or 9 digits gives false. Only dashes are removed and trim affects only the ends,
        // so inner spaces count toward the length.
        String newNumber = listSearchEditText.getText().toString().replaceAll("-", "").trim();
        if(newNumber.length() == 10){
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int selectedId) {
        // Compares against ViewIds constants, so these ids must match the radio buttons in the
        // layout.
        if (selectedId == ViewIds.useIndividualPhoneNumbersRadioButton) {
            groupGarteRenIdLbl.setVisibility(View.INVISIBLE);
            searchLinesFrameLayout.setVisibility(View.INVISIBLE);
            errorMessage.setVisibility(View.INVISIBLE);
            rightButton.setEnabled(true);
        } else if(selectedId == ViewIds.oneNumberForAllLinesRadioButton) {
            groupGarteRenIdLbl.setVisibility(View.VISIBLE);
            searchLinesFrameLayout.setVisibility(View.VISIBLE);
            errorMessage.setVisibility(View.VISIBLE);
            // Switching to the group option resets the field to the model's action label, or
            // empties it. That setText runs onTextChanged, which also recomputes the button state.
            if(!TextUtils.isEmpty(screenModel.getActionLabel())) {
                listSearchEditText.setText(screenModel.getActionLabel());
            } else {
                listSearchEditText.setText("");
            }
            rightButton.setEnabled(isValidPhoneNumber());
        }
    }

    private void populateRadioOptions() {
        // Section 0 configures the individual option and section 1 the group option. The group
        // label and number field stay hidden when there is no second section.
        if (ListUtils.isNotEmpty(screenModel.getSections())) {
            callerIdRadioGroup.setVisibility(View.VISIBLE);
            groupGarteRenIdLbl.setVisibility(View.VISIBLE);
            searchLinesFrameLayout.setVisibility(View.VISIBLE);

            if(screenModel.getSections().get(0) != null) {
                if(!TextUtils.isEmpty(screenModel.getSections().get(0).getDisplayName())) {
                    useIndividualPhoneNumbersRadioButton.setText(screenModel.getSections().get(0).getDisplayName());
                }

                if(!TextUtils.isEmpty(screenModel.getSections().get(0).getActive())) {
                    // Active is matched case-insensitively; any value other than true or false
                    // leaves the button's state from the layout.
                    if("true".equalsIgnoreCase(screenModel.getSections().get(0).getActive())) {
                        useIndividualPhoneNumbersRadioButton.setChecked(true);
                        // The group controls are hidden here directly because onCheckedChanged is
                        // not attached yet.
                        groupGarteRenIdLbl.setVisibility(View.INVISIBLE);
                        searchLinesFrameLayout.setVisibility(View.INVISIBLE);
                        errorMessage.setVisibility(View.INVISIBLE);
                    } else if ("false".equalsIgnoreCase(screenModel.getSections().get(0).getActive())) {
                        useIndividualPhoneNumbersRadioButton.setChecked(false);
                    }
                }

            }
            if(screenModel.getSections().size() > 1 && screenModel.getSections().get(1) != null) {
                if(!TextUtils.isEmpty(screenModel.getSections().get(1).getDisplayName())) {
                    oneNumberForAllLinesRadioButton.setText(screenModel.getSections().get(1).getDisplayName());
                }

                if(!TextUtils.isEmpty(screenModel.getSections().get(1).getActive())) {
                    if("true".equalsIgnoreCase(screenModel.getSections().get(1).getActive())) {
                        // Within a RadioGroup, checking this button unchecks the other one, so
                        // when both sections are active the group option ends up checked.
                        oneNumberForAllLinesRadioButton.setChecked(true);
                    } else if ("false".equalsIgnoreCase(screenModel.getSections().get(1).getActive())) {
                        oneNumberForAllLinesRadioButton.setChecked(false);
                    }
                }

                if(!TextUtils.isEmpty(screenModel.getHeader5())) {
                    groupGarteRenIdLbl.setText(screenModel.getHeader5());
                }
                if(!TextUtils.isEmpty(screenModel.getActionLabel())) {
                    // Prefills the number. No text watcher is attached yet, so the value is not
                    // formatted at this point.
                    listSearchEditText.setText(screenModel.getActionLabel());
                }
            } else {
                groupGarteRenIdLbl.setVisibility(View.INVISIBLE);
                searchLinesFrameLayout.setVisibility(View.INVISIBLE);
                errorMessage.setVisibility(View.INVISIBLE);
            }
        } else {
            // With no sections, the radio group and all number controls are hidden.
            callerIdRadioGroup.setVisibility(View.INVISIBLE);
            groupGarteRenIdLbl.setVisibility(View.INVISIBLE);
            searchLinesFrameLayout.setVisibility(View.INVISIBLE);
            errorMessage.setVisibility(View.INVISIBLE);
        }

    }

    @Subscribe(sticky = true)
    public void onAvailableLinesCallback(ScreenConfigHolder configHolder) {
        Logger.d(TAG, "on available lines call back received..");
        // The work is posted to the main looper with a 500 ms delay, while the sticky event is
        // removed at once, before that delayed run.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(()-> {
            handleAvailableLines(configHolder);
        },500);

        eventBus.removeStickyEvent(ScreenConfigHolder.class);
    }

    private void handleAvailableLines(ScreenConfigHolder configHolder) {
        // Any exception thrown while applying the result is logged and not rethrown.
        try {
            if(configHolder != null && configHolder.getScreenConfig()!= null) {
                if (!TextUtils.isEmpty(configHolder.getScreenConfig().getPhoneNumber())) {
                    // Setting the text runs onTextChanged, which formats a 10-digit value.
                    // updateViewsForSelection then re-evaluates the button even when the config
                    // had no number.
                    listSearchEditText.setText(configHolder.getScreenConfig().getPhoneNumber());

                }
                updateViewsForSelection();
            }
        } catch(Exception ex) {
            Logger.d(TAG, "Handle exception on available line call back:"+ex.getMessage());
        }
    }
}
