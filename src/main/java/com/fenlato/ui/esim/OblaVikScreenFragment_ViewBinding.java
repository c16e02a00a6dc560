/*
 * Binds an OblaVikScreenFragment to its layout. The constructor looks up the recycler view and two
 * buttons under the source view, stores them in the fragment's fields, and attaches debouncing
 * click listeners that call the fragment's confirm and cancel handlers. unbind undoes all of this:
 * it nulls the fragment fields and detaches the listeners. The binding keeps both button views so
 * that unbind can reach them after the fragment's fields are cleared.
 */
package com.fenlato.ui.esim;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;

public final class OblaVikScreenFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses it as the "still bound" marker.
   */
  private OblaVikScreenFragment target;

  private View rightButtonView;

  private View leftButtonView;

  public OblaVikScreenFragment_ViewBinding(final OblaVikScreenFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // A required lookup throws if the id is absent; the description text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onConfirmButtonsClicked$app_playstoreRelease'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmButtonsClicked$app_playstoreRelease(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'onCancelButtonsClicked$app_playstoreRelease'");
    target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelButtonsClicked$app_playstoreRelease(v);
      }
    });
  }

  @Override
  public void unbind() {
    OblaVikScreenFragment target = this.target;
    // A second unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rightButton = null;
    target.leftButton = null;

    // Clearing the listener drops the view's reference to the anonymous listener, which captures
    // the fragment.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
