/*
 * Binds the device-type product list fragment's views from an inflated layout. The constructor
 * looks up four required views by id, stores them in the fragment's fields, and sends right-button
 * clicks to viewCartButtonClick through a debouncing listener. unbind reverses this once.
 */
package com.fenlato.ui.accessories.shop_details.product_list_by_device_type;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;

public class FragmentShopListProductsByDeviceType_ViewBinding implements Unbinder {
  private FragmentShopListProductsByDeviceType target;

  /**
   * Kept separately so unbind can still detach the click listener after the fragment's own field
   * has been cleared.
   */
  private View rightButtonView;

  public FragmentShopListProductsByDeviceType_ViewBinding(
      final FragmentShopListProductsByDeviceType target, View source) {
    this.target = target;

    View view;
    target.shopSearchByDeviceTypeEdt = Utils.findRequiredViewAsType(source, R.id.shopSearchByDeviceTypeEdt, "field 'shopSearchByDeviceTypeEdt'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.leftButton = Utils.findRequiredViewAsType(source, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
    // Looked up as a plain view first, so one reference serves both the typed field and the click
    // listener; a missing id fails with the quoted description.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'viewCartButtonClick'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so rapid taps
    // do not call viewCartButtonClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewCartButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentShopListProductsByDeviceType target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopSearchByDeviceTypeEdt = null;
    target.recyclerView = null;
    target.leftButton = null;
    target.rightButton = null;

    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
