/*
 * Turns the after-hours page JSON into a CallRoutingSetupModel: parseModel deserializes it into a
 * BillContainerWidget, and buildModel copies the header, buttons, greeting options, holiday
 * schedule, upload limits and learn-more promo onto a new model. The greeting options list and the
 * selected index work together: index 0 is the default greeting and index 1 the custom upload
 * greeting. applyHeader, applyButtons, findAction and toKnowMoreModel are inherited from
 * AbstractModelMapper.
 */
package receptionist.model;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.model3.HolidayGreetingSettings;
import app.velratra.ActionItem;
import app.velratra.CallRoutingSetupModel;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import ui.container.BillContainerWidget;
import util.MapUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Maps the auto receptionist after hours page into a CallRoutingSetupModel for
 * FragmentVelraTraEditAfterHours.
 */
public class AfterHoursScheduleMapper extends AbstractModelMapper {

    /**
     * Overwritten by each buildModel call that passes the null check, so after a parse it refers
     * to the same object that call returned.
     */
    private CallRoutingSetupModel model;

    @Override
    public CallRoutingSetupModel parseModel(String json) {
        return buildModel(GsonUtils.fromJson(BillContainerWidget.class, json));
    }

    /**
     * Returns null when the page or its container is missing.
     */
    private CallRoutingSetupModel buildModel(BillContainerWidget page) {
        if (page == null || page.getContainer() == null) {
            return null;
        }
        HolidayGreetingSettings container = page.getContainer();

        // Title and status stay empty strings when the page has no header.
        String title = "";
        String screenTitleStatus = "";
        if (page.getUiHeaderTitle() != null) {
            title = page.getUiHeaderTitle().getTitle();
            screenTitleStatus = page.getUiHeaderTitle().getScreenTitleStatus();
        }
        model = new CallRoutingSetupModel(title);
        model.setScreenTitleStatus(screenTitleStatus);
        // A null or empty user id leaves the model's own user id untouched.
        if (!TextUtils.isEmpty(container.getUserId())) {
            model.setUserId(container.getUserId());
        }
        applyHeader(container, model);
        applyButtons(container, model);

        model.setRoutingConfig(container.getCallRoutingSetup());
        model.setGreetingLbl(container.getGreetingLabel());
        // The default greeting option is matched by its label, the custom one is the upload option.
        model.setTransferPrompt(container.getDefaultLabel());
        model.setRoutingType(container.getCustomLabel());
        model.setDataList(buildOptions(container));
        // Custom wins: if both flags read true, index 1 is chosen, and if neither does (null or
        // "false", for example), no index is set. The match ignores case, so "TRUE" counts.
        if ("true".equalsIgnoreCase(container.getCustom())) {
            model.setSelectedIndex(1);
        } else if ("true".equalsIgnoreCase(container.getDefaultText())) {
            model.setSelectedIndex(0);
        }
        // Holiday schedule choices and the current one.
        model.setTimeSlots(container.getHolidaySchList());
        model.setGreetingText(container.getHolidaySch());
        model.setSecondaryAction(findAction(container, "previewHolSchButton"));
        // Greeting file upload: the uploaded file and the size error text.
        model.setBackupNumber(container.getUploadedFileName());
        model.setForwardPrompt(container.getUploadFileSizeErr());
        model.setFileChooserInfo(container.getUploadFileTypes());
        model.setMaxFileSize(container.getUploadFileSize());
        model.setDayNames(new String[] {container.getHolidaySchLbl()});

        model.setTransferNumber(container.getGroupId());
        model.setPhoneNumber(container.getPhoneNumber());

        Map<String, GuidedPromoDetails> promos = page.getLinkedUi();
        // The promo is mapped only when the linked-UI map is non-empty and has a non-null
        // learnMore entry.
        if (MapUtils.isNotEmpty(promos) && promos.get("learnMore") != null) {
            model.setKnowMoreScreen(toKnowMoreModel(promos.get("learnMore")));
        }
        return model;
    }

    /**
     * The default greeting, then the custom greeting that carries the uploaded file name and the
     * upload button.
     */
    private List<ActionItem> buildOptions(HolidayGreetingSettings container) {
        // The default option must stay first and the custom one second, because the selected index
        // set in buildModel points into this list.
        List<ActionItem> options = new ArrayList<>();
        ActionItem defaultOption = new ActionItem();
        defaultOption.setLabel(container.getDefaultLabel());
        defaultOption.setHint(container.getDefaultMessage());
        options.add(defaultOption);

        ActionItem customOption = new ActionItem();
        customOption.setLabel(container.getCustomLabel());
        customOption.setHint(container.getCustomMessage());
        customOption.setMessage(container.getUploadedFileName());
        customOption.setAction(findAction(container, "uploadButton"));
        options.add(customOption);
        return options;
    }
}
