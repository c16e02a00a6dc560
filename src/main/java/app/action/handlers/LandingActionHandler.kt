/*
 * Sends landing-screen actions and dispatches the returned models. Request info goes into the
 * shared httpStackFactory before each execute call. Listener-based submits route results through
 * handleLandingModel, which hides loading and then posts known landing models as events and
 * everything else through postModel. submitLandingInfo runs the action without a callback from
 * this class.
 */
package app.action.handlers

import android.content.SharedPreferences
import app.context.RequestEnvelope
import app.event.BaseModelHolder
import app.model.callback.DomainAwareRequestSender
import app.model.callback.MvbImageLoader
import app.model.callback.ModelCallback
import app.presenter2.BasePresenter
import com.fenlato.data.buss.BussAccountListModel
import com.fenlato.data.buss.BussLicensesFragmentModel
import com.fenlato.data.buss.BussManageLandingScreenModel
import com.fenlato.data.buss.BussProductsLandingFragmentModel
import com.fenlato.data.buss.BussReviewFragmentModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import eventbus.EventBus
import java.util.HashMap

class LandingActionHandler
constructor(
    requestSender: DomainAwareRequestSender,
    eventBus: EventBus,
    requestEnvelope: RequestEnvelope,
    preferences: SharedPreferences,
    private var service: MvbImageLoader
) : BasePresenter(requestSender, eventBus, requestEnvelope, preferences) {

    private val TAG10 = LandingActionHandler::class.java.simpleName

    init {
        this.httpStackFactory = requestEnvelope
    }

    private fun <T : BaseModel> createLandingCallback(): ModelCallback<T> {
        return ModelCallback { model -> handleLandingModel(model) }
    }

    private fun handleLandingModel(model: BaseModel?) {
        hideLoading()
        if (model == null) return

        if (model is BussProductsLandingFragmentModel) {
            postEvent(model)
        } else if (model is BussAccountListModel) {
            postEvent(model)
        } else if (model is BussLicensesFragmentModel) {
            postEvent(model)
        } else if (model is BussReviewFragmentModel) {
            // Only the review model is wrapped in BaseModelHolder before posting, so subscribers
            // receive the holder type rather than BussReviewFragmentModel itself.
            postEvent(BaseModelHolder(model))
        } else if (model is BussManageLandingScreenModel) {
            postEvent(model)
        } else {
            postModel(model)
        }
    }

    fun submitLandingInfo(action: Action, requestInfo: Map<String, Any>) {
        httpStackFactory.setRequestInfo(requestInfo)
        // No null guard and no local callback; the result does not pass through
        // handleLandingModel.
        executeActionWithBody(action, httpStackFactory)
    }

    fun submitLandingForm(action: Action?, requestInfo: Map<String, Any>?) {
        action ?: return
        // A null requestInfo leaves the factory's previous info in place.
        requestInfo?.let { httpStackFactory.setRequestInfo(it) }
        executeActionWithListeners(action, httpStackFactory, createLandingCallback(), createErrorListener())
    }

    fun submitLandingTimestamp(action: Action) {
        // When the action already carries a map, apply writes into that same map, so the action
        // keeps the added key. For example, {"id":"5"} becomes {"id":"5","timestamp":"<current
        // epoch millis>"}.
        val data = (action.requestInfo ?: HashMap<String, Any>()).apply {
            this["timestamp"] = System.currentTimeMillis().toString()
        }
        httpStackFactory.setRequestInfo(data)
        executeActionWithListeners(action, httpStackFactory, createLandingCallback(), createErrorListener())
    }
}
