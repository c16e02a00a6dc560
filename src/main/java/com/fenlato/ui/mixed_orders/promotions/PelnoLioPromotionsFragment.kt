/*
 * Displays the promotions screen for a mixed order. The screen model arrives as a Parcelable under
 * "extra_params", its device and promo texts fill three text views, and its offer list is shown
 * through MixedOrderPromotionsAdapter. The fragment acts as that adapter's PromotionalInterface,
 * so a tap on a row's radio image comes back here. A single-choice selection is then applied to
 * the shared offer list and the adapter redraws. Continue pops the back stack, and EventBus
 * registration follows the onStart/onStop lifecycle.
 */
package com.fenlato.ui.mixed_orders.promotions

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.accessories.presenter.CommerceActionPresenter
import app.presenter.LandingPresenter

import analytics.BaseLibUtil

import app.attrs.ViewIds

import butterknife.OnClick

import com.fenlato.R
import com.fenlato.data.common.BaseModel
import com.fenlato.data.mixed_orders.PromotionDetailScreenModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView

import eventbus.EventBus

import javax.inject.Inject

import util.ListUtils

class PelnoLioPromotionsFragment : AppHeaderFooterFragment(), MixedOrderPromotionsAdapter.PromotionalInterface {
    private var screenModel: PromotionDetailScreenModel? = null
    private var adapter: MixedOrderPromotionsAdapter? = null

    @Inject
    lateinit var presenter: LandingPresenter

    @Inject
    lateinit var accessoriesPresenter: CommerceActionPresenter

    @Inject
    lateinit var eventBus: EventBus

    override fun getLayout(): Int {
        return R.layout.mixed_orders_promotions
    }

    override fun getTitle(): String? {
        // Null until loadFragmentArguments has read the model.
        return screenModel?.screenTitle
    }

    override fun loadFragmentArguments() {
        // Throws if the fragment was created without arguments; newInstance always supplies them.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    override fun initialiseView(view: View) {
        setHeaderFooter(screenModel)
        setData()
        BaseLibUtil.reportNewRelicMetrics(
            PelnoLioPromotionsFragment::class.java.simpleName
        )
    }

    @OnClick
    fun onContinueClick() {
        fragmentManager!!.popBackStack()
    }

    override fun onPromotionsSelected(position: Int) {
        // Clearing every flag before setting one keeps at most one offer selected. For example,
        // with offers 0 to 2 and offer 1 selected, tapping 2 leaves only offer 2 true. The
        // position comes from the adapter, which indexes this same list, so get(position) stays in
        // range while the list is unchanged.
        if (screenModel != null && ListUtils.isNotEmpty(screenModel?.offerList)) {
            screenModel?.offerList?.forEach { it.isOfferSelected = false }
            screenModel?.offerList?.get(position)?.isOfferSelected = true
            if (adapter != null) {
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering only when absent avoids a double registration. onStop removes it, so events
        // arrive only while the fragment is started.
        if (!eventBus.isRegistered(this)) eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this)) eventBus.unregister(this)
    }

    fun setData() {
        // With no screen model nothing is filled, and the views keep their layout defaults.
        // requireView throws unless the view exists, so this must not be called before the view is
        // created.
        if (screenModel != null) {
            requireView().findViewById<MVBTextView>(ViewIds.deviceDetail).text = screenModel?.deviceDetail ?: ""
            requireView().findViewById<MVBTextView>(ViewIds.promoDetail).text = screenModel?.promoDetail ?: ""
            requireView().findViewById<MVBTextView>(ViewIds.promoInstallment).text = screenModel?.promoInstallment ?: ""

            if (ListUtils.isNotEmpty(screenModel?.offerList)) {
                // The adapter gets the model's own list rather than a copy. That is what lets
                // onPromotionsSelected change flags here and have the rows show them after
                // notifyDataSetChanged.
                adapter = MixedOrderPromotionsAdapter(screenModel?.offerList!!, this)
                requireView().findViewById<RecyclerView>(ViewIds.promotionsList).setHasFixedSize(false)
                val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                requireView().findViewById<RecyclerView>(ViewIds.promotionsList).setLayoutManager(layoutManager)
                requireView().findViewById<RecyclerView>(ViewIds.promotionsList).setAdapter(adapter)
                requireView().findViewById<RecyclerView>(ViewIds.promotionsList).setVisibility(View.VISIBLE)
            } else {
                requireView().findViewById<RecyclerView>(ViewIds.promotionsList).setVisibility(View.GONE)
            }
        }
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private val TAG = PelnoLioPromotionsFragment::class.java.simpleName
        fun newInstance(baseModel: BaseModel): PelnoLioPromotionsFragment {
            val args = Bundle()
            val fragment = PelnoLioPromotionsFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }
}
