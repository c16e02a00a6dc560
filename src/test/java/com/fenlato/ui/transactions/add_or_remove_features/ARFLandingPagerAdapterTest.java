/*
 * Builds ARFLandingPagerAdapter from an ARFLandingScreenModel whose features tabs are Gson-parsed
 * DeepDiveTab JSON. The adapter is hosted by a freshly set-up FragmentActivity's fragment manager.
 * The tests check four rules: pages follow displayOrder rather than insertion order, each title
 * picks its fragment class, titles the adapter does not recognise get no page, and page titles
 * stay aligned with pages when a tab is dropped.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.feature.DeepDiveTab;

import com.fenlato.data.transactions.add_or_remove_features.ARFLandingScreenModel;
import com.fenlato.data.transactions.add_or_remove_features.GeneralLandingModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Rules of the features screen's tabs: ordered by displayOrder, one page per recognised title, none for others (add or remove features). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ARFLandingPagerAdapterTest {

    /**
     * Each call builds its own activity and model, so tests share no adapter. The mtn set here is
     * expected to reach the General page's arguments.
     */
    private static ARFLandingPagerAdapter adapterFor(String... tabs) {
        ARFLandingScreenModel model = new ARFLandingScreenModel("arf");
        model.setMtn("5550100001");
        for (String tab : tabs) {
            model.addFeaturesTab(new Gson().fromJson(tab, DeepDiveTab.class));
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        return new ARFLandingPagerAdapter(activity.getSupportFragmentManager(), model);
    }

    @Test
    public void tabsFollowDisplayOrderAndEachTitlePicksItsPage() {
        // Tabs are given in the order 4, 1, 3, 2, so the expected pages can only come from sorting
        // by displayOrder: International Calling (1), Essential Services (2), Productivity Tools
        // (3), General (4).
        ARFLandingPagerAdapter adapter = adapterFor(
                "{\"title\":\"General\",\"pageLink\":\"gen\",\"displayOrder\":4}",
                "{\"title\":\"International Calling\",\"displayOrder\":1}",
                "{\"title\":\"Productivity Tools\",\"displayOrder\":3}",
                "{\"title\":\"Essential Services\",\"displayOrder\":2}");

        assertEquals(4, adapter.getCount());
        assertTrue(adapter.getItem(0) instanceof InternationalFeaturesLandingFragment);
        assertTrue(adapter.getItem(1) instanceof EssentialLandingFragment);
        assertTrue(adapter.getItem(2) instanceof ProductivityToolsLandingFragment);
        assertTrue(adapter.getItem(3) instanceof GeneralLandingFragment);
        assertEquals("International Calling", adapter.getPageTitle(0));
        assertEquals("General", adapter.getPageTitle(3));

        // The General page carries a GeneralLandingModel under "extra_params" holding its title,
        // its pageLink "gen" and the model's mtn.
        GeneralLandingModel general = adapter.getItem(3).getArguments().getParcelable("extra_params");
        assertEquals("General", general.getSelectedTitle());
        assertEquals("gen", general.getPageLink());
        assertEquals("5550100001", general.getMtn());
    }

    @Test
    public void unrecognisedOrEmptyTitlesGetNoPage() {
        ARFLandingPagerAdapter adapter = adapterFor(
                "{\"title\":\"Other\",\"displayOrder\":1}",
                "{\"title\":\"\",\"displayOrder\":2}",
                "{\"title\":\"General\",\"displayOrder\":3}");

        // Of three tabs, "Other" and the empty title are dropped, leaving General as the only
        // page.
        assertEquals(1, adapter.getCount());
        assertTrue(adapter.getItem(0) instanceof GeneralLandingFragment);
    }

    @Test
    public void aTabWithoutAPageDoesNotShiftTheTitles() {
        ARFLandingPagerAdapter adapter = adapterFor(
                "{\"title\":\"Other\",\"displayOrder\":1}",
                "{\"title\":\"General\",\"displayOrder\":2}");

        // With "Other" at order 1 dropped, page 0's title must come from General, not from the
        // first tab by order.
        assertEquals("General", adapter.getPageTitle(0));
    }
}
