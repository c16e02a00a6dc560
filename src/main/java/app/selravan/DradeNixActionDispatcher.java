/*
 * Sends group and ring-setting actions through the inherited presenter plumbing. Each submit
 * method first stores its request data in the single RequestEnvelope held by this instance, then
 * hands the action and envelope to the executor. Ten methods use executeActionWithBody with no
 * callback from this class. Six use executeActionWithListeners with one of three callbacks plus
 * createErrorListener. Each callback hides loading and then routes a non-null result either to a
 * typed postEvent or to postModel. Every call writes to the same envelope.
 */
package app.selravan;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.DradeNixSuccessScreenModel;

import java.util.HashMap;
import java.util.Map;

import app.model.callback.DomainAwareRequestSender;
import app.model.callback.ModelCallback;
import app.context.RequestEnvelope;
import app.group.UserGroupInfo;
import app.group.model.ManageGroupLandingModel;
import app.model.selection.ItemListModel;
import app.request.RingSettingsRequest;
import app.request.SelectedLinesRequest;
import app.request.SimultaneousRingRequest;
import app.request5.GarteRenIdRequest;
import app.request5.UserGroupRequest;
import screens.models.DeviceDialogModel;
import screens.models.DeviceSettingsModel;
import eventbus.EventBus;

public class DradeNixActionDispatcher extends DradeNixPresenter {
	/**
	 * Uses the two-argument DradeNixPresenter constructor, which sets Dradenix_mode, and then
	 * assigns the envelope directly.
	 */
	public DradeNixActionDispatcher(DomainAwareRequestSender requestSender, EventBus eventBus, RequestEnvelope httpStackFactory) {
		super(requestSender, eventBus);
		this.httpStackFactory = httpStackFactory;
	}

	/**
	 * Loading is hidden before the null check, so a null result still clears it. Only
	 * ManageGroupLandingModel is posted as a typed event; any other model goes through postModel.
	 */
	private void handleDefault(BaseModel model) {
		hideLoading();
		if (model != null) {
			if (model instanceof ManageGroupLandingModel) {
				postEvent((ManageGroupLandingModel) model);
			} else {
				postModel(model);
			}
		}
	}

	/**
	 * Used by submitWithPayload. DeviceSettingsModel, DeviceDialogModel and
	 * DradeNixSuccessScreenModel are posted as typed events; anything else falls back to
	 * postModel.
	 */
	private void handleDradeNixModel(BaseModel model) {
		hideLoading();
		if (model != null) {
			if (model instanceof DeviceSettingsModel) {
				postEvent((DeviceSettingsModel) model);
			} else if (model instanceof DeviceDialogModel) {
				postEvent((DeviceDialogModel) model);
			} else if (model instanceof DradeNixSuccessScreenModel) {
				postEvent((DradeNixSuccessScreenModel) model);
			} else {
				postModel(model);
			}
		}
	}

	/**
	 * Used by submitWithRequest, submitWithConfirmation and submitWithAttachment. ItemListModel,
	 * ErrorModel and DradeNixSuccessScreenModel become typed events; other models go to postModel.
	 */
	private void handleErrorModel(BaseModel model) {
		hideLoading();
		if (model != null) {
			if (model instanceof ItemListModel) {
				postEvent((ItemListModel) model);
			} else if (model instanceof ErrorModel) {
				postEvent((ErrorModel) model);
			} else if (model instanceof DradeNixSuccessScreenModel) {
				postEvent((DradeNixSuccessScreenModel) model);
			} else {
				postModel(model);
			}
		}
	}

	/**
	 * The type parameter lets the same handler serve whichever BaseModel subtype the executor
	 * delivers.
	 */
	private <T extends BaseModel> ModelCallback<T> defaultCallback() {
		return this::handleDefault; // conceptually equals model -> handleDefault(model)
	}

	private <T extends BaseModel> ModelCallback<T> modelCallback() {
		return this::handleDradeNixModel; // conceptually equals model -> handleDradeNixModel(model)
	}

	private <T extends BaseModel> ModelCallback<T> errorCallback() {
		return this::handleErrorModel; // conceptually equals model -> handleErrorModel(model)
	}

	/**
	 * Like the other body-only submits, this fills the envelope before handing it to the executor
	 * and passes no result callback.
	 */
	public void submitWithDetails(Action action, UserGroupRequest urlConnectionFactory) {
		httpStackFactory.setRequestInfo(urlConnectionFactory);
		executeActionWithBody(action, httpStackFactory);
	}

	public void submitWithMap(Action action, HashMap<String, String> urlConnectionFactory) {
		httpStackFactory.setRequestInfo(urlConnectionFactory);
		// Results reach handleDefault, so a ManageGroupLandingModel arrives as a typed event.
		// Failures go to createErrorListener.
		executeActionWithListeners(action, httpStackFactory, defaultCallback(), createErrorListener());
	}

	public void submitWithParams(Action action, Map<String, Object> urlConnectionFactory) {
		httpStackFactory.setRequestInfo(urlConnectionFactory);
		executeActionWithBody(action, httpStackFactory);
	}

	public void submitWithExtras(Action action, Map<String, Object> urlConnectionFactory) {
		httpStackFactory.setRequestInfo(urlConnectionFactory);
		executeActionWithBody(action, httpStackFactory);
	}

	public void submitWithFields(Action action, HashMap<String, String> urlConnectionFactory) {
		httpStackFactory.setRequestInfo(urlConnectionFactory);
		executeActionWithBody(action, httpStackFactory);
	}

	public void submitWithOptions(Action action, Map<String, Object> urlConnectionFactory) {
		httpStackFactory.setRequestInfo(urlConnectionFactory);
		executeActionWithBody(action, httpStackFactory);
	}

	public void submitWithRequest(Action action, UserGroupInfo urlConnectionFactory) {
		// Results reach handleErrorModel; for example, a returned ErrorModel is posted as its own
		// event type.
		httpStackFactory.setRequestInfo(urlConnectionFactory);
		executeActionWithListeners(action, httpStackFactory, errorCallback(), createErrorListener());
	}

	public void submitWithPayload(Action action, Map<String, Object> urlConnectionFactory) {
		httpStackFactory.setRequestInfo(urlConnectionFactory);
		// Routed to handleDradeNixModel, which posts device settings, device dialog and
		// success-screen models as typed events.
		executeActionWithListeners(action, httpStackFactory, modelCallback(), createErrorListener());
	}

	public void submitWithQuery(Action action, HashMap<String, String> urlConnectionFactory) {
		httpStackFactory.setRequestInfo(urlConnectionFactory);
		executeActionWithBody(action, httpStackFactory);
	}

	public void submitWithHeaders(Action action, HashMap<String, String> urlConnectionFactory) {
		httpStackFactory.setRequestInfo(urlConnectionFactory);
		executeActionWithBody(action, httpStackFactory);
	}

	public void submitWithInput(Action action, SelectedLinesRequest urlConnectionFactory) {
		httpStackFactory.setRequestInfo(urlConnectionFactory);
		executeActionWithBody(action, httpStackFactory);
	}

	public void submitWithSelection(Action action, SimultaneousRingRequest urlConnectionFactory) {
		httpStackFactory.setRequestInfo(urlConnectionFactory);
		executeActionWithBody(action, httpStackFactory);
	}

	public void submitWithConfirmation(Action action, GarteRenIdRequest urlConnectionFactory) {
		httpStackFactory.setRequestInfo(urlConnectionFactory);
		// Uses the same error-routing callback as submitWithRequest.
		executeActionWithListeners(action, httpStackFactory, errorCallback(), createErrorListener());
	}

	/**
	 * Same body as submitWithSelection; both take a SimultaneousRingRequest.
	 */
	public void submitWithChoice(Action action, SimultaneousRingRequest urlConnectionFactory) {
		httpStackFactory.setRequestInfo(urlConnectionFactory);
		executeActionWithBody(action, httpStackFactory);
	}

	public void submitWithAttachment(Action action, RingSettingsRequest urlConnectionFactory) {
		httpStackFactory.setRequestInfo(urlConnectionFactory);
		// Results go through handleErrorModel, as in submitWithRequest.
		executeActionWithListeners(action, httpStackFactory, errorCallback(), createErrorListener());
	}

	public void submitWithMetadata(Action action, Map<String, Object> urlConnectionFactory) {
		httpStackFactory.setRequestInfo(urlConnectionFactory);
		// Same routing as submitWithMap, but the request data is an Object-valued map.
		executeActionWithListeners(action, httpStackFactory, defaultCallback(), createErrorListener());
	}
}
