/*
 * Shows a user ID and password form with fixed hints and prefills the user ID from the host
 * activity's "UserId" intent extra. Text watchers on both fields keep the continue button enabled
 * only while both hold non-blank text. Continue checks the fields again, submits the trimmed
 * values with an Action built in place, and then empties both fields. The event bus is registered
 * between onStart and onStop, and setBannerMessage shows an error banner when the map has an
 * "errorMsg" entry.
 */
package com.fenlato.ui.spoc;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;

import events.EventDispatcher;

import java.util.HashMap;

import spoc.SpocVerificationHandler;

public class RegistrationConfirmationSignInFlowFragment extends AppHeaderFooterFragment
		implements TextWatcher {

	@BindView(R.id.linearLayout_Banner)
	LinearLayout linearLayoutBanner;

	@BindView(R.id.imgView_BannerInfo)
	ImageView imgViewBannerInfo;

	@BindView(R.id.textView_BannerHeader)
	MVBTextView textViewBannerHeader;

	@BindView(R.id.textbox_UserId)
	CustomEditText textBoxUserId;

	@BindView(R.id.textbox_Password)
	CustomEditText textBoxPassword;

	@BindView(R.id.button_Continue)
	CustomButtonNew buttonContinue;

	SpocVerificationHandler spocVerificationLandingPresenter;

	EventDispatcher eventBus;

	@Override
	protected int getLayout() {
		return R.layout.registrationconfirmation_signinflow_fragment;
	}

	@Override
	protected void injectForDI() {
		getApplicationComponent().inject(this);
	}


	@Override
	protected void initialiseView(View view) {


		// setViewsProperties runs before setListeners, so the intent's user ID is filled in before
		// any watcher is attached.
		setViewsProperties();
		setLength();
		setListeners();
	}

	private void setLength() {
		textBoxUserId.setMaxLength(60);
		textBoxPassword
				.setFilter(CustomEditText.blockChars("<>"),
						20);
	}

	private void setViewsProperties() {
		textBoxUserId.setValuestoLayout("User ID", "User ID");
		textBoxPassword.setValuestoLayout("", "Password");
		textBoxPassword.setInputTypetoEditText("password");

			// Prefills only when the extra exists; a present key with no string value falls back
			// to an empty string.
			if(getActivity().getIntent().hasExtra("UserId")) {
				Bundle bundle = getActivity().getIntent().getExtras();
				String userId = bundle.getString("UserId", "");
				textBoxUserId.setEdiTTextValue(userId);
			}


		// Starts disabled; afterTextChanged enables it once both fields have non-blank text.
		buttonContinue.setEnabled(false);
	}

	@Override
	protected void setListeners() {
		textBoxUserId.addTextChangedListener(this);
		textBoxPassword.addTextChangedListener(this);
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

	}

	@Override
	public void afterTextChanged(Editable editable) {
		buttonContinue.setEnabled(submitButtonEnable());
	}

	private boolean submitButtonEnable() {
		return textBoxUserId.getEditTextValue().trim().length() > 0
				&& textBoxPassword.getEditTextValue().trim().length() > 0;
	}

	@Override
	public void onStart() {
		super.onStart();
		if (!eventBus.isRegistered(this)) {
			eventBus.register(this);
		}
	}

	@Override
	protected void setBannerMessage(final HashMap<String, String> msgMap) {

		eventBus.removeStickyEvent(ScreenLevelError.class);
		// Without an "errorMsg" key the banner is left as it was, though the sticky
		// ScreenLevelError is still removed.
		if (msgMap.containsKey("errorMsg")) {

			linearLayoutBanner.setVisibility(View.VISIBLE);
			linearLayoutBanner
					.setBackgroundColor(Color.parseColor("#Fde6a4"));
			textViewBannerHeader.setTextColor(Color.parseColor("#333333"));
			textViewBannerHeader.setText(msgMap.get("errorMsg"));
			imgViewBannerInfo.setImageResource(R.drawable.icon_info);
		}

	}


	@OnClick(R.id.button_Continue)
	public void onClick() {

		if (validations()) {
			// The request target is fixed here instead of coming from a model: this resource path
			// with a JSON content type.
			Action action=new Action();
			action.setResourceUrl("mvbmobile/auth/idmauth.validateuserId");
			action.setContentType("application/json");

			spocVerificationLandingPresenter
					.submitCredentials(action, textBoxUserId.getEditTextValue().trim(),
							textBoxPassword.getEditTextValue().trim());
			// Both fields are cleared after submitting, so a retry means typing the credentials
			// again.
			textBoxUserId.setEdiTTextValue("");
			textBoxPassword.setEdiTTextValue("");
		}
	}

	/**
	 * Checks both fields without stopping at the first failure, so each empty field gets its own
	 * error. For example, with both blank it sets "Enter User Id" and "Enter Password" and returns
	 * false.
	 */
	public boolean validations() {

		boolean isValid = true;

		if (TextUtils.isEmpty(textBoxUserId.getEditTextValue().trim())) {
			textBoxUserId.setErrorInfo("Enter User Id");
			isValid = false;
		}

		if (TextUtils.isEmpty(textBoxPassword.getEditTextValue().trim())) {
			textBoxPassword.setErrorInfo("Enter Password");
			isValid = false;
		}

		return isValid;
	}



	@Override
	public void onStop() {
		super.onStop();
		if (eventBus.isRegistered(this)) {
			eventBus.unregister(this);
		}
	}
}
