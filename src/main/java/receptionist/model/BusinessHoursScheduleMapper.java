/*
 * Turns the business-hours page JSON into a VelraTraSetup: parseModel deserializes it into an
 * AccountContainerWidget, and buildModel copies the header, buttons, greeting options, business
 * schedule, upload limits and learn-more promo onto a fresh model. The greeting options list and
 * the selected index must agree: position 0 holds the default greeting and position 1 the custom
 * upload greeting. applyHeader, applyButtons, findAction and toKnowMoreModel come from
 * AbstractModelMapper.
 */
package receptionist.model;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.model3.BusinessGreetingSettings;
import app.velratra.ActionItem;
import app.velratra.VelraTraSetup;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import ui.container.AccountContainerWidget;
import util.MapUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Maps the auto receptionist business hours page into a VelraTraSetup for
 * FragmentVelraTraEditBusinessHours.
 */
public class BusinessHoursScheduleMapper extends AbstractModelMapper {

    /**
     * Each buildModel call that gets past the null check replaces it, so it refers to the model
     * most recently returned.
     */
    private VelraTraSetup model;

    @Override
    public VelraTraSetup parseModel(String json) {
        return buildModel(GsonUtils.fromJson(AccountContainerWidget.class, json));
    }

    /**
     * Returns null when the page or its container is missing.
     */
    private VelraTraSetup buildModel(AccountContainerWidget page) {
        if (page == null || page.getContainer() == null) {
            return null;
        }
        BusinessGreetingSettings container = page.getContainer();

        // With no header, both the title and the screen status fall back to empty strings.
        String title = "";
        String screenTitleStatus = "";
        if (page.getUiHeaderTitle() != null) {
            title = page.getUiHeaderTitle().getTitle();
            screenTitleStatus = page.getUiHeaderTitle().getScreenTitleStatus();
        }
        model = new VelraTraSetup(title);
        model.setScreenTitleStatus(screenTitleStatus);
        // The user id is copied only when it is non-null and non-empty.
        if (!TextUtils.isEmpty(container.getUserId())) {
            model.setUserId(container.getUserId());
        }
        applyHeader(container, model);
        applyButtons(container, model);

        model.setRoutingConfig(container.getCallRoutingSetup());
        model.setGreetingLbl(container.getGreetingLabel());
        // The default greeting option is matched by its label, the custom one is the upload option.
        model.setSubtitle(container.getDefaultLabel());
        model.setHint(container.getCustomLabel());
        model.setDataList(buildOptions(container));
        // The custom flag is checked first, so "true" in both picks index 1, while neither being
        // true (null included) leaves the index unset. Case is ignored, so "True" matches.
        if ("true".equalsIgnoreCase(container.getCustom())) {
            model.setSelectedIndex(1);
        } else if ("true".equalsIgnoreCase(container.getDefaultText())) {
            model.setSelectedIndex(0);
        }
        // Business schedule label, choices and the current one.
        model.setConfirmationText(container.getBusinessSchLabel());
        model.setOpenDays(container.getBusinessSchList());
        model.setActionLabel(container.getBusinessSch());
        model.setSecondaryAction(findAction(container, "previewBusSchButton"));
        // Greeting file upload: accepted types, size limit and its error text.
        model.setBusinessHours(container.getUploadFileTypes());
        model.setSetupName(container.getUploadFileSize());
        model.setClosingText(container.getUploadFileSizeErr());
        model.setScreenTitle2(container.getUploadedFileName());

        model.setFooterText(container.getGroupId());
        model.setPhoneNumber(container.getPhoneNumber());

        Map<String, GuidedPromoDetails> promos = page.getLinkedUi();
        // Only a non-empty linked-UI map with a non-null learnMore entry yields the know-more
        // screen; otherwise it stays unset.
        if (MapUtils.isNotEmpty(promos) && promos.get("learnMore") != null) {
            model.setKnowMoreScreen(toKnowMoreModel(promos.get("learnMore")));
        }
        return model;
    }

    /**
     * The default greeting, then the custom greeting that carries the uploaded file name and the
     * upload button.
     */
    private List<ActionItem> buildOptions(BusinessGreetingSettings container) {
        // Keep this order: buildModel's selected index 0 means the default greeting and 1 the
        // custom one, so reordering would select the wrong option.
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
