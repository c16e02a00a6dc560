/*
 * Shows store details and a contact picker built from the model passed in through the fragment
 * arguments, then submits the chosen contact through the presenter. newInstance puts the model in
 * the arguments and loadFragmentArguments reads it back. initialiseView then fills the views,
 * builds the spinner and attaches its listener. The spinner position picks the read-only email,
 * phone and disclosure text, and it supplies the pocId sent on the right button. While started,
 * the fragment listens on the event bus for sticky navigation models that pop the back stack and
 * move to the next screen.
 */
package com.fenlato.ui.ispu;

import store.ContactPerson;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import analytics.BaseLibUtil;

import com.fenlato.R;
import com.fenlato.data.accessories.checkout.ShopCheckoutOrderSummaryModel;
import com.fenlato.data.accessories.checkout.ShopCheckoutReviewCartLandingModel;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary.XUPOrderSummaryScreenFragmentModel;
import com.fenlato.data.ispu.ISPUContactInfoModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;
import com.fenlato.ui.util.Utility;

import util.ListUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import eventbus.EventBus;
import eventbus.Subscribe;

import text.StringUtils;

import presenters.ContactInfoPresenter;

public class ISPUContactInfoFragment extends AppHeaderFooterFragment {

    /**
     * Log tag passed to Logger in onCancelClicked and onOpenInMapsClicked.
     */
    public static final String TAG = ISPUContactInfoFragment.class.getSimpleName();

    /**
     * Null until loadFragmentArguments runs; getTitle, setDataOnUI, the click handlers and
     * setContactSpinner all dereference it without a check.
     */
    private ISPUContactInfoModel model;

    @BindView(R.id.storeInformation)
    LinearLayout storeInformation;
    @BindView(R.id.storeInformationLbl)
    MVBTextView storeInformationLbl;
    @BindView(R.id.storeInformationDetails)
    MVBTextView storeInformationDetails;
    @BindView(R.id.expandStoreDetails)
    ImageView expandStoreDetails;
    @BindView(R.id.linkStoreContainer)
    LinearLayout linkStoreContainer;
    @BindView(R.id.storeName)
    MVBTextView storeName;
    @BindView(R.id.storeAddress)
    MVBTextView storeAddress;
    @BindView(R.id.storeLbl)
    MVBTextView storeLbl;
    @BindView(R.id.storeTime)
    MVBTextView storeTime;
    @BindView(R.id.storePhone)
    MVBTextView storePhone;
    @BindView(R.id.storeLink)
    MVBTextView storeLink;
    @BindView(R.id.linkContactInfo)
    LinearLayout linkContactInfo;
    @BindView(R.id.expandContactDetails)
    ImageView expandContactDetails;
    @BindView(R.id.contactInformationLbl)
    MVBTextView contactInformationLbl;
    @BindView(R.id.linearLayout_Spinner)
    LinearLayout linearLayoutSpinner;
    @BindView(R.id.contactSpinner)
    Spinner contactSpinner;
    @BindView(R.id.contactName)
    MVBTextView contactName;
    @BindView(R.id.contactNumber)
    CustomEditText contactNumber;
    @BindView(R.id.contactEmail)
    CustomEditText contactEmail;
    @BindView(R.id.disclosureLbl)
    MVBTextView disclosureLbl;
    @BindView(R.id.disclosureText)
    MVBTextView disclosureText;

    /**
     * Display names in the same order as contactsList, so one spinner position selects the same
     * contact in both lists.
     */
    private List<String> nameList;
    /**
     * Holds contacts with null entries removed; setContactSpinner and onRightButtonClicked index
     * it by spinner position.
     */
    private List<ContactPerson> contactsList;

    /**
     * Set by injectForDI; this fragment is registered on it only between onStart and onStop.
     */
    @Inject
    EventBus eventBus;
    @Inject
    ContactInfoPresenter presenter;
    @Inject
    SharedPreferences sharedPreferences;

    /**
     * The "extra_params" key must match the one loadFragmentArguments reads, or model stays null.
     */
    public static ISPUContactInfoFragment newInstance(ISPUContactInfoModel model) {
        ISPUContactInfoFragment fragment = new ISPUContactInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Rebuilds the spinner from the given contacts, selects the default contact, and hides the
     * spinner row when there is nothing to show.
     */
    private void setContactsList(List<ContactPerson> contactsList) {
        if(contactsList != null) {
            // Works on a copy, so removing nulls leaves the model's own list unchanged and keeps
            // nameList aligned with contactsList.
            contactsList = new ArrayList<>(contactsList);
            contactsList.removeAll(Collections.singleton(null));
            this.contactsList = contactsList;
        }
        if(!ListUtils.isEmpty(contactsList)) {
            int defaultContactPos = 0;
            nameList = new ArrayList<>();
            for(ContactPerson contactPerson : contactsList) {
                if (contactPerson != null) {
                    nameList.add(contactPerson.getName());
                    // No break, so the last contact marked "true" wins: for [A false, B true, C
                    // true] defaultContactPos ends as 2. indexOf returns the first element equal
                    // to the contact.
                    if(contactPerson.getDefaultValue().equalsIgnoreCase("true")) {
                        defaultContactPos = contactsList.indexOf(contactPerson);
                    }
                }
            }
            SpinnerNewDesignWithoutHintText spinnerNewDesignWithoutHintText = new
                    SpinnerNewDesignWithoutHintText(getContext(), nameList);
            linearLayoutSpinner.setVisibility(View.VISIBLE);
            contactSpinner.setAdapter(spinnerNewDesignWithoutHintText);
            // Applies the default selection directly and fills the email, phone and disclosure
            // fields before any listener is attached.
            setContactSpinner(defaultContactPos);
        } else {
            // Reached for a null or empty list; a null argument leaves the field as it was.
            linearLayoutSpinner.setVisibility(View.GONE);
        }
    }

    @Override
    public String getTitle() {
        return model.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        // Data is set before setListeners, so the spinner listener is attached only after the
        // default contact is shown.
        setHeaderFooter(model);
        setDataOnUI();
        setListeners();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    private void setDataOnUI() {
        storeInformationLbl.setText(model.getStoreAddressTitle());
        storeInformationDetails.setText(model.getStoreAddressLbl());
        // The whole store block, including the open-maps title, is skipped when there is no store
        // address.
        if(model.getStoreAddress() != null) {
            storeName.setText(model.getStoreAddress().getStoreName());
            storeAddress.setText(model.getStoreAddress().getAddress());
            storePhone.setText(model.getStoreAddress().getPhoneNo());
            // Underlines the phone number and the maps link, which have click handlers
            // onPhoneNumberClicker and onOpenInMapsClicked.
            storePhone.setPaintFlags(storePhone.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            storeLink.setText(model.getOpenMaps().getTitle());
            storeLink.setPaintFlags(storeLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            storeLbl.setText(model.getStoreAddress().getStoreTimeLabel());
            storeTime.setText(model.getStoreAddress().getStoreTimings());
        }
        if(model.getContactInformationTitle() != null) {
            contactInformationLbl.setText(model.getContactInformationTitle());
        }
        if(model.getEmailLbl() != null) {
            contactEmail.setValuestoLayout(model.getEmailLbl(), model.getEmailLbl());
        }
        if(model.getPhoneNumberLbl() != null) {
            contactNumber.setValuestoLayout(model.getPhoneNumberLbl(), model.getPhoneNumberLbl());
        }
        if(model.getNameLbl() != null) {
            contactName.setText(model.getNameLbl());
        }
        if(model.getDisclosureLbl() != null) {
            disclosureLbl.setText(model.getDisclosureLbl());
        }
        // Keeps the raw list first; setContactsList swaps in the null-free copy when the list is
        // not null.
        contactsList = model.getPointOfContacts();
        setContactsList(contactsList);
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.ispu_contact_information;
    }

    @Override
    protected void loadFragmentArguments() {
        // With no arguments, model stays null and initialiseView would fail.
        if (getArguments() != null) {
            model = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void setListeners() {
        contactSpinner.setOnItemSelectedListener(new SpinnerSelectionListener());
    }

    @OnClick(R.id.leftButton)
    public void onCancelClicked() {
        // A null activity throws here; the exception is caught and only logged.
        try {
            getActivity().onBackPressed();
        } catch(Exception e) {
            Logger.e(TAG, "" + e);
        }
    }

    @OnClick(R.id.rightButton)
    public void onRightButtonClicked() {
        // Nothing is submitted when the model has no primary button.
        if(model.getPrimaryButton() != null) {
            HashMap<String, String> requestParams = new HashMap();
            requestParams.clear();

            // Timestamp(ms).getTime() gives back the same milliseconds, so 1234 becomes "1234".
            requestParams.put("timestamp",
                    String.valueOf(new Timestamp(System.currentTimeMillis()).getTime()));
            requestParams.put("userId", model.getUserId());
            int selectedPosition = contactSpinner.getSelectedItemPosition();
            // -1 is the spinner's no-selection value, for example when no contacts were loaded;
            // pocId is then left out of the request.
            if(selectedPosition != -1) {
                requestParams.put("pocId", contactsList.get(selectedPosition).getId());
            }
            presenter.submitContactDetails(model.getPrimaryButton(), requestParams);
        }
    }

    @OnClick(R.id.storeInformation)
    public void expandStoreDetailsClicked() {
        // Toggles between collapsed (plus icon) and expanded (minus icon); a view that is
        // INVISIBLE matches neither branch and stays as it is.
        if(linkStoreContainer.getVisibility() == View.VISIBLE) {
            linkStoreContainer.setVisibility(View.GONE);
            expandStoreDetails.setBackgroundResource(R.drawable.ic_plus_new);
        } else if(linkStoreContainer.getVisibility() == View.GONE) {
            linkStoreContainer.setVisibility(View.VISIBLE);
            expandStoreDetails.setBackgroundResource(R.drawable.ic_minus_new);
        }
        Utility.hideSoftKeyboard(getContext());
    }

    @OnClick(R.id.contactInformation)
    public void expandContactDetailsClicked() {
        // Same toggle as the store section, applied to the contact section.
        if(linkContactInfo.getVisibility() == View.VISIBLE) {
            linkContactInfo.setVisibility(View.GONE);
            expandContactDetails.setBackgroundResource(R.drawable.ic_plus_new);
        } else if(linkContactInfo.getVisibility() == View.GONE) {
            linkContactInfo.setVisibility(View.VISIBLE);
            expandContactDetails.setBackgroundResource(R.drawable.ic_minus_new);
        }
        Utility.hideSoftKeyboard(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard keeps a second onStart from registering twice; the sticky handlers below only
        // run while registered.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        Utility.hideSoftKeyboard(getContext());
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Updates the host's action bar only when the title is non-empty and the host is a
        // ContainerActivity, passing the global cart flags.
        if (StringUtils.isNotEmpty(getTitle()) && getActivity() instanceof ContainerActivity) {

            ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
        }
    }

    /**
     * Spinner listener that shows the details of the selected contact
     */
    public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Ignores the passed position and re-reads the spinner's current selection before
            // refilling the fields.
            position = contactSpinner.getSelectedItemPosition();
            setContactSpinner(position);
        }

        /**
         * Leaves the previously shown contact details in place.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * Position must be valid for both contactsList and nameList. Email and phone are shown greyed
     * out and cannot be edited.
     */
    public void setContactSpinner(int position) {
        contactSpinner.setSelection(position);
        contactEmail.setEdiTTextValue(contactsList.get(position).getEmail());
        contactEmail.setEditTextNonEditable(true);
        contactEmail.setEditTextColorDisabled(true);
        contactNumber.setEdiTTextValue(contactsList.get(position).getPhoneNo());
        contactNumber.setEditTextColorDisabled(true);
        contactNumber.setEditTextNonEditable(true);
        // For the name "N" and the disclosure "D", the text becomes "N D".
        String str = nameList.get(position) + " " + model.getDisclosureText();
        disclosureText.setText(str);
    }

    /**
     * Sticky, so a model posted before this fragment registers can still arrive here once onStart
     * registers it.
     */
    @Subscribe(sticky = true)

    public void onNAOCartScreenModelReceived(ShopCheckoutOrderSummaryModel shopPlaceOrderProdNavigationModel) {
        if (shopPlaceOrderProdNavigationModel != null) {
            // Sets the cart review page state flag in the shared cache to 1 before leaving the
            // screen.
            AccountsMaintCache.getAccountsMaintCacheInstance().setUpdateShopCartReviewPageState(1);
            // Removing the sticky event stops it from being delivered again on the next
            // registration.
            eventBus.removeStickyEvent(ShopCheckoutOrderSummaryModel.class);
            getFragmentManager().popBackStack("checkOutOrderSummaryScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // Finishes the pop before posting, so the next screen event acts on the updated back
            // stack.
            getFragmentManager().executePendingTransactions();
            eventBus.post(shopPlaceOrderProdNavigationModel.buildScreenSwitcherEvent());
        }
    }

    /**
     * Scans the back stack from the top down and pops through the first entry named
     * "cartLandingScreen", ignoring case. If there is none, nothing is popped.
     */
    @Subscribe(sticky = true)
    public void onShopReviewCartScreenModelReceived(ShopCheckoutReviewCartLandingModel shopCheckoutReviewCartLandingModel) {
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            int fragmentBackStackCount = getFragmentManager().getBackStackEntryCount();
            if (fragmentBackStackCount > 0) {
                for (int i = fragmentBackStackCount - 1; i >= 0; i--) {
                    FragmentManager.BackStackEntry entry = getFragmentManager().getBackStackEntryAt(i);
                    if (entry != null && entry.getName().equalsIgnoreCase("cartLandingScreen")) {
                        getFragmentManager().popBackStack("cartLandingScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        break;
                    }

                }
            }
            getFragmentManager().executePendingTransactions();
        }

        // Runs even without an activity, so the sticky event is always cleared and the screen
        // switch is still posted.
        eventBus.removeStickyEvent(ShopCheckoutReviewCartLandingModel.class);
        eventBus.post(shopCheckoutReviewCartLandingModel.buildScreenSwitcherEvent());
    }

    /**
     * Only pops the back stack through "xupOrderSummaryScreen"; it neither removes the sticky
     * event nor posts a new one.
     */
    @Subscribe(sticky = true)
    public void onXupCartScreenModelReceived(XUPOrderSummaryScreenFragmentModel xupOrderSummaryScreenFragmentModel) {
        if (xupOrderSummaryScreenFragmentModel != null) {
            getFragmentManager().popBackStack("xupOrderSummaryScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            getFragmentManager().executePendingTransactions();
        }
    }

    @OnClick(R.id.storeLink)
    public void onOpenInMapsClicked() {
        if(model.getStoreAddress() != null) {
            try {
                // Latitude 1.5, longitude 2.5 and address "1 Main St" give "geo:1.5,
                // 2.5?q=1%20Main%20St".
                Uri mapIntentUri = Uri.parse("geo:" + model.getStoreAddress().getLatitude() + ", " + model.getStoreAddress().getLongitude() + "?q=" + Uri.encode(model.getStoreAddress().getAddress()));

                Intent mapIntent = new Intent(Intent.ACTION_VIEW, mapIntentUri);
                // Limits the intent to the Google Maps app, so no other map app can handle it.
                mapIntent.setPackage("com.google.android.apps.maps");

                // When nothing on the device can handle the intent, it is only logged and no
                // activity starts.
                if (mapIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(mapIntent);
                } else {
                    Logger.d(TAG, "No Maps functionality available on this device");
                }
            }catch (Exception e){
                Logger.e("ISPUContactInformationFragment","Open in maps failed due to maps app not present");
                Utility.logCrashInNewRelic(e);
            }

        }
    }

    @OnClick(R.id.storePhone)
    public void onPhoneNumberClicker() {
        if(model.getStoreAddress() != null) {
            // ACTION_DIAL opens the dialer with the store number filled in; it does not place the
            // call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + model.getStoreAddress().getPhoneNo()));
            startActivity(intent);
        }
    }

}
