/*
 * Binds SetSecImgFragment's views. The constructor finds each required view in source and assigns
 * catLbl, imageRecycler, imgCategory, primaryButton and caption, then attaches a debouncing click
 * listener to the right button that calls onContinueClicked. unbind clears those fields and the
 * listener once; a second call throws IllegalStateException.
 */
package com.fenlato.ui.spoc;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;

public class SetSecImgFragment_ViewBinding implements Unbinder {
  private SetSecImgFragment target;

  /**
   * The right button, kept so unbind can detach its listener.
   */
  private View view;

  public SetSecImgFragment_ViewBinding(final SetSecImgFragment target, View source) {
    this.target = target;

    View view;
    target.catLbl = Utils.findRequiredViewAsType(source, R.id.catLbl, "field 'catLbl'", MVBTextView.class);
    target.imageRecycler = Utils.findRequiredViewAsType(source, R.id.imageRecycler, "field 'imageRecycler'", RecyclerView.class);
    target.imgCategory = Utils.findRequiredViewAsType(source, R.id.imgCategory, "field 'imgCategory'", Spinner.class);
    // The right button serves both primaryButton and the click handler, so it is fetched as a View
    // and cast separately.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'primaryButton' and method 'onContinueClicked'");
    target.primaryButton = Utils.castView(view, R.id.rightButton, "field 'primaryButton'", CustomButtonNew.class);
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClicked();
      }
    });
    target.caption = Utils.findRequiredViewAsType(source, R.id.caption, "field 'caption'", CustomEditText.class);
  }

  @Override
  public void unbind() {
    SetSecImgFragment target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");

    // Nulling target first makes any repeated unbind fail the check above.
    this.target = null;

    target.catLbl = null;
    target.imageRecycler = null;
    target.imgCategory = null;
    target.primaryButton = null;
    target.caption = null;

    view.setOnClickListener(null);
    view = null;
  }
}
