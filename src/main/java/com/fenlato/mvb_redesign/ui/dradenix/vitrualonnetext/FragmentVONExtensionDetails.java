/*
 * Shows a searchable list of virtual extension lines from an ExtensionDetailsScreen passed in the
 * fragment arguments, and sends add and delete actions to the presenter. loadFragmentArguments
 * sets extensionDetails, and initialiseView then fills the header, list and listeners, so
 * extensionDetails must be set before those run. filteredExtensions is the list the adapter
 * displays. Searches, resets and updates edit it in place and then notify the adapter. Sticky
 * EventBus events, received only between onStart and onStop, replace the banner and the lines.
 */
package com.fenlato.mvb_redesign.ui.dradenix.vitrualonnetext;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import app.extension.ExtensionContact;
import app.group.UserGroupInfo;
import app.presenter.dradenix.DradeNixPresenter;
import app.screen2.BannerContent;
import app.screen2.ExtensionDetailsScreen;
import app.voicemail.extension.VoiceExtensionInfo;

import butterknife.BindView;
import butterknife.OnClick;

import resources.DrawableIds;
import resources.LayoutAndIdIds;
import resources.ViewIds;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.ContainerBaseActivity;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import util.ListUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own search-field TextWatcher and as the adapter's row listener, so row taps arrive
 * in onCollapse and onDelete here.
 */
public class FragmentVONExtensionDetails extends DradeNixAppHeaderFooterFragment implements TextWatcher, VONExtensionListAdapter.ItemActionListener {

    private static final String LOG_TAG = FragmentVONExtensionDetails.class.getSimpleName();
    @BindView(ViewIds.recyclerview)
    RecyclerView recyclerview;

    @BindView(ViewIds.extListSearchEditText)
    EditText extListSearchEditText;

    @BindView(ViewIds.noresultfoundlayout)
    LinearLayout noresultfoundlayout;

    @BindView(ViewIds.noresultfoundtextview)
    MVBTextView noresultfoundtextview;

    /**
     * Last text seen by afterTextChanged; searches read the EditText directly instead.
     */
    String searchText = "";
    DradeNixPresenter presenter;
    EventBus eventBus;
    SharedPreferences sharedPreferences;
    VONExtensionListAdapter adapter;

    /**
     * Screen model holding lines, labels, popup, banner and button data; null until
     * loadFragmentArguments finds arguments.
     */
    private ExtensionDetailsScreen extensionDetails;
    /**
     * Shared by reference with the adapter, so it must be cleared and refilled, never replaced, or
     * the adapter would keep showing the old list.
     */
    ArrayList<ExtensionContact> filteredExtensions = new ArrayList<>();

    /**
     * Appends without clearing, so callers clear filteredExtensions first. A line matches if its
     * dash-free phone number, virtual extension, first name or last name contains the text,
     * case-sensitively; e.g. "5551" matches "555-1234" once that is read as "5551234".
     */
    private void filterExtensions(String charSequence) {

        for (ExtensionContact exten : extensionDetails.getLines()) {
            String pn = exten.getPhoneNumber();
            if (!TextUtils.isEmpty(pn) && pn.contains("-"))
                pn = pn.replaceAll("-", "");

            if ((!TextUtils.isEmpty(pn) && pn.contains(charSequence)) ||
                    (!TextUtils.isEmpty(exten.getVirtualExtension()) && exten.getVirtualExtension().contains(charSequence)) ||
                    (!TextUtils.isEmpty(exten.getFirstName() ) && exten.getFirstName().contains(charSequence)) ||
                    (!TextUtils.isEmpty(exten.getLastName()) && exten.getLastName().contains(charSequence))) {
                filteredExtensions.add(exten);
            }
        }

    }

    // Clears the search text when the clear icon on the right of the search field is tapped.
    private boolean onSearchTouch(View v, MotionEvent event) {
        // getCompoundDrawables returns left, top, right, bottom, so index 2 is the right-hand
        // icon.
        final int DRAWABLE_RIGHT = 2;

        // 1 is MotionEvent.ACTION_UP, so clearing happens when the finger lifts.
        if (event.getAction() == 1) {
            // afterTextChanged sets a right icon only while there is text.
            if (extListSearchEditText.getCompoundDrawables()[DRAWABLE_RIGHT] != null) {
                // The hit zone is the icon width plus 20dp in from the right edge; with a 1000px
                // field, a 48px icon and 20dp as 40px, touches at x >= 912 clear the field.
                if (event.getX() >= (extListSearchEditText.getWidth() - (extListSearchEditText.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width() + Utility.dpToPx(20, getActivity())))) {
                    Logger.d(LOG_TAG, "clear content icon is clicked.");
                    // Emptying the text fires onTextChanged, which restores the full list.
                    if (extListSearchEditText.getText().toString().length() > 0)
                        extListSearchEditText.setText("");
                }
            }
        }
        // Returning false lets the EditText still handle the touch itself, such as focus and
        // cursor placement.
        return false;
    }

    /**
     * The screen is stored under "extra_params", the key loadFragmentArguments reads back.
     */
    public static FragmentVONExtensionDetails newInstance(ExtensionDetailsScreen extnScreen) {
        FragmentVONExtensionDetails fragment = new FragmentVONExtensionDetails();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", extnScreen);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setAdapter() {

        // With no screen or no lines the adapter is dropped and the list view keeps its current
        // visibility; later code checks adapter for null.
        if (extensionDetails == null || !ListUtils.isNotEmpty(extensionDetails.getLines())) {
            adapter = null;
            return;
        }

        // Resets the shared list to every line and builds a new adapter and layout manager, which
        // also happens each time the search text is emptied.
        filteredExtensions.clear();
        recyclerview.setVisibility(View.VISIBLE);
        filteredExtensions.addAll(extensionDetails.getLines());
        adapter = new VONExtensionListAdapter(filteredExtensions, this,extensionDetails.getPhoneNumberLbl(),
                extensionDetails.getFirstNameLbl(), extensionDetails.getExtensionDescription(),extensionDetails.getLastNameLbl());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(adapter);

    }

    @Override
    protected int getLayout() {
        return LayoutAndIdIds.fragmentVonExtensionDetails;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectFragmentVONExtensionDetails(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // Without arguments extensionDetails stays null, while getTitle and setDataOnUi read it,
        // so the fragment is meant to come from newInstance.
        if (getArguments() != null) {
            extensionDetails = (ExtensionDetailsScreen) getArguments().getParcelable("extra_params");
        }
    }

    @Override
    public String getTitle() {
        return extensionDetails.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        setDataOnUi();
        setListeners();
        BaseLibUtil.reportNewRelicMetrics(FragmentVONExtensionDetails.this.getClass().getSimpleName());
    }

    @Override
    public void hideUpdateBanner() {

        // Clears the banner on the model as well, since setHeaderFooter and updateBanner are
        // handed extensionDetails.
        extensionDetails.setBanner(null);
        super.hideUpdateBanner();
    }

    private void setDataOnUi() {
        Logger.d(LOG_TAG, "Set data on ui");
        setHeaderFooter(extensionDetails);
        setAdapter();

        // The no-result text shows the screen's owner name.
        noresultfoundtextview.setText(extensionDetails.getOwnerName());
    }

    /**
     * Expects filteredExtensions to be cleared already, as refreshSearchResults does. If there are
     * matches the adapter is notified in place, and if there are none the list view is swapped for
     * the no-result layout.
     */
    private void applyFilter(String filterText) {
        filterExtensions(filterText);
        if (filteredExtensions.size() > 0) {
            if (adapter != null)
                adapter.notifyDataSetChanged();
            recyclerview.setVisibility(View.VISIBLE);
            noresultfoundlayout.setVisibility(View.GONE);
        } else {
            recyclerview.setVisibility(View.GONE);
            noresultfoundlayout.setVisibility(View.VISIBLE);
        }
    }

    private void refreshSearchResults() {

        // With no lines at all, any non-empty search shows the no-result layout.
        if (!ListUtils.isNotEmpty(extensionDetails.getLines())) {
            recyclerview.setVisibility(View.GONE);
            noresultfoundlayout.setVisibility(View.VISIBLE);
            return;
        }
        filteredExtensions.clear();
        // Trimming and dash removal match how filterExtensions treats phone numbers; e.g. " 555-12
        // " becomes "55512".
        String filterText = this.extListSearchEditText.getText().toString().trim( );

        if (filterText.contains("-"))
           filterText = filterText.replaceAll("-", "");

        applyFilter(filterText);

    }

    @Override
    protected void setListeners() {
        extListSearchEditText.addTextChangedListener(this);
        extListSearchEditText.setOnTouchListener((v, event) -> onSearchTouch(v, event));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof ContainerBaseActivity && (ContainerBaseActivity)getActivity() != null) {
            ((ContainerBaseActivity)getActivity()).getSupportActionBar().show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering delivers any pending sticky BannerContent or BannerModel at once; the
        // isRegistered check keeps EventBus from failing on a second registration.
        if (!eventBus.isRegistered(this))
            eventBus.register(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.d(LOG_TAG, "on stop.");
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);
        // Leaving the screen also drops the banner from the model.
        hideUpdateBanner();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (extListSearchEditText != null) {
            // Non-empty text reruns the search; empty text hides the no-result layout and rebuilds
            // the adapter with every line.
            if (extListSearchEditText.getText().toString().length() > 0) {
                refreshSearchResults();
            } else {
                if (noresultfoundlayout != null)
                    noresultfoundlayout.setVisibility(View.GONE);
                setAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

        // The clear icon appears only while there is text, which is what onSearchTouch looks for
        // in the right-hand drawable slot.
        searchText = extListSearchEditText.getText().toString();
        if (TextUtils.isEmpty(searchText)) {
            extListSearchEditText.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.searchIcon, 0, 0, 0);
        } else {
            extListSearchEditText.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.searchIcon, 0, DrawableIds.clearIcon, 0);
        }

    }

    /**
     * Sticky, so an update posted while the fragment was stopped arrives on the next onStart.
     */
    @Subscribe(sticky = true)
    public void onUpdateExtnList(BannerContent updatedContent) {

        // Removed first so the same update is not replayed on a later registration.
        eventBus.removeStickyEvent(BannerContent.class);
        if (updatedContent != null) {
            extensionDetails.setBanner(updatedContent.getBanner());
            updateBanner(extensionDetails, true, 15000, successBannerHandler, run);

            if (ListUtils.isNotEmpty(updatedContent.getItems())) {

                // Detaching the watcher stops setText("") below from calling onTextChanged and
                // rebuilding the adapter; it is reattached right after.
                extListSearchEditText.removeTextChangedListener(this);

                // Both the shared list and the model's lines take the new items, so the adapter
                // shows them once notified.
                filteredExtensions.clear();
                filteredExtensions.addAll(updatedContent.getItems());
                extensionDetails.getLines().clear();
                extensionDetails.setLines(updatedContent.getItems());
                extListSearchEditText.setText("");
                extListSearchEditText.addTextChangedListener(this);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    recyclerview.setVisibility(View.VISIBLE);
                    noresultfoundlayout.setVisibility(View.GONE);
                } else {
                    // With no adapter yet, setAdapter builds one from the model's new lines.
                    setAdapter();
                }

            } else {
                // An update with no items empties both lists and hides the list view; the
                // no-result layout is not touched here.
                filteredExtensions.clear();
                extensionDetails.getLines().clear();
                extensionDetails.setLines(updatedContent.getItems());
                adapter = null;
                recyclerview.setVisibility(View.GONE);
            }
        }
        BaseLibUtil.reportNewRelicMetrics(FragmentVONExtensionDetails.this.getClass().getSimpleName());
    }

    @Subscribe(sticky = true)
    public void onUpdateBannerInfo(BannerModel updatedBanner) {

        // Cleared before use, as in onUpdateExtnList.
        eventBus.removeStickyEvent(BannerModel.class);
        if (updatedBanner != null) {
            this.extensionDetails.setBanner(updatedBanner.getUpdateBanner());
            updateBanner(extensionDetails, true, 15000, successBannerHandler, run);
        }
    }

    @Override
    public void onCollapse(int position, List<ExtensionContact> item) {

        // position is an adapter position and item is the adapter's own list, i.e.
        // filteredExtensions; -1 comes from a holder that is no longer bound.
        if(position !=-1){
            // A missing flag is shown as collapsed, same as "Y".
            String selectionFlag = item.get(position).getSelectionFlag();
            // Toggles the flag: "Y" or null becomes "N" and anything else becomes "Y", and the
            // rebind then hides or shows the name rows.
            if(selectionFlag == null || selectionFlag.equals("Y"))
            {
                item.get(position).setSelectionFlag("N");
            }else{
                item.get(position).setSelectionFlag("Y");
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDelete(int position) {
        // Ignores unbound rows, an empty list and screens with no delete popup.
        if (position == -1 || !ListUtils.isNotEmpty(filteredExtensions) || extensionDetails.getPopup() == null)
            return;

        CustomDialogModel dialogModel = new CustomDialogModel();
        // Only the primary button does anything; close and secondary do nothing.
        CustomDialogInterface dialogButton = new CustomDialogInterface() {
            @Override
            public void primaryButtonClick() {
                VoiceExtensionInfo voiceExtensionInfo = new VoiceExtensionInfo();
                // The screen's extension number is sent as the group id.
                voiceExtensionInfo.setGroupId(extensionDetails.getExtensionNumber());
                voiceExtensionInfo.setUserId(extensionDetails.getUserId());

                // A fresh contact copies the four shown fields of the filtered row with no
                // selection flag, so the row's collapse state is not sent.
                ExtensionContact exten = new ExtensionContact();
                exten.setFirstName(filteredExtensions.get(position).getFirstName());
                exten.setLastName(filteredExtensions.get(position).getLastName());
                exten.setVirtualExtension(filteredExtensions.get(position).getVirtualExtension());
                exten.setPhoneNumber(filteredExtensions.get(position).getPhoneNumber());
                exten.setSelectionFlag(null);

                voiceExtensionInfo.setVonExtension(exten);
                Logger.d(LOG_TAG, "Deleting at index: " + position);

                // The popup's primary button goes to the presenter as the chosen action; the local
                // list is not changed here.
                presenter.onSelectionChanged(extensionDetails.getPopup().getPrimaryButton(), voiceExtensionInfo);
            }

            @Override
            public void closeButtonClick() {

            }

            @Override
            public void secondaryButtonClick() {

            }
        };

        if (extensionDetails.getPopup() != null) {
            dialogModel.setHeader(extensionDetails.getPopup().getTitle());
            dialogModel.setMessage(extensionDetails.getPopup().getMessage());

            if (extensionDetails.getPopup().getPrimaryButton() != null)
                dialogModel.setPrimaryButton(extensionDetails.getPopup().getPrimaryButton());

            if (extensionDetails.getPopup().getSecondaryButton() != null)
                dialogModel.setSecondaryButton(extensionDetails.getPopup().getSecondaryButton());

        }

        // getActivity() must be non-null, so the fragment has to be attached when a row is tapped.
        Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), dialogModel, dialogButton);
    }

    @OnClick(ViewIds.addNewExtensionButton)
    public void addNewExtension()
    {
        Logger.d(LOG_TAG, "Add new extension clicked");
        // primaryButton comes from the base fragment; nothing in this class enables it again.
        primaryButton.setEnabled(false);

        Action action = new Action();
        // Only the resource URL of the screen's primary button is copied into a new Action.
        action.setResourceUrl(extensionDetails.getPrimaryButton().getResourceUrl());
        UserGroupInfo userGroupInfo = new UserGroupInfo();
        userGroupInfo.setGroupId(extensionDetails.getExtensionNumber());
        userGroupInfo.setUserId(extensionDetails.getUserId());

        presenter.onActionClicked(action, userGroupInfo);

    }
}
