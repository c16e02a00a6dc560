/*
 * Fills a list item holder's five view fields from the row view when created and clears them on
 * unbind. Lookups fail with an exception naming the field if an id is missing or the view has
 * another type. Calling unbind twice throws IllegalStateException, because holder is set to null
 * the first time.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.PromoBadgeTextView;

public class PayBillSettingMenuListAdapter$ListItemHolder_ViewBinding implements Unbinder {
  private PayBillSettingMenuListAdapter.ListItemHolder holder;

  public PayBillSettingMenuListAdapter$ListItemHolder_ViewBinding(
      PayBillSettingMenuListAdapter.ListItemHolder holder, View source) {
    this.holder = holder;

    holder.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", PromoBadgeTextView.class);
    holder.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", MVBTextView.class);
    holder.labelDesc = Utils.findRequiredViewAsType(source, R.id.labelDesc, "field 'labelDesc'", MVBTextView.class);
    holder.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
    holder.listItemRootLayout = Utils.findRequiredViewAsType(source, R.id.list_item_root_layout, "field 'listItemRootLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PayBillSettingMenuListAdapter.ListItemHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.title = null;
    holder.subTitle = null;
    holder.labelDesc = null;
    holder.imgArrow = null;
    holder.listItemRootLayout = null;
  }
}
