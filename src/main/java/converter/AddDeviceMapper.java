/*
 * Turns a JSON string into a DeviceIdModel for a device-id entry screen. parseModel deserializes
 * the JSON with GsonUtils into a BannerContainerWidget. convertDevice rejects a null widget, and
 * buildDeviceModel then copies the page title, header, buttons, optional learn-more details and
 * device labels into the model. The last step adds one blank DeviceEntry row seeded from the same
 * labels. A widget without a container yields null instead of a model.
 */
package converter;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.device.DeviceEntry;
import app.device.DeviceLabels;
import app.model.container3.BannerContainerWidget;
import app.screen6.DeviceIdModel;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import text.StringUtils;
import util.MapUtils;

import java.util.Map;

public class AddDeviceMapper extends AbstractModelMapper {

    /**
     * Starts the row with an empty device id but copies the labels, inline error and max number
     * from the payload, so the screen opens with one blank input. Each call appends another row,
     * and buildDeviceModel calls it exactly once.
     */
    private void addDeviceRow(DeviceIdModel target, DeviceLabels source) {
        DeviceEntry item = new DeviceEntry();
        item.setDeviceId("");
        item.setDeviceIdLabel(source.getDeviceIdLabel());
        item.setInLineError(source.getInLineError());
        item.setAddLabel(source.getAddLabel());
        item.setMaxNumber(source.getMaxNumber());
        target.getItems().add(item);
    }

    private DeviceIdModel buildDeviceModel(BannerContainerWidget container) {
        // Missing page details and an empty title both give "", so the model is never built with a
        // null title.
        String title = container.getPageDetails() != null
                && StringUtils.isNotEmpty(container.getPageDetails().getTitle())
                ? container.getPageDetails().getTitle()
                : "";
        DeviceIdModel target = new DeviceIdModel(title, container.getPageType());

        DeviceLabels payload = container.getContainer();
        // The title-only model built above is dropped here, so the caller gets null rather than a
        // half-filled model.
        if (payload == null) {
            return null;
        }

        applyHeader(payload, target);
        applyButtons(payload, target);

        Map<String, GuidedPromoDetails> detailsMap = container.getUiSubTitle();
        // Only the "learnMore" entry is read. A map without that key passes null, which
        // attachLearnMore ignores.
        if (MapUtils.isNotEmpty(detailsMap)) {
            attachLearnMore(detailsMap.get("learnMore"), target);
        }

        target.setDeviceIdLbl(payload.getDeviceIdLabel());
        target.setAddLabel(payload.getAddLabel());
        target.setInLineError(payload.getInLineError());
        target.setMaxNumber(payload.getMaxNumber());
        target.setLoggedInUserId(payload.getLoggedInUserId());
        target.setLoggedInUserType(payload.getLoggedInUserType());

        addDeviceRow(target, payload);
        return target;
    }

    private void attachLearnMore(GuidedPromoDetails source, DeviceIdModel target) {
        if (source == null) {
            return;
        }
        target.setKnowMoreModel(toKnowMoreModel(source));
    }

    private DeviceIdModel convertDevice(BannerContainerWidget source) {
        if (source == null) {
            return null;
        }
        return buildDeviceModel(source);
    }

    @Override
    public DeviceIdModel parseModel(final String json) {
        // If deserialization yields null, convertDevice turns it into a null model.
        return convertDevice(GsonUtils.fromJson(BannerContainerWidget.class, json));
    }
}
