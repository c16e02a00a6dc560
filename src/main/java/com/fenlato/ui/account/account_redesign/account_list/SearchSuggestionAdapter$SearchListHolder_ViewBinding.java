/*
 * Binds a SearchListHolder's result fields to the views of one suggestion row: the MDN text as an
 * MVBTextView and the user name as a plain TextView, matching the holder's declared field types.
 * unbind nulls both fields and the target, so a second call throws IllegalStateException.
 */
package com.fenlato.ui.account.account_redesign.account_list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class SearchSuggestionAdapter$SearchListHolder_ViewBinding implements Unbinder
{
  private SearchSuggestionAdapter.SearchListHolder target;

  public SearchSuggestionAdapter$SearchListHolder_ViewBinding(SearchSuggestionAdapter.SearchListHolder target, View source)
  {
    this.target = target;

    target.searchResultMdnText = Utils.findRequiredViewAsType(source, R.id.searchResultMdnText, "field \'searchResultMdnText\'", MVBTextView.class);
    target.searchListUserName = Utils.findRequiredViewAsType(source, R.id.searchListUserName, "field \'searchListUserName\'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchSuggestionAdapter.SearchListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchResultMdnText = null;
    target.searchListUserName = null;
  }
}
