/*
 * Upgrade prompt screen that reads an UpgradeFragmentModel from its arguments and fills the
 * header, both message texts and two buttons from it, then routes the clicks.
 * loadFragmentArguments must run before initialiseView, because every view step dereferences
 * screenModel. The primary button opens the model's resource URL within this app and falls back to
 * the store page for the package. The secondary button hands its URL to the presenter, and either
 * button goes back when its URL is empty. A "SSLPinning" status message keeps the default message
 * size and hides the header divider.
 */
package com.fenlato.ui.launcher;

import com.fenlato.R;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.launcher.UpgradeFragmentModel;
import com.fenlato.ui.common.HeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import analytics.BaseLibUtil;

import app.launcher.presenter.ActionRequestPresenter;

import app.resourceids.LayoutIds;

public class UpgradeFragment extends HeaderFooterFragment {
    private static final String TAG = UpgradeFragment.class.getSimpleName();

    @BindView(R.id.upgrade_message)
    MVBTextView upgradeMessage;
    @BindView(R.id.upgrade_message1)
    MVBTextView upgradeMessage1;
    @BindView(R.id.header_devider_line)
    View headerDeviderLine;

    private Typeface typeFace55Roman;
    private UpgradeFragmentModel screenModel;

    /**
     * Package-private so UpgradeFragment_MembersInjector can set it; only onLaterClicked uses it.
     */
    ActionRequestPresenter presenter;

    public UpgradeFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayout() {
        return LayoutIds.fragment_upgrade;
    }

    @Override
    protected void injectForDI() {
        getBaseLibComponent().inject(this);

    }

    public static UpgradeFragment newInstance(BaseModel model) {
        UpgradeFragment upgradeFragment = new UpgradeFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        upgradeFragment.setArguments(args);
        return upgradeFragment;
    }


    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            // screenModel stays null when no arguments were set.
            screenModel = getArguments().getParcelable("extra_params");
        }
    }


    @Override
    protected void initialiseView(View view) {

        setHeaderFooter(screenModel);
        // Hidden after setHeaderFooter has run; the model's sub-header text is shown in
        // upgradeMessage instead.
        subHeader.setVisibility(View.GONE);

        // The typeface must be loaded before setTypeFaces applies it; setDataOnUI, which runs in
        // between, does not use it.
        initialiseTypeFace();
        setFontSize();
        setDataOnUI();
        setTypeFaces();

        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    private void setFontSize() {
        // Example: the status "SSLPinning" keeps the layout's text size, while an empty or any
        // other status sets 25sp.
        if (TextUtils.isEmpty(screenModel.getStatusMsg()) || !"SSLPinning".equals(screenModel.getStatusMsg())){
            upgradeMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
        }
    }

    @Override
    protected void initialiseTypeFace() {
        typeFace55Roman = Utility.getTypeFaceNHaasRg65(getActivity());
    }

    @Override
    protected void setTypeFaces() {
        upgradeMessage.setTypeface(typeFace55Roman);
        upgradeMessage1.setTypeface(typeFace55Roman);
    }

    private void setDataOnUI() {
        if (!TextUtils.isEmpty(screenModel.getSubHeader())) {
            // The sub-header is parsed as HTML; an empty or null value clears the message.
            upgradeMessage.setText(Html.fromHtml(screenModel.getSubHeader()));
        } else {
            upgradeMessage.setText("");
        }

        primaryButton.setEnabled(true);

        // Each button is shown only when the model carries it; the click handlers read these
        // button models directly.
        if (screenModel.getSecondaryButton() == null) {
            secondaryButton.setVisibility(View.GONE);
        } else {
            secondaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setEnabled(true);
            secondaryButton.setClickable(true);
            secondaryButton.setSecondary(true);
        }

        if (screenModel.getPrimaryButton() == null) {
            primaryButton.setVisibility(View.GONE);
        } else {
            primaryButton.setVisibility(View.VISIBLE);
        }
        // The divider changes only when a status message exists; with none, the layout's default
        // is kept.
        if (!TextUtils.isEmpty(screenModel.getStatusMsg())) {
            if (!TextUtils.isEmpty(screenModel.getStatusMsg()) && "SSLPinning".equals(screenModel.getStatusMsg()))
                headerDeviderLine.setVisibility(View.GONE);
            else
                headerDeviderLine.setVisibility(View.VISIBLE);
        }
        // The second message is shown only when it has text, so an empty subtitle leaves no gap.
        if (!TextUtils.isEmpty(screenModel.getUiSubTitle1())) {
            upgradeMessage1.setText(screenModel.getUiSubTitle1());
            upgradeMessage1.setVisibility(View.VISIBLE);
        } else {
            upgradeMessage1.setVisibility(View.GONE);
        }
    }

    @OnClick
    public void onUpgradeNowClicked() {
        String appPackageName = getActivity().getApplicationContext().getPackageName();
        if (!TextUtils.isEmpty(screenModel.getPrimaryButton().getResourceUrl())) {
            try {
                Logger.d(TAG, "Resource url: " + screenModel.getPrimaryButton().getResourceUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(screenModel.getPrimaryButton().getResourceUrl()));
                // setPackage limits resolution to this app, so if none of its activities handles
                // the URL, ActivityNotFoundException leads to the store fallback.
                intent.setPackage(appPackageName);
                startActivity(intent);
            } catch (android.content.ActivityNotFoundException anfe) {
                Logger.d(TAG, anfe.getMessage());
                try {
                    // The fallback has no package restriction; if nothing handles it either, the
                    // error is logged and reported as a crash.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                } catch (android.content.ActivityNotFoundException anfe2) {
                    Logger.d(TAG, anfe2.getMessage());
                    Utility.logCrashInNewRelic(anfe2);
                }
            }
        } else {
            // An empty URL simply goes back.
            getActivity().onBackPressed();
        }
    }

    @OnClick
    public void onLaterClicked() {
        // A non-empty URL is loaded through the presenter; an empty one goes back.
        if (!TextUtils.isEmpty(screenModel.getSecondaryButton().getResourceUrl())) {
            presenter.requestResourceUrl(screenModel.getSecondaryButton().getResourceUrl());
        } else {
            getActivity().onBackPressed();
        }
    }
}
