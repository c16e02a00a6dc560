/*
 * Connects FileChooserFragment's bound fields and click handlers to the views of its inflated
 * layout. The constructor finds each required id in source, casts it to the field's type, and
 * stores it on the fragment. Five views get a DebouncingOnClickListener that forwards to the
 * matching handler, and those views are kept so unbind can remove the listeners later. unbind
 * nulls every bound field and listener, and works once.
 */
package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.resourceids.ViewIds;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.ui.util.CustomButtonNew;

public class FileChooserFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private FileChooserFragment target;

  /**
   * Views kept only so unbind can detach their click listeners.
   */
  private View rightButtonView;

  private View leftButtonView;

  private View imageDropDownView;

  private View sdCardView;

  private View internalStorageView;

  public FileChooserFragment_ViewBinding(final FileChooserFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing or the view has a different type.
    target.recyclerViewList = Utils.findRequiredViewAsType(source, ViewIds.recyclerViewList, "field 'recyclerViewList'", RecyclerView.class);
    view = Utils.findRequiredView(source, ViewIds.rightButton, "field 'rightButton' and method 'onContinueClicked'");
    target.rightButton = Utils.castView(view, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    // DebouncingOnClickListener drops near-simultaneous repeat clicks, so a rapid double tap on
    // Upload calls onContinueClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.leftButton, "field 'leftButton' and method 'onLeftButtonClicked'");
    target.leftButton = Utils.castView(view, ViewIds.leftButton, "field 'leftButton'", CustomButtonNew.class);
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.imagedropdown, "field 'imagedropdown' and method 'onImageDropDownClicked'");
    target.imagedropdown = Utils.castView(view, ViewIds.imagedropdown, "field 'imagedropdown'", ImageView.class);
    imageDropDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageDropDownClicked(p0);
      }
    });
    // These views are only bound and get no listener here.
    target.pwdPathLinearLayout = Utils.findRequiredViewAsType(source, ViewIds.pwdPathLinearLayout, "field 'pwdPathLinearLayout'", LinearLayout.class);
    target.rootSelectionLinearLayout = Utils.findRequiredViewAsType(source, ViewIds.rootSelectionLinearLayout, "field 'rootSelectionLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, ViewIds.sdCardLinearLayout, "field 'sdCardLinearLayout' and method 'onSdcarClicked'");
    target.sdCardLinearLayout = Utils.castView(view, ViewIds.sdCardLinearLayout, "field 'sdCardLinearLayout'", LinearLayout.class);
    sdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSdcarClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.internalStorageLinearLayout, "field 'internalStorageLinearLayout' and method 'onInternalStorageClicked'");
    target.internalStorageLinearLayout = Utils.castView(view, ViewIds.internalStorageLinearLayout, "field 'internalStorageLinearLayout'", LinearLayout.class);
    internalStorageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInternalStorageClicked(p0);
      }
    });
    target.footerContainer = Utils.findRequiredViewAsType(source, ViewIds.footerContainer, "field 'footerContainer'", LinearLayout.class);
    target.imgselectedexternal = Utils.findRequiredViewAsType(source, ViewIds.imgselectedexternal, "field 'imgselectedexternal'", ImageView.class);
    target.imgselectedinternal = Utils.findRequiredViewAsType(source, ViewIds.imgselectedinternal, "field 'imgselectedinternal'", ImageView.class);
  }

  @Override
  public void unbind() {
    FileChooserFragment target = this.target;
    // A second call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the layout's views.
    target.recyclerViewList = null;
    target.rightButton = null;
    target.leftButton = null;
    target.imagedropdown = null;
    target.pwdPathLinearLayout = null;
    target.rootSelectionLinearLayout = null;
    target.sdCardLinearLayout = null;
    target.internalStorageLinearLayout = null;
    target.footerContainer = null;
    target.imgselectedexternal = null;
    target.imgselectedinternal = null;

    // Each listener is removed so the views no longer call back into the fragment.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    imageDropDownView.setOnClickListener(null);
    imageDropDownView = null;
    sdCardView.setOnClickListener(null);
    sdCardView = null;
    internalStorageView.setOnClickListener(null);
    internalStorageView = null;
  }
}
