/*
 * Builds a GaldeRiaTabLandingModel from the tab landing JSON, which GsonUtils reads into a
 * GaldeRiaList2Wrapper. buildModel returns null unless both the page and its ui container exist.
 * Besides title, status, user id, session id and messages, it flattens the container's categories
 * into one combined row list. From the tab list it builds one row list for the first tab and one
 * for the second. combineCategories and combineSections produce the same layout: a String[]
 * {title, subtitle} header followed by that group's rows.
 */
package app.galderia.convert;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.galderia.GaldeRiaCategory;
import app.galderia.GaldeRiaListResponse2;
import app.galderia.GaldeRiaTab;
import app.galderia.GaldeRiaTabSection;
import app.miberel.GaldeRiaTabLandingModel;
import uicontainer.GaldeRiaList2Wrapper;
import util.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the voice/SMS hunt group tab page into a GaldeRiaTabLandingModel for
 * GaldeRiaTabLandingFragment and its tabs.
 */
public class GaldeRiaTabLandingMapper extends AbstractModelMapper {

    /**
     * Holds the last model built; each successful buildModel call replaces it.
     */
    private GaldeRiaTabLandingModel model;

    @Override
    public GaldeRiaTabLandingModel parseModel(String json) {
        return buildModel(GsonUtils.fromJson(GaldeRiaList2Wrapper.class, json));
    }

    /**
     * Returns null when the page or its ui container is missing.
     */
    private GaldeRiaTabLandingModel buildModel(GaldeRiaList2Wrapper page) {
        if (page == null || page.getUiContainer() == null) {
            return null;
        }
        GaldeRiaListResponse2 container = page.getUiContainer();

        String title = page.getUiHeaderTitle() != null ? page.getUiHeaderTitle().getTitle() : "";
        model = new GaldeRiaTabLandingModel(title);
        if (page.getUiHeaderTitle() != null) {
            model.setStatus(page.getUiHeaderTitle().getStatus());
        }
        if (!TextUtils.isEmpty(container.getUserId())) {
            model.setUserId(container.getUserId());
        }
        applyHeader(container, model);
        applyButtons(container, model);

        model.setSessionId(page.getJsessionId());
        model.setPhoneNumber(container.getPhoneNumber());
        model.setMsg(container.getMsg());
        model.setDetail(container.getIsSMSGaldeRia());
        model.setCombinedList(combineCategories(container.getGaldeRiaList()));

        // With a null or empty tab list, items, active list and history list all stay unset. With
        // exactly one tab only the active list is set. Tabs after the second appear only in items.
        List<GaldeRiaTab> tabs = container.getGalderiaTabList();
        if (ListUtils.isNotEmpty(tabs)) {
            model.setItems(tabs);
            // The first tab is the voice hunt group, the second the SMS one.
            model.setActiveList(combineSections(tabs.get(0).getTabInfo()));
            if (tabs.size() > 1) {
                model.setHistoryList(combineSections(tabs.get(1).getTabInfo()));
            }
        }
        return model;
    }

    /**
     * Each category gives a header row (title and subtitle) followed by its name/value rows.
     */
    private List<Object> combineCategories(List<GaldeRiaCategory> categories) {
        List<Object> rows = new ArrayList<>();
        if (ListUtils.isEmpty(categories)) {
            return rows;
        }
        // Example: category A with rows a1, a2 and category B with a null list give [{A title, A
        // subtitle}, a1, a2, {B title, B subtitle}], four entries. A null or empty input gives an
        // empty list, not null.
        for (GaldeRiaCategory category : categories) {
            rows.add(new String[]{category.getTitle(), category.getSubTitle()});
            if (ListUtils.isNotEmpty(category.getList())) {
                rows.addAll(category.getList());
            }
        }
        return rows;
    }

    /**
     * Same row layout as combineCategories, for the sections of one tab.
     */
    private List<Object> combineSections(List<GaldeRiaTabSection> sections) {
        List<Object> rows = new ArrayList<>();
        if (ListUtils.isEmpty(sections)) {
            return rows;
        }
        // Walks sections in list order, so the rows keep the order the tab's sections arrive in; a
        // section with no rows still adds its header.
        for (GaldeRiaTabSection section : sections) {
            rows.add(new String[]{section.getTitle(), section.getSubTitle()});
            if (ListUtils.isNotEmpty(section.getList())) {
                rows.addAll(section.getList());
            }
        }
        return rows;
    }
}
