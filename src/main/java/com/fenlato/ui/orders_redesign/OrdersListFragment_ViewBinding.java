/*
 * Binds the fragment's view fields from the inflated layout and wires its click handlers, then
 * undoes both in unbind. Each required lookup fails when its id is missing or the view has another
 * type, naming the field in the message. The three clickable views are kept here so unbind can
 * detach their listeners; both filter views call the same onClick, and the clear icon calls
 * closeSearch.
 */
package com.fenlato.ui.orders_redesign;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class OrdersListFragment_ViewBinding implements Unbinder {
  private OrdersListFragment target;

  private View closeSearchView;

  private View ordersFilterTextLayoutView;

  private View mvbTvFiltersLabelView;

  /**
   * Must run after the layout is inflated; source is the view searched for every id.
   */
  public OrdersListFragment_ViewBinding(final OrdersListFragment target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, R.id.subHeader, "field 'subHeader'", MVBTextView.class);
    target.filterSearchLinearLayout = Utils.findRequiredViewAsType(source, R.id.filterSearchLinearLayout, "field 'filterSearchLinearLayout'", LinearLayout.class);
    target.ordersSearchEditText = Utils.findRequiredViewAsType(source, R.id.ordersSearchEditText, "field 'ordersSearchEditText'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.close_searchImageView, "field 'closeSearchImageView' and method 'closeSearch'");
    target.closeSearchImageView = Utils.castView(view, R.id.close_searchImageView, "field 'closeSearchImageView'", ImageView.class);
    closeSearchView = view;
    // DebouncingOnClickListener ignores a click that arrives right after one already handled, so a
    // fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeSearch(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ordersFilterTextLayout, "field 'ordersFilterTextLayout' and method 'onClick'");
    target.ordersFilterTextLayout = Utils.castView(view, R.id.ordersFilterTextLayout, "field 'ordersFilterTextLayout'", LinearLayout.class);
    ordersFilterTextLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mvbTvFiltersLabel, "field 'mvbTvFiltersLabel' and method 'onClick'");
    target.mvbTvFiltersLabel = Utils.castView(view, R.id.mvbTvFiltersLabel, "field 'mvbTvFiltersLabel'", MVBTextView.class);
    mvbTvFiltersLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerViewOrdersList = Utils.findRequiredViewAsType(source, R.id.recyclerViewOrdersList, "field 'recyclerViewOrdersList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrdersListFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.subHeader = null;
    target.filterSearchLinearLayout = null;
    target.ordersSearchEditText = null;
    target.closeSearchImageView = null;
    target.ordersFilterTextLayout = null;
    target.mvbTvFiltersLabel = null;
    target.recyclerViewOrdersList = null;

    // Listeners are removed so the views no longer reach the fragment through these anonymous
    // handlers.
    closeSearchView.setOnClickListener(null);
    closeSearchView = null;
    ordersFilterTextLayoutView.setOnClickListener(null);
    ordersFilterTextLayoutView = null;
    mvbTvFiltersLabelView.setOnClickListener(null);
    mvbTvFiltersLabelView = null;
  }
}
