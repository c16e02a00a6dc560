/*
 * Sends a data boost purchase request and routes the reply back to the screen. submitBoostPurchase
 * stamps the action's request info with the current time and copies it into the shared request
 * envelope. It then runs the action with a success callback and an error listener from the base
 * presenter. The success callback clears the loading state. It forwards DataHubDetailsModel
 * results through postEvent and every other non-null model through postModel.
 */
package app.boost

import android.content.SharedPreferences
import app.context.RequestEnvelope
import app.datahub.model.DataHubDetailsModel
import app.model.callback.DomainAwareRequestSender
import app.model.callback.ModelCallback
import app.model.callback.MvbImageLoader
import app.presenter2.BasePresenter
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.util.Logger
import eventbus.EventBus

class PurchaseBoostPresenter(requestDispatcher: DomainAwareRequestSender?,
                             eventBus: EventBus?,
                             requestEnvelope: RequestEnvelope?,
                             preferences: SharedPreferences?,
                             imageLoader: MvbImageLoader) : BasePresenter(requestDispatcher, eventBus, requestEnvelope, preferences) {
    private val logTag: String = PurchaseBoostPresenter::class.java.simpleName
    private val imageLoader: MvbImageLoader

    /**
     * Keeps the request envelope in the inherited httpStackFactory, which submitBoostPurchase
     * fills with request info and passes to each call.
     */
    init {
        httpStackFactory = requestEnvelope
        this.imageLoader = imageLoader
    }

    private fun <T : BaseModel?> createModelCallback(): ModelCallback<T> {
        return ModelCallback { result ->
            handleModel(result)
        }
    }

    /**
     * Hides loading before the null check, so a null result still clears the loading state but
     * posts nothing.
     */
    private fun handleModel(result: BaseModel?) {
        hideLoading()
        if (result != null) {
            if (result is DataHubDetailsModel) {
                postEvent(result)
            } else {
                postModel(result)
            }
        }
    }

    /**
     * This method will execute the submit call for data hub purchase
     */
    fun submitBoostPurchase(action: Action) {
        Logger.d(logTag, " Purchase data boost submit call")
        // Add time stamp to the request info
        action.requestInfo.put("timestamp", System.currentTimeMillis().toString())
        // Must follow the timestamp step so the envelope carries it. The caller's action is
        // changed in place, not copied.
        httpStackFactory.setRequestInfo(action.requestInfo)
        executeActionWithListeners(action, httpStackFactory, createModelCallback(), createErrorListener())
    }
}
