/*
 * Parses a JSON string into a NoticeContainer with GsonUtils and turns it into a VelraTraSuccess
 * for a confirmation screen. parseModel hands the parsed container to buildModel, which returns
 * null for a null container and otherwise calls buildConfirmation. buildConfirmation fills the
 * model from the container's header title and its ConfirmationResponse. A missing container or a
 * missing ConfirmationResponse gives null instead of a model.
 */
package receptionist.model;

import app.velratra.VelraTraSuccess;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.notice.NoticeContainer;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.util.Utility;
import confirmation.ConfirmationResponse;
import textutil.StringUtils;

public class ConfirmationMapper extends AbstractModelMapper {

    @Override
    public BaseModel parseModel(String jsonStr) {

        NoticeContainer container = GsonUtils.fromJson(NoticeContainer.class, jsonStr);
        return buildModel(container);
    }

    private BaseModel buildModel(NoticeContainer container) {
        if (container == null) {
            return null;
        }
        return buildConfirmation(container);
    }

    /**
     * Precondition: container must not be null, since its header title is read first. buildModel
     * checks this, but a direct caller must check it too.
     */
    public VelraTraSuccess buildConfirmation(NoticeContainer container) {

        VelraTraSuccess model;
        if (container.getUiHeaderTitle() != null) {
            model = new VelraTraSuccess(container.getUiHeaderTitle().getTitle());
        } else {
            model = new VelraTraSuccess();
        }

        // The model has already been created at this point, but it is dropped when there is no
        // ConfirmationResponse, so the caller gets null.
        ConfirmationResponse item = container.getUiContainer();
        if (item == null) {
            return null;
        }

        applyHeader(item, model);
        applyButtons(item, model);

        // "S" marks success, "F" failure; no status falls back to success
        if (StringUtils.isNotEmpty(item.getIconId())) {
            if ("S".equalsIgnoreCase(item.getIconId())) {
                model.setImageIocnId(Utility.getDrawableId("icon_success"));
            }
            // An icon id other than S or F leaves the icon unset. The check ignores case, so "s"
            // and "f" also match.
            if ("F".equalsIgnoreCase(item.getIconId())) {
                model.setImageIocnId(Utility.getDrawableId("tx_failed"));
            }
        } else {
            model.setImageIocnId(Utility.getDrawableId("icon_success"));
        }

        model.setPageTitle(item.getHeaderTitle());
        model.setUiSubTitle(item.getUiSubTitle());
        model.setConfirmationNumberLbl(item.getConfirmationLabel());
        model.setConfirmationNumber(item.getConfirmationNumber());
        model.setConfirmationEmailLbl(item.getConfirmEmailLabel());
        model.setConfirmationEmail(item.getConfirmEmail());
        model.setFeedBackButton(findAction(item, "feedBackButton"));

        return model;
    }
}
