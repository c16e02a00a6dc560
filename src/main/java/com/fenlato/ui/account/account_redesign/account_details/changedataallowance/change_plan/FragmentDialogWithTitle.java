/*
 * Shows a learn-more page with an optional header and sub header, an HTML message in a WebView and
 * one close button that pops this screen off the back stack. The model comes in through
 * newInstance and is read in loadFragmentArguments before initialiseView fills the views.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan.CpcLearnMoreModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Utility;

public class FragmentDialogWithTitle extends AppHeaderFooterFragment {

  @BindView MVBTextView header;
  @BindView MVBTextView subHeader;
  @BindView CustomButtonNew leftButton;
  @BindView CustomButtonNew rightButton;
  @BindView WebView webView;

  private CpcLearnMoreModel screenModel;

  /**
   * Stores the model under extra_params; it must be a CpcLearnMoreModel for loadFragmentArguments
   * to read it back.
   */
  public static FragmentDialogWithTitle newInstance(BaseModel screenModel) {

    Bundle args = new Bundle();
    args.putParcelable("extra_params", screenModel);

    FragmentDialogWithTitle fragment = new FragmentDialogWithTitle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected int getLayout() {
    return R.layout.spocverification_passwordguidelines;
  }

  @Override public String getTitle() {
    return screenModel.getScreenTitle();
  }

  /**
   * The left button is hidden and the right one relabelled as close, so only one action is
   * offered.
   */
  @Override protected void initialiseView(View fragmentRootView) {
    Utility.hideSoftKeyboard(getActivity());
    leftButton.setVisibility(View.GONE);
    rightButton.setEnabled(true);
    rightButton.setText(getString(R.string.drawer_close));

    if (header != null) {
      // The model's title goes into the sub header view, and each view is hidden when its text is
      // empty.
      if (!TextUtils.isEmpty(screenModel.getHeader())) {
        header.setText(screenModel.getHeader());
        header.setVisibility(View.VISIBLE);
      } else {
        header.setVisibility(View.GONE);
      }
    }

    if (subHeader != null) {
      if (!TextUtils.isEmpty(screenModel.getTitle())) {
        subHeader.setVisibility(View.VISIBLE);
        subHeader.setText(screenModel.getTitle());
      } else {
        subHeader.setVisibility(View.GONE);
      }
    }

    // Loads the message as HTML with empty base and history URLs and UTF-8 encoding; an empty
    // message leaves the WebView blank.
    if (!TextUtils.isEmpty(screenModel.getMessage())) {
      webView.loadDataWithBaseURL("", screenModel.getMessage(), "text/html", "UTF-8", "");
    }
  }

  @Override protected void loadFragmentArguments() {
    if (getArguments() != null) {
      this.screenModel = getArguments().getParcelable("extra_params");
    }
  }

  /**
   * Only the right button is handled; the activity check skips the pop when the fragment is no
   * longer attached.
   */
  @OnClick public void onClick(View view) {
    switch (view.getId()) {
      case R.id.rightButton:
        if (getActivity() != null) {
          getActivity().getSupportFragmentManager().popBackStackImmediate();
        }
        break;
    }
  }
}
