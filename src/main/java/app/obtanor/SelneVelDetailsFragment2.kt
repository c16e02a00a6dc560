/*
 * Shows a confirmation screen for a DeviceDetailsModel passed as a parcelable argument and submits
 * it through the injected SelnevelController. newInstance stores the model under "extra_params",
 * and loadFragmentArguments reads it back. setDataOnUi shows the token text and wires two buttons:
 * the left one pops the back stack and the right one calls onSubmitButtonClick. Results come back
 * as sticky EventBus events while the fragment is started: an ErrorModel becomes a screen-switch
 * event, and a DeviceDialogModel first trims the back stack, then switches screen. Banners and
 * error banners are shown and then hidden after a fixed delay.
 */
package app.obtanor

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentManager
import analytics.BaseLibUtil
import com.fenlato.data.common.Action
import com.fenlato.data.common.Banner
import com.fenlato.data.common.BannerLevelError
import com.fenlato.data.common.BannerModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ErrorModel
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Constants
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Utility
import eventbus.EventBus
import eventbus.Subscribe
import injection2.SelnevelController
import javax.inject.Inject
import resources.R
import screens.models.DeviceDetailsModel
import screens.models.DeviceDialogModel

class SelneVelDetailsFragment2 : DradeNixAppHeaderFooterFragment() {
    /**
     * Read with !! in setDataOnUi and onSubmitButtonClick, so it must be loaded before either of
     * them runs.
     */
    private var screenModel: DeviceDetailsModel? = null
    private var bannerView: View? = null
    private lateinit var leftButton: CustomButtonNew
    private lateinit var rightButton: CustomButtonNew

    /**
     * Copies only resourceUrl from primaryButton into a fresh Action. The query maps groupId to
     * deviceIdLbl, lineNumber to deviceType and address911 to headers, and timestamp holds the
     * current epoch milliseconds as a string. The map is typed Any?, so headers goes in as it is,
     * without being converted to a string.
     */
    private fun onSubmitButtonClick() {
        val resourceUrl = screenModel!!.primaryButton.resourceUrl
        val action = Action()
        action.resourceUrl = resourceUrl
        val queryParameters: HashMap<String, Any?> = HashMap<String, Any?>()
        queryParameters.clear()
        queryParameters["timestamp"] = System.currentTimeMillis().toString();
        queryParameters["groupId"] = screenModel!!.deviceIdLbl
        queryParameters["lineNumber"] = screenModel!!.deviceType
        queryParameters["userId"] = screenModel!!.userId
        queryParameters["deviceId"] = screenModel!!.deviceId
        queryParameters["address911"] = screenModel!!.headers
        addRemoveSelneVelPresenter.submitEditAddressWithCallback(action, queryParameters)
    }

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var addRemoveSelneVelPresenter: SelnevelController

    companion object Factory {
        private val tag: String = SelneVelDetailsFragment::class.java.simpleName
        /**
         * The stored model must be a DeviceDetailsModel, because loadFragmentArguments casts it to
         * that type.
         */
        fun newInstance(baseModel: BaseModel): SelneVelDetailsFragment2 {
            val fragment = SelneVelDetailsFragment2()
            val bundle = Bundle()
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment
        }

        private fun hideBannerAfterDelay(fragment: SelneVelDetailsFragment2) {
            fragment.bannerView!!.visibility = View.GONE
        }

        private fun hideErrorBannerAfterDelay(fragment: SelneVelDetailsFragment2) {
            fragment.bannerView!!.visibility = View.GONE
        }

        private fun onLeftButtonClick(fragment: SelneVelDetailsFragment2, v: View) {
            // Pops only the top back-stack entry. A fragment with no manager does nothing here.
            fragment.fragmentManager?.popBackStack()
        }

        private fun onRightButtonClick(fragment: SelneVelDetailsFragment2, v: View) {
            fragment.onSubmitButtonClick()


        }
    }

    override fun getLayout(): Int {
        return R.layout.home_v2_fragment_selnevel_details_confirmation
    }

    override fun getTitle(): String? {
        return screenModel?.screenTitle
    }

    override fun initialiseView(view: View) {
      Utility.hideSoftKeyboard(getActivity());
        setDataOnUi(view)
        BaseLibUtil.reportNewRelicMetrics(SelneVelDetailsFragment2::class.java.simpleName)
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        // Throws if arguments were never set. A missing entry yields null, and a different model
        // type throws ClassCastException.
        screenModel = arguments!!.getParcelable<Parcelable>("extra_params") as DeviceDetailsModel?
    }

    private fun setDataOnUi(view: View) {
        setHeaderFooter(screenModel)

        val textViewMessage = requireView().findViewById<MVBTextView>(R.id.mvbTvMessageDetailsViewDS2)
        textViewMessage.text = screenModel!!.token

        // Both clicks go through the companion with this fragment, so the handlers act on the
        // instance that owns the view.
        leftButton = view.findViewById<CustomButtonNew>(R.id.leftButton)
        leftButton.setOnClickListener(View.OnClickListener {
            SelneVelDetailsFragment2.onLeftButtonClick(
                this,
                it
            )
        })
        rightButton = view.findViewById<CustomButtonNew>(R.id.rightButton)
        rightButton.setOnClickListener(View.OnClickListener {
            SelneVelDetailsFragment2.onRightButtonClick(
                this,
                it
            )
        })
    }

    @Subscribe(sticky = true)
    fun onErrorResponse(errorModel: ErrorModel) {
        // Removing the sticky copy keeps the same error from being redelivered when onStart
        // registers again. A null screen-switch event throws through the !!.
        eventBus.removeStickyEvent(ErrorModel::class.java)
        eventBus.post(errorModel.buildScreenSwitcherEvent()!!)
    }

    @Subscribe(sticky = true)
    fun onSuccessResponse(model: DeviceDialogModel) {
        // Cleared before the back stack is touched, so a later registration does not replay this
        // success.
        eventBus.removeStickyEvent(DeviceDialogModel::class.java)
        // Pops every entry above and including the one named "selneVelDetailsScreen". The pop is
        // queued, so executePendingTransactions runs it now and the screen switch posted below
        // starts from the trimmed stack.
        if (fragmentManager!= null) {
            fragmentManager!!.popBackStack(
                "selneVelDetailsScreen",
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            fragmentManager!!.executePendingTransactions()
        }
        // Posted after the synchronous pop, so the next screen starts from the trimmed stack. If
        // fragmentManager was null, the switch is posted without any trimming.
        eventBus.post(model.buildScreenSwitcherEvent()!!)
    }

    override fun onStart() {
        super.onStart()
        // Registration is limited to once per start, so subscriber methods run only between
        // onStart and onStop, and any pending sticky event is delivered when registration happens.
        if (!eventBus.isRegistered(this))
            eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this))
            eventBus.unregister(this)
    }

    override fun setBanner(banner: Banner?) {
      // Clears the sticky BannerModel. Only when both the banner and dynamicBannerLayout exist
      // does it fill and show the banner, then hide it after Constants.errorBannerDuration
      // milliseconds. The metric is reported either way.
      eventBus.removeStickyEvent(BannerModel::class.java)
        if (activity != null) {
            bannerView = (activity)!!.findViewById(R.id.dynamicBannerLayout)
            if (banner != null && bannerView != null) {
                initBanner()
                populateBanner(
                    banner.getIcon(),
                    banner.getMessage(),
                    banner.getSubTitle(),
                    banner.getBannerColor(),
                    banner.getTextColor(),
                    banner.getLearnMoreLbl(),
                    banner.getLearnMoreType(),
                    banner.getPageLink(),
                    banner.getShowClose()
                );
                bannerView = activity!!.findViewById(R.id.dynamicBannerLayout)
                if (bannerView != null) {
                    bannerView!!.visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            hideBannerAfterDelay(
                                this
                            )
                        }, Constants.errorBannerDuration
                    )
                }
            }
        }
        BaseLibUtil.reportNewRelicMetrics(SelneVelDetailsFragment2::class.java.simpleName)
    }

    override fun setBannerMessage(errorInfo: HashMap<String, String>) {
        // activity!! requires the fragment to be attached when this is called. The banner is
        // filled from errorInfo and the layout is shown, then hidden after the same delay by
        // hideErrorBannerAfterDelay.
        eventBus.removeStickyEvent(BannerLevelError::class.java)
        initBanner()
        setupErrorBanner(errorInfo)
        bannerView = activity!!.findViewById(R.id.dynamicBannerLayout)
        if (bannerView != null) {
            bannerView!!.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    hideErrorBannerAfterDelay(this)
                }, Constants.errorBannerDuration
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
