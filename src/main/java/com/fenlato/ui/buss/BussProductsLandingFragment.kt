/*
 * Shows a product list screen built from a model passed in the fragment arguments, and turns a tap
 * on a security product into an account request. newInstance stores the model under
 * "extra_params", and loadFragmentArguments reads it back into screenModel. setDataOnUi then sets
 * the header and footer and fills the outer list, whose adapter passes
 * onLicenseListItemClickListener down to every nested list. When a product with a non-empty
 * productId is tapped, the listener sends the model's userId and accountNo, the productId and a
 * timestamp to presenter.submitAccountQuick. The fragment is registered on the event bus only
 * between onStart and onStop.
 */
package com.fenlato.ui.buss

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import analytics.BaseLibUtil

import butterknife.BindView

import com.fenlato.R
import com.fenlato.data.buss.BussProductsLandingFragmentModel
import com.fenlato.data.common.BannerLevelError
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.util.Constants
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility

import app.action.handlers.AccountActionHandler

import app.business.account.BussProductsProductListItem
import app.business.account.BussProductsSecurityProductsListItem

import java.util.HashMap

import javax.inject.Inject

class BussProductsLandingFragment : AppHeaderFooterFragment() {

    /**
     * Not annotated for injection here, so it must be assigned before any product is tapped,
     * because reading an unset lateinit throws.
     */
    lateinit var presenter: AccountActionHandler

    @BindView(R.id.recyclerViewList)
    lateinit var recyclerViewList: RecyclerView

    /**
     * Null until loadFragmentArguments runs; setDataOnUi, getTitle and the click listener all
     * dereference it with !!.
     */
    var screenModel: BussProductsLandingFragmentModel? = null

    /**
     * Kept across calls so that setAdapter builds it only once per fragment instance.
     */
    private var adapter: RecyclerView.Adapter<*>? = null

    private val TAG = BussProductsLandingFragment::class.java.simpleName

    private var bannerView: View? = null

    @Inject
    lateinit var eventBus: org.greenrobot.eventbus.EventBus
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Receives taps from the nested security product lists, relayed unchanged through
     * BussProductsProductListAdapter.
     */
    private val onLicenseListItemClickListener = object : BussProductsProductListAdapter.OnClickedCallback {
        override fun onScreenOptionsClicked(position: Int, bussProductDetailsItemClicked: BussProductsSecurityProductsListItem) {
            Logger.d(TAG, "list item is clicked.")
            if (!TextUtils.isEmpty(bussProductDetailsItemClicked.productId)) {
                // The values are nullable, so a model without userId or accountNo still sends
                // those keys, with null values.
                val queryString = HashMap<String, String?>()
                queryString["userId"] = screenModel!!.userId
                queryString["accountNo"] = screenModel!!.accountNo
                queryString["productId"] = bussProductDetailsItemClicked.productId
                // Current epoch milliseconds, so two taps on the same product produce different
                // query maps.
                queryString["timestamp"] = System.currentTimeMillis().toString()

                presenter.submitAccountQuick(screenModel!!.listItemLink, queryString as Map<String, Any>)
            } else {
                Logger.d(TAG, "screen option list item obj is null")
            }
        }
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        val extras = arguments
        screenModel = extras!!.getParcelable<BussProductsLandingFragmentModel>("extra_params")
    }

    override fun initialiseView(v: View) {
        Utility.hideSoftKeyboard(activity)
        setDataOnUi()
        v.isFocusableInTouchMode = true
        v.requestFocus()
        BaseLibUtil.reportNewRelicMetrics(BussProductsLandingFragment::class.java.simpleName)
    }

    protected override fun setBannerMessage(errorInfo: HashMap<String, String>) {
        // Removing the sticky BannerLevelError keeps EventBus from delivering the same error again
        // on the next registration.
        eventBus.removeStickyEvent(BannerLevelError::class.java)
        initBanner()
        setupErrorBanner(errorInfo)
        // Looked up in the activity's view tree, not the fragment's, so the banner container
        // belongs to the hosting layout.
        bannerView = activity!!.findViewById<View>(R.id.bannerContainer)
        if (bannerView != null) {
            bannerView!!.visibility = View.VISIBLE
            // hide the banner again once the error display time has passed
            Handler(Looper.getMainLooper()).postDelayed({ bannerView!!.visibility = View.GONE }, Constants.errorBannerDuration.toLong())
        }
    }

    private fun setAdapter(list: List<BussProductsProductListItem>?) {
        recyclerViewList.setHasFixedSize(true)
        val llm = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        llm.setAutoMeasureEnabled(false)
        recyclerViewList.layoutManager = llm
        // Built only on the first call; later calls reattach the same adapter, which still holds
        // the list it was first given.
        if (adapter == null) {
            adapter = BussProductsProductListAdapter(list, activity, onLicenseListItemClickListener)
        }
        recyclerViewList.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onStart() {
        super.onStart()
        // EventBus throws if an object registers twice, so the check allows onStart to run
        // repeatedly.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    /**
     *
     * initialise the fragment layout and set view on respective components
     */
    fun setDataOnUi() {
        setHeaderFooter(screenModel)
        // A null productList leaves the RecyclerView with no adapter, while an empty list still
        // gets one with zero rows.
        if (screenModel!!.productList != null) {
            setAdapter(screenModel!!.productList)
        }
    }


    override fun getLayout(): Int {
        return R.layout.buss_maint_landing_fragment
    }

    override fun getTitle(): String? {
        return screenModel!!.screenTitle
    }

    companion object {

        /**
         * The model read back in loadFragmentArguments is expected to be a
         * BussProductsLandingFragmentModel, even though any BaseModel is accepted here.
         */
        fun newInstance(baseModel: BaseModel): BussProductsLandingFragment {
            val bundle = Bundle()
            val f = BussProductsLandingFragment()
            bundle.putParcelable("extra_params", baseModel)
            f.setArguments(bundle)
            return f
        }
    }
}
