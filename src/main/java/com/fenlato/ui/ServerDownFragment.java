/*
 * Shows a full-screen error page. Header and sub-header text come from a ServerDownModel passed in
 * the arguments, with fixed English fallbacks, and the footer is built from the same model. While
 * resumed, the fragment hides the container activity's action bar and shows it again on pause. The
 * primary button closes every activity in the task and ends the process.
 */
package com.fenlato.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.data.common.ServerDownModel;
import com.fenlato.ui.common.HeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.ContainerBaseActivity;

import text.StringUtils;

import app.resourceids.LayoutIds;
import app.resourceids.ViewIds;

/**
 * Used to show the Server Down Screen
 */
public class ServerDownFragment extends HeaderFooterFragment {

    @BindView(ViewIds.header) MVBTextView header;
    @BindView(ViewIds.subHeader) MVBTextView subHeader;
    private ServerDownModel screenModel;

    /**
     * Same as passExtraParams: the model is stored under EXTRA_PARAMS and read back in
     * loadFragmentArguments during onCreate.
     */
    public static ServerDownFragment newInstance(ServerDownModel screenBaseModel) {
        ServerDownFragment serverDownFragment = new ServerDownFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_PARAMS, screenBaseModel);
        serverDownFragment.setArguments(args);
        return serverDownFragment;
    }

    @Override protected int getLayout() {
        return LayoutIds.serverDown;
    }


    @Override protected void initialiseView(View rootView) {
        // The header falls back to "Error" when the model's header is empty.
        header.setText(StringUtils.isNotEmpty(screenModel.getHeader()) ? screenModel.getHeader() : "Error");
        // With a header present, an empty sub-header stays blank; only without a header does an
        // empty sub-header get the generic retry message. For example, header "Down" with no
        // sub-header gives a blank line, while no header and no sub-header give "Error" plus the
        // retry message.
        if (StringUtils.isNotEmpty(screenModel.getHeader())) {
            if (!StringUtils.isEmpty(screenModel.getSubHeader())) {
                subHeader.setText(StringUtils.isNotEmpty(screenModel.getSubHeader()) ? screenModel.getSubHeader() : "Unable to process your request right now. Please try again later.");
            } else {
                subHeader.setText("");
            }
        } else {
            subHeader.setText(StringUtils.isNotEmpty(screenModel.getSubHeader()) ? screenModel.getSubHeader() : "Unable to process your request right now. Please try again later.");
        }

        setupFooter(screenModel);
        // Re-enabled after setupFooter; skipped when no primary button exists.
        if (primaryButton != null) {
            primaryButton.setEnabled(true);
        }

    }

    @Override protected void injectForDI() {
        getBaseLibComponent().inject(this);
    }

    @Override protected void loadFragmentArguments() {
        screenModel = getArguments().getParcelable(EXTRA_PARAMS);
    }

    @Override public String getTitle() {
        if (screenModel != null) {
            return screenModel.getScreenTitle();
        } else {
            return null;
        }
    }

    @Override public void onResume() {
        super.onResume();
        // Paired with onPause, which shows the action bar again when the page leaves the
        // foreground.
        if (getActivity() instanceof ContainerBaseActivity) {
            ((ContainerBaseActivity) getActivity()).getSupportActionBar().hide();
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override public void onPause() {
        super.onPause();
        if (getActivity() instanceof ContainerBaseActivity) {
            ((ContainerBaseActivity) getActivity()).getSupportActionBar().show();
            getActivity().invalidateOptionsMenu();
        }
    }

    /**
     * Finishes this activity and all those below it in the task, then exits the process with
     * status 0.
     */
    @OnClick(ViewIds.primaryButton) void onPrimaryButtonClicked() {
        getActivity().finishAffinity();
        System.exit(0);
    }
}
