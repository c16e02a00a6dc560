/*
 * Attaches the three views of a plan-option row to an OptionsViewHolder and detaches them again.
 * The constructor looks each view up by id in the row view and stores it in the holder's field.
 * unbind clears those fields and may be called only once.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class CDALandingChangePlanOptionsRecyclerViewAdapter$OptionsViewHolder_ViewBinding
  implements Unbinder
{
  private CDALandingChangePlanOptionsRecyclerViewAdapter.OptionsViewHolder target;

  public CDALandingChangePlanOptionsRecyclerViewAdapter$OptionsViewHolder_ViewBinding(CDALandingChangePlanOptionsRecyclerViewAdapter.OptionsViewHolder target, View view)
  {
    this.target = target;
    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.planTitleTxt = Utils.findRequiredViewAsType(view, R.id.planTitleTxt, "field 'planTitleTxt'", MVBTextView.class);
    target.subTitleTxt = Utils.findRequiredViewAsType(view, R.id.subTitleTxt, "field 'subTitleTxt'", MVBTextView.class);
    target.actionBtn = Utils.findRequiredViewAsType(view, R.id.actionBtn, "field 'actionBtn'", CustomButtonNew.class);
  }

  @Override
  public void unbind()
  {
    CDALandingChangePlanOptionsRecyclerViewAdapter.OptionsViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.planTitleTxt = null;
    target.subTitleTxt = null;
    target.actionBtn = null;
  }
}
