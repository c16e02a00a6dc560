/*
 * Connects FragmentAddScheduleTime to its inflated layout: the constructor looks up each required
 * view by id in source, casts it to the declared type and stores it in the target's field. Four
 * views also get click listeners that call target handlers. References to those four views are
 * kept here so unbind can detach the listeners. The constructor must run once before unbind, and
 * unbind may run only once; a second call throws.
 */
package com.fenlato.mvb_redesign.ui.dradenix.schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import resources.ViewIds;

public class FragmentAddScheduleTime_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and uses that to detect a
   * repeated call.
   */
  private FragmentAddScheduleTime target;

  /**
   * Kept apart from the target's own field so unbind can still detach the listener after the
   * target fields are nulled.
   */
  private View viewAddTimeLbl;

  private View viewImgDelete;

  private View viewRightButton;

  /**
   * The left button has no matching field on the target; this reference exists only so its
   * listener can be removed.
   */
  private View viewLeftButton;

  public FragmentAddScheduleTime_ViewBinding(final FragmentAddScheduleTime target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is absent from source or the
    // view is not of the requested class, and the quoted description is part of that message.
    target.starttimespinner = Utils.findRequiredViewAsType(source, ViewIds.starttimespinner, "field 'starttimespinner'", Spinner.class);
    target.endtimespinner = Utils.findRequiredViewAsType(source, ViewIds.endtimespinner, "field 'endtimespinner'", Spinner.class);
    target.starttimespinner2 = Utils.findRequiredViewAsType(source, ViewIds.starttimespinner2, "field 'starttimespinner2'", Spinner.class);
    target.endtimespinner2 = Utils.findRequiredViewAsType(source, ViewIds.endtimespinner2, "field 'endtimespinner2'", Spinner.class);
    target.errormsg = Utils.findRequiredViewAsType(source, ViewIds.errormsg, "field 'errormsg'", TextView.class);
    target.errormsg2 = Utils.findRequiredViewAsType(source, ViewIds.errormsg2, "field 'errormsg2'", TextView.class);
    target.starttimelbl = Utils.findRequiredViewAsType(source, ViewIds.starttimelbl, "field 'starttimelbl'", MVBTextView.class);
    target.starttimelbl2 = Utils.findRequiredViewAsType(source, ViewIds.starttimelbl2, "field 'starttimelbl2'", MVBTextView.class);
    target.endtimelbl = Utils.findRequiredViewAsType(source, ViewIds.endtimelbl, "field 'endtimelbl'", MVBTextView.class);
    target.endtimelbl2 = Utils.findRequiredViewAsType(source, ViewIds.endtimelbl2, "field 'endtimelbl2'", MVBTextView.class);
    // Looked up once and then cast, so the same view object backs both the field and the click
    // listener.
    view = Utils.findRequiredView(source, ViewIds.addtimelbl, "field 'addtimelbl' and method 'addTimeLblClicked'");
    target.addtimelbl = Utils.castView(view, ViewIds.addtimelbl, "field 'addtimelbl'", MVBTextView.class);
    viewAddTimeLbl = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a double tap calls addTimeLblClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addTimeLblClicked(v);
      }
    });
    target.time2Lbl = Utils.findRequiredViewAsType(source, ViewIds.time2Lbl, "field 'time2Lbl'", MVBTextView.class);
    target.timedetailslayout2 = Utils.findRequiredViewAsType(source, ViewIds.timedetailslayout2, "field 'timedetailslayout2'", LinearLayout.class);
    view = Utils.findRequiredView(source, ViewIds.imgDelete, "field 'imgDelete' and method 'onDeleteClick'");
    target.imgDelete = Utils.castView(view, ViewIds.imgDelete, "field 'imgDelete'", ImageView.class);
    viewImgDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteClick(v);
      }
    });
    // Unlike the label and delete handlers, onClicked and leftButtonClick are called without the
    // clicked view.
    view = Utils.findRequiredView(source, ViewIds.rightButton, "field 'rightButton' and method 'onClicked'");
    target.rightButton = Utils.castView(view, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
    viewRightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.leftButton, "method 'leftButtonClick'");
    viewLeftButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.leftButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentAddScheduleTime target = this.target;
    // A second unbind fails here, before it reaches the view references that were already cleared
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields releases the views, so the fragment does not keep the old
    // hierarchy reachable.
    target.starttimespinner = null;
    target.endtimespinner = null;
    target.starttimespinner2 = null;
    target.endtimespinner2 = null;
    target.errormsg = null;
    target.errormsg2 = null;
    target.starttimelbl = null;
    target.starttimelbl2 = null;
    target.endtimelbl = null;
    target.endtimelbl2 = null;
    target.addtimelbl = null;
    target.time2Lbl = null;
    target.timedetailslayout2 = null;
    target.imgDelete = null;
    target.rightButton = null;

    // Each anonymous listener captures target, so the listeners are removed to break that link
    // from the views back to the fragment.
    viewAddTimeLbl.setOnClickListener(null);
    viewAddTimeLbl = null;
    viewImgDelete.setOnClickListener(null);
    viewImgDelete = null;
    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
  }
}
