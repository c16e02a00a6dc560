/*
 * Builds the prospect category screen from a ProspectCategoryListScreenModel read from the
 * fragment arguments. The screen has an optional promotion pager with a carousel and a next arrow,
 * above a vertical list of device categories. setData reads screenModel, so loadFragmentArguments
 * must run first; with no model, the promotions are hidden and no list adapter is set. Tapping a
 * category either shows the existing-category dialog or sends an Action built from the category to
 * the ActionPresenter. Sticky ViewState events received while registered on the EventBus, between
 * onStart and onStop, move the next arrow.
 */
package com.fenlato.ui.digital_prospect.category_list

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import app.accessories.presenter.AccessoriesPresenter
import app.device2.DeviceType
import app.event.ViewState
import butterknife.BindView
import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogInterface
import com.fenlato.data.digital_prospect.category_list.ProspectCategoryListScreenModel
import com.fenlato.ui.accessories.shop_landing.PartialVisibilityViewPager
import com.fenlato.ui.accessories.shop_landing.common_shop_landing.PromoPodPagerAdapter
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.util.Constants
import com.fenlato.ui.util.CustomCarousalView
import com.fenlato.ui.util.Utility
import eventbus.EventBus
import eventbus.Subscribe
import presenters.ActionPresenter
import text.StringUtils
import util.ListUtils
import javax.inject.Inject

/**
 * This class will be used to show the prospect category list screen
 */
class ProspectCategoryListScreenFragment : AppHeaderFooterFragment(),
    ProspectCategoryListScreenAdapter.ClickEvent {
    /**
     * Filled from the "extra_params" argument; most readers check it for null before use.
     */
    private var screenModel: ProspectCategoryListScreenModel? = null

    @BindView(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.promoViewPager)
    lateinit var promoViewPager: PartialVisibilityViewPager

    @BindView(R.id.promoPodFrameLayout)
    lateinit var promoPodFrameLayout: FrameLayout

    @BindView(R.id.carousal)
    lateinit var carousal: CustomCarousalView

    @BindView(R.id.nextArrowIcon)
    lateinit var nextArrowIcon: ImageView

    @BindView(R.id.bottomDivider)
    lateinit var bottomDivider: View

    @Inject
    lateinit var presenter: ActionPresenter

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var accessoriesPresenter: AccessoriesPresenter

    private var adapter: ProspectCategoryListScreenAdapter? = null

    override fun getLayout(): Int {
        return R.layout.prospect_catagory_list_screen_layout
    }

    /**{@inheritDoc} */
    override fun initialiseView(v: View) {
        setData()
        BaseLibUtil.reportNewRelicMetrics(ProspectCategoryListScreenFragment::class.java.simpleName)
    }

    /**{@inheritDoc} */
    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    /**{@inheritDoc} */
    override fun getTitle(): String? {
        return if (screenModel != null) screenModel!!.screenTitle else null
    }

    /**{@inheritDoc} */
    override fun isPreLogin(): Boolean {
        return if (screenModel != null) screenModel!!.preLogin else false
    }

    /**{@inheritDoc} */
    override fun loadFragmentArguments() {
        // Throws if the fragment has no arguments bundle; newInstance always supplies one under
        // this key.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    override fun showCart(): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check keeps a repeated onStart from registering twice; pairing it with
        // onStop limits event delivery to the started period.
        if (!eventBus!!.isRegistered(this)) {
            eventBus!!.register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (eventBus!!.isRegistered(this)) {
            eventBus!!.unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This method will be used to set adapter settings
     *
     * @param addDeviceList used to set adapter
     */
    private fun setAdapter(addDeviceList: java.util.ArrayList<DeviceType>?) {
        // A null or empty list hides the RecyclerView; a non-empty one gets a new adapter and a
        // vertical, non-reversed LinearLayoutManager on every call.
        if (ListUtils.isNotEmpty(addDeviceList)) {
            adapter = ProspectCategoryListScreenAdapter(addDeviceList, this)
            recyclerView.setHasFixedSize(false)
            val mLinearLayoutManager: LinearLayoutManager? =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            recyclerView.setLayoutManager(mLinearLayoutManager)
            recyclerView.adapter = adapter
            recyclerView.setVisibility(View.VISIBLE)
        } else {
            recyclerView.setVisibility(View.GONE)
        }
    }

    override fun uponItemClicked(position: Int) {
        // Taps are ignored with no model, an empty list, position -1 or a category without
        // pageLink. If a category key is already stored and differs from the tapped one, the
        // dialog replaces navigation. For example, stored "A", tapped "B" and count "2" shows the
        // dialog; the same tap with count "0" navigates.
        var isExistingDeviceFound = false
        if (screenModel != null) {
            if (ListUtils.isNotEmpty(screenModel!!.addDeviceList)
                && position != -1
                && StringUtils.isNotEmpty(screenModel!!.addDeviceList!![position].pageLink)
            ) {
                if (StringUtils.isNotEmpty(screenModel!!.categoryKey)) {
                    val key = screenModel!!.addDeviceList!![position].categoryKey
                    val categoryKey = screenModel!!.categoryKey
                    if (key != categoryKey) {
                        if (screenModel!!.existingCategoryModel != null && activity != null &&
                            activity!!.supportFragmentManager != null &&
                            StringUtils.isNotEmpty(Constants.CURRENT_DEVICE_COUNT)
                        ) {
                            val count = Constants.CURRENT_DEVICE_COUNT.toInt()
                            // Only a positive device count blocks navigation; zero falls through
                            // to the Action below.
                            if (count > 0) {
                                isExistingDeviceFound = true
                                showExistingCategory()
                            }
                        }
                    }
                }
                if (!isExistingDeviceFound) {
                    // resourceUrl is the tapped category's pageLink; extras always carry a
                    // timestamp string, and carry the key, title and list only when present.
                    val action = Action()
                    action.resourceUrl = screenModel!!.addDeviceList!![position].pageLink
                    val extras: MutableMap<String, Any?>? = HashMap()
                    extras?.put("timestamp", System.currentTimeMillis().toString())
                    if (StringUtils.isNotEmpty(screenModel!!.addDeviceList!![position].categoryKey)) {
                        extras?.put(
                            "categoryKey",
                            screenModel!!.addDeviceList!![position].categoryKey
                        )
                    }
                    if (StringUtils.isNotEmpty(screenModel!!.addDeviceList!![position].title)) {
                        extras?.put(
                            "categoryTitle",
                            screenModel!!.addDeviceList!![position].title
                        )
                    }
                    if (screenModel != null && screenModel!!.addDeviceList!![position]
                            .categoryList != null
                    ) {
                        extras?.put(
                            "categoryList",
                            screenModel!!.addDeviceList!![position].categoryList
                        )
                    }
                    // Stores the tapped category as the current one before acting, so the next tap
                    // on a different category is compared against it; an empty key here makes the
                    // next tap skip the dialog check.
                    screenModel!!.categoryKey = screenModel!!.addDeviceList!![position].categoryKey
                    presenter.performAction(action, extras)
                }
            }
        }
    }

    /**
     * This method will be used to set the promotions and the category list
     */
    fun setData() {
        // Promotions are set up first, hiding their area when absent; the list is set only when
        // there are categories.
        setPromotionPods()
        if (screenModel != null && ListUtils.isNotEmpty(screenModel!!.addDeviceList)) {
            setAdapter(screenModel!!.addDeviceList)
        }
    }

    /**
     * This method is used to setup promotional pods
     */
    private fun setPromotionPods() {
        if (screenModel != null &&
            ListUtils.isNotEmpty(screenModel!!.promotionList)
        ) {
            // The arrow advances the pager one page with smooth scrolling.
            promoViewPager.adapter = PromoPodPagerAdapter(
                activity, screenModel!!.promotionList, screenModel!!.promotionLink,
                accessoriesPresenter, eventBus
            )
            nextArrowIcon.setOnClickListener {
                promoViewPager.setCurrentItem(
                    promoViewPager.currentItem + 1,
                    true
                )
            }
            // Indicators are sized to the promotion count and start at page 0, matching the arrow
            // state set just after.
            carousal.setCarousalItems(
                screenModel!!.promotionList!!.size,
                promoViewPager,
                0,
                true,
                eventBus
            )
            setNextArrowIcon(0)
        } else {
            // With no promotions, the whole promotion area is hidden, including the divider below
            // it.
            promoPodFrameLayout.visibility = View.GONE
            promoViewPager.visibility = View.GONE
            nextArrowIcon.visibility = View.GONE
            bottomDivider.visibility = View.GONE
        }
    }

    @Subscribe(sticky = true)
    fun swipeCarousalEvent(viewState: ViewState?) {
        if (viewState != null) {
            // Removing the sticky event after handling stops the same position from being
            // delivered again at the next registration.
            eventBus!!.removeStickyEvent(ViewState::class.java)
            setNextArrowIcon(viewState.count)
        }
    }

    /**
     * The arrow shows unless the pager is on the last page or there is only one promotion; for
     * example, with 3 promotions, position 1 shows it and position 2 hides it. With no promotions,
     * visibility is left as it was.
     */
    private fun setNextArrowIcon(position: Int) {
        if (screenModel != null) {
            if (ListUtils.isNotEmpty(screenModel!!.promotionList)) {
                if (screenModel!!.promotionList!!.size != 1) {
                    if (position == (screenModel!!.promotionList!!.size - 1)) {
                        nextArrowIcon.visibility = View.GONE
                    } else {
                        nextArrowIcon.visibility = View.VISIBLE
                    }
                } else {
                    nextArrowIcon.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Callers have already checked that existingCategoryModel and the activity are present.
     */
    private fun showExistingCategory() {
        Utility.showCustomDialogFragment(
            activity!!.supportFragmentManager,
            screenModel!!.existingCategoryModel,
            object : CustomDialogInterface {
                override fun primaryButtonClick() {
                }

                override fun secondaryButtonClick() {
                }

                override fun closeButtonClick() {

                }
            })
    }

    companion object {
        private val TAG = ProspectCategoryListScreenFragment::class.java.simpleName
        /**
         * Stores the model under "extra_params", the key loadFragmentArguments reads back as a
         * ProspectCategoryListScreenModel.
         */
        fun newInstance(prospectCategoryListScreenModel: BaseModel): ProspectCategoryListScreenFragment {
            val fragment = ProspectCategoryListScreenFragment()
            val bundle = Bundle()
            bundle.putParcelable("extra_params", prospectCategoryListScreenModel)
            fragment.arguments = bundle
            return fragment
        }
    }
}
