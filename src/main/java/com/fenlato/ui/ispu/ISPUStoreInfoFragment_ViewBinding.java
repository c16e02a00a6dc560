/*
 * Connects an ISPUStoreInfoFragment to its inflated layout. The constructor looks up twelve views
 * by id, assigns them to the fragment's fields, and wires two of them to click handlers on the
 * fragment. unbind reverses this by nulling those fields and detaching the listeners, so the
 * binding is built once per view and unbound at most once.
 */
package com.fenlato.ui.ispu;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ISPUStoreInfoFragment_ViewBinding implements Unbinder {
   private ISPUStoreInfoFragment target;

   /**
    * Keeps the list-results view so unbind can remove the click listener set on it.
    */
   private View view7f0a07d0;

   private View view7f0a01df;

   public ISPUStoreInfoFragment_ViewBinding(final ISPUStoreInfoFragment target, View source) {
      this.target = target;

      // Each lookup throws if the id is absent from source or the view is not the stated type. The
      // quoted text only names the field in that message.
      target.pickupLbl = Utils.findRequiredViewAsType(source, R.id.pickupLbl, "field 'pickupLbl'", MVBTextView.class);
      target.pickupText = Utils.findRequiredViewAsType(source, R.id.pickupText, "field 'pickupText'", MVBTextView.class);
      target.pickUpContainer = Utils.findRequiredViewAsType(source, R.id.pickUpContainer, "field 'pickUpContainer'", LinearLayout.class);
      target.viewStoresList = Utils.findRequiredViewAsType(source, R.id.viewStoresList, "field 'viewStoresList'", RecyclerView.class);
      target.editSearchLbl = Utils.findRequiredViewAsType(source, R.id.editSearchLbl, "field 'editSearchLbl'", EditText.class);
      target.listResultsLayout = Utils.findRequiredViewAsType(source, R.id.listResultsLayout, "field 'listResultsLayout'", LinearLayout.class);
      // Found as a plain View first, so the same reference can both be cast into the field and be
      // given the click listener.
      View view = Utils.findRequiredView(source, R.id.listResultsLbl, "field 'listResultsLbl' and method 'onListResultsClicked'");
      target.listResultsLbl = Utils.castView(view, R.id.listResultsLbl, "field 'listResultsLbl'", MVBTextView.class);
      view7f0a07d0 = view;
      // Debouncing drops a second click that arrives before the first is handled, so
      // onListResultsClicked does not run twice for one double tap.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onListResultsClicked();
         }
      });
      target.cancelISPU = Utils.findRequiredViewAsType(source, R.id.cancelISPU, "field 'cancelISPU'", LinearLayout.class);
      view = Utils.findRequiredView(source, R.id.cancelPickUpLbl, "field 'cancelPickUpLbl' and method 'onCancelPickupClicked'");
      target.cancelPickUpLbl = Utils.castView(view, R.id.cancelPickUpLbl, "field 'cancelPickUpLbl'", MVBTextView.class);
      view7f0a01df = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onCancelPickupClicked();
         }
      });
      target.radiusSpinnerLayout = Utils.findRequiredViewAsType(source, R.id.radiusSpinnerLayout, "field 'radiusSpinnerLayout'", LinearLayout.class);
      target.radiusLbl = Utils.findRequiredViewAsType(source, R.id.radiusLbl, "field 'radiusLbl'", MVBTextView.class);
      target.radiusSpinner = Utils.findRequiredViewAsType(source, R.id.radiusSpinner, "field 'radiusSpinner'", Spinner.class);
   }

   @Override
   public void unbind() {
      ISPUStoreInfoFragment target = this.target;
      // A second unbind finds target already null and throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.pickupLbl = null;
      target.pickupText = null;
      target.pickUpContainer = null;
      target.viewStoresList = null;
      target.editSearchLbl = null;
      target.listResultsLayout = null;
      target.listResultsLbl = null;
      target.cancelISPU = null;
      target.cancelPickUpLbl = null;
      target.radiusSpinnerLayout = null;
      target.radiusLbl = null;
      target.radiusSpinner = null;

      // Clearing the listeners drops the anonymous classes' hold on the fragment, so it can be
      // collected even if the views live on.
      view7f0a07d0.setOnClickListener(null);
      view7f0a07d0 = null;
      view7f0a01df.setOnClickListener(null);
      view7f0a01df = null;
   }
}
