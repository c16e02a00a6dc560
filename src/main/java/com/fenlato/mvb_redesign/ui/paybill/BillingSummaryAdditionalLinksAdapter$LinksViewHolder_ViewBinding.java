/*
 * Binds the title and subTitle text views of a BillingSummaryAdditionalLinksAdapter row holder by
 * id, and nulls them on unbind. findRequiredViewAsType throws if either is missing or not a
 * TextView.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

public class BillingSummaryAdditionalLinksAdapter$LinksViewHolder_ViewBinding implements Unbinder {
  private BillingSummaryAdditionalLinksAdapter.LinksViewHolder target;

  public BillingSummaryAdditionalLinksAdapter$LinksViewHolder_ViewBinding(
      BillingSummaryAdditionalLinksAdapter.LinksViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BillingSummaryAdditionalLinksAdapter.LinksViewHolder target = this.target;
    // Unbinding twice throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subTitle = null;
  }
}
