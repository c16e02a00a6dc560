/*
 * Sends device detail requests through the BasePresenter pipeline. Each send method first stores
 * its body on the shared httpStackFactory envelope and then runs the action with that envelope.
 * The envelope therefore holds whatever the latest call set. Every send method except sendRequest
 * also attaches the callback built here, which ends loading and posts a non-null result, along
 * with createErrorListener().
 */
package app.chatbot.di

import android.content.SharedPreferences
import app.model.callback.DomainAwareRequestSender
import app.model.callback.ModelCallback
import app.model.callback.MvbImageLoader
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import app.presenter2.BasePresenter
import app.context.RequestEnvelope
import org.greenrobot.eventbus.EventBus

open class DeviceDetailsViewModel(
    model: DomainAwareRequestSender?, eventBus: EventBus?,
    requestEnvelope: RequestEnvelope?, preferences: SharedPreferences?, mContext: MvbImageLoader?
) : BasePresenter(model, eventBus, requestEnvelope, preferences) {
    private val TAG = DeviceDetailsViewModel::class.java.simpleName
    private var service: MvbImageLoader?

    init {
        // The envelope passed to the constructor becomes the one object that every send method
        // writes its body into before it executes.
        this.httpStackFactory = requestEnvelope
        this.service = mContext
    }

    /**
     * Uses the body-only execute path, so no callback from this class runs afterwards and
     * hideLoading is not called here.
     */
    fun sendRequest(action: Action, requestInfo: Map<String, Any>) {
        httpStackFactory.setRequestInfo(requestInfo)
        executeActionWithBody(action, httpStackFactory)
    }

    /**
     * The body has to be set before executing, because the same envelope object is what gets
     * passed to the action.
     */
    fun sendRequestWithCallback(action: Action, requestInfo: Map<String, Any>) {
        httpStackFactory.setRequestInfo(requestInfo)
        executeActionWithListeners(
            action,
            httpStackFactory,
            createCallback<BaseModel?>(),
            createErrorListener()
        )
    }

    fun sendCustomizeDeviceRequest(action: Action, requestInfo: CustomizeDeviceRequestInfo) {
        httpStackFactory.setRequestInfo(requestInfo)
        executeActionWithListeners(
            action,
            httpStackFactory,
            createCallback<BaseModel?>(),
            createErrorListener()
        )
    }

    fun sendMapRequestWithCallback(action: Action, requestInfo: Map<String, Any>) {
        httpStackFactory.setRequestInfo(requestInfo)
        executeActionWithListeners(
            action,
            httpStackFactory,
            createCallback<BaseModel?>(),
            createErrorListener()
        )
    }

    fun sendViewDeviceDetailsRequest(action: Action, requestInfo: ViewDeviceDetailsRequestInfo) {
        httpStackFactory.setRequestInfo(requestInfo)
        executeActionWithListeners(
            action,
            httpStackFactory,
            createCallback<BaseModel?>(),
            createErrorListener()
        )
    }

    // Callback that hides the loading state and posts the loaded model
    private fun <T : BaseModel?> createCallback(): ModelCallback<T> {
        // The lambda captures this presenter and hands every result, null included, to
        // onModelLoaded.
        return ModelCallback<T> { model: T -> onModelLoaded(this, model) }
    }

    /**
     * Loading is hidden for every result, but only a non-null model is posted. A null response
     * ends loading without posting anything.
     */
    private fun onModelLoaded(presenter: DeviceDetailsViewModel, model: BaseModel?) {
        presenter.hideLoading()
        if (null != model) {
            presenter.postModel(model)
        }
    }
}
