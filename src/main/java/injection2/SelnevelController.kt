/*
 * Sends device and address requests through the presenter machinery inherited from
 * DradeNixPresenter. Each public method loads its map into the shared httpStackFactory, logs a
 * line and runs the given Action with that factory. submitEditAddressWithCallback, removeSelnevel
 * and updateSelnevelToggle also attach a callback from buildCallback and an error listener, so
 * their results reach dispatchResult. dispatchResult hides loading and then posts the model either
 * as an event or as a model, depending on its type. Because every call shares one factory, the
 * request info must be set before the action runs.
 */
package injection2

import app.context.RequestEnvelope
import app.model.callback.DomainAwareRequestSender
import app.model.callback.ModelCallback
import app.model.callback.MvbImageLoader
import app.selravan.DradeNixPresenter
import com.fenlato.data.account.accountslist.account_redesign.account_list.BaseMaintCache
import com.fenlato.data.common.Action
import com.fenlato.data.common.BannerLevelError
import com.fenlato.data.common.BannerModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ErrorModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.util.Logger
import eventbus.AppEventBus
import screens.models.DeviceDialogModel

open class SelnevelController(
    domainAwareRequestSender: DomainAwareRequestSender?,
    eventBus: eventbus.EventBus?,
    envelope: RequestEnvelope?,
    private val repository: MvbImageLoader?
) : DradeNixPresenter(domainAwareRequestSender, eventBus, envelope)
{
    init {
        // Every request method reads httpStackFactory, so it has to hold the constructor's
        // envelope before any of them is called.
        this.httpStackFactory = envelope
    }

    /**
     * T only fixes the callback's type. Every result goes to dispatchResult with this controller,
     * which handles any BaseModel.
     */
    private fun <T : BaseModel> buildCallback(): ModelCallback<T> {
        return ModelCallback { model -> dispatchResult(this, model) }
    }

    /**
     * Loading is hidden first, even when the model is null; a null model posts nothing. The when
     * branches are tested top to bottom and the first match wins, so a subtype must be listed
     * before its supertype.
     */
    private fun dispatchResult(controller: SelnevelController, model: BaseModel?) {
        controller.hideLoading()
        model?.let {
            when (it) {
                is DeviceDialogModel -> {
                    postEvent(it)
                }
                is BannerModel -> {
                    controller.postModel(it)
                }
                is BannerLevelError -> {
                    controller.postEvent(it)
                }
                is ErrorModel -> {
                    controller.postEvent(it)
                }
                is ScreenBaseModel -> {
                    // For example, a ScreenBaseModel whose resourceId is "xupOrderSummaryScreen"
                    // sets the cache flag and is posted as an event. A null or different
                    // resourceId falls to postModel.
                    if (it.resourceId != null && it.resourceId == "xupOrderSummaryScreen") {
                        // The cache flag is set before the event is posted.
                        BaseMaintCache.getBaseMaintCacheInstance().setFromEditItem(true)
                        controller.postEvent(model)
                    } else {
                        controller.postModel(model)
                    }
                }
                else -> {
                    // Any other BaseModel is posted as a plain model.
                    controller.postModel(model)
                }
            }
        }
    }

    fun initChangeDevice(action: Action, requestInfo: Map<String, Any?>) {
        httpStackFactory.setRequestInfo(requestInfo)
        Logger.d(logTag, "change device init api call...")
        // No listeners are passed here, so this result does not go through dispatchResult.
        executeActionWithBody(action, httpStackFactory)
    }

    fun submitChangeDevice(action: Action, requestInfo: Map<String, Any?>) {
        httpStackFactory.setRequestInfo(requestInfo)
        Logger.d(logTag, "change device submit api call...")
        executeActionWithBody(action, httpStackFactory)
    }

    fun makeAssociatedSelnevelList(action: Action, requestBody: Map<String, Any?>){
        Logger.d(logTag, "make associated selnevel list api call...")
        httpStackFactory.setRequestInfo(requestBody)
        executeActionWithBody(action, httpStackFactory)
    }

    fun getSelnevelDetails(action: Action, requestBody: Map<String, Any?>) {
        Logger.d(logTag, "make selnevel details api call...")
        httpStackFactory.setRequestInfo(requestBody)
        executeActionWithBody(action, httpStackFactory)
    }

    fun initAddSelnevel(action: Action, requestBody: Map<String, Any?>) {
        Logger.d(logTag, "make add selnevel init call...")
        httpStackFactory.setRequestInfo(requestBody)
        executeActionWithBody(action, httpStackFactory)
    }

    fun initEditAddress(action: Action, requestInfo: Map<String, Any?>) {
        httpStackFactory.setRequestInfo(requestInfo)
        Logger.d(logTag, "edit address init api call...")
        executeActionWithBody(action, httpStackFactory)
    }

    fun submitEditAddress(action: Action, requestInfo: Map<String, Any?>) {
        httpStackFactory.setRequestInfo(requestInfo)
        Logger.d(logTag, "edit address submit api call...")
        executeActionWithBody(action, httpStackFactory)
    }

    /**
     * This differs from submitEditAddress only in routing the result through buildCallback and
     * dispatchResult.
     */
    fun submitEditAddressWithCallback(action: Action, requestInfo: Map<String, Any?>) {
        httpStackFactory.setRequestInfo(requestInfo)
        Logger.d(logTag, "Edit address submit api call with callback...")
        executeActionWithListeners(action, httpStackFactory, buildCallback(), createErrorListener())
    }

    fun rebootSelnevel(action: Action, requestInfo: Map<String, Any?>) {
        httpStackFactory.setRequestInfo(requestInfo)
        Logger.d(logTag,"make reboot selnevel api call...")
        executeActionWithBody(action, httpStackFactory)
    }

    fun removeSelnevel(action: Action, requestInfo: Map<String, Any?>) {
        httpStackFactory.setRequestInfo(requestInfo)
        Logger.d(logTag,"make remove selnevel api call...")
        // Like updateSelnevelToggle, the result is routed by type through dispatchResult.
        executeActionWithListeners(action, httpStackFactory, buildCallback(), createErrorListener())
    }

    fun updateSelnevelToggle(action: Action, requestInfo: Map<String, Any?>) {
        httpStackFactory.setRequestInfo(requestInfo)
        Logger.d(logTag,"update selnevel toggle api call...")
        executeActionWithListeners(action, httpStackFactory, buildCallback(), createErrorListener())
    }
    companion object {
        /**
         * The tag is the simple name of this class. Subclasses of this open class log under the
         * same tag.
         */
        private val logTag:String = SelnevelController::class.java.simpleName
    }
}
