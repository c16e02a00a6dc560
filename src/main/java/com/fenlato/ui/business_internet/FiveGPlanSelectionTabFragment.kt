/*
 * Shows one tab's internet plans as a horizontally paged carousel and records which plan the user
 * picks. newInstance writes the plan list as JSON into the arguments, and loadFragmentArguments
 * parses it back; the list must be loaded before initialiseView builds the adapter. A tap clears
 * every plan's selected flag, marks the tapped plan, redraws the pages and reports the position to
 * the parent fragment, which must be a FiveGPlanSelectionScreenFragment. The fragment is
 * registered on the event bus only between onStart and onStop.
 */
package com.fenlato.ui.business_internet

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.attrs.ViewIds
import app.fiveg.model.InternetPlan
import app.presenter.LandingPresenter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.fenlato.R
import com.fenlato.data.business_internet.FiveGPlanSelectionScreenModel
import com.fenlato.data.common.CustomDialogInterface
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.util.Utility
import eventbus.AppEventBus
import util.ListUtils
import javax.inject.Inject

@Instrumented
class FiveGPlanSelectionTabFragment : AppHeaderFooterFragment(),
    FiveGPlanSelectionScreenAdapter.ListItemClickListener {

    private var screenModel: FiveGPlanSelectionScreenModel? = null
    /**
     * Null until loadFragmentArguments runs. The adapter receives this same list, so the selected
     * flags that onViewClicked changes are the ones it reads.
     */
    private var planList: ArrayList<InternetPlan>? = null
    private var adapter: FiveGPlanSelectionScreenAdapter? = null

    @Inject
    lateinit var presenter: LandingPresenter

    @Inject
    lateinit var eventBus: AppEventBus
    /**
     * Right padding in pixels, set in setRecyclerAdapter.
     */
    private var mPageMargin: Int = 0

    // Looked up from the fragment's view on every access
    private val viewPager: ViewPager2
        get() = view!!.findViewById(ViewIds.planViewPager)

    /**
     * Does nothing when the plan list is null or empty, so the pager then has no adapter. Turning
     * off clipping and padding only the right edge lets the next page show at the side.
     */
    private fun setRecyclerAdapter() {
        if (ListUtils.isNotNullOrEmpty(planList)) {
            adapter = FiveGPlanSelectionScreenAdapter(planList, screenModel, this)
            viewPager.adapter = adapter
            viewPager.clipChildren = false
            viewPager.clipToPadding = false
            viewPager.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            // Keeps up to three pages on each side of the current one built, so nearby cards stay
            // ready.
            viewPager.offscreenPageLimit = 3
            // For example, 50 dp becomes 50 px at density 1.0 and 150 px at density 3.0. This
            // needs the fragment to be attached to a context.
            mPageMargin = dp2px(context?.resources!!, 50)
            viewPager.setPadding(0, 0, mPageMargin, 0)
        }
    }

    /**
     * Scales by the screen density and cuts off any fraction. For example, 50 dp at density 1.5
     * gives 75, and 1 dp at density 0.75 gives 0.
     */
    fun dp2px(resource: Resources, i: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            i.toFloat(), resource.displayMetrics
        ).toInt()
    }

    override fun getLayout(): Int {
        return R.layout.fiveg_plan_tab_fragment
    }

    override fun getTitle(): String {
        // Returns an empty title until the screen model has been loaded.
        return screenModel?.screenTitle ?: ""
    }

    override fun initialiseView(view: View) {
        setRecyclerAdapter()
    }

    override fun injectForDI() {
        applicationComponent.inject(this@FiveGPlanSelectionTabFragment)
    }

    override fun loadFragmentArguments() {
        if (arguments != null) {
            // The keys must match the ones newInstance writes.
            screenModel = arguments!!.getParcelable("extra_params")
            // Throws if the arguments hold no "planList" string.
            val tempList = arguments!!.getString("planList")!!
            // The anonymous TypeToken subclass keeps the generic type at runtime, so Gson builds
            // InternetPlan elements rather than plain maps.
            val type = object : TypeToken<ArrayList<InternetPlan>>() {

            }.type

            planList = GsonInstrumentation.fromJson(Gson(), tempList, type)
        }
    }

    override fun onLimitedOfferInfoClicked(position: Int) {
        // The tapped position is not used. A dialog shows only when a limited-offer model exists.
        if (screenModel?.limitedOfferModel != null) {
            val modal = CustomDialogModel()
            modal.header = screenModel?.limitedOfferModel?.header ?: ""
            modal.message = screenModel?.limitedOfferModel?.screenData ?: ""
            modal.primaryButton = screenModel?.limitedOfferModel?.action
            // All three callbacks are empty, so the buttons only trigger what the dialog itself
            // does.
            Utility.showCustomDialogFragment(
                activity?.supportFragmentManager,
                modal,
                object : CustomDialogInterface {
                    override fun primaryButtonClick() {

                    }

                    override fun secondaryButtonClick() {

                    }

                    override fun closeButtonClick() {

                    }
                }
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check stops the fragment from being registered twice when onStart runs
        // again.
        if (!eventBus.isRegistered(this@FiveGPlanSelectionTabFragment)) {
            eventBus.register(this@FiveGPlanSelectionTabFragment)
        }
    }

    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this@FiveGPlanSelectionTabFragment)) {
            eventBus.unregister(this@FiveGPlanSelectionTabFragment)
        }
    }

    companion object {

        fun newInstance(
            planList: List<InternetPlan>,
            screenModel: FiveGPlanSelectionScreenModel
        ): FiveGPlanSelectionTabFragment {
            val fragment = FiveGPlanSelectionTabFragment()
            val bundle = Bundle()
            bundle.putParcelable("extra_params", screenModel)
            // The plans go in as a JSON string, not a parcelable list, and loadFragmentArguments
            // reads them back.
            bundle.putString("planList", GsonInstrumentation.toJson(Gson(), planList))
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewClicked(position: Int) {
        // After a tap, only one plan is marked selected. This needs planList to be loaded.
        planList!!.forEach {
            it.selected = false
        }
        planList!![position].selected = true
        // The full refresh redraws every page, because the plan that was selected before changes
        // as well.
        adapter?.notifyDataSetChanged()
        (parentFragment as FiveGPlanSelectionScreenFragment).setSelectedPlanTab(position)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
