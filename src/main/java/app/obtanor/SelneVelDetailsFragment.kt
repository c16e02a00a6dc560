/*
 * Shows one device's details from a DeviceDialogModel passed in the fragment arguments, and turns
 * its links and button into requests on the injected SelnevelController. newInstance parcels the
 * model, loadFragmentArguments restores it, and initialiseView fills the views through
 * setDataOnUi, so the model must be loaded before the view is built. The remove and reboot links
 * open custom dialogs whose listener classes build request maps from the fragment's model; the
 * device-type link and the change-device button call the controller directly. Results arrive as
 * sticky EventBus events while the fragment is started, and each is turned into a
 * ScreenSwitcherEvent posted back on the bus.
 */
package app.obtanor

import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import app.event.ScreenSwitcherEvent
import injection2.SelnevelController
import javax.inject.Inject
import resources.DrawableIds
import resources.LayoutAndIdIds
import resources.ViewIds
import screens.models.DeviceDialogModel
import screens.models.DeviceSettingsModel
import util.ListUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import imageloader.t_2
import com.fenlato.data.common.Action
import com.fenlato.data.common.Banner
import com.fenlato.data.common.BannerLevelError
import com.fenlato.data.common.BannerModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogInterface
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ErrorModel
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Constants
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility

class SelneVelDetailsFragment : DradeNixAppHeaderFooterFragment() {


    companion object {
        private val TAG = SelneVelDetailsFragment::class.java.simpleName

        /**
         * Stores the model under "extra_params", the same key loadFragmentArguments reads back.
         */
        fun newInstance(baseModel: BaseModel): SelneVelDetailsFragment {
            val bundle = Bundle()
            val selneVelDetailsFragment = SelneVelDetailsFragment()
            bundle.putParcelable("extra_params", baseModel)
            selneVelDetailsFragment.arguments = bundle
            return selneVelDetailsFragment
        }
    }

    /**
     * Set by loadFragmentArguments; many methods dereference it with !!, so they throw if the
     * argument was missing.
     */
    private var selneVelDetails: DeviceDialogModel? = null
    /**
     * Holds the activity's banner container as found by setBanner or setBannerMessage; the delayed
     * hide callbacks read it later.
     */
    private var bannerView: View? = null
    private var selneVelAdapter: SelneVelToggleAdapter? = null
    /**
     * Assigned in setDataOnUi; it is lateinit, so reading it before the view is set up throws.
     */
    private lateinit var changeDeviceButton: CustomButtonNew

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    internal lateinit var addRemoveSelneVelPresenter: SelnevelController

    /**
     * Listener for the remove dialog; as a nested class it can read the fragment's private model
     * and controller directly.
     */
    class RemoveDevicePopupListener internal constructor(private val model: CustomDialogModel, private val fragment: SelneVelDetailsFragment) : CustomDialogInterface {

        /**
         * Only the primary button acts: it builds an Action from the button's resourceUrl and
         * sends the timestamp, group, line, user and device ids to removeSelnevel. With no primary
         * button nothing is sent. The deviceId lookup uses headers!!, so a model without headers
         * throws here.
         */
        override fun primaryButtonClick() {
            val map = HashMap<String, Any?>()
            map.clear()
            if (model.primaryButton != null) {
                val action = Action()
                action.resourceUrl = model.primaryButton.resourceUrl
                map["timestamp"] = System.currentTimeMillis().toString()
                map["groupId"] = fragment.selneVelDetails?.deviceTypeLbl
                map["lineNumber"] = fragment.selneVelDetails?.deviceNumberLbl
                map["userId"] = fragment.selneVelDetails?.getUserId()
                val headers = fragment.selneVelDetails?.headers
                map["deviceId"] = headers!!["deviceId"]
                fragment.addRemoveSelneVelPresenter.removeSelnevel(action, map)
            }

        }

        override fun secondaryButtonClick() {
        }

        override fun closeButtonClick() {
        }
    }

    /**
     * When requestInfo is present, map points at that same object, so the timestamp below is
     * written into the map that rebootSelnevel receives.
     */
    class RebootPopupListener internal constructor(private val model: CustomDialogModel, private val fragment: SelneVelDetailsFragment) : CustomDialogInterface {
        /**
         * Passes the primary button itself rather than a new Action; without requestInfo the
         * request map holds only the timestamp.
         */
        override fun primaryButtonClick() {
            var map: MutableMap<String, Any> = HashMap()
            map.clear()
            if (model.primaryButton != null) {
                if (model.primaryButton.requestInfo != null) {
                    map = model.primaryButton.requestInfo
                }
                map["timestamp"] = System.currentTimeMillis().toString()
                fragment.addRemoveSelneVelPresenter.rebootSelnevel(model.primaryButton, map)

            }
        }

        override fun secondaryButtonClick() {
        }

        override fun closeButtonClick() {
        }
    }

    /**
     * Null until loadFragmentArguments has run, or when the model has no title.
     */
    override fun getTitle(): String? {
        return selneVelDetails?.screenTitle
    }

    @LayoutRes
    override fun getLayout(): Int {
        return LayoutAndIdIds.device_details_selnevel
    }

    /**
     * Hides the keyboard first, then binds the model, then reports a metric under this class's
     * simple name.
     */
    override fun initialiseView(v: View) {
        Utility.hideSoftKeyboard(activity)
        setDataOnUi(v)
        BaseLibUtil.reportNewRelicMetrics(SelneVelDetailsFragment::class.java.simpleName)

    }

    private fun setDataOnUi(view: View) {
        // Injection and argument loading must already be done: the adapter below needs the
        // controller, and every view here is filled from the model.
        setHeaderFooter(selneVelDetails)
        bindDeviceDetails()
        requireView().findViewById<MVBTextView>(ViewIds.deviceTypeLink).text = selneVelDetails!!.deviceType
        // OR-ing keeps the view's existing paint flags and only adds the underline.
        requireView().findViewById<MVBTextView>(ViewIds.deviceTypeLink).paintFlags = requireView().findViewById<MVBTextView>(ViewIds.deviceTypeLink).paintFlags or Paint.UNDERLINE_TEXT_FLAG

        setupSelneVelList()

        requireView().findViewById<MVBTextView>(ViewIds.removeLink).text = selneVelDetails!!.title
        requireView().findViewById<MVBTextView>(ViewIds.removeLink).paintFlags = requireView().findViewById<MVBTextView>(ViewIds.removeLink).paintFlags or Paint.UNDERLINE_TEXT_FLAG

        requireView().findViewById<MVBTextView>(ViewIds.rebootLink).text = selneVelDetails!!.message
        requireView().findViewById<MVBTextView>(ViewIds.rebootLink).paintFlags = requireView().findViewById<MVBTextView>(ViewIds.rebootLink).paintFlags or Paint.UNDERLINE_TEXT_FLAG

        setListeners()
        // The left button is the change-device action; it leads to removeDevice and then
        // initChangeDevice.
        changeDeviceButton = view.findViewById(ViewIds.leftButton)
        changeDeviceButton.setOnClickListener { this.onChangeDeviceClick(it) }
    }

    private fun onChangeDeviceClick(view: View) {
        removeDevice()
    }

    private fun setupSelneVelList() {
        // Hides the list unless ListUtils.isNotEmpty accepts the items; otherwise it sets a
        // vertical, non-reversed layout and an adapter that gets the items, the controller and the
        // whole model.
        if (!ListUtils.isNotEmpty(selneVelDetails!!.items)) {
            requireView().findViewById<RecyclerView>(ViewIds.selneVelList).visibility = View.GONE
        } else {
            val numberLayoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity, androidx.recyclerview.widget.RecyclerView.VERTICAL, false)
            requireView().findViewById<RecyclerView>(ViewIds.selneVelList).visibility = View.VISIBLE
            // Fixed size tells the RecyclerView that item changes do not alter its own size.
            requireView().findViewById<RecyclerView>(ViewIds.selneVelList).setHasFixedSize(true)
            requireView().findViewById<RecyclerView>(ViewIds.selneVelList).layoutManager = numberLayoutManager
            selneVelAdapter = SelneVelToggleAdapter(selneVelDetails!!.items, addRemoveSelneVelPresenter, selneVelDetails!!)
            requireView().findViewById<RecyclerView>(ViewIds.selneVelList).adapter = selneVelAdapter
        }
    }

    private fun onRemoveClick(view: View) {
        showRemovePopup()

    }


    private fun onRebootPopupClick(view: View) {
        showRebootPopup()

    }

    private fun onRebootClick(view: View) {
        rebootDevice()
    }

    private fun showRemovePopup() {
        Logger.d(TAG, "Show remove popup...")

        val primaryDialog = selneVelDetails!!.primaryDialog
        val customDialogModel = CustomDialogModel()
        customDialogModel.header = primaryDialog!!.header
        // The message is the dialog's message, the model's header and message2 joined with no
        // separator, e.g. "Remove " + "Tablet" + "?" gives "Remove Tablet?".
        customDialogModel.message = primaryDialog.message + selneVelDetails!!.header + primaryDialog.message2
        customDialogModel.primaryButton = primaryDialog.primaryButton
        customDialogModel.secondaryButton = primaryDialog.secondaryButton
        // activity!! means this must run while the fragment is attached; the listener keeps the
        // same dialog model so it can read its primary button.
        Utility.showCustomDialogFragment(activity!!.supportFragmentManager, customDialogModel, RemoveDevicePopupListener(customDialogModel, this))

    }

    /**
     * Mirrors showRemovePopup but reads secondaryDialog, and RebootPopupListener handles the
     * answer.
     */
    private fun showRebootPopup() {
        Logger.d(TAG, "Show reboot popup...")

        val secondaryDialog = selneVelDetails!!.secondaryDialog
        val customDialogModel = CustomDialogModel()
        customDialogModel.header = secondaryDialog!!.header
        customDialogModel.message = secondaryDialog.message + selneVelDetails!!.header + secondaryDialog.message2
        customDialogModel.primaryButton = secondaryDialog.primaryButton
        customDialogModel.secondaryButton = secondaryDialog.secondaryButton
        Utility.showCustomDialogFragment(activity!!.supportFragmentManager, customDialogModel, RebootPopupListener(customDialogModel, this))
    }

    /**
     * Fields come from two places: labels from the model itself, and deviceId, imageUrl and
     * address911Str from its headers map, which must be non-null.
     */
    private fun bindDeviceDetails() {
        requireView().findViewById<MVBTextView>(ViewIds.deviceIdLabel).text = selneVelDetails!!.deviceIdLbl

        requireView().findViewById<MVBTextView>(ViewIds.deviceIdValue).text = selneVelDetails!!.headers!!["deviceId"]

        t_2.p(requireView().findViewById<ImageView>(ViewIds.deviceImage).context).k(selneVelDetails!!.headers!!["imageUrl"]).f(DrawableIds.deviceImagePlaceholder).b(DrawableIds.deviceImageError).d(requireView().findViewById(ViewIds.deviceImage))
        requireView().findViewById<MVBTextView>(ViewIds.deviceName).text = selneVelDetails!!.deviceName
        requireView().findViewById<MVBTextView>(ViewIds.address911).text = selneVelDetails!!.headers!!["address911Str"]

    }

    override fun injectForDI() {
        getApplicationComponent().inject(this)
    }

    override fun loadFragmentArguments() {
        // Throws if the fragment was created without arguments; see newInstance.
        selneVelDetails = arguments!!.getParcelable("extra_params")
    }

    /**
     * Sticky, so a result posted before registration in onStart is still delivered; removing it
     * first stops the same result being delivered again on the next registration. After posting
     * the screen switch, the back stack is popped up to and including the "selneVelDetailsScreen"
     * entry, and executePendingTransactions applies that at once.
     */
    @Subscribe(sticky = true)
    fun onSuccessResponse(model: DeviceSettingsModel) {
        eventBus.removeStickyEvent(DeviceSettingsModel::class.java)
        val screenSwitcherEvent: ScreenSwitcherEvent? = model.buildScreenSwitcherEvent()
        eventBus.post(screenSwitcherEvent!!)
        if (fragmentManager != null) {
            fragmentManager!!.popBackStack("selneVelDetailsScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            fragmentManager!!.executePendingTransactions()
        }
    }

    @Subscribe(sticky = true)
    fun onErrorResponse(errorModel: ErrorModel) {
        eventBus.removeStickyEvent(ErrorModel::class.java)
        val screenSwitcherEvent: ScreenSwitcherEvent? = errorModel.buildScreenSwitcherEvent()
        eventBus.post(screenSwitcherEvent!!)

    }

    /**
     * Clears any sticky BannerModel, then shows the banner only if the activity and its banner
     * container exist and banner is non-null; it is hidden again after
     * Constants.errorBannerDuration on the main thread. The container is looked up again after
     * populateBanner, and that second lookup is what the visibility change uses.
     */
    override fun setBanner(banner: Banner?) {
        eventBus.removeStickyEvent(BannerModel::class.java)

        if (activity != null) {
            bannerView = activity!!.findViewById(ViewIds.bannerContainer)
            if (banner != null && bannerView != null) {
                initBanner()
                populateBanner(banner.icon, banner.message, banner.subTitle, banner.bannerColor, banner.textColor, banner.learnMoreLbl, banner.learnMoreType, banner.pageLink, banner.showClose)
                bannerView = activity!!.findViewById(ViewIds.bannerContainer)
                if (bannerView != null) {
                    bannerView?.visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed({ hideBanner() }, Constants.errorBannerDuration)
                }
            }
        }
        BaseLibUtil.reportNewRelicMetrics(SelneVelDetailsFragment::class.java.simpleName)

    }

    /**
     * Builds an error banner from errorInfo and hides it after the same duration; unlike setBanner
     * it uses activity!!, so it requires an attached activity.
     */
    override fun setBannerMessage(errorInfo: HashMap<String, String>) {
        eventBus.removeStickyEvent(BannerLevelError::class.java)
        initBanner()
        setupErrorBanner(errorInfo)
        bannerView = activity!!.findViewById(ViewIds.bannerContainer)
        if (bannerView != null) {
            bannerView?.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({ hideBannerMessage() }, Constants.errorBannerDuration)
        }
    }

    /**
     * Calls initEditAddress with the model's deviceNumber as the resourceUrl and the same id map
     * the dialogs send; it runs from the device-type link.
     */
    private fun rebootDevice() {
        hideUpdateBanner()
        val action = Action()
        action.resourceUrl = selneVelDetails!!.deviceNumber
        val map = HashMap<String, Any?>()
        map["timestamp"] = System.currentTimeMillis().toString()
        map["userId"] = selneVelDetails?.getUserId()
        map["groupId"] = selneVelDetails?.deviceTypeLbl
        map["lineNumber"] = selneVelDetails?.deviceNumberLbl
        val headers = selneVelDetails?.headers
        map["deviceId"] = headers!!["deviceId"]
        addRemoveSelneVelPresenter.initEditAddress(action, map)
    }

    /**
     * Uses the secondary button's resourceUrl, which must exist, and sends the id map to
     * initChangeDevice.
     */
    private fun removeDevice() {
        val action = Action()
        action.resourceUrl = selneVelDetails!!.getSecondaryButton()!!.resourceUrl
        val map = HashMap<String, Any?>()
        map["timestamp"] = System.currentTimeMillis().toString()
        map["userId"] = selneVelDetails?.getUserId()
        map["groupId"] = selneVelDetails?.deviceTypeLbl
        map["lineNumber"] = selneVelDetails?.deviceNumberLbl
        val headers = selneVelDetails?.headers
        map["deviceId"] = headers!!["deviceId"]
        addRemoveSelneVelPresenter.initChangeDevice(action, map)
    }

    private fun hideBanner() {
        bannerView!!.visibility = View.GONE;
    }

    private fun hideBannerMessage() {
        bannerView!!.visibility = View.GONE
    }

    /**
     * Calls super first, then wires the three links: the device-type link to rebootDevice, the
     * remove link to the remove dialog and the reboot link to the reboot dialog.
     */
    override fun setListeners() {
        super.setListeners()
        requireView().findViewById<MVBTextView>(ViewIds.deviceTypeLink).setOnClickListener { this.onRebootClick(it) }
        requireView().findViewById<MVBTextView>(ViewIds.removeLink).setOnClickListener { this.onRemoveClick(it) }
        requireView().findViewById<MVBTextView>(ViewIds.rebootLink).setOnClickListener { this.onRebootPopupClick(it) }
    }

    /**
     * Registration is guarded because registering twice with EventBus throws; registering here and
     * unregistering in onStop limits delivery to the started state.
     */
    override fun onStart() {
        super.onStart()
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }


    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this))
            eventBus.unregister(this)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
