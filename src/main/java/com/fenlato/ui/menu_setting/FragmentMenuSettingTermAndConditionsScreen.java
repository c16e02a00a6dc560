/*
 * Shows HTML terms and conditions text from a model passed as the "extra_params" argument, with a
 * single close button that pops the back stack. initialiseView fills the header, sub header and
 * terms text and hides the left button. It then loads the typeface and applies it to the terms
 * text. onResume hides the action bar when the host is a ContainerActivity.
 */
package com.fenlato.ui.menu_setting;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.menu_setting.MenuSettingmTokenTermsAndConditionsModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Utility;

import eventbus.EventBus;

public class FragmentMenuSettingTermAndConditionsScreen
    extends AppHeaderFooterFragment {

  @BindView(R.id.termsAndConditionsTextview)
  TextView termsAndConditionsTextview;

  @BindView(R.id.subHeaderLocal)
  MVBTextView subHeaderLocal;

  @BindView(R.id.rightButton)
  CustomButtonNew rightButton;

  @BindView(R.id.leftButton)
  CustomButtonNew leftButton;

  /**
   * Set in initialiseTypeFace and applied only to the terms text view.
   */
  private Typeface typeFace55Roman;

  EventBus eventBus;

  /**
   * Default model until loadFragmentArguments replaces it from the arguments bundle.
   */
  private MenuSettingmTokenTermsAndConditionsModel screenModel = new MenuSettingmTokenTermsAndConditionsModel();

  @Override public String getTitle() {
    return screenModel.getScreenTitle();
  }

  public static FragmentMenuSettingTermAndConditionsScreen newInstance(MenuSettingmTokenTermsAndConditionsModel menuSettingmTokenTermsAndConditionsModel) {
    FragmentMenuSettingTermAndConditionsScreen fragment = new FragmentMenuSettingTermAndConditionsScreen();
    Bundle args = new Bundle();
    args.putParcelable("extra_params", menuSettingmTokenTermsAndConditionsModel);
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected void initialiseTypeFace() {
    typeFace55Roman = Utility.getTypeFaceNHaasRg65(getActivity());
  }

  @Override protected int getLayout() {
    return R.layout.fragment_setting_terms_and_conditions_screen;
  }

  @Override protected void initialiseView(View view) {
    setHeaderFooter(screenModel);
    subHeader.setVisibility(View.GONE);
    subHeaderLocal.setText(screenModel.getSubHeader());
    // The screen data is parsed as HTML, so tags such as <b> show as styling rather than as text.
    termsAndConditionsTextview.setText(Html.fromHtml(screenModel.getScreenData()));

    setupFooter(screenModel);

    leftButton.setEnabled(false);
    leftButton.setSecondary(true);
    leftButton.setVisibility(View.GONE);

    rightButton.setEnabled(true);
    rightButton.setSecondary(false);

    // The typeface is loaded only here, after the views are filled, so setTypeFaces has a value to
    // apply.
    initialiseTypeFace();
    setTypeFaces();
  }

  @Override protected void loadFragmentArguments() {
    if (getArguments() != null) {
      screenModel = getArguments().getParcelable("extra_params");
    }
  }

  @Override protected void injectForDI() {
    getApplicationComponent().inject(this);
  }

  @OnClick public void onCloseClicked() {
    // Pops only the top back stack entry, returning to the previous screen without sending any
    // request.
    getFragmentManager().popBackStack();
  }

  @Override public void onResume() {
    super.onResume();
    // Hidden each time the screen resumes; this class never shows it again.
    if (getActivity() instanceof ContainerActivity) {
      ((ContainerActivity) getActivity()).getSupportActionBar().hide();
    }
  }

  @Override protected void setTypeFaces() {
    termsAndConditionsTextview.setTypeface(typeFace55Roman);
  }
}
