/*
 * Sends add-or-remove-feature and eSIM change actions through the shared request envelope, and
 * routes parsed responses to events or model posts. Each method stores its map on httpStackFactory
 * before executing. fetchArfResponse, submitWithOptionalMap and submitEsimRequest register a typed
 * success callback plus createErrorListener(), while sendRequest and sendArfRequest execute with
 * no callback in this class. The callbacks capture this presenter and forward to companion
 * handlers, which hide loading first and post nothing for a null response.
 */
package app.presenter.arf

import android.content.SharedPreferences
import com.fenlato.data.account.accountslist.account_redesign.account_details.AccountDetailsContainerModel
import com.fenlato.data.account.accountslist.account_redesign.account_details.line_list_tab.LineListModel
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details_landing.LineDetailsLandingModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ErrorModel
import com.fenlato.data.transactions.add_or_remove_features.ARFResponseScreenModel
import com.fenlato.data.transactions.esim_change_device.EsimChangeDeviceReviewModel
import com.fenlato.ui.util.Logger
import app.model.callback.DomainAwareRequestSender
import app.model.callback.ModelCallback
import app.model.callback.MvbImageLoader as RemoteImageLoader
import app.context.RequestEnvelope
import eventbus.EventBus
import app.presenter2.BasePresenter

class ArfPresenter : BasePresenter {
    private val TAG = ArfPresenter::class.java.simpleName
    private var imageLoader: RemoteImageLoader? = null

    constructor(
        requestSender: DomainAwareRequestSender?,
        eventBus: EventBus?,
        requestFactory: RequestEnvelope?,
        sharedPreferences: SharedPreferences?,
        imageLoader: RemoteImageLoader?
    ) : super(requestSender, eventBus, requestFactory, sharedPreferences) {
        // The envelope is handed to super and also kept in httpStackFactory, which every request
        // method fills before executing.
        httpStackFactory = requestFactory
        this.imageLoader = imageLoader
    }

    /**
     * Responses are routed by handleArf.
     */
    fun fetchArfResponse(action: Action, requestInfo: HashMap<String, String?>) {
        httpStackFactory.setRequestInfo(requestInfo)
        executeActionWithListeners(action,
            httpStackFactory, arfCallback(),
            createErrorListener()
        )
    }

    fun sendRequest(action: Action, requestInfo: Map<String, *>) {
        httpStackFactory.setRequestInfo(requestInfo)
        executeActionWithBody(action, httpStackFactory)
    }

    /**
     * Builds a new callback on each call; it captures this presenter for handleEsim.
     */
    private fun<T : BaseModel> esimCallback(): ModelCallback<T> {
        return ModelCallback<T> { response ->
            handleEsim(this, response)
        }
    }

    private fun<T : BaseModel> arfCallback(): ModelCallback<T> {
        return ModelCallback<T> { response ->
            handleArf(this, response)
        }
    }

    /**
     * A null action makes this a no-op. A null map skips setRequestInfo, so the request goes out
     * with whatever info the envelope already holds.
     */
    fun submitWithOptionalMap(action: Action?, map: Map<String, *>?) {
        if (action != null) {
            map?.let { httpStackFactory.setRequestInfo(it) }
            executeActionWithListeners(
                action, httpStackFactory, arfCallback(),
                createErrorListener()
            )
        }
    }

    /**
     * Logs a fixed debug line, then executes with no callback registered in this class.
     */
    fun sendArfRequest(action: Action, requestInfo: HashMap<String?, String?>) {
        Logger.d(TAG, "Arf Presenter")
        httpStackFactory.setRequestInfo(requestInfo)
        executeActionWithBody(action, httpStackFactory)
    }

    /**
     * Only an EsimChangeDeviceReviewModel response becomes an event.
     */
    fun submitEsimRequest(action: Action, requestInfo: HashMap<String, Any>) {
        Logger.d(TAG, "Arf Presenter")
        httpStackFactory.setRequestInfo(requestInfo)
        executeActionWithListeners(action, httpStackFactory, esimCallback(), createErrorListener())
    }

    companion object {
        private fun handleEsim(presenter: ArfPresenter, model: BaseModel?) {
            presenter.hideLoading()
            model?.let {
                if (model is EsimChangeDeviceReviewModel) {
                    presenter.postEvent(model)
                } else {
                    presenter.postModel(model)
                }
            }
        }

        /**
         * Five types go to postEvent: ErrorModel, ARFResponseScreenModel, LineListModel,
         * LineDetailsLandingModel and AccountDetailsContainerModel. Any other non-null model goes
         * to postModel. Because ErrorModel is matched here, an error model that arrives through
         * the success callback is posted as an event.
         */
        private fun handleArf(presenter: ArfPresenter, model: BaseModel?) {
            presenter.hideLoading()
            model?.let { responseModel ->
                when(responseModel){
                    is ErrorModel -> {
                        presenter.postEvent(responseModel)
                    }
                    is ARFResponseScreenModel -> {
                        presenter.postEvent(responseModel)
                    }
                    is LineListModel -> {
                        presenter.postEvent(responseModel)
                    }
                    is LineDetailsLandingModel -> {
                        presenter.postEvent(responseModel)
                    }
                    is AccountDetailsContainerModel -> {
                        presenter.postEvent(responseModel)
                    }
                    else -> {
                        presenter.postModel(responseModel)
                    }
                }
            }
        }
    }
}
