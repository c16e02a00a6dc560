/*
 * Binds the banner image of a full image card holder on top of the feed landing base holder's
 * binding, which is the super call and runs first. On unbind it clears its own field before
 * delegating to the parent. Its own null check makes a repeated unbind throw before the parent is
 * reached.
 */
package com.fenlato.ui.account.account_redesign.account_details.account_details_tab;

import android.view.View;

import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;
import com.fenlato.ui.feeds.FeedLandingAdapter$BaseViewHolder_ViewBinding;

public class AccountDetailsAdapter$FullImageCardHolder_ViewBinding extends FeedLandingAdapter$BaseViewHolder_ViewBinding {
  private AccountDetailsAdapter.FullImageCardHolder target;

  public AccountDetailsAdapter$FullImageCardHolder_ViewBinding(
      AccountDetailsAdapter.FullImageCardHolder target, View source) {
    super(target, source);

    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageBanner, "field 'imageView'", NetworkImageView.class);
  }

  @Override
  public void unbind() {
    AccountDetailsAdapter.FullImageCardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    super.unbind();
  }
}
