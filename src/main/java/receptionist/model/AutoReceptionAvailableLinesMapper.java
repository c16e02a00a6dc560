package receptionist.model;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.model3.AvailableLinesSearch;
import app.velratra.AvailableLinesModel;
import ui.container.HomeContainerWidget;

/**
 * Maps the auto receptionist available lines page into an AvailableLinesModel for
 * FragmentVelraTraAvailableLinesFragment.
 */
public class AutoReceptionAvailableLinesMapper extends AbstractModelMapper {

    private AvailableLinesModel model;

    @Override
    public AvailableLinesModel parseModel(String json) {
        return buildModel(GsonUtils.fromJson(HomeContainerWidget.class, json));
    }

    /**
     * Returns null when the page or its container is missing.
     */
    private AvailableLinesModel buildModel(HomeContainerWidget page) {
        if (page == null || page.getContainer() == null) {
            return null;
        }
        AvailableLinesSearch container = page.getContainer();

        String title = page.getUiHeaderTitle() != null ? page.getUiHeaderTitle().getTitle() : "";
        model = new AvailableLinesModel(title);
        if (!TextUtils.isEmpty(container.getUserId())) {
            model.setUserId(container.getUserId());
        }
        applyHeader(container, model);
        applyButtons(container, model);

        model.setLines(container.getAvailableLinesList());
        // The screen shows the search text as the search hint and the type as the no-result text.
        model.setLineStatus(container.getSrchText());
        model.setLineType(container.getNoResultFoundMsg());
        model.setLineName(container.getGroupId());
        model.setPhoneNumber(container.getPhoneNumber());
        return model;
    }
}
