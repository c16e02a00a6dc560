/*
 * Displays a screen listing included features, built from a model passed in the fragment
 * arguments. newInstance stores the model under "extra_params", and loadFragmentArguments reads it
 * back into screenModel. initialiseView then calls setData, which fills the header and footer and
 * attaches MOIncludedFeaturesAdapter to the recycler view. The fragment is registered on the
 * EventBus only between onStart and onStop.
 */
package com.fenlato.ui.mixed_orders.summary

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.OnClick
import com.fenlato.R
import analytics.BaseLibUtil
import app.attrs.ViewIds
import app.presenter.LandingPresenter
import com.fenlato.data.common.BaseModel
import com.fenlato.data.mixed_orders.MOIncludedFeaturesModel
import org.greenrobot.eventbus.EventBus
import app.accessories.presenter.CommerceActionPresenter
import com.fenlato.ui.common.AppHeaderFooterFragment
import util.ListUtils

class MOIncludedFeaturesFragment : AppHeaderFooterFragment() {

    lateinit var accessoriesPresenter: CommerceActionPresenter
    lateinit var eventBus: EventBus

    lateinit var presenter: LandingPresenter
    private var screenModel: MOIncludedFeaturesModel? = null

    /**
     * The title is null until loadFragmentArguments has set screenModel.
     */
    override fun getTitle(): String? =
        screenModel?.screenTitle

    override fun getLayout(): Int {
        return R.layout.mixed_orders_summary_included_features
    }

    override fun initialiseView(v: View) {
        setData()
        BaseLibUtil.reportNewRelicMetrics(MOIncludedFeaturesFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        getApplicationComponent().inject(this)
    }

    override fun loadFragmentArguments() {
        // This throws if the fragment was created without arguments. newInstance always supplies
        // them.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    @OnClick
    fun onClick(){
        // The screen is closed by popping the back stack.
        fragmentManager?.popBackStack()
    }

    override fun onStart() {
        super.onStart()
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

    /**
     * The view must already exist because of the view!! calls, so this works only once the layout
     * is inflated, as it is in initialiseView. A null screenModel leaves the screen untouched.
     */
    fun setData() {
        if (screenModel != null) {
            setHeaderFooter(screenModel!!)
            // A non-empty item list gets a vertical list with a new adapter. Otherwise the
            // recycler view is hidden.
            if (ListUtils.isNotEmpty(screenModel!!.itemList)) {
                val adapter = MOIncludedFeaturesAdapter(screenModel!!.itemList!!)
                val mRecyclerView = view!!.findViewById<RecyclerView>(ViewIds.includedFeaturesRecyclerView)
                // Passing false lets the recycler view resize to fit its content.
                mRecyclerView.setHasFixedSize(false)
                val linearLayoutManager1 = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                mRecyclerView.layoutManager = linearLayoutManager1
                mRecyclerView.adapter = adapter
                mRecyclerView.visibility = View.VISIBLE
            } else {
                view!!.findViewById<RecyclerView>(ViewIds.includedFeaturesRecyclerView).visibility = View.GONE
            }
        }
    }

    companion object {
        private val TAG = MOIncludedFeaturesFragment::class.java.simpleName
        /**
         * This is the way to create the fragment, because loadFragmentArguments expects the
         * "extra_params" key that is set here.
         */
        fun newInstance(baseModel: BaseModel): MOIncludedFeaturesFragment {
            val args = Bundle()
            val fragment = MOIncludedFeaturesFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }
}
