/*
 * Presents purchase options for an upgrade as a selectable list, shows or hides a banner depending
 * on payment codes, and submits the chosen option. The screen model arrives as a Parcelable
 * argument; loadFragmentArguments reads it, then initialiseView fills the header, footer, list and
 * banner from it. A row tap from the adapter lands in radioButtonClick, which rewrites the
 * selected flags in the model's rows, remembers the row, rebinds the list and re-evaluates the
 * banner. The right button then either opens a saved-cart dialog or posts the first selected row's
 * payment code, sku, device and user to the primary button's action through the injected
 * presenter.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_purchase_options;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_purchase_options.ObteVioPurchaseOptionsModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import app.dispatch.actions.ActionDispatcher;
import analytics.BaseLibUtil;
import util.ListUtils;

import java.util.HashMap;
import java.util.Map;

import bus.AppEventBus;
import bus.EventHandler;
import app.payment.model.PaymentOption;
import text.TextChecks;

public class XupPurchaseOptionsFragment extends AppHeaderFooterFragment implements XupPurchaseOptionsAdapter.RadioButtonClickInterface {

   public static final String TAG = XupPurchaseOptionsFragment.class.getSimpleName();
   @BindView(R.id.recyclerList)
   RecyclerView recyclerList;

   @BindView(R.id.rightButton)
   CustomButtonNew rightButton;

   /**
    * Registered with in onStart and unregistered in onStop, so events reach this fragment only
    * while it is started.
    */
   AppEventBus eventBus;

   ActionDispatcher presenter;

   private ObteVioPurchaseOptionsModel screenModel;
   XupPurchaseOptionsAdapter adapter;

   /**
    * -1 means no row has been tapped on this fragment instance; otherwise it is the index of the
    * last tapped row, which then decides the banner instead of the model's payment code.
    */
   private int positionRow = -1;

   // Uses the screen's payment code until a row is picked, then the picked row's code.
   private void bannerVisibility() {
      // With no rows the banner is hidden. Example: with no row tapped and the model's code
      // "twoYear", the banner shows only if some row carries "twoYear"; any code other than
      // "oneYear", "twoYear" or empty hides it.
      if (ListUtils.hasItems(screenModel.getRowItem())) {
         if (positionRow == -1) {
            if ("oneYear".equals(screenModel.getPaymentCode())) {
               checkOneYearPC();
            } else if ("twoYear".equals(screenModel.getPaymentCode())) {
               checkTwoYearPC();
            } else if (TextUtils.isEmpty(screenModel.getPaymentCode())) {
               checkForEmptyPC();
            } else {
               hideUpdateBanner();
            }
         } else {
            setVisibilityForPosition(positionRow);
         }
      } else {
         hideUpdateBanner();
      }
   }

   /**
    * The banner appears only if a row coded "oneYear" or "twoYear" already arrives selected: a
    * "twoYear" row with selected "TRUE" shows it, an unselected one does not. Every row needs a
    * non-null payment code, since equals is called on it.
    */
   private void checkForEmptyPC() {
      boolean isRequiredPaymentCodeFound = false;

      for (PaymentOption paymentOption : screenModel.getRowItem()) {
         if ((paymentOption.getPaymentCode().equals("twoYear")
                 || paymentOption.getPaymentCode().equals("oneYear"))
                 && ("true".equalsIgnoreCase(paymentOption.getSelected()))) {
            isRequiredPaymentCodeFound = true;
            break;
         }
      }

      if (isRequiredPaymentCodeFound) {
         updateBanner(screenModel, true, 15000, successBannerHandler, run);
      } else {
         hideUpdateBanner();
      }
   }

   /**
    * Shows the banner when any row carries "oneYear", whichever row is selected.
    */
   private void checkOneYearPC() {
      boolean isRequiredPaymentCodeFound = false;

      for (PaymentOption paymentOption : screenModel.getRowItem()) {
         if (paymentOption.getPaymentCode().equals("oneYear")) {
            isRequiredPaymentCodeFound = true;
            break;
         }
      }

      if (isRequiredPaymentCodeFound) {
         updateBanner(screenModel, true, 15000, successBannerHandler, run);
      } else {
         hideUpdateBanner();
      }
   }

   /**
    * Same as the one-year check, but looks for a row coded "twoYear".
    */
   private void checkTwoYearPC() {
      boolean isRequiredPaymentCodeFound = false;

      for (PaymentOption paymentOption : screenModel.getRowItem()) {
         if (paymentOption.getPaymentCode().equals("twoYear")) {
            isRequiredPaymentCodeFound = true;
            break;
         }
      }

      if (isRequiredPaymentCodeFound) {
         updateBanner(screenModel, true, 15000, successBannerHandler, run);
      } else {
         hideUpdateBanner();
      }
   }

   /**
    * Stores the model under "extra_params"; loadFragmentArguments casts it back to
    * ObteVioPurchaseOptionsModel, so callers must pass that type.
    */
   public static XupPurchaseOptionsFragment newInstance(BaseModel baseModel) {
      XupPurchaseOptionsFragment XupPurchaseOptionsFragment = new XupPurchaseOptionsFragment();
      Bundle bundle = new Bundle();
      bundle.putParcelable("extra_params", baseModel);
      XupPurchaseOptionsFragment.setArguments(bundle);
      return XupPurchaseOptionsFragment;
   }

   /**
    * Enables the right button only if some row's selected flag is "true", ignoring case. With no
    * rows the button keeps whatever enabled state it had.
    */
   private void setButtonEnable() {

      if (ListUtils.hasItems(screenModel.getRowItem())) {
         boolean isAnyOptionSelected = false;

         for (PaymentOption paymentOption : screenModel.getRowItem()) {
            if (TextChecks.hasText(paymentOption.getSelected())
                    && "true".equalsIgnoreCase(paymentOption.getSelected())) {
               isAnyOptionSelected = true;
               break;
            }
         }
         rightButton.setEnabled(isAnyOptionSelected);
      }
   }

   /**
    * Runs from initialiseView once the screen model is loaded. The adapter is attached only when
    * there are rows, which is also the only case in which radioButtonClick can be called.
    */
   private void setDataOnUi() {

      setHeaderFooter(screenModel);
      setButtonEnable();

      recyclerList.setHasFixedSize(true);
      final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
      layoutManager.setAutoMeasureEnabled(false);
      recyclerList.setLayoutManager(layoutManager);
      recyclerList.setNestedScrollingEnabled(false);
      if (ListUtils.hasItems(screenModel.getRowItem())) {
         adapter = new XupPurchaseOptionsAdapter(screenModel.getRowItem(), this);
         recyclerList.setAdapter(adapter);
      }
      // The banner logic runs only when the model defines a banner.
      if (screenModel.getBanner() != null) {
         bannerVisibility();
      }
   }

   /**
    * Expects a valid index into the row list; shows the banner for a row coded "oneYear" or
    * "twoYear" and hides it for any other code.
    */
   private void setVisibilityForPosition(int position) {
      if (screenModel.getRowItem().get(position).getPaymentCode().equals("oneYear")
              || screenModel.getRowItem().get(position).getPaymentCode().equals("twoYear")) {
         Logger.d("PAYMENT CODE", screenModel.getRowItem().get(position).getPaymentCode());
         updateBanner(screenModel, true, 15000, successBannerHandler, run);
      } else hideUpdateBanner();
   }

   /**
    * Opens only when the popup defines a primary button and the fragment has an activity;
    * otherwise the right-button tap that led here has no effect. The dialog text is treated as
    * HTML.
    */
   private void showSavedCartPopup() {
      if (screenModel.getSavedCartPopup().getPrimaryButton() != null) {
         CustomDialogModel dialogModel = new CustomDialogModel();
         dialogModel.setHeader(screenModel.getSavedCartPopup().getHeader());
         dialogModel.setMessage(screenModel.getSavedCartPopup().getMessage());
         dialogModel.setPrimaryButton(screenModel.getSavedCartPopup().getPrimaryButton());
         dialogModel.setSecondaryButton(screenModel.getSavedCartPopup().getSecondaryButton());
         dialogModel.setHtml(true);
         if (getActivity() != null) {
            Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), dialogModel, new CustomDialogInterface() {
               @Override
               public void primaryButtonClick() {
                  // Sends only a timestamp and the user id to the popup's primary action, with no
                  // payment option.
                  Logger.d(TAG, "Checkout btn clicked.");
                  Utility.newRelicRecordMetric("Cart Popup CheckOut - Purchase Options", "ShareCart");

                  Map<String, Object> map = new HashMap<>();
                  map.put("timestamp", String.valueOf(System.currentTimeMillis()));
                  map.put("userId", screenModel.getUserId());
                  presenter.submitMapRequestDefault(screenModel.getSavedCartPopup().getPrimaryButton(), map);
               }

               @Override
               public void secondaryButtonClick() {
                  Logger.d(TAG, "Replace btn clicked.");
                  Utility.newRelicRecordMetric("Cart Popup Replace CheckOut - Purchase Options", "ShareCart");

                  // Posts the first row marked selected, with the same fields the right button
                  // sends, to the popup's secondary action; if no row is selected nothing is sent.
                  for (int i = 0; i < screenModel.getRowItem().size(); i++) {
                     if (TextChecks.hasText(screenModel.getRowItem().get(i).getSelected())
                             && "true".equalsIgnoreCase(screenModel.getRowItem().get(i).getSelected())) {

                        Map<String, Object> map = new HashMap<>();
                        map.clear();
                        map.put("userId", screenModel.getUserId());
                        map.put("paymentCode", screenModel.getRowItem().get(i).getPaymentCode());
                        map.put("quantity", "1");
                        map.put("skuId", screenModel.getSkuId());
                        map.put("deviceId", screenModel.getDeviceId());
                        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
                        new Action().setResourceUrl(screenModel.getSavedCartPopup().getSecondaryButton().getResourceUrl());
                        presenter.submitMapRequestDefault(screenModel.getSavedCartPopup().getSecondaryButton(), map);
                        break;
                     }
                  }
               }

               @Override
               public void closeButtonClick() {
               }
            });
         }
      }
   }

   @Override
   public String getTitle() {
      return screenModel.getScreenTitle();
   }

   @Override
   protected void loadFragmentArguments() {
      // Without arguments screenModel stays null, and getTitle and every later use of the model
      // fail.
      if (getArguments() != null) {
         screenModel =
                 (ObteVioPurchaseOptionsModel) getArguments().getParcelable("extra_params");
      }
   }

   @Override
   protected int getLayout() {
      return R.layout.xup_purchase_options_fragment;
   }

   @Override
   protected void injectForDI() {
      getApplicationComponent().inject(this);
   }

   @Override
   protected void initialiseView(View view) {
      setDataOnUi();
      BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
   }

   /**
    * Does nothing without a primary button. When a saved-cart popup is defined, the popup handles
    * submission instead. Otherwise the first row whose selected flag is "true" is posted with
    * quantity "1" and a millisecond timestamp; the break skips any later selected rows.
    */
   @OnClick(R.id.rightButton)
   public void onRightButtonClicked() {
      if (screenModel.getPrimaryButton() != null) {
         if (screenModel.getSavedCartPopup() != null) {
            showSavedCartPopup();
         } else {
            if (ListUtils.hasItems(screenModel.getRowItem())) {
               for (int i = 0; i < screenModel.getRowItem().size(); i++) {
                  if (TextChecks.hasText(screenModel.getRowItem().get(i).getSelected())
                          && "true".equalsIgnoreCase(screenModel.getRowItem().get(i).getSelected())) {

                     Map<String, Object> map = new HashMap<>();
                     map.clear();
                     map.put("userId", screenModel.getUserId());
                     map.put("paymentCode", screenModel.getRowItem().get(i).getPaymentCode());
                     map.put("quantity", "1");
                     map.put("skuId", screenModel.getSkuId());
                     map.put("deviceId", screenModel.getDeviceId());
                     map.put("timestamp", String.valueOf(System.currentTimeMillis()));
                     new Action().setResourceUrl(screenModel.getPrimaryButton().getResourceUrl());
                     presenter.submitMapRequestDefault(screenModel.getPrimaryButton(), map);
                     break;
                  }
               }
            }
         }
      }
   }

   /**
    * Sticky, so an ErrorModel posted before registration is still delivered when onStart
    * registers. Removing it stops it from being delivered again on the next registration, and it
    * is then turned into a screen switcher event.
    */
   @EventHandler(sticky = true)
   public void onScreenModelReceived(ErrorModel errorModel) {
      eventBus.removeStickyEvent(ErrorModel.class);
      eventBus.post(errorModel.buildScreenSwitcherEvent());
      BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " ErrorModel:");
   }

   @Override
   public void onStart() {
      super.onStart();
      // The isRegistered check avoids a second registration if onStart runs again without an
      // onStop in between.
      if (!eventBus.isRegistered(this)) {
         eventBus.register(this);
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      // The title goes to the action bar only when it has text and the host is a
      // ContainerActivity.
      if (TextChecks.hasText(getTitle()) && getActivity() instanceof ContainerActivity) {
         ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);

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
   public void radioButtonClick(int positionRow) {

      // Clears every non-null option, then marks the tapped one, so at most one row is "true".
      // Example: tapping position 2 of three rows leaves the flags "false", "false", "true" and
      // positionRow 2. notifyDataSetChanged then rebinds every row, so the previously checked
      // button shows unchecked.
      if (ListUtils.hasItems(screenModel.getRowItem())) {
         for (PaymentOption paymentOption : screenModel.getRowItem()) {
            if (paymentOption != null) {
               paymentOption.setSelected("false");
            }
         }
         screenModel.getRowItem().get(positionRow).setSelected("true");
         this.positionRow = positionRow;
         adapter.notifyDataSetChanged();
         rightButton.setEnabled(true);
      }
      // Re-evaluated with positionRow now set, so the tapped row's code decides the banner.
      if (screenModel.getBanner() != null) {
         bannerVisibility();
      }
   }
}
