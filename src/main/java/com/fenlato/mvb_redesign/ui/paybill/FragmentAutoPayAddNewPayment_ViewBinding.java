/*
 * Binds FragmentAutoPayAddNewPayment's recyclerViewList to the view with that id under the root
 * view, and nulls it on unbind. A missing or wrongly typed view makes findRequiredViewAsType
 * throw, and a second unbind throws IllegalStateException.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

public class FragmentAutoPayAddNewPayment_ViewBinding implements Unbinder {
  private FragmentAutoPayAddNewPayment target;

  public FragmentAutoPayAddNewPayment_ViewBinding(FragmentAutoPayAddNewPayment target,
      View source) {
    this.target = target;

    target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.recyclerViewList, "field 'recyclerViewList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentAutoPayAddNewPayment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewList = null;
  }
}
