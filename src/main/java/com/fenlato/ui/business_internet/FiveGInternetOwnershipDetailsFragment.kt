/*
 * Shows a two-step form for business internet: a building-ownership radio list and an
 * installation-permission radio list, both built from a parcelable model read from the fragment
 * arguments. Radio taps come back through onRadioClicked, which rewrites the selected flags inside
 * the model's option lists. The same tap shows or hides the permission section, enables or
 * disables the right footer button and may show an error banner. On a right-button tap,
 * rightButtonClick reads those flags into a parameter map and sends it to the presenter; the left
 * button pops the back stack.
 */
package com.fenlato.ui.business_internet

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import app.fiveg.model.SelectableOption
import app.presenter.LandingPresenter
import com.fenlato.R
import com.fenlato.data.business_internet.FiveGInternetOwnershipDetailsModel
import com.fenlato.data.common.Banner
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.common.HeaderFooterFragment
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import eventbus.EventBus
import javax.inject.Inject
import kotlinx.android.synthetic.main.five_g_internet_ownership_details_screen_fragment.*
import util.ListUtils

class FiveGInternetOwnershipDetailsFragment : AppHeaderFooterFragment(), FiveGInternetOwnershipDetailsAdapter.ListItemClickListener {

    /**
     * Runs only from initialiseView and only when screenModel is non-null; the two section
     * builders must run before the closing visibility pass so that pass has the last word.
     */
    fun setDataOnUi() {
        setHeaderFooter(screenModel)
        clarifyLbl.text = screenModel?.clarifyLbl
        setBuildingOwnerData()
        setInstallationPermissionData()
        // The lambda stops at the first selected option, which sets the visibility; with none
        // selected the last option visited sets it. This runs after setInstallationPermissionData,
        // so it overrides the VISIBLE set there.
        screenModel?.chooseOwnershipOptions?.optionsList?.any {
            if (it.selected!!) {
                if (!TextUtils.isEmpty(it.optionId) && it.optionId == "0") {
                    installationPermissionView.visibility = View.GONE
                } else {
                    installationPermissionView.visibility = View.VISIBLE
                }
                true
            } else {
                installationPermissionView.visibility = View.GONE
                false
            }
        }
    }

    /**
     * Shows the ownership section whenever its option group exists. An empty option list leaves
     * the section visible with no adapter, so ownershipDetailsAdapter stays null and later
     * refreshes of it do nothing.
     */
    private fun setBuildingOwnerData() {
        if (screenModel?.chooseOwnershipOptions != null) {
            buildingOwnerView.visibility = View.VISIBLE
            ownershipTitle.text = screenModel?.chooseOwnershipOptions?.title
            ownershipSubTitle.text = screenModel?.chooseOwnershipOptions?.subTitle
            val listData = screenModel?.chooseOwnershipOptions?.optionsList
            if (ListUtils.isNotEmpty(listData)) {
                ownershipDetailsAdapter = FiveGInternetOwnershipDetailsAdapter(
                    screenModel?.chooseOwnershipOptions?.let { it.optionsList }, this,
                    true
                )
                val mLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                // Auto-measure with a non-fixed size lets the list grow to fit all its rows rather
                // than keep a fixed height.
                mLayoutManager.isAutoMeasureEnabled = true
                ownershipDetailsRecyclerView.setHasFixedSize(false)
                ownershipDetailsRecyclerView.layoutManager = mLayoutManager
                ownershipDetailsRecyclerView.adapter = ownershipDetailsAdapter
            }
        } else {
            buildingOwnerView.visibility = View.GONE
        }
    }

    /**
     * Same construction as the ownership section, but the VISIBLE set here is provisional because
     * setDataOnUi recomputes the section's visibility from the ownership selection right after.
     */
    private fun setInstallationPermissionData() {
        if (screenModel?.chooseInstallationOptions != null) {
            installationPermissionView.visibility = View.VISIBLE
            installationPermTitle.text = screenModel?.chooseInstallationOptions?.title
            installationPermSubTitle.text = screenModel?.chooseInstallationOptions?.subTitle
            val listData = screenModel?.chooseInstallationOptions?.optionsList
            if (ListUtils.isNotEmpty(listData)) {
                installationAdapter = FiveGInternetOwnershipDetailsAdapter(
                    screenModel?.chooseInstallationOptions?.let { it.optionsList }, this,
                    false
                )
                val mLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                mLayoutManager.isAutoMeasureEnabled = true
                installationDetailsRecyclerView.setHasFixedSize(false)
                installationDetailsRecyclerView.layoutManager = mLayoutManager
                installationDetailsRecyclerView.adapter = installationAdapter
            }
        } else {
            installationPermissionView.visibility = View.GONE
        }
    }

    /**
     * Finds and wires both footer buttons in the given root view; the buttons are lateinit, so
     * this must run before anything reads rightButton, which is why initialiseView calls it first.
     */
    private fun setLength(view: View) {
        Utility.hideSoftKeyboard(activity)
        rightButton = view.findViewById(R.id.rightButton)
        rightButton.setOnClickListener { v -> rightButtonClick() }
        leftButton = view.findViewById(R.id.leftButton)
        leftButton.setOnClickListener { v -> leftButtonClick() }
    }

    /**
     * Does nothing without a model and a primary button. Example: ownership option "0" selected
     * gives ownerSelecetion Y and installationPermission N without reading the permission list;
     * ownership "1" plus permission "0" gives ownerSelecetion N and installationPermission Y. With
     * no ownership option selected, ownerSelecetion is never put in the map.
     */
    private fun rightButtonClick() {
        if(screenModel != null && screenModel?.primaryButton != null){
            val params = HashMap<String, Any?>()
            params["userId"] = screenModel?.userId
            params["planType"] = screenModel?.planType
            params["planBillingCode"] = screenModel?.planBillingCode
            params["productCode"] = screenModel?.productCode
            // Set only when ownership option "0" is the selected one; it decides whether the
            // permission list is read at all.
            var isSelected = false
            if (ListUtils.isNotEmpty(screenModel?.chooseOwnershipOptions?.optionsList)) {
                // only the first selected option counts
                screenModel?.chooseOwnershipOptions?.optionsList!!.any {
                    // Throws if any option's selected flag is null.
                    if (it.selected!!) {
                        if (!TextUtils.isEmpty(it.optionId) && it.optionId == "0") {
                            params["ownerSelecetion"] = "Y"
                            isSelected = true
                        } else {
                            params["ownerSelecetion"] = "N"
                        }
                        true
                    } else {
                        false
                    }
                }
            }

            if (!isSelected) {
                // Reached whenever ownership "0" was not chosen, so the permission group and its
                // list must be non-null here or the !! throws.
                screenModel?.chooseInstallationOptions?.optionsList!!.any {
                    if (it.selected!!) {
                        if (!TextUtils.isEmpty(it.optionId) && it.optionId == "0") {
                            params["installationPermission"] = "Y"
                        } else {
                            params["installationPermission"] = "N"
                        }
                        true
                    } else {
                        false
                    }
                }
            } else {
                params["installationPermission"] = "N"
            }

            // The timestamp is the epoch-millisecond time of the tap, sent as a string.
            params["timestamp"] = System.currentTimeMillis().toString()
            presenter.submitLanding(screenModel?.primaryButton!!, params)
        }
    }

    private fun leftButtonClick() {
        fragmentManager?.popBackStackImmediate()
    }

    @Inject
    lateinit var presenter: LandingPresenter

    @Inject
    lateinit var eventBus: EventBus
    /**
     * presenter and eventBus are lateinit and only this call fills them, so reading either before
     * injection throws.
     */
    override fun injectForDI() {
        applicationComponent.inject(this)
    }
    override fun initialiseView(v: View) {
        setLength(v)
        if (screenModel != null) {
            setDataOnUi()
            // Restores the enabled state recorded by the last radio tap when the view is rebuilt;
            // a false value leaves the button in whatever state the layout gives it.
            if(rightButtonEnable) {
                rightButton.isEnabled = rightButtonEnable
            }
        }
        BaseLibUtil.reportNewRelicMetrics(javaClass.simpleName)
    }


    override fun onStart() {
        super.onStart()
        // The isRegistered checks keep register and unregister from running twice for the same
        // start/stop cycle.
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

    lateinit var leftButton: CustomButtonNew
    lateinit var rightButton: CustomButtonNew

    /**
     * Holds the user's choices as well as the screen text, because onRadioClicked writes the
     * selected flags straight into its option objects.
     */
    private var screenModel: FiveGInternetOwnershipDetailsModel? = null
    private var ownershipDetailsAdapter: FiveGInternetOwnershipDetailsAdapter? = null
    private var installationAdapter: FiveGInternetOwnershipDetailsAdapter? = null
    /**
     * Null until a permission option is tapped, then "1" or "0"; onRadioClicked uses it to decide
     * the button state after an ownership tap.
     */
    private var installationOptionId: String? = null
    /**
     * Copy of rightButton.isEnabled taken at the end of every radio tap.
     */
    private var rightButtonEnable = false

    override fun loadFragmentArguments() {
        // Throws if the fragment was created without arguments; newInstance stores the model under
        // the same "extra_params" key read here.
        val data = arguments!!
        screenModel = data.getParcelable("extra_params")
    }

    override fun getTitle(): String? {
        return screenModel?.screenTitle
    }

    /**
     * isLeft selects the ownership list, otherwise the permission list. Ownership "1" shows the
     * permission section and enables the button only if permission "0" was already picked; any
     * other ownership option hides it and enables the button. Permission "1" disables the button
     * and shows the error banner, while any other permission option enables it and hides the
     * banner.
     */
    override fun onRadioClicked(position: Int, listData: SelectableOption, isLeft: Boolean) {
        if (isLeft) {
            // The lambda always returns false, so any visits every option and clears all flags
            // before the tapped one is set.
            screenModel?.chooseOwnershipOptions?.optionsList!!.any {
                    it.selected = false
                false
            }
            listData.selected = true
            ownershipDetailsAdapter?.notifyDataSetChanged()
            if(!TextUtils.isEmpty(listData.optionId) && listData.optionId == "1"){
                installationPermissionView.visibility = View.VISIBLE
                if(TextUtils.isEmpty(installationOptionId)){
                    rightButton.isEnabled = false
                } else {
                    // installationOptionId is non-empty in this branch, so this reduces to
                    // installationOptionId != "1", meaning only a prior "0" enables the button.
                    rightButton.isEnabled = TextUtils.isEmpty(installationOptionId) || installationOptionId != "1"
                }
            } else {
                installationPermissionView.visibility = View.GONE
                rightButton.isEnabled = true
            }

        } else {
            screenModel?.chooseInstallationOptions?.optionsList!!.any {
                it.selected = false
                false
            }
            listData.selected = true
            installationAdapter?.notifyDataSetChanged()
            if(!TextUtils.isEmpty(listData.optionId) && listData.optionId == "1"){
                installationOptionId = "1"
                rightButton.isEnabled = false
                showBanner()
            } else {
                installationOptionId = "0"
                rightButton.isEnabled = true
                hideUpdateBanner()
            }
        }
        // Recorded so initialiseView can restore the enabled state after the view is recreated.
        rightButtonEnable = rightButton.isEnabled
    }

    override fun getLayout(): Int {
        return R.layout.five_g_internet_ownership_details_screen_fragment
    }

    /**
     * True only when a banner model exists and the host activity's layout has a bannerContainer
     * view; the !! throws if the fragment is detached.
     */
    private fun isBannerAvailable(model: Banner?): Boolean {
        if (model == null) return false
        val activity: Activity = this.activity!!
        val bannerLayout = activity.findViewById<View?>(R.id.bannerContainer)
        return bannerLayout != null
    }


    /**
     * Shows the model's errorBanner only when isBannerAvailable allows it, marking it as not
     * ongoing. It then sets a timer of 15000 whose callback logs and hides the banner.
     */
    private fun showBanner() {
        val model = screenModel?.errorBanner
        if (model != null && isBannerAvailable(model)) {
            model.isOnGoingBanner = false
            initBanner()
            populateBanner(
                model.icon, model.message, model.subTitle,
                model.bannerColor, model.textColor, model.learnMoreLbl, model.learnMoreType,
                model.pageLink, model.showClose
            )
            setBannerTimer(
                true, 15000,
                successBannerHandler
            ) { Logger.d(HeaderFooterFragment::class.java.simpleName, "dismiss banner view.")
                hideUpdateBanner()
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView();
    }

    companion object {

        /**
         * Returns a new instance of this fragment with the given model as its argument.
         */
        fun newInstance(baseModel: BaseModel): FiveGInternetOwnershipDetailsFragment {
            val data = Bundle()
            val fragment = FiveGInternetOwnershipDetailsFragment()
            // Stored under "extra_params" because loadFragmentArguments reads that exact key back
            // as the screen's model.
            data.putParcelable("extra_params", baseModel)
            fragment.arguments = data
            return fragment
        }
    }
}
