/*
 * Unit-tests XupSelectDeviceScreenModel in memory: which SKUs filterBasedOnSize returns for a
 * chosen size and device condition, and how the model picks or resets the selected size. The model
 * is given two rows of SizeOption in getSizeCapacityMapList and four SKUs in getSizeList. The row
 * is chosen by the "size capacity position" and the key within the row by the "map id". The model
 * writes selected and available flags back into the shared SizeOption objects, so tests read the
 * result from those same instances. JUnit builds a new test object per test, so those flags start
 * fresh each time.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_size_selection.XupSizeSelectionDevicesSku;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.device4.SizeOption;
import ui.ConditionOption;
import ui.SelectionOption;

/** Rules of the upgrade's device choice: SKUs shown for the chosen size and condition, default size, condition video and order (upgrade a device). */
@RunWith(RobolectricTestRunner.class)
public class XupSelectDeviceScreenModelTest {

    private final SizeOption size64 = new SizeOption("64GB", null, "N");
    private final SizeOption size128 = new SizeOption("128GB", null, "Y");
    private final SizeOption size256 = new SizeOption("256GB", null, "Y");
    private final XupSizeSelectionDevicesSku a = sku("A", "64GB");
    private final XupSizeSelectionDevicesSku b = sku("B", "128GB");
    private final XupSizeSelectionDevicesSku d = sku("D", "256GB");
    /**
     * Lower-case "256gb" still matches the 256GB option, so size matching ignores case.
     */
    private final XupSizeSelectionDevicesSku e = sku("E", "256gb");

    private static XupSizeSelectionDevicesSku sku(String id, String size) {
        XupSizeSelectionDevicesSku sku = new XupSizeSelectionDevicesSku();
        sku.setSku(id);
        sku.setSize(size);
        return sku;
    }

    private static HashMap<Integer, SizeOption> row(SizeOption... options) {
        HashMap<Integer, SizeOption> row = new HashMap<>();
        // Keys run 0, 1, … in argument order, so the map id chosen by a test is the option's
        // position within its row.
        for (int i = 0; i < options.length; i++) row.put(i, options[i]);
        return row;
    }

    /** Sizes 64GB and 128GB in the first row, 256GB in the second; SKUs A (64), B (128), D and E (256). */
    private XupSelectDeviceScreenModel model() {
        XupSelectDeviceScreenModel model = new XupSelectDeviceScreenModel("Select device", "xupSelectDeviceScreen");
        model.getSizeCapacityMapList().add(row(size64, size128));
        model.getSizeCapacityMapList().add(row(size256));
        model.getSizeList().addAll(Arrays.asList(a, b, d, e));
        return model;
    }

    private static HashMap<String, SelectionOption> conditions(String selectedName, List<String> selectedSkus) {
        HashMap<String, SelectionOption> conditions = new HashMap<>();
        // The entry built with "Y" is the one the model treats as chosen: its video is returned
        // and its SKU list limits the sizes. "other" is built with "N" and lists A, B and D.
        conditions.put(selectedName, new SelectionOption("", selectedSkus, "Y", "https://video/" + selectedName, 0));
        conditions.put("other", new SelectionOption("", Arrays.asList("A", "B", "D"), "N", "https://video/other", 1));
        return conditions;
    }

    @Test
    public void withoutConditionsTheChosenSizeShowsItsSkusWhateverTheCase() {
        XupSelectDeviceScreenModel model = model();
        model.setSelectedSizeCapacityPosition(1);
        // Row 1, key 0 is size256, so both 256GB SKUs, D and E, are expected.
        model.setSelectedSizeCapacityMapId(0);

        assertEquals(Arrays.asList(d, e), model.filterBasedOnSize());
    }

    @Test
    public void aSelectedConditionLimitsSizesAndPicksTheFirstAvailableOne() {
        XupSelectDeviceScreenModel model = model();
        model.setDeviceConditionMap(conditions("new", Arrays.asList("B")));

        // Only SKU B is allowed, so only 128GB is available. The model picks it as row 0, key 1,
        // marks it selected and marks 64GB and 256GB unavailable.
        assertEquals(Arrays.asList(b), model.filterBasedOnSize());
        assertEquals(0, model.getSelectedSizeCapacityPosition());
        assertEquals(1, model.getSelectedSizeCapacityMapId());
        assertEquals("Y", size128.getSelected());
        assertEquals("N", size64.getAvailable());
        assertEquals("N", size256.getAvailable());
    }

    @Test
    public void aSizeAlreadyChosenIsKept() {
        XupSelectDeviceScreenModel model = model();
        model.setDeviceConditionMap(conditions("new", Arrays.asList("B", "D")));
        size256.setSelected("Y");
        model.setSelectedSizeCapacityPosition(1);
        model.setSelectedSizeCapacityMapId(0);

        // 256GB is already selected and allowed through D, so it is kept; E is left out because
        // the chosen condition does not list it.
        assertEquals(Arrays.asList(d), model.filterBasedOnSize());
        assertEquals(1, model.getSelectedSizeCapacityPosition());
    }

    @Test
    public void aConditionChangeDropsTheChosenSizeForANewDefault() {
        XupSelectDeviceScreenModel model = model();
        model.setDeviceConditionMap(conditions("new", Arrays.asList("B", "D")));
        size256.setSelected("Y");
        model.setSelectedSizeCapacityPosition(1);
        model.setSelectedColorPosition(2);

        // Clears the chosen size and resets the color position to 0; the next filter falls back to
        // the first available size, 128GB, which gives B.
        model.updateSelectedSizeToDefaultOnDeviceConditionChange();

        assertNull(size256.getSelected());
        assertEquals(0, model.getSelectedColorPosition());
        assertEquals(Arrays.asList(b), model.filterBasedOnSize());
    }

    @Test
    public void theVideoIsTheSelectedConditionsOrNone() {
        XupSelectDeviceScreenModel model = model();
        // With no condition map set, the video link is empty rather than null.
        assertEquals("", model.getLearnMoreVideoUrl());

        model.setDeviceConditionMap(conditions("new", Arrays.asList("B")));
        assertEquals("https://video/new", model.getLearnMoreVideoUrl());
    }

    @Test
    public void conditionTitlesAreSortedByIndex() {
        XupSelectDeviceScreenModel model = model();
        ConditionOption used = new ConditionOption("Used", 2);
        ConditionOption fresh = new ConditionOption("New", 0);
        ConditionOption good = new ConditionOption("Good", 1);
        model.setDeviceConditionTitles(new ArrayList<>(Arrays.asList(used, fresh, good)));

        model.sortDeviceConditionList();

        // Sorted ascending by the number given to each ConditionOption: New 0, Good 1, Used 2,
        // regardless of the order in which they were added.
        assertEquals(Arrays.asList(fresh, good, used), model.getDeviceConditionTitles());
    }
}
