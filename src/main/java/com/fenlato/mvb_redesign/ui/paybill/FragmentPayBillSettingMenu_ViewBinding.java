package com.fenlato.mvb_redesign.ui.paybill;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

/**
 * Binds each annotated fragment field to its view in the inflated layout. A missing id or wrong
 * view type fails at bind time with the field name in the message.
 */
public class FragmentPayBillSettingMenu_ViewBinding implements Unbinder {
  private FragmentPayBillSettingMenu target;

  public FragmentPayBillSettingMenu_ViewBinding(FragmentPayBillSettingMenu target, View source) {
    this.target = target;

    target.managePaperFreeBillingLayout = Utils.findRequiredViewAsType(source, R.id.manage_paper_free_billing_layout, "field 'managePaperFreeBillingLayout'", RelativeLayout.class);
    target.headerDividerLine = Utils.findRequiredView(source, R.id.headerDeviderLine, "field 'headerDividerLine'");
    target.managePaperFreeDivider = Utils.findRequiredView(source, R.id.managePaperFreeDivider, "field 'managePaperFreeDivider'");
    target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.recyclerViewList, "field 'recyclerViewList'", RecyclerView.class);
    target.managePaperFreeBillingTurnOnLbl = Utils.findRequiredViewAsType(source, R.id.managePaperFreeBillingTurnOnLbl, "field 'managePaperFreeBillingTurnOnLbl'", MVBTextView.class);
    target.managePaperFreeBillingTurnOnMsg = Utils.findRequiredViewAsType(source, R.id.managePaperFreeBillingTurnOnMsg, "field 'managePaperFreeBillingTurnOnMsg'", MVBTextView.class);
    target.statusActive = Utils.findRequiredViewAsType(source, R.id.statusActive, "field 'statusActive'", ImageView.class);
  }

  /**
   * Allowed once; a second call throws. Nulling the fields drops view references after
   * onDestroyView, so later access reads null.
   */
  @Override
  public void unbind() {
    FragmentPayBillSettingMenu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.managePaperFreeBillingLayout = null;
    target.headerDividerLine = null;
    target.managePaperFreeDivider = null;
    target.recyclerViewList = null;
    target.managePaperFreeBillingTurnOnLbl = null;
    target.managePaperFreeBillingTurnOnMsg = null;
    target.statusActive = null;
  }
}
