/*
 * Shows a checkout cost breakdown from a parcelable model: the totals, accessory and fee lists, a
 * trade-in block, promotions or a disclaimer area, a tax disclaimer with a tappable middle phrase,
 * and an empty-cart link. newInstance stores the model under "extra_params", loadFragmentArguments
 * reads it back, and initialiseView fills the views through setDataOnUi once they are bound.
 * Between onStart and onStop the fragment listens on the event bus for sticky screen models. Each
 * handler pops named entries off the back stack, runs the queued pops at once, and then posts the
 * model's screen-switcher event. The three flow flags are shared only between
 * checkFlowAndUpdateFlags and the CommonShopLandingScreenModel handler, which resets them before
 * each scan.
 */
package com.fenlato.ui.accessories.checkout.cost_breakdown;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.accessories.checkout.ShopCheckoutEmptyCartModel;
import com.fenlato.data.accessories.checkout.ShopCostBreakDownModel;
import com.fenlato.data.accessories.shop_landing.common_shop_landing.CommonShopLandingScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line.TorneRioLinesListScreenModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.digital_prospect.category_list.ProspectCategoryListScreenModel;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.ui.accessories.ListItemClickListener;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import analytics.BaseLibUtil;

import app.accessories.presenter.ShopPresenter;
import app.base3.ActionMapper;
import app.cart3.ShopSaveNewAddressRequest;

import eventbus.EventBus;
import eventbus.Subscribe;

import util.ListUtils;

/**
 * The fragment passes itself to the fee list adapter as its item click listener.
 */
public class ShopCostBreakDownFragment extends AppHeaderFooterFragment implements ListItemClickListener {

  /**
   * Tag passed to Logger for the span-click and TorneRio line list messages.
   */
  private static final String TAG = ShopCostBreakDownFragment.class.getSimpleName();
  /**
   * The bound view fields are package-private so ShopCostBreakDownFragment_ViewBinding can assign
   * them from the layout given by getLayout, and they are null again after unbind.
   */
  @BindView(R.id.accesory_list_recyclerview)
  RecyclerView listRecyclerView;
  @BindView(R.id.totalLabel)
  MVBTextView totalLabel;
  @BindView(R.id.totalAmountDue)
  MVBTextView totalAmountDue;
  @BindView(R.id.accesorieslbl)
  MVBTextView accessoriesLabel;
  @BindView(R.id.additional_charges_lbl)
  MVBTextView additionalChargesLabel;
  @BindView(R.id.salestaxlbl)
  MVBTextView salesTaxLabel;
  @BindView(R.id.taxlocation)
  MVBTextView taxLocation;
  @BindView(R.id.salestax)
  MVBTextView salesTax;
  @BindView(R.id.shippingcostlbl)
  MVBTextView shippingCostLabel;
  @BindView(R.id.shippingcost)
  MVBTextView shippingCost;
  @BindView(R.id.disclaimerTxt)
  MVBTextView disclaimerTxt;
  @BindView(R.id.startOverLbl)
  MVBTextView startOverLbl;
  @BindView(R.id.emptyCartLbl)
  MVBTextView emptyCartLbl;
  @BindView(R.id.accesories_seperator)
  View accessoriesDivider;
  @BindView(R.id.feeList)
  RecyclerView feeList;
  @BindView(R.id.tradeininfolayout)
  RelativeLayout tradeInInfoLayout;
  @BindView(R.id.tradeinlabel)
  MVBTextView tradeInLabel;
  @BindView(R.id.tradeinvalue)
  MVBTextView tradeInValue;
  @BindView(R.id.promotionsRecyclerList)
  RecyclerView promotionsRecyclerList;
  @BindView(R.id.disclaimerView)
  View disclaimerView;
  /**
   * Filled through injectForDI; only the empty-cart dialog's primary button uses it.
   */
  @Inject
  ShopPresenter presenter;
  /**
   * Assigned only when the promotion list is non-empty; otherwise it keeps its earlier value or
   * null.
   */
  RecyclerView.Adapter promoAdapter;
  /**
   * Read in loadFragmentArguments and left null when no arguments were set, in which case
   * initialiseView skips setDataOnUi and getTitle and isPreLogin return their defaults.
   */
  private ShopCostBreakDownModel screenModel;
  @Inject
  EventBus eventBus;
  /**
   * Each flag records whether a named entry was found above the bottom of the back stack; each
   * check is skipped once its flag is true, so one match is enough.
   */
  boolean isTorneRioLines = false;
  boolean isShopCommonModel = false;
  boolean isAddALineFlow = false;


  // Walks the back stack (excluding the bottom entry) to find which flow led to this screen.
  private void checkFlowAndUpdateFlags() {
    // stackCount is the index of the top entry; with 4 entries the loop checks indices 3, 2 and 1.
    // With an empty stack it starts at -1 and does not run.
    int stackCount = getActivity().getSupportFragmentManager().getBackStackEntryCount() - 1;
    for (int entry = stackCount; entry > 0; entry--) {
      if (!isTorneRioLines && getActivity().getSupportFragmentManager().getBackStackEntryAt(entry).getName().equalsIgnoreCase("xupLineListScreen")) {
        isTorneRioLines = true;
      }
      if (!isShopCommonModel && getActivity().getSupportFragmentManager().getBackStackEntryAt(entry).getName().equalsIgnoreCase("commonShopLandingScreen"))
      {
        isShopCommonModel = true;
      }
      if (!isAddALineFlow && getActivity().getSupportFragmentManager().getBackStackEntryAt(entry).getName().equalsIgnoreCase("selectCategoryListScreen"))
      {
        isAddALineFlow = true;
      }
    }

}

  public static ShopCostBreakDownFragment newInstance(BaseModel screenModel) {
    ShopCostBreakDownFragment shopCostBreakDownFragment = new ShopCostBreakDownFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("extra_params", screenModel);
    shopCostBreakDownFragment.setArguments(bundle);
    return shopCostBreakDownFragment;
  }

  /**
   * Only sets the layout manager and label visibility here; the adapter is attached later in
   * setDataOnUi under the same non-empty check.
   */
  private void setAccessoryListData() {
    if (ListUtils.isNotEmpty(screenModel.getAccessoryLists())) {
      // The label and its divider are shown or hidden together, and only a non-empty label text
      // shows them.
      if (!TextUtils.isEmpty(screenModel.getAccessoriesLbl())) {
        accessoriesLabel.setText(screenModel.getAccessoriesLbl());
        accessoriesLabel.setVisibility(View.VISIBLE);
        accessoriesDivider.setVisibility(View.VISIBLE);
      } else {
        accessoriesLabel.setVisibility(View.GONE);
        accessoriesDivider.setVisibility(View.GONE);
      }
      listRecyclerView.setHasFixedSize(true);
      RecyclerView.LayoutManager gridLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
      gridLayoutManager.setAutoMeasureEnabled(false);
      listRecyclerView.setLayoutManager(gridLayoutManager);
    } else {
      accessoriesLabel.setVisibility(View.GONE);
      accessoriesDivider.setVisibility(View.GONE);
      // Only this empty branch changes the list's visibility; the non-empty branch leaves whatever
      // visibility the layout gave it.
      listRecyclerView.setVisibility(View.GONE);
    }

  }

  /**
   * Runs only after the views are bound and screenModel is non-null. The trade-in and promotion
   * sections decide their own visibility, and the text fields take the model strings as they are.
   */
  private void setDataOnUi() {
    setHeaderFooter(screenModel);
    totalAmountDue.setText(screenModel.getTotalAmountDue());
    totalLabel.setText(screenModel.getTotalLabel());
    setAccessoryListData();
    setTradeInInformation();
    setPromoAdapter();
    additionalChargesLabel.setText(screenModel.getAdditionalChargesLbl());
    salesTaxLabel.setText(screenModel.getSalesTaxLbl());
    taxLocation.setText(screenModel.getTaxLocation());
    salesTax.setText(screenModel.getSalesTax());
    shippingCostLabel.setText(screenModel.getShippingCostLbl());
    shippingCost.setText(screenModel.getShippingCost());
    // Tapping the highlighted phrase opens a dialog with the tax disclaimer popup's subtitle and,
    // if the action map has one, its "okButton" action; the dialog callbacks take no further
    // action.
    ClickableSpan clickableSpan = new ClickableSpan() {
      @Override
      public void onClick(View view) {
        Logger.d(TAG, " span text clicked.");
        // getActivity is checked because the tap can arrive after the fragment has been detached.
        if (getActivity() != null && screenModel.getTaxDisclaimerPopup() != null) {
          CustomDialogModel model = new CustomDialogModel();
          if (screenModel.getTaxDisclaimerPopup() != null) {
            model.setMessage(screenModel.getTaxDisclaimerPopup().getUiSubTitle());
            // The "okButton" entry is cast to PromoAction before ActionMapper converts it into the
            // dialog's primary button.
            if (screenModel.getTaxDisclaimerPopup().getActionMap().get("okButton") != null)
              model.setPrimaryButton(ActionMapper.convertToAction((PromoAction) screenModel.getTaxDisclaimerPopup().getActionMap().get("okButton")));
          }
          Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), model, new CustomDialogInterface() {
            @Override
            public void primaryButtonClick() {

            }

            @Override
            public void secondaryButtonClick() {
            }

            @Override
            public void closeButtonClick() {
            }
          });
        }
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(Color.parseColor("#000000"));
      }
    };
    // The disclaimer is three model strings joined together, and the spans cover only the middle
    // one. For example, with "In " (3 chars) and "some states" (11 chars), the clickable,
    // underline and bold spans all cover [3, 14).
    SpannableString ss = new SpannableString(screenModel.getInLblTxt() + screenModel.getSomeStatesLblTxt() + screenModel.getRemainingDisclaimerTxt());
    ss.setSpan(clickableSpan, screenModel.getInLblTxt().length(), screenModel.getInLblTxt().length() + screenModel.getSomeStatesLblTxt().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    ss.setSpan(new UnderlineSpan(), screenModel.getInLblTxt().length(), screenModel.getInLblTxt().length() + screenModel.getSomeStatesLblTxt().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    ss.setSpan(new StyleSpan(Typeface.BOLD), screenModel.getInLblTxt().length(), screenModel.getInLblTxt().length() + screenModel.getSomeStatesLblTxt().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    disclaimerTxt.setText(ss);
    // LinkMovementMethod is needed for taps to reach the ClickableSpan; a transparent highlight
    // keeps the pressed phrase from flashing a colour.
    disclaimerTxt.setMovementMethod(LinkMovementMethod.getInstance());
    disclaimerTxt.setHighlightColor(Color.TRANSPARENT);
    startOverLbl.setText(screenModel.getStartOverLbl());
    emptyCartLbl.setText(screenModel.getEmptyCartLbl());
    // OR-ing the underline flag into the current paint flags keeps the flags already set.
    emptyCartLbl.setPaintFlags(emptyCartLbl.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

    // setAccessoryListData has already set the layout manager for this list. Turning off nested
    // scrolling lets the list scroll with the page around it.
    if (ListUtils.isNotEmpty(screenModel.getAccessoryLists())) {
      ShopCostBreakDownAccessoryListAdapter shopCostBreakDownAccessoryListAdapter = new ShopCostBreakDownAccessoryListAdapter(screenModel.getAccessoryLists());
      listRecyclerView.addItemDecoration(new LineDividerItemDecorator());
      listRecyclerView.setAdapter(shopCostBreakDownAccessoryListAdapter);
      listRecyclerView.setNestedScrollingEnabled(false);
    }

    if (ListUtils.isNotEmpty(screenModel.getFeeList())) {
      feeList.setHasFixedSize(true);
      RecyclerView.LayoutManager gridLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
      gridLayoutManager.setAutoMeasureEnabled(false);
      feeList.setLayoutManager(gridLayoutManager);
      feeList.setNestedScrollingEnabled(false);
      // Passing this fragment makes onItemClicked the callback for fee rows.
      ShopCostBreakDownFeeListAdapter shopCostBreakDownFeeListAdapter = new ShopCostBreakDownFeeListAdapter(screenModel.getFeeList(), this);
      feeList.setAdapter(shopCostBreakDownFeeListAdapter);
    }
  }

  /**
   * The promotions list and disclaimerView are mutually exclusive: a non-empty promotion list
   * shows the list and hides the disclaimer view, otherwise the reverse.
   */
  private void setPromoAdapter() {
    if(ListUtils.isNotEmpty(screenModel.getPromotionListItems())){
      disclaimerView.setVisibility(View.GONE);
      promotionsRecyclerList.setVisibility(View.VISIBLE);
      promotionsRecyclerList.setHasFixedSize(true);
      RecyclerView.LayoutManager gridLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
      gridLayoutManager.setAutoMeasureEnabled(false);
      promotionsRecyclerList.setLayoutManager(gridLayoutManager);
      promotionsRecyclerList.setNestedScrollingEnabled(false);
      promoAdapter = new ShopCostBreakdownPromotionsAdapter(screenModel.getPromotionListItems());
      promotionsRecyclerList.setAdapter(promoAdapter);
    }else{
      promotionsRecyclerList.setVisibility(View.GONE);
      disclaimerView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Without a trade-in block the whole layout is hidden. With one, the label and value share a
   * single colour: colorCode if it is non-empty, black otherwise. Color.parseColor throws
   * IllegalArgumentException for a string it cannot parse.
   */
  private void setTradeInInformation() {
    if (screenModel.getTradeInInfoBlock() != null) {
      tradeInInfoLayout.setVisibility(View.VISIBLE);
      tradeInLabel.setText(screenModel.getTradeInInfoBlock().getLabel());
      tradeInValue.setText(screenModel.getTradeInInfoBlock().getDetail());
      if (!TextUtils.isEmpty(screenModel.getTradeInInfoBlock().getColorCode())) {
        tradeInValue.setTextColor(Color.parseColor(screenModel.getTradeInInfoBlock().getColorCode()));
        tradeInLabel.setTextColor(Color.parseColor(screenModel.getTradeInInfoBlock().getColorCode()));
      } else {
        tradeInValue.setTextColor(Color.parseColor("#000000"));
        tradeInLabel.setTextColor(Color.parseColor("#000000"));
      }
    } else {
      tradeInInfoLayout.setVisibility(View.GONE);
    }
  }


  /**
   * Resets the flags so an earlier scan cannot carry over, then pops back to the landing flow that
   * was used. For example, a stack holding xupLineListScreen and commonShopLandingScreen pops
   * those two names; a stack holding neither pops shopLineListScreen and shopLandingScreen.
   */
  @Subscribe(sticky = true)
  public void emptyCartResponseReceived(CommonShopLandingScreenModel model) {
    isTorneRioLines = false;
    isShopCommonModel = false;
    isAddALineFlow = false;
    if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
      checkFlowAndUpdateFlags();
      if (isTorneRioLines) {
        // POP_BACK_STACK_INCLUSIVE removes the named entry together with every entry above it.
        getFragmentManager().popBackStack("xupLineListScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
      } else {
        getFragmentManager().popBackStack("shopLineListScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
      }
      if (isShopCommonModel) {
        getFragmentManager().popBackStack("commonShopLandingScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
      } else {
        getFragmentManager().popBackStack("shopLandingScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
      }
      if (isAddALineFlow) {
        getFragmentManager().popBackStack("selectCategoryListScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
      }
      // The pops are queued; running them here finishes trimming the stack before the
      // screen-switcher event is posted below.
      getFragmentManager().executePendingTransactions();
    }
    // The sticky event is removed even when no activity is present, so the next registration does
    // not deliver it again.
    eventBus.removeStickyEvent(CommonShopLandingScreenModel.class);
    eventBus.post(model.buildScreenSwitcherEvent());
  }

  @Override
  public String getTitle() {
    if (screenModel != null)
      return screenModel.getScreenTitle();
    else return null;
  }

  /**
   * setListeners and the metrics report run even when screenModel is null; the metric name is the
   * class's simple name.
   */
  @Override
  protected void initialiseView(View view) {
    if (screenModel != null) {
      setDataOnUi();
    }
    setListeners();
    BaseLibUtil.reportNewRelicMetrics(getClass ().getSimpleName());
  }

  @Override
  protected void injectForDI() {
    getApplicationComponent().inject(this);
  }

  @Override
  public boolean isPreLogin() {
    if (screenModel != null)
      return screenModel.isPreLogin();
    else return false;
  }

  @Override
  protected void loadFragmentArguments() {
    if (getArguments() != null) {
      screenModel = getArguments().getParcelable("extra_params");
    }
  }

  @Override
  protected int getLayout() {
    return R.layout.fragment_cost_breakdown;
  }

  /**
   * Always false here; onResume decides the cart icon from the model instead.
   */
  @Override
  public boolean showCart() {
    return false;
  }

  /**
   * Scans from the top entry down to index 1 and queues an inclusive pop for each entry named
   * cartLandingScreen or xupLandingScreen. The stack does not change until
   * executePendingTransactions runs, so the loop reads the same entries throughout.
   */
  @Subscribe(sticky = true)
  public void onEmptyCart(ShopCheckoutEmptyCartModel model) {
    if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
      int stackCount = getActivity().getSupportFragmentManager().getBackStackEntryCount() - 1;
      for (int entry = stackCount; entry > 0; entry--) {
        if (getActivity().getSupportFragmentManager().getBackStackEntryAt(entry).getName().equalsIgnoreCase("cartLandingScreen")) {
          getFragmentManager().popBackStack("cartLandingScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else if (getActivity().getSupportFragmentManager().getBackStackEntryAt(entry).getName().equalsIgnoreCase("xupLandingScreen")) {
          getFragmentManager().popBackStack("xupLandingScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
      }
      getActivity().getSupportFragmentManager().executePendingTransactions();
    }
    eventBus.removeStickyEvent(ShopCheckoutEmptyCartModel.class);
    eventBus.post(model.buildScreenSwitcherEvent());
  }

  /**
   * Builds the dialog from the model's empty-cart popup; if there is no popup the dialog is shown
   * with an empty model. The primary button sends the popup's primary action, with a request
   * carrying the user id, to presenter.fetchShopLanding.
   */
  @OnClick(R.id.emptyCartLbl)
  public void onEmptyCartClick() {
    CustomDialogModel model = new CustomDialogModel();
    if (screenModel.getEmptyCartPopup() != null) {
      model.setHeader(screenModel.getEmptyCartPopup().getHeader());
      model.setMessage(screenModel.getEmptyCartPopup().getSubHeader());
      if (screenModel.getEmptyCartPopup().getPrimaryButton() != null)
        model.setPrimaryButton(screenModel.getEmptyCartPopup().getPrimaryButton());
      if (screenModel.getEmptyCartPopup().getSecondaryButton() != null)
        model.setSecondaryButton(screenModel.getEmptyCartPopup().getSecondaryButton());
    }
    Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), model, new CustomDialogInterface() {
      @Override
      public void primaryButtonClick() {
        ShopSaveNewAddressRequest shopSaveNewAddressRequest = new ShopSaveNewAddressRequest();
        shopSaveNewAddressRequest.setUserId(screenModel.getUserId());
        // Checked again because the popup may be null; without one the primary button sends no
        // request.
        if (screenModel.getEmptyCartPopup() != null) {
          presenter.fetchShopLanding(screenModel.getEmptyCartPopup().getPrimaryButton(), shopSaveNewAddressRequest);
        }
      }

      @Override
      public void secondaryButtonClick() {

      }

      @Override
      public void closeButtonClick() {

      }
    });
  }

  /**
   * The cart icon is requested only when the model asks for it, and then Constants.showCart
   * decides; the count always comes from Constants.cartCount.
   */
  @Override
  public void onResume() {
    super.onResume();
    if (getActivity() instanceof ContainerActivity) {
        if (screenModel != null && screenModel.isShowCartIcon())
          ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
        else
          ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", false, Constants.cartCount);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // The isRegistered checks keep register and unregister from running twice for the same
    // fragment.
    if (!eventBus.isRegistered(this))
      eventBus.register(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    if (eventBus.isRegistered(this))
      eventBus.unregister(this);
  }

  /**
   * Removes the sticky event before popping, then pops to xupLineListScreen if an entry above
   * index 0 has that name, and to xupLandingScreen if not.
   */
  @Subscribe(sticky = true)
  public void onTorneRioLinesListScreenModelReceived(TorneRioLinesListScreenModel model) {
    Logger.d(TAG, "TorneRioLinesListScreenModel received.");
    eventBus.removeStickyEvent(TorneRioLinesListScreenModel.class);
    if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
      int stackCount = getActivity().getSupportFragmentManager().getBackStackEntryCount() - 1;
      // This local shadows the field of the same name, so this handler leaves the shared flag
      // unchanged.
      boolean isTorneRioLines = false;
      for (int entry = stackCount; entry > 0; entry--) {
        if (getActivity().getSupportFragmentManager().getBackStackEntryAt(entry).getName().equalsIgnoreCase("xupLineListScreen")) {
          isTorneRioLines = true;
        }
      }
      if (isTorneRioLines) {
        getFragmentManager().popBackStack("xupLineListScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
      } else {
        getFragmentManager().popBackStack("xupLandingScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
      }
      getFragmentManager().executePendingTransactions();
    }
    eventBus.post(model.buildScreenSwitcherEvent());
  }

  /**
   * Pops inclusively to prospectCategoryListScreen without scanning the stack first.
   */
  @Subscribe(sticky = true)
  public void emptyCartResponseReceived(ProspectCategoryListScreenModel model) {
    if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
      getFragmentManager().popBackStack("prospectCategoryListScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
      getFragmentManager().executePendingTransactions();
    }
    eventBus.removeStickyEvent(ProspectCategoryListScreenModel.class);
    eventBus.post(model.buildScreenSwitcherEvent());
  }

  /**
   * Fee row clicks are received here and cause no action.
   */
  @Override
  public void onItemClicked(int position, int selectedRow) {

  }


}
