/*
 * Binds a sales rep list screen's label, search box, empty-result views, count label, list and two
 * buttons. Each button's click is routed to a handler method on the fragment. The clicked views
 * are kept in this object so unbind can remove the listeners as well as clear the fragment fields.
 * Construction must precede unbind, and unbind works once.
 */
package com.fenlato.ui.accessories.sales_rep;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public final class SalesRepListLandingScreenFragment_ViewBinding implements Unbinder {
  private SalesRepListLandingScreenFragment target;

  /**
   * These two references exist so unbind can detach the click listeners. Without them, the views
   * would keep listeners that still point at the fragment.
   */
  private View rightButtonView;

  private View leftButtonView;

  @UiThread
  public SalesRepListLandingScreenFragment_ViewBinding(
      final SalesRepListLandingScreenFragment target, View source) {
    this.target = target;

    target.salesListLabel = Utils.findRequiredViewAsType(source, R.id.salesListLabel, "field 'salesListLabel'", MVBTextView.class);
    target.salesRepListSearchEditText = Utils.findRequiredViewAsType(source, R.id.salesRepListSearchEditText, "field 'salesRepListSearchEditText'", EditText.class);
    target.noresultfoundlayout = Utils.findRequiredViewAsType(source, R.id.noresultfoundlayout, "field 'noresultfoundlayout'", LinearLayout.class);
    target.noresultfoundtextview = Utils.findRequiredViewAsType(source, R.id.noresultfoundtextview, "field 'noresultfoundtextview'", MVBTextView.class);
    target.resultsCountLbl = Utils.findRequiredViewAsType(source, R.id.resultsCountLbl, "field 'resultsCountLbl'", MVBTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewList, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The plain lookup comes first so the same view can both receive the listener and be cast to
    // CustomButtonNew. The error message names the field and the handler because both depend on
    // this id.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onRightButtonsClicked$app_playstoreRelease'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread loops again, so a
    // fast double tap on either button calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightButtonsClicked$app_playstoreRelease(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'onLeftButtonClicked$app_playstoreRelease'");
    target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the right button's handler, this one takes no View argument.
        target.onLeftButtonClicked$app_playstoreRelease();
      }
    });
  }

  @Override
  public void unbind() {
    SalesRepListLandingScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.salesListLabel = null;
    target.salesRepListSearchEditText = null;
    target.noresultfoundlayout = null;
    target.noresultfoundtextview = null;
    target.resultsCountLbl = null;
    target.recyclerView = null;
    target.rightButton = null;
    target.leftButton = null;

    // Listeners are removed before the references are dropped. After unbind, a click on a
    // surviving view no longer reaches the fragment.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
