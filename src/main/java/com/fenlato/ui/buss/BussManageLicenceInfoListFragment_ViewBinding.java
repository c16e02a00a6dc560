/*
 * Wires BussManageLicenceInfoListFragment's view fields to views found by ID in a given root, and
 * routes taps on the link text and the left button to the fragment's learn-more and add-licence
 * handlers. The constructor does every lookup and sets up every listener in one pass. unbind
 * reverses this by clearing the fragment's fields and both listeners, and it may run only once per
 * binding.
 */
package com.fenlato.ui.buss;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public final class BussManageLicenceInfoListFragment_ViewBinding implements Unbinder {
  private BussManageLicenceInfoListFragment target;

  private View viewLinkText;

  private View viewLeftButton;

  public BussManageLicenceInfoListFragment_ViewBinding(
      final BussManageLicenceInfoListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that names this field and method if the
    // layout lacks the ID, so a layout change fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.linkText, "field 'linkText' and method 'onButtonLearnMoreClicked'");
    target.linkText = Utils.castView(view, R.id.linkText, "field 'linkText'", MVBTextView.class);
    viewLinkText = view;
    // ButterKnife's debouncing listener ignores a second tap that arrives before the first has
    // been dispatched, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonLearnMoreClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'onAddLicenceButtonClicked'");
    target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
    viewLeftButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddLicenceButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BussManageLicenceInfoListFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws here instead of touching
    // fields whose views are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkText = null;
    target.recyclerView = null;
    target.leftButton = null;

    viewLinkText.setOnClickListener(null);
    viewLinkText = null;
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
  }
}
