/*
 * Shows a trade-in valuation screen built from an OptionScreenModel. The model comes from the
 * fragment arguments or from refreshScreen. The screen has a device list, a Good/Damaged condition
 * list, and a damage question list that appears only for Damaged. Each selection is written
 * straight back into the model's options, its summary's conditionGood and conditionBad, and their
 * triage answers, and the right button's enabled state follows those choices. setDataOnUi must run
 * on a created view before any listener fires, because it stores the containers and the button
 * that the listeners and the submit path use later. Pressing the right button packs the selected
 * condition, its value, its triages and the first device id into TradeInItems for the presenter,
 * while an optional terms dialog keeps appearing until its primary button is pressed.
 */
package app.injection3

import analytics.BaseLibUtil
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.device.TradeInConditionValue
import app.device.TradeInDevice
import app.device.TradeInTriage
import app.parcel2.ConditionListener
import app.parcel2.OnTradeInActionListener
import app.parcel2.TradeInAdapter
import app.parcel2.TradeInListType
import app.screen6.OptionScreenModel
import app.store2.TradeInItems
import app.store2.TradeInPresenter
import app.store2.TradeInValueItem
import com.fenlato.R
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogInterfaceWithExtraButtons
import com.fenlato.data.common.CustomDialogModelWithLearnMore
import com.fenlato.data.common.CustomPopupShowEvent
import com.fenlato.data.common.ScreenRefresher
import com.fenlato.mvb_redesign.ui.dialogUtil.KnowMoreWithCallbackEventDialog
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.common.MvbCustomDialogWitLearnMoreFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Constants
import com.fenlato.ui.util.ContainerActivity
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.MVBUtil
import java.util.Locale

class TradeInValueFragment : AppHeaderFooterFragment(), ScreenRefresher {
    /**
     * Set when the dialog's primary button is pressed, so setDataOnUi skips the dialog for this
     * model; refreshScreen clears it for each new model.
     */
    private var dialogShown: Boolean = false
    lateinit var presenter: TradeInPresenter
    /**
     * Both callbacks call updateDamageStatuses first and only then enable the right button, so the
     * disable that updateDamageStatuses performs for Good when a bad condition exists is
     * overridden here.
     */
    private val damageListener = object : ConditionListener {
        override fun onGoodSelected() {
            updateDamageStatuses("Good")
            rightButton!!.isEnabled = true
            hideDamageList()
            // Let the condition list fill the remaining space
            conditionsContainer?.layoutParams.let { lp ->
                if (lp is LinearLayout.LayoutParams) {
                    // Weight 1 with height 0 makes the condition list take the leftover height of
                    // a LinearLayout parent; the Damaged path goes back to wrap-content so the
                    // damage list below it gets room.
                    lp.weight = 1f
                    lp.height = 0
                }
            }
        }

        override fun onDamagedSelected() {
            updateDamageStatuses("Damaged")
            rightButton!!.isEnabled = true
            showDamageList()
            conditionsContainer?.layoutParams.let { lp ->
                if (lp is LinearLayout.LayoutParams) {
                    lp.weight = 0f
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }

    /**
     * The primary action stores "NO" and the secondary action stores "YES" and also enables the
     * right button; both use !! on the triage, so the caller must pass a non-null one.
     */
    private val triageListener = object : OnTradeInActionListener {
        override fun onPrimaryAction(triages: TradeInTriage?) {
            updateTriage(triages!!, "NO")
        }

        override fun onSecondaryAction(triages: TradeInTriage?) {
            updateTriage(triages!!, "YES")
            rightButton!!.isEnabled = true
        }
    }

    /**
     * Mutable screen state; the listeners below edit its nested objects in place, and
     * submitPrimaryAction later reads those edits back.
     */
    private var model: OptionScreenModel? = null
    private var damageInfoContainer: RecyclerView? = null
    private var conditionsContainer: RecyclerView? = null
    private var rightButton: CustomButtonNew? = null
    lateinit var eventBus: eventbus.EventBus
    private var rootView: View? = null

    /**
     * Binds the condition list, wired to damageListener, and the device list to the same model,
     * and keeps the condition list so the listeners can change its layout weight; with no model
     * nothing is bound.
     */
    private fun setupAdapters(view: View) {
        val m = model ?: return


        val listConditions = view.findViewById<RecyclerView>(R.id.scroll_container).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            val a = TradeInAdapter(
                    m, TradeInListType.DEVICE_CONDITION_TYPE
            )
            a.conditionListener = damageListener
            adapter = a
        }
        conditionsContainer = listConditions
        view.findViewById<RecyclerView>(R.id.devices_container).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = TradeInAdapter(
                    m, TradeInListType.DEVICES_TYPE
            )
        }
    }

    /**
     * Builds a new damage adapter on every call and attaches triageListener, so the question rows
     * are bound to the current model.
     */
    private fun showDamageList() {
        val m = model ?: return
        damageInfoContainer?.apply {
            visibility = View.VISIBLE
            layoutManager = LinearLayoutManager(this@TradeInValueFragment.context, LinearLayoutManager.VERTICAL, false)
            val a = TradeInAdapter(
                    m, TradeInListType.DAMAGE_TYPE
            )
            a.damageListener = triageListener
            adapter = a
        }
    }

    /**
     * Shows nothing when the model has no dialog. The cancel button opens the know-more dialog
     * keyed "trade_in_standalone_popup", the same string that onShowPopupDialogAgain matches to
     * show this dialog again.
     */
    private fun showLearnMoreDialog() {
        val modelDialog: CustomDialogModelWithLearnMore = model?.dialog ?: return
        showCustomDialogCheckBoxLearnMore(modelDialog, object : CustomDialogInterfaceWithExtraButtons {
            override fun cancelButtonClick() {
                val fm = activity?.supportFragmentManager
                KnowMoreWithCallbackEventDialog.newInstance(model?.dialog?.knowMoreModel, "trade_in_standalone_popup")
                        .show(fm?.beginTransaction()!!, model?.dialog?.knowMoreModel?.header)
            }

            override fun primaryButtonClick() {
                // Set before the action runs, and only this button sets it, so later calls to
                // setDataOnUi on the same model do not reopen the dialog.
                dialogShown = true
                val m = model
                val da = m?.dialog

                if (da != null && da.primaryButton != null) {
                    // Sends the primary action with the model's userId, the current epoch
                    // milliseconds as a string, and "Y" for the terms.
                    presenter.executeActionWithMap(model?.dialog?.primaryButton!!, hashMapOf(
                            "userId" to model?.userId,
                            "timestamp" to System.currentTimeMillis().toString(),
                            "termsAndConditions" to "Y"
                    ))
                }
            }

            override fun secondaryButtonClick() {}
        })
    }


    /**
     * Each option's selected flag becomes "Y" only where its condition matches selectedName
     * case-insensitively; for example, "Good" sets an option "good" to Y and an option "Damaged"
     * to N. The summary is updated inside the loop, so an empty options list leaves it untouched.
     */
    private fun updateDamageStatuses(selectedName: String) {
        val m = model ?: return
        val options = m.options
        for (condition in options) {
            val c = condition

            val select = selectedName.lowercase(Locale.US) == c.condition?.lowercase(Locale.US)
            c.selected = if (select) "Y" else "N"

            if (selectedName.equals("Good", ignoreCase = true)) {
                val conditionGoodValue: TradeInConditionValue? = m.summary?.conditionGood
                if (conditionGoodValue != null) {
                    conditionGoodValue.selected = "Y"
                    rightButton!!.isEnabled = true
                }

                val conditionBad: TradeInConditionValue? = m.summary?.conditionBad
                if (conditionBad != null) {
                    conditionBad.selected = "N"
                    rightButton!!.isEnabled = false

                    // Choosing Good resets every triage answer to "NO", so answers given while
                    // Damaged was chosen are not carried into a later submit.
                    conditionBad.triages?.forEach { s -> s.triageAnswer = "NO" }
                }

            } else if (selectedName.equals("Damaged", ignoreCase = true)) {
                m.summary?.conditionGood?.selected = "N"
                m.summary?.conditionBad?.selected = "Y"
            }
        }
        Logger.d(TAG, m.options.toString())
    }

    /**
     * Any answer also makes the bad condition the selected one in the summary, and only the triage
     * whose question id matches receives the status; if the summary or conditionBad is null,
     * nothing changes.
     */
    private fun updateTriage(triage: TradeInTriage, status: String) {
        model?.summary?.conditionBad?.let { conditionBad ->
            conditionBad.selected = "Y"
            model!!.summary!!.conditionGood?.selected = "N"

            conditionBad.triages?.let { triages ->
                for (t in triages) {
                    if (triage.triageQuestionId == t.triageQuestionId) {
                        t.triageAnswer = status
                    }
                    if (t.triageAnswer?.equals("YES", ignoreCase = true) == true) {
                    }
                }
            }
        }
        Logger.d(TAG, "Update Trigger method is called.")
    }

    /**
     * The header and footer are set even when the view is null; the remaining steps need both a
     * view and a model. damageInfoContainer and rightButton are stored before setupAdapters and
     * showDamageList use them.
     */
    private fun setDataOnUi(view: View?) {
        setHeaderFooter(model)

        view ?: return
        damageInfoContainer = view.findViewById(R.id.damage_info_container)
        rightButton = view.findViewById(R.id.rightButton)
        val m = model ?: return
        m.text?.let { text ->
            view.findViewById<MVBTextView>(R.id.label).text = text
        }


        setupAdapters(view)
        view.findViewById<MVBTextView>(R.id.link_lbl).apply {
            m.learnMoreScreen?.let { action ->
                MVBUtil.setKnowMore(action, eventBus, "", this, true)
            }
        }

        // Restores the button state from the saved summary. Good enables the button, Bad also
        // reopens the damage list, and with neither selected the button stays disabled until the
        // user picks a condition.
        if (m.summary?.conditionGood?.selected == "Y") {
            rightButton!!.isEnabled = true
        } else if (m.summary?.conditionBad?.selected == "Y") {
            showDamageList()
            rightButton!!.isEnabled = true
        } else {
            rightButton!!.isEnabled = false
        }

        setupPrimaryButton(m)

        // Show the pop-up dialog unless it was already accepted
        if (model?.dialog !== null && !dialogShown) {
            showLearnMoreDialog()
        }
    }

    /**
     * Also detaches triageListener from the current damage adapter, so the hidden list no longer
     * calls updateTriage.
     */
    private fun hideDamageList() {
        damageInfoContainer?.apply {
            visibility = View.GONE
            val a = adapter
            if (a is TradeInAdapter) {
                a.damageListener = null
            }
        }
    }

    private fun setupPrimaryButton(model: OptionScreenModel) {
        // The click listener captures this model; after refreshScreen, setDataOnUi installs a new
        // listener that uses the new model.
        rightButton?.setOnClickListener { v -> submitPrimaryAction(model, v) }
    }

    /**
     * conditionBad is checked after conditionGood, so if both are "Y" the bad values are sent. If
     * neither is selected, an empty condition, an empty value and no triages are sent. The device
     * id comes from the first item, or is "" when the list is empty; a first item that is not a
     * TradeInDevice makes the cast throw.
     */
    private fun submitPrimaryAction(model: OptionScreenModel, v: View) {
        val action = model.primaryButton ?: return

        val conditionGood = model.summary?.conditionGood

        val conditionBad = model.summary?.conditionBad

        val deviceId = (model.items.getOrNull(0) as TradeInDevice?)
                ?.deviceId ?: ""

        var condition = ""
        var value = ""

        var triages: List<TradeInTriage> = emptyList()

        if (conditionGood?.selected == "Y") {
            condition = conditionGood.condition ?: ""
            value = conditionGood.value ?: ""
            triages = conditionGood.triages ?: emptyList()
        }

        if (conditionBad?.selected == "Y") {
            condition = conditionBad.condition ?: ""
            value = conditionBad.value ?: ""
            triages = conditionBad.triages ?: emptyList()
        }

        val items = TradeInItems(
                listOf(TradeInValueItem(condition, value, deviceId, triages)),
                this@TradeInValueFragment?.model?.userId
        )

        presenter.executeTradeInItems(action, items)
    }

    override fun getTitle(): String {
        return this.model?.screenTitle ?: ""
    }

    override fun initialiseView(view: View) {
        rootView = view
        setDataOnUi(view)
        BaseLibUtil.reportNewRelicMetrics(this::class.java.simpleName)
    }

    override fun injectForDI() {
        applicationComponent.inject(this)

    }

    /**
     * Reads the model under the same key that newInstance writes.
     */
    override fun loadFragmentArguments() {
        arguments?.let { arg ->
            model = arg.getParcelable("extra_params")
        }
    }

    override fun getLayout(): Int {
        return R.layout.tradein_value_fragment
    }

    /**
     * The action bar shows the cart with the stored count only when the model asks for it; the
     * host activity must be a ContainerActivity.
     */
    override fun onResume() {
        super.onResume()
        if (model?.isShowCartIcon!!) {
            (activity as ContainerActivity).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount)
        } else {
            (activity as ContainerActivity).setActionBarTitle(getTitle(), "", false, Constants.cartCount)
        }
    }

    /**
     * Because the subscription is sticky, an event posted before onStart registered this fragment
     * is still delivered; the event is removed first so it is not delivered again on the next
     * registration.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true)
    fun onShowPopupDialogAgain(event: CustomPopupShowEvent) {
        /* If the data is posted sticky then it needs to be explicitly removed */

        eventBus.removeStickyEvent(CustomPopupShowEvent::class.java)

        if (text.StringUtils.isNotEmpty(event.showString) && event.showString.equals("trade_in_standalone_popup", ignoreCase = true)) {
            showLearnMoreDialog()
        }
    }

    /**
     * Registration lasts from onStart to onStop, so popup events reach only a started fragment;
     * the isRegistered checks prevent registering or unregistering twice.
     */
    override fun onStart() {
        super.onStart()
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        Logger.d(TAG, "on stop.")
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }
    /*
    Screen refresh method with new model
    */

    override fun refreshScreen(model: BaseModel?) {
        // Null values and other model types are ignored. For an accepted model, dialogShown is
        // reset and the stored root view is rebound from scratch.
        if (model != null && model is OptionScreenModel) {
            this.model = model
            dialogShown = false
            setDataOnUi(rootView)
            BaseLibUtil.reportNewRelicMetrics(this::class.java.simpleName)
        }
    }

    /**
     * Dialog with a check box in it.
     *
     * @param model Contains all the dialog content/params
     */
    fun showCustomDialogCheckBoxLearnMore(model: CustomDialogModelWithLearnMore,
                                          interCustomDialogInterface: CustomDialogInterfaceWithExtraButtons) {

        // Whether the dialog can be cancelled follows the model's isCancellable flag, and its
        // button callbacks go to the given interface.
        val fragment = MvbCustomDialogWitLearnMoreFragment.newInstance(model, model.knowMoreModel)
        fragment.isCancelable = model.isCancellable
        fragment.setOnDismissListener(interCustomDialogInterface)
        val fm = activity!!.supportFragmentManager
        fragment.show(fm, "CustomDialog")

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private val TAG = TradeInValueFragment::class.java.simpleName

        /**
         * Stores the model under "extra_params", the key that loadFragmentArguments reads.
         */
        fun newInstance(model: BaseModel): Fragment {

            val fragment = TradeInValueFragment()

            val args = Bundle()
            args.putParcelable("extra_params", model)
            fragment.arguments = args
            return fragment
        }
    }
}
