/*
 * Shows an ErrorModel passed through fragment arguments as a header, an HTML sub-header and, in
 * debug builds only, diagnostic text built from the error code, message, session id and response
 * info. The primary button either posts a session-timeout event, pops a back stack or sends the
 * button's request through the presenter. A primary button whose resource id matches the
 * tab-navigate text is hidden, and the action bar is left alone for it. Otherwise the action bar
 * is hidden while the fragment is resumed and shown again on pause. The fragment is registered on
 * the event bus only between onStart and onStop.
 */
package com.fenlato.ui;

import com.fenlato.R;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.data.common.ErrorModel;
import com.fenlato.ui.common.HeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.ContainerBaseActivity;
import com.fenlato.ui.util.Logger;

import analytics.BaseLibUtil;
import app.BaseLibBuildConfig;
import app.event.SessionTimeoutModel;
import app.launcher.presenter.ActionRequestPresenter;
import app.resourceids.LayoutIds;

import eventbus.AppEventBus;

import java.util.List;

import util.StringUtils;

public class ErrorFragment extends HeaderFooterFragment {

    private static final String TAG = ErrorFragment.class.getSimpleName();

    /**
     * initialiseView, onPause and onResume compare this text to the button's resource id ignoring
     * case. The click handler instead checks whether the resource id contains it.
     */
    private static String strTabNavigate = "Tab Navigate back";

    /**
     * Package-private so that ErrorFragment_MembersInjector can assign it. The same holds for
     * eventBus and baseLibBuildConfig.
     */
    ActionRequestPresenter loginPresenter;

    AppEventBus eventBus;

    BaseLibBuildConfig baseLibBuildConfig;

    /**
     * Assigned by ErrorFragment_ViewBinding and set back to null when it unbinds.
     */
    @BindView(R.id.header)
    MVBTextView header;

    @BindView(R.id.subHeader)
    MVBTextView subHeader;
    @BindView(R.id.errormessage)
    MVBTextView errormessage;
    @BindView(R.id.errordescription)
    MVBTextView errordescription;
    /**
     * Rebuilt from scratch in initialiseView before use, so text from an earlier pass does not
     * carry over.
     */
    String errorMsg = "", descriptionMsg = "";
    private ErrorModel screenModel;

    /**
     * The model is stored under "extra_params", the key loadFragmentArguments reads. The two keys
     * must stay equal or screenModel ends up null.
     */
    public static ErrorFragment newInstance(ErrorModel errorModel) {
        ErrorFragment fragment = new ErrorFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", errorModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return LayoutIds.errorLayout;
    }

    @Override
    public String getTitle() {
        // Returns null until loadFragmentArguments has set screenModel.
        if (screenModel != null)
            return screenModel.getScreenTitle();
        return null;
    }

    @Override
    protected void initialiseView(View view) {
        // screenModel is used here without a null check, so loadFragmentArguments must already
        // have run. An empty header shows "Error".
        header.setText(StringUtils.isNotEmpty(screenModel.getHeader()) ? screenModel.getHeader() : "Error");
        // With a header present, an empty sub-header is cleared rather than replaced. Without a
        // header, the generic fallback text is shown. For example, header "Oops" with sub-header
        // "" shows nothing under it, while header "" with sub-header "" shows the fallback
        // sentence.
        if (StringUtils.isNotEmpty(screenModel.getHeader())) {
            if (!StringUtils.isEmpty(screenModel.getSubHeader())) {
                // Html.fromHtml takes a flags argument from API 24 (N) on. Older devices use the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    subHeader.setText(Html.fromHtml(StringUtils.isNotEmpty(screenModel.getSubHeader()) ? screenModel.getSubHeader() : "Unable to process your request right now. Please try again later.", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    subHeader.setText(Html.fromHtml(StringUtils.isNotEmpty(screenModel.getSubHeader()) ? screenModel.getSubHeader() : "Unable to process your request right now. Please try again later."));
                }
                // Needed for links inside the HTML sub-header to respond to taps.
                subHeader.setMovementMethod(LinkMovementMethod.getInstance());
                // Diagnostic fields are filled only when the build type is "debug" and a header is
                // present. They stay at their layout visibility otherwise.
                if ("debug".equalsIgnoreCase(baseLibBuildConfig.getBuildType())) {
                    if (!StringUtils.isEmpty(screenModel.getErrorMessage()) || !StringUtils.isEmpty(screenModel.getErrorCode())) {

                        errormessage.setVisibility(View.VISIBLE);
                        errorMsg = "";
                        if (!StringUtils.isEmpty(screenModel.getErrorCode())) {
                            // Example: code "E1", message "fail" and session "abc" give
                            // "ErrorCode: E1\nErrorMsg: fail\n\n SessionId:  abc\n".
                            errorMsg = "ErrorCode: " + screenModel.getErrorCode() + "\n";
                        }

                        if (!StringUtils.isEmpty(screenModel.getErrorMessage())) {
                            errorMsg += "ErrorMsg: " + screenModel.getErrorMessage();
                        }

                        if (!StringUtils.isEmpty(screenModel.getJsessionIdMobileApp())) {
                            errorMsg += "\n\n SessionId:  " + screenModel.getJsessionIdMobileApp() + "\n";
                        }

                        errormessage.setText(errorMsg);
                        if (!StringUtils.isEmpty(screenModel.getErrorDescription())) {
                            errordescription.setVisibility(View.VISIBLE);
                            descriptionMsg = "Description: \n" + screenModel.getErrorDescription() + "\n";
                            errordescription.setText(descriptionMsg);
                        }

                    } else if (screenModel.getResponseInfo() != null) {
                        // Reached only when both error code and error message are empty. In that
                        // case both diagnostic views show the raw ResponseInfo code, source id,
                        // system message and session id.
                        errormessage.setVisibility(View.VISIBLE);
                        errordescription.setVisibility(View.VISIBLE);
                        descriptionMsg = "";
                        if (!TextUtils.isEmpty(screenModel.getjSession())) {
                            descriptionMsg = "Sessionid : " + screenModel.getjSession() + "\n";
                        }
                        descriptionMsg += "ResponseInfo.sysmsg: " + screenModel.getResponseInfo().getSysMessage();
                        errormessage.setText("ResponseInfo.Code: " + screenModel.getResponseInfo().getCode() + "\n" +
                                "ResponseInfo.srcId: " + screenModel.getResponseInfo().getSrcId());
                        errordescription.setText(descriptionMsg);

                    }
                }
            } else {
                subHeader.setText("");
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                subHeader.setText(Html.fromHtml(StringUtils.isNotEmpty(screenModel.getSubHeader()) ? screenModel.getSubHeader() : "Unable to process your request right now. Please try again later.", Html.FROM_HTML_MODE_LEGACY));
            } else {
                subHeader.setText(Html.fromHtml(StringUtils.isNotEmpty(screenModel.getSubHeader()) ? screenModel.getSubHeader() : "Unable to process your request right now. Please try again later."));
            }
            subHeader.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Runs before the primaryButton checks below because the footer setup is where that button
        // is prepared. It is re-enabled here and then hidden if its resource id is the
        // tab-navigate text.
        setupFooter(screenModel);
        if (primaryButton != null) {
            primaryButton.setEnabled(true);
        }
        if (screenModel.getPrimaryButton() != null && !TextUtils.isEmpty(screenModel.getPrimaryButton().getResourceId()) && screenModel.getPrimaryButton().getResourceId().equalsIgnoreCase(strTabNavigate)) {
            if (primaryButton != null) {
                primaryButton.setVisibility(View.GONE);
            }

        }
        // Reports a New Relic metric named after this class each time the view is initialised.
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        // Fills loginPresenter, eventBus and baseLibBuildConfig. These must be set before onStart
        // and initialiseView dereference them.
        getBaseLibComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // getArguments() is null for an instance not made through newInstance, and this line would
        // then throw.
        screenModel = getArguments().getParcelable("extra_params");

    }

    @Override
    public void onPause() {
        super.onPause();
        // Counterpart to onResume, which hides the action bar. It is shown again on pause under
        // the same condition, so the bar is not left hidden for the next screen.
        if (getActivity() instanceof ContainerBaseActivity && (screenModel.getPrimaryButton() == null || TextUtils
                .isEmpty(screenModel.getPrimaryButton().getResourceId()) || !strTabNavigate
                .equalsIgnoreCase(screenModel.getPrimaryButton().getResourceId()))) {
            ((ContainerBaseActivity) getActivity()).getSupportActionBar().show();
        }
    }

    @OnClick
    void onPrimaryButtonClicked() {
        // Any exception in the routing below is logged, and the click does nothing further.
        try {
            // Branch order: a root action posts SessionTimeoutModel first. Next comes a
            // tab-navigate id, then a button without a resource URL, which just goes back. Only a
            // button with a URL reaches the presenter.
            if (screenModel.getPrimaryButton().isRootAction()) {
                Logger.d(TAG,"is new flow :true");
                eventBus.post(new SessionTimeoutModel());
            } else if (screenModel.getPrimaryButton() != null && screenModel.getPrimaryButton().getResourceId() != null &&
                    screenModel.getPrimaryButton().getResourceId().contains(strTabNavigate)) {
                List<Fragment> fragmentList = getFragmentManager().getFragments();
                // Takes the last fragment in this manager's list. If it is nested, its parent's
                // manager is popped so the enclosing screen goes back instead of only the child.
                Fragment lastFragment = getFragmentManager().getFragments().get(fragmentList.size() - 1);
                Fragment parentFrag = lastFragment.getParentFragment();
                if (parentFrag != null) {
                    parentFrag.getFragmentManager().popBackStack();
                } else {
                    getFragmentManager().popBackStack();
                }
            } else if (StringUtils.isEmpty(screenModel.getPrimaryButton().getResourceUrl())) {
                getFragmentManager().popBackStack();
            } else {
                loginPresenter.requestWithRequestInfo(screenModel.getPrimaryButton());
            }
        } catch (Exception e) {
            Logger.e(TAG, e.toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof ContainerBaseActivity && (screenModel.getPrimaryButton() == null || TextUtils
                .isEmpty(screenModel.getPrimaryButton().getResourceId()) || !strTabNavigate
                .equalsIgnoreCase(screenModel.getPrimaryButton().getResourceId()))) {
            // Hides the bar only if it is currently showing. The condition mirrors onPause.
            if (((ContainerBaseActivity) getActivity()).getSupportActionBar().isShowing()) {
                ((ContainerBaseActivity) getActivity()).getSupportActionBar().hide();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Asks the activity to rebuild its options menu for this screen. onStop does the same when
        // leaving it.
        getActivity().invalidateOptionsMenu();

        // The isRegistered guard prevents a second registration if onStart runs again without a
        // matching onStop.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        getActivity().invalidateOptionsMenu();

        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }
}
