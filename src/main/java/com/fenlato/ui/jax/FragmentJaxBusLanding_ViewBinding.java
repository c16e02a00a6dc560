/*
 * Attaches a FragmentJaxBusLanding to its layout. It assigns six views to fields and routes both
 * the know-more link and the next button to the fragment's onClicked. unbind nulls the fields and
 * removes both listeners, and throws if called twice.
 */
package com.fenlato.ui.jax;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.customcomponent.RateTag;

public class FragmentJaxBusLanding_ViewBinding implements Unbinder {
   private FragmentJaxBusLanding target;

   private View view7f0a07be;

   private View view7f0a095a;

   public FragmentJaxBusLanding_ViewBinding(final FragmentJaxBusLanding target, View source) {
      this.target = target;

      // Field and id names differ here: headerImage comes from imageHeader, desc from description,
      // and recyclerView from breakupList.
      target.headerImage = Utils.findRequiredViewAsType(source, R.id.imageHeader, "field 'headerImage'", NetworkImageView.class);
      target.desc = Utils.findRequiredViewAsType(source, R.id.description, "field 'desc'", MVBTextView.class);
      View view = Utils.findRequiredView(source, R.id.linkKnowMore, "field 'linkKnowMore' and method 'onClicked'");
      target.linkKnowMore = Utils.castView(view, R.id.linkKnowMore, "field 'linkKnowMore'", MVBTextView.class);
      view7f0a07be = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClicked(v);
         }
      });
      target.recyclerView = Utils.findRequiredViewAsType(source, R.id.breakupList, "field 'recyclerView'", RecyclerView.class);
      target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", RateTag.class);
      target.planName = Utils.findRequiredViewAsType(source, R.id.planName, "field 'planName'", MVBTextView.class);
      // The next button is looked up only for its click listener and has no field on the fragment.
      // The stored view lets unbind detach that listener.
      view = Utils.findRequiredView(source, R.id.next, "method 'onClicked'");
      view7f0a095a = view;
      // Debounced so a fast double tap does not run onClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClicked(v);
         }
      });
   }

   @Override
   public void unbind() {
      FragmentJaxBusLanding target = this.target;
      // Guards against a second unbind, which would otherwise reach the view fields that the first
      // call already set to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.headerImage = null;
      target.desc = null;
      target.linkKnowMore = null;
      target.recyclerView = null;
      target.rate = null;
      target.planName = null;

      view7f0a07be.setOnClickListener(null);
      view7f0a07be = null;
      view7f0a095a.setOnClickListener(null);
      view7f0a095a = null;
   }
}
