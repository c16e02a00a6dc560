/*
 * Shows a fixed password-expired notice with an alert icon and two buttons, inflated from the
 * idm_login_to_forgot_password layout. Views are bound by annotation before initialiseView fills
 * them. Cancel goes back through the activity, and OK hands control to the presenter.
 */
package com.fenlato.ui.forgotpassword;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import forgotpassword.ForgotPasswordPresenter;

public class NavigationForgotPasswordFragment extends AppHeaderFooterFragment {
    @BindView(R.id.fpheader)
    MVBTextView fpHeader;

    @BindView(R.id.image_alert)
    ImageView imageAlert;

    @BindView(R.id.text_infoMessage)
    MVBTextView textInfoMessage;

    @BindView(R.id.cancelButton)
    CustomButtonNew cancelButton;

    @BindView(R.id.okButton)
    CustomButtonNew okButton;

    ForgotPasswordPresenter presenter;

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void initialiseView(View view) {
        // The texts are hard-coded rather than read from a model, so this screen always shows the
        // same message.
        fpHeader.setText("Password Expired");
        imageAlert.setBackgroundResource(R.drawable.icon_error_info);
        textInfoMessage.setText("Please use forgot password flow");
        // Cancel is styled as the secondary action, and OK is enabled so it can be tapped at once.
        cancelButton.setSecondary(true);
        okButton.setEnabled(true);
    }

    /**
     * Only cancelButton and okButton are registered here, so only their ids reach this switch
     * through the binding.
     */
    @OnClick({R.id.cancelButton, R.id.okButton})
    public void onButtonClick(final View view) {
        switch (view.getId()) {
            case R.id.leftButton:
                getFragmentManager().popBackStack();
                break;
            case R.id.cancelButton:
                getActivity().onBackPressed();
                break;
            case R.id.okButton:
                // presenter is read without a null check, so it must be set before OK can be
                // tapped.
                presenter.onOkClicked();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.idm_login_to_forgot_password;
    }
}
