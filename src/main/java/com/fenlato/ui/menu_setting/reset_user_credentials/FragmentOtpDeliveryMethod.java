/*
 * Lets the user pick how a one-time passcode is delivered, then sends the request. The model
 * arrives through the arguments, and setDataOnUI fills the spinner and the know-more link. Each
 * spinner pick stores its position in the model, and the wireless-number field is shown only for
 * the option whose type equals the enter_wireless_number string; isEnterWirelessNumber carries
 * that choice to the click handler. On send, the number is validated when that option is active,
 * and the request map is built and passed to the presenter's callOtpVerify. Banner results come
 * back either as a sticky event bus event or through setBannerMessage.
 */
package com.fenlato.ui.menu_setting.reset_user_credentials;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Spinner;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.menu_setting.reset_user_credentials.SettingsOtpDeliveryMethodModel;
import com.fenlato.data.spoc.SpocCache;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.MVBUtil;

import java.util.HashMap;

import javax.inject.Inject;

import app.settings.presenter.ResetSignInPresenter;

import eventbus.EventBus;
import eventbus.Subscribe;

import spoc.DeliveryOptionsHandler;

import util.ListUtils;

import strings.StringUtils;

public class FragmentOtpDeliveryMethod extends AppHeaderFooterFragment {

    @Inject
    ResetSignInPresenter menuSettingPresenter;
    @Inject
    DeliveryOptionsHandler presenter;
    @Inject
    EventBus eventBus;
    @BindView(R.id.linkText)
    MVBTextView linkText;
    @BindView(R.id.tvSpinnerHintText)
    MVBTextView tvSpinnerHintText;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.wirelessNumberEdtText)
    CustomEditText wirelessNumberEdtText;
    @BindView(R.id.wirelessNoInfo)
    MVBTextView wirelessNoInfo;
    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;
    /**
     * Set only by onOptionPicked. True means the selected option asks for a typed number, which
     * turns on validation and adds four extra request parameters.
     */
    private boolean isEnterWirelessNumber = false;

    /**
     * Stays null if no arguments were set; getTitle checks for that, but the other methods assume
     * the model is present.
     */
    private SettingsOtpDeliveryMethodModel screenModel;

    public static FragmentOtpDeliveryMethod newInstance(BaseModel model) {
        FragmentOtpDeliveryMethod fragment = new FragmentOtpDeliveryMethod();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);
        return fragment;
    }

    private void setDataOnUI() {
        // The link is set up only when the model carries know-more data; otherwise it keeps its
        // layout visibility.
        if (screenModel.getKnowMoreModel() != null) {
            linkText.setVisibility(View.VISIBLE);
            linkText.setPaintFlags(linkText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            linkText.setText(screenModel.getKnowMoreModel().getLinkTitle());
            MVBUtil.setKnowMore(screenModel.getKnowMoreModel(), eventBus, "", linkText, true);
        }
        tvSpinnerHintText.setText(screenModel.getDeliveryMethodsLbl());
        // With no delivery options the spinner is hidden and the send button is disabled, so
        // onClickEvents is not reached with an empty list.
        if (screenModel.getDeliverySpinnerList().size() > 0) {
            OTPDeliverySpinnerAdapter deliverySpinnerAadapter = new OTPDeliverySpinnerAdapter(getActivity(),
                    screenModel.getDeliverySpinnerList());
            spinner.setAdapter(deliverySpinnerAadapter);
            deliverySpinnerAadapter.notifyDataSetChanged();
            rightButton.setEnabled(true);  // delivery methods are available, so the button is enabled
        } else {
            spinner.setVisibility(View.GONE);
            rightButton.setEnabled(false);
        }
        // Twelve characters fit a ten-digit number with two hyphens, such as 555-123-4567, which
        // is the form isValidationSuccess accepts.
        wirelessNumberEdtText.setMaxLength(12);

        wirelessNumberEdtText.setInputTypetoEditText("numberhyphen");

        // The info text is hidden when empty, but picking the wireless-number option makes it
        // visible again either way.
        if (StringUtils.isNotEmpty(screenModel.getVerifyMtnInfoText())) {
            wirelessNoInfo.setText(screenModel.getVerifyMtnInfoText());
        } else {
            wirelessNoInfo.setVisibility(View.GONE);
        }
    }

    @OnItemSelected
    public void onOptionPicked(int i) {
        // Ignores a pick when the list is empty or the item at that position is null; otherwise
        // the position is recorded before the UI changes.
        if (!ListUtils.isNotEmpty(screenModel.getDeliverySpinnerList()) || screenModel.getDeliverySpinnerList().get(i) == null) {
            return;
        }
        screenModel.setSelectedPosition(i);
        // Clears any error left from an earlier failed validation whenever the selection changes.
        wirelessNumberEdtText.disableError();
        // Compares the item's type with a localized string resource, so the type values in the
        // list must match that resource's text exactly.
        if (StringUtils.areEqual(screenModel.getDeliverySpinnerList().get(i).getType(), getString(R.string.enter_wireless_number))) {
            // Need to show wireless number editext
            isEnterWirelessNumber = true;
            wirelessNumberEdtText.setValuestoLayout(screenModel.getWirelessNbrLbl(),screenModel.getWirelessNbrLbl());
            wirelessNumberEdtText.setVisibility(View.VISIBLE);
            wirelessNoInfo.setVisibility(View.VISIBLE);
        } else {
            isEnterWirelessNumber = false;
            // Clearing the text means a number typed for the wireless option is not kept after the
            // user switches away.
            wirelessNumberEdtText.setEdiTTextValue("");
            wirelessNumberEdtText.setVisibility(View.GONE);
            wirelessNoInfo.setVisibility(View.GONE);
        }
    }

    @OnClick
    public void onClickEvents(View view) {
        switch (view.getId()) {
            case R.id.rightButton:
                // Uses the position recorded by onOptionPicked, not the spinner's own selection.
                int spinnerOption = screenModel.getSelectedPosition();
                HashMap<String, String> requestParam = new HashMap<>();

                // Only the wireless-number option adds smbuser, mbprofile and maanum from the
                // selected item, plus the trimmed number. A failed check returns before any
                // request is made.
                if (isEnterWirelessNumber) {
                    if (!isValidationSuccess()) {
                        return;
                    }
                    requestParam.put("smbuser",
                            screenModel.getDeliverySpinnerList().get(spinnerOption).getSmbuser());
                    requestParam.put("mbprofile",
                            screenModel.getDeliverySpinnerList().get(spinnerOption).getMbprofile());
                    requestParam.put("maanum",
                            screenModel.getDeliverySpinnerList().get(spinnerOption).getMaanum());
                    requestParam.put("wirelessNumber",
                            wirelessNumberEdtText.getEditTextValue().trim());
                }

                Action action = new Action();
                action.setResourceUrl(screenModel.getSendPasscodeButton().getResourceUrl());

                // These three are always sent: the user id from the model, the device id from the
                // option held in SpocCache, and the current time in milliseconds as text.
                requestParam.put("userId", screenModel.getUserId());
                requestParam.put("deviceId", SpocCache.getSpocCacheInstance().getOptionSelected());
                requestParam.put("timestamp", String.valueOf(System.currentTimeMillis()));
                menuSettingPresenter.callOtpVerify(action, requestParam);
                break;
        }
    }

    /**
     * Example: "555-123-4567" is 12 characters long, has hyphens at indexes 3 and 7 and two
     * hyphens in total, so it passes. "5551234567" is shorter than 12 and fails. "555-1234-567" is
     * 12 long but has '4' at index 7, so it fails. Every failure sets the same error text on the
     * field.
     */
    public boolean isValidationSuccess() {
        boolean isTrue = true;
        String wirelessNumber = wirelessNumberEdtText.getEditTextValue().trim();

        if (TextUtils.isEmpty(wirelessNumber) || (wirelessNumber.length() > 0 && wirelessNumber.length() < 12)) {
            wirelessNumberEdtText.setErrorInfo("Invalid wireless number");
            isTrue = false;
        } else if (wirelessNumber.length() == 12) {
            if (!wirelessNumber.contains("-")) {
                isTrue = false;
                wirelessNumberEdtText.setErrorInfo("Invalid wireless number");
            } else if (!getCharacterCount(wirelessNumber) ||
                    !wirelessNumber.substring(3, 4).contains("-") || !wirelessNumber.substring(7, 8).contains("-")) {
                // hyphens are only allowed at positions 3 and 7
                isTrue = false;
                wirelessNumberEdtText.setErrorInfo("Invalid wireless number");
            }
        }
        return isTrue;
    }

    @Override
    public String getTitle() {
        // The null check covers a title request made when no arguments were set.
        return screenModel != null ? screenModel.getScreenTitle() : null;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_settings_otp_delivery;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectOtpDeliveryMethod(this);
    }

    @Override
    protected void initialiseView(View view) {
        // The header and footer are set from the model before the body views.
        setHeaderFooter(screenModel);
        setDataOnUI();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    /**
     * Returns true when the input has at most two hyphens. A negative split limit keeps trailing
     * empty pieces, so hyphens at the very end are counted too.
     */
    private boolean getCharacterCount(String inputStr) {
        String[] splitStr = inputStr.split("-", -1);
        // The piece count minus one equals the hyphen count: "555-123-4567" splits into 3 pieces,
        // giving 2 hyphens and true.
        return (splitStr.length - 1) <= 2;
    }

    @Override
    public void onResume() {
        // Adds nothing to the parent's behavior; unlike the username screen, this one does not
        // rebind its data on resume.
        super.onResume();
    }

    @Subscribe(sticky = true)
    public void onBannerModelReceived(BannerModel bannerModel) {
        // Removing the sticky copy first means the same banner is not delivered again on a later
        // registration.
        eventBus.removeStickyEvent(BannerModel.class);
        // Even a null event still updates the metrics resource id below.
        if (bannerModel != null) {
            // The event's update banner is stored in the model, and updateBanner then reads it
            // from there.
            screenModel.setBanner(bannerModel.getUpdateBanner());
            updateBanner(screenModel, true, Constants.errorBannerDuration,
                    successBannerHandler, run);
        }
        // BaseLibUtil.resourceId is a static field shared across screens; it is set to this
        // screen's id just before the metrics call.
        BaseLibUtil.resourceId = screenModel.getResourceId();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void setBannerMessage(HashMap<String, String> extras) {
        // Drops the sticky error event, then creates the banner before filling it from the extras.
        eventBus.removeStickyEvent(BannerLevelError.class);
        initBanner();
        setupErrorBanner(extras);
        BaseLibUtil.resourceId = screenModel.getResourceId();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }
}
