/*
 * Shows an editable form for one user's first name, last name, email and extension, with the phone
 * number read-only, and submits the changes through the action presenter. The screen model arrives
 * as a parcelable argument and fills the fields in initialiseView. On submit, its user object is
 * overwritten with the edited values. Each edit reruns performButtonEnableValidation to toggle the
 * submit button, while validateInput runs only on click and marks the first bad field. Banner,
 * error and success results come back as sticky event-bus events, which arrive only between
 * onStart and onStop and are removed once received.
 */
package com.fenlato.mvb_redesign.ui.dradenix.manageuser;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import resources.LayoutAndIdIds;
import resources.ViewIds;

import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.DradeNixSuccessScreenModel;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Logger;

import analytics.BaseLibUtil;
import app.action4.ActionPresenter;
import app.manageuser.screen.ManageUserEditDetailsModel;
import eventbus.EventBus;
import eventbus.Subscribe;
import text.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * The fragment is its own TextWatcher, so one watcher instance serves all four editable fields.
 */
public class ManagerUserEditDetailsScreenFragment extends DradeNixAppHeaderFooterFragment implements TextWatcher {

    private static final String TAG = ManagerUserEditDetailsScreenFragment.class.getSimpleName();
    /**
     * Put in front of a field label to build error text, so an email label "Email" gives "Invalid
     * Email", with the two spaces as written.
     */
    private String invalidPrefix = "Invalid  ";
    /**
     * These views are set by the _ViewBinding constructor and set back to null by unbind, so they
     * can only be used between those two calls.
     */
    @BindView(ViewIds.userPhoneNo)
    CustomEditText userPhoneNo;

    @BindView(ViewIds.userFirstNameNo)
    CustomEditText userFirstNameNo;

    @BindView(ViewIds.userLastNameNo)
    CustomEditText userLastNameNo;

    @BindView(ViewIds.userEmailNo)
    CustomEditText userEmailNo;

    @BindView(ViewIds.userExtNo)
    CustomEditText userExtNo;

    @BindView(ViewIds.rightButton)
    CustomButtonNew rightButton;

    @BindView(ViewIds.leftButton)
    CustomButtonNew leftButton;

    /**
     * Package-private so the members injector in this package can assign them; onStart needs
     * eventBus and updateUserInformation needs presenter.
     */
    @Inject
    EventBus eventBus;
    @Inject
    ActionPresenter presenter;


    /**
     * Starts as an empty model so the field is never null before loadFragmentArguments replaces it
     * with the passed-in one.
     */
    private ManageUserEditDetailsModel screenParams = new ManageUserEditDetailsModel();


    /**
     * Stores params under "extra_params", the same key loadFragmentArguments reads back.
     */
    public static ManagerUserEditDetailsScreenFragment newInstance(ManageUserEditDetailsModel params) {
        ManagerUserEditDetailsScreenFragment fragment = new ManagerUserEditDetailsScreenFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", params);
        fragment.setArguments(bundle);
        return fragment;
    }

    // Enabled only when every field is filled and at least one differs from the stored user
    private boolean performButtonEnableValidation(){
        // The phone field is not checked because setDataOnUi makes it read-only.
        if(StringUtils.isEmpty(userFirstNameNo.getEditTextValue())||StringUtils.isEmpty(userLastNameNo.getEditTextValue())||
                StringUtils.isEmpty(userEmailNo.getEditTextValue())|| StringUtils.isEmpty(userExtNo.getEditTextValue())){
            return false;
        }
        if(StringUtils.isEqual(userFirstNameNo.getEditTextValue(), screenParams.getUser().getFirstName())&&
                StringUtils.isEqual(userLastNameNo.getEditTextValue(), screenParams.getUser().getLastName())&&
                StringUtils.isEqual(userEmailNo.getEditTextValue(), screenParams.getUser().getEmailAddress())&&
                StringUtils.isEqual(userExtNo.getEditTextValue(), screenParams.getUser().getExt())){
            return false;
        }
        return true;
    }

    @Override
    protected int getLayout() {
        return LayoutAndIdIds.fragment_manage_user_edit_details;
    }

    @Override
    public String getTitle() {
        return screenParams.getScreenTitle();
    }

    @OnClick
    public void cancelButton() {
        // Bound to the left button by the view binding; leaving goes through the activity's normal
        // back handling.
        getActivity().onBackPressed();
    }

    @Override
    public void hideUpdateBanner() {
        // Clearing the model's banner keeps a later updateBanner call from showing the dismissed
        // banner again.
        screenParams.setBanner(null);
        super.hideUpdateBanner();
    }

    @Override
    protected void initialiseView(View view) {
        // Values are filled before the text watchers are attached, so loading them does not call
        // afterTextChanged.
        setDataOnUi();
        setListeners();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectManagerUserEditDetailsScreenFragment(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            // Without arguments, the empty default model from the field initialiser stays in
            // place.
            screenParams = getArguments().getParcelable("extra_params");
        }
    }

    public boolean isValidEmail(String email) {
        Pattern pattern;
        Matcher matcher;
        final String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[-A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();
    }

    @Subscribe(sticky = true)
    public void onBannerModelReceived(BannerModel banner) {
        // Removing the sticky copy first means a later register in onStart will not deliver the
        // same banner again.
        eventBus.removeStickyEvent(BannerModel.class);
        if (banner != null) {
            screenParams.setBanner(banner.getUpdateBanner());
            // The banner is stored in screenParams before updateBanner, so the model passed in
            // carries it.
            updateBanner(screenParams, true, 15000, successBannerHandler, run);
        }
    }

    @Subscribe(sticky = true)
    public void onErrorModelReceived(ErrorModel error) {
        eventBus.removeStickyEvent(ErrorModel.class);
        if (error != null) {
            // An error is handled by posting the screen-switch event it builds, leaving navigation
            // to whoever listens on the bus.
            eventBus.post(error.buildScreenSwitcherEvent());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering only while started, with the isRegistered check, avoids registering twice
        // and lets sticky events posted while stopped arrive on the next start.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.d(TAG, "on stop.");
        // Unregistering here stops events from reaching the fragment while it is stopped.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    public boolean validateInput() {
        // Checks run in a fixed order and return at the first failure, so only one field is marked
        // at a time. Whitespace-only names fail because of trim.
        if (userFirstNameNo != null && userFirstNameNo.getEditTextValue().trim().length() <= 0) {
            userFirstNameNo.setBackgroundEditText();
            userFirstNameNo.setErrorInfo(invalidPrefix + screenParams.getFirstNameLbl());
            return false;
        }
        if (userLastNameNo != null && userLastNameNo.getEditTextValue().trim().length() <= 0) {
            userLastNameNo.setBackgroundEditText();
            userLastNameNo.setErrorInfo(invalidPrefix + screenParams.getLastNameLbl());
            return false;
        }
        // An empty email fails like an invalid one, through the else branch, as long as the view
        // exists.
        if (userEmailNo != null && userEmailNo.getEditTextValue().trim().length() > 0) {
            if (!isValidEmail(userEmailNo.getEditTextValue().trim())) {
                userEmailNo.setBackgroundEditText();
                userEmailNo.setErrorInfo(invalidPrefix + screenParams.getEmailLbl());
                return false;
            }
        } else {
            if (userEmailNo != null) {
                userEmailNo.setBackgroundEditText();
                userEmailNo.setErrorInfo(invalidPrefix + screenParams.getEmailLbl());
                return false;
            }
        }

            // The trimmed extension needs at least two characters: "7" fails and "12" passes.
            // setMaxLength caps it at six.
            if (userExtNo != null && userExtNo.getEditTextValue().trim().length() <=1) {
                userExtNo.setBackgroundEditText();
                userExtNo.setErrorInfo(invalidPrefix + screenParams.getCancelLbl());
                return false;
            }
            // An unchanged extension is always accepted; otherwise it must not be one already in use
            if (userExtNo != null && userExtNo.getEditTextValue() != null && userExtNo.getEditTextValue().equalsIgnoreCase(screenParams.getUser().getExt() != null ? screenParams.getUser().getExt() : "")) {
                return true;
            } else {
                // Each entry of getRoles is compared to the extension, ignoring case. A match
                // shows getTitleLbl as the error, with no invalid prefix.
                for (String role : screenParams.getRoles()) {
                    if (userExtNo != null && role.equalsIgnoreCase(userExtNo.getEditTextValue())) {
                        userExtNo.setBackgroundEditText();
                        userExtNo.setErrorInfo(screenParams.getTitleLbl());
                        return false;
                    }
                }
            }
            return true;

    }

    private void setDataOnUi() {
        Logger.d(TAG, "Set data on ui");
        if (screenParams != null) {
            setHeaderFooter(screenParams);
            // Each label is passed as both arguments to setValuestoLayout, and a null label
            // becomes "".
            userPhoneNo.setValuestoLayout(screenParams.getPhoneNumberLbl() != null ? screenParams.getPhoneNumberLbl() : "", screenParams.getPhoneNumberLbl() != null ? screenParams.getPhoneNumberLbl() : "");
            userFirstNameNo.setValuestoLayout(screenParams.getFirstNameLbl() != null ? screenParams.getFirstNameLbl() : "", screenParams.getFirstNameLbl() != null ? screenParams.getFirstNameLbl() : "");
            userLastNameNo.setValuestoLayout(screenParams.getLastNameLbl() != null ? screenParams.getLastNameLbl() : "", screenParams.getLastNameLbl() != null ? screenParams.getLastNameLbl() : "");
            userEmailNo.setValuestoLayout(screenParams.getEmailLbl() != null ? screenParams.getEmailLbl() : "", screenParams.getEmailLbl() != null ? screenParams.getEmailLbl() : "");
            userExtNo.setValuestoLayout(screenParams.getCancelLbl() != null ? screenParams.getCancelLbl() : "", screenParams.getCancelLbl() != null ? screenParams.getCancelLbl() : "");


            // Null user values become "", so the fields and the equality checks in
            // performButtonEnableValidation start from the same text.
            userPhoneNo.setEdiTTextValue(screenParams.getUser().getLineNumber() != null ? screenParams.getUser().getLineNumber() : "");
            userFirstNameNo.setEdiTTextValue(screenParams.getUser().getFirstName() != null ? screenParams.getUser().getFirstName() : "");
            userLastNameNo.setEdiTTextValue(screenParams.getUser().getLastName() != null ? screenParams.getUser().getLastName() : "");
            userEmailNo.setEdiTTextValue(screenParams.getUser().getEmailAddress() != null ? screenParams.getUser().getEmailAddress() : "");
            userExtNo.setEdiTTextValue(screenParams.getUser().getExt() != null ? screenParams.getUser().getExt() : "");
            // The phone number is shown but cannot be edited and is greyed out, and it gets no
            // text watcher in setListeners.
            userPhoneNo.setEditTextNonEditable(true);
            userPhoneNo.setEditTextColorDisabled(true);
            userFirstNameNo.setInputTypetoEditText("alphaNumeric");
            userLastNameNo.setInputTypetoEditText("alphaNumeric");
            // The extension accepts numbers only and is limited to six characters.
            userExtNo.setInputTypetoEditText("number");
            userExtNo.setMaxLength(6);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every change in any watched field, so the button state always follows the
        // current text.
        rightButton.setEnabled(performButtonEnableValidation());
    }

    @Override
    protected void setListeners() {
        // Only these four fields are watched; the phone field is read-only.
        userFirstNameNo.addTextChangedListener(this);
        userLastNameNo.addTextChangedListener(this);
        userEmailNo.addTextChangedListener(this);
        userExtNo.addTextChangedListener(this);

    }

    @OnClick
    public void updateUserInformation() {
        try {
            // If validation fails, nothing is written to the user object and nothing is submitted.
            if (screenParams != null && validateInput()) {
                Map<String, Object> paramsMap = new HashMap<>();
                // The timestamp is the current time in milliseconds, sent as a string.
                paramsMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
                paramsMap.put("userId", screenParams.getUserId());
                paramsMap.put("groupId", screenParams.getUserId3());
                // The model's user object is changed in place, so afterwards the stored values
                // equal the field text, and performButtonEnableValidation returns false until
                // something is edited again.
                screenParams.getUser().setFirstName(userFirstNameNo.getEditTextValue());
                screenParams.getUser().setLastName(userLastNameNo.getEditTextValue());
                screenParams.getUser().setEmailAddress(userEmailNo.getEditTextValue());
                screenParams.getUser().setExt(userExtNo.getEditTextValue());
                paramsMap.put("lineUserDetails", screenParams.getUser());
                presenter.submitAction(screenParams.getPrimaryButton(),paramsMap);
            }
        }catch (Exception e){
            // Any exception from building or submitting the request is caught and logged at info
            // level, so the click ends quietly.
            Logger.i(TAG, "" + e);
        }
    }

    @Subscribe(sticky = true)
    public void onErrorModelReceived(DradeNixSuccessScreenModel successScreenModel) {
        eventBus.removeStickyEvent(DradeNixSuccessScreenModel.class);
        // The success model's screen-switch event is posted before the back stack is popped.
        eventBus.post(successScreenModel.buildScreenSwitcherEvent());
        // The flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so entries are popped up to and
        // including "manageUsersInitScreen". executePendingTransactions then applies the pop at
        // once.
        getActivity().getSupportFragmentManager().popBackStack("manageUsersInitScreen", 1);
        getActivity().getSupportFragmentManager().executePendingTransactions();
    }

}
