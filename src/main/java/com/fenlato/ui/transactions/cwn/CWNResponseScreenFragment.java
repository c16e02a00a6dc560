/*
 * Shows the confirmation screen after a wireless-number change. The model given to newInstance is
 * read back in loadFragmentArguments, and each onResume writes its header, sub-header,
 * confirmation number and email to the bound views. initialiseView hides the keyboard, sets the
 * header and footer, picks which rating dialog to show, and sets up the optional feedback link.
 * The primary button and the feedback link pass their model buttons to the injected
 * ActionDispatcher. EventBus registration from onStart to onStop lets a LineListModel event pop
 * the screen back to the line list.
 */
package com.fenlato.ui.transactions.cwn;

import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import analytics.BaseLibUtil;

import androidx.fragment.app.FragmentManager;

import app.dispatch.actions.ActionDispatcher;
import app.transactions.routing.TransactionResultPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.line_list_tab.LineListModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.cwn.CWNResponseScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Purpose: View that is responsible for showing response screen for change wireless number.
 *
 */

public class CWNResponseScreenFragment extends AppHeaderFooterFragment {
    /**
     * Bundle key written by newInstance and read by loadFragmentArguments.
     */
    private static final String EXTRA_PARAM = "extra_params";

    /**
     * Filled from the arguments only; the methods below read it directly, so arguments must be set
     * before the view is initialised.
     */
    private CWNResponseScreenModel screenModel;

    /**
     * These four fields are set by the members injector during injectForDI, not in a constructor.
     */
    ActionDispatcher accountsPresenter;
    TransactionResultPresenter transactionsPresenter;
    EventBus eventBus;
    SharedPreferences sharedPreferences;

    @BindView(R.id.mvbTv_UpdateStatus)
    MVBTextView mvbTvUpdateStatus;
    @BindView(R.id.msgTxt_success)
    MVBTextView msgTxtSuccess;
    @BindView(R.id.mvbTv_ConfirmationLabel)
    MVBTextView mvbTvConfirmationLabel;
    @BindView(R.id.mvbTv_ConfirmationValue)
    MVBTextView mvbTvConfirmationValue;
    @BindView(R.id.cwnNavigateToLineDetails)
    CustomButtonNew cwnNavigateToLineDetails;
    @BindView(R.id.lbltxt_confEmail)
    MVBTextView labelTextConfEmail;
    @BindView(R.id.disptxt_confEmail)
    MVBTextView displayTextConfEmail;
    @BindView(R.id.feedBackScreenLink)
    MVBTextView feedBackScreenLink;

    /**
     * The model goes into the bundle as a Parcelable, so it survives fragment re-creation and is
     * read back in loadFragmentArguments.
     */
    public static CWNResponseScreenFragment newInstance(BaseModel model) {
        CWNResponseScreenFragment fragment = new CWNResponseScreenFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_PARAM, model);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs on every onResume, so the texts are refreshed each time the screen returns. The button
     * label is replaced only when the model has a back button; otherwise the layout's own text
     * stays.
     */
    private void setDataOnUi() {
        mvbTvUpdateStatus.setText(screenModel.getHeader());

        msgTxtSuccess.setText(screenModel.getSubHeader());

        cwnNavigateToLineDetails.setEnabled(true);
        if (screenModel.getBackButton() != null) {
            cwnNavigateToLineDetails.setText(screenModel.getBackButton().getTitle());
        }

        mvbTvConfirmationLabel.setText(screenModel.getConfirmationNumberLbl());
        mvbTvConfirmationValue.setText(screenModel.getConfirmationNumber());

        labelTextConfEmail.setText(screenModel.getConfirmationEmailLbl());
        displayTextConfEmail.setText(screenModel.getConfirmationEmail());
        // Reports a metric under the class's simple name on each resume.
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());

    }

    /**
     * The link is shown only when a feedback button exists with a non-empty title; otherwise it is
     * set to GONE so it takes no space.
     */
    private void setFeedBackScreenLinkData() {
        if ((screenModel.getFeedBackButton() != null) && !TextUtils.isEmpty(screenModel
                .getFeedBackButton().getTitle())) {
            feedBackScreenLink.setText(screenModel.getFeedBackButton().getTitle());
            // The bitwise OR adds the underline while keeping the paint flags already set.
            feedBackScreenLink.setPaintFlags(feedBackScreenLink.getPaintFlags() | Paint
                    .UNDERLINE_TEXT_FLAG);

            feedBackScreenLink.setOnClickListener(view -> {
                // A click does nothing when the feedback button carries no request info.
                if (screenModel.getFeedBackButton().getRequestInfo() != null) {
                    accountsPresenter.submitMapRequestDefault(screenModel.getFeedBackButton(), screenModel
                            .getFeedBackButton().getRequestInfo());
                }
            });
            feedBackScreenLink.setVisibility(View.VISIBLE);
        } else {
            feedBackScreenLink.setVisibility(View.GONE);
        }
    }

    @Override
    public String getTitle() {
        return screenModel.getPageTitle();
    }

    @Override
    protected void initialiseView(View view) {
        Utility.hideSoftKeyboard(getActivity());
        setHeaderFooter(screenModel);
        // Shows the Google Play dialog only when the flag equals "Y" ignoring case, so "y" also
        // qualifies. An empty flag or any other value falls back to the in-app dialog, which uses
        // the injected preferences.
        if (!TextUtils.isEmpty(VESMobile.getInstance().getAndroidNewRating()) && VESMobile
                .getInstance().getAndroidNewRating().equalsIgnoreCase("Y")) {
            showGooglePlayRatingDialog();
        } else {
            showAppRatingDialog(true, sharedPreferences);
        }
        setFeedBackScreenLinkData();
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.change_wireless_number_acknowledgement_fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable(EXTRA_PARAM);
        }
    }

    /**
     * Delivered only while registered, from onStart to onStop. It pops the back stack down to and
     * including the "lineListScreen" entry, removes any sticky LineListModel so it is not
     * delivered again, then posts the screen-switch event built from the model.
     */
    @Subscribe(sticky = false)
    public void navigateBackToLineDetails(LineListModel model) {
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStackImmediate("lineListScreen", FragmentManager
                    .POP_BACK_STACK_INCLUSIVE);
        }
        eventBus.removeStickyEvent(LineListModel.class);
        eventBus.post(model.buildScreenSwitcherEvent());
    }

    /**
     * The view binding calls this from cwnNavigateToLineDetails. It sends the primary button with
     * its request info, so the model must have a primary button.
     */
    @OnClick
    public void navigateToActionList() {
        accountsPresenter.submitMapWithDefaultHandler(screenModel.getPrimaryButton(), screenModel
                .getPrimaryButton().getRequestInfo());
    }

    @Override
    public void onResume() {
        super.onResume();
        setDataOnUi();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checking isRegistered first avoids the exception EventBus throws when the same
        // subscriber is registered twice.
        if (!eventBus.isRegistered(this))
            eventBus.register(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering in onStop means events posted while the screen is stopped never reach
        // navigateBackToLineDetails.
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);
    }
}
