/*
 * Lets the user pick a device to receive a one-time passcode during password recovery, or shows a
 * no-devices message when the model hides the options. newInstance packs the model into the
 * arguments, and loadFragmentArguments unpacks it together with its row list. initialiseView then
 * fills the header, the list and the optional know-more link. The adapter reports selection
 * changes through updateOtpDevicesButton, which toggles the right button, and the chosen row
 * becomes a WirelessAccountInfo passed to the presenter. selectedPosition stays on the fragment
 * across view rebuilds, so a choice made before opening know-more is restored.
 */
package com.fenlato.ui.forgotpassword;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.forgotpassword.OneTimePassCodeOptionsModel;
import com.fenlato.data.forgotpassword.OtpDeliveryOptionsRow;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Utility;

import util.ListUtils;

import java.util.ArrayList;
import java.util.List;

import app.registration.WirelessAccountInfo;
import analytics.BaseLibUtil;
import eventbus.EventBus;
import forgotpassword.ForgotPasswordPresenter;

public class OneTimePasscodeOptionsFragment extends AppHeaderFooterFragment implements OtpDeliveryOptionsAdapter.EnableButtonUpdated {
    @BindView(R.id.noteToUser)
    MVBTextView noteToUser;

    @BindView(R.id.noOtpDevicesLayout)
    LinearLayout noOtpDevicesLayout;

    @BindView(R.id.text_notOtp)
    MVBTextView textNotOtp;

    @BindView(R.id.otpDevicesListView)
    RecyclerView otpDevicesListView;

    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;

    EventBus eventBus;

    LauncherActivity activity;
    private OneTimePassCodeOptionsModel oneTimePassCodeOptionsModel;
    /**
     * Holds the remembered adapter selection, where -1 means none; setDataOnUI restores it into a
     * new adapter.
     */
    private int selectedPosition = -1;
    /**
     * Starts empty, so the adapter gets a non-null list when no arguments were supplied.
     */
    private List<OtpDeliveryOptionsRow> otpDeliveryOptionsRowList = new ArrayList<>();
    OtpDeliveryOptionsAdapter otpDeliveryOptionsAdapter;

    ForgotPasswordPresenter forgotPasswordPresenter;

    @Override
    protected int getLayout() {
        return R.layout.idm_fp_one_time_passcode_layout;
    }

    public static OneTimePasscodeOptionsFragment newInstance(BaseModel model) {
        OneTimePasscodeOptionsFragment instance = new OneTimePasscodeOptionsFragment();
        Bundle args = new Bundle();
        // The model is stored under the "extra_params" key that loadFragmentArguments reads back
        // as a OneTimePassCodeOptionsModel, so it must be of that type.
        args.putParcelable("extra_params", model);
        instance.setArguments(args);
        return instance;
    }

    @Override
    protected void loadFragmentArguments() {
        final Bundle args = this.getArguments();
        if (args != null) {
            // The model is read only when arguments exist, and getTitle and the view setup
            // dereference it without a check, so arguments must be set before those run.
            oneTimePassCodeOptionsModel = args.getParcelable("extra_params");
            otpDeliveryOptionsRowList = oneTimePassCodeOptionsModel.getOtpDeliveryOptionsRowList();
        }
    }

    @Override
    public String getTitle() {
        return oneTimePassCodeOptionsModel.getScreenTitle();
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }


    @Override
    protected void initialiseView(View view) {
        // The keyboard is hidden only when the host is a LauncherActivity; otherwise activity
        // stays null.
        if (getActivity() instanceof LauncherActivity){
            activity = (LauncherActivity) getActivity();
            Utility.hideSoftKeyboard(activity);
        }
        setHeaderFooter(oneTimePassCodeOptionsModel);
        setDataOnUI();
        setKnowMore();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @OnClick({R.id.rightButton, R.id.leftButton})
    public void onButtonsClicked(final View view) {
        switch (view.getId()) {
            case R.id.rightButton:
                rightButtonClickAction();
                break;
            case R.id.leftButton:
                getActivity().onBackPressed();
                break;
            default:
                break;
        }
    }

    private void rightButtonClickAction() {
        try {
            // Two cases lead to the pop: there are no delivery rows at all, or an adapter exists
            // with nothing chosen. Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the
            // named entry is removed as well. When options are hidden no adapter is ever built, so
            // a non-empty list goes on to the else branch.
            if (ListUtils.isEmpty(oneTimePassCodeOptionsModel.getOtpDeliveryOptionsRowList()) || (otpDeliveryOptionsAdapter != null && otpDeliveryOptionsAdapter.getSelectedPosition() == -1)) {
                // nothing selected: pop back to the "regSimpLoginScreen" back stack entry
                getFragmentManager().popBackStack("regSimpLoginScreen", 1);
                // Runs the pop at once, so the back stack has settled before this method returns.
                getFragmentManager().executePendingTransactions();
            } else {
                if (oneTimePassCodeOptionsModel.getIsdeliveryOptionsvisible()) {
                    // The selection is saved so a rebuilt view can restore it, and the same index
                    // picks the row to submit. For example, choosing the second row gives index 1,
                    // so row 1's device id and display string are sent.
                    selectedPosition = otpDeliveryOptionsAdapter.getSelectedPosition();

                    WirelessAccountInfo accountInfo = new WirelessAccountInfo();
                    accountInfo.setId(oneTimePassCodeOptionsModel.getOtpDeliveryOptionsRowList().get(otpDeliveryOptionsAdapter.getSelectedPosition()).getOtpDeviceid());
                    accountInfo.setDisplayString(oneTimePassCodeOptionsModel.getOtpDeliveryOptionsRowList().get(otpDeliveryOptionsAdapter.getSelectedPosition()).getOtpDisplayString());
                    accountInfo.setJsessionId(oneTimePassCodeOptionsModel.getjSession());
                    accountInfo.setUserId(oneTimePassCodeOptionsModel.getUserId());
                    // The model's primary button is passed along with the account info, which also
                    // carries the model's session id and user id.
                    forgotPasswordPresenter.submitDeliveryOption(oneTimePassCodeOptionsModel.getPrimaryButton(), accountInfo);
                } else {
                    getActivity().onBackPressed();
                }
            }
        } catch (Exception e) {
            // Any exception thrown in this handler is logged and swallowed, so the tap then does
            // nothing further.
            Utility.logCrashInNewRelic(e);
        }
    }

    private void setDataOnUI() {
        // When options are visible, the adapter is built over the row list with this fragment as
        // its button callback.
        if (oneTimePassCodeOptionsModel.getIsdeliveryOptionsvisible()) {
            noteToUser.setText(oneTimePassCodeOptionsModel.getUiSubTitle1());
            otpDeliveryOptionsAdapter = new OtpDeliveryOptionsAdapter(otpDeliveryOptionsRowList, this);
            otpDevicesListView.setHasFixedSize(true);
            LinearLayoutManager lm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            otpDevicesListView.setLayoutManager(lm);
            otpDevicesListView.setAdapter(otpDeliveryOptionsAdapter);

            // Restores a selection saved by an earlier right-button or know-more tap. The button
            // is enabled here directly rather than waiting for the adapter to report a selection.
            if (selectedPosition != -1) {
                otpDeliveryOptionsAdapter.setSelectedPosition(selectedPosition);
                otpDeliveryOptionsAdapter.notifyDataSetChanged();
                rightButton.setEnabled(true);
            }
        } else {
            // When options are hidden, the note and the list are hidden and the no-passcode layout
            // shows the model's message instead.
            noteToUser.setVisibility(View.GONE);
            otpDevicesListView.setVisibility(View.GONE);
            noOtpDevicesLayout.setVisibility(View.VISIBLE);
            textNotOtp.setText(oneTimePassCodeOptionsModel.getNoOtpMessage());
        }
    }

    private void setKnowMore() {
        // Builds the know-more text only when the model allows it: the optional sub-header, a
        // newline and a space, then the link title, with only the title clickable. For example,
        // sub-header "Help" and title "Learn" give "Help\n Learn", with the span covering offsets
        // 6 to 11.
        if(oneTimePassCodeOptionsModel.isKnowMoreAvaialble()){
            SpannableString knowMoreLink;
            String subHeader = oneTimePassCodeOptionsModel.getSubHeader();
            if (!TextUtils.isEmpty(subHeader)) {
                subHeader = subHeader + "\n ";
                knowMoreLink = new SpannableString(subHeader + oneTimePassCodeOptionsModel.getKnowMoreScreen().getLinkTitle());
            } else {
                knowMoreLink = new SpannableString(oneTimePassCodeOptionsModel.getKnowMoreScreen().getLinkTitle());
            }
            ClickableSpan c = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    onKnowMoreClicked();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // The link is drawn underlined in a fixed colour, whatever the theme's link
                    // colour is.
                    ds.setUnderlineText(true);
                    ds.setColor(Color.parseColor("#000000"));
                }
            };

            if (!TextUtils.isEmpty(subHeader)) {
                // subHeader is the padded string here, so its length is exactly the offset where
                // the title starts.
                knowMoreLink.setSpan(c, subHeader.length(), knowMoreLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                knowMoreLink.setSpan(c, 0, knowMoreLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            setKnowMoreLInk(knowMoreLink);
        }
    }

    public void onKnowMoreClicked() {
        // The selection is saved before leaving for know-more so setDataOnUI can restore it on
        // return. This happens only when options are visible, since the adapter is never built
        // otherwise.
        if (oneTimePassCodeOptionsModel.getIsdeliveryOptionsvisible()) {
            selectedPosition = otpDeliveryOptionsAdapter.getSelectedPosition();
        }
        forgotPasswordPresenter.showKnowMore(oneTimePassCodeOptionsModel.getKnowMoreScreen());
    }

    @Override
    public void updateOtpDevicesButton(boolean value) {
        rightButton.setEnabled(value);
    }
}
