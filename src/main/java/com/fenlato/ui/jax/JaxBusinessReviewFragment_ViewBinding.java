/*
 * Binds the review fragment's ten @BindView fields and wires the left button, right button and
 * terms label to its onClicked. Each field is found by id and cast to its declared type, and the
 * constructor throws when a required view is missing or has the wrong type. unbind reverses both
 * steps, nulling the fields and then removing the three click listeners, and it works only once.
 */
package com.fenlato.ui.jax;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class JaxBusinessReviewFragment_ViewBinding implements Unbinder {
  private JaxBusinessReviewFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners; the two buttons have no
   * field of their own on the fragment.
   */
  private View termsAndConditionView;

  private View rightButtonView;

  private View leftButtonView;

  @UiThread
  public JaxBusinessReviewFragment_ViewBinding(final JaxBusinessReviewFragment target, View source) {
    this.target = target;

    View view;
    target.reviewHeaderText = Utils.findRequiredViewAsType(source, R.id.reviewHeaderText, "field 'reviewHeaderText'", MVBTextView.class);
    target.jaxBusStaticImage = Utils.findRequiredViewAsType(source, R.id.jaxBusStaticImage, "field 'jaxBusStaticImage'", ImageView.class);
    target.jaxBussMtnNumber = Utils.findRequiredViewAsType(source, R.id.jaxBussMtnNumber, "field 'jaxBussMtnNumber'", MVBTextView.class);
    target.jaxBussUserName = Utils.findRequiredViewAsType(source, R.id.jaxBussUserName, "field 'jaxBussUserName'", MVBTextView.class);
    target.monthlyPlanCharges = Utils.findRequiredViewAsType(source, R.id.monthlyPlanCharges, "field 'monthlyPlanCharges'", MVBTextView.class);
    target.monthlyPlanChargeValue = Utils.findRequiredViewAsType(source, R.id.monthlyPlanChargeValue, "field 'monthlyPlanChargeValue'", MVBTextView.class);
    target.effectiveDateLabel = Utils.findRequiredViewAsType(source, R.id.effectiveDateLabel, "field 'effectiveDateLabel'", MVBTextView.class);
    target.effectiveDateValue = Utils.findRequiredViewAsType(source, R.id.effectiveDateValue, "field 'effectiveDateValue'", MVBTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", MVBTextView.class);
    // The view is fetched once and then cast, because it serves both as a field and as a click
    // target.
    view = Utils.findRequiredView(source, R.id.termsAndCondition, "field 'termsAndCondition' and method 'onClicked'");
    target.termsAndCondition = Utils.castView(view, R.id.termsAndCondition, "field 'termsAndCondition'", MVBTextView.class);
    termsAndConditionView = view;
    // Each listener forwards to the fragment's onClicked, which switches on the view id; the
    // debouncing listener drops a tap that arrives before the previous tap's re-enable step has
    // run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
    // The buttons are required too, so a layout without them fails here even though the fragment
    // keeps no field for them.
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'onClicked'");
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onClicked'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JaxBusinessReviewFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reviewHeaderText = null;
    target.jaxBusStaticImage = null;
    target.jaxBussMtnNumber = null;
    target.jaxBussUserName = null;
    target.monthlyPlanCharges = null;
    target.monthlyPlanChargeValue = null;
    target.effectiveDateLabel = null;
    target.effectiveDateValue = null;
    target.description = null;
    target.termsAndCondition = null;

    // Removing the listeners stops these views from holding the fragment, which each anonymous
    // listener references, after unbind.
    termsAndConditionView.setOnClickListener(null);
    termsAndConditionView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
