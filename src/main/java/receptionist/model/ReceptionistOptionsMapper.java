/*
 * Parses a JSON string into an OrderContainerWidget and builds a VelraTraList from its
 * AutoReceptionInfo. buildModel stores the new model in the model field and sets the title,
 * subtitle and user id. addItems then appends lines to that same field. A null container or null
 * info yields null.
 */
package receptionist.model;

import android.text.TextUtils;

import app.velratra.VelraTraLine;
import app.velratra.VelraTraList;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.model3.AutoAttendantLine;
import app.model3.AutoReceptionInfo;
import com.fenlato.ui.util.Logger;
import java.util.List;
import ui.container.OrderContainerWidget;
import util.ListUtils;

public class ReceptionistOptionsMapper extends AbstractModelMapper {

    private static final String TAG = "e";
    /**
     * Written by buildModel and read by addItems, so buildModel must set it before calling
     * addItems.
     */
    private VelraTraList model;

    @Override
    public VelraTraList parseModel(String jsonStr) {
        Logger.d(TAG, "auto receptionist list model convert.");
        OrderContainerWidget container = GsonUtils.fromJson(OrderContainerWidget.class, jsonStr);
        return buildModel(container);
    }

    private VelraTraList buildModel(OrderContainerWidget container) {
        if (container == null) {
            return null;
        }
        AutoReceptionInfo item = container.getContainer();
        if (item == null) {
            return null;
        }

        String headerStr = "";
        if (container.getUiHeaderTitle() != null) {
            headerStr = container.getUiHeaderTitle().getTitle();
        }
        model = new VelraTraList(headerStr);

        if (!TextUtils.isEmpty(item.getAutoReceptionInfoLink())) {
            model.setTitle(item.getAutoReceptionInfoLink());
        } else {
            model.setTitle("");
        }
        if (!TextUtils.isEmpty(item.getGroupId())) {
            model.setSubtitle(item.getGroupId());
        } else {
            model.setSubtitle("");
        }
        // Here an empty user id becomes "" rather than leaving the model's default in place.
        if (!TextUtils.isEmpty(item.getUserId2())) {
            model.setUserId(item.getUserId2());
        } else {
            model.setUserId("");
        }

        applyHeader(item, model);
        applyButtons(item, model);
        addItems(item);
        return model;
    }

    /**
     * Nothing is added, not even the header line, when the receptionist list is null or empty.
     * Otherwise the line count is the list size plus one: three receptionists give four lines.
     */
    private void addItems(AutoReceptionInfo info) {
        List<AutoAttendantLine> options = info.getAutoReceptionList();
        if (ListUtils.isEmpty(options)) {
            return;
        }

        // header line comes first, followed by one line per receptionist
        VelraTraLine header = new VelraTraLine();
        header.setHeader(info.getUiHeaderTitle());
        header.setSubHeader(info.getUiSubTitle());
        model.addLine(header);

        // Each receptionist's active flag, name, line status and phone number are copied as they
        // are, with no empty-string fallback.
        for (AutoAttendantLine item : options) {
            VelraTraLine line = new VelraTraLine();

            line.setActive(item.getActive());
            line.setAttendantName(item.getAutoAttendantName());
            line.setLineStatus(item.getLineStatus());
            line.setPhoneNumber(item.getPhoneNumber());

            model.addLine(line);
        }
    }

}
