/*
 * Sends a banner Action plus optional extra request data through the inherited presenter
 * machinery, either without a result handler or with a callback that routes the returned model.
 * Both entry points first load the extra data into the shared request envelope held in
 * httpStackFactory, then hand that same envelope to the base executor. On the callback path, each
 * result hides the loading indicator and is then posted as an event or as a model, depending on
 * its runtime type.
 */
package app.banner

import android.content.SharedPreferences
import app.context.RequestEnvelope
import app.model.callback.DomainAwareRequestSender
import app.model.callback.MvbImageLoader
import app.model.callback.ModelCallback
import app.paybill.model.AutoPayManageScreen
import app.paybill.model.PayBillSettingMenuModel
import app.paybill.model.PayBillSettingsModel
import app.paybill.model2.PayBillPaymentModel
import app.presenter2.BasePresenter
import com.fenlato.data.common.Action
import com.fenlato.data.common.BannerLevelError
import com.fenlato.data.common.BannerModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ErrorModel
import eventbus.EventBus

open class BannerActionHandler(
    requestSender: DomainAwareRequestSender?,
    eventBus: EventBus?,
    requestEnvelope: RequestEnvelope?,
    prefs: SharedPreferences?,
    eventTracker: MvbImageLoader?
) :
    BasePresenter(requestSender, eventBus, requestEnvelope, prefs) {
    private val TAG: String = BannerActionHandler::class.java.simpleName
    private var eventTracker: MvbImageLoader?
    init {
        this.eventTracker = eventTracker
        // The constructor's envelope becomes the httpStackFactory that both send methods fill and
        // pass on, so it must be set before either method is called.
        httpStackFactory = requestEnvelope
    }

    private fun <T : BaseModel?> createModelCallback(): ModelCallback<T> {
        return object : ModelCallback<T> {
            override fun onResult(model: T) {
                hideLoading()
                // A null result only hides the loading indicator, and nothing is posted.
                if (model != null) {
                    // The checks run top to bottom and the first match wins. BannerModel and any
                    // type not listed go through postModel, and every other listed type goes
                    // through postEvent.
                    if (model is PayBillSettingsModel) postEvent(model as PayBillSettingsModel?)
                    else if (model is AutoPayManageScreen) postEvent(model as AutoPayManageScreen?)
                    else if (model is PayBillSettingMenuModel) postEvent(
                        model as PayBillSettingMenuModel?
                    )
                    else if (model is PayBillPaymentModel) postEvent(model as PayBillPaymentModel?)
                    else if (model is BannerModel) postModel(model as BannerModel?)
                    else if (model is BannerLevelError) postEvent(model as BannerLevelError?)
                    else if (model is ErrorModel) postEvent(model as ErrorModel?)
                    else postModel(model)
                }
            }
        }
    }

    fun sendAction(action: Action, extraInfo: MutableMap<String?, out Any?>?) {
        // The request info must be written first, because the envelope passed below is this same
        // shared object.
        httpStackFactory.setRequestInfo(extraInfo)
        executeActionWithBody(action, httpStackFactory)
    }

    fun sendActionWithCallback(action: Action, extraInfo: MutableMap<String?, out Any?>?) {
        httpStackFactory.setRequestInfo(extraInfo)
        // Each call builds a new result callback, so the callback holds no state from earlier
        // requests.
        executeActionWithListeners(
            action,
            httpStackFactory,
            createModelCallback(),
            createErrorListener()
        )
    }
}
