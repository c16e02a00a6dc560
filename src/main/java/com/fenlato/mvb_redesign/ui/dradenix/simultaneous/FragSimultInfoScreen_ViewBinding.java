/*
 * Connects the fields and click handlers of a FragSimultInfoScreen to the views under a given
 * root, and later undoes that link. The constructor finds each view by id and stores it on the
 * fragment. Views that take taps also get a debounced listener that calls the matching fragment
 * method, and each such view is kept in a private field. unbind clears the fragment's view fields,
 * drops the listeners and forgets the fragment. It must run at most once per binding object, and
 * the fragment's view fields are null afterwards.
 */
package com.fenlato.mvb_redesign.ui.dradenix.simultaneous;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import resources.ViewIds;

public class FragSimultInfoScreen_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in. unbind reads it and sets it to null, so a null value means the
   * bindings were already cleared.
   */
  private FragSimultInfoScreen target;

  /**
   * These eight fields each hold a view that was given a click listener in the constructor. unbind
   * needs them to remove those listeners, because leftButton and clickTarget have no matching
   * field on the fragment to reach them through.
   */
  private View addNumberButtonView;

  private View searchIconView;

  private View collapseButtonLayoutView;

  private View collapseButtonView;

  private View leftButtonView;

  private View previewBusinessSchButtonLinkView;

  private View previewHolidaySchButtonLinkView;

  private View clickTargetView;

  /**
   * The source is the root view to search. Each Utils lookup throws an IllegalStateException that
   * carries the quoted description when the id is missing or the view has the wrong type. A layout
   * change that drops or retypes one of these ids therefore fails here, at bind time, rather than
   * later in the fragment.
   */
  public FragSimultInfoScreen_ViewBinding(final FragSimultInfoScreen target, View source) {
    this.target = target;

    // This is a scratch reference that is reused for each view that needs both a field and a
    // listener. The view is found once, cast for the field, then kept for unbind.
    View view;
    target.listSearchEditText = Utils.findRequiredViewAsType(source, ViewIds.listSearchEditText, "field 'listSearchEditText'", EditText.class);
    view = Utils.findRequiredView(source, ViewIds.searchIcon, "field 'searchIcon' and method 'onSearchClick'");
    target.searchIcon = Utils.castView(view, ViewIds.searchIcon, "field 'searchIcon'", ImageView.class);
    searchIconView = view;
    // Butterknife's debouncing listener ignores a rapid repeat tap, so a double tap does not run
    // onSearchClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick();
      }
    });
    target.errorMessage = Utils.findRequiredViewAsType(source, ViewIds.errorMessage, "field 'errorMessage'", MVBTextView.class);
    view = Utils.findRequiredView(source, ViewIds.addNumberButton, "field 'addNumberButton' and method 'onAddNumberClick'");
    target.addNumberButton = Utils.castView(view, ViewIds.addNumberButton, "field 'addNumberButton'", CustomButtonNew.class);
    addNumberButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddNumberClick();
      }
    });
    target.selectedLinesLblLayout = Utils.findRequiredViewAsType(source, ViewIds.selectedLinesLblLayout, "field 'selectedLinesLblLayout'", RelativeLayout.class);
    target.selectedLinesLbl = Utils.findRequiredViewAsType(source, ViewIds.selectedLinesLbl, "field 'selectedLinesLbl'", MVBTextView.class);
    // Both collapseButtonLayout and collapseButton call onClickCollapse, and they pass the clicked
    // view through. The handler can therefore tell which of the two was tapped.
    view = Utils.findRequiredView(source, ViewIds.collapseButtonLayout, "field 'collapseButtonLayout' and method 'onClickCollapse'");
    target.collapseButtonLayout = Utils.castView(view, ViewIds.collapseButtonLayout, "field 'collapseButtonLayout'", LinearLayout.class);
    collapseButtonLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCollapse(v);
      }
    });
    target.selectedLinesCount = Utils.findRequiredViewAsType(source, ViewIds.selectedLinesCount, "field 'selectedLinesCount'", MVBTextView.class);
    view = Utils.findRequiredView(source, ViewIds.collapseButton, "field 'collapseButton' and method 'onClickCollapse'");
    target.collapseButton = Utils.castView(view, ViewIds.collapseButton, "field 'collapseButton'", ImageView.class);
    collapseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCollapse(v);
      }
    });
    target.selectedLineLayout = Utils.findRequiredViewAsType(source, ViewIds.selectedLineLayout, "field 'selectedLineLayout'", RelativeLayout.class);
    target.simultRingLinesList = Utils.findRequiredViewAsType(source, ViewIds.simultRingLinesList, "field 'simultRingLinesList'", RecyclerView.class);
    target.lineBusyCheckBox = Utils.findRequiredViewAsType(source, ViewIds.lineBusyCheckBox, "field 'lineBusyCheckBox'", CheckBox.class);
    target.serviceActiveLbl = Utils.findRequiredViewAsType(source, ViewIds.serviceActiveLbl, "field 'serviceActiveLbl'", MVBTextView.class);
    target.scheduleRadioGroup = Utils.findRequiredViewAsType(source, ViewIds.scheduleRadioGroup, "field 'scheduleRadioGroup'", RadioGroup.class);
    target.selectScheduleMainLayout = Utils.findRequiredViewAsType(source, ViewIds.selectScheduleMainLayout, "field 'selectScheduleMainLayout'", LinearLayout.class);
    target.tvBusinessScheduleLbl = Utils.findRequiredViewAsType(source, ViewIds.tvBusinessScheduleLbl, "field 'tvBusinessScheduleLbl'", MVBTextView.class);
    // Each of the two preview links is both a text field on the fragment and a tap target. The
    // business link calls onPreviewBusinessSchedule and the holiday link calls
    // onPreviewHolidaySchedule.
    view = Utils.findRequiredView(source, ViewIds.previewBusinessSchButtonLink, "field 'previewBusinessSchButtonLink' and method 'onPreviewBusinessSchedule'");
    target.previewBusinessSchButtonLink = Utils.castView(view, ViewIds.previewBusinessSchButtonLink, "field 'previewBusinessSchButtonLink'", MVBTextView.class);
    previewBusinessSchButtonLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreviewBusinessSchedule();
      }
    });
    target.tvBusinessScheduleHintText = Utils.findRequiredViewAsType(source, ViewIds.tvBusinessScheduleHintText, "field 'tvBusinessScheduleHintText'", MVBTextView.class);
    target.spnBusinessSchedule = Utils.findRequiredViewAsType(source, ViewIds.spnBusinessSchedule, "field 'spnBusinessSchedule'", Spinner.class);
    target.tvHolidayScheduleLbl = Utils.findRequiredViewAsType(source, ViewIds.tvHolidayScheduleLbl, "field 'tvHolidayScheduleLbl'", MVBTextView.class);
    target.tvHolidayScheduleHintText = Utils.findRequiredViewAsType(source, ViewIds.tvHolidayScheduleHintText, "field 'tvHolidayScheduleHintText'", MVBTextView.class);
    view = Utils.findRequiredView(source, ViewIds.previewHolidaySchButtonLink, "field 'previewHolidaySchButtonLink' and method 'onPreviewHolidaySchedule'");
    target.previewHolidaySchButtonLink = Utils.castView(view, ViewIds.previewHolidaySchButtonLink, "field 'previewHolidaySchButtonLink'", MVBTextView.class);
    previewHolidaySchButtonLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreviewHolidaySchedule();
      }
    });
    target.spnHolidaySchedule = Utils.findRequiredViewAsType(source, ViewIds.spnHolidaySchedule, "field 'spnHolidaySchedule'", Spinner.class);
    // leftButton is bound only for its click. No fragment field receives it, so leftButtonView is
    // the only reference to it that unbind can use.
    view = Utils.findRequiredView(source, ViewIds.leftButton, "method 'onLeftButtonClick'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLeftButtonClick();
      }
    });
    // clickTarget works the same way. It has no fragment field and only forwards taps to the
    // fragment's onclick method.
    view = Utils.findRequiredView(source, ViewIds.clickTarget, "method 'onclick'");
    clickTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick();
      }
    });
  }

  @Override
  public void unbind() {
    FragSimultInfoScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listSearchEditText = null;
    target.searchIcon = null;
    target.errorMessage = null;
    target.addNumberButton = null;
    target.selectedLinesLblLayout = null;
    target.selectedLinesLbl = null;
    target.collapseButtonLayout = null;
    target.selectedLinesCount = null;
    target.collapseButton = null;
    target.selectedLineLayout = null;
    target.simultRingLinesList = null;
    target.lineBusyCheckBox = null;
    target.serviceActiveLbl = null;
    target.scheduleRadioGroup = null;
    target.selectScheduleMainLayout = null;
    target.tvBusinessScheduleLbl = null;
    target.previewBusinessSchButtonLink = null;
    target.tvBusinessScheduleHintText = null;
    target.spnBusinessSchedule = null;
    target.tvHolidayScheduleLbl = null;
    target.tvHolidayScheduleHintText = null;
    target.previewHolidaySchButtonLink = null;
    target.spnHolidaySchedule = null;

    // Each anonymous listener captured the final target parameter. Removing the listeners means
    // the views no longer hold a path back to the fragment after unbind.
    searchIconView.setOnClickListener(null);
    searchIconView = null;
    addNumberButtonView.setOnClickListener(null);
    addNumberButtonView = null;
    collapseButtonLayoutView.setOnClickListener(null);
    collapseButtonLayoutView = null;
    collapseButtonView.setOnClickListener(null);
    collapseButtonView = null;
    previewBusinessSchButtonLinkView.setOnClickListener(null);
    previewBusinessSchButtonLinkView = null;
    previewHolidaySchButtonLinkView.setOnClickListener(null);
    previewHolidaySchButtonLinkView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    clickTargetView.setOnClickListener(null);
    clickTargetView = null;
  }
}
