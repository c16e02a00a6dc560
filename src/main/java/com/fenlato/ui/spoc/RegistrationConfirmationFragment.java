/*
 * Shows a user ID and password form described by a parcelable confirmation model and submits the
 * entered values. initialiseView fills in hints, any known user ID and the completion message,
 * limits input, and then attaches text watchers. The watchers enable the primary button only while
 * both fields hold non-blank text. On continue, the trimmed values are stored in the shared
 * SpocCache and passed to the injected handler with the model's primary button action. The event
 * bus is registered between onStart and onStop.
 */
package com.fenlato.ui.spoc;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.spoc.SPOCRegConfirmationModel;
import com.fenlato.data.spoc.SpocCache;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Utility;

import events.EventDispatcher;

import java.util.HashMap;
import java.util.Map;

import spoc.SpocVerificationHandler;

public class RegistrationConfirmationFragment extends AppHeaderFooterFragment implements TextWatcher {

  @BindView(R.id.textbox_UserID)
  CustomEditText textBoxUserID;

  @BindView(R.id.textbox_Password)
  CustomEditText textBoxPassword;

  @BindView(R.id.mvbTextView_ToCompleteSecurity)
  MVBTextView mvbTextViewToCompleteSecurity;

  /**
   * Injected by the members injector, like eventBus; both stay package-private so it can assign
   * them.
   */
  SpocVerificationHandler landingScreenPresenter;

  EventDispatcher eventBus;

  /**
   * Set only when arguments exist. getTitle and initialiseView expect it, so create the fragment
   * through newInstance.
   */
  private SPOCRegConfirmationModel baseModel;

  LauncherActivity activity;

  public static RegistrationConfirmationFragment newInstance(BaseModel baseModel) {
    RegistrationConfirmationFragment fragment = new RegistrationConfirmationFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("extra_params", baseModel);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override protected int getLayout() {
    return R.layout.spoc_registration_confirmation;
  }

  @Override protected void initialiseView(View view) {
    // The host must be a LauncherActivity; any other activity fails this cast.
    activity = (LauncherActivity) getActivity();
    Utility.hideSoftKeyboard(activity);
    setHeaderFooter(baseModel);
    setViewsProperties();
    setLength();
    setListeners();
    // Hides the sub-header when setHeaderFooter left it without text.
    if(TextUtils.isEmpty(subHeader.getText())){
      subHeader.setVisibility(View.GONE);
    }
    BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
  }

  @Override protected void injectForDI() {
    getApplicationComponent().inject(this);
  }

  @Override protected void loadFragmentArguments() {
    if (getArguments() != null) {
      baseModel = getArguments().getParcelable("extra_params");
    }
  }

  @Override public String getTitle() {
    return baseModel.getScreenTitle();
  }

  @OnClick public void onContinueClicked() {
    // The same trimmed values go into the shared SpocCache under "UserName" and "Password" before
    // the submit call.
    Map<String, String> fields = new HashMap<>();
    fields.put("UserName", textBoxUserID.getEditTextValue().trim());
    fields.put("Password", textBoxPassword.getEditTextValue().trim());
    SpocCache.getSpocCacheInstance().setSpocVerificationFields(fields);
    landingScreenPresenter.submitCredentials(baseModel.getPrimaryButton(),
        textBoxUserID.getEditTextValue().trim(), textBoxPassword.getEditTextValue().trim());
  }

  /**
   * The user ID is capped at 60 characters, and the password field blocks the characters < and >.
   */
  private void setLength() {
    textBoxUserID.setMaxLength(60);
    textBoxPassword.setFilter(CustomEditText.blockChars("<>"), 20);
  }

  private void setViewsProperties() {

    textBoxUserID.setValuestoLayout(baseModel.getUserIdHint(), baseModel.getUserIdHint());
    textBoxPassword.setValuestoLayout(baseModel.getPasswordHint(), baseModel.getPasswordHint());

    // A user ID known from the model is filled in and locked, so only the password needs typing.
    if (!TextUtils.isEmpty(baseModel.getUserId())) {
      textBoxUserID.setEdiTTextValue(baseModel.getUserId());
      textBoxUserID.setEditTextNonEditable(true);
    }
    mvbTextViewToCompleteSecurity.setText(baseModel.getCompleteMsg());
    textBoxPassword.setInputTypetoEditText("password");
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  /**
   * Runs after every edit in either field, because this fragment watches both.
   */
  @Override public void afterTextChanged(Editable editable) {
    primaryButton.setEnabled(submitButtonEnable());
  }

  /**
   * Trims before measuring, so a field holding only spaces, such as "   ", counts as empty and
   * keeps the button disabled.
   */
  private boolean submitButtonEnable() {
    return textBoxUserID.getEditTextValue().trim().length() > 0
        && textBoxPassword.getEditTextValue().trim().length() > 0;
  }

  @Override public void onStart() {
    super.onStart();
    // The isRegistered check prevents a second registration of the same fragment.
    if (!eventBus.isRegistered(this)) {
      eventBus.register(this);
    }
  }

  @Override protected void setBannerMessage(final HashMap<String, String> msgMap) {
    // Clears any sticky BannerLevelError on the bus before the banner is rebuilt from msgMap.
    eventBus.removeStickyEvent(BannerLevelError.class);
    initBanner();
    setupErrorBanner(msgMap);
  }

  @Override protected void setListeners() {
    textBoxUserID.addTextChangedListener(this);
    textBoxPassword.addTextChangedListener(this);
  }

  @Override public void onStop() {
    super.onStop();
    if (eventBus.isRegistered(this)) {
      eventBus.unregister(this);
    }
  }
}
