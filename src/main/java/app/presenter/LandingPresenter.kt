/*
 * Sends network actions for landing, order, 5G order, billing account and banner screens, and
 * routes each parsed response to either postEvent or postModel. Every public method first puts its
 * request map on the shared envelope in httpStackFactory and then executes the action. The submit
 * methods attach a typed success callback plus createErrorListener(), while the send methods call
 * executeActionWithBody and register no callback in this class. Each callback captures this
 * presenter and passes the response to a companion handler, which hides loading before choosing a
 * dispatch by model type.
 */
package app.presenter

import android.content.SharedPreferences
import com.android.volley.toolbox.NetworkImageView
import com.fenlato.data.accessories.nse.NseBillingAccountPaginationModel
import com.fenlato.data.accessories.nse.NseBillingAccountSearchModel
import com.fenlato.data.accessories.nso.NsoLandingScreenModel
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.TradeInStandaloneReviewModel
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary.XUPOrderSummaryScreenFragmentModel
import com.fenlato.data.business_internet.FiveGOrderDetailScreenModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BannerModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.mixed_orders.MixedOrderSummaryScreenModel
import com.fenlato.data.orders_redesign.OrdersListModel
import app.model.callback.DomainAwareRequestSender
import app.model.callback.ModelCallback
import app.model.callback.MvbImageLoader as RemoteImageLoader
import app.context.RequestEnvelope
import eventbus.EventBus
import app.presenter2.BasePresenter

class LandingPresenter : BasePresenter {
    private val TAG = LandingPresenter::class.java.simpleName
    /**
     * Optional; when it is null, loadImage does nothing.
     */
    private var imageLoader: RemoteImageLoader? = null

    constructor(
        requestSender: DomainAwareRequestSender?,
        eventBus: EventBus?,
        requestFactory: RequestEnvelope?,
        sharedPreferences: SharedPreferences?,
        imageLoader: RemoteImageLoader?
    ) : super(requestSender, eventBus, requestFactory, sharedPreferences) {
        // The envelope is handed to super and also kept as httpStackFactory, the object that every
        // request method below fills and passes on.
        httpStackFactory = requestFactory
        this.imageLoader = imageLoader
    }

    /**
     * The success callback sends TradeInStandaloneReviewModel and NsoLandingScreenModel responses
     * to postEvent and every other non-null model to postModel; failures go to the listener from
     * createErrorListener().
     */
    fun submitLanding(action: Action, requestInfo: Map<String, *>) {
        // This must come before the execute call, because that same envelope object is what the
        // call receives.
        httpStackFactory.setRequestInfo(requestInfo)
        executeActionWithListeners(action, httpStackFactory, landingCallback(),
            createErrorListener())
    }

    /**
     * Executes the action with the map on the envelope but registers no success or error listener
     * in this class.
     */
    fun sendSimpleRequest(action: Action, requestInfo: Map<String, *>) {
        httpStackFactory.setRequestInfo(requestInfo)
        executeActionWithBody(action, httpStackFactory)
    }

    fun sendAction(action: Action, requestInfo: Map<String, *>) {
        httpStackFactory.setRequestInfo(requestInfo)
        executeActionWithBody(action, httpStackFactory)
    }

    /**
     * Billing account search and pagination models become events; any other non-null model is
     * posted as a model.
     */
    fun submitBillingAccount(action: Action, requestInfo: Map<String, *>) {
        httpStackFactory.setRequestInfo(requestInfo)
        executeActionWithListeners(action, httpStackFactory,
            billingAccountCallback(), createErrorListener())
    }

    /**
     * Each call builds a fresh callback that captures this presenter, so the static companion
     * handler can reach hideLoading and the post methods; T only fixes the callback's type for the
     * execute call.
     */
    private fun <T : BaseModel> landingCallback(): ModelCallback<T> {
        return ModelCallback<T> { response ->
            handleLanding(this, response)
        }
    }

    private fun <T : BaseModel> ordersListCallback(): ModelCallback<T> {
        return ModelCallback<T> { response ->
            handleOrdersList(this, response)
        }
    }

    private fun <T : BaseModel> orderSummaryCallback(): ModelCallback<T> {
        return ModelCallback<T> { response ->
            handleOrderSummary(this, response)
        }
    }

    private fun <T : BaseModel> fiveGOrderCallback(): ModelCallback<T> {
        return ModelCallback<T> { response ->
            handleFiveGOrder(this, response)
        }
    }

    private fun <T : BaseModel> billingAccountCallback(): ModelCallback<T> {
        return ModelCallback<T> { response ->
            handleBillingAccount(this, response)
        }
    }

    /**
     * MixedOrderSummaryScreenModel and XUPOrderSummaryScreenFragmentModel responses are posted as
     * events.
     */
    fun submitOrderSummary(action: Action, requestInfo: Map<String, *>) {
        httpStackFactory.setRequestInfo(requestInfo)
        executeActionWithListeners(action, httpStackFactory,
            orderSummaryCallback(), createErrorListener())
    }

    /**
     * Only an OrdersListModel response is posted as an event.
     */
    fun submitOrdersList(action: Action, requestInfo: MutableMap<String?, Any?>) {
        httpStackFactory.setRequestInfo(requestInfo)
        executeActionWithListeners(action, httpStackFactory,
            ordersListCallback(), createErrorListener())
    }

    /**
     * Takes a HashMap of strings with nullable keys and values; otherwise it follows the same flow
     * as sendMapRequest.
     */
    fun sendHashMapRequest(action: Action, requestInfo: HashMap<String?, String?>) {
        httpStackFactory.setRequestInfo(requestInfo)
        executeActionWithBody(action, httpStackFactory)
    }

    fun sendMapRequest(action: Action, requestInfo: MutableMap<String?, Any?>){
        httpStackFactory.setRequestInfo(requestInfo)
        executeActionWithBody(action, httpStackFactory)
    }


    /**
     * FiveGOrderDetailScreenModel responses become events.
     */
    fun submitFiveGOrder(action: Action, requestInfo: MutableMap<String?, Any?>) {
        httpStackFactory.setRequestInfo(requestInfo)
        executeActionWithListeners(action, httpStackFactory,
            fiveGOrderCallback(), createErrorListener())
    }

    /**
     * Passes the view and URL to the injected loader with an empty third argument; with no loader
     * supplied, this call leaves the view untouched.
     */
    fun loadImage(imageView: NetworkImageView, url: String) {
        imageLoader?.loadNetworkImage(imageView, url, "")
    }

    private fun <T : BaseModel> bannerCallback(): ModelCallback<T> {
        return ModelCallback<T> { response ->
            handleBanner(this, response)
        }
    }

    /**
     * Banner responses go through handleBanner.
     */
    fun submitBanner(action: Action, requestInfo: MutableMap<String?, Any?>) {
        httpStackFactory.setRequestInfo(requestInfo)
        executeActionWithListeners(action, httpStackFactory,
            bannerCallback(), createErrorListener())
    }

    companion object {
        /**
         * Loading is hidden before the null check, so even a null response clears the indicator; a
         * null model is then dropped without any post. For example, an NsoLandingScreenModel goes
         * to postEvent and a plain BaseModel goes to postModel.
         */
        private fun handleLanding(presenter: LandingPresenter, model: BaseModel?) {
            presenter.hideLoading()
            model?.let {
                if (model is TradeInStandaloneReviewModel) {
                    presenter.postEvent(model)
                } else if (model is NsoLandingScreenModel) {
                    presenter.postEvent(model)
                } else {
                    presenter.postModel(model)
                }
            }
        }

        private fun handleOrdersList(presenter: LandingPresenter, model: BaseModel?) {
            presenter.hideLoading()
            model?.let {
                if (model is OrdersListModel) {
                    presenter.postEvent(model)
                } else {
                    presenter.postModel(model)
                }
            }
        }

        private fun handleOrderSummary(presenter: LandingPresenter, model: BaseModel?) {
            presenter.hideLoading()
            model?.let {
                if (model is MixedOrderSummaryScreenModel) {
                    presenter.postEvent(model)
                }else if(model is XUPOrderSummaryScreenFragmentModel){
                    presenter.postEvent(model)
                } else {
                    presenter.postModel(model)
                }
            }
        }

        private fun handleFiveGOrder(presenter: LandingPresenter, model: BaseModel?) {
            presenter.hideLoading()
            model?.let {
                if (model is FiveGOrderDetailScreenModel) {
                    presenter.postEvent(model)
                } else {
                    presenter.postModel(model)
                }
            }
        }

        private fun handleBillingAccount(presenter: LandingPresenter, model: BaseModel?) {
            presenter.hideLoading()
            model?.let {
                if (model is NseBillingAccountSearchModel) {
                    presenter.postEvent(model)
                }
                else if (model is NseBillingAccountPaginationModel) {
                    presenter.postEvent(model)
                }
                else {
                    presenter.postModel(model)
                }
            }
        }

        /**
         * The BannerModel branch and the fallback both call postModel, so every non-null response
         * here reaches postModel and none becomes an event.
         */
        private fun handleBanner(presenter: LandingPresenter, model: BaseModel?) {

            presenter.hideLoading()
            model?.let {
                if (model is BannerModel) {
                    presenter.postModel(model)
                } else {
                    presenter.postModel(model)
                }
            }
        }

    }
}
