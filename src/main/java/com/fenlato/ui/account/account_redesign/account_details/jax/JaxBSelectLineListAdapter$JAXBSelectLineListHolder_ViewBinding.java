/*
 * Binds one row view of the line-selection list to its JAXBSelectLineListHolder. Each required
 * child view is found by id and written into the holder's public fields, and the continue button's
 * clicks are routed to the holder's onClicked. unbind clears those fields and detaches the
 * listener, and a second call throws. The class name matches the binary name of the nested holder
 * class, which is the name ButterKnife.bind looks up when the holder binds itself.
 */
package com.fenlato.ui.account.account_redesign.account_details.jax;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class JaxBSelectLineListAdapter$JAXBSelectLineListHolder_ViewBinding implements Unbinder {
  private JaxBSelectLineListAdapter.JAXBSelectLineListHolder target;

  /**
   * Holds the continue button so its listener can be removed in unbind after the holder's field
   * has been nulled.
   */
  private View viewJaxBusinessContinue;

  public JaxBSelectLineListAdapter$JAXBSelectLineListHolder_ViewBinding(final JaxBSelectLineListAdapter.JAXBSelectLineListHolder target,
      View source) {
    this.target = target;

    target.radioButtonLineList = Utils.findRequiredViewAsType(source, R.id.radioButtonLineList, "field 'radioButtonLineList'", RadioButton.class);
    target.mtnListMtnNumberText = Utils.findRequiredViewAsType(source, R.id.mtnListMtnNumberText, "field 'mtnListMtnNumberText'", MVBTextView.class);
    target.mtnListStatusDescriptionText = Utils.findRequiredViewAsType(source, R.id.mtnListStatusDescriptionText, "field 'mtnListStatusDescriptionText'", MVBTextView.class);
    target.mtnListStatusIconView = Utils.findRequiredViewAsType(source, R.id.mtnListStatusIconView, "field 'mtnListStatusIconView'", ImageView.class);
    target.mtnListUserName = Utils.findRequiredViewAsType(source, R.id.mtnListUserName, "field 'mtnListUserName'", MVBTextView.class);
    target.jaxPriceText = Utils.findRequiredViewAsType(source, R.id.jaxPriceText, "field 'jaxPriceText'", MVBTextView.class);
    View view;
    // Throws if the row layout lacks this id; the view is then checked against CustomButtonNew
    // before it is stored.
    view = Utils.findRequiredView(source, R.id.JaxBusinessContinue, "field 'jaxBusinessContinue' and method 'onClicked'");
    target.jaxBusinessContinue = Utils.castView(view, R.id.JaxBusinessContinue, "field 'jaxBusinessContinue'", CustomButtonNew.class);
    viewJaxBusinessContinue = view;
    // Taps on the continue button go to the holder's onClicked, which builds the plan request;
    // rapid repeat taps are debounced first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    JaxBSelectLineListAdapter.JAXBSelectLineListHolder target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButtonLineList = null;
    target.mtnListMtnNumberText = null;
    target.mtnListStatusDescriptionText = null;
    target.mtnListStatusIconView = null;
    target.mtnListUserName = null;
    target.jaxPriceText = null;
    target.jaxBusinessContinue = null;

    viewJaxBusinessContinue.setOnClickListener(null);
    viewJaxBusinessContinue = null;
  }
}
