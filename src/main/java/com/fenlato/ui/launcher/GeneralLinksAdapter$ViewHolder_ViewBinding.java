/*
 * Binds a GeneralLinksAdapter row holder's title text and item layout to the inflated row. The
 * holder's constructor reaches this class through ButterKnife.bind, so the row layout must contain
 * both ids.
 */
package com.fenlato.ui.launcher;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class GeneralLinksAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GeneralLinksAdapter.ViewHolder target;

  public GeneralLinksAdapter$ViewHolder_ViewBinding(GeneralLinksAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MVBTextView.class);
    target.generalListItemLayout = Utils.findRequiredViewAsType(source, R.id.generalListItemLayout, "field 'generalListItemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GeneralLinksAdapter.ViewHolder target = this.target;
    // unbind may run only once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.generalListItemLayout = null;
  }
}
