/*
 * Shows a list of plans to change to, with the current monthly charge, an optional underlined
 * terms link and cancel and continue buttons, all driven by the parcelable model passed through
 * newInstance. setDataOnUi fills the header, price and sub header, then disables continue. It then
 * builds the adapter and turns continue back on if a row arrives marked selected. The adapter
 * reports taps through two listeners that share selectedListItemIndex with continueClick. A
 * selection only records the row and enables continue, while a row click posts the plan to the
 * model's page link at once; continue posts the same fields to the primary button's action.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan.ChangePlanScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan.ChangePlanScreenRowItem;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.spoc.SPOCVerificationPasswordGuidelines;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;

import app.dispatch.actions.ActionDispatcher;

import java.util.HashMap;

import javax.inject.Inject;

import text.StringUtils;

import request.UserAccountInfo;

public class ChangePlanScreenFragment extends AppHeaderFooterFragment {

  private static final String TAG = ChangePlanScreenFragment.class.getSimpleName();
  /**
   * Set by the members injector when injectForDI runs; these fields are package-private so that
   * injector can assign them.
   */
  @Inject ActionDispatcher accountsPresenter;
  @Inject org.greenrobot.eventbus.EventBus eventBus;
  /**
   * Built anew each time setChangePlanRecyclerData runs.
   */
  ChangePlanRecyclerViewAdapter adapter;

  @BindView RecyclerView listRecyclerView;
  @BindView CustomButtonNew rightButton;
  @BindView MVBTextView terms;
  @BindView MVBTextView tvPrice;
  private ChangePlanScreenModel screenModel;
  /**
   * -1 means no plan is chosen; any other value is a position in screenModel.getList(), and both
   * submit paths add planId only when it falls inside the list.
   */
  private int selectedListItemIndex = -1;
  /**
   * Only records the row and turns continue on; nothing is sent until continueClick.
   */
  private ChangePlanRecyclerViewAdapter.OnCheckboxClicked onPlanSelectedListener =
      new ChangePlanRecyclerViewAdapter.OnCheckboxClicked() {
        @Override public void onDateSelected(int position) {
          selectedListItemIndex = position;
          rightButton.setEnabled(true);
          rightButton.setClickable(true);
        }
      };
  /**
   * Submits the clicked row's plan to the screen's page link.
   */
  private ChangePlanRecyclerViewAdapter.OnClicked onPlanClickedListener =
      new ChangePlanRecyclerViewAdapter.OnClicked() {
        @Override public void onClicked(int position) {
          // Skips the tap when the adapter reports -1 or there is no page link to post to.
          if (position != -1
              && screenModel != null
              && StringUtils.isNotEmpty(screenModel.getPageLink())) {
            selectedListItemIndex = position;
            // The keys match continueClick; mtn, accountNo, userId and transType are left out when
            // empty rather than sent as blanks.
            HashMap<String, String> collectedData = new HashMap<String, String>();
            if (!StringUtils.isEmpty(screenModel.getMtn())) {
              collectedData.put("mtn", screenModel.getMtn());
            }
            if (!StringUtils.isEmpty(screenModel.getAccountNo())) {
              collectedData.put("accountNo", screenModel.getAccountNo());
            }
            if (!StringUtils.isEmpty(screenModel.getUserId())) {
              collectedData.put("userId", screenModel.getUserId());
            }

            Logger.d(TAG, "Selected index :" + selectedListItemIndex);
            if (selectedListItemIndex >= 0
                && selectedListItemIndex < screenModel.getList().size()
                && screenModel.getList() != null) {
              ChangePlanScreenRowItem changePlanScreenRowItem =
                  screenModel.getList().get(selectedListItemIndex);
              collectedData.put("planId", changePlanScreenRowItem.getPlanId());
              Logger.d(TAG, "Selected plan name :" + changePlanScreenRowItem.getPlanName());
              Logger.d(TAG, "Selected plan id :" + changePlanScreenRowItem.getPlanId());
            }
            if (!StringUtils.isEmpty(screenModel.getTransType())) {
              collectedData.put("transType", screenModel.getTransType());
            }
            // HashMap accepts a null value, so currentFlowType is always present as a key even
            // when the model has none.
            collectedData.put(
                "currentFlowType", screenModel.getCurrentFlowType());
            // Epoch milliseconds as a decimal string, so each submission carries a fresh value.
            collectedData.put("timestamp", String.valueOf(System.currentTimeMillis()));

            // Unlike continueClick, the target is a new Action holding only the page link, not the
            // primary button.
            Action action = new Action();
            action.setResourceUrl(screenModel.getPageLink());
            accountsPresenter.submitStringMapOnly(action, collectedData);
          }
        }
      };

  /**
   * Stores the model under extra_params, the key loadFragmentArguments reads back; it must be a
   * ChangePlanScreenModel or the assignment there throws ClassCastException.
   */
  public static ChangePlanScreenFragment newInstance(BaseModel screenModel) {

    Bundle args = new Bundle();
    args.putParcelable("extra_params", screenModel);

    ChangePlanScreenFragment fragment = new ChangePlanScreenFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected void injectForDI() {

    getApplicationComponent().inject(this);
  }

  /**
   * Requires the arguments bundle that newInstance sets; every later method reads screenModel.
   */
  @Override protected void loadFragmentArguments() {
    Bundle args = this.getArguments();
    this.screenModel = args.getParcelable("extra_params");
  }

  @Override protected int getLayout() {
    return R.layout.fragment_change_plans_screen;
  }

  @Override protected void initialiseView(View fragmentRootView) {
    setDataOnUi();
    BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
  }

  /**
   * Must run after setDataOnUi disables continue, since a preselected row turns it back on here.
   */
  private void setChangePlanRecyclerData() {
    if (screenModel != null) {
      if (screenModel.getList() != null) {
        for (int i = 0; i < screenModel.getList().size(); i++) {
          // isSelected is a string, and "true" matches in any casing. The first match enables
          // continue and ends the scan. selectedListItemIndex is set to that row, so continue
          // sends its plan.
          if (screenModel.getList().get(i).getIsSelected() != null
              && screenModel.getList().get(i).getIsSelected().equalsIgnoreCase("true")) {
            selectedListItemIndex = i;
            rightButton.setClickable(true);
            rightButton.setEnabled(true);
            break;
          } else {
            Logger.d(
                TAG,
                "set is selected :" + screenModel.getList().get(i).getIsSelected());
          }
        }
      }
      // The last adapter argument is true only when the model has a primary button.
      if (screenModel.getPrimaryButton() != null) {
        adapter =
            new ChangePlanRecyclerViewAdapter(
                screenModel.getList(), onPlanSelectedListener, onPlanClickedListener, true);
      } else {
        adapter =
            new ChangePlanRecyclerViewAdapter(
                screenModel.getList(), onPlanSelectedListener, onPlanClickedListener, false);
      }

      // Lays the rows out in one vertical, non-reversed column.
      listRecyclerView.setHasFixedSize(true);
      RecyclerView.LayoutManager layoutManager =
          new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
      listRecyclerView.setLayoutManager(layoutManager);
      listRecyclerView.setAdapter(adapter);
    }
  }

  private void setDataOnUi() {
    if (screenModel != null) {

      setHeaderFooter(screenModel);

      setSubHeaderBasedonTransType();

      // Continue starts disabled and stays that way until a row is preselected or chosen in the
      // adapter.
      rightButton.setEnabled(false);
      rightButton.setClickable(false);

      // The terms text shows underlined only when present; otherwise GONE removes the view from
      // the layout.
      if (!TextUtils.isEmpty(screenModel.getTermsAndConditionTxt())) {
        terms.setVisibility(View.VISIBLE);
        terms.setText(screenModel.getTermsAndConditionTxt());
        terms.setPaintFlags(terms.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
      } else {
        terms.setVisibility(View.GONE);
      }

      // Runs last so that a preselected row can re-enable the button disabled above.
      setChangePlanRecyclerData();
    }
  }

  /**
   * Reads screenModel with no null check, so it relies on setDataOnUi having checked it first.
   */
  private void setSubHeaderBasedonTransType() {
    // With priceLbl "Price" and charge "$40" the markup renders a bold black "Price " followed by
    // "$40"; if either value is empty, tvPrice is left as the layout set it.
    if (!TextUtils.isEmpty(screenModel.getPriceLbl())
        && !TextUtils.isEmpty(screenModel.getCurrentPlanMonthlyCharge())) {
      tvPrice.setVisibility(View.VISIBLE);
      String priceHTML = "";
      priceHTML = "<font color=\"#000000\"><b>"+screenModel.getPriceLbl()+" </b></font> "+screenModel.getCurrentPlanMonthlyCharge();

      tvPrice.setText(Html.fromHtml(priceHTML));
    }

    // The trans type is trimmed and compared ignoring case, so " CIP " matches.
    if (!TextUtils.isEmpty(screenModel.getTransType())
        && screenModel.getTransType().trim().equalsIgnoreCase("cip")) {
      if (!TextUtils.isEmpty(screenModel.getSubHeader())) {
        if (screenModel.getSubHeader().contains(":")) {
          // For "Plan:Unlimited" this renders a bold black "Plan" followed by ": Unlimited"; any
          // text after a second colon is not shown.
          String[] split = screenModel.getSubHeader().split(":");
          // split drops trailing empty strings, so "Plan:" yields one element and split[1] throws;
          // the catch logs it and the sub header text is not changed.
          try {
              String priceHTML = "<font color=\"#000000\"><b>"+split[0]+"</b></font>: ";
              priceHTML = priceHTML+split[1];
            subHeader.setText(Html.fromHtml(priceHTML));
          } catch (Exception e) {
            Logger.i(TAG,""+e);
          }
        }
      }
    }

  }

  @Override public void onStart() {
    super.onStart();
    // EventBus throws if a subscriber registers twice, so this check lets onStart run again
    // without error; registration lasts only until onStop.
    if (!eventBus.isRegistered(this)) {
      eventBus.register(this);
    }
  }

  @Override public void onStop() {
    super.onStop();
    if (eventBus.isRegistered(this)) {
      eventBus.unregister(this);
    }
  }

  /**
   * Pops this screen off the back stack at once without sending anything.
   */
  @OnClick public void cancelClick() {
    getActivity().getSupportFragmentManager().popBackStackImmediate();
  }

  /**
   * Reads screenModel with no null check; the button is enabled only after setDataOnUi has run
   * with a model.
   */
  @OnClick public void continueClick() {
    HashMap<String, String> collectedData = new HashMap<String, String>();
    if (!StringUtils.isEmpty(screenModel.getMtn())) {
      collectedData.put("mtn", screenModel.getMtn());
    }
    if (!StringUtils.isEmpty(screenModel.getAccountNo())) {
      collectedData.put("accountNo", screenModel.getAccountNo());
    }
    if (!StringUtils.isEmpty(screenModel.getUserId())) {
      collectedData.put("userId", screenModel.getUserId());
    }

    Logger.d(TAG, "Selected index :" + selectedListItemIndex);
    // planId is added only for an in-range selection; otherwise the map goes out without it.
    if (selectedListItemIndex >= 0
        && selectedListItemIndex < screenModel.getList().size()
        && screenModel.getList() != null) {
      ChangePlanScreenRowItem changePlanScreenRowItem =
          screenModel.getList().get(selectedListItemIndex);
      collectedData.put("planId", changePlanScreenRowItem.getPlanId());
      Logger.d(TAG, "Selected plan name :" + changePlanScreenRowItem.getPlanName());
      Logger.d(TAG, "Selected plan id :" + changePlanScreenRowItem.getPlanId());
    }
    if (!StringUtils.isEmpty(screenModel.getTransType())) {
      collectedData.put("transType", screenModel.getTransType());
    }
    collectedData.put("currentFlowType", screenModel.getCurrentFlowType());
    collectedData.put("timestamp", String.valueOf(System.currentTimeMillis()));

    // Posts to the primary button's action rather than to the page link used by row clicks.
    accountsPresenter.submitStringMapOnly(screenModel.getPrimaryButton(), collectedData);
  }

  /**
   * Needs screenModel, so it works only after loadFragmentArguments has run.
   */
  @Override public String getTitle() {
    return screenModel.getScreenTitle();
  }

  /**
   * Does nothing unless the model has a know-more screen; then its header and screen data go to
   * the dialog as header and message.
   */
  @OnClick public void termsAndConditionClick() {
    UserAccountInfo accountInfo = new UserAccountInfo();
    accountInfo.setAccountNo(screenModel.getAccountNo());
    accountInfo.setUserId(screenModel.getUserId());
    if (screenModel.getKnowMoreScreen() != null) {
      Bundle bundle = new Bundle();
      bundle.putString("header", screenModel.getKnowMoreScreen().getHeader());
      bundle.putString("message", screenModel.getKnowMoreScreen().getScreenData());
      SPOCVerificationPasswordGuidelines newFrag = new SPOCVerificationPasswordGuidelines();
      newFrag.setArguments(bundle);
      // Back presses and outside touches do not dismiss the dialog.
      newFrag.setCancelable(false);
      newFrag.show(getFragmentManager(), "Change Plan");
    }
  }
}
