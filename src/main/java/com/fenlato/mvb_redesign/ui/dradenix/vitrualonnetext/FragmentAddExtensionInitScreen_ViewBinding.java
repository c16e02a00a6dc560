/*
 * Connects the fragment's view fields to views found by id under the given root, and routes clicks
 * on the search icon, left button and right button to onClick, onCancelClicked and
 * onContinueClicked. The three clickable views are kept so that unbind can detach their listeners.
 * unbind nulls every bound field on the fragment and can run only once per binding.
 */
package com.fenlato.mvb_redesign.ui.dradenix.vitrualonnetext;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import resources.ViewIds;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;

public class FragmentAddExtensionInitScreen_ViewBinding implements Unbinder {
  private FragmentAddExtensionInitScreen target;

  private View imgSearchView;

  private View leftButtonView;

  private View rightButtonView;

  public FragmentAddExtensionInitScreen_ViewBinding(FragmentAddExtensionInitScreen target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has the wrong type. The
    // quoted string names the field in that error message.
    target.tvPhoneNumberLbl = Utils.findRequiredViewAsType(source, ViewIds.tv_phone_number_lbl, "field 'tvPhoneNumberLbl'", MVBTextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, ViewIds.phone_number, "field 'phoneNumber'", EditText.class);
    View view;
    // The view is looked up once and then cast, because it serves both as the imgSearch field and
    // as the source of onClick.
    view = Utils.findRequiredView(source, ViewIds.img_search, "field 'imgSearch' and method 'onClick'");
    target.imgSearch = Utils.castView(view, ViewIds.img_search, "field 'imgSearch'", ImageView.class);
    imgSearchView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap calls the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
    target.edtFirstName = Utils.findRequiredViewAsType(source, ViewIds.edt_first_name, "field 'edtFirstName'", CustomEditText.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, ViewIds.edt_last_name, "field 'edtLastName'", CustomEditText.class);
    target.edtVirtualExtension = Utils.findRequiredViewAsType(source, ViewIds.edt_virtual_extension, "field 'edtVirtualExtension'", CustomEditText.class);
    view = Utils.findRequiredView(source, ViewIds.left_btn, "field 'leftButton' and method 'onCancelClicked'");
    target.leftButton = Utils.castView(view, ViewIds.left_btn, "field 'leftButton'", CustomButtonNew.class);
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.right_btn, "field 'rightButton' and method 'onContinueClicked'");
    target.rightButton = Utils.castView(view, ViewIds.right_btn, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onContinueClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentAddExtensionInitScreen target = this.target;
    // Clearing target right after this check makes a second unbind call throw instead of touching
    // already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneNumberLbl = null;
    target.phoneNumber = null;
    target.imgSearch = null;
    target.edtFirstName = null;
    target.edtLastName = null;
    target.edtVirtualExtension = null;
    target.leftButton = null;
    target.rightButton = null;

    // Removing the listeners drops the views' references to the fragment through the click
    // callbacks.
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
