/*
 * Binds the confirmation fragment's views from an inflated layout and releases them again. The
 * constructor looks up each required view by id, casts it to the expected widget type and stores
 * it in the fragment's field. The right button also gets a debounced click listener that calls
 * onDoneButtonClick. unbind reverses this by nulling every field and detaching that listener, and
 * may run only once per binding.
 */
package com.fenlato.ui.accessories.checkout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class ShopCheckoutConfirmationFragment_ViewBinding implements Unbinder {
  private ShopCheckoutConfirmationFragment target;

  /**
   * Keeps the right button so unbind can still remove its click listener after the fragment's
   * field has been nulled.
   */
  private View view7f0a0c37;

  /**
   * Every lookup is required: a missing id or a view of the wrong type makes the Butter Knife
   * helper throw, and the quoted field name appears in that error message.
   */
  public ShopCheckoutConfirmationFragment_ViewBinding(final ShopCheckoutConfirmationFragment target,
      View source) {
    this.target = target;

    View view;
    target.mvbOrderInfo = Utils.findRequiredViewAsType(source, R.id.mvbOrderInfo, "field 'mvbOrderInfo'", MVBTextView.class);
    target.multipleOrderNoRecycler = Utils.findRequiredViewAsType(source, R.id.multipleOrderNoRecycler, "field 'multipleOrderNoRecycler'", RecyclerView.class);
    target.mvbInfo = Utils.findRequiredViewAsType(source, R.id.mvbInfo, "field 'mvbInfo'", MVBTextView.class);
    // The right button is fetched as a plain View first so the same reference serves the typed
    // field, the listener registration and the kept copy used by unbind.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onDoneButtonClick'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    view7f0a0c37 = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so a
    // rapid double tap calls onDoneButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDoneButtonClick();
      }
    });
    target.tradeinconfirmationlayout = Utils.findRequiredViewAsType(source, R.id.tradeinconfirmationlayout, "field 'tradeinconfirmationlayout'", RelativeLayout.class);
    target.tradeinuititle = Utils.findRequiredViewAsType(source, R.id.tradeinuititle, "field 'tradeinuititle'", MVBTextView.class);
    target.tradeinorder = Utils.findRequiredViewAsType(source, R.id.tradeinorder, "field 'tradeinorder'", MVBTextView.class);
    target.tradeinlabel = Utils.findRequiredViewAsType(source, R.id.tradeinlabel, "field 'tradeinlabel'", MVBTextView.class);
    target.tradeinvalue = Utils.findRequiredViewAsType(source, R.id.tradeinvalue, "field 'tradeinvalue'", MVBTextView.class);
    target.nsoWifiDisplayText = Utils.findRequiredViewAsType(source, R.id.nsoWifiDisplayText, "field 'nsoWifiDisplayText'", MVBTextView.class);
    target.eSimActivationText = Utils.findRequiredViewAsType(source, R.id.eSimActivationText, "field 'eSimActivationText'", MVBTextView.class);
    target.nextBillSummaryButton = Utils.findRequiredViewAsType(source, R.id.nextBillSummaryButton, "field 'nextBillSummaryButton'", MVBTextView.class);
    target.fiveGBiLink = Utils.findRequiredViewAsType(source, R.id.fiveGBiLink, "field 'fiveGBiLink'", MVBTextView.class);
    target.feedBackScreenLink = Utils.findRequiredViewAsType(source, R.id.feedBackScreenLink, "field 'feedBackScreenLink'", MVBTextView.class);
    target.vbmcLayout = Utils.findRequiredViewAsType(source, R.id.vbmcLayout, "field 'vbmcLayout'", LinearLayout.class);
    target.vzbmcTitle = Utils.findRequiredViewAsType(source, R.id.vzbmcTitle, "field 'vzbmcTitle'", MVBTextView.class);
    target.learnMoreBtn = Utils.findRequiredViewAsType(source, R.id.learnMoreBtn, "field 'learnMoreBtn'", LinearLayout.class);
    target.learnMoreTxt = Utils.findRequiredViewAsType(source, R.id.learnMoreTxt, "field 'learnMoreTxt'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    ShopCheckoutConfirmationFragment target = this.target;
    // A null target marks a binding already released, so a second unbind throws instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvbOrderInfo = null;
    target.multipleOrderNoRecycler = null;
    target.mvbInfo = null;
    target.rightButton = null;
    target.tradeinconfirmationlayout = null;
    target.tradeinuititle = null;
    target.tradeinorder = null;
    target.tradeinlabel = null;
    target.tradeinvalue = null;
    target.nsoWifiDisplayText = null;
    target.eSimActivationText = null;
    target.nextBillSummaryButton = null;
    target.fiveGBiLink = null;
    target.feedBackScreenLink = null;
    target.vbmcLayout = null;
    target.vzbmcTitle = null;
    target.learnMoreBtn = null;
    target.learnMoreTxt = null;

    // Detaching the listener drops its reference to the fragment, so the released button no longer
    // calls onDoneButtonClick.
    view7f0a0c37.setOnClickListener(null);
    view7f0a0c37 = null;
  }
}
