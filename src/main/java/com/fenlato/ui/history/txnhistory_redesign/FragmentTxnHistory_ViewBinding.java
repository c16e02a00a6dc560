/*
 * Connects the transaction history fragment to the views of its inflated layout. The constructor
 * finds each view by id, casts it and stores it in a field of the fragment. Six of these views
 * also get a debouncing click listener: the close-search image calls closeSearch, and the other
 * five call buttonClick with the view that was tapped. unbind reverses this and may run only once
 * per instance; it clears the fragment's fields and removes the listeners.
 */
package com.fenlato.ui.history.txnhistory_redesign;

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

public class FragmentTxnHistory_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private FragmentTxnHistory target;

  /**
   * Each of the six clickable views is kept here as well as in the fragment, so unbind can still
   * remove its listener after the fragment's fields have been cleared.
   */
  private View closeSearchClickView;

  private View filterTextLayoutClickView;

  private View filterTextClickView;

  private View sortTextLayoutClickView;

  private View sortTextClickView;

  private View sortIconClickView;

  public FragmentTxnHistory_ViewBinding(final FragmentTxnHistory target, View source) {
    this.target = target;

    // Reused for each clickable lookup, because the same View has to be stored both as a field and
    // as the listener holder.
    View view;
    target.filterSearchLinearLayout = Utils.findRequiredViewAsType(source, R.id.filterSearchLinearLayout, "field 'filterSearchLinearLayout'", LinearLayout.class);
    target.historySearchEditText = Utils.findRequiredViewAsType(source, R.id.historySearchEditText, "field 'historySearchEditText'", EditText.class);
    // The lookup and the cast are separate steps so the uncast view can be kept for the listener.
    // The description names both the field and the method, so an error about a missing view says
    // what needed it.
    view = Utils.findRequiredView(source, R.id.close_searchImageView, "field 'closeSearchImageView' and method 'closeSearch'");
    target.closeSearchImageView = Utils.castView(view, R.id.close_searchImageView, "field 'closeSearchImageView'", ImageView.class);
    closeSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeSearch();
      }
    });
    // Five views share buttonClick and pass the tapped View along, so the fragment can tell the
    // filter text from its layout, or the sort text from the sort icon.
    view = Utils.findRequiredView(source, R.id.historyFilterTextLayout, "field 'historyFilterTextLayout' and method 'buttonClick'");
    target.historyFilterTextLayout = Utils.castView(view, R.id.historyFilterTextLayout, "field 'historyFilterTextLayout'", LinearLayout.class);
    filterTextLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buttonClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.historyFilterText, "field 'historyFilterText' and method 'buttonClick'");
    target.historyFilterText = Utils.castView(view, R.id.historyFilterText, "field 'historyFilterText'", MVBTextView.class);
    filterTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buttonClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.historySortTextLayout, "field 'historySortTextLayout' and method 'buttonClick'");
    target.historySortTextLayout = Utils.castView(view, R.id.historySortTextLayout, "field 'historySortTextLayout'", LinearLayout.class);
    sortTextLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buttonClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.historySortText, "field 'tvHistorySortText' and method 'buttonClick'");
    target.tvHistorySortText = Utils.castView(view, R.id.historySortText, "field 'tvHistorySortText'", MVBTextView.class);
    sortTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buttonClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSortIcon, "field 'imgSortIcon' and method 'buttonClick'");
    target.imgSortIcon = Utils.castView(view, R.id.imgSortIcon, "field 'imgSortIcon'", ImageView.class);
    sortIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buttonClick(clicked);
      }
    });
    // These last three views are only displayed, so each is found and cast in one step and gets no
    // listener.
    target.availableHistoryTransactionsCountTextView = Utils.findRequiredViewAsType(source, R.id.availableHistoryTransactionsCountTextView, "field 'availableHistoryTransactionsCountTextView'", MVBTextView.class);
    target.historyListLinearLayout = Utils.findRequiredViewAsType(source, R.id.historyListLinearLayout, "field 'historyListLinearLayout'", LinearLayout.class);
    target.historyListRecyclerView = Utils.findRequiredViewAsType(source, R.id.historyListRecyclerView, "field 'historyListRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is cleared before any field is nulled, so a
    // second call hits the null check and throws instead of running the cleanup again.
    FragmentTxnHistory target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterSearchLinearLayout = null;
    target.historySearchEditText = null;
    target.closeSearchImageView = null;
    target.historyFilterTextLayout = null;
    target.historyFilterText = null;
    target.historySortTextLayout = null;
    target.tvHistorySortText = null;
    target.imgSortIcon = null;
    target.availableHistoryTransactionsCountTextView = null;
    target.historyListLinearLayout = null;
    target.historyListRecyclerView = null;

    // Each listener is an anonymous object that captures the fragment, so it is detached from its
    // view before the view reference is dropped.
    closeSearchClickView.setOnClickListener(null);
    closeSearchClickView = null;
    filterTextLayoutClickView.setOnClickListener(null);
    filterTextLayoutClickView = null;
    filterTextClickView.setOnClickListener(null);
    filterTextClickView = null;
    sortTextLayoutClickView.setOnClickListener(null);
    sortTextLayoutClickView = null;
    sortTextClickView.setOnClickListener(null);
    sortTextClickView = null;
    sortIconClickView.setOnClickListener(null);
    sortIconClickView = null;
  }
}
