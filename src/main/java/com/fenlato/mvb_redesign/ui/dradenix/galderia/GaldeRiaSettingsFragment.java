/*
 * Fills a call-settings screen from a GaldeRiaSettingsModel stored under "extra_params" and sends
 * the user's choices as string-keyed maps through DradeNixTransactionPresenter. initialiseView
 * attaches the call-forward watchers and only then fills labels, two spinners, two checkboxes and
 * the call-forward field. Edits to that field enable the right button once it holds at least 12
 * characters, and show the voicemail checkbox only when the text equals one of the model's
 * selected numbers. The search icon submits through submitConfirmation without checks, while the
 * right button submits through submitWithCallback only after validations passes. Between onStart
 * and onStop the fragment listens on the event bus for a sticky success model, then posts a
 * screen-switch event and unwinds the back stack.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.DradeNixSuccessScreenModel;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.PhoneNumberFilter;
import com.fenlato.ui.util.PhoneNumberTextWatcher;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;

import analytics.BaseLibUtil;
import app.event.StringPair;
import app.miberel.GaldeRiaSettingsModel;
import app.dradenix.transaction.DradeNixTransactionPresenter;
import eventbus.EventBus;
import eventbus.Subscribe;
import resources.DrawableIds;
import resources.LayoutAndIdIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Hunt group settings screen. Fields are filled from the GaldeRiaSettingsModel passed in the
 * arguments. The search icon and the continue button each send the chosen values as a string-keyed
 * map through the injected presenter.
 */
public class GaldeRiaSettingsFragment extends DradeNixAppHeaderFooterFragment {

    /**
     * Read from the "extra_params" argument in loadFragmentArguments and null when there are no
     * arguments; setDataOnUi skips all view filling when it is null, but the click handlers read
     * it directly.
     */
    public GaldeRiaSettingsModel settings;

    /**
     * Both submit maps carry the state of chkSomeOneBusy under this key as the strings "true" or
     * "false".
     */
    private static String callWaitKey = "callWait";

    @BindView
    MVBTextView tvAdvToNxtNum;
    @BindView
    MVBTextView tvAdvToNxtNumHintText;
    @BindView
    MVBTextView edtCallForwardHintLbl;
    @BindView
    MVBTextView tvSomeOneBusy;
    @BindView
    MVBTextView tvForwardCalls;
    @BindView
    MVBTextView tvEnterSecondsLbl;
    @BindView
    MVBTextView tvEnterSecondsHintText;
    @BindView
    MVBTextView tvCallForwardLbl;
    @BindView
    ImageView imgSearch;
    @BindView
    CustomButtonNew rightButton;
    @BindView
    CheckBox voiceMailCheck;
    @BindView
    CheckBox chkSomeOneBusy;
    @BindView
    LinearLayout linearFwdNumber;
    /**
     * Their adapters come from getMemberIds and getLineNumbers, and their selected items are sent
     * as "advNextNo" and "seconds" by both submit handlers.
     */
    @BindView
    Spinner spnAdvToNxtNum,spnEnterSeconds;
    /**
     * Limited by PhoneNumberFilter and watched by two TextWatchers; its text is checked by
     * validations and sent as "callFwdNo".
     */
    @BindView
    EditText edtCallForward;
    @Inject
    EventBus eventBus;
    /**
     * Receives both submission maps: the search icon's through submitConfirmation and the continue
     * button's through submitWithCallback.
     */
    @Inject
    DradeNixTransactionPresenter actionHandler;



    /**
     * Stores the model under "extra_params", the key loadFragmentArguments reads back into the
     * GaldeRiaSettingsModel field, so the model passed here is expected to be of that type.
     */
    public static GaldeRiaSettingsFragment newInstance(BaseModel settings) {

        GaldeRiaSettingsFragment settingsFragment = new GaldeRiaSettingsFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", settings);
        settingsFragment.setArguments(args);
        return settingsFragment;

    }

    private void setDataOnUi(){
        if (settings != null) {
            setHeaderFooter(settings);
            rightButton.setEnabled(true);
            tvAdvToNxtNum.setText(settings.getGroupName());
            tvSomeOneBusy.setText(settings.getMainNumber());
            tvForwardCalls.setText(settings.getExtensionPrefix());
            tvEnterSecondsLbl.setText(settings.getQueueName());

            setSecondsOptions(settings.getLineNumbers());

            tvEnterSecondsHintText.setText(settings.getQueueName());
            tvCallForwardLbl.setText(settings.getCallFwdLbl());
            // The watchers are already attached when this runs, so this setText fires
            // CallForwardTextWatcher: a value shorter than 12 characters disables rightButton
            // again and unchecks and hides voiceMailCheck, overriding the enable above.
            edtCallForward.setText(settings.getSharedGroupName());
            setAdvNextNoOptions(settings.getMemberIds());
            voiceMailCheck.setText(settings.getSearchText());
            chkSomeOneBusy.setChecked(settings.isEnabled());

            // Rechecks visibility from the stored value with no length test, so a 10-character
            // group name that appears in getSelectedNumbers ends up visible even though the
            // watcher just hid it.
            updateVoiceMailVisibility(settings.getSharedGroupName());


            // Boolean.valueOf checks the box only for "true" in any case; any other non-empty text
            // unchecks it, and an empty value leaves whatever state the watcher left.
            if(!TextUtils.isEmpty(settings.getLineFilter()))
                voiceMailCheck.setChecked(Boolean.valueOf(settings.getLineFilter()));
        }
    }


    /**
     * Copies the array into the adapter list and preselects the last entry equal to getPilotNumber
     * ignoring case, or index 0 when none matches; a null array leaves the spinner without a new
     * adapter.
     */
    private void setAdvNextNoOptions(String[] arrAdvNextNo) {
        if (arrAdvNextNo != null) {
            ArrayList<String> listItem = new ArrayList<String>();
            listItem.clear();
            int selectCurrentNumber = 0;
            for (int i = 0; i < arrAdvNextNo.length; i++) {
                listItem.add(arrAdvNextNo[i]);
                if (arrAdvNextNo[i].equalsIgnoreCase(settings.getPilotNumber())) {
                    selectCurrentNumber = i;
                }
            }
            SpinnerNewDesignWithoutHintText spinnerArrayAdapter = new SpinnerNewDesignWithoutHintText(getContext(), listItem);
            spnAdvToNxtNum.setAdapter(spinnerArrayAdapter);
            spnAdvToNxtNum.setSelection(selectCurrentNumber);
        }

    }
    /**
     * Same pattern as setAdvNextNoOptions, but fills spnEnterSeconds and preselects the last entry
     * equal to getHgId.
     */
    private void setSecondsOptions(String[] arrAdvNextNo) {
        if (arrAdvNextNo != null) {
            ArrayList<String> listItem = new ArrayList<String>();
            listItem.clear();
            int selectCurrentNumber = 0;
            for (int i = 0; i < arrAdvNextNo.length; i++) {
                listItem.add(arrAdvNextNo[i]);
                if (arrAdvNextNo[i].equalsIgnoreCase(settings.getHgId())) {
                    selectCurrentNumber = i;
                }
            }
            SpinnerNewDesignWithoutHintText spinnerArrayAdapter = new SpinnerNewDesignWithoutHintText(getContext(), listItem);
            spnEnterSeconds.setAdapter(spinnerArrayAdapter);
            spnEnterSeconds.setSelection(selectCurrentNumber);
        }

    }

    /**
     * The match is exact apart from case, so with selected numbers ["555-123-4567"] the text
     * "555-123-4567" shows the checkbox but "5551234567" hides it.
     */
    private void updateVoiceMailVisibility(String modifiedNumber) {
        if (!TextUtils.isEmpty(modifiedNumber) && matchesAllowedNumber(modifiedNumber)) {
            setVoiceMailVisible(true);
        } else {
            setVoiceMailVisible(false);
        }
    }

    /**
     * Linear scan of getSelectedNumbers, which must be non-null here; the first case-insensitive
     * match returns true.
     */
    private boolean matchesAllowedNumber(String modifiedNumber) {
        for (String number : settings.getSelectedNumbers()) {
            if (modifiedNumber.equalsIgnoreCase(number)) return true;
        }
        return false;
    }

    /**
     * GONE removes the checkbox from layout, and onContinueClicked reads this visibility to decide
     * whether to send "sendToVoiceMail".
     */
    private void setVoiceMailVisible(boolean visible) {
        if (visible) {
            voiceMailCheck.setVisibility(View.VISIBLE);
        } else {
            voiceMailCheck.setVisibility(View.GONE);
        }
    }


    @Override
    protected int getLayout() {
        return LayoutAndIdIds.galdeRiaSettingsLayout;
    }

    @Override
    protected void initialiseView(View view) {
        // Listeners come first so the values setDataOnUi writes into the call-forward field pass
        // through the watchers.
        setListeners();
        setDataOnUi();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());

    }
    @Override
    protected void injectForDI() {
        getApplicationComponent().injectGaldeRiaSettingsFragment(this);
    }

    @Override
    protected void loadFragmentArguments() {
    // Without arguments, settings keeps its current value, which is null on a new instance.
    if (getArguments() != null) {
      settings = getArguments().getParcelable("extra_params");

      }
    }
    /**
     * Search-icon handler: runs no validation and sends "callSeq" and "selectedLinesList", which
     * the continue path does not; "timestamp" is the current epoch time in milliseconds as a
     * string.
     */
    @OnClick
    public void onClick() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.clear();
        hashMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        hashMap.put("userId", settings.getUserId());
        hashMap.put("groupId", settings.getOwnerId());
        hashMap.put("callSeq", settings.getRingGroup());
        hashMap.put("selectedLinesList", settings.getLineList());
        hashMap.put("advNextNo", spnAdvToNxtNum.getSelectedItem().toString());
        hashMap.put("seconds", spnEnterSeconds.getSelectedItem().toString());
        if (chkSomeOneBusy.isChecked())
            hashMap.put(callWaitKey, "true");
        else
            hashMap.put(callWaitKey, "false");
        hashMap.put("callFwdNo", edtCallForward.getText().toString());
        // A new Action carries only the resource URL taken from the model's search info.
        Action user = new Action();

        user.setResourceUrl(settings.getSearchInfo().getResourceUrl());
        actionHandler.submitConfirmation(user, hashMap);
    }

    /**
     * Sends nothing when validations fails; validations has then already shown the error label and
     * error background.
     */
    @OnClick
    public void onContinueClicked() {


        if (validations()){
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.clear();
            hashMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
            hashMap.put("userId", settings.getUserId());
            hashMap.put("groupId", settings.getOwnerId());
            hashMap.put("advNextNo", spnAdvToNxtNum.getSelectedItem().toString());
            hashMap.put("seconds", spnEnterSeconds.getSelectedItem().toString());
            hashMap.put("callFwdNo", edtCallForward.getText().toString());
            // Put as the model returns it, not turned into a string like the other values.
            hashMap.put("callFwd", settings.isVoicemailEnabled());

            // A hidden checkbox leaves the key out of the map rather than sending "false".
            if (voiceMailCheck.getVisibility() == View.VISIBLE)
                hashMap.put("sendToVoiceMail", String.valueOf(voiceMailCheck.isChecked()));

            if (chkSomeOneBusy.isChecked())
                hashMap.put(callWaitKey, "true");
            else
                hashMap.put(callWaitKey, "false");

            actionHandler.submitWithCallback(settings.getPrimaryButton(), hashMap);
        }
    }


    /**
     * Pops the top back-stack entry; does nothing when the fragment has no FragmentManager.
     */
    @OnClick
    public void onCancelClicked() {
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();

        }

    }

    /**
     * Being sticky, it also receives a success model posted before onStart registered this
     * fragment; removing the sticky event stops it being delivered again on a later registration.
     */
    @Subscribe(sticky = true)
    public void onFinalScreenSuccessResponse(DradeNixSuccessScreenModel dradeNixSuccessScreenModel) {

        eventBus.removeStickyEvent(DradeNixSuccessScreenModel.class);

        eventBus.post(dradeNixSuccessScreenModel.buildScreenSwitcherEvent());

        if(getFragmentManager() != null) {
            // Stops at the first entry named "galdeRiaTabLandingScreen", compared ignoring case.
            // Every entry before it calls b1 with "galdeRiaOverviewScreen".
            for (int i = 0; i < getFragmentManager().getBackStackEntryCount(); i++) {
                FragmentManager.BackStackEntry entry =getFragmentManager().getBackStackEntryAt(i);
                if (entry != null && "galdeRiaTabLandingScreen".equalsIgnoreCase(entry.getName())) {
                    // Flag 0 pops only the entries above the named one, keeping
                    // "galdeRiaTabLandingScreen" on the stack.
                    getFragmentManager().popBackStack("galdeRiaTabLandingScreen", 0);
                    break;
                } else {
                    // Flag 1 is POP_BACK_STACK_INCLUSIVE, so the named entry is popped along with
                    // everything above it. popBackStack only queues the pop, so the count and
                    // entries this loop reads do not change while it runs.
                    getFragmentManager().popBackStack("galdeRiaOverviewScreen", 1);
                }
            }

        }
        // Runs the queued pops now instead of on a later pass of the main loop.
        getFragmentManager().executePendingTransactions();
    }

    @Override
    public String getTitle() {
        if (settings != null) {
            return settings.getScreenTitle();
        }
        return null;
    }

    /**
     * The title and status pair is posted on every resume, but only when both are non-empty.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (settings != null && !TextUtils.isEmpty(settings.getScreenTitle()) && !TextUtils.isEmpty(settings.getStatus())) {
            eventBus.post(new StringPair(settings.getScreenTitle(), settings.getStatus()));
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The isRegistered check prevents a double registration; paired with onStop, success
        // events reach this fragment only while it is started.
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
    @Override
    protected void setListeners() {

        // Watchers run in the order they were added, so CallForwardTextWatcher updates the error
        // state and button before PhoneNumberTextWatcher runs.
        edtCallForward.addTextChangedListener(new CallForwardTextWatcher());
        edtCallForward.addTextChangedListener(new PhoneNumberTextWatcher());
        // setFilters replaces any filters already on the field with PhoneNumberFilter alone.
        edtCallForward.setFilters(new InputFilter[]{new PhoneNumberFilter()});

    }
    // True when the text contains exactly two dashes
    private boolean getCharacterCount(String editText) {

        // A limit of -1 keeps trailing empty strings, so dashes at the end are counted. "555-123-4567"
        // gives 3 parts, a count of 2; "5551234567-" gives 2 parts, a count of 1.
        return editText.split("-", -1).length - 1 == 2;
    }
    /**
     * Trims the text first. Empty text and 1 to 11 characters fail. Exactly 12 characters pass
     * only with two dashes at indices 3 and 7, so "555-123-4567" passes but "555-1234-567" fails
     * because index 7 is '4'. Anything longer than 12 passes with no format check.
     */
    public boolean validations() {
        String editTextVal = edtCallForward.getEditableText().toString().trim();

        boolean valid;
        String  errorMessage;

        if (TextUtils.isEmpty(editTextVal)) {
            valid =false;
            errorMessage = "Please enter a valid number";
            edtCallForwardHintLbl.setText(errorMessage);
        } else if (editTextVal.length() > 0&& editTextVal.length() < 12 ) {
            valid =false;
            errorMessage = "Please enter a valid number";
            edtCallForwardHintLbl.setText(errorMessage);
        } else if(editTextVal.length() == 12){
            if(editTextVal.contains("-")){
                if(getCharacterCount(editTextVal)){
                    // substring(7,8) and substring(3,4) are the single characters at indices 7 and
                    // 3.
                    if(editTextVal.substring(7,8).contains("-") && ( editTextVal.substring(3,4).contains("-"))) {
                        valid = true;
                        errorMessage = "";
                    } else{
                        valid =false;
                        errorMessage = "Please enter a valid number";
                        edtCallForwardHintLbl.setText(errorMessage);
                    }

                }else {
                    valid =false;
                    errorMessage = "Please enter a valid number";
                    edtCallForwardHintLbl.setText(errorMessage);
                }

            }else {
                valid =false;
                errorMessage = "Please enter a valid number";
                edtCallForwardHintLbl.setText(errorMessage);

            }

        }else {
            // Reached only for trimmed text longer than 12 characters.
            valid = true;
            errorMessage = "";
        }

        // Only failures change the view; the error label and background are reset later by
        // CallForwardTextWatcher on the next edit.
        if (!valid) {
            edtCallForwardHintLbl.setVisibility(View.VISIBLE);
            linearFwdNumber.setBackground(getContext().getResources().getDrawable(DrawableIds.errorFieldBackground));
        }

        return valid;
    }
    /**
     * On each edit, hides the error label and sets rightButton's enabled state; the other two
     * callbacks do nothing.
     */
    private class CallForwardTextWatcher implements TextWatcher {


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }


        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The label only ever receives the error message, so after the first failure its text
            // stays non-empty and every later edit restores the normal background.
            if (edtCallForwardHintLbl.getText().toString().length() > 0) {
                edtCallForwardHintLbl.setVisibility(View.GONE);
                linearFwdNumber.setBackground(getActivity().getResources().getDrawable(DrawableIds.normalFieldBackground));
            } else {
                edtCallForwardHintLbl.setVisibility(View.GONE);
            }
            rightButton.setEnabled(isFullNumberEntered());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        /**
         * Uses the untrimmed length, unlike validations. At 12 or more characters it rechecks
         * voicemail visibility; for example, deleting one character from "555-123-4567" leaves 11,
         * which unchecks and hides the checkbox and disables the button.
         */
        private boolean isFullNumberEntered() {
            if (edtCallForward.getText().toString().length() >= 12 ) {
                updateVoiceMailVisibility(edtCallForward.getText().toString());
                return true;
            } else {
                voiceMailCheck.setChecked(false);
                setVoiceMailVisible(false);
                return false;
            }
        }


    }
}
