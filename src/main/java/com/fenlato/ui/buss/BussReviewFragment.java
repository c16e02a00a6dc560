/*
 * Shows the review step of a license cart: the cart items, a priced order summary, an optional
 * disclosure and the default sales rep, all taken from the model passed to newInstance. The item
 * list adapter calls back into removeItem and setEditableAsTrue, which build request maps from the
 * model and submit them through the landing handler. Checkout and the change-rep link go through
 * the account handler instead. Replies arrive as sticky bus events while the fragment is started.
 * A new review model refreshes both lists in place, and a licenses model pops back to the licenses
 * screen and posts its screen switch.
 */
package com.fenlato.ui.buss;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.buss.BussLicensesFragmentModel;
import com.fenlato.data.buss.BussReviewFragmentModel;
import com.fenlato.data.common.Banner;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import util.ListUtils;

import app.action.handlers.LandingActionHandler;

import app.action.handlers.AccountActionHandler;

import app.event.BaseModelHolder;

import app.business.account.LicenseItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import eventbus.EventBus;
import eventbus.Subscribe;

import analytics.BaseLibUtil;

public class BussReviewFragment extends AppHeaderFooterFragment implements BussReviewCartLandingListAdapter.AdapterValueUpdatesInterface {

  public static final String TAG = BussReviewFragment.class.getSimpleName();

  /**
   * Each adapter stays null when its list was empty at setup, and the refresh handler then skips
   * that list.
   */
  RecyclerView.Adapter adapterList, adapterOrderDetails;
  @BindView
  RecyclerView recyclerOrderDetails;

  @BindView
  MVBTextView disclosureText;

  @BindView
  MVBTextView salesRepContainerLbl;

  @BindView
  MVBTextView salesRepFullName;

  @BindView
  MVBTextView salesRepPhoneNumber;

  @BindView
  ImageView salesRepImage;

  @BindView
  MVBTextView salesRepEmail;

  @BindView
  LinearLayout changeRepLinkContainer;

  @BindView
  MVBTextView changeRepLinkText;

  @BindView
  LinearLayout salesRepBox;

  /**
   * These three are written directly by BussReviewFragment_MembersInjector, so they must stay
   * visible within the package.
   */
  EventBus eventBus;

  AccountActionHandler presenter;

  LandingActionHandler refreshPresenter;

  View bannerView;

  @BindView
  RecyclerView recyclerList;

  @BindView
  CustomButtonNew rightButton;

  /**
   * Read from the "extra_params" argument in loadFragmentArguments. Every UI method and getTitle
   * dereference it, so they rely on arguments set by newInstance.
   */
  private BussReviewFragmentModel screenModel;

  /**
   * Sends the one item at position, copied field by field into a new LicenseItem, along with the
   * user, account, product and current confirmation number. The loop stops only at the matching
   * index, so a position past the end still submits the request with an empty cartItems list. A
   * negative position, an empty item list or a model without an edit button sends nothing.
   */
  private void makeEditAPICall (int position) {
    List<LicenseItem> cartItems = new ArrayList<>();
    cartItems.clear();
    if (ListUtils.isNotEmpty(screenModel.getItemList()) && position > -1) {
      for (int i = 0; i < screenModel.getItemList().size(); i++) {
        if (i != position) {
          continue;
        }
        String itemId = screenModel.getItemList().get(i).getItemId();
        String itemName = screenModel.getItemList().get(i).getItemName();
        String itemPriceLabel = screenModel.getItemList().get(i).getItemPriceLabel();
        String qtyLabel = screenModel.getItemList().get(i).getQtyLabel();
        String licenseExpiryLblText = screenModel.getItemList().get(i).getLicenseExpiryLblText();
        String licenseExpiryDate = screenModel.getItemList().get(i).getLicenseExpiryDate();
        String qty = screenModel.getItemList().get(i).getQuantity();
        String pricePlanId = screenModel.getItemList().get(i).getPricePlanId();
        Boolean autoRenewFlag = screenModel.getItemList().get(i).getAutoRenewFlag();
        String contentId = screenModel.getItemList().get(i).getContentID();
        String contentType = screenModel.getItemList().get(i).getContentType();
        String licenseTerm = screenModel.getItemList().get(i).getLicenseTerm();

        // The constructor takes autoRenewFlag before pricePlanId and contentType before contentId,
        // which is not the order in which the values are read above.
        cartItems.add(new LicenseItem(itemId, itemName, itemPriceLabel, qtyLabel, licenseExpiryLblText, licenseExpiryDate, qty,
            autoRenewFlag, pricePlanId, contentType, contentId, licenseTerm));
        break;
      }
      Map<String, Object> map = new HashMap<>();
      map.clear();
      map.put("userId", screenModel.getUserId());
      map.put("cartItems", cartItems);
      map.put("accountNo", screenModel.getAccountNo());
      map.put("productId", screenModel.getProductId());
      map.put("confirmationNo", screenModel.getConfirmationNo());
      map.put("timestamp", String.valueOf(System.currentTimeMillis()));
      if (screenModel.getEditButton() != null) {

        refreshPresenter.submitLandingForm(screenModel.getEditButton(), map);
      }
    } else {
      return;
    }

  }

  /**
   * Puts the model in the arguments bundle under "extra_params", the same key
   * loadFragmentArguments reads back.
   */
  public static BussReviewFragment newInstance(BaseModel baseModel) {
    BussReviewFragment fragment = new BussReviewFragment();
    Bundle args = new Bundle();
    args.putParcelable("extra_params", baseModel);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * The item's id, content id and content type are added only when the list is non-empty, the
   * position is non-negative and that entry is non-null. Otherwise only user, account, product and
   * timestamp are sent. The request goes out with the remove popup's primary button, so it is
   * skipped when the model has no remove popup.
   */
  private void removeItemAPICall (int position) {
    Map<String, Object> map = new HashMap<>();
    map.clear();
    map.put("userId", screenModel.getUserId());
    map.put("timestamp", String.valueOf(System.currentTimeMillis()));
    map.put("accountNo", screenModel.getAccountNo());
    map.put("productId", screenModel.getProductId());
    if (ListUtils.isNotEmpty(screenModel.getItemList()) && position > -1 && screenModel.getItemList().get(position) != null) {
      map.put("itemId", screenModel.getItemList().get(position).getItemId());
      map.put("contentId", screenModel.getItemList().get(position).getContentID());
      map.put("contentType", screenModel.getItemList().get(position).getContentType());
    }
    if (screenModel.getRemoveItemPopup() != null) {
      refreshPresenter.submitLandingForm(screenModel.getRemoveItemPopup().getPrimaryButton(), map);
    }

  }

  /**
   * Each section is hidden when its data is absent, and the checkout button is enabled
   * unconditionally. The sales rep box is filled only when default rep details exist, which
   * setDataToDefaultSalesRepChangeLink requires.
   */
  private void setDataOnUi () {
    setHeaderFooter(screenModel);
    setDataToRecyclerView();
    setPricingListData();

    if (!TextUtils.isEmpty(screenModel.getDisclosureText())) {
      disclosureText.setText(screenModel.getDisclosureText());
      disclosureText.setVisibility(View.VISIBLE);
    } else {
      disclosureText.setVisibility(View.GONE);
    }
    rightButton.setEnabled(true);
    if (screenModel.getDefaultSalesRepDetails() != null) {
      salesRepBox.setVisibility(View.VISIBLE);
      setDataToDefaultSalesRepChangeLink();
    } else {
      salesRepBox.setVisibility(View.GONE);
    }

  }

  /**
   * The name is the first and last names joined by one space. The picture is decoded from a Base64
   * string and cropped to a circle. It falls back to the user icon when Utility.convertBase64Image
   * returns null.
   */
  private void setDataToDefaultSalesRepChangeLink () {
    salesRepContainerLbl.setText(screenModel.getDefaultSalesRepDetails().getContainerLabel());
    salesRepFullName
        .setText(screenModel.getDefaultSalesRepDetails().getFirstName() + " " + screenModel.getDefaultSalesRepDetails().getLastName());
    salesRepPhoneNumber.setText(screenModel.getDefaultSalesRepDetails().getPhoneNumber());
    salesRepEmail.setText(screenModel.getDefaultSalesRepDetails().getEmail());
    Bitmap baseImage = Utility.convertBase64Image(screenModel.getDefaultSalesRepDetails().getImage());
    if (baseImage != null) {
      salesRepImage.setImageBitmap(Utility.getCircularBitmap(baseImage));
    } else {
      salesRepImage.setImageResource(R.drawable.user_icon);
    }
    // The change-rep row, whose click goes to onChangeRepLinkContainerClick, is shown only when
    // the model has a change-rep link.
    if (screenModel.getChangeRepLink() != null) {
      changeRepLinkContainer.setVisibility(View.VISIBLE);
      changeRepLinkText.setText(screenModel.getChangeRepLink().getTitle());
    } else {
      changeRepLinkContainer.setVisibility(View.GONE);
    }
  }

  /**
   * The adapter receives this fragment as its callback for remove and edit. The adapter and the
   * divider are attached only for a non-empty item list; otherwise adapterList stays null.
   */
  private void setDataToRecyclerView () {
    recyclerList.setHasFixedSize(true);
    RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
    linearLayoutManager.setAutoMeasureEnabled(false);
    recyclerList.setLayoutManager(linearLayoutManager);
    recyclerList.setNestedScrollingEnabled(false);
    if (ListUtils.isNotEmpty(screenModel.getItemList())) {
      adapterList = new BussReviewCartLandingListAdapter(screenModel.getItemList(), this, screenModel);
      recyclerList.addItemDecoration(new LineDividerItemDecorator());
      recyclerList.setAdapter(adapterList);
    }
  }

  /**
   * Same non-scrolling list setup for the order summary but without a divider, and
   * adapterOrderDetails is created only for non-empty order details.
   */
  private void setPricingListData () {

    recyclerOrderDetails.setHasFixedSize(true);
    RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
    linearLayoutManager.setAutoMeasureEnabled(false);
    recyclerOrderDetails.setLayoutManager(linearLayoutManager);
    recyclerOrderDetails.setNestedScrollingEnabled(false);
    if(ListUtils.isNotEmpty(screenModel.getOrderDetails())) {
      adapterOrderDetails = new BussReviewCartLandingPricingAdapter(screenModel.getOrderDetails(), screenModel);
      recyclerOrderDetails.setAdapter(adapterOrderDetails);
    }
  }

  /**
   * The sticky event is removed first so the next register in onStart does not deliver it again.
   * The back stack is popped up to and including "bussLicensesScreen", since flag 1 is
   * POP_BACK_STACK_INCLUSIVE. Pending transactions then run at once, so the pop is finished before
   * the screen switch event is posted.
   */
  @Subscribe(sticky = true)
  public void bussLicensesFragmentModelReceived (BussLicensesFragmentModel bussLicensesFragmentModel) {
    eventBus.removeStickyEvent(BussLicensesFragmentModel.class);
    Logger.d(TAG, "Buss license fragment model received");
    if (bussLicensesFragmentModel != null && getActivity() != null && getActivity().getSupportFragmentManager() != null) {

      getFragmentManager().popBackStack("bussLicensesScreen", 1);

      getActivity().getSupportFragmentManager().executePendingTransactions();

      eventBus.post(bussLicensesFragmentModel.buildScreenSwitcherEvent());

      Logger.d(TAG, "loading buss license fragment screen");
    }
    BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
  }

  /**
   * Refreshes in place. A list is replaced only when its adapter exists and the incoming list is
   * non-null, so an empty incoming list clears the old rows.
   */
  @Subscribe(sticky = true)
  public void bussReviewFragmentModelReceived (BaseModelHolder modelHolder) {
    eventBus.removeStickyEvent(BaseModelHolder.class);
    Logger.d(TAG, "Buss review fragment model received");
    if (modelHolder != null) {
      BaseModel baseModel = modelHolder.getModel();
      if (baseModel instanceof BussReviewFragmentModel) {
        BussReviewFragmentModel bussReviewFragmentModel = (BussReviewFragmentModel) baseModel;
        if (bussReviewFragmentModel != null) {
          // The cart list is cleared and refilled in place because the adapter was built on
          // screenModel's own list. The confirmation number is updated here too, so later edit and
          // checkout requests send the new one.
          if (adapterList != null && bussReviewFragmentModel.getItemList() != null) {
            screenModel.getItemList().clear();
            screenModel.setConfirmationNo(bussReviewFragmentModel.getConfirmationNo());
            screenModel.getItemList().addAll(bussReviewFragmentModel.getItemList());
            adapterList.notifyDataSetChanged();
          }

          // The pricing adapter keeps this exact list, so refilling it and notifying is enough for
          // the rows to change.
          if (adapterOrderDetails != null && bussReviewFragmentModel.getOrderDetails() != null) {
            screenModel.getOrderDetails().clear();
            screenModel.getOrderDetails().addAll(bussReviewFragmentModel.getOrderDetails());
            adapterOrderDetails.notifyDataSetChanged();
          }
        }
      }
    }
    BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
  }

  @Override
  public String getTitle () {
    return screenModel.getScreenTitle();
  }

  @Override
  protected void initialiseView (final View view) {
    setDataOnUi();
    BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
  }

  @Override
  protected void injectForDI () {
    getApplicationComponent().inject(this);
  }

  @Override
  protected void loadFragmentArguments () {
    // Leaves screenModel null when the fragment has no arguments.
    if (getArguments() != null)
      screenModel = getArguments().getParcelable("extra_params");
  }

  @OnClick
  public void onChangeRepLinkContainerClick () {
    Map<String, Object> map = new HashMap<>();
    map.put("timestamp", String.valueOf(System.currentTimeMillis()));
    presenter.submitAccountWithoutCallback(screenModel.getChangeRepLink(), map);
  }

  /**
   * Unlike the other requests, this map holds only strings. The confirmation number sent is the
   * latest one, which bussReviewFragmentModelReceived may have replaced.
   */
  @OnClick
  public void onCheckOutFooterClicked () {
    Map<String, String> map = new HashMap<>();
    map.clear();
    map.put("timestamp", String.valueOf(System.currentTimeMillis()));
    map.put("userId", screenModel.getUserId());
    map.put("accountNo", screenModel.getAccountNo());
    map.put("productId", screenModel.getProductId());
    map.put("confirmationNo", screenModel.getConfirmationNo());

    presenter.submitAccountHistory(screenModel.getPrimaryButton(), map);
  }

  @OnClick
  public void onShopMoreFooterClicked () {
    getFragmentManager().popBackStack();
  }

  /**
   * Registering delivers any pending sticky models to the two handlers right away. The
   * isRegistered checks keep onStart and onStop from registering twice or unregistering when not
   * registered.
   */
  @Override
  public void onStart () {
    super.onStart();
    if (!eventBus.isRegistered(this)) {
      eventBus.register(this);
    }
  }

  @Override
  public void onStop () {
    super.onStop();
    if (eventBus.isRegistered(this)) {
      eventBus.unregister(this);
    }
  }

  /**
   * The dialog is shown only when the model has a remove popup with a primary button. Its message
   * is the sub-header, a space, a line break, the item name and a question mark, so "Remove" and
   * "Plan A" give "Remove \nPlan A?". Only the primary button removes the item, by position.
   */
  @Override
  public void removeItem (final int position, final LicenseItem item) {
    Logger.d(TAG, "remove item btn is clicked.");
    CustomDialogModel customDialogModel = new CustomDialogModel();
    if (screenModel.getRemoveItemPopup() != null && screenModel.getRemoveItemPopup().getPrimaryButton() != null) {

      customDialogModel.setHeader(screenModel.getRemoveItemPopup().getHeader());
      customDialogModel.setMessage(screenModel.getRemoveItemPopup().getSubHeader() + " \n" + item.getItemName() + "?");
      if (screenModel.getRemoveItemPopup().getPrimaryButton() != null)
        customDialogModel.setPrimaryButton(screenModel.getRemoveItemPopup().getPrimaryButton());
      if (screenModel.getRemoveItemPopup().getSecondaryButton() != null)
        customDialogModel.setSecondaryButton(screenModel.getRemoveItemPopup().getSecondaryButton());
      Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), customDialogModel, new CustomDialogInterface() {
        @Override
        public void closeButtonClick () {

        }

        @Override
        public void primaryButtonClick () {
          removeItemAPICall(position);
        }

        @Override
        public void secondaryButtonClick () {

        }
      });
    }
  }

  /**
   * After removing the banner sticky event, fills the activity's banner container, shows it, and
   * hides it after Constants.errorBannerDuration on the main thread. Nothing is shown without an
   * activity, a banner and that container.
   */
  @Override
  protected void setBanner (final Banner banner) {
    eventBus.removeStickyEvent(BannerModel.class);
    if (getActivity() != null) {
      bannerView = getActivity().findViewById(R.id.bannerContainer);
      if (banner != null && bannerView != null) {
        initBanner();

        Banner banner1 = banner;
        populateBanner(banner1.getIcon(), banner1.getMessage(), banner1.getSubTitle(), banner1.getBannerColor(), banner1.getTextColor(),
            banner1.getLearnMoreLbl(), banner1.getLearnMoreType(), banner1.getPageLink(), banner1.getShowClose());

        bannerView = getActivity().findViewById(R.id.bannerContainer);
        if (bannerView != null) {
          bannerView.setVisibility(View.VISIBLE);
          new Handler(Looper.getMainLooper()).postDelayed(() -> bannerView.setVisibility(View.GONE), Constants.errorBannerDuration);
        }
      }
    }
    BaseLibUtil.reportNewRelicMetrics(BussReviewFragment.class.getSimpleName());
  }

  /**
   * Only the position is used; the item itself is read back from screenModel.
   */
  @Override
  public void setEditableAsTrue (final int position, final List<LicenseItem> list) {
    Logger.d(TAG, "Edit license item is clicked.");
    makeEditAPICall(position);
  }

  @Override
  protected int getLayout () {
    return R.layout.buss_review_fragment;
  }
}
