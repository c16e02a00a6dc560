/*
 * Shows the locked-out screen from a LockedOutModel: the user id with its label and a lock message
 * title and subtitle. The right button sends a session request built from the model's primary
 * button, user id and session value. The left button returns to the "regSimpLoginScreen" entry on
 * the back stack. LockedOutFragment_MembersInjector sets the presenter, and
 * LockedOutFragment_ViewBinding binds the views and clicks.
 */
package com.fenlato.ui.launcher;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import analytics.BaseLibUtil;

import app.launcher.presenter.LauncherPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.launcher.LockedOutModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;

public class LockedOutFragment extends AppHeaderFooterFragment {

    private LockedOutModel screenModel;
    @BindView MVBTextView label;
    @BindView MVBTextView userName;
    @BindView MVBTextView lockedMsgTitle;
    @BindView MVBTextView lockedMsgSubTitle;
    LauncherPresenter presenter;

    /**
     * Accepts any BaseModel, but loadFragmentArguments reads it back as a LockedOutModel, so
     * callers must pass that type.
     */
    public static LockedOutFragment newInstance(BaseModel screenModel) {
        Bundle args = new Bundle();
        LockedOutFragment fragment = new LockedOutFragment();
        args.putParcelable("extra_params", screenModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.locked_out;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectLockedOutFragment(this);
    }

    @Override
    protected void loadFragmentArguments() {
        screenModel = getArguments().getParcelable("extra_params");
    }

    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(screenModel);
        // An empty sub-header is hidden instead of leaving a blank line.
        if (TextUtils.isEmpty(screenModel.getSubHeader())) {
            subHeader.setVisibility(View.GONE);
        }
        label.setText(screenModel.getLabelUserId());
        userName.setText(screenModel.getUserId());
        lockedMsgTitle.setText(screenModel.getLockedMsgTitle());
        lockedMsgSubTitle.setText(screenModel.getLockedMsgSubTitle());
        secondaryButton.setSecondary(true);
        // The primary button is enabled only when shouldButtonEnable accepts the model's primary
        // button; otherwise it keeps the state set during header and footer setup.
        if (shouldButtonEnable(screenModel.getPrimaryButton())) {
            primaryButton.setEnabled(true);
        }
        String newRelicMetricsVariable = LockedOutFragment.this.getClass().getSimpleName();
        BaseLibUtil.reportNewRelicMetrics(newRelicMetricsVariable);
    }

    @OnClick
    public void onResetPwdClicked() {
        presenter.sendSessionRequest(screenModel.getPrimaryButton(), screenModel.getUserId(),
                screenModel.getjSession()
        );
    }

    @OnClick
    public void onDiffUserClicked() {

        // Scans upward from the bottom entry and stops at the first whose name matches, ignoring
        // case. Flag 0 pops only the entries above it, leaving that entry on top. If no entry
        // matches, nothing happens.
        for (int i = 0; i < getFragmentManager().getBackStackEntryCount(); i++) {
            FragmentManager.BackStackEntry entry = getFragmentManager().getBackStackEntryAt(i);
            if (entry != null) {
                if (entry.getName().equalsIgnoreCase("regSimpLoginScreen")) {
                    getFragmentManager().popBackStack("regSimpLoginScreen", 0);
                    break;
                }
            }
        }
    }
}
