/*
 * Binds the four child views of a drawer row into an ItemHolder's fields and clears them again.
 * The constructor looks each id up in the source view and throws if one is missing or of the wrong
 * type. unbind nulls the same fields and may run only once per binding.
 */
package com.fenlato.ui.drawer;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.PromoBadgeTextView;

public class DrawerAdapter$ItemHolder_ViewBinding implements Unbinder {
  private DrawerAdapter.ItemHolder target;

  public DrawerAdapter$ItemHolder_ViewBinding(DrawerAdapter.ItemHolder target, View source) {
    this.target = target;

    target.rowContainer = Utils.findRequiredViewAsType(source, R.id.rowContainer, "field 'rowContainer'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.listText, "field 'title'", MVBTextView.class);
    target.promoTitle = Utils.findRequiredViewAsType(source, R.id.promoText, "field 'promoTitle'", PromoBadgeTextView.class);
    target.selectedIndicator = Utils.findRequiredView(source, R.id.selectedIndicator, "field 'selectedIndicator'");
  }

  @Override
  public void unbind() {
    DrawerAdapter.ItemHolder target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowContainer = null;
    target.title = null;
    target.promoTitle = null;
    target.selectedIndicator = null;
  }
}
