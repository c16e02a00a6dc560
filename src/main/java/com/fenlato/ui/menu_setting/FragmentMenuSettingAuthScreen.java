/*
 * Runs the settings authorization step, which ends in an enrollment request sent through the
 * presenter's turnOnFingerPrint. The screen renders a model with an optional terms-and-conditions
 * checkbox, two buttons and an optional confirmation popup. The right button reaches
 * makeNetworkCall directly, after the box is checked, or through the popup's OK button. The left
 * button either pops back or asks the presenter for settings init with userId and timestamp
 * headers. Checkbox state is written into screenModel so rebinding restores it, and a sticky
 * MenuSettingModel event received while registered switches screens and pops the back stack.
 */
package com.fenlato.ui.menu_setting;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.menu_setting.CustomPopupVO;
import com.fenlato.data.menu_setting.MenuSettingAuthModel;
import com.fenlato.data.menu_setting.MenuSettingModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import auth.EnrollmentRequest;

import java.util.HashMap;

import app.settings.presenter.MenuSettingPresenter;

import eventbus.EventBus;
import eventbus.Subscribe;

public class FragmentMenuSettingAuthScreen extends AppHeaderFooterFragment {

    private static final String TAG = FragmentMenuSettingAuthScreen.class.getSimpleName();
    @BindView(R.id.auth_screen_center_icon)
    ImageView settingAuthScreenSubHeader;
    @BindView(R.id.termsAndConditionsRelativeLayout)
    LinearLayout termsAndConditionsRelativeLayout;
    @BindView(R.id.termsAndConditionsCheckBox)
    CheckBox termsAndConditionsCheckBox;
    @BindView(R.id.setting_auth_screen_terms_and_conditions)
    MVBTextView settingAuthScreenTermsAndConditions;
    @BindView(R.id.subHeaderLocal)
    MVBTextView subHeaderLocal;
    @BindView(R.id.leftButton)
    CustomButtonNew leftButton;
    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;
    SharedPreferences sharedPreferences;
    EventBus eventBus;
    MenuSettingPresenter menuSettingAuthPresenter;
    /**
     * Replaced by the argument model in loadFragmentArguments; the checkbox click handler writes
     * its state back into it.
     */
    private MenuSettingAuthModel screenModel = new MenuSettingAuthModel();
    /**
     * Filled by initialiseTypeFace and applied by setTypeFaces, which initialiseView calls in that
     * order.
     */
    private Typeface typeFace55Roman;

    /**
     * Make a network call
     */
    private void makeNetworkCall() {
        // The stored mToken is looked up under "m_token_storing" with the upper-cased user id, so
        // a user id "ab12" reads the entry for "AB12".
        EnrollmentRequest enrollmentRequest = new EnrollmentRequest();
        String userName = screenModel.getUserId();
        String mToken = Utility.getmToken(sharedPreferences, "m_token_storing", screenModel.getUserId()
                .toUpperCase());
        Logger.d(TAG, "mToken present :" + !TextUtils.isEmpty(mToken));

        // The token is optional: when the stored value is empty or absent, the request goes out
        // without one.
        if (!TextUtils.isEmpty(mToken))
            enrollmentRequest.setToken(mToken);

        enrollmentRequest.setUserId(userName);
        // Always "true". Every caller gets here only when the box is checked, when no terms label
        // exists, or from the confirmation popup, which is itself shown only when no label exists.
        enrollmentRequest.setTermsConditions("true");

        enrollmentRequest.setDeviceId(Utility.getUniqueDeviceId(getActivity().getApplicationContext()));
        Logger.d(TAG, "Unique device id :" + Utility.getUniqueDeviceId(getActivity().getApplicationContext()));
        menuSettingAuthPresenter.turnOnFingerPrint(screenModel.getPrimaryButton(), enrollmentRequest);

    }

    public static FragmentMenuSettingAuthScreen newInstance(MenuSettingAuthModel settingAuthModel) {
        FragmentMenuSettingAuthScreen fragment = new FragmentMenuSettingAuthScreen();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", settingAuthModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Handles three cases. If the box is checked, the request is sent at once, even when no terms
     * label exists and a popup is set. With no terms label, the popup is shown if the model has
     * one; otherwise the request is sent. With a label but an unchecked box, it only logs, and
     * setDataOnUi and the checkbox handler keep the button disabled in that state.
     */
    private void onRightClick() {
        Logger.d(TAG, "on right button turn on or off clicked.");
        if (termsAndConditionsCheckBox.isChecked()) {
            Logger.d(TAG, "Terms and conditions is checked. continue..url =" + screenModel.getPrimaryButton()
                    .getResourceUrl());
            makeNetworkCall();
        } else if (TextUtils.isEmpty(screenModel.getTermsAndConditionsLbl())) {
            if (screenModel.getConfirmationPopup() != null) {
                showAlertDialog(screenModel.getConfirmationPopup());
            } else {
                makeNetworkCall();
            }
        } else {
            Logger.d(TAG, "Terms and conditions is not checked.");
        }
    }

    /**
     * Set data on ui according to the data model
     *
     * @param surveyAuthModel data model to retrieve the appropriate values.
     */
    private void setDataOnUi(MenuSettingAuthModel surveyAuthModel) {
        Logger.d(TAG, "set data on ui.");
        setHeaderFooter(surveyAuthModel);
        // The inherited subHeader is hidden, and subHeaderLocal from this layout shows the
        // sub-header text instead.
        subHeader.setVisibility(View.GONE);
        subHeaderLocal.setText(surveyAuthModel.getSubHeader());
        leftButton.setEnabled(true);
        leftButton.setSecondary(true);
        // The checkbox starts from the model, so a state stored by an earlier click is restored
        // when the view is rebuilt. The drawable is swapped by hand to match.
        termsAndConditionsCheckBox.setChecked(surveyAuthModel.isCheckBoxEnable());
        if (termsAndConditionsCheckBox.isChecked())
            termsAndConditionsCheckBox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_remember_me_checked, 0, 0, 0);
        else termsAndConditionsCheckBox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_remember_me_unchecked, 0, 0, 0);
        rightButton.setSecondary(false);
        // With a terms label, the right button follows the checkbox. Without one, the terms block
        // is hidden and the button is always enabled. The link text is read from the linked terms
        // model, so that model must be present whenever the label is non-empty.
        if (!TextUtils.isEmpty(surveyAuthModel.getTermsAndConditionsLbl())) {
            rightButton.setEnabled(termsAndConditionsCheckBox.isChecked());
            termsAndConditionsRelativeLayout.setVisibility(View.VISIBLE);
            termsAndConditionsCheckBox.setText(surveyAuthModel.getTermsAndConditionsLbl());
            settingAuthScreenTermsAndConditions.setText(surveyAuthModel.getLinkedUiSettingTermsAndConditionsModel()
                    .getLinkTitle());
            settingAuthScreenTermsAndConditions.setPaintFlags(settingAuthScreenTermsAndConditions.getPaintFlags() |
                    Paint.UNDERLINE_TEXT_FLAG);
        } else {
            rightButton.setEnabled(true);
            termsAndConditionsRelativeLayout.setVisibility(View.GONE);
        }
        // The icon is replaced only when the model names one; otherwise the layout's own image
        // stays.
        if (!TextUtils.isEmpty(surveyAuthModel.getIconId())) {
            settingAuthScreenSubHeader.setImageResource(Utility.getDrawableId(surveyAuthModel.getIconId()));

        }

    }

    /**
     * Kept in a field because the button listeners are attached before the dialog is created; they
     * read it on click, after create has assigned it.
     */
    private Dialog alertDialog;

    /**
     * Creates dialog custom alert view.
     *
     * @param customPopupVO Model class which consist of information related to fingerprint dialog.
     */
    private void showAlertDialog(CustomPopupVO customPopupVO) {

        // Inflates the custom layout, then fills its icon, title, message and OK label from the
        // popup model.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        View fingerPrint = getActivity().getLayoutInflater().inflate(R.layout.finger_print_dialog, null);
        ImageView fingerPrintIcon = (ImageView) fingerPrint.findViewById(R.id.fingerPrintIcon);
        TextView fingerPrintDialogTitle = (MVBTextView) fingerPrint.findViewById(R.id.dialogTitle);
        TextView fingerPrintDialogMessage = (MVBTextView) fingerPrint.findViewById(R.id.dialogMessage);
        Button fingerPrintDialogPositiveButton = (CustomButtonNew) fingerPrint.findViewById(R.id.primaryButton);
        fingerPrintDialogPositiveButton.setText(customPopupVO.getPrimaryButton().getTitle());
        ImageView fingerPrintDialogCloseIcon = (ImageView) fingerPrint.findViewById(R.id.fingerPrintDialogCloseIcon);

        alertDialogBuilder.setView(fingerPrint);
        // The dialog cannot be closed by back press or an outside touch. It closes only through
        // OK, which dismisses it and then sends the request, or through the close icon, which
        // cancels it without sending.
        alertDialogBuilder.setCancelable(false);
        fingerPrintDialogPositiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.d("FingerPrintDialog", "Ok button clicked for fingerprint.");
                alertDialog.dismiss();
                makeNetworkCall();


            }
        });
        fingerPrintDialogCloseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.d("FingerPrintDialog", "close btn on top clicked.");
                alertDialog.cancel();

            }
        });

        fingerPrintIcon.setImageResource(Utility.getDrawableId(customPopupVO.getIconId()));
        fingerPrintDialogTitle.setText(customPopupVO.getTitle());
        fingerPrintDialogMessage.setText(customPopupVO.getMessage());
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseTypeFace() {
        typeFace55Roman = Utility.getTypeFaceNHaasRg65(getActivity());
    }

    @Override
    protected void initialiseView(View view) {
        // Data is bound before typefaces are applied; setTypeFaces only touches the two terms
        // views, whose text setDataOnUi has already set.
        setDataOnUi(screenModel);
        initialiseTypeFace();
        setTypeFaces();
        BaseLibUtil.reportNewRelicMetrics(this.getClass()
                .getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectFragmentMenuSettingAuthScreen(FragmentMenuSettingAuthScreen.this);

    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            MenuSettingAuthModel surveyAuthModel = getArguments().getParcelable("extra_params");
            // No mToken flag is loaded here; makeNetworkCall reads the token from shared
            // preferences when it builds the request.
            screenModel = surveyAuthModel;
        }
    }

    @OnClick({R.id.leftButton, R.id.rightButton, R.id.setting_auth_screen_terms_and_conditions, R.id
            .termsAndConditionsCheckBox})
    public void onClicked(View view) {
        // One handler serves four views and dispatches on the clicked view's id.
        switch (view.getId()) {
            case R.id.setting_auth_screen_terms_and_conditions:
                Logger.d(TAG, "on terms and conditions clicked.");
                menuSettingAuthPresenter.openTermsAndConditions(screenModel.getLinkedUiSettingTermsAndConditionsModel());

                break;
            case R.id.termsAndConditionsCheckBox:
                Logger.d(TAG, "on check box clicked.");
                // A CheckBox toggles itself before its click listener runs, so isChecked gives the
                // new state. The button, drawable and model are updated together so a rebuilt view
                // shows the same state.
                if (termsAndConditionsCheckBox.isChecked()) {
                    Logger.d(TAG, "..Terms and conditions is checked.");
                    rightButton.setEnabled(true);
                    termsAndConditionsCheckBox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_remember_me_checked, 0, 0, 0);
                    screenModel.setCheckBoxEnable(true);
                } else {
                    Logger.d(TAG, "..Terms and conditions is not checked.");
                    rightButton.setEnabled(false);
                    termsAndConditionsCheckBox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_remember_me_unchecked, 0, 0, 0);
                    screenModel.setCheckBoxEnable(false);
                }

                break;
            case R.id.leftButton:
                Logger.d(TAG, "on left button clicked.");
                // If there is no secondary action URL, the left button just pops one back-stack
                // entry.
                if (screenModel.getSecondaryButton().getResourceUrl() != null &&
                        !TextUtils.isEmpty(screenModel.getSecondaryButton()
                                .getResourceUrl())) {
                    // Pops up to and including the "resetCredentialsInitScreen" entry (flag 1 is
                    // POP_BACK_STACK_INCLUSIVE) and runs the pop at once. It then asks the
                    // presenter for settings init, passing the user id and the current epoch
                    // milliseconds as headers.
                    getFragmentManager().popBackStack("resetCredentialsInitScreen", 1);
                    getFragmentManager().executePendingTransactions();
                    Action action = new Action();
                    action.setResourceUrl(screenModel.getSecondaryButton().getResourceUrl());
                    HashMap<String, String> mRequestHeaders = new HashMap<>();
                    mRequestHeaders.clear();
                    mRequestHeaders.put("userId", screenModel.getUserId());
                    long l = System.currentTimeMillis();
                    mRequestHeaders.put("timestamp", String.valueOf(l));
                    menuSettingAuthPresenter.callSettingsInit(action, mRequestHeaders);
                } else {
                    getFragmentManager().popBackStack();
                }
                break;
            case R.id.rightButton:
                onRightClick();
                break;

        }
    }

    /**
     * Because the subscription is sticky, a MenuSettingModel posted before this fragment registers
     * in onStart is still delivered on registration. Removing it first stops it being delivered
     * again on a later registration. Then the screen-switch event is posted and the back stack is
     * popped inclusively to "settingsInitScreen", which is executed at once.
     */
    @Subscribe(sticky = true)
    public void onMenuSettingInitResponse(MenuSettingModel responseModel) {
        eventBus.removeStickyEvent(MenuSettingModel.class);
        eventBus.post(responseModel.buildScreenSwitcherEvent());
        getFragmentManager().popBackStack("settingsInitScreen", 1);
        getFragmentManager().executePendingTransactions();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Hides the container's action bar while this screen shows; the menu screen shows it again
        // in its own onResume.
        if (getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).getSupportActionBar().hide();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is what lets the sticky subscriber above receive events; onStop removes it
        // so nothing is delivered while the fragment is stopped.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.d(TAG, "on stop.");
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }

    }

    @Override
    protected void setTypeFaces() {
        settingAuthScreenTermsAndConditions.setTypeface(typeFace55Roman);
        termsAndConditionsCheckBox.setTypeface(typeFace55Roman);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_setting_auth_screen;
    }

}
