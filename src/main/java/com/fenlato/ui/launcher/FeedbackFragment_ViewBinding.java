/*
 * Attaches a FeedbackFragment to its layout. The constructor looks up the title and success
 * layouts, labels, action spinner, email, user-id and feedback inputs, the live character counter
 * and both footer buttons, and writes each one into the fragment's field. Both footer buttons send
 * clicks to one handler and pass the clicked view. unbind nulls every field, detaches both
 * listeners, and throws if it is called again.
 */
package com.fenlato.ui.launcher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.CustomEditTextArea;

public final class FeedbackFragment_ViewBinding implements Unbinder {
  private FeedbackFragment target;

  private View leftButtonView;

  private View rightButtonView;

  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the field's name if the id is missing or the view has another type.
    // A layout change that drops or retypes a view therefore fails here, when the binding is
    // created.
    target.localFeedBackTitleLayout = Utils.findRequiredViewAsType(source, R.id.localFeedBackTitleLayout, "field 'localFeedBackTitleLayout'", RelativeLayout.class);
    target.submitMessageLayout = Utils.findRequiredViewAsType(source, R.id.submitMessageLayout, "field 'submitMessageLayout'", LinearLayout.class);
    target.feedbackSuccessMessage = Utils.findRequiredViewAsType(source, R.id.feedbackSuccessMessage, "field 'feedbackSuccessMessage'", TextView.class);
    target.feedBackTitle = Utils.findRequiredViewAsType(source, R.id.feedBackTitle, "field 'feedBackTitle'", MVBTextView.class);
    target.feedBackSubTitle = Utils.findRequiredViewAsType(source, R.id.feedBackSubTitle, "field 'feedBackSubTitle'", MVBTextView.class);
    target.feedbackActionSpinner = Utils.findRequiredViewAsType(source, R.id.feedbackActionSpinner, "field 'feedbackActionSpinner'", Spinner.class);
    target.spinnerLabel = Utils.findRequiredViewAsType(source, R.id.spinnerLabel, "field 'spinnerLabel'", MVBTextView.class);
    target.emailLabel = Utils.findRequiredViewAsType(source, R.id.emailLabel, "field 'emailLabel'", MVBTextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", CustomEditText.class);
    target.txtUserIdLbl = Utils.findRequiredViewAsType(source, R.id.txtUserIdLbl, "field 'txtUserIdLbl'", CustomEditText.class);
    target.feedBackInput = Utils.findRequiredViewAsType(source, R.id.feedBackInput, "field 'feedBackInput'", CustomEditTextArea.class);
    // A single lookup serves as both field and click source. The stored view lets unbind remove
    // its listener later.
    view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'onFooterButtonsClicked$app_playstoreRelease'");
    target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along because it is the only thing that tells this button's
        // click from the right button's.
        target.onFooterButtonsClicked$app_playstoreRelease(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onFooterButtonsClicked$app_playstoreRelease'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFooterButtonsClicked$app_playstoreRelease(p0);
      }
    });
    // Bound after the buttons. Order only decides which missing view gets reported first, since
    // the first failed lookup throws.
    target.liveCharCount = Utils.findRequiredViewAsType(source, R.id.liveCharCount, "field 'liveCharCount'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    FeedbackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.localFeedBackTitleLayout = null;
    target.submitMessageLayout = null;
    target.feedbackSuccessMessage = null;
    target.feedBackTitle = null;
    target.feedBackSubTitle = null;
    target.feedbackActionSpinner = null;
    target.spinnerLabel = null;
    target.emailLabel = null;
    target.txtEmail = null;
    target.txtUserIdLbl = null;
    target.feedBackInput = null;
    target.leftButton = null;
    target.rightButton = null;
    target.liveCharCount = null;

    // Only the two footer buttons were given listeners, so these are the only views that need
    // detaching.
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
