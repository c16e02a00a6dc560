/*
 * Shows an order total screen built from the OrderTotalDetailsScreenModel that newInstance stores
 * in the arguments under "extra_params". loadFragmentArguments reads the model back.
 * initialiseView then sets the header and footer and calls setData, which fills the due-monthly
 * and due-today labels and amounts and the promotion text, and attaches a
 * MixedOrderTotalDetailsAdapter for the device lines. If the model has not been loaded before
 * initialiseView runs, setData does nothing. The fragment is registered on the event bus only
 * while it is started.
 */
package com.fenlato.ui.mixed_orders.order_total

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import app.presenter.LandingPresenter

import analytics.BaseLibUtil

import butterknife.OnClick

import com.fenlato.R
import com.fenlato.data.common.BaseModel
import com.fenlato.data.mixed_orders.OrderTotalDetailsScreenModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView

import java.util.ArrayList

import app.accessories.presenter.CommerceActionPresenter

import org.greenrobot.eventbus.EventBus

import attrs.ViewIds

import util.ListUtils

import devices.DevicesTotalListItem

class PelnoLioOrderTotalFragment : AppHeaderFooterFragment() {
    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var accessoriesPresenter: CommerceActionPresenter

    @Inject
    lateinit var presenter: LandingPresenter

    private var screenModel: OrderTotalDetailsScreenModel? = null
    override fun getLayout(): Int {
        return R.layout.mixed_orders_order_total
    }

    override fun initialiseView(view: View) {
        setHeaderFooter(screenModel)
        setData()
        BaseLibUtil.reportNewRelicMetrics(PelnoLioOrderTotalFragment::class.java.getSimpleName())
    }

    @OnClick
    fun onContinueClick() {
        // Continue pops the back stack, so the screen closes back to the fragment shown before it.
        fragmentManager!!.popBackStack()
    }

    override fun getTitle(): String? {
        // Gives no title when no model was passed.
        return screenModel?.getScreenTitle()
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        // The key must match the one used in newInstance; without arguments this throws.
        screenModel = arguments!!.getParcelable("extra_params")
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onStart() {
        super.onStart()
        // The checks make start and stop safe to repeat, because EventBus rejects registering the
        // same subscriber twice.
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

    fun setData() {
        if (screenModel != null) {
             // Needs the fragment's view to exist, so it runs from initialiseView; null fields are
             // shown as empty text.
             view!!.findViewById<MVBTextView>(ViewIds.dueMonthlyLbl).setText(if(screenModel!!.dueMonthlyLbl != null) screenModel!!.dueMonthlyLbl else "");
             view!!.findViewById<MVBTextView>(ViewIds.dueMonthly).setText(if(screenModel!!.dueMonthly != null) screenModel!!.dueMonthly else "")
             view!!.findViewById<MVBTextView>(ViewIds.dueTodayLbl).setText(if(screenModel!!.dueTodayLbl != null) screenModel!!.dueTodayLbl else "");
             view!!.findViewById<MVBTextView>(ViewIds.dueToday).setText(if(screenModel!!.dueToday != null) screenModel!!.dueToday else "")
            val deviceTotalList :ArrayList<DevicesTotalListItem?>
            // The model must carry a non-null device list; an empty list only hides the recycler
            // view.
            deviceTotalList = screenModel!!.deviceTotalList!!
            if (ListUtils.isNotEmpty(deviceTotalList)) {
                    val mixedOrderTotalDetailsAdapter = MixedOrderTotalDetailsAdapter(deviceTotalList)
                // Not fixed size, since the number and height of the rows depend on the model.
                view!!.findViewById<RecyclerView>(ViewIds.deviceTotalRecyclerView).setHasFixedSize(false)
                    val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                    view!!.findViewById<RecyclerView>(ViewIds.deviceTotalRecyclerView).setLayoutManager(linearLayoutManager)
                    view!!.findViewById<RecyclerView>(ViewIds.deviceTotalRecyclerView).setAdapter(mixedOrderTotalDetailsAdapter)
                    view!!.findViewById<RecyclerView>(ViewIds.deviceTotalRecyclerView).setVisibility(View.VISIBLE)
            } else {
                view!!.findViewById<RecyclerView>(ViewIds.deviceTotalRecyclerView).setVisibility(View.GONE)
            }
            view!!.findViewById<MVBTextView>(ViewIds.promotionPolicy).setText(if(screenModel!!.promotionPolicy != null) screenModel!!.promotionPolicy else "");
        }
    }


    companion object {
        private val TAG: String = PelnoLioOrderTotalFragment::class.java.getSimpleName()

        /**
         * Any BaseModel can be passed, but loadFragmentArguments reads it back as
         * OrderTotalDetailsScreenModel.
         */
        fun newInstance(baseModel: BaseModel): PelnoLioOrderTotalFragment {
            val fragment = PelnoLioOrderTotalFragment()
            val args = Bundle()
            args.putParcelable("extra_params", baseModel)
            fragment.setArguments(args)
            return fragment
        }
    }
}
