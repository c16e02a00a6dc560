/*
 * Connects ShopAddressListFragment's views to the fragment. The constructor finds each required
 * view in the source layout, fills the fragment's addNewAddress and listRecyclerView fields, and
 * routes the add-address link and the left and right buttons to onCustomButtonClicked through
 * debouncing listeners. unbind undoes this once, clearing the fields and listeners; a second call
 * throws.
 */
package com.fenlato.ui.accessories.checkout.delivery_address;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

/**
 * Binds the saved-address list screen's views onto ShopAddressListFragment; the two buttons and
 * the add-address link all go to onCustomButtonClicked.
 */
public class ShopAddressListFragment_ViewBinding implements Unbinder {
  private ShopAddressListFragment target;
  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View addNewAddressView;
  private View leftButtonView;
  private View rightButtonView;

  public ShopAddressListFragment_ViewBinding(final ShopAddressListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in the error message.
    view = Utils.findRequiredView(source, R.id.add_new_address, "field 'addNewAddress' and method 'onCustomButtonClicked'");
    target.addNewAddress = Utils.castView(view, R.id.add_new_address, "field 'addNewAddress'", MVBTextView.class);
    addNewAddressView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run again after a
    // click, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCustomButtonClicked(v);
      }
    });
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_recycler_view, "field 'listRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onCustomButtonClicked'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCustomButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'onCustomButtonClicked'");
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCustomButtonClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopAddressListFragment target = this.target;
    // Clearing target first makes a second unbind fail here, before it touches views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addNewAddress = null;
    target.listRecyclerView = null;

    addNewAddressView.setOnClickListener(null);
    addNewAddressView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
