/*
 * Binds the fragment's view fields from an inflated layout, wires its clicks, and undoes both on
 * unbind. Each required view is looked up by id and cast to its field type, and the lookup throws
 * if the view is missing or of another type. The add-number row, right button and left button each
 * get a debouncing listener that forwards to onButtonsClicked. The left button is kept only for
 * its listener, since the fragment has no field for it.
 */
package com.fenlato.ui.transactions.cmb;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class CMBLandingFragment_ViewBinding implements Unbinder {
  private CMBLandingFragment target;

  /**
   * Click views are held so unbind can detach their listeners later.
   */
  private View addNumberLayoutClickView;
  private View rightButtonClickView;
  private View leftButtonClickView;

  public CMBLandingFragment_ViewBinding(final CMBLandingFragment target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, R.id.subHeader, "field 'subHeader'", MVBTextView.class);
    target.linkMore = Utils.findRequiredViewAsType(source, R.id.lnk_more, "field 'linkMore'", MVBTextView.class);
    target.blockMtnNo = Utils.findRequiredViewAsType(source, R.id.block_mtnNo, "field 'blockMtnNo'", MVBTextView.class);
    target.mtnNumberList = Utils.findRequiredViewAsType(source, R.id.mtnNumberList, "field 'mtnNumberList'", RecyclerView.class);
    target.textAddNumber = Utils.findRequiredViewAsType(source, R.id.lnk_add_another_Num, "field 'textAddNumber'", MVBTextView.class);
    target.remainingText = Utils.findRequiredViewAsType(source, R.id.dyntxt_rememail, "field 'remainingText'", MVBTextView.class);
    // The description names both the field and the method, for the error message if the view is
    // absent.
    View view = Utils.findRequiredView(source, R.id.addNumberLayout, "field 'addNumberLayout' and method 'onButtonsClicked'");
    target.addNumberLayout = Utils.castView(view, R.id.addNumberLayout, "field 'addNumberLayout'", LinearLayout.class);
    addNumberLayoutClickView = view;
    addNumberLayoutClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onButtonsClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onButtonsClicked'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonClickView = view;
    rightButtonClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onButtonsClicked(view);
      }
    });
    leftButtonClickView = Utils.findRequiredView(source, R.id.leftButton, "method 'onButtonsClicked'");
    leftButtonClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onButtonsClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    CMBLandingFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.subHeader = null;
    target.linkMore = null;
    target.blockMtnNo = null;
    target.mtnNumberList = null;
    target.textAddNumber = null;
    target.remainingText = null;
    target.addNumberLayout = null;
    target.rightButton = null;

    addNumberLayoutClickView.setOnClickListener(null);
    addNumberLayoutClickView = null;
    rightButtonClickView.setOnClickListener(null);
    rightButtonClickView = null;
    leftButtonClickView.setOnClickListener(null);
    leftButtonClickView = null;
  }
}
