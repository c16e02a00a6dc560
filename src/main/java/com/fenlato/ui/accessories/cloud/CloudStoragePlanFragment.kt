/*
 * Shows a cloud storage plan screen built from a CloudStoragePlanScreenModel. The model arrives
 * either as the "extra_params" parcelable that newInstance stores and loadFragmentArguments reads
 * back, or as a sticky event received while the fragment is registered on the event bus between
 * onStart and onStop. setData fills the header, an underlined know-more link and a vertical list
 * of feature items. Tapping a feature or the decline button builds a string map of request data
 * and hands it, with an Action, to the injected dispatcher through submitMapWithCloudHandler.
 */
package com.fenlato.ui.accessories.cloud

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cloudstorage.CloudStorageFeatureItem
import app.dispatch.actions.ActionDispatcher
import analytics.BaseLibUtil
import butterknife.BindView
import butterknife.OnClick
import com.fenlato.R
import com.fenlato.data.accessories.cloud.CloudStoragePlanScreenModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.MVBUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import textutil.StringUtils
import util.ListUtils
import java.util.HashMap
import javax.inject.Inject

class CloudStoragePlanFragment : AppHeaderFooterFragment() {
    private val TAG = CloudStoragePlanFragment::class.java.simpleName
    @BindView
    lateinit var linkText: MVBTextView
    @BindView
    lateinit var recyclerView: RecyclerView
    @Inject
    lateinit var accountsPresenter: ActionDispatcher
    @Inject
    lateinit var eventBus: eventbus.EventBus
    private var adapter: CloudStoragePlanAdapter? = null
    var screenModel: CloudStoragePlanScreenModel? = null
        private set
    /**
     * Passed to each adapter built in setAdapter. A tap does nothing when the position is -1, no
     * model is loaded, the features list is empty, the item at that position is null, or pageLink
     * is empty.
     */
    private val onItemClickedListener: CloudStoragePlanAdapter.OnItemClicked = object : CloudStoragePlanAdapter.OnItemClicked {
        override fun onItemSelected(position: Int) {
            val model = screenModel
            if (position != -1 && model != null) {
                if (ListUtils.isNotEmpty(model.featuresList)) {
                    val item = model.featuresList?.get(position)
                    if (item != null) {
                        if (StringUtils.isNotEmpty(model.pageLink)) {
                            // Cart request data for the selected feature
                            var infoToDisplay = model.cartIndicator ?: HashMap()
                            // The map starts from the model's cartIndicator entries, or an empty
                            // map if there are none. The keys set below overwrite entries of the
                            // same name, and null fields become empty strings.
                            infoToDisplay["timestamp"] = System.currentTimeMillis().toString()
                            infoToDisplay["userId"] = model.userId?:""
                            infoToDisplay["linePackageId"] = model.linePackageId?:""
                            infoToDisplay["featureName"] = item.featureName?:""
                            infoToDisplay["featureGroupId"] = item.featureGroupId?:""
                            infoToDisplay["featurePrice"] = item.featurePrice?:""
                            infoToDisplay["billingCode"] = item.billingCode?:""
                            val action = Action()
                            // The Action carries only the model's pageLink as its resource URL.
                            // The selected feature travels in the map.
                            action.resourceUrl = model.pageLink
                            accountsPresenter.submitMapWithCloudHandler(action,infoToDisplay)
                        }
                    }
                }
            }
        }
    }

    /**
     * A new adapter is built on every call. A refreshed model therefore replaces the old list
     * instead of being merged into it.
     */
    private fun setAdapter(featuresList: ArrayList<CloudStorageFeatureItem>) {
        adapter = CloudStoragePlanAdapter(featuresList, onItemClickedListener, eventBus)
        recyclerView.setHasFixedSize(false)
        val manager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = manager
        recyclerView.adapter = adapter
        recyclerView.visibility = View.VISIBLE
    }

    /**
     * Returns an empty title until a model has been loaded.
     */
    override fun getTitle(): String? {
        return screenModel?.screenTitle ?: ""
    }

    override fun initialiseView(v: View) {
        // A model from the arguments is shown at once. Without one, the views stay unfilled until
        // refreshScreenModel delivers a model. The metric is reported in both cases.
        if (screenModel != null) {
            setData()
        }
        BaseLibUtil.reportNewRelicMetrics(CloudStoragePlanFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        // Relies on arguments having been set, as newInstance does. The !! throws if they are
        // missing.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    @OnClick
    fun onDeclineClicked() {
        // Starts from the secondary button's requestInfo, or an empty map, and adds a timestamp
        // and the userId. The button itself is submitted as the action and may be null.
        val infoToDisplay = screenModel?.secondaryButton?.requestInfo ?: HashMap()
        infoToDisplay["timestamp"] = System.currentTimeMillis().toString()
        infoToDisplay["userId"] = screenModel?.userId?:""
        accountsPresenter.submitMapWithCloudHandler(screenModel?.secondaryButton,infoToDisplay)
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check stops a repeated onStart from registering the fragment twice.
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

    /**
     * Declared sticky, so a model posted before the fragment registers can still be delivered when
     * it registers.
     */
    @Subscribe(sticky = true)
    fun refreshScreenModel(screenModel: CloudStoragePlanScreenModel?) {
        // Removing the sticky event keeps the same model from being delivered again on a later
        // registration.
        eventBus.removeStickyEvent(screenModel)
        if (screenModel != null) {
            this.screenModel = screenModel
            setData()
            BaseLibUtil.reportNewRelicMetrics(CloudStoragePlanFragment::class.java.simpleName)
        }
    }

    /**
     * Requires screenModel to be set, because the !! throws on null. The header is filled before
     * the link and the list.
     */
    fun setData() {
        setHeaderFooter(screenModel)
        val model = screenModel!!
        val knowMore = model.knowMoreModel
        if (knowMore != null) {
            linkText.visibility = View.VISIBLE
            linkText.text = if (knowMore.linkTitle != null) knowMore.linkTitle else ""
            // OR-ing in the underline flag keeps the text view's existing paint flags.
            linkText.paintFlags = linkText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            MVBUtil.setKnowMore(
                knowMore, eventBus, "", linkText,
                true
            )
        } else {
            linkText.visibility = View.GONE
        }
        // An empty or null features list leaves any earlier adapter and the list's visibility
        // unchanged.
        if (ListUtils.isNotEmpty(model.featuresList)) {
            setAdapter(model.featuresList!!)
        }
    }

    override fun getLayout(): Int {
        return R.layout.cloud_storage_plan_screen
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(baseModel: BaseModel): CloudStoragePlanFragment {
            val bundle = Bundle()
            val frag = CloudStoragePlanFragment()
            // Stores the model under "extra_params", the key that loadFragmentArguments reads.
            bundle.putParcelable("extra_params", baseModel)
            frag.arguments = bundle
            return frag
        }
    }
}
