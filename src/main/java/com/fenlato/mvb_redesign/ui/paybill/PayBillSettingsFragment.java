/*
 * Shows the saved payment methods in a PayBillSettingsModel passed through the fragment arguments
 * and sends actions through the injected dispatcher for the two buttons and the edit link.
 * loadFragmentArguments must set model before initialiseView binds the views and fills them, since
 * nearly every method reads model. The list adapter reports row selection through setPosition,
 * which stores selectedPosition and switches the edit link label between bank account and card.
 * Between onStart and onStop the fragment listens on the event bus for sticky BaseModelHolder
 * events. A new settings model replaces the shown one and may open the model's popup, while an
 * error model replaces the tab content with an ErrorFragment.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ActionDispatcher;
import analytics.BaseLibUtil;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import app.event.BaseModelHolder;
import eventbus.EventBus;
import eventbus.Subscribe;
import javax.inject.Inject;
import app.paybill.model.PayBillSettingsModel;

import com.google.common.collect.ImmutableMap;
import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.mvb_redesign.net.tos.paybill.SavedPaymentMethod;
import com.fenlato.ui.ErrorFragment;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import util.ListUtils;

import java.util.HashMap;
import java.util.Map;

public class PayBillSettingsFragment extends AppHeaderFooterFragment implements
    View.OnClickListener, PayBillSettingsListAdapter.PayBillPositionListener {


  private static final String TAG = PayBillSettingsFragment.class.getSimpleName();
  @Inject
  EventBus eventBus;

  @Inject
  ActionDispatcher paymentService;


  @BindView
  RecyclerView recyclerViewList;
  /**
   * Stays null until setData runs with at least one menu item; onClick checks for that.
   */
  PayBillSettingsListAdapter adapter;

  private PayBillSettingsModel model;

  @BindView
  CustomButtonNew leftButton;

  @BindView
  CustomButtonNew rightButton;

  @BindView
  LinearLayout noPaymentMethodsSavedContainerLinearLayout;

  @BindView
  TextView noPaymentMethodsSavedHelpTextView;

  @BindView
  LinearLayout savedPaymentMethodDisplayLayout;

  @BindView
  TextView editPaymentOptionsTextView;

  /**
   * -1 means no row has been chosen; it is passed to each new list adapter and reset to -1
   * whenever a new model arrives.
   */
  private int selectedPosition = -1;
  private Unbinder unbinder;
  /**
   * Set after the popup's primary button sends its action, so the next refreshed model is shown
   * without opening the popup again; refreshScreen then sets it back to false.
   */
  private boolean skipDialog;

  /**
   * Scans every section and keeps the page link of the last one whose link id contains "editBank".
   * For example, ids "editBankA" then "editBankB" give the link of the second. With no match, or
   * no sections, the action's URL is left untouched.
   */
  private void setEditBankUrl(Action action) {

    if (ListUtils.isNotEmpty(model.getSections())) {
      for (int i = 0; i < model.getSections().size(); i++) {
        if (model.getSections().get(i).getPageLinkId().contains("editBank")) {
          action.setResourceUrl(model.getSections().get(i).getPageLink());
        }
      }
    }
  }

  /**
   * Same scan as setEditBankUrl, matching link ids that contain "editCard".
   */
  private void setEditCardUrl(Action action) {

    if (ListUtils.isNotEmpty(model.getSections())) {
      for (int i = 0; i < model.getSections().size(); i++) {
        if (model.getSections().get(i).getPageLinkId().contains("editCard")) {
          action.setResourceUrl(model.getSections().get(i).getPageLink());
        }
      }
    }
  }

  public static PayBillSettingsFragment newInstance(BaseModel model) {
    PayBillSettingsFragment fragment = new PayBillSettingsFragment();
    Bundle args = new Bundle();
    // Stored under "extra_params", the key loadFragmentArguments reads back.
    args.putParcelable("extra_params", model);
    fragment.setArguments(args);
    return fragment;
  }


  /**
   * Shows either the saved-method list with the edit link or the empty-state help text, depending
   * on whether the model has menu items.
   */
  private void setData() {
    editPaymentOptionsTextView.setOnClickListener(this);
    if (ListUtils.isNotEmpty(model.getMenuItems())) {
      savedPaymentMethodDisplayLayout.setVisibility(View.VISIBLE);
      editPaymentOptionsTextView.setVisibility(View.VISIBLE);
      noPaymentMethodsSavedContainerLinearLayout.setVisibility(View.GONE);
      recyclerViewList.setHasFixedSize(true);
      RecyclerView.LayoutManager layoutManager =
          new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
      // Auto-measure is turned off for this vertical layout manager, and together with the
      // fixed-size flag above this means adapter changes do not resize the list.
      layoutManager.setAutoMeasureEnabled(false);
      recyclerViewList.setLayoutManager(layoutManager);
      adapter =
          new PayBillSettingsListAdapter(model.getMenuItems(),
              "Settings", this,
              selectedPosition);
      recyclerViewList.setAdapter(adapter);
      // Labels the edit link only when the adapter reports a current row; otherwise the link keeps
      // its existing text.
      if (adapter.getCurrentPosition() >= 0) {
        int currentPosition = adapter.getCurrentPosition();
        // Each test checks whether the payment type is a substring of a fixed word, or equals "BA"
        // ignoring case. For example, "Bank" or "CHECK" gives the bank label, while "VISA" matches
        // none and gives the card label.
        if ("Bank Account".contains(model.getMenuItems().get(currentPosition).getPaymentType())
            || "BA".equalsIgnoreCase(model.getMenuItems().get(currentPosition).getPaymentType())
            || "CHECK".contains(model.getMenuItems().get(currentPosition).getPaymentType()) || "SAVINGS".contains(model.getMenuItems().get(currentPosition).getPaymentType()) || "CHECKING".contains(model.getMenuItems().get(currentPosition).getPaymentType())) {
          editPaymentOptionsTextView.setText(getActivity().getResources().getString(R.string.edit_bank_account));
        } else {
          editPaymentOptionsTextView.setText(getActivity().getResources().getString(R.string.edit_card));
        }
        // OR-ing the flag keeps any paint flags already set and adds the underline.
        editPaymentOptionsTextView.setPaintFlags(editPaymentOptionsTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
      }
    } else {
      savedPaymentMethodDisplayLayout.setVisibility(View.GONE);
      noPaymentMethodsSavedContainerLinearLayout.setVisibility(View.VISIBLE);
      editPaymentOptionsTextView.setVisibility(View.GONE);
      // With no saved methods, the model's error message fills the empty-state help text.
      noPaymentMethodsSavedHelpTextView.setText(model.getErrorMsg());
    }
  }

  private void setDataOnUi() {
    setHeaderFooter(model);
    leftButton.setSecondary(true);
    rightButton.setSecondary(true);
    setData();
  }

  /**
   * Changes the label only when selectedPos is a valid index into the menu items, using the same
   * bank tests as setData; -1 or an out-of-range value leaves the text as it is.
   */
  private void updateEditButtonText(int selectedPos) {
    if (model.getMenuItems() != null) {
      for (int i = 0; i < model.getMenuItems().size(); i++) {
        if (i == selectedPos) {
          if ("Bank Account".contains(model.getMenuItems().get(i).getPaymentType())
              || "BA".equalsIgnoreCase(model.getMenuItems().get(i).getPaymentType())
              || "CHECK".contains(model.getMenuItems().get(i).getPaymentType()) || "SAVINGS".contains(model.getMenuItems().get(i).getPaymentType()) || "CHECKING".contains(model.getMenuItems().get(i).getPaymentType())) {
            editPaymentOptionsTextView.setText(getActivity().getResources().getString(R.string.edit_bank_account));
          } else {
            editPaymentOptionsTextView.setText(getActivity().getResources().getString(R.string.edit_card));
          }
        }
      }
    }
  }

  @Override
  public String getTitle() {
    // Requires model to be loaded; it is null if the fragment was created without arguments.
    return model.getScreenTitle();
  }

  @Override
  protected int getLayout() {
    return R.layout.paybill_settings_fragment;
  }

  @Override
  protected void initialiseView(View view) {
    // Kept so onDestroyView can release the bound views.
    unbinder = ButterKnife.bind(this, view);
    setDataOnUi();
    BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
  }

  @Override
  protected void injectForDI() {
    getApplicationComponent().showPayBillSettings(this);
  }

  @Override
  protected void loadFragmentArguments() {
    if (getArguments() != null) {
      // Without arguments model stays null, and every later use of it would fail.
      model = getArguments().getParcelable("extra_params");
    }
  }

  @OnClick
  public void onClick() {
    // ImmutableMap.of rejects null keys and values, so userId and accountNo must be non-null here
    // and in onContinueClicked.
    ImmutableMap<String, String> map = ImmutableMap.of("timestamp", String.valueOf(System.currentTimeMillis()),
        "userId", model.getUserId(), "accountNo", model.getAccountNo());
    // The secondary button goes out as a token action, while the primary button below goes out as
    // a session action, each with the same timestamp, user and account map.
    paymentService.sendTokenAction(model.getSecondaryButton(), map);
  }

  @OnClick
  public void onContinueClicked() {
    ImmutableMap<String, String> map = ImmutableMap.of("timestamp", String.valueOf(System.currentTimeMillis()),
        "userId", model.getUserId(), "accountNo", model.getAccountNo());
    paymentService.sendSessionAction(model.getPrimaryButton(), map);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    Logger.e("PaymentSetting", "View is going to be unbinded");
    // Views are unbound after the base class has torn down the view; unbinding twice throws, so
    // this relies on one bind per view creation.
    unbinder.unbind();
  }

  @Override
  public void onStart() {
    super.onStart();
    // The check keeps repeated onStart calls from registering twice; onStop unregisters with the
    // same guard.
    if (!eventBus.isRegistered(this)) eventBus.register(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    if (eventBus.isRegistered(this)) eventBus.unregister(this);
  }

  /**
   * Sticky, so a model posted before registration is still delivered when onStart registers the
   * fragment.
   */
  @Subscribe(sticky = true)
  public void refreshScreen(BaseModelHolder baseModelHolder) {
    Logger.d(TAG, "refresh screen event received.");
    BaseModel receivedModel = baseModelHolder.getModel();
    if (receivedModel instanceof PayBillSettingsModel) {
      // The sticky event is removed only in the branches that handle it, so it is not delivered to
      // this fragment again.
      eventBus.removeStickyEvent(BaseModelHolder.class);
      PayBillSettingsModel newModel = (PayBillSettingsModel) receivedModel;
      // The new model brings no page link or footer of its own here, so both are copied from the
      // model being replaced before the screen is rebuilt.
      newModel.setPageLink(model.getPageLink());
      newModel.setFooterText(model.getFooterText());
      model = newModel;
      // Resets the selection because the old index may not match the new list.
      selectedPosition = -1;
      setDataOnUi();
      if (!skipDialog) showCustomDialog();
      else skipDialog = false;
    } else if (receivedModel instanceof ErrorModel && getUserVisibleHint() && isResumed()) {
      eventBus.removeStickyEvent(BaseModelHolder.class);
      ErrorModel errorModel = (ErrorModel) receivedModel;
      if (errorModel.getPrimaryButton() != null) {
        // Gives the error screen's primary button the "Tab Navigate back" resource id before the
        // error screen is shown.
        errorModel.getPrimaryButton().setResourceId("Tab Navigate back");
      }
      FragmentTransaction transaction = getFragmentManager().beginTransaction();
      // Replaces whatever is in the pay bill settings tab container with the error screen.
      transaction.replace(R.id.pay_bill_settings_tab, ErrorFragment.newInstance(errorModel));
      transaction.commit();
    }
    BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
  }

  @Override
  protected void setBannerMessage(HashMap<String, String> errorMap) {
    // Removes the stored banner error before the banner is rebuilt and filled from errorMap.
    eventBus.removeStickyEvent(BannerLevelError.class);
    initBanner();
    setupErrorBanner(errorMap);
  }

  @Override
  public void setPosition(int position) {
    // Called by the list adapter when the user picks a row.
    selectedPosition = position;
    updateEditButtonText(position);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // When the fragment becomes visible while already resumed, onResume is called again so it
    // refreshes for the newly shown tab.
    if (isVisibleToUser && isResumed()) {
      onResume();
    }
  }

  /**
   * Shows the popup from the model as a custom dialog when saved payment methods exist.
   */
  public void showCustomDialog() {
    // Returns without showing anything if there is no model or no saved payment methods.
    if (model == null || model.getMenuItems() == null
        || model.getMenuItems().size() == 0) return;
    final CustomDialogModel dialog = new CustomDialogModel();
    // No dialog is shown unless the model carries a popup; the buttons are set only when the popup
    // defines them.
    if (model.getPopup() != null) {
      dialog.setHeader(model.getPopup().getUiTitle());
      dialog.setMessage(model.getPopup().getUiSubTitle());
      if (model.getPopup().getPrimaryButton() != null) {
        dialog.setPrimaryButton(model.getPopup().getPrimaryButton());
      }
      if (model.getPopup().getSecondaryButton() != null) {
        dialog.setSecondaryButton(model.getPopup().getSecondaryButton());
      }
      Utility.showCustomDialogFragment(getActivity()
              .getSupportFragmentManager(),
          dialog, new CustomDialogInterface() {
            @Override
            public void primaryButtonClick() {
              Map<String, Object> map = new HashMap<>();
              map.clear();
              map.put("userId", model.getUserId());
              map.put("timestamp", String.valueOf(System.currentTimeMillis()));
              // Sends the popup's primary button as a logout action with the user id and a
              // timestamp.
              paymentService.sendLogoutAction(dialog.getPrimaryButton(), map);
              // Makes the next refreshScreen skip this popup once.
              skipDialog = true;
            }

            @Override
            public void closeButtonClick() {
              // DO nothing
            }

            @Override
            public void secondaryButtonClick() {
              // Do nothing
            }
          });
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      // Only the edit link is handled; clicks on any other view fall through with no effect.
      case R.id.editPaymentOptionsTextView:
        // Requires saved methods, a created adapter and a current row, so a tap before any row is
        // chosen does nothing.
        if (ListUtils.isNotEmpty(model.getMenuItems())
            && adapter != null && adapter.getCurrentPosition() >= 0) {
          SavedPaymentMethod item = model.getMenuItems().get(adapter.getCurrentPosition());
          Map<String, Object> map = new HashMap<>();
          map.put("timestamp", String.valueOf(System.currentTimeMillis()));
          map.put("userId", model.getUserId());
          map.put("accountNo", model.getAccountNo());
          // The selected method's wallet id is sent along, so the edit screen acts on that method.
          map.put("walletId", item.getWalletId());
          Action action = new Action();
          // Unlike the label checks, "CHECK" is compared for equality ignoring case here. A bank
          // type fills the action with the editBank link and sends it as an account settings
          // action; any other type uses the editCard link and is sent as a preferences action.
          if ("Bank Account".contains(item.getPaymentType()) || "BA".equalsIgnoreCase(item.getPaymentType()) || "CHECKING".contains(item.getPaymentType()) || "SAVINGS".contains(item.getPaymentType()) || "CHECK".equalsIgnoreCase(item.getPaymentType())) {
            setEditBankUrl(action);
            paymentService.sendAccountSettingsAction(action, map);
          } else {
            setEditCardUrl(action);
            paymentService.sendPreferencesAction(action, map);
          }
        }
        break;
    }
  }
}
