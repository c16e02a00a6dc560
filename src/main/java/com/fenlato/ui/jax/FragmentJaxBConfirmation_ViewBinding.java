/*
 * Attaches a FragmentJaxBConfirmation to its layout. Seven display views are assigned to fields,
 * and the two buttons are assigned and routed to the fragment's single onClicked, which tells them
 * apart by view id. unbind nulls every field and removes both listeners, and throws if called a
 * second time.
 */
package com.fenlato.ui.jax;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class FragmentJaxBConfirmation_ViewBinding implements Unbinder {
   private FragmentJaxBConfirmation target;

   /**
    * Held only so unbind can detach the landing button's listener.
    */
   private View view7f0a0732;

   /**
    * Same role for the lines button.
    */
   private View view7f0a07ba;

   public FragmentJaxBConfirmation_ViewBinding(final FragmentJaxBConfirmation target, View source) {
      this.target = target;

      // Throws if the id is missing from source or the view has another type, so a layout change
      // that drops one of these ids fails as soon as the view is bound.
      target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
      target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MVBTextView.class);
      target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", MVBTextView.class);
      target.confirmationTitle = Utils.findRequiredViewAsType(source, R.id.confirmationTitle, "field 'confirmationTitle'", MVBTextView.class);
      target.confirmationText = Utils.findRequiredViewAsType(source, R.id.confirmationText, "field 'confirmationText'", MVBTextView.class);
      target.emailTitle = Utils.findRequiredViewAsType(source, R.id.emailTitle, "field 'emailTitle'", MVBTextView.class);
      target.mailId = Utils.findRequiredViewAsType(source, R.id.mailId, "field 'mailId'", MVBTextView.class);
      View view = Utils.findRequiredView(source, R.id.landingPage, "field 'landingPage' and method 'onClicked'");
      target.landingPage = Utils.castView(view, R.id.landingPage, "field 'landingPage'", CustomButtonNew.class);
      view7f0a0732 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            // Passes the clicked view itself, since onClicked switches on its id.
            target.onClicked(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.linesPage, "field 'linesPage' and method 'onClicked'");
      target.linesPage = Utils.castView(view, R.id.linesPage, "field 'linesPage'", CustomButtonNew.class);
      view7f0a07ba = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClicked(v);
         }
      });
   }

   @Override
   public void unbind() {
      FragmentJaxBConfirmation target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.icon = null;
      target.title = null;
      target.message = null;
      target.confirmationTitle = null;
      target.confirmationText = null;
      target.emailTitle = null;
      target.mailId = null;
      target.landingPage = null;
      target.linesPage = null;

      // Removing the listeners breaks the link from the views back to the fragment through the
      // anonymous classes.
      view7f0a0732.setOnClickListener(null);
      view7f0a0732 = null;
      view7f0a07ba.setOnClickListener(null);
      view7f0a07ba = null;
   }
}
