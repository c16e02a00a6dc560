/*
 * Binds StoreDetailsScreenFragment's views from an inflated layout, wires five click targets to
 * the fragment's handler methods, and undoes both in unbind. The constructor looks up each
 * required id in source and stores the typed view in the fragment's field. It also keeps its own
 * reference to every clickable view so that unbind can remove the listener later. Each listener is
 * a DebouncingOnClickListener that calls a no-argument fragment method. unbind may run once per
 * binding, and after it the fragment holds no views and the views hold no listeners that reach
 * back to the fragment.
 */
package com.fenlato.ui.bravano;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class StoreDetailsScreenFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is how a second unbind is
   * detected.
   */
  private StoreDetailsScreenFragment target;

  private View directionView;

  private View imgShareIconView;

  private View imgFavIconView;

  private View storeContactLblView;

  /**
   * Kept only so unbind can clear its listener, because rightButton has a click handler but no
   * matching field on the fragment.
   */
  private View rightButtonView;

  public StoreDetailsScreenFragment_ViewBinding(final StoreDetailsScreenFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from source or the
    // view has another class; the quoted text names the field in that message.
    target.lnrlayoutActionbar = Utils.findRequiredViewAsType(source, R.id.lnrlayoutActionbar, "field 'lnrlayoutActionbar'", LinearLayout.class);
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screenTitle, "field 'screenTitle'", MVBTextView.class);
    target.storeAdrsLbl = Utils.findRequiredViewAsType(source, R.id.storeAdrsLbl, "field 'storeAdrsLbl'", MVBTextView.class);
    View view;
    // For a clickable field, the view is looked up once, cast into the field and reused for the
    // listener, so the field and the listener share one view instance.
    view = Utils.findRequiredView(source, R.id.direction, "field 'direction' and method 'onOpenInMapsButtonClicked'");
    target.direction = Utils.castView(view, R.id.direction, "field 'direction'", MVBTextView.class);
    directionView = view;
    // The debouncing wrapper drops a click that follows another before clicks are re-enabled on
    // the main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenInMapsButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgShareIcon, "field 'imgShareIcon' and method 'onShareDetailsButtonClicked'");
    target.imgShareIcon = Utils.castView(view, R.id.imgShareIcon, "field 'imgShareIcon'", ImageView.class);
    imgShareIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareDetailsButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgFavIcon, "field 'imgFavIcon' and method 'onFavIconClicked'");
    target.imgFavIcon = Utils.castView(view, R.id.imgFavIcon, "field 'imgFavIcon'", ImageView.class);
    imgFavIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavIconClicked();
      }
    });
    target.storeLocationLbl = Utils.findRequiredViewAsType(source, R.id.storeLocationLbl, "field 'storeLocationLbl'", MVBTextView.class);
    view = Utils.findRequiredView(source, R.id.storeContactLbl, "field 'storeContactLbl' and method 'onContactNoClicked'");
    target.storeContactLbl = Utils.castView(view, R.id.storeContactLbl, "field 'storeContactLbl'", MVBTextView.class);
    storeContactLblView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactNoClicked();
      }
    });
    target.rViewList = Utils.findRequiredViewAsType(source, R.id.rViewList, "field 'rViewList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'continueButton'");
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueButton();
      }
    });
  }

  @Override
  public void unbind() {
    StoreDetailsScreenFragment target = this.target;
    // A second unbind fails fast instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnrlayoutActionbar = null;
    target.screenTitle = null;
    target.storeAdrsLbl = null;
    target.direction = null;
    target.imgShareIcon = null;
    target.imgFavIcon = null;
    target.storeLocationLbl = null;
    target.storeContactLbl = null;
    target.rViewList = null;

    // Listeners are removed before the references are dropped, so the views, which may outlive
    // this binding, no longer reach the fragment through the anonymous listener classes.
    directionView.setOnClickListener(null);
    directionView = null;
    imgShareIconView.setOnClickListener(null);
    imgShareIconView = null;
    imgFavIconView.setOnClickListener(null);
    imgFavIconView = null;
    storeContactLblView.setOnClickListener(null);
    storeContactLblView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
