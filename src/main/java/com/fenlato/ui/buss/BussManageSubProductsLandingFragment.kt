/*
 * Lists the sub-products of a business product from a parcelled model and turns taps into account
 * requests sent through the injected handler. newInstance stores the model under "extra_params",
 * and loadFragmentArguments reads it back into screenModel. setDataOnUi then fills the header, the
 * secondary button and the list from that model. A tapped detail row comes back through
 * onListItemClickListener, which builds a parameter map and submits it against the model's licence
 * info link. The secondary button submits the model's shop-more action the same way, and the event
 * bus is registered only between onStart and onStop.
 */
package com.fenlato.ui.buss

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import app.action.handlers.AccountActionHandler
import app.business.account.BussSubProductDetailList
import app.business.account.BussSubProductList
import butterknife.BindView
import butterknife.OnClick
import com.fenlato.R
import com.fenlato.data.buss.BussSubProductListModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * Fragment to display the sub products of a business product
 * and open their licence details.
 */
class BussManageSubProductsLandingFragment: AppHeaderFooterFragment(){

    @BindView(R.id.headerButtonSecondary)
    lateinit var headerButtonSecondary : CustomButtonNew

    @BindView(R.id.recyclerViewList)
    lateinit var recyclerViewList : RecyclerView

    private var TAG = BussManageSubProductsLandingFragment::class.java.simpleName
    private var adapter : RecyclerView.Adapter<*>? = null

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var presenter : AccountActionHandler

    /**
     * Given to the list adapter. The checks run before any request is built, so a missing product
     * id or item id only logs.
     */
    private val onListItemClickListener = object : BussManageSubProductListAdapter.OnClickedCallback {
        override fun onScreenOptionsClicked(productId: String?, position: Int, bussSubProductDetailList: BussSubProductDetailList) {
            Logger.d(TAG, "list item is clicked.")
            // Both ids must be non-empty. screenModel is then read without checks, so it must
            // already be set.
            if(!TextUtils.isEmpty(productId) && !TextUtils.isEmpty(bussSubProductDetailList.itemId)) {
                val action = Action()
                val params = java.util.HashMap<String, Any?>()
                params["userId"] = screenModel!!.userId
                params["accountNo"] = screenModel!!.accountNo
                params["productId"] = productId
                params["itemId"] = bussSubProductDetailList.itemId
                // This key is added only when the list exists, so the map never holds a null under
                // it.
                if(bussSubProductDetailList.purchaseLineItemIdList != null) params["purchasLineItemIDList"] = bussSubProductDetailList.purchaseLineItemIdList
                // The request time goes in as decimal text of milliseconds rather than as a
                // number.
                params["timestamp"] = System.currentTimeMillis().toString()
                action.resourceUrl = screenModel!!.licenseInfopageLink
                presenter.submitAccountQuick(action, params as Map<String, Any>)
            }else{
                Logger.d(TAG, "screen option list item obj is null")

            }
        }
    }

    /**
     * The adapter is built on the first call and then reused, so a later call keeps showing the
     * first list and ignores the one passed. The layout manager, by contrast, is replaced on each
     * call.
     */
    private fun setAdapter(list : ArrayList<BussSubProductList>) {
        recyclerViewList.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        layoutManager.setAutoMeasureEnabled(false)
        recyclerViewList.layoutManager = layoutManager
        if (adapter == null) {
            adapter = BussManageSubProductListAdapter(list, activity, onListItemClickListener)
        }
        recyclerViewList.adapter = adapter
    }

    /**
     * Set only in loadFragmentArguments. getTitle and setDataOnUi read it and depend on that call
     * having run first.
     */
    var screenModel : BussSubProductListModel? = null
        private set
    override fun initialiseView(view: View) {
        Utility.hideSoftKeyboard(activity)
        setDataOnUi()
        view.isFocusableInTouchMode = true
        view.requestFocus()
        BaseLibUtil.reportNewRelicMetrics(BussManageSubProductsLandingFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    /**
     * Throws if screenModel is still null when the title is asked for.
     */
    override fun getTitle(): String = screenModel!!.screenTitle

    override fun getLayout(): Int {
        return R.layout.buss_manage_current_subscription_fragment
    }

    override fun loadFragmentArguments() {
        // Throws if the fragment has no arguments bundle. A missing "extra_params" entry leaves
        // screenModel null, and a parcel of any other type fails the cast.
        screenModel = arguments!!.getParcelable<Parcelable>("extra_params") as BussSubProductListModel?
    }

    @OnClick(R.id.headerButtonSecondary)
    internal fun onShopMoreButtonClicked() {
        // Without a model the tap only logs. With one, the model's shopMoreButton is submitted as
        // the action together with the user and account ids.
        if(screenModel != null) {
            val params = java.util.HashMap<String, Any?>()
            params["userId"] = screenModel!!.userId
            params["accountNo"] = screenModel!!.accountNo
            presenter.submitAccountQuick(screenModel!!.shopMoreButton, params as Map<String, Any>)
        }else{
            Logger.d(TAG, "screen option list item obj is null")

        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onStart() {
        super.onStart()
        // The check stops a repeated onStart from registering this fragment twice, and onStop
        // mirrors it so only a registered fragment is unregistered.
        if(!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if(eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }


    /**
     * set data on UI internally call the methods
     * to set header footer
     * landing page model data
     */
    fun setDataOnUi() {
        if(screenModel != null) {
            setHeaderFooter(screenModel!!)
            headerButtonSecondary.visibility = View.VISIBLE
            headerButtonSecondary.setSecondary(true)
            // Once a model is present, its shopMoreButton must be non-null or this line throws.
            headerButtonSecondary.text = screenModel!!.shopMoreButton!!.title
            // With no sub-product list, no adapter is attached and the list shows nothing.
            if (screenModel!!.bussSubProducts != null) {
                setAdapter(screenModel!!.bussSubProducts!!)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(baseModel: BaseModel) : BussManageSubProductsLandingFragment{
            val bundle = Bundle()
            val fragment = BussManageSubProductsLandingFragment()
            // Written under the same key that loadFragmentArguments reads back.
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment
        }
    }
}
