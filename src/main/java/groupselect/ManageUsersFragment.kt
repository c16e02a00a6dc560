/*
 * Lets the user pick one target group from the plans of a ScreenSwitchModel read from the fragment
 * arguments, confirm the choice in a dialog, and submit it through ActionPresenter. Row taps from
 * GroupItemAdapter toggle isSelected on the shared plans list. selectedPosition tracks the chosen
 * index, or -1 for none, and the right button is enabled only while some plan is selected. Results
 * arrive as sticky EventBus events, received only between onStart and onStop. A BannerModel clears
 * the selection, and a ManageUserLandingModel posts a screen switch and pops this screen off the
 * back stack.
 */
package groupselect

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import app.action4.ActionPresenter
import app.event.ScreenSwitcherEvent
import app.group2.GroupDetails
import app.manageuser.screen.ManageUserLandingModel
import app.screen.switcher.ScreenSwitchModel
import com.fenlato.data.common.BannerModel
import com.fenlato.data.common.CustomDialogInterface
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.datahub.ListItemClickListener
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Utility
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import resources.R
import util.ListUtils
import javax.inject.Inject

class ManageUsersFragment : DradeNixAppHeaderFooterFragment(), ListItemClickListener,
        View.OnClickListener {

    /**
     * Null until bindScreen finds plans; later calls use ?., so a screen with no plans skips
     * refreshes.
     */
    private var adapter: GroupItemAdapter? = null
    private var screenModel: ScreenSwitchModel? = null

    lateinit var tvNoResultsFound: MVBTextView
    lateinit var rViewList: RecyclerView
    lateinit var rightButton: CustomButtonNew
    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var manageUserPresenter: ActionPresenter

    /**
     * Index into screenModel.plans of the last tapped plan, or -1 when nothing is selected;
     * submitUserCall reads it to fill newGroupId.
     */
    private var selectedPosition = -1


    override fun getTitle(): String {
        return screenModel!!.getScreenTitle()
    }

    override fun getLayout(): Int {
        return R.layout.dt_manage_users
    }

    /**
     * Clears the banner held by the model as well as hiding it through the base class.
     */
    override fun hideUpdateBanner() {
        screenModel?.setBanner(null)
        super.hideUpdateBanner()
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        if (arguments != null) {
            // The key must match the one newInstance writes.
            screenModel = arguments!!.getParcelable("extra_params")
        }
    }

    @Subscribe(sticky = true)
    fun onBannerModelReceived(onNotificationReceived: BannerModel?) {
        // Sticky events are delivered again on every register, and register runs in each onStart,
        // so the event is removed first and handled only once.
        eventBus.removeStickyEvent(BannerModel::class.java)
        if (onNotificationReceived != null) {
            screenModel?.setBanner(onNotificationReceived.getUpdateBanner())
            updateBanner(screenModel, true, 15000, successBannerHandler, run)
            // A banner ends the current choice: the button is disabled and the selected plan is
            // unflagged, so the user must pick again.
            rightButton.setEnabled(false)
            // getOrNull returns null for -1, when nothing is selected, instead of throwing.
            val decideOnAdapter: GroupDetails? = screenModel?.plans?.getOrNull(selectedPosition)
            if (decideOnAdapter != null){
                decideOnAdapter!!.isSelected = false
            }
            adapter?.notifyDataSetChanged()
            selectedPosition = -1
        }
    }

    private fun enableSubmitButton() {
        // Scans all plans instead of trusting selectedPosition, because a second tap on the same
        // row unflags it but leaves selectedPosition set; the reset below brings it back to -1.
        var isGroupSelected = false
        if (!ListUtils.isEmpty(screenModel?.plans)) {
            isGroupSelected = screenModel!!.plans!!.any { it.isSelected }
        }
        rightButton.setEnabled(isGroupSelected)

        if (!isGroupSelected) {
            selectedPosition = -1
        }
    }


    /**
     * Handles the right button. With plans present, a confirmation dialog built from the model's
     * popup texts is shown only when a primary action exists, and only its primary button submits;
     * with plans but no primary action, nothing happens. With no plans, the screen pops itself off
     * the back stack.
     */
    override fun onClick(view: View) {

        val isBackButton: Boolean
        if (!ListUtils.isEmpty(screenModel?.plans)) {
            if (screenModel?.primaryAction != null) {

                val customDialogModel = CustomDialogModel()
                customDialogModel.setHeader(screenModel?.popUpHeader)
                customDialogModel.setMessage(screenModel?.popUpSubHeader)
                if (screenModel?.primaryAction != null) {
                    customDialogModel.setPrimaryButton(screenModel?.primaryAction)
                }
                if (screenModel?.secondaryAction != null) {
                    customDialogModel.setSecondaryButton(screenModel?.secondaryAction)
                }
                Utility.showCustomDialogFragment(activity!!.supportFragmentManager, customDialogModel, object : CustomDialogInterface {
                    override fun primaryButtonClick() {
                        submitUserCall()
                    }

                    // The close and secondary buttons take no action, so the selection stays as it
                    // was.
                    override fun closeButtonClick() {

                    }

                    override fun secondaryButtonClick() {

                    }
                })
                isBackButton = true
            } else isBackButton = true
        } else {
            isBackButton = false
        }

        if (!isBackButton) {
            val fragmentManager = fragmentManager
            fragmentManager?.popBackStack()
        }
    }

    private fun getIds(view: View) {


        tvNoResultsFound = view.findViewById(R.id.tvNoResultsFound)
        rViewList = view.findViewById(R.id.rViewList)
        rightButton = view.findViewById(R.id.rightButton)
        rightButton!!.setOnClickListener(this)
    }

    override fun initialiseView(view: View) {
        getIds(view)
        setDataOnUi()
        BaseLibUtil.reportNewRelicMetrics(TAG)
    }


    /**
     * Example with plans A, B, C: tapping B selects it and sets selectedPosition to 1; tapping C
     * selects C and unflags B; tapping C again unflags C, and selectedPosition stays 2 until
     * enableSubmitButton finds no selection and resets it to -1.
     */
    override fun onItemClicked(position: Int) {
        if (!ListUtils.isEmpty(screenModel?.plans)) {
            val decideOnAdapter: GroupDetails? = screenModel?.plans?.get(position)
            if (decideOnAdapter != null)
            {
                decideOnAdapter!!.isSelected = !decideOnAdapter!!.isSelected
            }
            // Only a different, earlier chosen row is cleared, so picking another plan unflags the
            // previous one.
            if (selectedPosition != -1 && selectedPosition != position) {
                val decideOnAdapter = screenModel?.plans?.get(selectedPosition)
                if (decideOnAdapter != null){
                    decideOnAdapter!!.isSelected = false
                }
            }

            selectedPosition = position
            // A full refresh is needed because the adapter reads isSelected only while binding.
            adapter?.notifyDataSetChanged()
            enableSubmitButton()
        }
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered checks keep register and unregister from being called twice for this
        // subscriber across repeated start and stop cycles.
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

    @Subscribe(sticky = true)
    fun submitMoveUserResponseReceived(manageUserLandingModel: ManageUserLandingModel) {
        eventBus.removeStickyEvent(ManageUserLandingModel::class.java)
        val eventBus = this.eventBus
        val switcherEvent: ScreenSwitcherEvent = manageUserLandingModel.buildScreenSwitcherEvent()!!
        // The screen switch event is posted before this screen and the entries above the named one
        // are popped.
        eventBus.post(switcherEvent)
        if (activity != null && activity!!.supportFragmentManager != null) {
            // POP_BACK_STACK_INCLUSIVE pops the entry named "manageUsersLineDetailsScreen"
            // together with everything above it; executePendingTransactions then carries out the
            // pop at once instead of later.
            activity!!.supportFragmentManager!!.popBackStack("manageUsersLineDetailsScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        if (activity != null && activity!!.supportFragmentManager != null) {
            activity!!.supportFragmentManager!!.executePendingTransactions()
        }
    }

    /**
     * to make the submit line user details call to back end
     */
    private fun submitUserCall() {
        successBannerHandler.removeCallbacks(run)
        // newGroupId is added only when a plan is selected, and the request is sent only when the
        // model has a primary action, the same action the dialog offered.
        val requestParams = HashMap<String, String?>()
        requestParams.clear()
        requestParams["timestamp"] = System.currentTimeMillis().toString()
        requestParams["userId"] = screenModel?.getUserId()
        requestParams["mtn"] = screenModel?.mtn
        requestParams["currentGroupId"] = screenModel?.targetLabel

        if (selectedPosition != -1) {
            requestParams["newGroupId"] = screenModel?.plans?.get(selectedPosition)?.groupId
        }
        if (screenModel?.primaryAction != null)
            manageUserPresenter.submitStringActionWithModel(screenModel?.primaryAction, requestParams)
    }

    private fun setDataOnUi() {
        setHeaderFooter(screenModel)
        bindScreen(screenModel!!)
    }

    private fun bindScreen(screen: ScreenSwitchModel) {
        // With plans, the list and header are shown and the adapter gets the same plans list that
        // onItemClicked changes; without plans, the model's description replaces the list.
        if (ListUtils.isNotEmpty(screen.plans)) {
            tvNoResultsFound.setVisibility(View.GONE)
            headerContainer.setVisibility(View.VISIBLE)
            rViewList.setVisibility(View.VISIBLE)
            adapter = GroupItemAdapter(screen.plans, screen, this)
            val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            rViewList.setLayoutManager(layoutManager)
            rViewList.setAdapter(adapter)
        } else {
            rViewList.setVisibility(View.GONE)
            tvNoResultsFound.setVisibility(View.VISIBLE)
            tvNoResultsFound.setText(screen.description)
            headerContainer.setVisibility(View.GONE)
        }
    }

    companion object {

        private val TAG = ManageUsersFragment::class.java!!.getSimpleName()

        /**
         * Stores the model under "extra_params", where loadFragmentArguments reads it back before
         * getTitle and setDataOnUi dereference it with !!.
         */
        fun newInstance(baseModel: ScreenSwitchModel): ManageUsersFragment {
            val fragment = ManageUsersFragment()
            val bundle = Bundle()
            bundle.putParcelable("extra_params", baseModel)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
