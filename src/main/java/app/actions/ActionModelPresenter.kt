/*
 * Sends an Action through the inherited executeActionWithListeners and routes whatever model comes
 * back. The init block sets httpStackFactory from the constructor's requestEnvelope before
 * submitRequest is called. submitRequest puts the request info on that envelope and runs the
 * action with a callback that ends in handleModel. handleModel hides loading, posts error models
 * and three specific screen models as events, and sends any other model through postModel.
 */
package app.actions

import android.content.SharedPreferences
import app.context.RequestEnvelope
import app.model.callback.DomainAwareRequestSender
import app.model.callback.ModelCallback
import app.model.callback.MvbImageLoader
import app.presenter2.BasePresenter
import com.fenlato.data.accessories.checkout.ShopCheckoutReviewCartLandingModel
import com.fenlato.data.accessories.sales_rep.SalesRepListSearchModel
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary.XUPOrderSummaryScreenFragmentModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ErrorModel
import eventbus.EventBus

class ActionModelPresenter(
        requestSender: DomainAwareRequestSender,
        eventBus: EventBus,
        requestEnvelope: RequestEnvelope,
        preferences: SharedPreferences,
        responseCallback: MvbImageLoader
): BasePresenter(requestSender, eventBus, requestEnvelope, preferences) {

    private val tag = ActionModelPresenter::class.java.simpleName
    private var response:MvbImageLoader?=null
    init {
        httpStackFactory = requestEnvelope
        this.response= responseCallback
    }

    private fun <T : BaseModel> createResponseCallback(): ModelCallback<T> {
        // Every callback sends its result to handleModel, whatever T is.
        return ModelCallback { response -> handleModel(response) }
    }

    private fun handleModel(resultModel: BaseModel?) {
        // Loading is hidden before the null check, so a null result only clears the indicator.
        hideLoading()
        resultModel?.let {
            // The first matching branch wins, so a model is posted once, either as an event or as
            // a model.
            when (it) {
                is ErrorModel-> {
                    postEvent(resultModel as ErrorModel)
                }
                is SalesRepListSearchModel -> {
                    postEvent(resultModel)
                }
                is ShopCheckoutReviewCartLandingModel -> {
                    postEvent(resultModel)
                }
                is XUPOrderSummaryScreenFragmentModel -> {
                    postEvent(resultModel)
                }
                else->{
                    postModel(resultModel)
                }
            }
        }
    }

    fun submitRequest(action: Action, requestInfo: HashMap<String, String>) {
        // The request info is set on the envelope before the action runs, so this request carries
        // it.
        httpStackFactory.setRequestInfo(requestInfo)
        executeActionWithListeners(action, httpStackFactory, createResponseCallback(), createErrorListener())
    }
}
