/*
 * Turns a JSON notice payload into a SuccessScreenBaseModel. parseModel reads a NoticeContainer
 * with Gson, and createSuccessModel takes the header and subtitle from the container and
 * everything else from its ConfirmationResponse. It picks a success or failure icon from the
 * response's icon id, then copies confirmation, email, eSim text and feedback button fields.
 */
package transactions.success;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.SuccessScreenBaseModel;
import com.fenlato.ui.util.Utility;

import confirmation.ConfirmationResponse;
import app.converter.GsonUtils;
import app.base3.AbstractModelMapper;
import app.notice.NoticeContainer;
import util.StringUtils;

public class SuccessScreenBuilder extends AbstractModelMapper {


    /**
     * A null container gives null. Otherwise the whole build is done by createSuccessModel.
     */
    private BaseModel buildFromRequest(NoticeContainer noticeContainer) {
        if (noticeContainer == null) return null;
        return createSuccessModel(noticeContainer);
    }

    @Override
    public BaseModel parseModel(String payloadAsString) {
        NoticeContainer response = GsonUtils.fromJson(NoticeContainer.class, payloadAsString);
        return buildFromRequest(response);
    }

    /**
     * Public so subclasses can reuse it. noticeContainer must not be null, since it is read at
     * once.
     */
    public SuccessScreenBaseModel createSuccessModel(NoticeContainer noticeContainer) {
        SuccessScreenBaseModel model;

        // With a header, the title and getUiSubTitle2 feed the constructor. Without one, the
        // no-argument model is used.
        if (noticeContainer.getUiHeaderTitle() != null)
            model = new SuccessScreenBaseModel(noticeContainer.getUiHeaderTitle().getTitle(), noticeContainer.getUiSubTitle2());
        else
            model = new SuccessScreenBaseModel();

        ConfirmationResponse confirmationResponse = noticeContainer.getUiContainer();

        // A missing ui container returns null, dropping the model that was just created.
        if (confirmationResponse == null) return null;

        applyHeader(confirmationResponse, model);
        applyButtons(confirmationResponse, model);

        // "S" marks success and "F" failure; no icon id falls back to the success icon
        if (StringUtils.isNotEmpty(confirmationResponse.getIconId())) {
            // Matching ignores case, so "s" and "f" work too. Any other non-empty id leaves the
            // icon unset.
            if ("S".equalsIgnoreCase(confirmationResponse.getIconId()))
                model.setImageIocnId(Utility.getDrawableId("icon_success"));
            else if ("F".equalsIgnoreCase(confirmationResponse.getIconId()))
                model.setImageIocnId(Utility.getDrawableId("tx_failed"));
        } else model.setImageIocnId(Utility.getDrawableId("icon_success"));

        model.setPageTitle(confirmationResponse.getHeaderTitle());

        model.setUiSubTitle(confirmationResponse.getUiSubTitle());
        model.setConfirmationNumberLbl(confirmationResponse.getConfirmationLabel());
        model.setConfirmationNumber(confirmationResponse.getConfirmationNumber());
        model.setConfirmationEmailLbl(confirmationResponse.getConfirmEmailLabel());
        model.setConfirmationEmail(confirmationResponse.getConfirmEmail());

        model.seteSimActivationText(Utility.getValue(confirmationResponse.getESimActivationText()));
        // Looks up the "feedBackButton" action in the confirmation response through the inherited
        // findAction.
        model.setFeedBackButton(findAction(confirmationResponse, "feedBackButton"));

        return model;
    }
}
