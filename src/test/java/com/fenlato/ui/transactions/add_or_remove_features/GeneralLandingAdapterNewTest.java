/*
 * Exercises GeneralLandingAdapterNew directly on feature groups parsed from GROUPS, passing null
 * for the other three constructor arguments. The row layout depends on which group has
 * isFeatureSetVisible set. Taps go through updateDataSetBasedUponMultiSelectOption, which rewrites
 * the group's Feature objects in place: it flips currentFeature, sets featureActionInd to A or D
 * and recounts the group's featureCount. Because the adapter edits the same list the test holds,
 * the assertions read groups rather than the adapter.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import static org.junit.Assert.assertEquals;

import app.feature.Feature;
import app.feature.FeatureGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Rules of the feature list's rows and of single- and multi-select taps with the group badge count (add or remove features). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GeneralLandingAdapterNewTest {

    /** Group g1 (expanded, single-select) with features a (on), b, c; group g2 (collapsed, multi-select) with d (on), e. */
    private static final String GROUPS = "["
            + "{\"featureGroupId\":\"g1\",\"isFeatureSetVisible\":true,\"featureCount\":\"1\",\"uiProperties\":{\"enableMultiSelect\":false},"
            + " \"featureSet\":[{\"featureName\":\"a\",\"featureGroupId\":\"g1\",\"currentFeature\":\"true\",\"uiProperties\":{}},"
            + "                 {\"featureName\":\"b\",\"featureGroupId\":\"g1\",\"currentFeature\":\"false\",\"uiProperties\":{}},"
            + "                 {\"featureName\":\"c\",\"featureGroupId\":\"g1\",\"currentFeature\":\"false\",\"uiProperties\":{}}]},"
            + "{\"featureGroupId\":\"g2\",\"isFeatureSetVisible\":false,\"featureCount\":\"1\",\"uiProperties\":{\"enableMultiSelect\":true},"
            + " \"featureSet\":[{\"featureName\":\"d\",\"featureGroupId\":\"g2\",\"currentFeature\":\"true\",\"uiProperties\":{}},"
            + "                 {\"featureName\":\"e\",\"featureGroupId\":\"g2\",\"currentFeature\":\"false\",\"uiProperties\":{}}]}]";

    /**
     * JUnit builds a new instance for each test, so these fields are parsed afresh and one test's
     * edits never reach another.
     */
    private final List<FeatureGroup> groups = new Gson().fromJson(GROUPS, new TypeToken<List<FeatureGroup>>() { }.getType());
    private final GeneralLandingAdapterNew adapter = new GeneralLandingAdapterNew(groups, null, null, null);

    /**
     * Reads featureActionInd through Gson's JSON tree of the feature, so it sees whatever value
     * Gson serialises for that field.
     */
    private static String actionInd(Feature feature) {
        return new Gson().toJsonTree(feature).getAsJsonObject().get("featureActionInd").getAsString();
    }

    @Test
    public void onlyTheExpandedGroupShowsItsKnowMoreRowAndFeatures() {
        // Six rows: g1's header (type 0), its know-more row (type 2), its three features a, b and
        // c (type 1) at positions 2 to 4, and g2's header (type 0) at 5. Collapsed g2 adds no
        // further rows.
        assertEquals(6, adapter.getItemCount());
        assertEquals(0, adapter.getItemViewType(0));
        assertEquals(2, adapter.getItemViewType(1));
        assertEquals(1, adapter.getItemViewType(2));
        assertEquals(1, adapter.getItemViewType(4));
        assertEquals(0, adapter.getItemViewType(5));
        assertEquals(groups.get(1), adapter.dataList.get(5));
        // Position 2 is feature a in single-select g1, so the answer is false.
        assertEquals(false, adapter.checkMultiSelectOption(2));
    }

    @Test
    public void aNullGroupInTheListIsSkippedWhenAFeatureIsTapped() {
        // With a null group inserted before g1, the answer for position 2 must stay that of g1's
        // single-select feature.
        groups.add(0, null);
        GeneralLandingAdapterNew withNull = new GeneralLandingAdapterNew(groups, null, null, null);

        assertEquals(false, withNull.checkMultiSelectOption(2));
    }

    @Test
    public void singleSelectTapOnAnotherFeatureSwitchesTheGroupToIt() {
        // Position 3 is feature b, not yet on (last argument false). In single-select, a is turned
        // off with D and b turned on with A, so the count stays 1.
        adapter.updateDataSetBasedUponMultiSelectOption(false, 3, false);

        List<Feature> set = groups.get(0).getFeatureSet();
        assertEquals("false", set.get(0).getCurrentFeature());
        assertEquals("D", actionInd(set.get(0)));
        assertEquals("true", set.get(1).getCurrentFeature());
        assertEquals("A", actionInd(set.get(1)));
        assertEquals("false", set.get(2).getCurrentFeature());
        assertEquals("1", groups.get(0).getFeatureCount());
    }

    @Test
    public void singleSelectTapOnTheSelectedFeatureClearsTheGroup() {
        // Position 2 is a, already on (last argument true). Tapping it clears all of g1, marks a
        // with D and drops the count to 0.
        adapter.updateDataSetBasedUponMultiSelectOption(false, 2, true);

        for (Feature feature : groups.get(0).getFeatureSet()) {
            assertEquals("false", feature.getCurrentFeature());
        }
        assertEquals("D", actionInd(groups.get(0).getFeatureSet().get(0)));
        assertEquals("0", groups.get(0).getFeatureCount());
    }

    @Test
    public void multiSelectTapTogglesOnlyTheTappedFeature() {
        // Collapsing g1 and expanding g2 gives the rows g1 header 0, g2 header 1, its know-more
        // row 2, d 3 and e 4, so position 4 is e in multi-select g2.
        groups.get(0).setFeatureSetVisible(false);
        groups.get(1).setFeatureSetVisible(true);
        GeneralLandingAdapterNew multi = new GeneralLandingAdapterNew(groups, null, null, null);
        assertEquals(true, multi.checkMultiSelectOption(4));

        // Multi-select turns on only e, with A, and leaves d on, so g2's count rises to 2 while
        // g1's stays 1.
        multi.updateDataSetBasedUponMultiSelectOption(true, 4, false);

        List<Feature> set = groups.get(1).getFeatureSet();
        assertEquals("true", set.get(0).getCurrentFeature());
        assertEquals("true", set.get(1).getCurrentFeature());
        assertEquals("A", actionInd(set.get(1)));
        assertEquals("2", groups.get(1).getFeatureCount());
        assertEquals("1", groups.get(0).getFeatureCount());
    }
}
