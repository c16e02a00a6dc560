/*
 * Connects JaxReviewScreenFragment to its layout. It finds seven views by id and stores them in
 * the fragment, and it routes clicks on termsAndCondition, rightButton and leftButton to the
 * single onClicked method. The clicked view is passed along so the fragment can branch on its id.
 * The three click views are also kept here so unbind can detach their listeners after clearing the
 * fields. unbind works once and throws on a second call.
 */
package com.fenlato.ui.account.account_redesign.account_details.jax;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class JaxReviewScreenFragment_ViewBinding implements Unbinder {
  private JaxReviewScreenFragment target;

  private View termsAndConditionView;

  private View rightButtonView;

  private View leftButtonView;

  public JaxReviewScreenFragment_ViewBinding(final JaxReviewScreenFragment target, View source) {
    this.target = target;

    target.jaxBussMtnNumber = Utils.findRequiredViewAsType(source, R.id.jaxBussMtnNumber, "field 'jaxBussMtnNumber'", MVBTextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", MVBTextView.class);
    View view;
    // termsAndCondition is both a field and a click target, so it is found once, cast to
    // MVBTextView for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.termsAndCondition, "field 'termsAndCondition' and method 'onClicked'");
    target.termsAndCondition = Utils.castView(view, R.id.termsAndCondition, "field 'termsAndCondition'", MVBTextView.class);
    termsAndConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passing clickedView lets onClicked read its id, which is how one method serves all three
        // views.
        target.onClicked(clickedView);
      }
    });
    // listRecyclerView is bound to R.id.recyclerView_Review, not to an id of the same name.
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_Review, "field 'listRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onClicked'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
    target.jaxBusStaticImage = Utils.findRequiredViewAsType(source, R.id.jaxBusStaticImage, "field 'jaxBusStaticImage'", NetworkImageView.class);
    // The fragment has no leftButton field, so this view is kept only here for unbind. The lookup
    // still throws if the layout lacks the id.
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
  public void unbind() {
    JaxReviewScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above.
    this.target = null;

    target.jaxBussMtnNumber = null;
    target.header = null;
    target.description = null;
    target.termsAndCondition = null;
    target.listRecyclerView = null;
    target.rightButton = null;
    target.jaxBusStaticImage = null;

    // Detaching the listeners drops the references the anonymous listeners hold to the fragment.
    termsAndConditionView.setOnClickListener(null);
    termsAndConditionView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
