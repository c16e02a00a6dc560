/*
 * Shows the change-username form, built from a ChangeUsernameModel that newInstance stores under
 * "extra_params" and loadFragmentArguments reads back. The form has the current username,
 * guideline text with an underlined know-more link, and fields for the new username, its
 * confirmation and the password. setDataOnUi copies the model into the bound views, both when the
 * view is first built and on every resume. A tap on the link hands the model's know-more data to
 * the injected DeliveryOptionsHandler, and cancel goes back through the activity. The fragment is
 * registered on the event bus only between onStart and onStop.
 */
package com.fenlato.ui.menu_setting.reset_user_credentials;

import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.menu_setting.reset_user_credentials.ChangeUsernameModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Logger;

import javax.inject.Inject;

import app.settings.presenter.ResetSignInPresenter;

import eventbus.EventBus;

import spoc.DeliveryOptionsHandler;

public class FragmentChangeUsername extends AppHeaderFooterFragment {
    @Inject
    ResetSignInPresenter menuSettingPresenter;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    DeliveryOptionsHandler presenter;
    @BindView(R.id.usernameGuidelinesDesc)
    MVBTextView usernameGuidelinesDesc;
    @BindView(R.id.usernameGuidelinesLink)
    MVBTextView usernameGuidelinesLink;
    @BindView(R.id.currentUsernameLabel)
    MVBTextView currentUsernameLabel;
    @BindView(R.id.currentUsernameText)
    MVBTextView currentUsernameValue;
    @BindView(R.id.newUsernameEditText)
    CustomEditText newUsernameEditText;
    @BindView(R.id.confirmNewUsernameEditText)
    CustomEditText confirmNewUsernameEditText;
    @BindView(R.id.passwordEditText)
    CustomEditText passwordEditText;
    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;
    @Inject
    EventBus eventBus;
    /**
     * Starts as an empty model so getTitle and setDataOnUi always have a non-null model;
     * loadFragmentArguments replaces it when arguments are present.
     */
    private ChangeUsernameModel screenModel = new ChangeUsernameModel();

    private static final String TAG = FragmentChangeUsername.class.getSimpleName();

    /**
     * The key "extra_params" must match the one read in loadFragmentArguments; if only one of them
     * changes, the screen silently falls back to the default empty model.
     */
    public static FragmentChangeUsername newInstance(ChangeUsernameModel model) {
        FragmentChangeUsername fragmentReplaceEquipment = new FragmentChangeUsername();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        fragmentReplaceEquipment.setArguments(args);
        return fragmentReplaceEquipment;
    }

    private void setDataOnUi(ChangeUsernameModel screenModel) {

        setHeaderFooter(screenModel);
        usernameGuidelinesDesc.setText(screenModel.getGuideLinesTxt());
        // ORing UNDERLINE_TEXT_FLAG into the current flags adds the underline and keeps any flags
        // already set; repeating this on every resume changes nothing, since the bit is already
        // on.
        usernameGuidelinesLink.setPaintFlags(usernameGuidelinesLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        usernameGuidelinesLink.setText(screenModel.getKnowMoreModel().getLinkTitle());
        currentUsernameLabel.setText(screenModel.getCurrentUsernameLbl());
        currentUsernameValue.setText(screenModel.getUserId());
        newUsernameEditText.setValuestoLayout(screenModel.getNewUsernameLbl(),screenModel.getNewUsernameLbl());
        // Each custom field exposes its label under the shared id editTextLabelTextView; unit 1 is
        // TypedValue.COMPLEX_UNIT_DIP, so this label is 13dp while the two labels below are 15dp.
        TextView label = (TextView) newUsernameEditText.findViewById(R.id.editTextLabelTextView);
        label.setTextSize(1, 13);
        confirmNewUsernameEditText.setValuestoLayout(screenModel.getConfirmUsernameLbl(),screenModel.getConfirmUsernameLbl());
        TextView confirmLabel = (TextView) confirmNewUsernameEditText.findViewById(R.id.editTextLabelTextView);
        confirmLabel.setTextSize(1, 15);
        passwordEditText.setValuestoLayout(screenModel.getPasswordLbl(),screenModel.getPasswordLbl());
        // Only the password field gets the "password" input type; the two username fields keep the
        // custom field's default.
        passwordEditText.setInputTypetoEditText("password");
        TextView password = (TextView) passwordEditText.findViewById(R.id.editTextLabelTextView);
        password.setTextSize(1, 15);
        // Changes the model, not a view: the primary button takes on the update button's type.
        screenModel.getPrimaryButton().setButtonType(screenModel.getUpdateButton().getButtonType());
    }

    @OnClick
    public void onClickCancel() {
        // Cancel goes through the activity's back handling, so the result is the same as pressing
        // the system back key.
        getActivity().onBackPressed();
    }

    @OnClick
    public void onClickGuidelines() {
        // Passes the same know-more data whose title the link displays.
        presenter.showKnowMore(screenModel.getKnowMoreModel());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding on every resume refreshes the views from the current model, for example when
        // returning from another screen.
        setDataOnUi(screenModel);
        // The action bar is shown only when the host is a ContainerActivity; other hosts are left
        // unchanged.
        if (getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).getSupportActionBar().show();
        }
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_change_username;
    }

    @Override
    protected void loadFragmentArguments() {
        // Without arguments, the default empty model from the field stays in use.
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectChangeUsername(this);
    }

    @Override
    protected void initialiseView(View view) {
        setDataOnUi(screenModel);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered guard stops a second onStart, without an onStop in between, from
        // registering the same fragment twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.d(TAG, "on stop.");
        // Unregistering on stop means no events arrive while the fragment is stopped; the guard
        // skips the call when the fragment was never registered.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }
}
