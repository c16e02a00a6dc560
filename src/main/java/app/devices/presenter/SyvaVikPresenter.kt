/*
 * Sends device-management actions through the BasePresenter request helpers and routes their
 * results back. Both public methods first store the request map on httpStackFactory, which init
 * replaces with the supplied requestEnvelope, and then execute the action. applyAction calls
 * executeActionWithBody, while submitActionAsync passes a listener from createListener and an
 * error listener. That listener hides loading and then posts the model either as an event or
 * through postModel, depending on its type.
 */
package app.devices.presenter

import android.content.SharedPreferences
import app.context.RequestEnvelope
import app.model.callback.DomainAwareRequestSender
import app.model.callback.ModelCallback
import app.model.callback.MvbImageLoader
import app.presenter2.BasePresenter
import com.fenlato.data.common.Action
import com.fenlato.data.common.BannerLevelError
import com.fenlato.data.common.BannerModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ErrorModel
import com.fenlato.data.manage_internet_devices.SyvaVikOverviewModel
import eventbus.EventBus

/**
 * Presenter for Manage Internet Devices flow
 */
open class SyvaVikPresenter(
    requestDispatcher: DomainAwareRequestSender,
    eventBus: EventBus,
    requestEnvelope: RequestEnvelope,
    preferences: SharedPreferences,
    private var modelSource: MvbImageLoader
) : BasePresenter(requestDispatcher, eventBus, requestEnvelope, preferences) {

    private val tag = SyvaVikPresenter::class.java.simpleName

    /**
     * Replaces the inherited httpStackFactory with this requestEnvelope, so later setRequestInfo
     * calls write to it.
     */
    init {
        // BasePresenter already has httpStackFactory from super class
        httpStackFactory = requestEnvelope
    }

    /**
     * Loading is hidden on every callback, even when baseModel is null, in which case nothing is
     * posted. when takes the first matching branch, so a model matching several listed types goes
     * to the earliest one.
     */
    private fun <T : BaseModel> createListener(): ModelCallback<T> {
        return ModelCallback { baseModel: T ->
            // Dispatch result to appropriate handler based on model type
            hideLoading()
            if (baseModel != null) {
                when (baseModel) {
                    is SyvaVikOverviewModel -> {
                        postEvent(baseModel)
                    }

                    is BannerModel -> {
                        postModel(baseModel)
                    }

                    is BannerLevelError -> {
                        postEvent(baseModel)
                    }

                    is ErrorModel -> {
                        postEvent(baseModel)
                    }

                    else -> {
                        postModel(baseModel)
                    }
                }
            }
        }
    }

    /**
     * Both public methods write the request map to the same shared httpStackFactory, so the map
     * must be set right before each execution and replaces the one from the previous call.
     */
    fun applyAction(action: Action, requestMap: Map<String, Any?>?) {
        httpStackFactory.setRequestInfo(requestMap)
        executeActionWithBody(action, httpStackFactory)
    }

    fun submitActionAsync(action: Action, requestMap: Map<String, Any?>?) {
        httpStackFactory.setRequestInfo(requestMap)
        executeActionWithListeners(
            action, httpStackFactory,
            createListener(), createErrorListener()
        )
    }
}
