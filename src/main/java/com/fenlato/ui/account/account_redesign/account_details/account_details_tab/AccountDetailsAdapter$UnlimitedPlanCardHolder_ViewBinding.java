/*
 * Binds the six views of an unlimited plan card: the clickable card, the plan name and data title
 * texts, the shared lines text, the icon and the label. All are required lookups, so the layout
 * must carry each id. setupUnlimitedPlanCard fills the text and icon views and, when the card has
 * an action, tags the card view with it. unbind nulls the target before the fields, so only the
 * first call succeeds and later ones throw IllegalStateException.
 */
package com.fenlato.ui.account.account_redesign.account_details.account_details_tab;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class AccountDetailsAdapter$UnlimitedPlanCardHolder_ViewBinding implements Unbinder {
  private AccountDetailsAdapter.UnlimitedPlanCardHolder target;

  public AccountDetailsAdapter$UnlimitedPlanCardHolder_ViewBinding(
      AccountDetailsAdapter.UnlimitedPlanCardHolder target, View source) {
    this.target = target;

    // unlimitedPlanCard is the CardView that the adapter tags with the card's action, so the whole
    // card routes through the shared click listener.
    target.unlimitedPlanCard = Utils.findRequiredViewAsType(source, R.id.unlimitedPlanCard, "field 'unlimitedPlanCard'", CardView.class);
    target.unlimitedPlanDescriptionText = Utils.findRequiredViewAsType(source, R.id.unlimitedPlanDescriptionText, "field 'unlimitedPlanDescriptionText'", MVBTextView.class);
    target.unlimitedDataTitleText = Utils.findRequiredViewAsType(source, R.id.unlimitedDataTitleText, "field 'unlimitedDataTitleText'", MVBTextView.class);
    target.unlimtedDataNumberOfSharedLinesText = Utils.findRequiredViewAsType(source, R.id.unlimtedDataNumberOfSharedLinesText, "field 'unlimtedDataNumberOfSharedLinesText'", MVBTextView.class);
    target.unlimitedIconImage = Utils.findRequiredViewAsType(source, R.id.unlimitedIconImage, "field 'unlimitedIconImage'", ImageView.class);
    target.unlimitedSharedPlanLabelText = Utils.findRequiredViewAsType(source, R.id.unlimitedSharedPlanLabelText, "field 'unlimitedSharedPlanLabelText'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    AccountDetailsAdapter.UnlimitedPlanCardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unlimitedPlanCard = null;
    target.unlimitedPlanDescriptionText = null;
    target.unlimitedDataTitleText = null;
    target.unlimtedDataNumberOfSharedLinesText = null;
    target.unlimitedIconImage = null;
    target.unlimitedSharedPlanLabelText = null;
  }
}
