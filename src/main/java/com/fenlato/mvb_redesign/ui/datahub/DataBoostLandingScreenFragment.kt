/*
 * Shows a data boost offer with its label and price, taken from a model passed in the fragment
 * arguments. The primary button opens a confirmation popup, and the popup's primary button hands
 * the confirmed button to the purchase presenter. screenModel is set only by
 * loadFragmentArguments, and getTitle, initialiseView and the click handlers dereference it with
 * !!, so that call must come first. The fragment listens on the event bus from onStart to onStop,
 * and a sticky DataHubDetailsModel event pops it off the back stack.
 */
package com.fenlato.mvb_redesign.ui.datahub

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import butterknife.BindView
import butterknife.OnClick

import com.fenlato.R
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogInterface
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility

import analytics.BaseLibUtil
import app.boost.PurchaseBoostPresenter
import app.datahub.model.DataBoostLandingScreenModel
import app.datahub.model.DataHubDetailsModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class DataBoostLandingScreenFragment : AppHeaderFooterFragment() {

    private val logTag = DataBoostLandingScreenFragment::class.java.simpleName

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var dataBoostPresenter: PurchaseBoostPresenter

    /**
     * Null until loadFragmentArguments reads it from the arguments bundle.
     */
    private var screenModel: DataBoostLandingScreenModel? = null

    @BindView(R.id.datalabel)
    lateinit var datalabel: MVBTextView

    @BindView(R.id.price)
    lateinit var price: MVBTextView

    companion object {
        /**
         * The "extra_params" key must match the one read in loadFragmentArguments.
         */
        fun newInstance(baseModel: BaseModel): DataBoostLandingScreenFragment {
            val fragment = DataBoostLandingScreenFragment()
            val bundle = Bundle()
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment

        }
    }

    override fun getTitle(): String {
        return screenModel!!.screenTitle
    }

    override fun getLayout(): Int {
        return R.layout.fragment_data_boost_landing_screen
    }

    override fun injectForDI() {
        applicationComponent.showDataBoostLandingScreen(this)
    }

    override fun loadFragmentArguments() {
        // The arguments must exist and hold a DataBoostLandingScreenModel under this key, or a
        // later !! dereference fails.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    override fun initialiseView(view: View) {
        setHeaderFooter(screenModel)
        datalabel.text = screenModel!!.dataLabel
        price.text = screenModel!!.price
        // Enables the primary button inherited from the base class so that the confirm flow can
        // start.
        primaryButton.isEnabled = true
       BaseLibUtil.reportNewRelicMetrics(DataBoostLandingScreenFragment::class.java.simpleName)
    }

    /**
     * This mirrors onStart with the same eventBus.isRegistered(this) check, so repeated start and stop cycles
     * stay balanced.
     */
    override fun onStop() {
        super.onStop()
        if (eventBus!!.isRegistered(this)) {
            eventBus!!.unregister(this)
        }
    }

    /**
     * The check matters because EventBus throws if the same subscriber registers twice.
     */
    override fun onStart() {
        super.onStart()
        if (!eventBus!!.isRegistered(this)) {
            eventBus!!.register(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @OnClick(R.id.primary_cta)
    internal fun onFooterButtonsClicked(targetView: View) {
        Logger.d(logTag, "Purchase data boost button is clicked.")
        // With no confirmPopup in the model, a click only logs and does nothing else.
        if (screenModel!!.confirmPopup != null) {
            showConfirmationDialog()
        }

    }

    private fun showConfirmationDialog() {
        Utility.showCustomDialogFragment(activity!!.supportFragmentManager, screenModel!!.confirmPopup, object : CustomDialogInterface {
            override fun primaryButtonClick() {
                Logger.d(logTag, "Confirmation dialog button clicked.")
                // The purchase is submitted only when the popup's primary button carries
                // requestInfo; otherwise the click only logs.
                if (screenModel!!.confirmPopup!!.primaryButton.requestInfo != null) {
                    if (dataBoostPresenter != null) {
                        dataBoostPresenter.submitBoostPurchase(screenModel!!.confirmPopup!!.primaryButton)
                    }
                } else {
                    Logger.d(logTag, "Data boost submit request info is empty")
                }
            }

            override fun secondaryButtonClick() {
                Logger.d(logTag, "Cancel dialog button clicked.")
            }

            override fun closeButtonClick() {
                //Do Nothing here
            }
        })
    }

    /**
     * As a sticky subscriber, this also receives an event posted before registration as soon as
     * onStart registers.
     */
    @Subscribe(sticky = true)
    fun onScreenModelReceived(dataHubDetailsContainerModel: DataHubDetailsModel) {
        // Removing the sticky event stops it from being delivered again at the next onStart.
        eventBus!!.removeStickyEvent(DataHubDetailsModel::class.java)
        eventBus!!.post(dataHubDetailsContainerModel.buildScreenSwitcherEvent())
        // POP_BACK_STACK_INCLUSIVE pops every entry down to and including the one named
        // "dataHubAccountLandingScreen".
        fragmentManager!!.popBackStack("dataHubAccountLandingScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // Runs the queued pop at once instead of leaving it for a later frame.
        fragmentManager!!.executePendingTransactions()
    }
}
