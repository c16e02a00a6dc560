/*
 * Turns the JSON answer into an AppointmentScheduleLandingModel. It parses a
 * UiContainerTypedResponse and passes the page's labels, store, appointment types, purposes,
 * calendar bounds, disabled days and one value per weekday to the model's constructor in a fixed
 * order. It also passes an open-in-maps action and a confirm dialog built from the answer's popup
 * map. It then sets the header, the buttons and the user id through the base mapper's helpers.
 */
package app.bravano;

import com.fenlato.data.bravano.appointmentschedule.AppointmentScheduleLandingModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.net.tos.common.TermsCheckbox;

import java.util.HashMap;

import app.converter.GsonUtils;
import app.response.ui2.UiContainerTypedResponse;
import appointment.model.AppointmentScheduleLandingUiContainer;
import util.MapUtils;

/**
 * Builds the appointment landing (store, appointment types, purposes, calendar and the weekday
 * slots) from the page a store's Continue answers with; the submit goes through the page's
 * "confirmPopup".
 */
public class AppointmentScheduleLandingConverter extends app.base3.AbstractModelMapper {

    @Override
    public BaseModel parseModel(String json) {
        UiContainerTypedResponse response = GsonUtils.fromJson(UiContainerTypedResponse.class, json);
        // An answer that does not parse, or that has no container, yields null instead of a model.
        if (response == null || response.getUiContainer() == null)
            return null;
        AppointmentScheduleLandingUiContainer page = response.getUiContainer();
        String title = response.getPageDetails() != null ? response.getPageDetails().getTitle() : "";
        // When MapUtils.isEmpty reports the popup map empty, the "confirmPopup" lookup is skipped
        // and createCustomDialog gets null.
        HashMap<String, TermsCheckbox> popUps = response.getPopUpMap();

        // The arguments are positional, so their order must match the model's constructor exactly;
        // a field put in the wrong place silently lands in another slot. The nine trailing nulls
        // fill the constructor's remaining slots. The maps action is looked up by the id
        // "openInMapsButton".
        AppointmentScheduleLandingModel model = new AppointmentScheduleLandingModel(title, response.getPageType(),
                findAction(page, "openInMapsButton"), page.getAppointmentText(), page.getAppointmentTypes(),
                page.getStoreDetail(), page.getPurposeLabel(), page.getPurposes(), page.getAppointmentTypeLabel(),
                page.getCalendarLabel(), page.getUnavailableLabel(), page.getCalendarPlaceholder(),
                page.getCalendarStartDate(), page.getCalendarEndDate(), page.getTimePeriodLabel(),
                page.getTimeSlotLabel(), page.getAdditionalCommentsLabel(), page.getStoreAvailabilityLabel(),
                page.getDisableDays(), page.getMonday(), page.getTuesday(), page.getWednesday(), page.getThursday(),
                page.getFriday(), page.getSaturday(), page.getSunday(),
                createCustomDialog(MapUtils.isEmpty(popUps) ? null : popUps.get("confirmPopup")),
                null, null, null, null, null, null, null, null, null);
        applyHeader(page, model);
        applyButtons(page, model);
        model.setUserId(page.getUserId2());
        return model;
    }
}
