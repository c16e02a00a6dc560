/*
 * Connects the validate-features fragment's date list, email input, date-picker layout and right
 * button to the layout. Clicks on the right button go to onNextClicked$app_playstoreRelease
 * through a debouncing listener. Because rightButton is both a field and a click source, its view
 * is looked up once, cast to CustomButtonNew for the field and kept separately for unbind.
 */
package com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;

@SuppressWarnings("ALL")
public final class ARFValidateFeaturesScreenFragment_ViewBinding implements Unbinder {
  private ARFValidateFeaturesScreenFragment target;

  private View rightButtonView;

  @UiThread
  public ARFValidateFeaturesScreenFragment_ViewBinding(
      final ARFValidateFeaturesScreenFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dateList, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onNextClicked$app_playstoreRelease'");
    // castView throws if the view found is not a CustomButtonNew, and the error names the field.
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked$app_playstoreRelease();
      }
    });
    target.relativeLayoutPickADate = Utils.findRequiredViewAsType(source, R.id.relativeLayout_PickADate, "field 'relativeLayoutPickADate'", RelativeLayout.class);
    target.itAdminEmailId = Utils.findRequiredViewAsType(source, R.id.itAdminEmailId, "field 'itAdminEmailId'", CustomEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ARFValidateFeaturesScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rightButton = null;
    target.relativeLayoutPickADate = null;
    target.itAdminEmailId = null;

    // The field was nulled above, but rightButtonView still holds the view, which lets unbind
    // remove the listener that captures target.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
