/*
 * Shows the confirmation screen after a feature change. It displays texts from the
 * ARFResponseScreenModel read from "extra_params", offers a primary button whose action goes to
 * ActionDispatcher, and shows a rating prompt chosen by a remote flag. While started, the fragment
 * is registered on the event bus. Two subscribers then navigate back, either to the line details
 * screen or to the lines list, by popping the back stack and posting a screen switch event.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.presenter.arf.CyraLinPresenter;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.line_list_tab.LineListModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details_landing.LineDetailsLandingModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.add_or_remove_features.ARFResponseScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import app.dispatch.actions.ActionDispatcher;

import javax.inject.Inject;

import eventbus.EventBus;
import eventbus.Subscribe;

public class ARFResponseScreenFragment extends AppHeaderFooterFragment {

    private static final String TAG = ARFResponseScreenFragment.class.getSimpleName();
    @BindView(R.id.header)
    MVBTextView header;
    @BindView(R.id.mvbTvUpdateStatus)
    MVBTextView mvbTvUpdateStatus;
    @BindView(R.id.mvbTvConfirmationLabel)
    MVBTextView mvbTvConfirmationLabel;
    @BindView(R.id.mvbTvConfirmationValue)
    MVBTextView mvbTvConfirmationValue;
    @BindView(R.id.lblTxtConfEmail)
    MVBTextView lblTxtConfEmail;
    @BindView(R.id.displayTxtConfEmail)
    MVBTextView displayTxtConfEmail;

    private ARFResponseScreenModel screenModel;
    @Inject
    EventBus eventBus;
    @Inject
    CyraLinPresenter transactionsPresenter;
    @Inject
    ActionDispatcher accountsPresenter;
    @Inject
    SharedPreferences sharedPreferences;

    public static ARFResponseScreenFragment newInstance(BaseModel model) {
        ARFResponseScreenFragment fragment = new ARFResponseScreenFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", model);
        fragment.setArguments(bundle);
        return fragment;

    }

    /**
     * Fills the six labels from the model, sets the header and footer, and enables the inherited
     * primaryButton, which this class does not declare.
     */
    private void setDataOnUi() {

        header.setText(screenModel.getHeader());
        mvbTvUpdateStatus.setText(screenModel.getSuccessMessage());
        mvbTvConfirmationLabel.setText(screenModel.getConfmLbl());
        mvbTvConfirmationValue.setText(screenModel.getConfirmationNo());
        lblTxtConfEmail.setText(screenModel.getConfirmationEmailLbl());
        displayTxtConfEmail.setText(screenModel.getConfirmationEmail());
        setHeaderFooter(screenModel);
        primaryButton.setEnabled(true);
    }

    @Override
    protected int getLayout() {
        return R.layout.arf_response_fragment;
    }

    @OnClick({R.id.primaryButton})
    public void buttonClick() {
        // The primary button supplies both the action and its request info, so it must be
        // non-null.
        accountsPresenter.submitMapWithDefaultHandler(screenModel.getPrimaryButton(),screenModel.getPrimaryButton().getRequestInfo() );
    }

    @Override
    public String getTitle() {
        return screenModel.getHeaderTitle();
    }

    @Override
    protected void initialiseView(View view) {
        Utility.hideSoftKeyboard(getActivity());

        setDataOnUi();
        // A flag of "Y", in any case, selects the Google Play rating dialog. A null, empty or
        // other value falls back to the in-app rating dialog, which is given sharedPreferences.
        if (!TextUtils.isEmpty(VESMobile.getInstance().getAndroidNewRating())
                && VESMobile.getInstance().getAndroidNewRating().equalsIgnoreCase("Y")) {
            showGooglePlayRatingDialog();

        } else {
            showAppRatingDialog(true, sharedPreferences);
        }
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    /**
     * Non-sticky, so it only receives models posted while the fragment is registered.
     */
    @Subscribe(sticky = false)
    public void navigateBackToLineDetails(LineDetailsLandingModel lineDetailsLandingModel) {
        FragmentManager fragmentManager = getFragmentManager();
        // Flag 1 is POP_BACK_STACK_INCLUSIVE, so the "lineDetailLanding" entry is popped together
        // with everything above it. The switch event is posted only after the pop.
        fragmentManager.popBackStackImmediate("lineDetailLanding", 1);
        eventBus.post(lineDetailsLandingModel.buildScreenSwitcherEvent());
    }

    /**
     * Sticky, so when the fragment registers in onStart it also receives the last LineListModel
     * posted earlier.
     */
    @Subscribe(sticky = true)
    public void navigateBackToLinesList(LineListModel lineListModel) {
        Logger.d(TAG, " feed card flag :" + lineListModel.getCuiFeedCard());
        // Only a feed-card flag of "Y", in any case, pops back to and including "lineListScreen";
        // for any other value the switch event is posted without popping.
        if (!TextUtils.isEmpty(lineListModel.getCuiFeedCard()) && "Y".equalsIgnoreCase(lineListModel.getCuiFeedCard())) {
            FragmentManager fragmentManager = getFragmentManager();
            fragmentManager.popBackStackImmediate("lineListScreen", 1);
            Logger.d(TAG, "popped FragmentLineList fragment");
        }
        eventBus.post(lineListModel.buildScreenSwitcherEvent());
    }

    @Override
    protected void injectForDI() {

        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            screenModel = bundle.getParcelable("extra_params");
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so both subscribers run only while the
        // screen is started.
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

}
