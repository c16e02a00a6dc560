/*
 * Binds StoreLocatorErrorScreenFragment's action bar, title, search field and divider from source,
 * sends rightButton clicks to onOkButtonClicked, and reverses both in unbind. Each lookup throws
 * IllegalStateException if its id is absent or its view has the wrong type, so the layout must
 * contain all five ids.
 */
package com.fenlato.ui.bravano;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class StoreLocatorErrorScreenFragment_ViewBinding implements Unbinder {
  private StoreLocatorErrorScreenFragment target;

  /**
   * Held only so unbind can detach the listener, because the fragment has no field for this
   * button.
   */
  private View rightButtonView;

  public StoreLocatorErrorScreenFragment_ViewBinding(
      final StoreLocatorErrorScreenFragment target, View source) {
    this.target = target;

    target.lnrlayoutActionbar = Utils.findRequiredViewAsType(source, R.id.lnrlayoutActionbar, "field 'lnrlayoutActionbar'", LinearLayout.class);
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screenTitle, "field 'screenTitle'", MVBTextView.class);
    target.edtSearchText = Utils.findRequiredViewAsType(source, R.id.edtSearchText, "field 'edtSearchText'", EditText.class);
    // headerDeviderLine is bound as a plain View, so any view class is accepted for it.
    target.headerDeviderLine = Utils.findRequiredView(source, R.id.headerDeviderLine, "field 'headerDeviderLine'");
    View view = Utils.findRequiredView(source, R.id.rightButton, "method 'onOkButtonClicked'");
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StoreLocatorErrorScreenFragment target = this.target;
    // unbind may run once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnrlayoutActionbar = null;
    target.screenTitle = null;
    target.edtSearchText = null;
    target.headerDeviderLine = null;

    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
