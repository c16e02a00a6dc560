package app.presenter.arf

import com.android.volley.toolbox.NetworkImageView
import com.fenlato.data.common.Action
import app.context.RequestEnvelope
import app.event.BaseModelHolder
import app.model.callback.ModelCallback
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.MVBVolleyError
import app.model.callback.DomainAwareRequestSender
import app.model.callback.MvbImageLoader
import app.presenter2.BasePresenter

/**
 * Presenter of the add/remove-features screens. Each submit method puts what the screen gathered
 * (a map of values or a FeatureChangeInfo) into the shared envelope as its request info and sends
 * the action; the model that comes back is posted to the screens (BasePresenter.createModelListener).
 * The load methods hand a tab's page to the tab that asked (see load).
 */
class CyraLinPresenter(
    requestSender: DomainAwareRequestSender?,
    eventBus: org.greenrobot.eventbus.EventBus?,
    requestEnvelope: RequestEnvelope?,
    private val imageLoader: MvbImageLoader?
) : BasePresenter(requestSender, eventBus, requestEnvelope) {

    private fun send(action: Action?, requestInfo: Any?) {
        if (action == null) {
            return
        }
        httpStackFactory.setRequestInfo(requestInfo)
        executeActionWithBody(action, httpStackFactory)
    }

    /**
     * Loads a feature tab's page: the tab that asked takes the model from a sticky BaseModelHolder
     * (refreshScreen), so it is not shown as a screen of its own.
     */
    private fun load(action: Action?, requestInfo: Any?) {
        if (action == null) {
            return
        }
        httpStackFactory.setRequestInfo(requestInfo)
        executeActionWithListeners(action, httpStackFactory, ModelCallback<BaseModel> { model ->
            hideLoading()
            eventBus?.postSticky(BaseModelHolder(model))
        }, createErrorListener<MVBVolleyError>())
    }

    fun loadFeatures(action: Action?, requestInfo: Any?) = load(action, requestInfo)

    fun fetchFeatures(action: Action?, requestInfo: Any?) = load(action, requestInfo)

    fun loadPageData(action: Action?, requestInfo: Any?) = load(action, requestInfo)

    fun performAction(action: Action?, requestInfo: Any?) = send(action, requestInfo)

    fun handleButtonAction(action: Action?, requestInfo: Any?) = send(action, requestInfo)

    fun submitSelections(action: Action?, requestInfo: Any?) = send(action, requestInfo)

    fun submitUserSelections(action: Action?, requestInfo: Any?) = send(action, requestInfo)

    fun submitButtonAction(action: Action?, requestInfo: Any?) = send(action, requestInfo)

    fun submitChanges(action: Action?, requestInfo: Any?) = send(action, requestInfo)

    fun submitFeatureChange(action: Action?, requestInfo: Any?) = send(action, requestInfo)

    fun submitRequest(action: Action?, requestInfo: Any?) = send(action, requestInfo)

    fun submitWithMap(action: Action?, requestInfo: Any?) = send(action, requestInfo)

    /** Loads the image at the url into the view, with no content description. */
    fun loadImage(view: NetworkImageView?, url: String?) {
        imageLoader?.loadNetworkImage(view, url, "")
    }
}
