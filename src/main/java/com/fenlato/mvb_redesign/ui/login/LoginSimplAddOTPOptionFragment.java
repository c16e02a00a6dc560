/*
 * Lets a user choose where a one-time passcode is delivered and, for one option type, enter a
 * wireless number before asking for it. The model arrives as a Parcelable argument, is read in
 * loadFragmentArguments and drives initialiseView, which fills the spinner and hides sections the
 * model lacks. onOptionPicked sets wirelessEntryRequired. afterTextChanged and
 * onSendPasscodeClicked both read that flag to decide whether the send button is enabled and
 * whether the number is validated and sent. Banner events arrive over the event bus only between
 * onStart and onStop.
 */
package com.fenlato.mvb_redesign.ui.login;

import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import analytics.BaseLibUtil;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemSelected;
import eventbus.EventBus;
import eventbus.Subscribe;
import push.PushResponseHandler;
import javax.inject.Inject;
import lists.ListHelper;
import otp.AddOTPOptionModel;
import app.model.registration.DeliveryOption;
import strings.TextHelper;

import com.fenlato.R;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoginSimplAddOTPOptionFragment extends
    AppHeaderFooterFragment implements TextWatcher {

  @BindView(R.id.deliveryOptionLbl)
  MVBTextView lblDelOption;
  @BindView(R.id.optionPicker)
  Spinner optionPicker;
  @BindView(R.id.linearLayout_container)
  LinearLayout linearLayoutContainer;
  @BindView(R.id.link_securityqueston)
  MVBTextView linkSecurityQuestion;
  @BindView(R.id.linkText)
  MVBTextView knowMore;
  @BindView(R.id.wirelessNumberEdtText)
  CustomEditText wirelessNumberEdtText;
  @BindView(R.id.wirelessNoInfo)
  MVBTextView wirelessNoInfo;
  @BindView(R.id.rightButton)
  CustomButtonNew rightButton;
  @Inject
  PushResponseHandler passcodeService;
  @Inject
  SharedPreferences preferences;
  @Inject
  EventBus eventBus;
  private AddOTPOptionModel model;
  /**
   * True only while the selected delivery option is the wireless-number type; it gates both button
   * enabling and validation.
   */
  private boolean wirelessEntryRequired = false;

  // A wireless number may contain at most two hyphens
  private boolean getCharacterCount(String wirelessNumberValue) {
    // The limit -1 keeps trailing empty pieces, so pieces minus one equals the hyphen count:
    // "123-456-7890" splits into 3 pieces, giving 2.
    int count = wirelessNumberValue.split("-", -1).length - 1;
    if (count <= 2) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Returns one display string per option, in the same order as the options, so spinner positions
   * index straight into getDeliveryOptions(); a null or invalid list yields an empty list.
   */
  private List<String> getSpinnerValues(List<DeliveryOption> deliveryOptions) {
    List<String> retval = new ArrayList<String>();
    if (ListHelper.isValidList(deliveryOptions)) {
      for (int i = 0; i < deliveryOptions.size(); i++) {
        retval.add(deliveryOptions.get(i).getDisplayString());
      }
    }
    return retval;
  }

  /**
   * The model is stored under the same key that loadFragmentArguments reads back.
   */
  public static LoginSimplAddOTPOptionFragment newInstance(
      BaseModel model) {
    Bundle args = new Bundle();
    args.putParcelable("extra_params", model);
    LoginSimplAddOTPOptionFragment fragment = new LoginSimplAddOTPOptionFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    if (wirelessEntryRequired) {
      // 12 is the field's maximum length set in initialiseView, so the button turns on only once
      // the number is fully typed, e.g. "123-456-7890".
      rightButton.setEnabled(editable.length() == 12);
    } else {
      rightButton.setEnabled(true);
    }

    // Any edit replaces a shown update banner with the model's standing info banner.
    hideUpdateBanner();
    if (model != null) {
      showBannerInfo(model);
    }

  }

  @Override
  protected void initialiseView(View view2) {
    // Dereferences model with no null check, so loadFragmentArguments must already have stored it.
    setHeaderFooter(model);
    lblDelOption.setText(model.getDeliveryOptionLabel());
    List<String> spinnerListValul = getSpinnerValues(model.getDeliveryOptions());
    if (model.getSecurityQuestionLink() != null) {
      linkSecurityQuestion.setText(model.getSecurityQuestionLink().getTitle());
      // ORs in the underline flag so the link's existing paint flags are kept.
      linkSecurityQuestion.setPaintFlags(linkSecurityQuestion.getPaintFlags()
          | Paint.UNDERLINE_TEXT_FLAG);
    } else {
      linkSecurityQuestion.setVisibility(View.GONE);
    }

    if (model.getKnowMoreScreen() != null) {
      MVBUtil.setKnowMore(model.getKnowMoreScreen(), eventBus, "", knowMore, true);
    } else {
      knowMore.setVisibility(View.GONE);
    }
    if (ListHelper.isValidList(spinnerListValul)) {
      if (!spinnerListValul.isEmpty()) {
        lblDelOption.setVisibility(View.VISIBLE);
        linearLayoutContainer.setVisibility(View.VISIBLE);
        // Defaults the selection to the first option so onSendPasscodeClicked has a valid index
        // even if the user never touches the spinner.
        model.setSelectedPosition(0);
        SpinnerNewDesignWithoutHintText spinnerAdapter = new SpinnerNewDesignWithoutHintText(getActivity(), spinnerListValul);
        optionPicker.setAdapter(spinnerAdapter);
        optionPicker.setSelection(model.getSelectedPosition());
        primaryButton.setEnabled(true);
      } else {
        linearLayoutContainer.setVisibility(View.GONE);
        primaryButton.setEnabled(false);
        lblDelOption.setVisibility(View.GONE);
      }
    } else {
      linearLayoutContainer.setVisibility(View.GONE);
      primaryButton.setEnabled(false);
      lblDelOption.setVisibility(View.GONE);
    }

    // Limits input to the 12 characters of the xxx-xxx-xxxx form that afterTextChanged and
    // isValidationSuccess expect.
    wirelessNumberEdtText.setMaxLength(12);
    wirelessNumberEdtText.setInputTypetoEditText("numberhyphen");
    wirelessNumberEdtText.addTextChangedListener(this);
    if (TextHelper.hasText(model.getVerifyMtnInfoText())) {
      wirelessNoInfo.setText(model.getVerifyMtnInfoText());
    } else {
      wirelessNoInfo.setVisibility(View.GONE);
    }

    showCustomerEngagementDialog(true, model.getResourceId(), preferences);
    BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
  }

  @Override
  protected void injectForDI() {
    getApplicationComponent().showLoginSimplAddOTPOption(this);

  }

  // Accepts numbers in the form xxx-xxx-xxxx
  public boolean isValidationSuccess() {
    String wirelessNumberValue = wirelessNumberEdtText.getEditTextValue().trim();
    // Empty input or 1 to 11 characters fails, e.g. "123-456" (7 characters).
    if (TextUtils.isEmpty(wirelessNumberValue) || (wirelessNumberValue.length() > 0 && wirelessNumberValue
        .length() < 12)) {
      wirelessNumberEdtText.setErrorInfo("Invalid wireless number");
      return false;
    } else {
      if (wirelessNumberValue.length() == 12) {
        if (!wirelessNumberValue.contains("-")) {
          wirelessNumberEdtText.setErrorInfo("Invalid wireless number");
          return false;
        } else {
          if (getCharacterCount(wirelessNumberValue)) {
            // Indexes 3 and 7 must be hyphens; with at most two hyphens allowed, "123-456-7890"
            // passes, while "1234567-8901" fails here and "12-3-45-67890" fails the count check.
            if (!wirelessNumberValue.substring(3, 4).contains("-") || !wirelessNumberValue.substring(7, 8).contains("-")) {
              wirelessNumberEdtText.setErrorInfo("Invalid wireless number");
              return false;
            } else {
              return true;
            }

          } else {
            wirelessNumberEdtText.setErrorInfo("Invalid wireless number");
            return false;
          }
        }

      } else {
        return true;
      }
    }
  }

  @Override
  protected int getLayout() {
    return R.layout.login_simpl_add_otp_option_fragment;
  }

  @Override
  protected void loadFragmentArguments() {
    // Must run before initialiseView and any handler, since all of them read model.
    model = getArguments().getParcelable("extra_params");
  }

  @Override
  public void onTextChanged(CharSequence c, int start, int before, int count) {
  }

  @OnClick(R.id.link_securityqueston)
  public void onAlternateSecurityQuestion() {
    // The link is visible only when the model has a security question link, so the request is sent
    // only from that state.
    HashMap<String, String> params = new HashMap<String, String>();
    params.put("timestamp", String.valueOf(System.currentTimeMillis()));
    params.put("userId", model.getUserId());
    params.put("jsessionId", model.getjSession());
    passcodeService.sendRequest(model.getSecurityQuestionLink(), params);
  }

  @Subscribe(sticky = true)
  public void onBannerModelReceived(BannerModel bannerModel) {
    // Removing the sticky event first means it is handled once and is not delivered again on the
    // next register in onStart.
    eventBus.removeStickyEvent(BannerModel.class);
    if (bannerModel != null) {
      ScreenBaseModel sbm = new ScreenBaseModel();
      sbm.setBanner(bannerModel.getUpdateBanner());
      updateBanner(sbm, true, Constants.errorBannerDuration, successBannerHandler,
          new Runnable() {
            @Override
            public void run() {
              hideUpdateBanner();
              showBannerInfo(model);
            }
          });
    }

    // Stored in a shared static, so it reflects whichever screen reported last.
    BaseLibUtil.resourceId = model.getResourceId();
    BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
  }

  @OnItemSelected(R.id.optionPicker)
  public void onOptionPicked(int optionPicked) {
    // Ignores positions whose option is null and leaves the previous selection and flag unchanged.
    if (ListHelper.isValidList(model.getDeliveryOptions())
        && model.getDeliveryOptions().get(optionPicked) != null) {
      model.setSelectedPosition(optionPicked);

      // Each new pick clears any earlier error and enables the button; the wireless branch then
      // disables it again.
      wirelessNumberEdtText.disableError();
      rightButton.setEnabled(true);

      if (TextHelper.matches(model.getDeliveryOptions().get(optionPicked).getType(), getString(R.string.enter_wireless_number))) {
        // Stays disabled until afterTextChanged sees a full 12-character number.
        rightButton.setEnabled(false);
        wirelessEntryRequired = true;
        wirelessNumberEdtText.setValuestoLayout(model.getWirelessNbrLbl(), model.getWirelessNbrLbl());
        wirelessNumberEdtText.setVisibility(View.VISIBLE);
        wirelessNoInfo.setVisibility(View.VISIBLE);
      } else {
        // The flag is cleared before the text is emptied, so if clearing reaches afterTextChanged,
        // the button stays enabled.
        wirelessEntryRequired = false;
        wirelessNumberEdtText.setEdiTTextValue("");
        wirelessNumberEdtText.setVisibility(View.GONE);
        wirelessNoInfo.setVisibility(View.GONE);
      }
    }
  }

  @OnClick(R.id.rightButton)
  public void onSendPasscodeClicked() {

    int selectedPosition = model.getSelectedPosition();
    HashMap<String, String> params = new HashMap<String, String>();

    // -1 means nothing is selected, and the click does nothing.
    if (selectedPosition != -1) {
      if (wirelessEntryRequired) {
        // A failed check disables the button; the next edit that reaches 12 characters re-enables
        // it through afterTextChanged.
        if (!isValidationSuccess()) {
          rightButton.setEnabled(false);
          return;
        } else {
          rightButton.setEnabled(true);
        }

        // Account fields and the typed number are added only for the wireless option; the other
        // parameters below are sent for every option.
        params.put("smbuser", model.getDeliveryOptions().get(selectedPosition).getSmbUser());
        params.put("mbprofile", model.getDeliveryOptions().get(selectedPosition).getMbProfile());
        params.put("maanum", model.getDeliveryOptions().get(selectedPosition).getMaaNumber());
        params.put("wirelessNumber", wirelessNumberEdtText.getEditTextValue().trim());
      }
      params.put("timestamp", String.valueOf(System.currentTimeMillis()));
      params.put("userId", model.getUserId());
      params.put("jsessionId", model.getjSession());
      params.put("id", model.getDeliveryOptions().get(selectedPosition).getDeliveryId());
      passcodeService.sendSimpleRequest(model.getPrimaryButton(), params);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Checking first keeps a repeated onStart from registering twice.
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

  @Override
  protected void setBannerMessage(HashMap<String, String> errorCodes) {
    // Drops any pending sticky error event before the banner is rebuilt from the given error
    // codes.
    eventBus.removeStickyEvent(BannerLevelError.class);
    initBanner();
    setupErrorBanner(errorCodes);
    BaseLibUtil.resourceId = model.getResourceId();
    BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count,
                                int after) {
  }
}
