/*
 * Connects the promo-code dialog to its inflated layout. The constructor looks up header,
 * subHeader, the promo-code field and both buttons in source and stores them in the dialog's
 * fields. Clicks on either button go to the dialog's single onClick, which must tell them apart by
 * view id. unbind reverses all of this and can succeed only once per binding.
 */
package com.fenlato.ui.accessories.checkout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;

public class ShopPromocodeDialog_ViewBinding implements Unbinder {
  private ShopPromocodeDialog target;

  /**
   * Kept so unbind can detach the left button's click listener after the dialog's own field has
   * been nulled.
   */
  private View view7f0a0752;

  private View view7f0a0c37;

  public ShopPromocodeDialog_ViewBinding(ShopPromocodeDialog target, View source) {
    this.target = target;

    View view;
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, R.id.subHeader, "field 'subHeader'", MVBTextView.class);
    target.edtPromoCode = Utils.findRequiredViewAsType(source, R.id.edtPromoCode, "field 'edtPromoCode'", CustomEditText.class);
    // Looked up as a plain View first because the same reference is used for the field cast, the
    // listener and the kept copy. A missing id fails here at bind time.
    view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'onClick'");
    target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
    view7f0a0752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onClick'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    view7f0a0c37 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopPromocodeDialog target = this.target;
    // A second unbind throws here instead of reaching the already-nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.subHeader = null;
    target.edtPromoCode = null;
    target.leftButton = null;
    target.rightButton = null;

    view7f0a0752.setOnClickListener(null);
    view7f0a0752 = null;
    view7f0a0c37.setOnClickListener(null);
    view7f0a0c37 = null;
  }
}
