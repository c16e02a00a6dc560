/*
 * Binds BussReviewFragment's twelve view fields from its layout and wires three clicks. The right
 * button goes to checkout, the change-rep row to onChangeRepLinkContainerClick, and the left
 * button to shop more. The clicked views are also kept here so that unbind can detach their
 * listeners after clearing the fragment's references.
 */
package com.fenlato.ui.buss;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class BussReviewFragment_ViewBinding implements Unbinder {
  private BussReviewFragment target;

  /**
   * These three hold the views whose click listeners unbind must clear. leftButtonView has no
   * matching fragment field.
   */
  private View rightButtonView;

  private View changeRepLinkContainerView;

  private View leftButtonView;

  public BussReviewFragment_ViewBinding(final BussReviewFragment target, View source) {
    this.target = target;

    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recyclerList, "field 'recyclerList'", RecyclerView.class);
    View view;
    // Found once, then used both as the bound field after a checked cast and as the click source.
    // The description names both uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onCheckOutFooterClicked'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    // The debouncing listener drops a second tap that arrives before the main thread has moved
    // past the first, so a quick double tap does not run checkout twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckOutFooterClicked();
      }
    });
    target.recyclerOrderDetails = Utils.findRequiredViewAsType(source, R.id.recyclerOrderDetails, "field 'recyclerOrderDetails'", RecyclerView.class);
    target.disclosureText = Utils.findRequiredViewAsType(source, R.id.disclosureText, "field 'disclosureText'", MVBTextView.class);
    target.salesRepContainerLbl = Utils.findRequiredViewAsType(source, R.id.salesRepContainerLbl, "field 'salesRepContainerLbl'", MVBTextView.class);
    target.salesRepFullName = Utils.findRequiredViewAsType(source, R.id.salesRepFullName, "field 'salesRepFullName'", MVBTextView.class);
    target.salesRepPhoneNumber = Utils.findRequiredViewAsType(source, R.id.salesRepPhoneNumber, "field 'salesRepPhoneNumber'", MVBTextView.class);
    target.salesRepImage = Utils.findRequiredViewAsType(source, R.id.salesRepImage, "field 'salesRepImage'", ImageView.class);
    target.salesRepEmail = Utils.findRequiredViewAsType(source, R.id.salesRepEmail, "field 'salesRepEmail'", MVBTextView.class);
    view = Utils.findRequiredView(source, R.id.changeRepLinkContainer, "field 'changeRepLinkContainer' and method 'onChangeRepLinkContainerClick'");
    target.changeRepLinkContainer = Utils.castView(view, R.id.changeRepLinkContainer, "field 'changeRepLinkContainer'", LinearLayout.class);
    changeRepLinkContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeRepLinkContainerClick();
      }
    });
    target.changeRepLinkText = Utils.findRequiredViewAsType(source, R.id.changeRepLinkText, "field 'changeRepLinkText'", MVBTextView.class);
    target.salesRepBox = Utils.findRequiredViewAsType(source, R.id.salesRepBox, "field 'salesRepBox'", LinearLayout.class);
    // The left button is looked up only to attach the shop-more click; no fragment field receives
    // it.
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onShopMoreFooterClicked'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShopMoreFooterClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BussReviewFragment target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerList = null;
    target.rightButton = null;
    target.recyclerOrderDetails = null;
    target.disclosureText = null;
    target.salesRepContainerLbl = null;
    target.salesRepFullName = null;
    target.salesRepPhoneNumber = null;
    target.salesRepImage = null;
    target.salesRepEmail = null;
    target.changeRepLinkContainer = null;
    target.changeRepLinkText = null;
    target.salesRepBox = null;

    // Listeners are removed because each anonymous listener holds the fragment through target, and
    // would keep it reachable from the views after unbind.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    changeRepLinkContainerView.setOnClickListener(null);
    changeRepLinkContainerView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
