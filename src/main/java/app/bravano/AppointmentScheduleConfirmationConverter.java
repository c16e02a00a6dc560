/*
 * Turns the JSON answer into an AppointmentScheduleConfirmationModel. It parses a
 * UiContainerResponse and puts the page's confirmation text, modification text and detail rows
 * into the model. It then sets the header, the buttons and the user id through the base mapper's
 * helpers.
 */
package app.bravano;

import com.fenlato.data.bravano.appointmentschedule.AppointmentScheduleConfirmationModel;
import com.fenlato.data.common.BaseModel;

import app.converter.GsonUtils;
import app.response.ui2.UiContainerResponse;
import appointment.model.AppointmentScheduleConfirmation;

/**
 * Builds the booked appointment's confirmation (its texts and detail rows) from the contact
 * details' submit answer.
 */
public class AppointmentScheduleConfirmationConverter extends app.base3.AbstractModelMapper {

    @Override
    public BaseModel parseModel(String json) {
        UiContainerResponse response = GsonUtils.fromJson(UiContainerResponse.class, json);
        // An answer that does not parse, or that has no container, yields null instead of a model.
        if (response == null || response.getUIContainer() == null)
            return null;
        AppointmentScheduleConfirmation page = response.getUIContainer();
        // Missing page details give an empty title, not null.
        String title = response.getPageDetails() != null ? response.getPageDetails().getTitle() : "";

        AppointmentScheduleConfirmationModel model = new AppointmentScheduleConfirmationModel(title, response.getPageType(),
                page.getConfirmationText(), page.getModificationText(), page.getConfirmationDetails());
        applyHeader(page, model);
        applyButtons(page, model);
        model.setUserId(page.getUserId2());
        return model;
    }
}
