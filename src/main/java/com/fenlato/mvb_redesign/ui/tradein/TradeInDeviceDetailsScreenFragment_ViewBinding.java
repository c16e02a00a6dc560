/*
 * Looks up the trade-in device details fragment's views by id in a source view, assigns them to
 * the fragment's fields, and routes taps on nine of them to fragment methods. Each tapped view is
 * also kept in a private field of its own so unbind can later detach its listener. The constructor
 * does all binding at once, and unbind reverses it by nulling every fragment field and then every
 * listener. unbind may run only once per binding.
 */
package com.fenlato.mvb_redesign.ui.tradein;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_size_selection.ResponsiveHorizontalScrollView;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;

public class TradeInDeviceDetailsScreenFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private TradeInDeviceDetailsScreenFragment target;

  /**
   * This and the eight View fields below hold the exact views that got click listeners, so unbind
   * can remove those listeners after the fragment's own fields have been nulled.
   */
  private View leftArrowLeftView;

  private View rightArrowLeftView;

  private View leftButtonView;

  private View rightButtonView;

  private View upScrollView;

  private View downScrollView;

  private View sizeTextFirstView;

  private View sizeTextSecondView;

  private View sizeTextThirdView;

  public TradeInDeviceDetailsScreenFragment_ViewBinding(final TradeInDeviceDetailsScreenFragment target, View source) {
    this.target = target;

    // One local is reused for every clickable view: it is looked up, cast into the fragment field,
    // remembered, and then given its listener.
    View view;
    // A required lookup fails with an exception carrying the quoted description when the id is
    // absent from source or the view has another type, so the layout must hold every id bound
    // here.
    target.pickAColorText = Utils.findRequiredViewAsType(source, R.id.colorLbl, "field 'pickAColorText'", MVBTextView.class);
    target.pickASizeText = Utils.findRequiredViewAsType(source, R.id.sizeLbl, "field 'pickASizeText'", MVBTextView.class);
    target.lnrDeviceId = Utils.findRequiredViewAsType(source, R.id.lnrDeviceId, "field 'lnrDeviceId'", LinearLayout.class);
    target.tvDeviceIdLbl = Utils.findRequiredViewAsType(source, R.id.tvDeviceIdLbl, "field 'tvDeviceIdLbl'", MVBTextView.class);
    target.deviceIdEditText = Utils.findRequiredViewAsType(source, R.id.deviceIdEditText, "field 'deviceIdEditText'", CustomEditText.class);
    // The description names both the field and the handler, so a failed lookup reports both uses
    // of this id.
    view = Utils.findRequiredView(source, R.id.leftArrow_left, "field 'leftArrowLeft' and method 'leftArrowClick'");
    target.leftArrowLeft = Utils.castView(view, R.id.leftArrow_left, "field 'leftArrowLeft'", ImageView.class);
    leftArrowLeftView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous tap's reset has
    // run on the main thread, so a quick double tap calls leftArrowClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.leftArrowClick();
      }
    });
    // Fields with no handler are bound directly; this one must be a
    // ResponsiveHorizontalScrollView, not a stock scroll view.
    target.colorPallethorizontalScroller = Utils.findRequiredViewAsType(source, R.id.colorPallethorizontalScroller, "field 'colorPallethorizontalScroller'", ResponsiveHorizontalScrollView.class);
    target.colorPaletteRootLayout = Utils.findRequiredViewAsType(source, R.id.colorPaletteRootLayout, "field 'colorPaletteRootLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rightArrow_left, "field 'rightArrowLeft' and method 'rightArrowClick'");
    target.rightArrowLeft = Utils.castView(view, R.id.rightArrow_left, "field 'rightArrowLeft'", ImageView.class);
    rightArrowLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rightArrowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'leftButtonClicked'");
    target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.leftButtonClicked();
      }
    });
    // The right button's taps go to onContinueClick, not to a method named after the button.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onContinueClick'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClick();
      }
    });
    // The layout id is spelled netwrokLbl, and the spelling must match the resource.
    target.pickANetworkText = Utils.findRequiredViewAsType(source, R.id.netwrokLbl, "field 'pickANetworkText'", MVBTextView.class);
    target.brandRecyclerList = Utils.findRequiredViewAsType(source, R.id.brandRecyclerList, "field 'brandRecyclerList'", RecyclerView.class);
    // The up and down arrow images each call their own listener method on the fragment.
    view = Utils.findRequiredView(source, R.id.upScrollImgView, "field 'upScrollImgView' and method 'upArrowClickListener'");
    target.upScrollImgView = Utils.castView(view, R.id.upScrollImgView, "field 'upScrollImgView'", ImageView.class);
    upScrollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.upArrowClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.downScrollImgView, "field 'downScrollImgView' and method 'downArrowClickListener'");
    target.downScrollImgView = Utils.castView(view, R.id.downScrollImgView, "field 'downScrollImgView'", ImageView.class);
    downScrollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downArrowClickListener();
      }
    });
    // Each of the three size labels is bound as a TextView and calls a separate handler, so the
    // fragment knows which label was tapped from the method alone.
    view = Utils.findRequiredView(source, R.id.sizeTextFirst, "field 'sizeTextFirst' and method 'sizeTextFirstClickListener'");
    target.sizeTextFirst = Utils.castView(view, R.id.sizeTextFirst, "field 'sizeTextFirst'", TextView.class);
    sizeTextFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sizeTextFirstClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.sizeTextSecond, "field 'sizeTextSecond' and method 'sizeTextSecondClickListener'");
    target.sizeTextSecond = Utils.castView(view, R.id.sizeTextSecond, "field 'sizeTextSecond'", TextView.class);
    sizeTextSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sizeTextSecondClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.sizeTextThird, "field 'sizeTextThird' and method 'sizeTextThirdClickListener'");
    target.sizeTextThird = Utils.castView(view, R.id.sizeTextThird, "field 'sizeTextThird'", TextView.class);
    sizeTextThirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sizeTextThirdClickListener();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the fields below can still
    // be nulled through it.
    TradeInDeviceDetailsScreenFragment target = this.target;
    // Calling unbind twice throws here, before any view field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the old view tree; after unbind
    // the fragment must not use them until it is bound again.
    target.pickAColorText = null;
    target.pickASizeText = null;
    target.lnrDeviceId = null;
    target.tvDeviceIdLbl = null;
    target.deviceIdEditText = null;
    target.leftArrowLeft = null;
    target.colorPallethorizontalScroller = null;
    target.colorPaletteRootLayout = null;
    target.rightArrowLeft = null;
    target.leftButton = null;
    target.rightButton = null;
    target.pickANetworkText = null;
    target.brandRecyclerList = null;
    target.upScrollImgView = null;
    target.downScrollImgView = null;
    target.sizeTextFirst = null;
    target.sizeTextSecond = null;
    target.sizeTextThird = null;

    // Each anonymous listener holds the fragment, so it is detached from its view before the view
    // reference is dropped, leaving no path from the view back to the fragment.
    leftArrowLeftView.setOnClickListener(null);
    leftArrowLeftView = null;
    rightArrowLeftView.setOnClickListener(null);
    rightArrowLeftView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    upScrollView.setOnClickListener(null);
    upScrollView = null;
    downScrollView.setOnClickListener(null);
    downScrollView = null;
    sizeTextFirstView.setOnClickListener(null);
    sizeTextFirstView = null;
    sizeTextSecondView.setOnClickListener(null);
    sizeTextSecondView = null;
    sizeTextThirdView.setOnClickListener(null);
    sizeTextThirdView = null;
  }
}
