/*
 * Assigns the fragment's six bound views from the inflated layout: two text boxes, the continue
 * button and three banner views. Binding fails with an exception if any id is missing or has the
 * wrong type. The continue button is both a field and a click source whose debouncing listener
 * calls onClick and drops rapid repeat taps. unbind clears the target first, so a second call
 * throws. It then nulls all six fields and detaches the continue listener.
 */
package com.fenlato.ui.spoc;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;

public class RegistrationConfirmationSignInFlowFragment_ViewBinding implements Unbinder {
  private RegistrationConfirmationSignInFlowFragment target;

  private View viewButtonContinue;

  public RegistrationConfirmationSignInFlowFragment_ViewBinding(
      final RegistrationConfirmationSignInFlowFragment target, View source) {
    this.target = target;

    View view;
    target.textBoxUserId = Utils.findRequiredViewAsType(source, R.id.textbox_UserId, "field 'textBoxUserId'", CustomEditText.class);
    target.textBoxPassword = Utils.findRequiredViewAsType(source, R.id.textbox_Password, "field 'textBoxPassword'", CustomEditText.class);
    // One lookup serves both the buttonContinue field and the click wiring, so the description
    // string names both uses.
    view = Utils.findRequiredView(source, R.id.button_Continue, "field 'buttonContinue' and method 'onClick'");
    target.buttonContinue = Utils.castView(view, R.id.button_Continue, "field 'buttonContinue'", CustomButtonNew.class);
    viewButtonContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.linearLayoutBanner = Utils.findRequiredViewAsType(source, R.id.linearLayout_Banner, "field 'linearLayoutBanner'", LinearLayout.class);
    target.imgViewBannerInfo = Utils.findRequiredViewAsType(source, R.id.imgView_BannerInfo, "field 'imgViewBannerInfo'", ImageView.class);
    target.textViewBannerHeader = Utils.findRequiredViewAsType(source, R.id.textView_BannerHeader, "field 'textViewBannerHeader'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    RegistrationConfirmationSignInFlowFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target before clearing the fields makes any later unbind hit the
    // IllegalStateException above.
    this.target = null;

    target.textBoxUserId = null;
    target.textBoxPassword = null;
    target.buttonContinue = null;
    target.linearLayoutBanner = null;
    target.imgViewBannerInfo = null;
    target.textViewBannerHeader = null;

    viewButtonContinue.setOnClickListener(null);
    viewButtonContinue = null;
  }
}
