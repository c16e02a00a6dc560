/*
 * Presenter that sends trade-in actions through the inherited request machinery and hands each
 * reply back to the screen. Every execute method first stores its request info on the shared
 * httpStackFactory. It then calls executeActionWithListeners with a success callback and
 * createErrorListener(), so the info must be set just before the call it belongs to.
 * executeActionWithDetails is the only method that uses the details callback; all the others use
 * the items callback.
 */
package app.store2

import android.content.SharedPreferences
import app.context.RequestEnvelope
import app.model.callback.DomainAwareRequestSender
import app.model.callback.ModelCallback
import app.model.callback.AppImageLoader
import app.presenter2.BasePresenter
import app.screen6.ListScreenModel
import app.screen6.SearchScreenModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import org.greenrobot.eventbus.EventBus

open class TradeInPresenter(
    requestSender: DomainAwareRequestSender,
    eventBus: EventBus,
    requestEnvelope: RequestEnvelope,
    preferences: SharedPreferences,
    private var requestRepository: AppImageLoader
) : BasePresenter(requestSender, eventBus, requestEnvelope, preferences) {
    private val tag = TradeInPresenter::class.java.simpleName

    init {
        // Points the inherited httpStackFactory at the injected envelope, so each method's
        // setRequestInfo writes to it.
        httpStackFactory = requestEnvelope
    }


    /**
     * Wraps onDetailsResult in a ModelCallback bound to this presenter and typed to whatever model
     * the action returns.
     */
    private fun <T : BaseModel?> detailsCallback(): ModelCallback<T> {
        return ModelCallback { model: T -> onDetailsResult(this, model) }
    }

    private fun onDetailsResult(presenter: TradeInPresenter?, model: BaseModel?) {
        presenter?.hideLoading()
        // Loading is hidden first in every case; a null model then posts nothing.
        if (model != null) {
            // A SearchScreenModel goes out through postEvent, and every other model goes through
            // postModel.
            if (model is SearchScreenModel) {
                presenter?.postEvent(model)
            }else
                presenter?.postModel(model)
        }
    }


    private fun <T : BaseModel> itemsCallback(): ModelCallback<T> {
        return ModelCallback<T> { model -> onItemsResult(this, model) }
    }

    private fun onItemsResult(presenter: TradeInPresenter, model: BaseModel?) {
        presenter.hideLoading()
        if (model != null) {
            // Same routing as onDetailsResult, but keyed on ListScreenModel instead of
            // SearchScreenModel.
            if (model is ListScreenModel) {
                presenter.postEvent(model)
            } else {
                presenter.postModel(model)
            }
        }
    }

    fun executeAction(action: Action?, requestInfo: HashMap<String?, String?>) {
        // A null action is ignored: no request info is set, no request is sent and loading is not
        // hidden.
        if (action != null) {
            httpStackFactory.setRequestInfo(requestInfo)
            executeActionWithListeners(action, httpStackFactory, itemsCallback(), createErrorListener())
        }
    }

    fun executeActionWithDetails(action: Action?, requestInfo: HashMap<String?, String?>) {
        if (action != null) {
            httpStackFactory.setRequestInfo(requestInfo)
            executeActionWithListeners(action, httpStackFactory, detailsCallback(), createErrorListener())
        }
    }

    fun executeTradeInDetails(action: Action, requestInfo: TradeInDeviceDetailsRequestInfo) {
        httpStackFactory.setRequestInfo(requestInfo)
        executeActionWithListeners(action, httpStackFactory, itemsCallback(), createErrorListener())
    }

    fun executeActionWithMap(
        action: Action,
        requestInfo: Map<String?, String?>
    ) {
        httpStackFactory.setRequestInfo(requestInfo)
        executeActionWithListeners(action, httpStackFactory, itemsCallback(), createErrorListener())
    }

    fun executePrimaryAction(primaryButton: Action, requestInfo: HashMap<String?, String?>) {
        httpStackFactory.setRequestInfo(requestInfo)
        executeActionWithListeners(primaryButton, httpStackFactory, itemsCallback(), createErrorListener())
    }

    fun executePrimaryWithRequest(
        primaryButton: Action,
        requestInfo: TradeInDeviceIdRequestInfo
    ) {
        httpStackFactory.setRequestInfo(requestInfo)
        executeActionWithListeners(primaryButton, httpStackFactory, itemsCallback(), createErrorListener())
    }

    fun executeTradeInItems(action: Action, requestInfo: TradeInItems) {
        httpStackFactory.setRequestInfo(requestInfo)
        executeActionWithListeners(action, httpStackFactory, itemsCallback(), createErrorListener())
    }


}
