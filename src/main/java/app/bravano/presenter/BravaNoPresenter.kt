/*
 * Sends store and appointment requests through the base presenter and routes each answer back to
 * the screens as an event. Every request method first puts its values on the shared
 * httpStackFactory with setRequestInfo and then calls executeActionWithListeners, so the values
 * must be set before execution, and a later request replaces the values of an earlier one. The
 * three request methods handle answers with createModelListener2, while the store-screen overrides
 * go through requestStoreData, which picks either the base createModelListener or a callback that
 * posts the answer. Both callbacks hide loading before anything is posted.
 */
package app.bravano.presenter

import android.content.SharedPreferences
import app.model.callback.DomainAwareRequestSender
import app.model.callback.ModelCallback
import app.model.callback.MvbImageLoader
import app.context.RequestEnvelope
import eventbus.EventBus
import app.presenter2.BasePresenter
import com.fenlato.data.common.Action
import com.fenlato.data.common.BannerInlineError
import com.fenlato.data.common.BannerLevelError
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ErrorModel
import com.fenlato.data.common.ScreenLevelError
import com.fenlato.data.bravano.StoreDetailsScreenModel
import com.fenlato.data.bravano.appointmentschedule.AppointmentScheduleConfirmationModel
import com.fenlato.data.bravano.appointmentschedule.AppointmentScheduleUserDetailsModel

class BravaNoPresenter(
    requestSender: DomainAwareRequestSender?,
    eventBus: EventBus?,
    factory: RequestEnvelope?,
    prefs: SharedPreferences?,
    repository: MvbImageLoader?,
) :
    BasePresenter(
        requestSender,
        eventBus,
        factory,
        prefs
    ), presenter.BravaNoPresenter {

    private val tag = BravaNoPresenter::class.java.simpleName
    private var repository: MvbImageLoader?

    init {
        // The factory is copied into the base field httpStackFactory, which every request
        // dereferences with !!, so a null factory passes construction but throws on the first
        // request.
        this.httpStackFactory = factory
        this.repository = repository
    }

    /**
     * Hides loading, then dispatches on the runtime type: the three screen models go to postEvent,
     * the three error types go straight to eventBus, and any other ErrorModel goes to postModel. A
     * null or any other model is dropped after loading is hidden. A when takes its first matching
     * branch, so the specific error types must stay above ErrorModel. A null eventBus throws when
     * an error of those three types arrives.
     */
    private fun <T : BaseModel?> createModelListener2(): ModelCallback<T?> {
        return ModelCallback<T?> { result ->
            this@BravaNoPresenter.hideLoading()
            when (result) {
                null -> {}
                is StoreDetailsScreenModel -> postEvent(result)
                is AppointmentScheduleConfirmationModel -> postEvent(result)
                is AppointmentScheduleUserDetailsModel -> postEvent(result)
                is ScreenLevelError, is BannerLevelError, is BannerInlineError -> eventBus!!.post(result)
                is ErrorModel -> postModel(result)
            }
        }
    }

    /**
     * Shares its request path with requestAppointmentData and requestConfirmationData: same
     * factory, same callback, same error listener; only the action and values passed in differ.
     */
    fun requestBravaNoData(action: Action?, requestInfo: MutableMap<String, Any?>) {
        httpStackFactory!!.setRequestInfo(requestInfo)
        executeActionWithListeners(
            action, httpStackFactory,
            createModelListener2<BaseModel?>(), createErrorListener()
        )
    }

    fun requestAppointmentData(action: Action?, requestInfo: MutableMap<String, Any?>) {
        httpStackFactory!!.setRequestInfo(requestInfo)
        executeActionWithListeners(
            action, httpStackFactory,
            createModelListener2<BaseModel?>(), createErrorListener()
        )
    }

    fun requestConfirmationData(action: Action?, requestInfo: MutableMap<String, Any?>) {
        httpStackFactory!!.setRequestInfo(requestInfo)
        executeActionWithListeners(
            action, httpStackFactory,
            createModelListener2<BaseModel?>(), createErrorListener()
        )
    }

    /**
     * The store screens' requests: each goes out as the given action with the screen's values. A
     * request that leads to another screen (the nearby stores from the visit-us landing, a store's
     * details, continue) opens the screen its answer builds; the others hand their answer, sticky,
     * to the screen that asked (a new store list, the favourite's result, the list to go back to).
     */
    private fun requestStoreData(action: Action?, params: Map<String, *>?, opensScreen: Boolean) {
        // Params may be null; it is handed on to setRequestInfo as it is.
        httpStackFactory!!.setRequestInfo(params)
        executeActionWithListeners(
            action, httpStackFactory,
            if (opensScreen) createModelListener<BaseModel>()
            else ModelCallback<BaseModel?> { result -> hideLoading(); if (result != null) postEvent(result) },
            createErrorListener()
        )
    }

    /**
     * False routes the answer back to the asking screen; only searchNearBy, openStoreDetails and
     * requestContinue pass true.
     */
    override fun searchStores(action: Action?, params: Map<String, *>?) = requestStoreData(action, params, false)

    override fun searchNearBy(action: Action?, params: Map<String, *>?) = requestStoreData(action, params, true)

    override fun openStoreDetails(action: Action?, params: Map<String, *>?) = requestStoreData(action, params, true)

    override fun requestFavourite(action: Action?, params: Map<String, *>?) = requestStoreData(action, params, false)

    override fun requestContinue(action: Action?, params: Map<String, *>?) = requestStoreData(action, params, true)

    override fun requestBackNavigation(action: Action?, params: Map<String, *>?) = requestStoreData(action, params, false)

}
