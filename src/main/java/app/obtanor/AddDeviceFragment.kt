/*
 * Shows one device's settings screen from a DeviceSettingsModel passed in as a parcelable
 * argument, and sends add or remove requests through the injected SelnevelController. newInstance
 * stores the model under "extra_params", loadFragmentArguments reads it back, and initialiseView
 * fills the two name texts and two lists: LineDetailsAdapter over devices and DeviceListAdapter
 * over options. The right button leads to submitAddDevice. A tap on a row of the options list
 * calls back into removeDevice with that row's position. While the fragment is started it is
 * registered on the EventBus, so a sticky ErrorModel becomes a screen-switch event. setBanner
 * shows a banner and hides it again after a fixed delay.
 */
package app.obtanor

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import com.fenlato.data.common.Action
import com.fenlato.data.common.Banner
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
import screens.models.DeviceSettingsModel
import util.ListUtils

/**
 * Add Device
 */
class AddDeviceFragment() : DradeNixAppHeaderFooterFragment() {
    /**
     * Set by loadFragmentArguments. Almost every method reads it with !!, so it must be loaded
     * before the view is initialised or any click arrives.
     */
    private var screenModel: DeviceSettingsModel? = null
    private var bannerView: View? = null
    /**
     * Assigned in setDataOnUi. Reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var addDeviceButton: CustomButtonNew
    private var deviceAdapter: DeviceListAdapter? = null
    private var lineDetailsAdapter: LineDetailsAdapter? = null

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var addRemoveSelneVelPresenter: SelnevelController

    /**
     * Builds the query for an add request from these keys: timestamp is the current epoch
     * milliseconds as a string (for example "12345"), userId comes from userId, groupId from
     * deviceIdLbl and lineNumber from header, and flowName is "Add". Null model fields are passed
     * on as null values. The action sent is the model's own primaryButton.
     */
    private fun submitAddDevice() {
        val action = screenModel!!.primaryButton
        val queryParameters = HashMap<String, String?>()

        queryParameters["timestamp"] = System.currentTimeMillis().toString();
        queryParameters["userId"] = if (screenModel != null) screenModel!!.userId else null
        queryParameters["groupId"] = if (screenModel != null) screenModel!!.deviceIdLbl else null
        queryParameters["lineNumber"] = if (screenModel != null) screenModel!!.header else null
        queryParameters["flowName"] = "Add"

        addRemoveSelneVelPresenter.initAddSelnevel(action, queryParameters)
    }

    /**
     * Shows the options list with a vertical layout manager when ListUtils reports entries, and
     * otherwise hides the RecyclerView with GONE. The adapter gets the same list instance as
     * screenModel.options, so a row position also indexes that list in removeDevice.
     */
    private fun setupDeviceList() {
        if (ListUtils.isNotEmpty(screenModel!!.options)) {
            requireView().findViewById<RecyclerView>(R.id.rvAssociatedDevicesDS2).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rvAssociatedDevicesDS2).setHasFixedSize(true)
            val mLayoutManager1: LinearLayoutManager? =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<RecyclerView>(R.id.rvAssociatedDevicesDS2).layoutManager = mLayoutManager1
            deviceAdapter = DeviceListAdapter(screenModel!!.options, this@AddDeviceFragment)
            requireView().findViewById<RecyclerView>(R.id.rvAssociatedDevicesDS2).adapter = deviceAdapter


        } else {
            requireView().findViewById<RecyclerView>(R.id.rvAssociatedDevicesDS2).visibility = View.GONE
        }

    }

    /**
     * Lookups go through both the passed view and requireView(). requireView throws when the
     * fragment has no view, so this must run after the layout is inflated.
     */
    private fun setDataOnUi(view: View) {
        setHeaderFooter(screenModel)

        val textViewDeviceNameLabel = requireView().findViewById<MVBTextView>(R.id.mvbTvDeviceNameLabelSD2)
        textViewDeviceNameLabel.text = screenModel!!.deviceNameLbl
        val textViewDeviceName = requireView().findViewById<MVBTextView>(R.id.mvbTvDeviceNameSD2)
        textViewDeviceName.text = screenModel!!.deviceType
        setupLineDetailsList()
        setupDeviceList()

        addDeviceButton = view.findViewById<CustomButtonNew>(R.id.rightButton)
        // The click is routed through the companion, so it calls submitAddDevice on this instance.
        addDeviceButton.setOnClickListener(View.OnClickListener { onAddDeviceButtonClick(this, it) })

    }

    /**
     * Binds devices to the rvDeviceListD list. When it is non-empty, visibility is left as the
     * layout sets it. When it is empty, the list is hidden with GONE.
     */
    private fun setupLineDetailsList() {
        if (ListUtils.isNotEmpty(screenModel!!.devices)) {
            requireView().findViewById<RecyclerView>(R.id.rvDeviceListD).setHasFixedSize(true)
            val mLayoutManager: LinearLayoutManager? =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<RecyclerView>(R.id.rvDeviceListD).layoutManager = mLayoutManager
            lineDetailsAdapter = LineDetailsAdapter(screenModel!!.devices)
            requireView().findViewById<RecyclerView>(R.id.rvDeviceListD).adapter = lineDetailsAdapter
        } else {
            requireView().findViewById<RecyclerView>(R.id.rvDeviceListD).visibility = View.GONE
        }
    }

    companion object Factory {
        /**
         * The model must be a DeviceSettingsModel, because loadFragmentArguments casts the stored
         * parcelable to that type and any other subclass throws ClassCastException.
         */
        fun newInstance(baseModel: BaseModel): AddDeviceFragment {
            val fragment = AddDeviceFragment()
            val bundle = Bundle()
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Runs from the delayed runnable in setBanner and hides whichever banner view was found
         * last.
         */
        private fun hideBannerAfterDelay(fragment: AddDeviceFragment) {
            fragment.bannerView!!.visibility = View.GONE
        }

        private fun onAddDeviceButtonClick(fragment: AddDeviceFragment, v: View) {
            fragment.submitAddDevice()
        }
    }

    override fun getLayout(): Int {
        return R.layout.home_v2_fragment_add_device
    }

    override fun getTitle(): String? {
        return screenModel?.screenTitle
    }

    override fun initialiseView(view: View) {
        Utility.hideSoftKeyboard(activity)
        setDataOnUi(view)
        BaseLibUtil.reportNewRelicMetrics(AddDeviceFragment::class.java.simpleName)
    }


    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        // Throws if arguments were never set. A missing "extra_params" entry yields null rather
        // than an exception.
        screenModel = arguments!!.getParcelable<Parcelable>("extra_params") as DeviceSettingsModel?
    }

    /**
     * On error response
     */
    @Subscribe(sticky = true)
    fun onErrorResponse(errorModel: ErrorModel) {
        // Removing the sticky copy first stops the same error from being delivered again when
        // onStart next registers this fragment. The !! makes a null screen-switch event throw
        // instead of being posted.
        eventBus.removeStickyEvent(ErrorModel::class.java)
        eventBus.post(errorModel.buildScreenSwitcherEvent()!!)
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check keeps registration to one per start, so events, sticky ones
        // included, reach this fragment only between onStart and onStop.
        if (!eventBus.isRegistered(this))
            eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this))
            eventBus.unregister(this)
    }

    override fun setBanner(banner: Banner?) {
       // Clears any sticky BannerModel. The banner is shown only when both the banner and the
       // activity's dynamicBannerLayout exist. A null banner or a detached fragment leaves the
       // layout untouched, but the metric is still reported.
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
                // The layout is looked up again after populateBanner and is made visible only if
                // it is found.
                bannerView = activity!!.findViewById(R.id.dynamicBannerLayout)
                if (bannerView != null) {
                    bannerView!!.visibility = View.VISIBLE
                    // The hide is posted on the main looper after Constants.errorBannerDuration
                    // milliseconds. The runnable keeps a reference to this fragment until it runs.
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
        BaseLibUtil.reportNewRelicMetrics(AddDeviceFragment::class.java.simpleName)
    }

    /**
     * On remove a device
     */
    fun removeDevice(position: Int) {
        // Builds a lookup for one device. The action's resourceUrl comes from deviceName. The
        // query carries the same timestamp, userId, groupId and lineNumber keys as
        // submitAddDevice, plus deviceId. For position 2, deviceId is options[2].deviceId. A null
        // options list or a null entry throws.
        val action = Action()
        action.resourceUrl = if (screenModel != null) screenModel!!.deviceName else null
        val queryParameters: HashMap<String, String?> = HashMap<String, String?>()
        queryParameters["timestamp"] = System.currentTimeMillis().toString();
        queryParameters["userId"] = if (screenModel != null) screenModel!!.userId else null
        queryParameters["groupId"] = if (screenModel != null) screenModel!!.deviceIdLbl else null
        queryParameters["lineNumber"] = if (screenModel != null) screenModel!!.header else null
        queryParameters["deviceId"] = screenModel?.options!![position]!!.deviceId
        addRemoveSelneVelPresenter.getSelnevelDetails(action, queryParameters)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
