/*
 * Connects GaldeRiaDetailsScreenFragment to its layout. The constructor looks up the list, the
 * info text and the right button in the given root view and assigns them to the fragment's fields.
 * It also wires the right and cancel buttons to onContinueClicked and onCancelClicked through
 * debouncing click listeners. unbind undoes all of this once.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import resources.ViewIds;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class GaldeRiaDetailsScreenFragment_ViewBinding implements Unbinder {
  private GaldeRiaDetailsScreenFragment target;

  private View viewRightButton;

  private View viewCancelButton;

  @UiThread
  public GaldeRiaDetailsScreenFragment_ViewBinding(final GaldeRiaDetailsScreenFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type, so the layout must contain each of these views.
    target.recyclerViewList = Utils.findRequiredViewAsType(source, ViewIds.recyclerViewList, "field 'recyclerViewList'", RecyclerView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, ViewIds.tvInfo, "field 'tvInfo'", MVBTextView.class);
    view = Utils.findRequiredView(source, ViewIds.rightButton, "field 'rightButton' and method 'onContinueClicked'");
    target.rightButton = Utils.castView(view, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
    viewRightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClicked();
      }
    });
    // The cancel button is only used for its click and is not stored on the fragment, so its view
    // is kept here so unbind can remove the listener.
    view = Utils.findRequiredView(source, ViewIds.cancelButton, "method 'onCancelClicked'");
    viewCancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GaldeRiaDetailsScreenFragment target = this.target;
    // A second call throws here because target is cleared on the next line before anything else is
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewList = null;
    target.tvInfo = null;
    target.rightButton = null;

    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
    viewCancelButton.setOnClickListener(null);
    viewCancelButton = null;
  }
}
