/*
 * Sends schedule create, modify, delete and holiday-submit requests and turns their responses into
 * events. Each public method stores its request in the shared requestEnvelope, then calls
 * executeActionWithListeners with an error listener and one of two response paths.
 * createCustomSchedule and submitNewHolidaySchedule use the responseCallback field, which gives
 * ScheduleModifyModel and ErrorModel special handling. createSchedule, modifySchedule and
 * deleteSchedule use createResponseCallback, which sends results to handleResponse, where
 * AddHolidayScheduleTimeModel becomes a screen-switch event. Both paths hide the loader first and
 * hand banners to showBanner.
 */
package app.schedule.request;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.ui.util.Logger;

import app.model.callback.DomainAwareRequestSender;
import app.model.callback.ModelCallback;
import app.context.RequestEnvelope;
import app.selravan.DradeNixPresenter;
import app.schedule.model.AddHolidayScheduleTimeModel;
import app.schedule.model.HolidayScheduleDetailsModel;
import app.schedule.model.ManageScheduleInitModel;
import app.schedule.model.ScheduleModifyModel;
import app.schedule.request2.ScheduleListRequest;
import app.schedule.request2.ScheduleRequest;
import app.event.BaseModelHolder;
import eventbus.EventBus;
import util.ListUtils;

public class ScheduleRequestPresenter extends DradeNixPresenter {
    private static final String TAG = "b";
    /**
     * Routes by runtime type: ScheduleModifyModel is marked enabled before posting, and ErrorModel
     * is wrapped in a BaseModelHolder and sent with postSticky rather than post.
     */
    private ModelCallback responseCallback = new ModelCallback() {
        @Override
        public void onResult(Object model) {
            // Runs before the null check, so the loader is dismissed even when the result is null.
            hideLoading();
           if(model != null){
               if (model instanceof ManageScheduleInitModel) {
                   ManageScheduleInitModel manageScheduleInitModel = (ManageScheduleInitModel) model;
                   eventBus.post(manageScheduleInitModel);
               } else if (model instanceof ScheduleModifyModel) {
                   ScheduleModifyModel modifyModel = (ScheduleModifyModel) model;
                   modifyModel.setEnabled(true);
                   eventBus.post(modifyModel);
               } else if (model instanceof ErrorModel) {
                   ErrorModel mE = (ErrorModel) model;
                   BaseModelHolder eventModel = new BaseModelHolder(mE);
                   eventBus.postSticky(eventModel);
               } else if (model instanceof BannerModel) {
                   BannerModel mE = (BannerModel) model;
                   showBanner(mE);
               } else {
                   // Any other type is cast to BaseModel, so a result outside that hierarchy
                   // throws ClassCastException here.
                   postModel((BaseModel) model);
               }
           }
        }
    };

    public ScheduleRequestPresenter(DomainAwareRequestSender requestHandler, EventBus eventBus, RequestEnvelope requestEnvelope) {
        super(requestHandler, eventBus);
        this.requestEnvelope = requestEnvelope;
    }

    /**
     * Logs successMessage for any non-null response, then checks types in order; the first match
     * wins and anything unmatched goes to postModel.
     */
    private void handleResponse(BaseModel response) {
        hideLoading();
        if (response != null) {
            Logger.d(TAG, this.successMessage);
            if (response instanceof BannerModel) {
                    showBanner((BannerModel) response);
            } else if (response instanceof ManageScheduleInitModel) {
                ManageScheduleInitModel manageScheduleInitModel = (ManageScheduleInitModel) response;
                eventBus.post(manageScheduleInitModel);
            }  else if (response instanceof AddHolidayScheduleTimeModel) {
                showScreenSwitcher((AddHolidayScheduleTimeModel) response);
            } else
                postModel(response);
        }

    }

    /**
     * Each call returns a fresh lambda that forwards the typed response to handleResponse.
     */
    private <T extends BaseModel> ModelCallback<T> createResponseCallback() {
        return response -> {
            handleResponse(response);
        };
    }

    /**
     * Unlike createSchedule, results go through responseCallback, so an ErrorModel is posted
     * sticky and an AddHolidayScheduleTimeModel is not turned into a screen switch.
     */
    public void createCustomSchedule(Action action, ScheduleRequest requestInfo) {
        // The request info must be set before executing, since the same envelope carries every
        // request this presenter sends.
        requestEnvelope.setRequestInfo(requestInfo);
        Logger.d(TAG, "make schedule custom create request call...");
        executeActionWithListeners(action, requestEnvelope, responseCallback, createErrorListener());
    }

    public void createSchedule(Action action, ScheduleRequest requestInfo) {
        requestEnvelope.setRequestInfo(requestInfo);
        Logger.d(TAG, "make schedule create request call...");
        executeActionWithListeners(action, requestEnvelope, createResponseCallback(), createErrorListener());
    }




    /**
     * Several fields cross over: the end time becomes the date, the start time the title, the day
     * name the label and the description the reminder. For example, a response with two items
     * gives editable false, while an empty item list gives editable true; all-day is always false.
     */
    public void showScreenSwitcher(AddHolidayScheduleTimeModel data) {
        HolidayScheduleDetailsModel detailsModel = new HolidayScheduleDetailsModel(data.getScreenTitle());
        detailsModel.setHeader(data.getHeader());
        detailsModel.setSubHeader(data.getSubHeader());
        detailsModel.setDate(data.getEndTime());
        detailsModel.setTitle(data.getStartTime());
        detailsModel.setScheduleType(data.getScheduleType());
        detailsModel.setLabel(data.getDayName());
        detailsModel.setNote(data.getNote());
        detailsModel.setTimeSlot(data.getTimeSlot());
        detailsModel.setItems(data.getItems());
        detailsModel.setUserId(data.getUserId());
        detailsModel.setReminder(data.getDescription());
        detailsModel.setPrimaryButton(data.getPrimaryButton());
        detailsModel.setSecondaryButton(data.getSecondaryButton());
        detailsModel.setEditable(ListUtils.isEmpty(data.getItems()));
        detailsModel.setAllDay(false);
        // The built model is not posted itself; only the event from buildScreenSwitcherEvent goes
        // on the bus.
        eventBus.post(detailsModel.buildScreenSwitcherEvent());
    }

    public void deleteSchedule(Action action, ScheduleRequest requestInfo) {
        requestEnvelope.setRequestInfo(requestInfo);
        Logger.d(TAG, "delete scheudle request  call...");
        executeActionWithListeners(action, requestEnvelope, createResponseCallback(), createErrorListener());
    }

    public void modifySchedule(Action action, ScheduleRequest requestInfo) {
        requestEnvelope.setRequestInfo(requestInfo);
        Logger.d(TAG, "modify schedule request call...");
        executeActionWithListeners(action, requestEnvelope, createResponseCallback(), createErrorListener());
    }

    /**
     * Takes a ScheduleListRequest rather than a ScheduleRequest and uses responseCallback, like
     * createCustomSchedule.
     */
    public void submitNewHolidaySchedule(Action action, ScheduleListRequest requestInfo) {
        requestEnvelope.setRequestInfo(requestInfo);
        Logger.d(TAG, "submit new holiday schedule request call...");
        executeActionWithListeners(action, requestEnvelope, responseCallback, createErrorListener());
    }


}
