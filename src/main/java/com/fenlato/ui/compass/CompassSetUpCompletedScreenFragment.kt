/*
 * Shows the screen for a completed compass setup: a sub-header, an image and two footer buttons.
 * initialiseView first binds the buttons through setLength, then fills the views from the
 * parcelled model when it is present. Each button sends its request through
 * CompassAntennaPresenter with the user id and a timestamp. A button with an empty resource URL
 * just goes back instead. Between onStart and onStop the fragment is registered on the event bus.
 * Two sticky handlers then react to results: each removes the sticky event, posts the screen
 * switch event built from it and pops the back stack to a named entry.
 */
package com.fenlato.ui.compass

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import analytics.BaseLibUtil
import attrs.ViewIds
import com.fenlato.R
import com.fenlato.data.common.BaseModel
import com.fenlato.data.compass.CompassSetUpCompletedScreenModel
import com.fenlato.data.compass.CompassStepVideoModel
import com.fenlato.data.feeds.FeedLandingModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Utility
import eventbus.EventBus
import eventbus.Subscribe
import presenters.CompassAntennaPresenter
import imageloader.ImageLoader
import strings.StringUtils
import java.util.HashMap
import javax.inject.Inject

class CompassSetUpCompletedScreenFragment : AppHeaderFooterFragment() {
    /**
     * Set only in loadFragmentArguments; the click handlers and initialiseView check it for null,
     * while setDataOnUi relies on its caller having done so.
     */
    private var screenModel: CompassSetUpCompletedScreenModel? = null

    @Inject
    lateinit var presenter: CompassAntennaPresenter

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Assigned in setLength; reading either before initialiseView has run throws, as they are
     * lateinit.
     */
    lateinit var rightButton: CustomButtonNew
    lateinit var leftButton: CustomButtonNew

    /**
     * With no model or no secondary button a tap does nothing. A button with an empty resource URL
     * goes back, and otherwise the request carries the user id and the current time in
     * milliseconds as a string.
     */
    private fun leftButtonClick() {
        if (screenModel != null && screenModel!!.getSecondaryButton() != null) {
            if (!TextUtils.isEmpty(screenModel?.getSecondaryButton()?.getResourceUrl())) {
                val map: MutableMap<String?, Any?> = HashMap()
                map["userId"] = screenModel?.getUserId()
                map["timestamp"] = System.currentTimeMillis().toString()
                presenter.sendSecondaryRequest(
                    screenModel?.getSecondaryButton()!!,
                    map
                )
            } else {
                activity?.onBackPressed()
            }
        }
    }

    private fun rightButtonClick() {
        if (screenModel != null && screenModel!!.getPrimaryButton() != null) {
            if (!TextUtils.isEmpty(screenModel?.getPrimaryButton()?.getResourceUrl())) {
                var map: MutableMap<String?, Any?> = HashMap()
                // When the button carries request info, that map object itself is used, so the
                // user id and timestamp below overwrite same-named keys in it and remain in it
                // afterwards; the cast needs it to be a HashMap at run time.
                if (screenModel?.getPrimaryButton()?.getRequestInfo() != null) {
                    map = screenModel?.getPrimaryButton()?.getRequestInfo() as HashMap<String?, Any?>
                }
                map["userId"] = screenModel?.getUserId()
                map["timestamp"] = System.currentTimeMillis().toString()
                presenter.sendPrimaryRequest(
                    screenModel?.getPrimaryButton()!!,
                    map
                )
            } else {
                activity?.onBackPressed()
            }
        }
    }

    // Binds the footer buttons to their click handlers
    private fun setLength(view: View) {
        // Any open soft keyboard is hidden as the screen is set up.
        Utility.hideSoftKeyboard(activity)
        rightButton = view.findViewById(R.id.rightButton)
        rightButton.setOnClickListener { rightButtonClick() }
        leftButton = view.findViewById(R.id.leftButton)
        leftButton.setOnClickListener { leftButtonClick() }
    }

    override fun getTitle(): String? = screenModel?.getScreenTitle()

    override fun initialiseView(v: View) {
        // Buttons are bound even without a model; their handlers then ignore taps through their
        // own null checks.
        setLength(v)
        if (screenModel != null) {
            setDataOnUi()
        }
        BaseLibUtil.reportNewRelicMetrics(CompassSetUpCompletedScreenFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        applicationComponent.injectCompassSetUpCompletedScreenFragment(this)
    }

    override fun loadFragmentArguments() {
        screenModel = arguments!!.getParcelable("extra_params")
    }

    /**
     * Being sticky, this also fires on registration in onStart for a CompassStepVideoModel posted
     * earlier; removing the sticky copy first keeps it from firing again on the next registration.
     */
    @Subscribe(sticky = true)
    fun onScreenModelReceived(model: CompassStepVideoModel) {
        eventBus.removeStickyEvent(CompassStepVideoModel::class.java)
        eventBus.post(model.buildScreenSwitcherEvent())
        // Pops every entry above and including the one named compassStepScreen, and
        // executePendingTransactions applies the pop at once rather than on a later pass.
        fragmentManager!!.popBackStack("compassStepScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        fragmentManager!!.executePendingTransactions()
    }

    override fun onStart() {
        super.onStart()
        // The check keeps a repeated onStart from registering the same subscriber twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onStop() {
        // Results posted while stopped reach this fragment only as sticky events on the next
        // onStart.
        super.onStop()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    /**
     * Same sequence as onScreenModelReceived, but for a feed response, and the pop goes back to
     * and including the FEED entry.
     */
    @Subscribe(sticky = true)
    fun onSuccessFeedLandingResponseReceived(feedLandingModel: FeedLandingModel<*>) {
        eventBus.removeStickyEvent(FeedLandingModel::class.java)
        eventBus.post(feedLandingModel.buildScreenSwitcherEvent())
        fragmentManager!!.popBackStack("FEED", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        fragmentManager!!.executePendingTransactions()
    }

    /**
     * Must run after setLength and with a non-null model, as initialiseView arranges.
     */
    fun setDataOnUi() {
        setHeaderFooter(screenModel)
        if (StringUtils.isNotEmpty(screenModel?.getSubHeader())) {
            subHeader.visibility = View.VISIBLE
            // Html.fromHtml parses the markup and toString keeps only its text, so tags and their
            // styling are dropped.
            subHeader.text = Html.fromHtml(
                screenModel?.getSubHeader()
            ).toString()
        } else {
            subHeader.visibility = View.GONE
        }
        // The placeholder drawable shows until the image at imageLink has loaded.
        ImageLoader.with(activity)
            .load(screenModel?.imageLink)
            .placeholder(R.drawable.trouble_loading_img)
            .into(
                requireView().findViewById<ImageView>(ViewIds.screenImage)
            )
    }

    override fun getLayout(): Int = R.layout.compass_success_screen_fragmment

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Any BaseModel is accepted, but loadFragmentArguments reads it back as a
         * CompassSetUpCompletedScreenModel, so callers should pass that type under the same
         * "extra_params" key.
         */
        fun newInstance(baseModel: BaseModel): CompassSetUpCompletedScreenFragment {
            val bundle = Bundle()
            val fragment = CompassSetUpCompletedScreenFragment()
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment
        }
    }
}
