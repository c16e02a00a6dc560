/*
 * Turns a JSON string into a LineUserDeviceDetailsModel. parseModel has Gson build a
 * SecondaryContainerHolder. buildDeviceDetails then takes its DeviceInfo, creates the model under
 * the page title and copies the mtn, user id and account number. It lets the inherited applyHeader
 * and applyButtons fill the model, sets the device icon, and adds one row of title and subtitle
 * per device detail.
 */
package app.linedetails;

import androidx.annotation.Nullable;

import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.line_details_sub_items.LineUserDeviceDetailsModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.line_details_sub_items.LineUserDeviceDetailsRowItem;

import java.util.List;

import app.account.details.DeviceDetail;
import app.account.details.DeviceInfo;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import ui.container4.SecondaryContainerHolder;
import util.ListUtils;

public class LineUserDeviceDetailsMapper extends AbstractModelMapper {

    /**
     * buildDeviceDetails and addDeviceRows share this field, so it must be assigned before
     * addDeviceRows appends rows to it.
     */
    private LineUserDeviceDetailsModel model;

    @Nullable
    private LineUserDeviceDetailsModel buildDeviceDetails(@Nullable SecondaryContainerHolder holder) {
        // Returns null when parsing gives no holder or when the holder has no container.
        if (holder == null) return null;
        final DeviceInfo info = holder.getUiContainer();
        if (info == null) return null;

        model = new LineUserDeviceDetailsModel(holder.getPageDetails().getTitle());

        model.setMtn(info.getMtn());
        model.setUserId(info.getUserId());
        model.setAccountNo(info.getAccountNo());

        applyHeader(info, model);
        applyButtons(info, model);
        model.setDeviceDetailIcon(info.getDeviceDetailIcon());
        addDeviceRows(info.getDeviceDetailList());

        return model;
    }

    private void addDeviceRows(@Nullable List<DeviceDetail> detailList) {
        if (ListUtils.isEmpty(detailList)) return;

        for (DeviceDetail detail : detailList) {
            final LineUserDeviceDetailsRowItem rowItem = new LineUserDeviceDetailsRowItem(detail.getTitle(), detail.getSubTitle());
            model.addItemsToLineUserDetails(rowItem);
        }
    }

    @Nullable
    @Override
    public LineUserDeviceDetailsModel parseModel(@Nullable String data) {
        return buildDeviceDetails(GsonUtils.fromJson(SecondaryContainerHolder.class, data));
    }

}
