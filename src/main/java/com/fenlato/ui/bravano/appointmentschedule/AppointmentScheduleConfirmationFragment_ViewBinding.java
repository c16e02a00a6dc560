/*
 * Binds the confirmation fragment's two sub-headers, modification text, list and right button.
 * Taps on the button go through a debouncing listener to
 * onRightButtonsClicked$app_playstoreRelease. unbind nulls these fields and detaches the listener,
 * and it can run only once.
 */
package com.fenlato.ui.bravano.appointmentschedule;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public final class AppointmentScheduleConfirmationFragment_ViewBinding
  implements Unbinder {
  /**
   * Null once unbind has run; the null check there rejects a second call.
   */
  private AppointmentScheduleConfirmationFragment target;

  private View rightButtonView;

  public AppointmentScheduleConfirmationFragment_ViewBinding(final AppointmentScheduleConfirmationFragment target,
    View source) {
    this.target = target;

    View view;
    target.subHeader1 = Utils.findRequiredViewAsType(source, R.id.subHeader1, "field 'subHeader1'", MVBTextView.class);
    target.subHeader2 = Utils.findRequiredViewAsType(source, R.id.subHeader2, "field 'subHeader2'", MVBTextView.class);
    target.modificationText = Utils.findRequiredViewAsType(source, R.id.modificationText, "field 'modificationText'", MVBTextView.class);
    // The field is recyclerView but the layout id is recyclerview, so renaming either must keep
    // this lookup in step.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // The same view becomes the target's rightButton field and is also kept in rightButtonView, so
    // unbind can remove its listener after clearing the field.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onRightButtonsClicked$app_playstoreRelease'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still being
    // handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onRightButtonsClicked$app_playstoreRelease(view);
      }
    });
  }

  @Override
  public void unbind() {
    AppointmentScheduleConfirmationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subHeader1 = null;
    target.subHeader2 = null;
    target.modificationText = null;
    target.recyclerView = null;
    target.rightButton = null;

    // The listener captures target, so removing it stops the button from keeping the fragment
    // reachable.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
