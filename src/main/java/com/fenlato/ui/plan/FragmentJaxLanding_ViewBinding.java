/*
 * Wires up FragmentJaxLanding's views and clicks. The constructor finds each bound view in the
 * inflated source, stores it on the fragment, and routes taps on the know-more link and the next
 * button to onClicked. It keeps the target and both clickable views so that unbind can clear them
 * later. unbind may run only once per binding.
 */
package com.fenlato.ui.plan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.customcomponent.RateTag;

public class FragmentJaxLanding_ViewBinding implements Unbinder {
  private FragmentJaxLanding target;

  private View viewLinkKnowMore;

  private View viewNext;

  public FragmentJaxLanding_ViewBinding(final FragmentJaxLanding target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception carrying the quoted description if the id is
    // missing or the view has another type.
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.imageHeader, "field 'headerImage'", NetworkImageView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.description, "field 'desc'", MVBTextView.class);
    // linkKnowMore is both a field and a click target, so it is found once, cast to the field's
    // type, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.linkKnowMore, "field 'linkKnowMore' and method 'onClicked'");
    target.linkKnowMore = Utils.castView(view, R.id.linkKnowMore, "field 'linkKnowMore'", MVBTextView.class);
    viewLinkKnowMore = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the current one is handled,
    // so a quick double tap does not run onClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.breakupList, "field 'recyclerView'", RecyclerView.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", RateTag.class);
    target.planName = Utils.findRequiredViewAsType(source, R.id.planName, "field 'planName'", MVBTextView.class);
    target.jaxBMessageHolder = Utils.findRequiredViewAsType(source, R.id.jaxBMessageHolder, "field 'jaxBMessageHolder'", MVBTextView.class);
    // The next button has no field on the fragment. Its view is kept here only so that unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.next, "method 'onClicked'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentJaxLanding target = this.target;
    // A second unbind throws rather than touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImage = null;
    target.desc = null;
    target.linkKnowMore = null;
    target.recyclerView = null;
    target.rate = null;
    target.planName = null;
    target.jaxBMessageHolder = null;

    // Detaching the listeners stops the released views from calling back into the fragment.
    viewLinkKnowMore.setOnClickListener(null);
    viewLinkKnowMore = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
