/*
 * Connects a CheckoutCardAndCvvScreenFragment to its layout, and unbind undoes all of it. The
 * constructor looks up twelve required views into the fragment's fields. It also wires the right
 * button to onContinueClicked and the left button to onClick. A missing view, or one of the wrong
 * type, fails with an exception naming the field.
 */
package com.fenlato.ui.accessories.checkout.payment_methods;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class CheckoutCardAndCvvScreenFragment_ViewBinding implements Unbinder {
  private CheckoutCardAndCvvScreenFragment target;

  /**
   * Holds the right button view so unbind can remove its click listener. view7f0a0752 does the
   * same for the left button.
   */
  private View view7f0a0c37;

  private View view7f0a0752;

  public CheckoutCardAndCvvScreenFragment_ViewBinding(final CheckoutCardAndCvvScreenFragment target,
      View source) {
    this.target = target;

    View view;
    target.mvbBillDueText = Utils.findRequiredViewAsType(source, R.id.mvbBillDueText, "field 'mvbBillDueText'", MVBTextView.class);
    target.cardImageView = Utils.findRequiredViewAsType(source, R.id.cardImageView, "field 'cardImageView'", ImageView.class);
    target.cardNumberTextView = Utils.findRequiredViewAsType(source, R.id.cardNumberTextView, "field 'cardNumberTextView'", TextView.class);
    target.cardNickNameTextView = Utils.findRequiredViewAsType(source, R.id.cardNickNameTextView, "field 'cardNickNameTextView'", TextView.class);
    target.cardNumberLabel = Utils.findRequiredViewAsType(source, R.id.cardNumberLabel, "field 'cardNumberLabel'", TextView.class);
    target.cardNumberEditText = Utils.findRequiredViewAsType(source, R.id.cardNumberEditText, "field 'cardNumberEditText'", EditText.class);
    target.cardNumberLabelHintTextView = Utils.findRequiredViewAsType(source, R.id.cardNumberLabelHintTextView, "field 'cardNumberLabelHintTextView'", TextView.class);
    target.cvcLabel = Utils.findRequiredViewAsType(source, R.id.cvcLabel, "field 'cvcLabel'", TextView.class);
    target.cvcEditText = Utils.findRequiredViewAsType(source, R.id.cvcEditText, "field 'cvcEditText'", EditText.class);
    target.cvcEditTextLabelHintTextView = Utils.findRequiredViewAsType(source, R.id.cvcEditTextLabelHintTextView, "field 'cvcEditTextLabelHintTextView'", TextView.class);
    // The button is first fetched as a plain View, which is kept for the listener. It is then cast
    // to CustomButtonNew for the field, so a view of another type fails here.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onContinueClicked'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    view7f0a0c37 = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the view's queue
    // has run, so a quick double tap calls onContinueClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'onClick'");
    target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
    view7f0a0752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  /**
   * target is cleared before the views are touched, so a second call throws. Removing both
   * listeners matters as well as nulling the fields: each anonymous listener captures the
   * fragment, and the views would otherwise keep it reachable.
   */
  @Override
  public void unbind() {
    CheckoutCardAndCvvScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvbBillDueText = null;
    target.cardImageView = null;
    target.cardNumberTextView = null;
    target.cardNickNameTextView = null;
    target.cardNumberLabel = null;
    target.cardNumberEditText = null;
    target.cardNumberLabelHintTextView = null;
    target.cvcLabel = null;
    target.cvcEditText = null;
    target.cvcEditTextLabelHintTextView = null;
    target.rightButton = null;
    target.leftButton = null;

    view7f0a0c37.setOnClickListener(null);
    view7f0a0c37 = null;
    view7f0a0752.setOnClickListener(null);
    view7f0a0752 = null;
  }
}
