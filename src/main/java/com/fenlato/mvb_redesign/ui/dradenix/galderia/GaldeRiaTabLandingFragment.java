/*
 * Shows a landing screen built from a GaldeRiaTabLandingModel passed in the arguments: a details
 * list at the top, a row of tabs backed by a pager of child pages, and continue and cancel
 * buttons. loadFragmentArguments reads the model, and initialiseView fills the header, footer,
 * list and tabs only when a model is present. The tab listener records the selected position.
 * onContinueClicked turns that position and the model's user, session and phone fields into a form
 * map, which it hands to the presenter. The screen registers with the event bus in onStart and
 * unregisters in onStop, and onResume posts a title and status pair.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;
import app.event.StringPair;
import app.galderia.GaldeRiaTab;
import app.miberel.GaldeRiaTabLandingModel;
import app.dradenix.galderia.GaldeRiaTabPagerAdapter;
import app.dradenix.transaction.DradeNixTransactionPresenter;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.common.WrapContentViewPager;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;

import eventbus.EventBus;
import resources.LayoutAndIdIds;
import resources.ViewIds;
import util.ListUtils;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class GaldeRiaTabLandingFragment extends DradeNixAppHeaderFooterFragment {
    @BindView(ViewIds.recyclerViewList)
    RecyclerView recyclerViewList;

    @BindView(ViewIds.rightButton)
    CustomButtonNew rightButton;

    @BindView(ViewIds.smsHuntLayout)
    LinearLayout smsHuntLayout;

    @BindView(ViewIds.smsHuntTabLayout)
    TabLayout smsHuntTabLayout;

    @BindView(ViewIds.smsHuntViewPager)
    WrapContentViewPager smsHuntViewPager;

    @Inject
    EventBus eventBus;

    @Inject
    DradeNixTransactionPresenter presenter;

    /**
     * Zero until the user selects another tab. onContinueClicked reads it to set the
     * "isSMSGaldeRia" flag.
     */
    private int selectedTabPosition;

    /**
     * Shared as a scratch reference by createTabView and the tab listener, so it points at
     * whichever tab text was styled last.
     */
    TextView selectedTabText;

    ImageView tabImage;

    RecyclerView.Adapter adapter;

    private Typeface typeface;

    private GaldeRiaTabLandingModel model;

    /**
     * The argument must be a GaldeRiaTabLandingModel. loadFragmentArguments reads it back as one,
     * so another BaseModel subtype fails there with a ClassCastException.
     */
    public static GaldeRiaTabLandingFragment newInstance(BaseModel baseModel) {
        GaldeRiaTabLandingFragment fragment = new GaldeRiaTabLandingFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", baseModel);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectGaldeRiaTabLandingFragment(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if(getArguments() != null) {
            model = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected int getLayout() {
        return LayoutAndIdIds.fragment_hunt_group_tab_landing;
    }

    @Override
    protected void initialiseView(View view) {
        setDataOnUi();
        // Once the view is populated, reports the class's simple name through the metrics helper.
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    public String getTitle() {
        // Null when no model argument was supplied.
        if(model != null) {
            return model.getScreenTitle();
        }

        return null;
    }

    @OnClick(ViewIds.rightButton)
    public void onContinueClicked() {
        // Every value is a string. The timestamp is the current epoch time in milliseconds.
        HashMap<String, String> map = new HashMap<>();
        map.clear();
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        map.put("userId", model.getUserId());
        map.put("groupId", model.getSessionId());

        // Only the second tab counts as the SMS choice. With tabs [voice, SMS], selecting the
        // second gives position 1 and "Y". Position 0, or any tab after the second, gives "N".
        if(selectedTabPosition == 1) {
            map.put("isSMSGaldeRia", "Y");
        }
        else {
            map.put("isSMSGaldeRia", "N");
        }
        map.put("phoneNumber", model.getPhoneNumber());

        // The presenter receives the model's primary button together with the map and decides how
        // the form is submitted.
        presenter.submitFormData(model.getPrimaryButton(), map);
    }

    @OnClick(ViewIds.cancelButton)
    public void onCancelClicked() {
        // Returns to the previous screen by popping the current back-stack entry.
        getFragmentManager().popBackStack();
    }

    private void setDataOnUi() {
        // With no model nothing is populated, and the bound views stay as the layout defines them.
        if (model != null) {
            setHeaderFooter(model);
            setupRecyclerView();
            setupTabs();
        }
    }

    private void setupTabs() {
        if(ListUtils.isNotEmpty(model.getItems())) {
            List<GaldeRiaTab> tabs = model.getItems();

            // Clearing first means running setup again does not add a second set of tabs.
            smsHuntTabLayout.removeAllTabs();

            for (int i = 0; i < tabs.size(); i++) {
                // Null items get no tab, but i is still passed. Positions given to createTabView
                // therefore follow the item list, not the count of tabs created.
                if (tabs.get(i) != null) {
                    createTabView(tabs.get(i), i);
                }
            }
            // The pager and listener are wired only after every tab exists, so the offscreen limit
            // sees the final tab count.
            setupTabLayout();
        }
    }

    private void setupRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Auto-measure is turned off and nested scrolling is disabled, so scroll gestures are left
        // to the enclosing container instead of being handled by this list.
        layoutManager.setAutoMeasureEnabled(false);
        recyclerViewList.setLayoutManager(layoutManager);
        recyclerViewList.setNestedScrollingEnabled(false);
        recyclerViewList.setHasFixedSize(false);

        // An empty or missing combined list leaves the list without an adapter, so it shows no
        // rows.
        if (ListUtils.isNotEmpty(model.getCombinedList())) {
            adapter = new GaldeRiaDetailsScreenAdapter(model.getCombinedList());
            recyclerViewList.setAdapter(adapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if(model != null) {
            // The pair is posted only when both the title and the status are non-empty.
            if(!TextUtils.isEmpty(model.getScreenTitle()) && !TextUtils.isEmpty(model.getStatus())) {
                eventBus.post(new StringPair(model.getScreenTitle(), model.getStatus()));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The isRegistered checks keep register and unregister paired even if a lifecycle call
        // repeats.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    /**
     * Inflates a custom tab view, styles its text, hides its icon and adds the tab to the layout.
     * Any exception is logged and null is returned, and no tab is added for that item.
     */
    public TabLayout.Tab createTabView(GaldeRiaTab model, int position) {
        try {
            LinearLayout itemView = (LinearLayout) getActivity().getLayoutInflater().inflate(LayoutAndIdIds.hunt_group_tab_item, null);
            TabLayout.Tab customTab = smsHuntTabLayout.newTab().setCustomView(itemView);

            selectedTabText = (TextView) itemView.findViewById(ViewIds.tabText);
            selectedTabText.setTextColor(Color.parseColor("#000000"));
            selectedTabText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17.0F);
            selectedTabText.setTypeface(typeface);
            selectedTabText.setText(model.getTabName());
            // TabLayout selects the first added tab before setupTabLayout attaches its listener,
            // so the listener never colours that tab. This line gives it the selected colour
            // directly.
            if (position == 0) {
                selectedTabText.setTextColor(Color.parseColor("#D52B1E"));
            }
            tabImage = (ImageView) itemView.findViewById(ViewIds.tabIcon);
            tabImage.setVisibility(View.GONE);

            smsHuntTabLayout.addTab(customTab);

            return customTab;
        }
        catch (Exception e) {
            Logger.e("GaldeRiaTabLandingFragment", e + "");
        }
        return null;
    }

    private void setupTabLayout() {
        // The pager adapter receives the whole model and builds the child pages from it.
        GaldeRiaTabPagerAdapter adapter = new GaldeRiaTabPagerAdapter(getChildFragmentManager(), model);

        smsHuntViewPager.setAdapter(adapter);
        // A swipe on the pager moves the tab selection, which then fires the listener below.
        smsHuntViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(smsHuntTabLayout));
        // Keeping as many offscreen pages as there are tabs keeps every page alive, so switching
        // tabs does not rebuild them.
        smsHuntViewPager.setOffscreenPageLimit(smsHuntTabLayout.getTabCount());

        smsHuntTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab tap moves the pager to the same page, and the position is stored for
                // onContinueClicked.
                smsHuntViewPager.setCurrentItem(tab.getPosition());
                selectedTabPosition = tab.getPosition();

                View tabView = tab.getCustomView();
                selectedTabText = (TextView) tabView.findViewById(ViewIds.tabText);
                selectedTabText.setTextColor(Color.parseColor("#D52B1E"));
                selectedTabText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17.0F);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The deselected tab returns to the default colour, and its size is reset so both
                // states render alike.
                View tabView = tab.getCustomView();
                selectedTabText = (TextView) tabView.findViewById(ViewIds.tabText);
                selectedTabText.setTextColor(Color.parseColor("#000000"));
                selectedTabText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17.0F);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
