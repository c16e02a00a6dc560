/*
 * Shows the desk phones carried in the parcelled RebootDeviceLandingModel as a checkable list and
 * carries the checked ones on to the review step. newInstance stores the model under
 * "extra_params", loadFragmentArguments reads it back, and initialiseView builds the header, list,
 * button and help link from it, binding nothing when the model is absent. The adapter reports
 * selection changes through onSelectionChanged, which keeps the continue button enabled only while
 * something is checked. The continue click copies the adapter's checked items into the model's
 * review model and posts that model's screen event on the event bus.
 */
package com.fenlato.mvb_redesign.ui.dradenix.rebootdeskphone;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.R;

import com.fenlato.mvb_redesign.net.tos.dradenix.rebootdeskphone.SelneVel;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.spoc.KnowMoreFragment;
import com.fenlato.ui.util.CustomButtonNew;

import app.event.ScreenSwitcherEvent;
import app.fennetec.RebootDeviceLandingModel;
import app.fennetec.RebootDeviceReviewModel;
import eventbus.EventDispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the group's desk phones with a reboot checkbox each. The button goes on to the review
 * screen with the checked phones; it is enabled only while at least one phone is checked.
 */
public class RebootDeviceLandingScreenFragment extends DradeNixAppHeaderFooterFragment
        implements FenneTecPhoneListAdapter.RebootSelectionListener {

    EventDispatcher eventBus;

    SharedPreferences sharedPreferences;

    private RebootDeviceLandingModel model;

    private FenneTecPhoneListAdapter adapter;

    private CustomButtonNew rightButton;

    /**
     * The model travels as a Parcelable argument under "extra_params", the key
     * loadFragmentArguments reads, so the framework restores it if the fragment is recreated.
     */
    public static RebootDeviceLandingScreenFragment newInstance(RebootDeviceLandingModel model) {
        RebootDeviceLandingScreenFragment fragment = new RebootDeviceLandingScreenFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_reboot_device_landing;
    }

    @Override
    public String getTitle() {
        // Null before loadFragmentArguments has set the model, or when the fragment was given no
        // arguments.
        return model != null ? model.getScreenTitle() : null;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectRebootDeviceLandingScreenFragment(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View view) {
        // With no model nothing is bound, so the button gets no listener and rightButton stays
        // null, which onSelectionChanged checks for.
        if (model == null) {
            return;
        }
        setHeaderFooter(model);
        if (!TextUtils.isEmpty(model.getHeaderLbl())) {
            header.setText(model.getHeaderLbl());
        }
        if (!TextUtils.isEmpty(model.getSubtitleLbl())) {
            subHeader.setText(model.getSubtitleLbl());
            subHeader.setVisibility(View.VISIBLE);
        }
        // A null device list becomes an empty one, so the adapter always receives a list; with no
        // devices the button starts disabled.
        List<SelneVel> devices = model.getDevices() != null ? model.getDevices() : new ArrayList<>();
        adapter = new FenneTecPhoneListAdapter(devices, model.getPhoneNumberLbl(), model.getDeviceNameLbl(),
                model.getUserNameLbl(), model.getDeviceIdLbl(), this);
        RecyclerView recyclerView = view.findViewById(R.id.call_forward_recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        rightButton = view.findViewById(R.id.rightButton);
        rightButton.setText(model.getCtaLbl());
        // The starting state comes from what the adapter already reports as checked; after that,
        // onSelectionChanged keeps the button in step.
        rightButton.setEnabled(!adapter.getCheckedItems().isEmpty());
        rightButton.setOnClickListener(v -> onContinueClicked());

        MVBTextView help = view.findViewById(R.id.helpLinkText);
        // The link is shown only when there is both a label and a learn-more screen; otherwise it
        // is set to GONE and takes no space.
        if (!TextUtils.isEmpty(model.getHelpLbl()) && model.getLearnMoreScreen() != null) {
            help.setText(model.getHelpLbl());
            help.setVisibility(View.VISIBLE);
            // Posts a KnowMoreFragment for the learn-more screen, with that same screen as the
            // event's model and false as the event's stack flag.
            help.setOnClickListener(v -> eventBus.post(new ScreenSwitcherEvent(
                    KnowMoreFragment.newInstance(model.getLearnMoreScreen()), model.getLearnMoreScreen(), false)));
        } else {
            help.setVisibility(View.GONE);
        }
    }

    private void onContinueClicked() {
        // Without a review model the click does nothing.
        RebootDeviceReviewModel reviewModel = model.getReviewModel();
        if (reviewModel == null) {
            return;
        }
        // The review model gets the items checked at the moment of the click, just before its
        // event is posted.
        reviewModel.setDevices(adapter.getCheckedItems());
        eventBus.post(reviewModel.buildScreenSwitcherEvent());
    }

    @Override
    public void onSelectionChanged(boolean hasItems, boolean allSelected) {
        // rightButton is assigned only after the adapter is created, so a callback that arrives
        // before then is ignored; allSelected is not used.
        if (rightButton != null) {
            rightButton.setEnabled(hasItems);
        }
    }

    @Override
    public void onItemCheckChanged(SelneVel item, boolean status) {
        // The selection is kept on the item itself; the button follows onSelectionChanged.
    }
}
