/*
 * Connects the fragment to its inflated layout: finds the list and the right button by id, stores
 * them in the fragment's fields and routes button clicks to onRightButtonClicked. A missing id or
 * a wrong view type fails at lookup. unbind undoes all of this once; a second call throws.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_purchase_options;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;

public class XupPurchaseOptionsFragment_ViewBinding implements Unbinder {

   private XupPurchaseOptionsFragment target;

   /**
    * Kept separately so unbind can still remove the click listener after the fragment's field is
    * cleared.
    */
   private View rightButtonView;

   public XupPurchaseOptionsFragment_ViewBinding(final XupPurchaseOptionsFragment target,
                                                 View source) {
      this.target = target;

      target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recyclerList, "field 'recyclerList'", RecyclerView.class);
      View view;
      view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onRightButtonClicked'");
      target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
      rightButtonView = view;
      // DebouncingOnClickListener ignores clicks that arrive too close together, so a quick double
      // tap does not submit twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onRightButtonClicked();
         }
      });
   }

   @Override
   public void unbind() {
      XupPurchaseOptionsFragment target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      }
      this.target = null;

      target.recyclerList = null;
      target.rightButton = null;

      rightButtonView.setOnClickListener(null);
      rightButtonView = null;
   }
}
