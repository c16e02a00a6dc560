/*
 * Sends account-related actions and routes each response model to the right listener channel. Each
 * submit method follows the same path: optionally load request data into the shared
 * httpStackFactory, then execute the action. Most pass one of two local callbacks plus the base
 * error listener; the rest use executeActionWithBody with no local callback. Both callbacks hide
 * the loading state first, then choose between postEvent and postModel by the model's concrete
 * type. Because httpStackFactory is one shared object, setRequestInfo has to run before each
 * execute call.
 */
package app.action.handlers

import android.content.SharedPreferences
import app.cart7.CartRequest
import app.context.RequestEnvelope
import app.model.callback.DomainAwareRequestSender
import app.model.callback.MvbImageLoader
import app.model.callback.ModelCallback
import app.presenter2.BasePresenter
import com.fenlato.data.buss.BussAccountListPaginationModel
import com.fenlato.data.buss.BussAccountSearchListDataModel
import com.fenlato.data.buss.BussLicensesFragmentModel
import com.fenlato.data.buss.BussManageIndividualLicenseModel
import com.fenlato.data.buss.BussManageServiceInfoModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BannerLevelError
import com.fenlato.data.common.BannerModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ErrorModel
import com.fenlato.data.common.ScreenLevelError
import eventbus.EventBus

class AccountActionHandler
constructor(
    requestSender: DomainAwareRequestSender,
    eventBus: EventBus,
    requestEnvelope: RequestEnvelope,
    preferences: SharedPreferences,
    private var service: MvbImageLoader
) : BasePresenter(requestSender, eventBus, requestEnvelope, preferences) {

    private val TAG9 = AccountActionHandler::class.java.simpleName

    init {
        // The envelope passed in becomes the request factory for every submit. Request info
        // written by one call stays in the same object that the next call reuses.
        this.httpStackFactory = requestEnvelope
    }

    // A new callback is built for each request. T is only inferred at the execute call, and every
    // delivered model, whatever T is, goes to handleDefaultModel.
    private fun <T : BaseModel> createDefaultCallback(): ModelCallback<T> {
        return ModelCallback { model -> handleDefaultModel(model) }
    }

    private fun handleDefaultModel(model: BaseModel?) {
        // Loading is hidden before the null check, so an empty result still clears the indicator.
        hideLoading()
        if (model == null) return

        // Only these six concrete types are sent with postEvent. Any other model, including
        // subclasses of types not listed here, falls through to postModel.
        if (model is BussAccountSearchListDataModel) {
            postEvent(model)
        } else if (model is BussAccountListPaginationModel) {
            postEvent(model)
        } else if (model is BannerLevelError) {
            postEvent(model)
        } else if (model is BannerModel) {
            postEvent(model)
        } else if (model is BussManageServiceInfoModel) {
            postEvent(model)
        } else if (model is BussManageIndividualLicenseModel) {
            postEvent(model)
        } else {
            postModel(model)
        }
    }

    private fun <T : BaseModel> createScreenCallback(): ModelCallback<T> {
        return ModelCallback { model -> handleScreenModel(model) }
    }

    // Same shape as handleDefaultModel, but here the screen-level error, the licenses fragment
    // model and ErrorModel go out as events.
    private fun handleScreenModel(model: BaseModel?) {
        hideLoading()
        if (model == null) return

        if (model is ScreenLevelError) {
            postEvent(model)
        } else if (model is BussLicensesFragmentModel) {
            postEvent(model)
        } else if (model is ErrorModel) {
            postEvent(model)
        } else {
            postModel(model)
        }
    }

    fun submitAccountForm(action: Action?, requestInfo: Map<String, String>?) {
        // A null action ends the call before any request info is written or anything is sent.
        action ?: return
        // When requestInfo is null, setRequestInfo is skipped, and the factory keeps whatever info
        // an earlier call left in it.
        requestInfo?.let {
            httpStackFactory.setRequestInfo(it)
        }
        // Results go to handleDefaultModel and failures to the base error listener. Every other
        // submit here that pairs createDefaultCallback with createErrorListener takes this same
        // path.
        executeActionWithListeners(action, httpStackFactory, createDefaultCallback(), createErrorListener())
    }

    fun submitAccountLookup(action: Action?, requestInfo: Map<String, String>?) {
        action ?: return
        requestInfo?.let {
            httpStackFactory.setRequestInfo(it)
        }
        executeActionWithListeners(action, httpStackFactory, createDefaultCallback(), createErrorListener())
    }

    fun submitAccountUpdate(action: Action?, requestInfo: Map<String, String>?) {
        action ?: return
        requestInfo?.let {
            httpStackFactory.setRequestInfo(it)
        }
        executeActionWithListeners(action, httpStackFactory, createDefaultCallback(), createErrorListener())
    }

    // Accepts values of any type rather than only strings, and runs the action without a local
    // callback.
    fun submitAccountQuick(action: Action?, requestInfo: Map<String, Any>?) {
        action ?: return
        requestInfo?.let {
            httpStackFactory.setRequestInfo(it)
        }
        // No callback from this class is attached, so this result never passes through
        // handleDefaultModel or hideLoading here.
        executeActionWithBody(action, httpStackFactory)
    }

    fun submitAccountDetails(action: Action?, requestInfo: Map<String, String>?) {
        action ?: return
        requestInfo?.let {
            httpStackFactory.setRequestInfo(it)
        }
        executeActionWithListeners(action, httpStackFactory, createDefaultCallback(), createErrorListener())
    }

    fun submitAccountStatus(action: Action?, requestInfo: Map<String, String>?) {
        action ?: return
        requestInfo?.let {
            httpStackFactory.setRequestInfo(it)
        }
        executeActionWithListeners(action, httpStackFactory, createDefaultCallback(), createErrorListener())
    }

    fun submitAccountNotice(action: Action?, requestInfo: Map<String, String>?) {
        action ?: return
        requestInfo?.let {
            httpStackFactory.setRequestInfo(it)
        }
        executeActionWithBody(action, httpStackFactory)
    }

    fun submitAccountPreview(action: Action?, requestInfo: Map<String, String>?) {
        action ?: return
        requestInfo?.let {
            httpStackFactory.setRequestInfo(it)
        }
        executeActionWithBody(action, httpStackFactory)
    }

    fun submitAccountFilter(action: Action?, requestInfo: Map<String, Any>?) {
        action ?: return
        requestInfo?.let {
            httpStackFactory.setRequestInfo(it)
        }
        executeActionWithListeners(action, httpStackFactory, createDefaultCallback(), createErrorListener())
    }

    fun submitAccountExport(action: Action?, requestInfo: Map<String, String>?) {
        action ?: return
        requestInfo?.let {
            httpStackFactory.setRequestInfo(it)
        }
        executeActionWithListeners(action, httpStackFactory, createDefaultCallback(), createErrorListener())
    }

    // Same listener-based flow, but the request info is a CartRequest object instead of a map.
    fun submitAccountPayload(action: Action?, requestInfo: CartRequest?) {
        action ?: return
        requestInfo?.let {
            httpStackFactory.setRequestInfo(it)
        }
        executeActionWithListeners(action, httpStackFactory, createDefaultCallback(), createErrorListener())
    }

    fun submitAccountRequest(action: Action?, requestInfo: Map<String, String>?) {
        action ?: return
        requestInfo?.let {
            httpStackFactory.setRequestInfo(it)
        }
        executeActionWithListeners(action, httpStackFactory, createDefaultCallback(), createErrorListener())
    }

    fun submitAccountSettings(action: Action?, requestInfo: Map<String, String>?) {
        action ?: return
        requestInfo?.let {
            httpStackFactory.setRequestInfo(it)
        }
        executeActionWithListeners(action, httpStackFactory, createDefaultCallback(), createErrorListener())
    }

    fun submitAccountHistory(action: Action?, requestInfo: Map<String, String>?) {
        action ?: return
        requestInfo?.let {
            httpStackFactory.setRequestInfo(it)
        }
        executeActionWithListeners(action, httpStackFactory, createDefaultCallback(), createErrorListener())
    }

    fun submitAccountWithoutCallback(action: Action?, requestInfo: Map<String, Any>?) {
        // Neither argument is checked, so a null requestInfo is handed to setRequestInfo rather
        // than skipped, and a null action still reaches executeActionWithBody.
        httpStackFactory.setRequestInfo(requestInfo)
        executeActionWithBody(action, httpStackFactory)
    }

    fun submitAccountScreenRequest(action: Action?, requestInfo: Map<String, Any>) {
        httpStackFactory.setRequestInfo(requestInfo)
        // This is the only entry point that uses createScreenCallback, so its results are routed
        // through handleScreenModel instead of handleDefaultModel.
        executeActionWithListeners(action, httpStackFactory, createScreenCallback(), createErrorListener())
    }

    fun submitAccountBatch(action: Action?, requestInfo: Map<String, String>?) {
        action ?: return
        requestInfo?.let {
            httpStackFactory.setRequestInfo(it)
        }
        executeActionWithListeners(action, httpStackFactory, createDefaultCallback(), createErrorListener())
    }
}
