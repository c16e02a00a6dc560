/*
 * Shows a screen of settings options taken from a BussManageLandingScreenModel that arrives in the
 * fragment arguments. loadFragmentArguments must set screenModel before getTitle or setDataOnUi
 * run, because both read it with !!. setDataOnUi sets the header and footer and attaches a
 * BussManageLandingListAdapter when the model has a list. A tapped item that has a pageLink
 * becomes an Action plus a parameter map, which goes to the presenter. The fragment is registered
 * on the EventBus from onStart to onStop.
 */
package com.fenlato.ui.buss

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import analytics.BaseLibUtil
import app.action.handlers.AccountActionHandler
import app.business.account.BussSettingItems
import butterknife.BindView
import com.fenlato.R
import com.fenlato.data.buss.BussManageLandingScreenModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import org.greenrobot.eventbus.EventBus

class BussManageLandingScreenFragment : AppHeaderFooterFragment() {
    /**
     * presenter and eventBus are filled in by injectForDI. Reading them before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: AccountActionHandler
    lateinit var eventBus: EventBus
    var screenModel: BussManageLandingScreenModel? = null
        private set
    private  var adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>? = null
    @BindView(R.id.recyclerView)
    var recyclerView: androidx.recyclerview.widget.RecyclerView? = null
    private var TAG: String = BussManageLandingScreenFragment::class.java.simpleName

    companion object {
        /**
         * The "extra_params" key must match the key read in loadFragmentArguments.
         */
        fun newInstance(baseModel: BaseModel): BussManageLandingScreenFragment {
            val arguments = Bundle()
            val fragment = BussManageLandingScreenFragment()
            arguments.putParcelable("extra_params", baseModel)
            fragment.setArguments(arguments)
            return fragment
        }
    }

    /**
     * recyclerView must already be bound, or the !! throws.
     */
    private fun setAdapter(list: ArrayList<BussSettingItems>) {
        val recyclerView = recyclerView!!
        // Item changes are declared not to change the RecyclerView's own size, so it can skip a
        // full relayout.
        recyclerView.setHasFixedSize(true)
        val mLayoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false);
        mLayoutManager.setAutoMeasureEnabled(false)
        recyclerView.layoutManager = mLayoutManager
        // Each call builds a new adapter that replaces the previous one. It shares the single
        // onListItemClickListener.
        adapter = BussManageLandingListAdapter(list, onListItemClickListener)
        recyclerView.adapter = adapter
    }


    override fun getTitle(): String? {
        return screenModel!!.screenTitle
    }

    override fun initialiseView(v: View) {
        Utility.hideSoftKeyboard(activity)
        setDataOnUi()
        v.isFocusableInTouchMode = true
        v.requestFocus()
        BaseLibUtil.reportNewRelicMetrics(BussManageLandingScreenFragment::class.java.simpleName);
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        val bundle = getArguments()
        // A parcelable of a different ScreenBaseModel subtype throws ClassCastException here. A
        // missing one leaves screenModel null, and getTitle and setDataOnUi later fail on it.
        screenModel = bundle!!.getParcelable<ScreenBaseModel>("extra_params") as BussManageLandingScreenModel?
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check prevents registering twice, which EventBus rejects with an
        // exception.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // This mirrors onStart, so the fragment gets no events while it is stopped.
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);
    }

    fun setDataOnUi() {
        setHeaderFooter(screenModel)
        // With no list, no adapter is set and the RecyclerView stays empty.
        if (screenModel!!.listitem != null) {
            setAdapter(screenModel!!.listitem!!)
        }
    }

    override fun getLayout(): Int {
        return R.layout.buss_landing_screen
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private val onListItemClickListener = object : BussManageLandingListAdapter.OnClickedCallback {

        override fun onItemClicked(position: Int, listItem: BussSettingItems) {
            Logger.d(TAG, "list item is clicked.")
            // Items without a pageLink are only logged. Nothing is submitted for them.
            if (!TextUtils.isEmpty(listItem.pageLink)) {

                // Values may be null if userId or menuId are null. For example, userId "u1" and
                // menuId "m2" give {userId=u1, menuId=m2, timestamp=current epoch millis}.
                var map: MutableMap<String, String?> = HashMap()
                map.put("userId", screenModel!!.userId)
                map.put("menuId", listItem.menuId)
                map.put("timestamp", System.currentTimeMillis().toString())
                var action = Action()
                // The Action carries only the item's pageLink as its resource URL. Any other
                // fields stay at their Action defaults.
                action.resourceUrl = listItem.pageLink
                presenter.submitAccountStatus(action, map as Map<String, String>)
            } else {
                Logger.d(TAG, "screen option list item obj is null")
            }

        }
    }
}
