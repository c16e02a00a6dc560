/*
 * Finds the eight child views of a calling-sequence row in its inflated layout and stores them in
 * the matching fields of the SequenceListViewHolder, then clears those fields again on unbind. The
 * constructor has to run before the holder reads any view field, and unbind can only succeed once.
 */
package com.fenlato.mvb_redesign.ui.dradenix.callqueue;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import resources.ViewIds;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.ui.customcomponent.MVBTextView;

public class CallQueueCallingSequenceAdapter$SequenceListViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled. It is set to null by unbind, and that null is how a
   * second unbind is detected.
   */
  private CallQueueCallingSequenceAdapter.SequenceListViewHolder target;

  public CallQueueCallingSequenceAdapter$SequenceListViewHolder_ViewBinding(
      CallQueueCallingSequenceAdapter.SequenceListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws instead of leaving the field null when the id is missing or the view has
    // another type, and the quoted field name goes into that error message.
    target.iconDrag = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.iconDrag, "field 'iconDrag'", NetworkImageView.class);
    target.tvHeader = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.tvHeader, "field 'tvHeader'", MVBTextView.class);
    target.tvSubHeader = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.tvSubHeader, "field 'tvSubHeader'", MVBTextView.class);
    target.imgDelete = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.imgDelete, "field 'imgDelete'", NetworkImageView.class);
    target.relativeAdapter = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.relativeAdapter, "field 'relativeAdapter'", LinearLayout.class);
    target.qtyEditorLL = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.qtyEditorLL, "field 'qtyEditorLL'", LinearLayout.class);
    target.weightLbl = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.weightLbl, "field 'weightLbl'", MVBTextView.class);
    target.weightQtyEDt = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.weightQtyEDt, "field 'weightQtyEDt'", EditText.class);
  }

  @Override
  public void unbind() {
    CallQueueCallingSequenceAdapter.SequenceListViewHolder target = this.target;
    // Calling unbind a second time throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so even a partly finished unbind cannot
    // be repeated.
    this.target = null;

    // Nulling every view field stops the holder from keeping the row views alive after unbinding.
    target.iconDrag = null;
    target.tvHeader = null;
    target.tvSubHeader = null;
    target.imgDelete = null;
    target.relativeAdapter = null;
    target.qtyEditorLL = null;
    target.weightLbl = null;
    target.weightQtyEDt = null;
  }
}
