/*
 * Turns a JSON page into a MiriViaScreen: parseModel deserializes the text into a
 * UiContainerHolder with GsonUtils and hands it to buildModel. buildModel takes the header title
 * and page type from the holder, copies the fields of the CustomMusicSettings container onto the
 * screen, attaches learn-more models from the holder's subtitle map, and then builds a two-entry
 * data list from the same container and the resolved primary action. A null holder or a null
 * container makes the result null.
 */
package app.zentavia;

import android.text.TextUtils;

import app.converter.GsonUtils;
import app.base3.AbstractModelMapper;
import app.music.upload.CustomMusicSettings;
import app.screen.model.MiriViaItem;
import app.screen.model.MiriViaScreen;
import com.fenlato.data.common.Action;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.fenlato.ui.util.Logger;
import ui.container3.UiContainerHolder;
import util.ListUtils;
import util.MapUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Maps the JSON page into a MiriViaScreen. The result is held in the field model because
 * applyLearnMore and applyCriteriaInfo write into it, so one instance should build one screen at a
 * time.
 */
public class MiriViaConverter extends AbstractModelMapper {
    private static final String logTag = "a";
    private MiriViaScreen model;

    @Override
    public MiriViaScreen parseModel(String json) {
        Logger.d(logTag, "music on hold model convert.");
        return buildModel(GsonUtils.fromJson(UiContainerHolder.class, json));
    }


    private MiriViaScreen buildModel(UiContainerHolder uiContainerHolder) {
        if (uiContainerHolder == null) return null;

        CustomMusicSettings items = uiContainerHolder.getUiContainer();
        if (items == null) return null;

        // A missing header object yields an empty title instead of a NullPointerException.
        String title = uiContainerHolder.getUiHeaderTitle() != null ? uiContainerHolder.getUiHeaderTitle().getTitle() : "";

        // A non-empty page type selects the two-argument constructor; a null or empty one falls
        // back to the title-only constructor.
        if (!TextUtils.isEmpty(uiContainerHolder.getPageType())) {
            model = new MiriViaScreen(title, uiContainerHolder.getPageType());
        } else {
            model = new MiriViaScreen(title);
        }


        // userId is copied only when non-empty, so null or empty input leaves whatever the
        // constructor set.
        if (!TextUtils.isEmpty(items.getUserId())) {
            model.setUserId(items.getUserId());
        }

        // When the container has no title, the screen title is set to an empty string rather than
        // left null.
        if (!TextUtils.isEmpty(items.getTitle())) {
            model.setTitle(items.getTitle());
        } else {
            model.setTitle("");
        }


        applyOnScreenBanner(items, model);

        applyButtons(items, model);

        Map<String, GuidedPromoDetails> promos = uiContainerHolder.getUiSubTitle();

        // get returns null for a missing key and both apply methods return early on null, so a map
        // holding only one of the two keys still works.
        if (MapUtils.isNotEmpty(promos)) {
            applyLearnMore(promos.get("learnMore"));
            applyCriteriaInfo(promos.get("criteriaInfo"));
        }

        model.setSubtitle(items.getSubtitle());
        model.setDescription(items.getDescription());
        model.setSummary(items.getSummary());
        // findAction resolves the container's primary button; this must run before buildDataList,
        // which reads the stored action back through getPrimaryButton2.
        Action action = findAction(items, items.getPrimaryButton());
        model.setPrimaryButton2(action);

        // A null or empty item list is stored as null, so readers see null rather than an empty
        // list.
        if (ListUtils.isNotEmpty(items.getItems())) {
            model.setItems(items.getItems());
        } else {
            model.setItems(null);
        }
        model.setMtn2(items.getMtn());
        model.setGroupId(items.getGroupId());
        model.setExtraInfo(items.getExtraInfo());
        model.setCategory(items.getCategory());
        model.setSubCategory(items.getSubCategory());
        model.setFooter(items.getFooter());
        model.setLink(items.getLink());
        model.setNote(items.getNote());
        model.setHint(items.getHint());
        model.setBadge(items.getBadge());
        model.setBundle(items.getBundle());
        model.setRemark(items.getRemark());
        model.setDuration(items.getDuration());
        model.setGreeting(items.getGreeting());
        model.setHeader2(items.getHeader2());
        model.setCaption(items.getCaption());
        model.setDataList(buildDataList(items, model.getPrimaryButton2()));


        return model;
    }

    // Builds the two selectable entries; only the second one carries the action.
    private List<MiriViaItem> buildDataList(CustomMusicSettings items, Action primaryAction) {
        List<MiriViaItem> list = new ArrayList<>();
        list.clear();
        MiriViaItem item1 = new MiriViaItem();
        item1.setTitle(items.getSubtitle());
        item1.setSubtitle(items.getExtraInfo());
        item1.setBundle(null);
        item1.setPrimaryButton(null);
        item1.setExtra(null);
        // selected is set only for a non-empty remark, true when it equals true in any letter
        // case, so TRUE gives true and yes gives false; for null or empty input the item keeps its
        // default.
        if (!TextUtils.isEmpty(items.getRemark())) {
            item1.setSelected(items.getRemark().equalsIgnoreCase("true"));
        }

        list.add(item1);


        MiriViaItem item = new MiriViaItem();
        item.setTitle(items.getBadge());
        item.setSubtitle(items.getNote());
        item.setBundle(items.getBundle());
        item.setPrimaryButton(primaryAction);
        item.setExtra(items.getSubCategory());
        // Same rule as the first entry, but driven by the summary field.
        if (!TextUtils.isEmpty(items.getSummary())) {
            item.setSelected(items.getSummary().equalsIgnoreCase("true"));
        }

        list.add(item);
        return list;
    }

    private void applyLearnMore(GuidedPromoDetails guidedPromoDetails) {
        if (guidedPromoDetails == null) return;
        // Both promo entries are converted with the same closeButton key but land in different
        // setters: learnMore in setKnowMoreScreen, criteriaInfo in setKnowMore.
        KnowMoreModel knowMoreModel = toKnowMoreModelWithAction(guidedPromoDetails, "closeButton");
        model.setKnowMoreScreen(knowMoreModel);
    }

    private void applyCriteriaInfo(GuidedPromoDetails guidedPromoDetails) {
        if (guidedPromoDetails == null) return;
        KnowMoreModel knowMoreModel = toKnowMoreModelWithAction(guidedPromoDetails, "closeButton");
        model.setKnowMore(knowMoreModel);
    }
}
