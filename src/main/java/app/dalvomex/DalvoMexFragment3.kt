/*
 * Shows one screen built from a SectionsScreenModel: an underlined "learn more" link, a list of
 * key/value rows, an optional list of available lines with a label, and two footer buttons. The
 * model comes from the "extra_params" argument or from refreshScreen. Each time, setDataOnUi
 * refills the header/footer, the link and rows, then the available lines. The link opens a dialog
 * built from knowMoreModel. The right button sends the model's primary button through gcpPresenter
 * with a map of parameters, and the left button pops the back stack. While started, the fragment
 * is registered on the event bus.
 */
package app.dalvomex

import analytics.BaseLibUtil
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenRefresher
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.spoc.SPOCVerificationPasswordGuidelines
import com.fenlato.ui.util.CustomButtonNew
import app.prisatia.model.AvailableLine
import app.prisatia.model.KeyValue
import app.factory.ActionRequestPresenter
import app.screen8.SectionsScreenModel
import eventbus.EventBus
import resources.LayoutAndIdIds
import resources.ViewIds
import util.ListUtils

class DalvoMexFragment3 : DradeNixAppHeaderFooterFragment(), View.OnClickListener, ScreenRefresher {

    /**
     * Set from the "extra_params" parcelable or replaced by refreshScreen. getTitle and
     * showLearnMoreDialog read it with !!, so it must be set before they run.
     */
    private var model: SectionsScreenModel? = null
    /**
     * The lateinit views are assigned only in getIds. Reading one before initialiseView throws.
     */
    lateinit var linkText: MVBTextView
    lateinit var rViewGroupList: RecyclerView
    private var groupAdapter: LinesAdapter? = null
    lateinit var tvSelectedLinesCountLbl: MVBTextView
    lateinit var rViewAvailableLinesList: RecyclerView
    lateinit var lnrAvailableLinesContainer: LinearLayout
    private var availableLinesAdapter: MtnListAdapter? = null
    lateinit var leftButton: CustomButtonNew
    lateinit var rightButton: CustomButtonNew
    /**
     * eventBus and gcpPresenter are not assigned in this class. onStart and triggerPrimaryAction
     * need them set before they run.
     */
    lateinit var eventBus: EventBus
    lateinit var gcpPresenter: ActionRequestPresenter

    override fun getLayout(): Int {
        return LayoutAndIdIds.resourceLowerT1
    }

    override fun initialiseView(v: View) {
        // getIds has to run first, because the populate methods write to the lateinit views it
        // assigns.
        getIds(v)
        setDataOnUi()
        BaseLibUtil.reportNewRelicMetrics(DalvoMexFragment3::class.java.simpleName)

    }

    override fun getTitle(): String? {
        return model!!.screenTitle
    }

    /**
     * Does nothing when knowMoreModel is null. When it is set, its action must be non-null,
     * because the button title is read with !!.
     */
    private fun showLearnMoreDialog() {
        if (model!!.knowMoreModel != null) {
            // The dialog gets the header, the screen data and the action title through its
            // arguments, under the keys "header", "message" and "btnTitle".
            val bundle = Bundle()
            bundle.putString("header", model!!.knowMoreModel!!.header)
            bundle.putString("message", model!!.knowMoreModel!!.screenData)
            bundle.putString("btnTitle", model!!.knowMoreModel!!.action!!.title)
            val learnMore = SPOCVerificationPasswordGuidelines()
            learnMore.arguments = bundle
            learnMore.show(fragmentManager!!, "learnMore")
        }
    }

    private fun getIds(v: View) {
        linkText = v.findViewById(ViewIds.linkText)
        rViewGroupList = v.findViewById(ViewIds.rViewGroupList)
        lnrAvailableLinesContainer = v.findViewById(ViewIds.lnrAvailableLinesContainer)
        tvSelectedLinesCountLbl = v.findViewById(ViewIds.tvSelectedLinesCountLbl)
        rViewAvailableLinesList = v.findViewById(ViewIds.rViewAvailableLinesList)
        leftButton = v.findViewById(ViewIds.leftButton)
        rightButton = v.findViewById(ViewIds.rightButton)
        // All three clickable views share this fragment as their listener, and onClick tells them
        // apart by view id.
        rightButton.setOnClickListener(this)
        linkText.setOnClickListener(this)
        leftButton.setOnClickListener(this)
    }

    /**
     * Builds the request map: the current epoch time in milliseconds as a string, userId, caption
     * as groupId and note as dalvoMexName. An entry holds null when the model or that field is
     * null. Nothing is sent when there is no primary button.
     */
    private fun triggerPrimaryAction() {
        val inputParams = HashMap<String, String?>()
        inputParams.clear()
        inputParams["timestamp"] = System.currentTimeMillis().toString()
        inputParams["userId"] = model?.userId
        inputParams["groupId"] = model?.caption
        inputParams["dalvoMexName"] = model?.note
        if (model?.primaryButton != null) {
            gcpPresenter.sendStringInfo(model?.primaryButton!!, inputParams as HashMap<String, String>)
        }
    }

    /**
     * Each step skips its own work when the model is null, so a null model leaves the link and
     * lists as they were.
     */
    private fun setDataOnUi() {
        setHeaderFooter(model)
        populateLinksAndGroups(model)
        populateAvailableLines(model)
    }

    /**
     * Shows the groups as available lines. A null or empty list hides the whole container. The
     * label joins two fields; for example, "Selected" and "2" give "Selected (2)".
     */
    private fun populateAvailableLines(sectionsModel: SectionsScreenModel?) {
        if (sectionsModel != null) {
            if (ListUtils.isNotEmpty(sectionsModel.groups)) {
                lnrAvailableLinesContainer.visibility = View.VISIBLE
                rViewAvailableLinesList.visibility = View.VISIBLE
                val list: List<AvailableLine>? = sectionsModel.groups
                // Each call makes a new adapter and layout manager, so a refresh replaces the
                // previous list instead of changing it.
                availableLinesAdapter = MtnListAdapter(list as MutableList<AvailableLine>?, sectionsModel)
                val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                rViewAvailableLinesList.layoutManager = layoutManager
                rViewAvailableLinesList.adapter = availableLinesAdapter
                tvSelectedLinesCountLbl.text = sectionsModel.actionText + " (" + sectionsModel.secondaryText + ")"
            } else {
                lnrAvailableLinesContainer.visibility = View.GONE
            }
        }
    }

    private fun populateLinksAndGroups(sectionsModel: SectionsScreenModel?) {
        if (sectionsModel != null) {
            // TextUtils.isEmpty is true for null as well as for an empty string. The link
            // therefore shows only when knowMoreModel exists and has a non-empty linkTitle.
            if (!TextUtils.isEmpty(sectionsModel.knowMoreModel?.linkTitle)) {
                linkText.visibility = View.VISIBLE
                linkText.text = sectionsModel.knowMoreModel?.linkTitle
                // The OR keeps the existing paint flags, so applying it again on refresh still
                // leaves the underline set once.
                linkText.paintFlags = linkText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            } else {
                linkText.visibility = View.GONE
            }

            // The key/value rows go to LinesAdapter. A null or empty items list hides the
            // RecyclerView.
            if (ListUtils.isNotEmpty(sectionsModel.items)) {
                rViewGroupList.visibility = View.VISIBLE
                val list: List<KeyValue>? = sectionsModel.items
                groupAdapter = LinesAdapter(list, sectionsModel)
                val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                rViewGroupList.layoutManager = layoutManager
                rViewGroupList.adapter = groupAdapter
            } else {
                rViewGroupList.visibility = View.GONE
            }
        }
    }

    override fun loadFragmentArguments() {
        if (arguments != null) {
            // The key must match the one used by newInstance.
            model = arguments!!.getParcelable("extra_params")
        }
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    companion object {
        private val TAG = DalvoMexFragment3::class.java.simpleName
        /**
         * Packs the model under "extra_params", which loadFragmentArguments reads back.
         */
        fun newInstance(baseModel: SectionsScreenModel): DalvoMexFragment3 {
            val fragment = DalvoMexFragment3()
            val bundle = Bundle()
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The DradeNix screen models open this screen through create.
         */
        fun create(baseModel: SectionsScreenModel) = newInstance(baseModel)
    }

    override fun onClick(view: View?) {
        // A click from a view with any other id does nothing.
        when (view!!.id) {
            ViewIds.linkText -> showLearnMoreDialog()
            ViewIds.rightButton -> {
                triggerPrimaryAction()
            }
            ViewIds.leftButton -> {
                fragmentManager!!.popBackStack()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check stops a repeated onStart from registering the fragment twice.
        // onStop mirrors it, so the fragment is registered only between onStart and onStop.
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

    override fun refreshScreen(model: BaseModel?) {
        // Any model that is not a SectionsScreenModel is ignored. Otherwise the model is replaced,
        // every section is refilled and the metric is reported again, as in initialiseView.
        if (model is SectionsScreenModel) {
            this.model = model
            setDataOnUi()
            BaseLibUtil.reportNewRelicMetrics(DalvoMexFragment3::class.java.simpleName)
        }
    }
}

/**
 * The DradeNix screen models name this screen DalvoMexLinesFragment.
 */
typealias DalvoMexLinesFragment = DalvoMexFragment3
