/*
 * Turns a JSON payload into a BannerListModel. parseModel reads it into a LineListResponse with
 * GsonUtils, and convertNullable returns null for a null response. convertModel copies the line
 * list and, when a reset campaign id is present, adds an inline banner built by the inherited
 * createInlineBanner.
 */
package app.forwarding.convert;

import com.fenlato.data.common.BaseModel;

import app.base3.AbstractModelMapper;
import app.callforwarding.model.BannerListModel;
import app.converter.GsonUtils;
import ui.layout.LineListResponse;

public class BannerConverter extends AbstractModelMapper {

    private BaseModel convertNullable(final LineListResponse pResponse) {
        if (pResponse == null) {
            return null;
        }
        return convertModel(pResponse);
    }

    public BannerListModel convertModel(LineListResponse msg) {
        BannerListModel model = new BannerListModel();

        // A response without a line list yields null rather than an empty model.
        if (msg.getLineList() == null) {
            return null;
        }

        model.setItems(msg.getLineList());
        if (msg.getResetCampaignId() != null) {
            model.setBanner(createInlineBanner(msg));
        }
        return model;
    }

    @Override
    public BaseModel parseModel(String pPayload) {
        LineListResponse response = GsonUtils.fromJson(LineListResponse.class, pPayload);
        return convertNullable(response);
    }
}
