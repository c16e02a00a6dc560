/*
 * Shows a success screen built from a SelfRegConfirmationModel passed in the arguments: an icon,
 * two text lines, and an enabled right button, with the screen title also taken from the model.
 * loadFragmentArguments must run before initialiseView and getTitle, because both dereference the
 * model. Taps on the right button reach onReturnToLogin through the view binding.
 */
package com.fenlato.ui.selfregistration;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.selfregistration.SelfRegConfirmationModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import app.registration3.SpocRegistrationRequester;

public class SelfRegConfirmationFragment extends AppHeaderFooterFragment {

    @BindView(R.id.img_success)
    ImageView imgSuccess;
    @BindView(R.id.txt_User_profile_created_successfully)
    MVBTextView txtUserProfileCreatedSuccessfully;
    @BindView(R.id.txt_click_below_to_continue_the_registration)
    MVBTextView txtClickBelowToContinueTheRegistration;
    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;
    SpocRegistrationRequester registrationPresenter;
    private SelfRegConfirmationModel screenModel;

    /**
     * Accepts any BaseModel, but loadFragmentArguments assigns it to SelfRegConfirmationModel, so
     * callers must pass that type.
     */
    public static SelfRegConfirmationFragment newInstance(BaseModel baseModel) {
        SelfRegConfirmationFragment fragment = new SelfRegConfirmationFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", baseModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setDataOnUi() {
        // The icon is set as the view's background from the model's resource id.
        imgSuccess.setBackgroundResource(screenModel.getImageIocnId());
        txtUserProfileCreatedSuccessfully.setText(screenModel.getUiSubTitle());
        txtClickBelowToContinueTheRegistration.setText(screenModel.getUiSubTitle2());
        rightButton.setEnabled(true);
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View parentView) {
        setHeaderFooter(screenModel);
        setDataOnUi();
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.self_reg_confirmation_fragment;
    }

    @OnClick
    public void onReturnToLogin() {

    }
}
