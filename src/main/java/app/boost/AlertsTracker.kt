package app.boost

import app.context.RequestEnvelope
import app.datahub.model.AccountOverviewModel
import app.datahub.model.AccountsListScreenModel
import app.datahub.model.ChartScreenModel
import app.datahub.model.DataHubAlertsModel
import app.datahub.model.StepAltItemsModel
import app.datahub.model.StepItemsModel
import app.datahub.model.StepItemsSecondaryModel
import app.event.ValueHolder
import app.model.alert.AccountRequest
import app.model.callback.DomainAwareRequestSender
import app.model.callback.ModelCallback
import app.presenter2.BasePresenter
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.TabAction
import com.fenlato.ui.util.Logger
import eventbus.EventBus

/**
 * Presenter of the data hub (usage overview, line tabs, usage alerts). Each request sets the
 * shared envelope's request info and then runs the action. The tab contents come back as sticky
 * events, since a tab may register after the answer arrives; every other model switches screens.
 */
class AlertsTracker(requestSender: DomainAwareRequestSender?,
                    eventBus: EventBus?,
                    requestEnvelope: RequestEnvelope?) : BasePresenter(requestSender, eventBus) {
    private val logTag: String = AlertsTracker::class.java.simpleName

    init {
        httpStackFactory = requestEnvelope
    }

    private fun <T : BaseModel?> createModelCallback(): ModelCallback<T> {
        return ModelCallback { result ->
            handleModel(result)
        }
    }

    private fun handleModel(result: BaseModel?) {
        hideLoading()
        if (result == null) {
            return
        }
        if (result is AccountOverviewModel || result is AccountsListScreenModel || result is ChartScreenModel
                || result is StepAltItemsModel || result is StepItemsModel || result is StepItemsSecondaryModel
                || result is DataHubAlertsModel) {
            eventBus?.postSticky(result)
        } else {
            postModel(result)
        }
    }

    private fun send(action: Action?, requestInfo: Any?) {
        if (action == null) {
            return
        }
        httpStackFactory.setRequestInfo(requestInfo)
        executeActionWithListeners(action, httpStackFactory, createModelCallback(), createErrorListener())
    }

    private fun sendStep(action: Action?, step: String?, userId: String?) {
        // Without a step there is no further page to ask for.
        if (step.isNullOrEmpty()) {
            return
        }
        val stepMap = HashMap<String, Any?>()
        stepMap["step"] = step
        stepMap["timestamp"] = System.currentTimeMillis().toString()
        stepMap["userId"] = userId
        send(action, stepMap)
    }

    fun performAction(action: Action?, requestInfo: Any?) = send(action, requestInfo)

    fun loadOverview(action: Action?, requestInfo: Any?) = send(action, requestInfo)

    fun loadIndividualLines(action: Action?, requestInfo: Any?) = send(action, requestInfo)

    fun fetchScreen(action: Action?, requestInfo: Any?) = send(action, requestInfo)

    fun performScreenAction(action: Action?, requestInfo: Any?) = send(action, requestInfo)

    fun performButtonAction(action: Action?, requestInfo: Any?) = send(action, requestInfo)

    fun trackAction(action: Action?, requestInfo: Any?) = send(action, requestInfo)

    fun trackUsageAction(action: Action?, requestInfo: Any?) = send(action, requestInfo)

    /**
     * Validates a mobile number for the alerts screen; the screen's resource id goes along as
     * serviceName.
     */
    fun sendRequest(action: Action?, requestInfo: HashMap<String, String>, serviceName: String?) {
        Logger.d(logTag, "Validate number for $serviceName")
        requestInfo["serviceName"] = serviceName ?: ""
        send(action, requestInfo)
    }

    fun fetchNextPage(action: Action?, step: String?, userId: String?) = sendStep(action, step, userId)

    fun loadNextPage(action: Action?, step: String?, userId: String?) = sendStep(action, step, userId)

    fun requestPagination(action: Action?, step: String?, userId: String?) = sendStep(action, step, userId)

    fun navigateToAction(action: Action?) = send(action, action?.requestInfo)

    // A tapped data hub row: the landing hands its user as category and the row's account as title.
    fun handleAction(action: Action?, category: String?, title: String?) {
        val accountRequest = AccountRequest()
        accountRequest.setUserId(category)
        accountRequest.setAccountNo(title)
        send(action, accountRequest)
    }

    /**
     * Switches the data hub to the tab the row stands for.
     */
    fun navigateToTab(tabAction: TabAction) {
        eventBus?.post(ValueHolder(tabAction.tabPosition))
    }
}
