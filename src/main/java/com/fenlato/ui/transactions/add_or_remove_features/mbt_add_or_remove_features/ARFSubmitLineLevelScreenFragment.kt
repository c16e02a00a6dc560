/*
 * Shows the confirmation screen after a line-level add or remove features submission: a status
 * message, confirmation number and email taken from a parcelled screen model, plus an optional
 * underlined feedback link. The model is read in loadFragmentArguments and must be set before
 * initialiseView fills the views, because setDataOnUi dereferences it with !!. Both the primary
 * button and a released hardware back key send the model's primary button request through the
 * presenter. The fragment is registered on the EventBus only between onStart and onStop. While
 * registered, three subscribers pop the back stack to a named entry and post the received model's
 * screen-switcher event.
 */
package com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features

import android.content.SharedPreferences
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

import analytics.BaseLibUtil

import butterknife.BindView
import butterknife.OnClick

import com.fenlato.R
import com.fenlato.data.account.accountslist.account_redesign.account_details.AccountDetailsContainerModel
import com.fenlato.data.account.accountslist.account_redesign.account_details.line_list_tab.LineListModel
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details_landing.LineDetailsLandingModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFSubmitLineLevelScreenModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import com.fenlato.ui.util.VESMobile

import app.presenter.arf.ArfPresenter

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ARFSubmitLineLevelScreenFragment : AppHeaderFooterFragment() {

    @BindView
    lateinit var mvbTvUpdateStatus: MVBTextView

    @BindView
    lateinit var mvbTvConfirmationLabel: MVBTextView

    @BindView
    lateinit var mvbTvConfirmationValue: MVBTextView

    @BindView
    lateinit var labelTextConfirmationEmail: MVBTextView

    @BindView
    lateinit var displayTxtConfEmail: MVBTextView

    @BindView
    lateinit var feedBackScreenLink: MVBTextView

    /**
     * Null until loadFragmentArguments runs; every !! use below depends on that call having
     * happened first.
     */
    private var screenModel: ARFSubmitLineLevelScreenModel? = null
    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var presenter: ArfPresenter
    private var TAG = ARFSubmitLineLevelScreenFragment::class.java.simpleName


    override fun getLayout(): Int = R.layout.arf_submit_line_level_fragment

    companion object {


        /**
         * The model is stored under "extra_params", the same key loadFragmentArguments reads, so
         * it should be an ARFSubmitLineLevelScreenModel.
         */
        fun newInstance(baseModel: BaseModel): ARFSubmitLineLevelScreenFragment {
            val args = Bundle()
            val fragment = ARFSubmitLineLevelScreenFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }

    }


    override fun initialiseView(v: View) {

        Utility.hideSoftKeyboard(activity)

        setDataOnUi()

        // The Play rating dialog is used only when the flag equals "Y" ignoring case, so "y" also
        // matches; an empty or any other value falls back to the in-app rating dialog.
        if (!TextUtils.isEmpty(
                VESMobile.getInstance().androidNewRating
            )
            && VESMobile
                .getInstance().androidNewRating.equals(
                    "Y",
                    true
                )
        ) {
            showGooglePlayRatingDialog()
        } else {
            showAppRatingDialog(true, sharedPreferences)
        }

        // region To listen to back button press actions.
        v.isFocusableInTouchMode = true
        // The view needs focus in touch mode, otherwise its key listener never receives the back
        // key.
        v.requestFocus()
        v.setOnKeyListener { view, i, event ->
            Logger.i(TAG, "keyCode: $i")
            // Only the key-up of back is handled, so one press submits once rather than on both
            // down and up; returning true consumes it, and every other key passes through with
            // false.
            if (i == KeyEvent.KEYCODE_BACK
                && event.action == KeyEvent.ACTION_UP
            ) {
                Logger.i(TAG, "onKey Back listener is working!!!")
                onbackPress()
                return@setOnKeyListener true
            }
            false
        }
        // endregion


        setFeedBackScreenLinkData()

        BaseLibUtil.reportNewRelicMetrics(ARFSubmitLineLevelScreenFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        // Throws if the fragment has no arguments, as when it was not built through newInstance.
        screenModel =
            this.arguments!!.getParcelable<ARFSubmitLineLevelScreenModel>("extra_params")
    }

    @OnClick
    fun buttonClick() {
        onbackPress()

    }

    private fun onbackPress() {
        Logger.d(TAG, "handle back press.3")
        // Both primaryButton and its requestInfo must be non-null, or this throws on button tap or
        // back press.
        presenter.submitWithOptionalMap(
            screenModel!!.primaryButton,
            screenModel!!.primaryButton!!.requestInfo
        )
    }

    private fun setFeedBackScreenLinkData() {
        // The link is visible only when a feedback button exists and has a non-empty title; in
        // every other case it is hidden with GONE.
        if (screenModel?.feedBackButton != null) {
            val feedbackTitle: String? = screenModel?.feedBackButton?.title
            if (!TextUtils.isEmpty(feedbackTitle)) {
                feedBackScreenLink.text = screenModel?.feedBackButton?.title
                feedBackScreenLink.paintFlags =
                    feedBackScreenLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                feedBackScreenLink.setOnClickListener {

                    // A tap does nothing when the feedback button has no requestInfo.
                    if (screenModel?.feedBackButton?.requestInfo != null)

                        presenter.sendRequest(
                            screenModel?.feedBackButton!!,
                            screenModel?.feedBackButton?.requestInfo!!
                        )

                }

                feedBackScreenLink.visibility = View.VISIBLE
            } else {
                feedBackScreenLink.visibility = View.GONE
            }
        } else {
            feedBackScreenLink.visibility = View.GONE
        }

    }

    /**
     * Returns null while the model has not been loaded.
     */
    override fun getTitle(): String? = screenModel?.screenTitle

    @Subscribe(sticky = true)
    fun navigateBackToAccountDetails(accountDetailsContainerModel: AccountDetailsContainerModel) {
        // Flag 1 pops inclusively, so the named entry itself is removed; a false result means no
        // such entry exists, so the next name is tried: accountDetailLanding, then
        // invoiceLandingScreen, then this screen's own entry.
        if (!fragmentManager!!.popBackStackImmediate("accountDetailLanding", 1)) {
            if (!fragmentManager!!.popBackStackImmediate("invoiceLandingScreen", 1)) {
                fragmentManager!!.popBackStackImmediate("arfSubmitLineLevel", 1)
            }
        }

        val screenSwitcherEvent =
            accountDetailsContainerModel.buildScreenSwitcherEvent()

        // Throws if the model builds a null event.
        eventBus.post(screenSwitcherEvent!!)
    }

    /**
     * Not sticky, so only models posted while this fragment is started reach it, unlike the two
     * sticky subscribers that also receive an earlier post on registration.
     */
    @Subscribe(sticky = false)
    fun navigateBackToLineDetails(lineDetailsLandingModel: LineDetailsLandingModel) {
        if (!fragmentManager!!.popBackStackImmediate("lineDetailLanding", 1)) {
            fragmentManager!!.popBackStackImmediate("arfSubmitLineLevel", 1)
        }

        val screenSwitcherEvent =
            lineDetailsLandingModel.buildScreenSwitcherEvent()

        eventBus.post(screenSwitcherEvent!!)
    }

    @Subscribe(sticky = true)
    fun navigateBackToLinesList(lineListModel: LineListModel) {
        if (!fragmentManager!!.popBackStackImmediate("lineListScreen", 1)) {
            fragmentManager!!.popBackStackImmediate("arfSubmitLineLevel", 1)
        }

        val screenSwitcherEvent = lineListModel.buildScreenSwitcherEvent()

        eventBus.post(screenSwitcherEvent!!)
    }

    override fun onStart() {
        super.onStart()
        // The check prevents a second registration, which EventBus rejects with an exception.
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
     * This method will set the initial data on UI
     */
    fun setDataOnUi() {

        mvbTvUpdateStatus.text = screenModel!!.statusMsg
        mvbTvConfirmationLabel.text = screenModel!!.confmLbl
        mvbTvConfirmationValue.text = screenModel!!.confirmationNumber
        labelTextConfirmationEmail.text = screenModel!!.confirmEmailLbl
        displayTxtConfEmail.text = screenModel!!.confirmEmail

        setHeaderFooter(screenModel)
        // Re-enables the primary button that submits the model's primary request.
        primaryButton.isEnabled = true

    }
}
