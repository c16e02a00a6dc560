package app.galderia.convert;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.galderia.GaldeRiaCategory;
import app.galderia.GaldeRiaListResponse;
import app.miberel.GaldeRiaDetailsModel;
import uicontainer.GaldeRiaListWrapper;
import util.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the hunt group overview page into a GaldeRiaDetailsModel for GaldeRiaDetailsScreenFragment.
 */
public class GaldeRiaOverviewMapper extends AbstractModelMapper {

    private GaldeRiaDetailsModel model;

    @Override
    public GaldeRiaDetailsModel parseModel(String json) {
        return buildModel(GsonUtils.fromJson(GaldeRiaListWrapper.class, json));
    }

    /**
     * Returns null when the page or its ui container is missing.
     */
    private GaldeRiaDetailsModel buildModel(GaldeRiaListWrapper page) {
        if (page == null || page.getUiContainer() == null) {
            return null;
        }
        GaldeRiaListResponse container = page.getUiContainer();

        String title = page.getUiHeaderTitle() != null ? page.getUiHeaderTitle().getTitle() : "";
        model = new GaldeRiaDetailsModel(title);
        if (page.getUiHeaderTitle() != null) {
            model.setStatus(page.getUiHeaderTitle().getStatus());
        }
        if (!TextUtils.isEmpty(container.getUserId())) {
            model.setUserId(container.getUserId());
        }
        applyHeader(container, model);
        applyButtons(container, model);

        // The group id is sent back as "groupId" with the primary button.
        model.setName(container.getGroupId());
        model.setPhoneNumber(container.getPhoneNumber());
        model.setMsg(container.getMsg());
        model.setCombinedList(combine(container.getGaldeRiaList()));
        return model;
    }

    /**
     * Each category gives a header row (its title and subtitle) followed by its name/value rows,
     * the two row kinds the details adapter shows.
     */
    private List<Object> combine(List<GaldeRiaCategory> categories) {
        List<Object> rows = new ArrayList<>();
        if (ListUtils.isEmpty(categories)) {
            return rows;
        }
        for (GaldeRiaCategory category : categories) {
            rows.add(new String[]{category.getTitle(), category.getSubTitle()});
            if (ListUtils.isNotEmpty(category.getList())) {
                rows.addAll(category.getList());
            }
        }
        return rows;
    }
}
