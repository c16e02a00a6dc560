/*
 * Shows a feedback form where the user picks a feedback type from a spinner, writes free text and
 * may add an email and user id, then sends it through the presenter. The screen model comes from
 * the fragment arguments and fills the labels, spinner entries and character limit. The reply
 * arrives as a sticky BaseModelHolder event. A banner reply resets the form and shows a success
 * message for three seconds, and an error reply goes back to the presenter. The event bus
 * subscription and the pending dismiss are tied to onStart and onStop.
 */
package com.fenlato.ui.launcher

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import analytics.BaseLibUtil

import app.event.BaseModelHolder
import app.launcher.presenter.LauncherPresenter

import butterknife.BindView
import butterknife.OnClick

import com.fenlato.R
import com.fenlato.data.common.BannerModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ErrorModel
import com.fenlato.data.launcher.FeedbackModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.login.LauncherActivity
import com.fenlato.ui.util.Constants
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.CustomEditText
import com.fenlato.ui.util.CustomEditTextArea
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText
import com.fenlato.ui.util.UIUtils
import com.fenlato.ui.util.Utility
import com.fenlato.ui.util.Validations

import eventbus.EventBus
import eventbus.Subscribe

import java.util.HashMap

import javax.inject.Inject

/**
 * Implements TextWatcher itself so the feedback input can update the live counter and the submit
 * button's enabled state.
 */
class FeedbackFragment : AppHeaderFooterFragment(), TextWatcher {
    @BindView(R.id.emailLabel)
    lateinit var emailLabel: MVBTextView
    @BindView(R.id.rightButton)
    lateinit var rightButton: CustomButtonNew
    @BindView(R.id.leftButton)
    lateinit var leftButton: CustomButtonNew
    @BindView(R.id.txtEmail)
    lateinit var txtEmail: CustomEditText
    @BindView(R.id.liveCharCount)
    lateinit var liveCharCount: MVBTextView
    @BindView(R.id.feedBackInput)
    lateinit var feedBackInput: CustomEditTextArea
    @BindView(R.id.txtUserIdLbl)
    lateinit var txtUserIdLbl: CustomEditText
    @BindView(R.id.feedbackActionSpinner)
    lateinit var feedbackActionSpinner: Spinner
    @BindView(R.id.spinnerLabel)
    lateinit var spinnerLabel: MVBTextView
    @BindView(R.id.localFeedBackTitleLayout)
    lateinit var localFeedBackTitleLayout: RelativeLayout
    @BindView(R.id.feedBackTitle)
    lateinit var feedBackTitle: MVBTextView
    @BindView(R.id.feedBackSubTitle)
    lateinit var feedBackSubTitle: MVBTextView
    /**
     * Holds the type labels in the same order as screenModel.feedbackType, so a spinner position
     * also indexes that list.
     */
    private var feedbackArrayList = ArrayList<String>()
    private val selectedOption = ArrayList<Int?>()
    private var screenModel: FeedbackModel? = null
    @BindView(R.id.submitMessageLayout)
    lateinit var submitMessageLayout: android.widget.LinearLayout
    @BindView(R.id.feedbackSuccessMessage)
    lateinit var feedbackSuccessMessage: TextView

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun getLayout(): Int =
        R.layout.fragment_feedback

    @Inject
    lateinit var presenter: LauncherPresenter

    @Inject
    lateinit var eventBus: EventBus

    @OnClick(R.id.leftButton, R.id.rightButton)
    internal fun onFooterButtonsClicked(v: View) {
        when (v.id) {
            // Left button leaves the screen without sending anything.
            R.id.leftButton -> fragmentManager!!.popBackStack()
            R.id.rightButton -> {
                if (activity!!.currentFocus != null) {
                    Utility.hideSoftKeyboard(activity)
                }
                // A Spinner reports -1 when nothing is selected, so the check below requires a
                // real choice and non-blank text.
                val selected = feedbackActionSpinner.selectedItemPosition
                val feedBackString = feedBackInput.getEditTextValue()
                // The trim drops spaces and control characters, so input of only whitespace counts
                // as empty and triggers the alert.
                if (selected >= 0 && !feedBackString.trim { it <= ' ' }.isEmpty()) {
                    // Option ids are offset from the spinner position
                    selectedOption.add(feedbackActionSpinner.selectedItemPosition + 6)
                    // The map is built before the email and user id fields are cleared below, so
                    // it keeps the values the user typed.
                    val requestParams = generateFeedbackRequest()
                    // Nothing is sent when the model has no primary button or when
                    // continueButtonEnable rejects the email.
                    if (screenModel?.primaryButton != null && continueButtonEnable()) {
                        txtEmail.setEdiTTextValue("")
                        txtUserIdLbl.setEdiTTextValue("")
                        presenter!!.requestBannerOrError(screenModel!!.primaryButton, requestParams)
                    }
                } else {
                    UIUtils.showAlert("Alert", "Please enter feedback", activity)
                }
            }
        }
    }

    /**
     * A blank email passes, because the field is optional. A non-blank one must pass Validations,
     * or an inline error is shown and the method returns false.
     */
    private fun continueButtonEnable(): Boolean {
        val email: String = txtEmail.getEditTextValue()
        if (!email.trim { it <= ' ' }.isEmpty()) {
            if (!Validations.isValidEmailText(txtEmail.getEditTextValue())) {
                txtEmail.setErrorInfo("Please enter valid Email Address")
                return false
            }
        }
        return true
    }

    /**
     * Every value is a string. questionId comes from the feedbackType entry at the current spinner
     * position. If feedbackType is null, the safe calls make it the text "null".
     */
    private fun generateFeedbackRequest(): HashMap<String, Any> {
        val requestParam = HashMap<String, Any>()
        requestParam.clear()
        requestParam["timestamp"] = System.currentTimeMillis().toString()
        requestParam["userId"] = txtUserIdLbl.getEditTextValue()
        requestParam["userEmail"] = txtEmail.getEditTextValue()
        requestParam["questionAnswer"] = feedBackInput.getEditTextValue()
        requestParam["questionId"] = screenModel?.feedbackType?.get(feedbackActionSpinner.selectedItemPosition)?.id.toString()
        // The answer id is derived from the question id
        requestParam["answerId"] = screenModel?.feedbackType?.get(feedbackActionSpinner.selectedItemPosition)?.id?.toInt()?.plus(5).toString()
        return requestParam
    }

    /**
     * The local title bar shows the screen title only when the host is LauncherActivity and is
     * hidden under any other host. Nothing changes while detached.
     */
    private fun isHeaderShouldShow() {
        if (activity != null) {
            if (activity is LauncherActivity) {
                if (activity as LauncherActivity? != null) {
                    localFeedBackTitleLayout!!.visibility = View.VISIBLE
                    feedBackTitle!!.text = screenModel!!.screenTitle

                } else {
                    localFeedBackTitleLayout!!.visibility = View.GONE
                }
            } else {
                localFeedBackTitleLayout!!.visibility = View.GONE


            }
        }
    }


    /**
     * A limit of 0 in the model is replaced by 500 and written back, so the live counter shows 500
     * as the maximum too. Any other value is used as given. The email field is always capped at
     * 60.
     */
    private fun setMaxLength() {
        txtEmail.setMaxLength(60)
        if (screenModel != null && screenModel!!.maxCharLimit != null && screenModel!!.maxCharLimit == 0) {
            feedBackInput.setMaxLength(500)
            screenModel?.maxCharLimit = 500
        } else {
            feedBackInput.setMaxLength(screenModel!!.maxCharLimit!!)
        }
    }

    /**
     * Falls back to the app name when the model or its title is null or empty.
     */
    override fun getTitle(): String? =
        if (!TextUtils.isEmpty(screenModel?.screenTitle)) {
            screenModel?.screenTitle
        } else activity!!.resources.getString(R.string.app_name)

    override fun hideUpdateBanner() {
        // Clears the banner held on the model as well as the one on screen, since updateBanner is
        // passed this model.
        if (screenModel != null) {
            screenModel!!.banner = null
        }
        super.hideUpdateBanner()
    }

    override fun afterTextChanged(s: Editable) {
        onTextChange(s)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun initialiseView(v: View) {
        if (screenModel != null) {
            // Created here on the main looper. The success message dismiss is posted to it and
            // cancelled from it later.
            myHandler = Handler(Looper.getMainLooper())
            submitMessageLayout!!.visibility = View.GONE
            feedBackSubTitle.text = screenModel!!.subHeader
            setHeaderFooter(screenModel)
            isHeaderShouldShow()
            emailLabel.text = screenModel!!.emailMsg
            txtEmail.setValuestoLayout(screenModel!!.emailLbl, screenModel!!.emailLbl)
            if (!TextUtils.isEmpty(screenModel!!.userIdLbl)) {
                txtUserIdLbl.setValuestoLayout(screenModel!!.userIdLbl, screenModel!!.userIdLbl)
                txtUserIdLbl.setMaxLength(50)
                txtUserIdLbl.visibility = View.VISIBLE
            } else {
                txtUserIdLbl.visibility = View.GONE
            }
            // Runs after isHeaderShouldShow, so a known user id hides the title bar even under
            // LauncherActivity.
            if (!TextUtils.isEmpty(screenModel!!.userId)) {
                localFeedBackTitleLayout!!.visibility = View.GONE
                secondaryButton.visibility = View.GONE
            }
            feedbackArrayList.clear()
            for (i in screenModel?.feedbackType!!.indices) {
                feedbackArrayList.add(screenModel?.feedbackType!![i].type!!)
            }

            val customAdapter = SpinnerNewDesignWithoutHintText(activity, feedbackArrayList)
            feedbackActionSpinner!!.adapter = customAdapter
            spinnerLabel!!.text = screenModel!!.hintAction
            feedBackInput.setValuestoLayout(screenModel?.hintFeedback, screenModel?.tellUsLbl)
            feedBackInput.setSingleLine(false)
            feedBackInput.addTextChangedListener(this)
            // Submit stays disabled until onTextChange sees at least one character.
            rightButton.setEnabled(false)
            // Must run before the counter text is built, so a 0 limit already reads as 500, giving
            // for example "0" and "500" as the arguments.
            setMaxLength()
            liveCharCount!!.text = activity?.getString(R.string.liveCharCount, feedBackInput.getEditTextValue().length.toString(), screenModel?.maxCharLimit.toString())
            BaseLibUtil.reportNewRelicMetrics(FeedbackFragment::class.java.simpleName)
        }
    }

    fun onTextChange(editable: Editable?) {
        // Counts and enables on the raw length, so whitespace still enables the button. The click
        // handler then rejects it.
        if (editable != null && primaryButton != null) {
            liveCharCount?.setText(activity?.getString(R.string.liveCharCount, editable.length.toString(), screenModel?.maxCharLimit.toString()))
            val isTextEntered = editable.length > 0
            rightButton?.setEnabled(isTextEntered)
        }
    }

    /**
     * Sticky, so a reply posted while the screen was stopped is delivered when onStart registers
     * again.
     */
    @Subscribe(sticky = true)
    fun refreshScreenData(event: BaseModelHolder) {
        submitMessageLayout.visibility = View.GONE
        val model = event.model
        if (model != null) {
            if (model is BannerModel) {
                val screenDataBanner = model.updateBanner
                screenModel?.banner = model.updateBanner
                // A successful send resets the collected options, the spinner, the text and its
                // hint for the next entry.
                selectedOption.clear()
                if (screenDataBanner != null) {
                    updateBanner(screenModel,
                            true, Constants.successBannerDuration.toLong(), successBannerHandler, run)
                }
                feedbackActionSpinner!!.setSelection(0)
                feedBackInput.setEdiTTextValue("")
                Utility.hideSoftKeyboard(context)
                feedBackInput.setValuestoLayout(screenModel!!.hintFeedback, screenModel!!.tellUsLbl)
                // Removing the sticky event stops the same reply from being handled again on the
                // next registration.
                eventBus.removeStickyEvent(BaseModelHolder::class.java)
                submitMessageLayout.visibility = View.VISIBLE
                // The success message hides after 3000 ms unless onStop cancels the dismiss first.
                myHandler!!.postDelayed(runSubmitMsgDismiss, 3000)
            } else if (model is ErrorModel) {
                submitMessageLayout.visibility = View.GONE
                presenter!!.handleErrorModel(model)
                eventBus.removeStickyEvent(BaseModelHolder::class.java)
            }
        }
        BaseLibUtil.reportNewRelicMetrics(FeedbackFragment::class.java.simpleName)
    }

    override fun onStart() {
        super.onStart()
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
        // A success message still up when the screen stopped gets its dismiss again.
        if (submitMessageLayout.visibility == View.VISIBLE) {
            // The delay restarts at the full 3000 ms, not at whatever was left.
            myHandler?.postDelayed(runSubmitMsgDismiss, 3000)
        }
    }

    override fun onStop() {
        super.onStop()

        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
        // Cancels a pending dismiss so it does not run while the screen is stopped. onStart posts
        // it again.
        myHandler?.removeCallbacks(runSubmitMsgDismiss)
    }

    override fun loadFragmentArguments() {
        // Reads the model that newInstance stored under "extra_params". A missing arguments bundle
        // throws here.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    lateinit var myHandler: Handler

    /**
     * Only hides the success layout. It is posted from refreshScreenData and onStart and removed
     * in onStop.
     */
    private var runSubmitMsgDismiss = Runnable { submitMessageLayout!!.visibility = View.GONE }

    companion object {
        /**
         * Wraps the model in a new fragment's arguments. This is the only shown way that
         * screenModel gets set.
         */
        fun newInstance(baseModel: BaseModel): FeedbackFragment {
            val args = Bundle()
            val feedbackFragment = FeedbackFragment()
            args.putParcelable("extra_params", baseModel)
            feedbackFragment.arguments = args
            return feedbackFragment
        }
    }
}
