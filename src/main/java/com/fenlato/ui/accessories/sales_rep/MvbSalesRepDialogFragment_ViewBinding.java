/*
 * Looks up the header, photo, name, phone, email and two buttons of a sales rep dialog and assigns
 * them to the fragment's fields. unbind sets all seven back to null. These are field bindings
 * only, and no click listeners are attached here.
 */
package com.fenlato.ui.accessories.sales_rep;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class MvbSalesRepDialogFragment_ViewBinding implements Unbinder {
  private MvbSalesRepDialogFragment target;

  @UiThread
  public MvbSalesRepDialogFragment_ViewBinding(MvbSalesRepDialogFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw IllegalStateException, so the
    // dialog layout must contain all seven ids.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    target.salesRepImage = Utils.findRequiredViewAsType(source, R.id.salesRepImage, "field 'salesRepImage'", ImageView.class);
    target.salesRepFullName = Utils.findRequiredViewAsType(source, R.id.salesRepFullName, "field 'salesRepFullName'", MVBTextView.class);
    target.salesRepPhoneNumber = Utils.findRequiredViewAsType(source, R.id.salesRepPhoneNumber, "field 'salesRepPhoneNumber'", MVBTextView.class);
    target.salesRepEmail = Utils.findRequiredViewAsType(source, R.id.salesRepEmail, "field 'salesRepEmail'", MVBTextView.class);
    target.leftButton = Utils.findRequiredViewAsType(source, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
  }

  @Override
  public void unbind() {
    MvbSalesRepDialogFragment target = this.target;
    // The binding is single use: once target has been cleared, any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.salesRepImage = null;
    target.salesRepFullName = null;
    target.salesRepPhoneNumber = null;
    target.salesRepEmail = null;
    target.leftButton = null;
    target.rightButton = null;
  }
}
