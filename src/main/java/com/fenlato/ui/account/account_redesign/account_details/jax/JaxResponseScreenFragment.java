/*
 * Shows a confirmation screen built from a JaxResponseScreenModel passed in as the "extra_params"
 * parcelable. loadFragmentArguments reads the model back, and setDataOnUi copies its status,
 * confirmation number and email texts into the bound views on every onResume. initialiseView picks
 * one of two rating prompts from a flag on VESMobile. The right and left buttons pass the model's
 * primary or secondary button, with its request map, to the injected ActionDispatcher. The
 * fragment stays registered on the EventBus only between onStart and onStop.
 */
package com.fenlato.ui.account.account_redesign.account_details.jax;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.dispatch.actions.ActionDispatcher;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.jax.JaxResponseScreenModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class JaxResponseScreenFragment extends AppHeaderFooterFragment {
  @BindView
  MVBTextView mvbTvUpdateStatus;
  @BindView
  MVBTextView mvbTvConfirmationLabel;
  @BindView
  MVBTextView mvbTvConfirmationValue;
  @BindView
  MVBTextView mvbTvConfirmationEmailLabel;
  @BindView
  MVBTextView mvbTvConfirmationEmailValue;
  @BindView
  MVBTextView header;
  /**
   * sharedPreferences, eventBus and presenter are set through injectForDI. sharedPreferences is
   * read only when the fallback rating dialog is chosen.
   */
  SharedPreferences sharedPreferences;
  EventBus eventBus;
  ActionDispatcher presenter;
  /**
   * Stays null until loadFragmentArguments finds an arguments bundle. getTitle, setDataOnUi and
   * both click handlers use it without a null check.
   */
  private JaxResponseScreenModel screenModel;
  
  public static JaxResponseScreenFragment newInstance(BaseModel screenModel) {
    JaxResponseScreenFragment fragment = new JaxResponseScreenFragment();
    Bundle bundle = new Bundle();
    // The key must match the one read in loadFragmentArguments, or screenModel stays null.
    bundle.putParcelable("extra_params", screenModel);
    fragment.setArguments(bundle);
    return fragment;
  }
  
  @Override
  public String getTitle() {
    return screenModel.getHeaderTitle();
  }
  
  @Override
  public void onResume() {
    super.onResume();
    setDataOnUi();
  }
  
  private void setDataOnUi() {
    // This runs on every resume, so all texts are rewritten when the user comes back to this
    // screen.
    setupFooter(screenModel);
    header.setText(screenModel.getHeader());
    mvbTvUpdateStatus.setText(screenModel.getUpdatedStatus());
    mvbTvConfirmationLabel.setText(screenModel.getConfmLbl());
    mvbTvConfirmationValue.setText(screenModel.getOrderNo());
    mvbTvConfirmationEmailLabel.setText(screenModel.getConfirmEmlLb());
    mvbTvConfirmationEmailValue.setText(screenModel.getEmail());
    // primaryButton here is the inherited field, not the local map with the same name in
    // rightButtonClick.
    primaryButton.setEnabled(true);
  }

  @Override
  protected void initialiseView(View rootView) {
    setHeaderFooter(screenModel);
    Utility.hideSoftKeyboard(getActivity());

    // Algo check here for Rating and review
    if (!TextUtils.isEmpty(VESMobile.getInstance().getAndroidNewRating())
        && VESMobile.getInstance().getAndroidNewRating().equalsIgnoreCase("Y")) {
      // Only the value Y, in either case, reaches this branch. Null, empty or any other value
      // falls to showAppRatingDialog. The isEmpty test also keeps a null from reaching
      // equalsIgnoreCase.
      showGooglePlayRatingDialog();
    } else {
      showAppRatingDialog(true, sharedPreferences);
    }
  }
  
  @Override
  protected void loadFragmentArguments() {
    // Without an arguments bundle, screenModel is left null, and the first later use of it throws.
    if (getArguments() != null) {
      screenModel = getArguments().getParcelable("extra_params");
    }
  }
  
  @Override
  protected int getLayout() {
    return R.layout.jax_success_fragment;
  }
  
  @Override
  public void onStart() {
    super.onStart();
    // register runs only when isRegistered is false for this fragment, and unregister only when isRegistered is true, so repeated start
    // or stop calls do not act twice.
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
  @OnClick
  public void leftButtonClick() {
    // getSecondaryButton must not be null. The same button object is passed along with its own
    // request map.
    Map<String, Object> secondarybutton = screenModel.getSecondaryButton().getRequestInfo();
    presenter.submitMapOnly(screenModel.getSecondaryButton(),secondarybutton);
  }
  /**
   * Mirrors leftButtonClick, using the primary button.
   */
  @OnClick
  public void rightButtonClick() {
    Map<String, Object> primaryButton = screenModel.getPrimaryButton().getRequestInfo();
    presenter.submitMapOnly(screenModel.getPrimaryButton(),primaryButton);
  }
  
  @Override
  protected void injectForDI() {
    // Fills the three injected fields. onStart uses eventBus directly, so this must have run
    // before the fragment starts.
    getApplicationComponent().inject(this);
  }
}
