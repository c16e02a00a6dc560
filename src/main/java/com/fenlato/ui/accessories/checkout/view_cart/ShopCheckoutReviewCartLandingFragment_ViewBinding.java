/*
 * Connects a ShopCheckoutReviewCartLandingFragment to its inflated layout. The constructor looks
 * up each view by id under source, stores it in the matching fragment field, and attaches click
 * listeners that forward to fragment methods. Five views get click handlers (empty cart, return
 * policy, right and left footer buttons, change-rep container), and this class keeps its own
 * reference to each so unbind can detach them. unbind nulls every fragment field and removes those
 * listeners, and it may run only once per instance.
 */
package com.fenlato.ui.accessories.checkout.view_cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class ShopCheckoutReviewCartLandingFragment_ViewBinding implements Unbinder {
  private ShopCheckoutReviewCartLandingFragment target;

  /**
   * Held only so unbind can remove this view's click listener; the same holds for the four other
   * View fields below.
   */
  private View mvbEmptyCartLblView;

  private View mvbReturnPolicyLblView;

  private View rightButtonView;

  private View changeRepLinkContainerView;

  private View leftButtonView;

  public ShopCheckoutReviewCartLandingFragment_ViewBinding(final ShopCheckoutReviewCartLandingFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class, so the layout must contain every id bound here.
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recyclerList, "field 'recyclerList'", RecyclerView.class);
    target.mvbWantToStartLbl = Utils.findRequiredViewAsType(source, R.id.mvbWantToStartLbl, "field 'mvbWantToStartLbl'", MVBTextView.class);
    // One local is reused for each view that needs both a field and a listener: find it untyped,
    // cast it into the field, remember it, then attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.mvbEmptyCartLbl, "field 'mvbEmptyCartLbl' and method 'onEmptyCartClick'");
    target.mvbEmptyCartLbl = Utils.castView(view, R.id.mvbEmptyCartLbl, "field 'mvbEmptyCartLbl'", MVBTextView.class);
    mvbEmptyCartLblView = view;
    // The DebouncingOnClickListener filters rapid repeat clicks before doClick forwards the tap to
    // onEmptyCartClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onEmptyCartClick();
      }
    });
    target.mvbReturnPolicyInfoLbl = Utils.findRequiredViewAsType(source, R.id.mvbReturnPolicyInfoLbl, "field 'mvbReturnPolicyInfoLbl'", MVBTextView.class);
    view = Utils.findRequiredView(source, R.id.mvbReturnPolicyLbl, "field 'mvbReturnPolicyLbl' and method 'onReturnPolicyClick'");
    target.mvbReturnPolicyLbl = Utils.castView(view, R.id.mvbReturnPolicyLbl, "field 'mvbReturnPolicyLbl'", MVBTextView.class);
    mvbReturnPolicyLblView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onReturnPolicyClick();
      }
    });
    // The right footer button is cast to CustomButtonNew for the field, and its clicks go to
    // onCheckOutFooterClicked.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onCheckOutFooterClicked'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCheckOutFooterClicked();
      }
    });
    target.salesRepContainerLbl = Utils.findRequiredViewAsType(source, R.id.salesRepContainerLbl, "field 'salesRepContainerLbl'", MVBTextView.class);
    target.salesRepFullName = Utils.findRequiredViewAsType(source, R.id.salesRepFullName, "field 'salesRepFullName'", MVBTextView.class);
    target.salesRepPhoneNumber = Utils.findRequiredViewAsType(source, R.id.salesRepPhoneNumber, "field 'salesRepPhoneNumber'", MVBTextView.class);
    target.salesRepImage = Utils.findRequiredViewAsType(source, R.id.salesRepImage, "field 'salesRepImage'", ImageView.class);
    target.salesRepEmail = Utils.findRequiredViewAsType(source, R.id.salesRepEmail, "field 'salesRepEmail'", MVBTextView.class);
    // The listener sits on the LinearLayout container, not on changeRepLinkText, which is bound
    // separately below without a click handler.
    view = Utils.findRequiredView(source, R.id.changeRepLinkContainer, "field 'changeRepLinkContainer' and method 'onChangeRepLinkContainerClick'");
    target.changeRepLinkContainer = Utils.castView(view, R.id.changeRepLinkContainer, "field 'changeRepLinkContainer'", LinearLayout.class);
    changeRepLinkContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onChangeRepLinkContainerClick();
      }
    });
    target.changeRepLinkText = Utils.findRequiredViewAsType(source, R.id.changeRepLinkText, "field 'changeRepLinkText'", MVBTextView.class);
    target.salesRepBox = Utils.findRequiredViewAsType(source, R.id.salesRepBox, "field 'salesRepBox'", LinearLayout.class);
    target.recyclerPricingList = Utils.findRequiredViewAsType(source, R.id.recyclerPricingList, "field 'recyclerPricingList'", RecyclerView.class);
    target.feeList = Utils.findRequiredViewAsType(source, R.id.feeList, "field 'feeList'", RecyclerView.class);
    target.ispuDetailsList = Utils.findRequiredViewAsType(source, R.id.ispuDetailsList, "field 'ispuDetailsList'", RecyclerView.class);
    target.ispuLayout = Utils.findRequiredViewAsType(source, R.id.ispuLayout, "field 'ispuLayout'", LinearLayout.class);
    target.ispuToggleLayout = Utils.findRequiredViewAsType(source, R.id.ispuToggleLayout, "field 'ispuToggleLayout'", LinearLayout.class);
    // separator and ispuSeparator are stored as plain View, so findRequiredView is used with no
    // class check.
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
    target.ispuSeparator = Utils.findRequiredView(source, R.id.ispuSeparator, "field 'ispuSeparator'");
    target.ispuLabel = Utils.findRequiredViewAsType(source, R.id.ispuLabel, "field 'ispuLabel'", MVBTextView.class);
    target.ispuToggleLbl = Utils.findRequiredViewAsType(source, R.id.ispuToggleLbl, "field 'ispuToggleLbl'", MVBTextView.class);
    target.ispuToggle = Utils.findRequiredViewAsType(source, R.id.ispuToggle, "field 'ispuToggle'", ToggleButton.class);
    // The left button gets no fragment field, only a listener to onShopMoreFooterClicked, so
    // leftButtonView is the only reference this binding holds to it.
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onShopMoreFooterClicked'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onShopMoreFooterClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShopCheckoutReviewCartLandingFragment target = this.target;
    // Nulling target first makes a second unbind throw here instead of running again on fields
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field set by the constructor is nulled, so the fragment holds no bound views
    // after this returns.
    target.recyclerList = null;
    target.mvbWantToStartLbl = null;
    target.mvbEmptyCartLbl = null;
    target.mvbReturnPolicyInfoLbl = null;
    target.mvbReturnPolicyLbl = null;
    target.rightButton = null;
    target.salesRepContainerLbl = null;
    target.salesRepFullName = null;
    target.salesRepPhoneNumber = null;
    target.salesRepImage = null;
    target.salesRepEmail = null;
    target.changeRepLinkContainer = null;
    target.changeRepLinkText = null;
    target.salesRepBox = null;
    target.recyclerPricingList = null;
    target.feeList = null;
    target.ispuDetailsList = null;
    target.ispuLayout = null;
    target.ispuToggleLayout = null;
    target.separator = null;
    target.ispuSeparator = null;
    target.ispuLabel = null;
    target.ispuToggleLbl = null;
    target.ispuToggle = null;

    // Listeners are removed through the stored views, since the fragment fields were just nulled;
    // this drops each anonymous listener and its reference to the fragment.
    mvbEmptyCartLblView.setOnClickListener(null);
    mvbEmptyCartLblView = null;
    mvbReturnPolicyLblView.setOnClickListener(null);
    mvbReturnPolicyLblView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    changeRepLinkContainerView.setOnClickListener(null);
    changeRepLinkContainerView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
