/*
 * Looks up the order summary fragment's views by id in a root view and stores them in the
 * fragment's fields, then wires nine click targets to fragment handler methods through
 * ButterKnife's debouncing listener. The constructor does all binding in one pass; unbind reverses
 * it by nulling every field it set and detaching every listener it attached. The nine click views
 * are held here rather than read back from the fragment, so unbind can reach them, including the
 * left button, which has no fragment field. Calls must come in order: one constructor, then at
 * most one unbind.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;

/**
 * Holds the bound fragment plus one reference per view that got a click listener, so unbind can
 * detach exactly those listeners later.
 */
public class XUPOrderSummaryScreenFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private XUPOrderSummaryScreenFragment target;

  /**
   * Each of these click-view fields points at the same view object the matching listener was set
   * on, and stays non-null until unbind clears it.
   */
  private View emptyCartClickView;

  private View rightButtonClickView;

  private View changeRepLinkClickView;

  private View editAddrClickView;

  /**
   * The estimated-tax label and image each get their own field because both carry a listener, and
   * unbind must clear both.
   */
  private View estimatedTaxLabelClickView;

  private View estimatedTaxImageClickView;

  private View installationFeeLabelClickView;

  private View installationFeeImageClickView;

  /**
   * Only place the left button is kept, since the fragment has no field for it.
   */
  private View shopMoreClickView;

  /**
   * source is the root view searched for every id. The layout must contain every required id or
   * this constructor throws before the later fields are set.
   */
  public XUPOrderSummaryScreenFragment_ViewBinding(final XUPOrderSummaryScreenFragment target,
                                                   View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field assignment and a click
    // listener; it is overwritten by each such lookup.
    View view;
    // findRequiredViewAsType throws IllegalStateException, using the quoted description in its
    // message, if the id is absent or the view is not of the given class.
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recyclerList, "field 'recyclerList'", RecyclerView.class);
    target.deviceList = Utils.findRequiredViewAsType(source, R.id.deviceList, "field 'deviceList'", RecyclerView.class);
    target.mvbWantToStartLbl = Utils.findRequiredViewAsType(source, R.id.mvbWantToStartLbl, "field 'mvbWantToStartLbl'", MVBTextView.class);
    target.itAdminEmailId = Utils.findRequiredViewAsType(source, R.id.itAdminEmailId, "field 'itAdminEmailId'", CustomEditText.class);
    // Looked up untyped first because the same view is both cast into the fragment field and given
    // a listener; the description names both uses so a missing-id error points at the field and
    // the handler.
    view = Utils.findRequiredView(source, R.id.mvbEmptyCartLbl, "field 'mvbEmptyCartLbl' and method 'onEmptyCartClick'");
    // castView checks the class and throws on a mismatch, so the layout must declare this id as an
    // MVBTextView or a subclass.
    target.mvbEmptyCartLbl = Utils.castView(view, R.id.mvbEmptyCartLbl, "field 'mvbEmptyCartLbl'", MVBTextView.class);
    // Saved before the listener is attached so unbind can find this view even though the
    // fragment's mvbEmptyCartLbl field is nulled first.
    emptyCartClickView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous debounced click is
    // still pending, so a quick double tap runs onEmptyCartClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEmptyCartClick();
      }
    });
    target.mvbReturnPolicyInfoLbl = Utils.findRequiredViewAsType(source, R.id.mvbReturnPolicyInfoLbl, "field 'mvbReturnPolicyInfoLbl'", MVBTextView.class);
    target.mvbDeviceLockPolicyInfoLbl = Utils.findRequiredViewAsType(source, R.id.mvbDeviceLockPolicyInfoLbl, "field 'mvbDeviceLockPolicyInfoLbl'", MVBTextView.class);
    target.mvbSimPreferencePolicyInfoLbl = Utils.findRequiredViewAsType(source, R.id.mvbSimPreferencePolicyInfoLbl, "field 'mvbSimPreferencePolicyInfoLbl'", MVBTextView.class);
    // The right footer button triggers onCheckOutFooterClicked; the left footer button is bound at
    // the end of the constructor.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onCheckOutFooterClicked'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckOutFooterClicked();
      }
    });
    target.xupAccessoriesList = Utils.findRequiredViewAsType(source, R.id.xup_accessories_list, "field 'xupAccessoriesList'", LinearLayout.class);
    target.editOrderDetailsList = Utils.findRequiredViewAsType(source, R.id.editOrderDetailsList, "field 'editOrderDetailsList'", RecyclerView.class);
    target.feeListDetails = Utils.findRequiredViewAsType(source, R.id.feeListDetails, "field 'feeListDetails'", RecyclerView.class);
    target.planAndProtection = Utils.findRequiredViewAsType(source, R.id.plan_and_protection, "field 'planAndProtection'", RecyclerView.class);
    // findRequiredView without a type leaves the field as a plain View, so any view class in the
    // layout satisfies it.
    target.visibleLine = Utils.findRequiredView(source, R.id.visibleline, "field 'visibleLine'");
    target.simPreferenceDeviderline = Utils.findRequiredView(source, R.id.simPreferenceDeviderline, "field 'simPreferenceDeviderline'");
    target.salesRepContainerLbl = Utils.findRequiredViewAsType(source, R.id.salesRepContainerLbl, "field 'salesRepContainerLbl'", MVBTextView.class);
    target.salesRepFullName = Utils.findRequiredViewAsType(source, R.id.salesRepFullName, "field 'salesRepFullName'", MVBTextView.class);
    target.salesRepPhoneNumber = Utils.findRequiredViewAsType(source, R.id.salesRepPhoneNumber, "field 'salesRepPhoneNumber'", MVBTextView.class);
    target.salesRepImage = Utils.findRequiredViewAsType(source, R.id.salesRepImage, "field 'salesRepImage'", ImageView.class);
    target.salesRepEmail = Utils.findRequiredViewAsType(source, R.id.salesRepEmail, "field 'salesRepEmail'", MVBTextView.class);
    // The listener goes on the whole LinearLayout, so a tap anywhere in the container, not only on
    // changeRepLinkText, calls the handler.
    view = Utils.findRequiredView(source, R.id.changeRepLinkContainer, "field 'changeRepLinkContainer' and method 'onChangeRepLinkContainerClick'");
    target.changeRepLinkContainer = Utils.castView(view, R.id.changeRepLinkContainer, "field 'changeRepLinkContainer'", LinearLayout.class);
    changeRepLinkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeRepLinkContainerClick();
      }
    });
    target.changeRepLinkText = Utils.findRequiredViewAsType(source, R.id.changeRepLinkText, "field 'changeRepLinkText'", MVBTextView.class);
    target.salesRepBox = Utils.findRequiredViewAsType(source, R.id.salesRepBox, "field 'salesRepBox'", LinearLayout.class);
    target.deviceLock = Utils.findRequiredViewAsType(source, R.id.devicelock, "field 'deviceLock'", LinearLayout.class);
    target.simPreferencePolicy = Utils.findRequiredViewAsType(source, R.id.simPreferencePolicy, "field 'simPreferencePolicy'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.ispuDetailsList = Utils.findRequiredViewAsType(source, R.id.ispuDetailsList, "field 'ispuDetailsList'", RecyclerView.class);
    target.ispuLayout = Utils.findRequiredViewAsType(source, R.id.ispuLayout, "field 'ispuLayout'", LinearLayout.class);
    target.ispuToggleLayout = Utils.findRequiredViewAsType(source, R.id.ispuToggleLayout, "field 'ispuToggleLayout'", LinearLayout.class);
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
    target.ispuSeparator = Utils.findRequiredView(source, R.id.ispuSeparator, "field 'ispuSeparator'");
    target.ispuLabel = Utils.findRequiredViewAsType(source, R.id.ispuLabel, "field 'ispuLabel'", MVBTextView.class);
    target.ispuToggleLbl = Utils.findRequiredViewAsType(source, R.id.ispuToggleLbl, "field 'ispuToggleLbl'", MVBTextView.class);
    target.ispuToggle = Utils.findRequiredViewAsType(source, R.id.ispuToggle, "field 'ispuToggle'", ToggleButton.class);
    // Field and id names are used as they stand; the id string and the R.id constant must match
    // the layout exactly for the lookup to succeed.
    target.tradeinlaytout = Utils.findRequiredViewAsType(source, R.id.tradeinlaytout, "field 'tradeinlaytout'", LinearLayout.class);
    target.tradeindevicelist = Utils.findRequiredViewAsType(source, R.id.tradeindevicelist, "field 'tradeindevicelist'", RecyclerView.class);
    target.tradeiniuititle = Utils.findRequiredViewAsType(source, R.id.tradeiniuititle, "field 'tradeiniuititle'", MVBTextView.class);
    target.tradeinbottomSeparator = Utils.findRequiredView(source, R.id.tradeinbottomSeparator, "field 'tradeinbottomSeparator'");
    target.tradeinshipaddress = Utils.findRequiredViewAsType(source, R.id.tradeinshipaddress, "field 'tradeinshipaddress'", LinearLayout.class);
    target.tradeinaddresslbl = Utils.findRequiredViewAsType(source, R.id.tradeinaddresslbl, "field 'tradeinaddresslbl'", MVBTextView.class);
    target.tradeinaddressdetails = Utils.findRequiredViewAsType(source, R.id.tradeinaddressdetails, "field 'tradeinaddressdetails'", MVBTextView.class);
    // The field name differs from its id: orfContainer is filled from orfLearnMoreContainer.
    // Renaming one side needs the other side checked here.
    target.orfContainer = Utils.findRequiredViewAsType(source, R.id.orfLearnMoreContainer, "field 'orfContainer'", LinearLayout.class);
    target.orfCheckBox = Utils.findRequiredViewAsType(source, R.id.orfCheckBox, "field 'orfCheckBox'", CheckBox.class);
    target.orfCheckBoxText = Utils.findRequiredViewAsType(source, R.id.orfCheckBoxText, "field 'orfCheckBoxText'", MVBTextView.class);
    // Another field and id mismatch: orfLbl is bound to orfRecoveryFeeLbl, and orfSeperator on the
    // next line to orfSeparator.
    target.orfLbl = Utils.findRequiredViewAsType(source, R.id.orfRecoveryFeeLbl, "field 'orfLbl'", MVBTextView.class);
    target.orfLearnMoreLbl = Utils.findRequiredViewAsType(source, R.id.orfLearnMoreLbl, "field 'orfLearnMoreLbl'", MVBTextView.class);
    target.orfSeperator = Utils.findRequiredView(source, R.id.orfSeparator, "field 'orfSeperator'");
    target.e911Container = Utils.findRequiredViewAsType(source, R.id.e911Container, "field 'e911Container'", LinearLayout.class);
    target.addrHeader = Utils.findRequiredViewAsType(source, R.id.addrHeader, "field 'addrHeader'", MVBTextView.class);
    target.addrDescription = Utils.findRequiredViewAsType(source, R.id.addrDescription, "field 'addrDescription'", MVBTextView.class);
    // Tapping the edit button calls changeAddress; the header and description above are only
    // stored, not made clickable.
    view = Utils.findRequiredView(source, R.id.editAddrBtn, "field 'editAddrBtn' and method 'changeAddress'");
    target.editAddrBtn = Utils.castView(view, R.id.editAddrBtn, "field 'editAddrBtn'", MVBTextView.class);
    editAddrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeAddress();
      }
    });
    target.titleWithBlackBg = Utils.findRequiredViewAsType(source, R.id.titleWithBlackBg, "field 'titleWithBlackBg'", MVBTextView.class);
    target.vzCloudTCContainer = Utils.findRequiredViewAsType(source, R.id.vzCloudTCContainer, "field 'vzCloudTCContainer'", LinearLayout.class);
    target.vzCloudCheckBox = Utils.findRequiredViewAsType(source, R.id.vzCloudCheckBox, "field 'vzCloudCheckBox'", CheckBox.class);
    target.vzCloudCBText = Utils.findRequiredViewAsType(source, R.id.vzCloudCBText, "field 'vzCloudCBText'", MVBTextView.class);
    target.tcSeparator = Utils.findRequiredView(source, R.id.tcSeparator, "field 'tcSeparator'");
    target.bueTCContainer = Utils.findRequiredViewAsType(source, R.id.bueTCContainer, "field 'bueTCContainer'", LinearLayout.class);
    target.bueCheckBox = Utils.findRequiredViewAsType(source, R.id.bueCheckBox, "field 'bueCheckBox'", CheckBox.class);
    target.bueCBText = Utils.findRequiredViewAsType(source, R.id.bueCBText, "field 'bueCBText'", MVBTextView.class);
    target.lnrEstimatedTax = Utils.findRequiredViewAsType(source, R.id.lnrEstimatedTax, "field 'lnrEstimatedTax'", LinearLayout.class);
    target.tvEstimatedTaxLbl = Utils.findRequiredViewAsType(source, R.id.tvEstimatedTaxLbl, "field 'tvEstimatedTaxLbl'", MVBTextView.class);
    // The hide label and the image below both route to showOrHideEstimatedTaxDetailsData. They are
    // separate listeners, so a tap on either one runs the handler once.
    view = Utils.findRequiredView(source, R.id.tvEstimatedTaxHideLbl, "field 'tvEstimatedTaxHideLbl' and method 'showOrHideEstimatedTaxDetailsData'");
    target.tvEstimatedTaxHideLbl = Utils.castView(view, R.id.tvEstimatedTaxHideLbl, "field 'tvEstimatedTaxHideLbl'", MVBTextView.class);
    estimatedTaxLabelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showOrHideEstimatedTaxDetailsData();
      }
    });
    target.tvEstimatedTaxValue = Utils.findRequiredViewAsType(source, R.id.tvEstimatedTaxValue, "field 'tvEstimatedTaxValue'", MVBTextView.class);
    // Second entry point to the same estimated-tax handler; its view is stored separately so
    // unbind can remove this listener too.
    view = Utils.findRequiredView(source, R.id.imgEstimatedTax, "field 'imgEstimatedTax' and method 'showOrHideEstimatedTaxDetailsData'");
    target.imgEstimatedTax = Utils.castView(view, R.id.imgEstimatedTax, "field 'imgEstimatedTax'", ImageView.class);
    estimatedTaxImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showOrHideEstimatedTaxDetailsData();
      }
    });
    target.lnrInstallationFee = Utils.findRequiredViewAsType(source, R.id.lnrInstallationFee, "field 'lnrInstallationFee'", LinearLayout.class);
    target.tvInstallationFeeLbl = Utils.findRequiredViewAsType(source, R.id.tvInstallationFeeLbl, "field 'tvInstallationFeeLbl'", MVBTextView.class);
    // Same pattern as the estimated-tax pair: both the hide label and the image call
    // showOrHideInstallationFeeDetailsData.
    view = Utils.findRequiredView(source, R.id.tvInstallationFeeHideLbl, "field 'tvInstallationFeeHideLbl' and method 'showOrHideInstallationFeeDetailsData'");
    target.tvInstallationFeeHideLbl = Utils.castView(view, R.id.tvInstallationFeeHideLbl, "field 'tvInstallationFeeHideLbl'", MVBTextView.class);
    installationFeeLabelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showOrHideInstallationFeeDetailsData();
      }
    });
    target.tvInstallationFeeValue = Utils.findRequiredViewAsType(source, R.id.tvInstallationFeeValue, "field 'tvInstallationFeeValue'", MVBTextView.class);
    // The installation-fee image is the second route into the same handler and is detached
    // separately in unbind.
    view = Utils.findRequiredView(source, R.id.imgInstallationFee, "field 'imgInstallationFee' and method 'showOrHideInstallationFeeDetailsData'");
    target.imgInstallationFee = Utils.castView(view, R.id.imgInstallationFee, "field 'imgInstallationFee'", ImageView.class);
    installationFeeImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showOrHideInstallationFeeDetailsData();
      }
    });
    // Optional lookups return null instead of throwing when the id is missing, so the fragment
    // must null-check these two banner fields. Neither gets a listener, so unbind has nothing of
    // theirs to detach.
    target.onScreenBannerContainer = Utils.findOptionalViewAsType(source, R.id.onScreenBannerContainer, "field 'onScreenBannerContainer'", LinearLayout.class);
    target.onScreenBannerLinkText = Utils.findOptionalViewAsType(source, R.id.onScreenBannerLinkText, "field 'onScreenBannerLinkText'", MVBTextView.class);
    // Bound only for its click; the description names just the method, because the fragment has no
    // leftButton field.
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onShopMoreFooterClicked'");
    shopMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShopMoreFooterClicked();
      }
    });
  }

  /**
   * Must be called at most once. Afterward every fragment field set in the constructor is null and
   * no listener set there remains attached.
   */
  @Override
  public void unbind() {
    // Reads the field into a local so the rest of the method can keep using it after this.target
    // is cleared.
    XUPOrderSummaryScreenFragment target = this.target;
    // A second call finds target already null and throws here, before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the instance is marked unbound even if a later step
    // throws.
    this.target = null;

    // From here on, fragment code that still reads these fields gets null. Any access after unbind
    // must check for null or it will throw NullPointerException.
    target.recyclerList = null;
    target.deviceList = null;
    target.mvbWantToStartLbl = null;
    target.itAdminEmailId = null;
    target.mvbEmptyCartLbl = null;
    target.mvbReturnPolicyInfoLbl = null;
    target.mvbDeviceLockPolicyInfoLbl = null;
    target.mvbSimPreferencePolicyInfoLbl = null;
    target.rightButton = null;
    target.xupAccessoriesList = null;
    target.editOrderDetailsList = null;
    target.feeListDetails = null;
    target.planAndProtection = null;
    target.visibleLine = null;
    target.simPreferenceDeviderline = null;
    target.salesRepContainerLbl = null;
    target.salesRepFullName = null;
    target.salesRepPhoneNumber = null;
    target.salesRepImage = null;
    target.salesRepEmail = null;
    target.changeRepLinkContainer = null;
    target.changeRepLinkText = null;
    target.salesRepBox = null;
    target.deviceLock = null;
    target.simPreferencePolicy = null;
    target.nestedScrollView = null;
    target.ispuDetailsList = null;
    target.ispuLayout = null;
    target.ispuToggleLayout = null;
    target.separator = null;
    target.ispuSeparator = null;
    target.ispuLabel = null;
    target.ispuToggleLbl = null;
    target.ispuToggle = null;
    target.tradeinlaytout = null;
    target.tradeindevicelist = null;
    target.tradeiniuititle = null;
    target.tradeinbottomSeparator = null;
    target.tradeinshipaddress = null;
    target.tradeinaddresslbl = null;
    target.tradeinaddressdetails = null;
    target.orfContainer = null;
    target.orfCheckBox = null;
    target.orfCheckBoxText = null;
    target.orfLbl = null;
    target.orfLearnMoreLbl = null;
    target.orfSeperator = null;
    target.e911Container = null;
    target.addrHeader = null;
    target.addrDescription = null;
    target.editAddrBtn = null;
    target.titleWithBlackBg = null;
    target.vzCloudTCContainer = null;
    target.vzCloudCheckBox = null;
    target.vzCloudCBText = null;
    target.tcSeparator = null;
    target.bueTCContainer = null;
    target.bueCheckBox = null;
    target.bueCBText = null;
    target.lnrEstimatedTax = null;
    target.tvEstimatedTaxLbl = null;
    target.tvEstimatedTaxHideLbl = null;
    target.tvEstimatedTaxValue = null;
    target.imgEstimatedTax = null;
    target.lnrInstallationFee = null;
    target.tvInstallationFeeLbl = null;
    target.tvInstallationFeeHideLbl = null;
    target.tvInstallationFeeValue = null;
    target.imgInstallationFee = null;
    // The optional banner fields are nulled too; nulling a field that the constructor left null
    // changes nothing.
    target.onScreenBannerContainer = null;
    target.onScreenBannerLinkText = null;

    // Removing the listener drops the anonymous class and its captured reference to the fragment,
    // so the view no longer keeps the fragment reachable; the stored reference is then nulled as
    // well.
    emptyCartClickView.setOnClickListener(null);
    emptyCartClickView = null;
    rightButtonClickView.setOnClickListener(null);
    rightButtonClickView = null;
    changeRepLinkClickView.setOnClickListener(null);
    changeRepLinkClickView = null;
    editAddrClickView.setOnClickListener(null);
    editAddrClickView = null;
    // Both estimated-tax views are detached, matching the two listeners the constructor set for
    // the same handler.
    estimatedTaxLabelClickView.setOnClickListener(null);
    estimatedTaxLabelClickView = null;
    estimatedTaxImageClickView.setOnClickListener(null);
    estimatedTaxImageClickView = null;
    installationFeeLabelClickView.setOnClickListener(null);
    installationFeeLabelClickView = null;
    installationFeeImageClickView.setOnClickListener(null);
    installationFeeImageClickView = null;
    // The left button is reachable only through this field, so this step is the only place its
    // listener is removed.
    shopMoreClickView.setOnClickListener(null);
    shopMoreClickView = null;
  }
}
