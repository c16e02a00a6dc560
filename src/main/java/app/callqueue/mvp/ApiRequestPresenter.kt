/*
 * Sends an Action with a request body through the inherited request machinery and, on the callback
 * path, routes the returned model to the screen by its type. Both send methods first write the
 * body into the shared envelope and then execute the action, so the envelope holds the body of the
 * latest call. Only sendRequestWithCallback attaches createCallback and createErrorListener.
 * Responses then reach handleModel, which hides the loading dialog and dispatches to success
 * screen, banner, error or generic model handling.
 */
package app.callqueue.mvp

import app.context.RequestEnvelope
import app.model.callback.DomainAwareRequestSender
import app.model.callback.ModelCallback
import app.model.callback.MvbImageLoader
import app.selravan.DradeNixPresenter
import com.fenlato.data.common.Action
import com.fenlato.data.common.BannerLevelError
import com.fenlato.data.common.BannerModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ErrorModel
import com.fenlato.data.transactions.DradeNixSuccessScreenModel
import com.fenlato.ui.util.Logger
import eventbus.EventBus
import event.ProgressDialogEvent

open class ApiRequestPresenter(
    requestSender: DomainAwareRequestSender,
    eventBus: EventBus,
    requestEnvelope: RequestEnvelope,
    private var apiService: MvbImageLoader
) :
    DradeNixPresenter(requestSender, eventBus, requestEnvelope) {

    init {
        // Points the inherited envelope at the one passed in, so setRequestInfo in both send
        // methods writes into this instance.
        this.envelope = requestEnvelope
    }

    fun sendRequest(action: Action, requestBody: Map<String, Any?>) {
        Logger.d(TAG22, "Initiated api call...")
        // The body goes in before executing, because the call passes the envelope and not the map.
        envelope.setRequestInfo(requestBody)
        executeActionWithBody(action, envelope)
    }

    fun sendRequestWithCallback(action: Action, requestInfo: Map<String, Any?>) {
        envelope.setRequestInfo(requestInfo)
        Logger.d(TAG22, "Initiated api call...")
        // T of createCallback is inferred here from the listener parameter, and the callback only
        // forwards to handleModel.
        executeActionWithListeners(action, envelope, createCallback(), createErrorListener())
    }

    override fun hideLoading() {
        super.hideLoading()
    }


    private fun <T : BaseModel> createCallback(): ModelCallback<T> {
        return ModelCallback { model: T? -> this.handleModel(model) }
    }

    /**
     * Loading is hidden on every callback, even for a null model, which then does nothing more.
     * Branches are tried in order, so a model matching several types takes the first.
     */
    private fun handleModel(model: BaseModel?) {
        hideLoading()
        if (model != null) {
            if (model is DradeNixSuccessScreenModel) {
                handleSuccess(model)
            } else if (model is BannerModel) {
                handleBanner(model)
            } else if (model is BannerLevelError) {
                handleBannerLevelError(model)
            } else if (model is ErrorModel) {
                handleError(model)
            } else {
                handleGenericModel(model)
            }
        }
    }

    /**
     * Opens the progress dialog in the action's loading mode; hideLoading closes it when the
     * request ends.
     */
    override fun postStatusCode(loadingMode: Int) {
        val event = ProgressDialogEvent()
        event.value = loadingMode
        postEvent(event)
    }

    /** The success screen's model goes sticky to the screen that shows it. */
    private fun handleSuccess(model: DradeNixSuccessScreenModel) {
        showSuccessScreen(model)
    }

    /** A banner goes once to the screens registered now. */
    private fun handleBanner(model: BannerModel) {
        showBanner(model)
    }

    /**
     * Banner-level errors are shown as banners, the same way as BannerModel, and are not posted as
     * errors.
     */
    private fun handleBannerLevelError(model: BannerLevelError) {
        showBanner(model)
    }

    /** An error goes sticky, for the screen to show. */
    private fun handleError(model: ErrorModel) {
        postError(model)
    }

    private fun handleGenericModel(model: BaseModel) {
        showModel(model)
    }

    companion object {
        private val TAG22 = ApiRequestPresenter::class.java.simpleName
    }
}
