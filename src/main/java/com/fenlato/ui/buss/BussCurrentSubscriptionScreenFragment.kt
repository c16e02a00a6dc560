/*
 * Shows a vertical list of subscription products taken from a parcelled screen model, and turns a
 * tap on a product detail that has a page link into an account request. newInstance stores the
 * model under "extra_params", and loadFragmentArguments reads it back into screenModel. getTitle,
 * setDataOnUi and the click listener all dereference screenModel with !!, so they assume that read
 * has already happened. The click listener builds a parameter map from the model's user and
 * account plus the tapped item, and passes it with the item's page link to the injected
 * AccountActionHandler. The fragment is registered on the event bus between onStart and onStop.
 */
package com.fenlato.ui.buss

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import app.action.handlers.AccountActionHandler
import app.business.account.BussSubProductDetailList
import app.business.account.BussSubProductList
import butterknife.BindView
import com.fenlato.R
import com.fenlato.data.buss.BussCurrentSubscriptionScreenModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import eventbus.EventBus
import javax.inject.Inject

class BussCurrentSubscriptionScreenFragment : AppHeaderFooterFragment() {
    private val TAG = BussCurrentSubscriptionScreenFragment::class.java.simpleName

    @BindView
    var recyclerView: RecyclerView? = null

    override fun getTitle(): String {
        // Throws NullPointerException if the arguments held no model under "extra_params".
        return screenModel!!.screenTitle
    }

    override fun getLayout(): Int {
        return R.layout.buss_landing_screen
    }

    /**
     * Fills the header, footer and list first, then makes the root focusable and focused so that
     * no input field keeps focus.
     */
    override fun initialiseView(v: View) {
        Utility.hideSoftKeyboard(activity)
        setDataOnUi()
        v.isFocusableInTouchMode = true
        v.requestFocus()
        // Reports a metric named after this class through BaseLibUtil, once per view
        // initialisation.
        BaseLibUtil.reportNewRelicMetrics(BussCurrentSubscriptionScreenFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    /**
     * Only loadFragmentArguments writes this, because the setter is private; other classes can
     * read it.
     */
    var screenModel: BussCurrentSubscriptionScreenModel? = null
        private set
    @Inject
    lateinit var eventBus: EventBus
    private var adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>? = null
    @Inject
    lateinit var presenter: AccountActionHandler

    override fun loadFragmentArguments() {

        val arguments = arguments
        // arguments!! throws if no Bundle was set, which newInstance always sets; a missing key
        // yields null and fails later at the first !! on screenModel.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check avoids a second registration, and onStop undoes it, so
        // registration lasts only while the fragment is started.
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

    override fun onDestroyView() {
        super.onDestroyView()

    }

    fun setDataOnUi() {
        setHeaderFooter(screenModel)

        // With a null list no adapter is attached, and the screen shows only its header and
        // footer.
        if (screenModel!!.listitem != null) {
            setAdapter(screenModel!!.listitem!!)
        }
    }

    private fun setAdapter(list: ArrayList<BussSubProductList>) {
        val recyclerView = recyclerView!!
        recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // Auto-measure is turned off on the layout manager, which goes together with the
        // fixed-size setting above.
        layoutManager.isAutoMeasureEnabled = false
        recyclerView.layoutManager = layoutManager
        adapter = BussManageSubProductListAdapter(list, activity, onListItemClickListener)
        recyclerView.adapter = adapter
    }

    private val onListItemClickListener = object : BussManageSubProductListAdapter.OnClickedCallback {
        override fun onScreenOptionsClicked(
                productId: String?, position: Int, bussProductDetailsItem: BussSubProductDetailList
        ) {
            Logger.d(TAG, "list item is clicked.")
            // TextUtils.isEmpty treats null and "" alike, so items with no link only log and send
            // nothing.
            if (!TextUtils.isEmpty(bussProductDetailsItem.pageLink)) {
                val params: HashMap<String, Any?> = HashMap()
                params.put("userId", screenModel!!.userId)
                params.put("accountNo", screenModel!!.accountNo)
                params.put("productId", productId)
                params.put("itemId", bussProductDetailsItem.itemId)
                // The current epoch time in milliseconds, sent as a decimal string, so each
                // request carries the time of the tap.
                params.put("timestamp", System.currentTimeMillis().toString())
                val action = Action()
                action.setResourceUrl(bussProductDetailsItem.pageLink)
                // The page link becomes the action's resource URL, and the handler receives the
                // map together with it.
                presenter.submitAccountQuick(action, params as Map<String, Any>)
            } else {
                Logger.d(TAG, "screen option list item obj is null")
            }
        }
    }

    companion object {
        /**
         * The model is stored as a Parcelable, and loadFragmentArguments reads it back as a
         * BussCurrentSubscriptionScreenModel, so the caller is expected to pass that type.
         */
        fun newInstance(baseModel: BaseModel): BussCurrentSubscriptionScreenFragment {
            val args = Bundle()
            val fragment = BussCurrentSubscriptionScreenFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.setArguments(args)
            return fragment
        }
    }
}
