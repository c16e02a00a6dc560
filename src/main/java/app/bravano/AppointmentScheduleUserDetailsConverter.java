/*
 * Turns the JSON answer into an AppointmentScheduleUserDetailsModel. It parses a
 * UiContainerItemResponse and passes the requested date and time, the contact field labels, the
 * state list, the appointment type and the visit purpose details to the model's constructor. It
 * then sets the header, the buttons and the user id through the base mapper's helpers.
 */
package app.bravano;

import com.fenlato.data.bravano.appointmentschedule.AppointmentScheduleUserDetailsModel;
import com.fenlato.data.common.BaseModel;

import app.converter.GsonUtils;
import app.response.ui2.UiContainerItemResponse;
import appointment.model.AppointmentScheduleUserDetailsUiContainer;

/**
 * Builds the appointment's contact details step (the requested date and time, and the labels of
 * the fields the user fills) from the landing's submit answer.
 */
public class AppointmentScheduleUserDetailsConverter extends app.base3.AbstractModelMapper {

    @Override
    public BaseModel parseModel(String json) {
        UiContainerItemResponse response = GsonUtils.fromJson(UiContainerItemResponse.class, json);
        // An answer that does not parse, or that has no container, yields null instead of a model.
        if (response == null || response.getUiContainer() == null)
            return null;
        AppointmentScheduleUserDetailsUiContainer page = response.getUiContainer();
        // Missing page details give an empty title, not null.
        String title = response.getPageDetails() != null ? response.getPageDetails().getTitle() : "";

        // The arguments are positional, so their order must match the model's constructor; for
        // example, swapping two labels would compile and show them in the wrong fields. The nine
        // trailing nulls fill the constructor's remaining slots.
        AppointmentScheduleUserDetailsModel model = new AppointmentScheduleUserDetailsModel(title, response.getPageType(),
                page.getRequestedDateLabel(), page.getRequestedDateValue(), page.getRequestedTimeLabel(),
                page.getRequestedTimeValue(), page.getFirstNameLabel(), page.getLastNameLabel(),
                page.getBusinessNameLabel(), page.getAppointmentType(), page.getPhoneNumberLabel(),
                page.getEmailLabel(), page.getAddressLine1Label(), page.getAddressLine2Label(), page.getCityLabel(),
                page.getStateLabel(), page.getStateList(), page.getZipCodeLabel(), page.getVisitPurposeDetails(),
                null, null, null, null, null, null, null, null, null);
        applyHeader(page, model);
        applyButtons(page, model);
        model.setUserId(page.getUserId2());
        return model;
    }
}
