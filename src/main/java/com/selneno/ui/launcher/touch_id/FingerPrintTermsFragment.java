/*
 * Reads the screen's model from the "extra_params" argument in loadFragmentArguments. getTitle,
 * initialiseView and the accept handler all read that one field, so each returns null or does
 * nothing when no model came. The view sets the header and footer and shows the screen data as
 * HTML. Accepting hands the model's primary button to the injected presenter, and closing pops the
 * back stack.
 */
package com.selneno.ui.launcher.touch_id;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import app.launcher.presenter.LauncherPresenter;
import app.screen7.ScreenDataModel;

/**
 * Fingerprint sign-in terms and conditions. The screen data is shown as HTML; accepting sends the
 * model's primary action, closing goes back.
 */
public class FingerPrintTermsFragment extends AppHeaderFooterFragment {

    MVBTextView header;

    MVBTextView subHeader;

    TextView fingerPrintTermsAndConditions;

    CustomButtonNew leftButton;

    CustomButtonNew rightButton;

    LauncherPresenter helper;

    /**
     * Stays null when the fragment has no arguments or no "extra_params" entry, and each reader
     * checks for that.
     */
    private ScreenDataModel screenModel;

    @Override
    public String getTitle() {
        return screenModel != null ? screenModel.getScreenTitle() : null;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_finger_print_terms;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showFingerPrintTerms(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View view) {
        if (screenModel == null) {
            return;
        }
        setHeaderFooter(screenModel);
        // Null or empty screen data is skipped, so the text view keeps its layout text.
        if (!TextUtils.isEmpty(screenModel.getScreenData())) {
            fingerPrintTermsAndConditions.setText(Html.fromHtml(screenModel.getScreenData()));
        }
        setupFooter(screenModel);
    }

    @OnClick
    public void onAcceptClicked() {
        // With no primary button nothing is sent, so the tap does nothing.
        if (screenModel != null && screenModel.getPrimaryButton() != null) {
            helper.sendTimestampedRequest(screenModel.getPrimaryButton());
        }
    }

    @OnClick
    public void onCloseClicked() {
        getFragmentManager().popBackStack();
    }
}
