/*
 * Connects a FragmentJaxPlanScreen to its inflated layout. The constructor looks up each required
 * view by id and stores it in the matching field of the target. It also attaches click listeners
 * to the know-more link and the right button, and both forward to the target's onClicked. unbind
 * reverses this by nulling those fields and detaching both listeners, so the fragment stops
 * holding its views. The constructor must run before the fragment touches any bound field, and
 * unbind may run only once.
 */
package com.fenlato.ui.account.account_redesign.account_details.jax;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class FragmentJaxPlanScreen_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private FragmentJaxPlanScreen target;

  /**
   * Kept apart from the target's field so unbind can still remove the listener after that field
   * has been nulled.
   */
  private View viewLinkKnowMore;

  private View viewRightButton;

  public FragmentJaxPlanScreen_ViewBinding(final FragmentJaxPlanScreen target, View source) {
    this.target = target;

    target.headerImage = Utils.findRequiredViewAsType(source, R.id.imageHeader, "field 'headerImage'", NetworkImageView.class);
    target.planName = Utils.findRequiredViewAsType(source, R.id.planName, "field 'planName'", MVBTextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.description, "field 'desc'", MVBTextView.class);
    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error. The same view is then cast to MVBTextView and also kept
    // in viewLinkKnowMore.
    view = Utils.findRequiredView(source, R.id.linkKnowMore, "field 'linkKnowMore' and method 'onClicked'");
    target.linkKnowMore = Utils.castView(view, R.id.linkKnowMore, "field 'linkKnowMore'", MVBTextView.class);
    viewLinkKnowMore = view;
    // Both clickable views share one handler, so onClicked must tell them apart by the view it
    // receives. The debouncing listener drops repeat taps that arrive before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.breakupList, "field 'recyclerView'", RecyclerView.class);
    target.jaxBMessageHolder = Utils.findRequiredViewAsType(source, R.id.jaxBMessageHolder, "field 'jaxBMessageHolder'", MVBTextView.class);
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onClicked'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    viewRightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.mvbTextViewPlusTaxes = Utils.findRequiredViewAsType(source, R.id.mvbTextView_PlusTaxes, "field 'mvbTextViewPlusTaxes'", MVBTextView.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", MVBTextView.class);
    target.lnrRateTag = Utils.findRequiredViewAsType(source, R.id.lnrRateTag, "field 'lnrRateTag'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentJaxPlanScreen target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImage = null;
    target.planName = null;
    target.desc = null;
    target.linkKnowMore = null;
    target.recyclerView = null;
    target.jaxBMessageHolder = null;
    target.rightButton = null;
    target.mvbTextViewPlusTaxes = null;
    target.rate = null;
    target.lnrRateTag = null;

    // Listeners are detached only after the target's fields are cleared, which is why the views
    // were kept in this class's own fields.
    viewLinkKnowMore.setOnClickListener(null);
    viewLinkKnowMore = null;
    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
  }
}
