/*
 * Shows a pay-bill review screen built from a PayBillReviewModel and submits the payment through
 * an injected ActionDispatcher. newInstance stores the model as a parcelable under "extra_params",
 * and loadFragmentArguments reads it back over the empty default. Each onResume then fills the
 * header, two label/value row lists and two text views from the model. The right button packs the
 * model's payment data into a map and dispatches the model's primary-button action, while the left
 * button delegates to the activity's back handling.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.action.ActionDispatcher;
import analytics.BaseLibUtil;
import butterknife.BindView;
import butterknife.OnClick;
import payment.form.OptionItem;
import app.paybill.model.PayBillReviewModel;
import util.ListUtils;

import com.fenlato.R;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FragmentPayBillReviewScreen extends AppHeaderFooterFragment {

  private static final String logTag = FragmentPayBillReviewScreen.class.getSimpleName();

  /**
   * Filled by injectForDI; rightButtonClick depends on it being set first.
   */
  @Inject
  ActionDispatcher paymentSubmitter;

  @BindView
  LinearLayout reviewPmtDetailsLayout;
  @BindView
  LinearLayout reviewTxnDetailsLayout;
  @BindView
  MVBTextView transactionDetailsLbl;
  @BindView
  MVBTextView disclaimerText;
  @BindView
  CustomButtonNew rightButton;

  /**
   * Starts as an empty model so getTitle and setDataOnUi have an object to read when the fragment
   * has no arguments.
   */
  private PayBillReviewModel reviewData = new PayBillReviewModel();

  /**
   * The model travels as a parcelable argument, so it is restored with the fragment instead of
   * being held as a direct reference.
   */
  public static FragmentPayBillReviewScreen newInstance(PayBillReviewModel data) {
    FragmentPayBillReviewScreen fragmentPayBillReviewScreen = new FragmentPayBillReviewScreen();

    Bundle argsBundle = new Bundle();
    argsBundle.putParcelable("extra_params", data);
    fragmentPayBillReviewScreen.setArguments(argsBundle);

    return fragmentPayBillReviewScreen;
  }

  /**
   * Rebuilds the layout as one inflated row per option, clearing the old rows first so repeated
   * onResume calls do not stack duplicates. A label or value is set and made visible only when its
   * text is non-empty; otherwise that view keeps its layout-defined visibility. Inflating with a
   * null parent means the row root's layout_ attributes are not applied.
   */
  private void addDetailRows(LinearLayout itemLayout, List<OptionItem> options) {
    itemLayout.removeAllViews();

    for (int i = 0; i < options.size(); i++) {
      // Needs an attached activity; this holds when called from onResume.
      View itemView = getActivity().getLayoutInflater()
          .inflate(R.layout.fragment_label_and_value_layout, null);
      if (itemView != null) {
        TextView txtLabelView = (MVBTextView) itemView.findViewById(R.id.label_txt_view);
        if (!TextUtils.isEmpty(options.get(i).getLabel()) && txtLabelView != null) {
          txtLabelView.setText(options.get(i).getLabel());
          txtLabelView.setVisibility(View.VISIBLE);
        }

        TextView txtValueView = (MVBTextView) itemView.findViewById(R.id.value_txt_view);
        if (!TextUtils.isEmpty(options.get(i).getValue()) && txtValueView != null) {
          txtValueView.setText(options.get(i).getValue());
          txtValueView.setVisibility(View.VISIBLE);
        }
        itemLayout.addView(itemView);
      }
    }
  }

  @Override
  public String getTitle() {
    return reviewData.getScreenTitle();
  }

  @Override
  protected void initialiseView(View compositeView) {
    // Reports a metric named after this class's simple name each time the view is initialised.
    BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
  }

  @Override
  protected void injectForDI() {
    // Injects this fragment's dependencies, including paymentSubmitter.
    getApplicationComponent().showPayBillReviewScreen(this);
  }

  @OnClick
  public void leftButtonClick() {
    getActivity().onBackPressed();
  }

  @Override
  protected void loadFragmentArguments() {
    // Without arguments the empty default model stays in place.
    if (getArguments() != null) {
      reviewData = getArguments().getParcelable("extra_params");
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, so the rows and texts are refreshed from the current model each time
    // the screen returns.
    setDataOnUi();
    setListeners();
  }

  @Override
  public void onStop() {
    super.onStop();
    Logger.d(logTag, "on stop.");
  }

  @OnClick
  public void rightButtonClick() {
    // Optional entries are added only when present; for example, an empty account list leaves out
    // the "paymentAccountsList" key entirely. timestamp and userId are always added, and any
    // exception is logged and swallowed, so a failed dispatch leaves the screen unchanged.
    try {
      Map<String, Object> mParamMap = new HashMap<>();
      if (reviewData.getPaymentInfo() != null) {
        mParamMap.put("paymentInfo", reviewData.getPaymentInfo());
      }
      if (ListUtils.isNotEmpty(reviewData.getPaymentAccountsList())) {
        mParamMap.put("paymentAccountsList", reviewData.getPaymentAccountsList());
      }
      if (reviewData.getPaymentSummary() != null) {
        mParamMap.put("pieProtectStringData", reviewData.getPaymentSummary());
      }
      if (reviewData.getAutoPaySettings() != null) {
        mParamMap.put("bankDetails", reviewData.getAutoPaySettings());
      }
      // Current time in milliseconds, sent as a decimal string.
      mParamMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
      mParamMap.put("userId", reviewData.getUserId());
      paymentSubmitter.sendAccountAction(reviewData.getPrimaryButton(), mParamMap);

    } catch (Exception e) {
      Logger.e(logTag, "" + e);
    }

  }

  private void setDataOnUi() {
    Logger.d(logTag, "Set data on ui");
    setHeaderFooter(reviewData);
    // An empty list skips addDetailRows, so that layout keeps whatever rows it already had.
    if (ListUtils.isNotEmpty(reviewData.getReviewItems())) {
      addDetailRows(reviewPmtDetailsLayout, reviewData.getReviewItems());
    }
    if (ListUtils.isNotEmpty(reviewData.getScheduledItems())) {
      addDetailRows(reviewTxnDetailsLayout, reviewData.getScheduledItems());
    }
    // Re-enabled on every refresh of the screen.
    rightButton.setEnabled(true);
    transactionDetailsLbl.setText(reviewData.getReviewFootnote());
    disclaimerText.setText(reviewData.getReviewTitle());
  }

  @Override
  protected int getLayout() {
    return R.layout.fragment_paybill_review_screen;
  }

}
