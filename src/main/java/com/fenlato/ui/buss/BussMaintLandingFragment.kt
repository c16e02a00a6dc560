/*
 * Shows a vertical list of maintenance screen options from a parcelled screen model, and turns a
 * tap on an option that has a page link into an account request. newInstance stores the model
 * under "extra_params", and loadFragmentArguments reads it into screenModel. getTitle, setDataOnUi
 * and the click listener then dereference it with !!. A tap sends the user id, the option name and
 * a timestamp to the injected AccountActionHandler, with the option's page link as the action's
 * resource URL. Event bus registration spans onStart to onStop.
 */
package com.fenlato.ui.buss

import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import app.action.handlers.AccountActionHandler
import app.business.account.ScreenOptionItem
import butterknife.BindView
import com.fenlato.R
import com.fenlato.data.buss.BussMaintLandingFragmentModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import eventbus.EventBus
import javax.inject.Inject

class BussMaintLandingFragment : AppHeaderFooterFragment() {
    private val TAG = BussMaintLandingFragment::class.java.simpleName

    @BindView
    lateinit var screenOptionsRecyclerView: RecyclerView

    override fun getTitle(): String {
        // Throws NullPointerException if "extra_params" held no model.
        return screenModel!!.screenTitle
    }

    override fun getLayout(): Int {
        return R.layout.buss_maint_landing_fragment
    }

    /**
     * Fills the screen before taking focus on the root, so that no input field keeps focus after
     * the keyboard is hidden.
     */
    override fun initialiseView(v: View) {
        Utility.hideSoftKeyboard(activity)
        setDataOnUi()
        v.isFocusableInTouchMode = true
        v.requestFocus()
        // Reports a metric under this class's simple name through BaseLibUtil each time the view
        // is initialised.
        BaseLibUtil.reportNewRelicMetrics(BussMaintLandingFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    /**
     * Only loadFragmentArguments assigns this, because the setter is private.
     */
    var screenModel: BussMaintLandingFragmentModel? = null
        private set


    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var eventBus: EventBus
    private var adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>? = null

    @Inject
    lateinit var presenter: AccountActionHandler

    override fun loadFragmentArguments() {
        val arguments = arguments
        // arguments!! throws when no Bundle was set; newInstance always sets one.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    override fun onStart() {
        super.onStart()
        // Guarded so the fragment is never registered twice; onStop removes it again.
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

        // With null options no adapter is attached, and taps cannot occur.
        if (screenModel!!.screenOptions != null) {
            setAdapter(screenModel!!.screenOptions!!)
        }
    }

    private fun setAdapter(list: ArrayList<ScreenOptionItem>) {
        screenOptionsRecyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // Auto-measure is disabled, which goes together with the fixed-size setting above.
        layoutManager.isAutoMeasureEnabled = false
        screenOptionsRecyclerView.layoutManager = layoutManager
        adapter = BussMaintLandingListAdapter(list, onLicenseListItemClickListener)
        screenOptionsRecyclerView.adapter = adapter
    }

    private val onLicenseListItemClickListener = object : BussMaintLandingListAdapter.OnClickedCallback {
        override fun onScreenOptionsClicked(position: Int, screenOptionsListItem: ScreenOptionItem) {
            Logger.d(TAG, "list item is clicked.")
            // Null and empty links are treated alike: the tap is only logged.
            if (!TextUtils.isEmpty(screenOptionsListItem.pageLink)) {
                val params: HashMap<String, Any?> = HashMap()
                // The map carries the user id from the model and the tapped option's name, not its
                // list position.
                params.put("userId", screenModel!!.userId)
                params.put("optionName", screenOptionsListItem.optionName)
                // Epoch milliseconds as a decimal string, taken at the moment of the tap.
                params.put("timestamp", System.currentTimeMillis().toString())
                val action = Action()
                action.setResourceUrl(screenOptionsListItem.pageLink)
                // The option's page link becomes the action's resource URL and is sent together
                // with the map.
                presenter.submitAccountQuick(action, params as Map<String, Any>)
            } else {
                Logger.d(TAG, "screen option list item obj is null")
            }
        }
    }

    companion object {
        /**
         * The caller is expected to pass a BussMaintLandingFragmentModel, because "extra_params"
         * is read back as that type.
         */
        fun newInstance(baseModel: BaseModel): BussMaintLandingFragment {
            val args = Bundle()
            val fragment = BussMaintLandingFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.setArguments(args)
            return fragment
        }
    }
}
