/*
 * Binds the fragment's view fields to views found by id in its layout and routes taps on the list
 * results label to onListresultsClick. unbind reverses this: it clears the fields, removes the
 * click listener and drops its own references, and a second call throws.
 */
package com.fenlato.ui.bravano;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class StoreLocatorLandingFragmentNew_ViewBinding implements Unbinder {
  private StoreLocatorLandingFragmentNew target;

  /**
   * Kept so unbind can remove the click listener after the fragment's field is cleared.
   */
  private View mvbListResultsView;

  public StoreLocatorLandingFragmentNew_ViewBinding(
      final StoreLocatorLandingFragmentNew target, View source) {
    this.target = target;

    View view;
    target.rViewStoresList = Utils.findRequiredViewAsType(source, R.id.rViewStoresList, "field 'rViewStoresList'", RecyclerView.class);
    target.lnrlayoutActionbar = Utils.findRequiredViewAsType(source, R.id.lnrlayoutActionbar, "field 'lnrlayoutActionbar'", LinearLayout.class);
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screenTitle, "field 'screenTitle'", MVBTextView.class);
    target.edtSearchText = Utils.findRequiredViewAsType(source, R.id.edtSearchText, "field 'edtSearchText'", EditText.class);
    target.lnrListResults = Utils.findRequiredViewAsType(source, R.id.lnrListResults, "field 'lnrListResults'", LinearLayout.class);
    // Found as a plain view first because it both fills a field and takes the click listener; the
    // description names both uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.mvbListResults, "field 'mvbListResults' and method 'onListresultsClick'");
    target.mvbListResults = Utils.castView(view, R.id.mvbListResults, "field 'mvbListResults'", MVBTextView.class);
    mvbListResultsView = view;
    // DebouncingOnClickListener drops taps that come right after one already handled, so a quick
    // double tap runs onListresultsClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onListresultsClick();
      }
    });
  }

  @Override
  public void unbind() {
    StoreLocatorLandingFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rViewStoresList = null;
    target.lnrlayoutActionbar = null;
    target.screenTitle = null;
    target.edtSearchText = null;
    target.lnrListResults = null;
    target.mvbListResults = null;

    mvbListResultsView.setOnClickListener(null);
    mvbListResultsView = null;
  }
}
