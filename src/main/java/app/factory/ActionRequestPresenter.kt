/*
 * Sends actions to the server through the inherited request machinery, always in two steps: store
 * the caller's map in the single request envelope, then execute the action with that envelope as
 * the body. Because every public method writes to the same envelope, it carries whatever map was
 * set last. Only submitWithCallback attaches a result callback and an error listener. Its parsed
 * result returns through createCallback into dispatchModel, which hides the loading state and
 * routes the model either to the event path or to the model path.
 */
package app.factory

import app.context.RequestEnvelope
import app.model.callback.DomainAwareRequestSender
import app.model.callback.ImageLoader
import app.model.callback.ModelCallback
import app.selravan.DradeNixPresenter
import app.screen8.DialogScreenModel
import app.screen8.SectionsScreenModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BannerModel
import com.fenlato.data.common.BaseModel
import eventbus.EventBus
import injection2.SelnevelController

open class ActionRequestPresenter(
  domainAwareRequestSender: DomainAwareRequestSender,
  eventBus: EventBus,
  requestEnvelope: RequestEnvelope,
  imageLoader: ImageLoader
) : DradeNixPresenter(domainAwareRequestSender, eventBus, requestEnvelope) {

  private var requestSender: ImageLoader = imageLoader

  init {
    // Stores the constructor's envelope in the inherited requestEnvelope property, which every
    // send method below fills and then executes.
    this.requestEnvelope = requestEnvelope
  }

  private fun <T : BaseModel> createCallback(): ModelCallback<T> {
    // The callback hands this presenter and the parsed result to dispatchModel, so the result is
    // routed on the same presenter that sent the request.
    return ModelCallback { parsed -> dispatchModel(this, parsed) }
  }

  private fun dispatchModel(presenter: ActionRequestPresenter, model: BaseModel?) {
    presenter.hideLoading()
    // A null result only clears the loading state. Screen and dialog models are posted as events,
    // and every other model, banner or not, goes to postModel.
    if (model != null) {
      if (model is SectionsScreenModel) {
        presenter.postEvent(model)
      } else if (model is DialogScreenModel) {
        presenter.postEvent(model)
      } else if (model is BannerModel) {
        presenter.postModel(model)
      } else {
        presenter.postModel(model)
      }
    }
  }

  fun sendObjectInfo(action: Action, requestInfo: HashMap<String, Any>) {
    requestEnvelope.setRequestInfo(requestInfo)
    executeActionWithBody(action, requestEnvelope)
  }

  fun sendStringInfo(action: Action, requestInfo: HashMap<String, String>) {
    requestEnvelope.setRequestInfo(requestInfo)
    executeActionWithBody(action, requestEnvelope)
  }

  fun sendStringInfoOnly(action: Action, payload: HashMap<String, String>?) {
    requestEnvelope.setRequestInfo(payload)
    executeActionWithBody(action, requestEnvelope)
  }

  /**
   * Unlike the other send methods, this one passes a callback and an error listener, so the parsed
   * response reaches dispatchModel.
   */
  fun submitWithCallback(action: Action, requestInfo: HashMap<String, Any>) {
    requestEnvelope.setRequestInfo(requestInfo)
    executeActionWithListeners(action, requestEnvelope, createCallback<BaseModel>(), createErrorListener())
  }

  fun submitStringMap(action: Action, requestInfo: HashMap<String, String>) {
    requestEnvelope.setRequestInfo(requestInfo)
    executeActionWithBody(action, requestEnvelope)
  }

  fun submitObjectInfo(action: Action, requestInfo: HashMap<String, Any>) {
    requestEnvelope.setRequestInfo(requestInfo)
    executeActionWithBody(action, requestEnvelope)
  }

  fun submitStringMapQuietly(action: Action, requestInfo: HashMap<String, String>?) {
    requestEnvelope.setRequestInfo(requestInfo)
    executeActionWithBody(action, requestEnvelope)
  }

  companion object {
    private val TAG: String = SelnevelController::class.java.simpleName
  }
}
