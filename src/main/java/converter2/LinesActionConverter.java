/*
 * Builds an AssociatedLinesScreenModel from a JSON string parsed into ContainerConfig. parseModel
 * guards against a null parse result. convertToModel copies the header, buttons, ids, line number
 * and associated lines, and turns one entry of the action map into an inactive Action.
 */
package converter2;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.net.tos.common.PromoAction;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.devices.GroupLineAssociation;
import app.model.container4.ContainerConfig;

import screens.AssociatedLinesScreenModel;

public class LinesActionConverter extends AbstractModelMapper {
    private BaseModel convertOrNull(ContainerConfig container) {
        if (container == null) {
            return null;
        }
        return convertToModel(container);
    }
    @Override
    public BaseModel parseModel(String data) {
        return convertOrNull(GsonUtils.fromJson(ContainerConfig.class, data));
    }

    /**
     * Needs a non-null container, because it reads the header title before any check; parseModel
     * supplies that guard.
     */
    public AssociatedLinesScreenModel convertToModel(ContainerConfig container) {
        AssociatedLinesScreenModel model ;
        // Without a header title, the no-argument constructor is used.
        if (container.getUiHeaderTitle() != null) {
            model = new AssociatedLinesScreenModel(container.getUiHeaderTitle().getTitle());
        } else {
            model = new AssociatedLinesScreenModel();
        }
        GroupLineAssociation selection = container.getUiContainer();
        // A missing ui container returns null, discarding the model built above.
        if (selection == null) {
            return null;
        }
        applyHeader(selection, model);
        applyButtons(selection, model);

        model.setUserId(selection.getUserId2());
        model.setGroupId(selection.getGroupId());
        model.setLineNumber(selection.getLineNumber());
        model.setAssociatedLineList(selection.getAssociatedLineList());

        // The map entry is cast to PromoAction, so any other type stored there throws
        // ClassCastException. Only its title and resource URL are copied; the button type is
        // always INACTIVE and the request info is null.
        if (selection.getActionMap() != null && selection.getActionMap().get("selectFromAvailableLinesButton") != null) {
            PromoAction promoAction = (PromoAction) selection.getActionMap().get("selectFromAvailableLinesButton");
            Action action = new Action();
            action.setTitle(promoAction.getTitle());
            action.setButtonType(Action.ButtonType.INACTIVE);
            action.setResourceUrl(promoAction.getResourceUrl());
            action.setRequestInfo(null);
            model.setSelectFromAvailableLinesButton(action);
        }
        return model;
    }

}
