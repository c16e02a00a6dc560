/*
 * Shows the confirmation screen of the appointment flow: two sub-headers, a modification note and
 * a list of title/value rows, all taken from an AppointmentScheduleConfirmationModel in the
 * arguments. newInstance stores the model under "extra_params", and loadFragmentArguments reads it
 * back. getTitle, initialiseView, onResume and the click handler all dereference it with !!, so it
 * must be loaded before any of them run. The click handler sends the primary button's resource
 * URL, with user and retail ids, to the presenter. A sticky StoreDetailsScreenModel event,
 * received only between onStart and onStop, switches screens and pops the whole appointment back
 * stack.
 */
package com.fenlato.ui.bravano.appointmentschedule

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appointment.model.ConfirmationDetails
import butterknife.BindView
import butterknife.OnClick
import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.bravano.StoreDetailsScreenModel
import com.fenlato.data.bravano.appointmentschedule.AppointmentScheduleConfirmationModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import app.bravano.presenter.BravaNoPresenter
import util.ListUtils
import analytics.BaseLibUtil
import eventbus.EventBus
import eventbus.Subscribe
import javax.inject.Inject

class AppointmentScheduleConfirmationFragment : AppHeaderFooterFragment() {

	@BindView(R.id.subHeader1)
	lateinit var subHeader1: MVBTextView

	@BindView(R.id.subHeader2)
	lateinit var subHeader2: MVBTextView

	@BindView(R.id.recyclerView)
	lateinit var recyclerView: RecyclerView

	@BindView(R.id.rightButton)
	lateinit var rightButton: CustomButtonNew

	@BindView(R.id.modificationText)
	lateinit var modificationText: MVBTextView

	@Inject
	lateinit var appointmentSchedulePresenter: BravaNoPresenter

	@Inject
	lateinit var eventBus: EventBus

	private val TAG = AppointmentScheduleConfirmationFragment::class.java.simpleName
	private var adapter: AppointmentScheduleConfirmationDetailsAdapter? = null

	/**
	 * Stays null until loadFragmentArguments runs; any !! use before that throws.
	 */
	private var screenModel: AppointmentScheduleConfirmationModel? = null

	override fun getTitle(): String {
		return screenModel!!.getScreenTitle()
	}

	override fun getLayout(): Int {
		return R.layout.appointment_schedule_confirmation_layout
	}

	override fun initialiseView(v: View) {
		setHeaderFooter(screenModel)
		subHeader1.text = screenModel!!.getSubHeader()
		subHeader2.setText(screenModel!!.confirmationTxt)
		modificationText.setText(screenModel!!.modificationTxt)
		setData()
		// Reports a metric named after this class each time the view is initialised.
		BaseLibUtil.reportNewRelicMetrics(AppointmentScheduleConfirmationFragment::class.java.simpleName)
	}

	override fun injectForDI() {
		applicationComponent.inject(this)
	}

	override fun loadFragmentArguments() {
		// The key must match the one newInstance writes, and arguments must be non-null.
		screenModel = arguments!!.getParcelable<AppointmentScheduleConfirmationModel>("extra_params")
	}

	override fun onResume() {
		super.onResume()
		screenModel!!.setOrientationFlag(false)
	}

	private fun setAdapter(list: List<ConfirmationDetails>?) {
		// A null or empty list hides the recycler and leaves adapter null.
		if (ListUtils.isNotEmpty(list)) {
			adapter = AppointmentScheduleConfirmationDetailsAdapter(list)
			setRecyclerViewProperties(adapter!!)
		} else {
			recyclerView.visibility = View.GONE
		}

	}

	@OnClick
	internal fun onRightButtonsClicked(v: View) {
		val action = Action()
		action.setResourceUrl(screenModel!!.getPrimaryButton().getResourceUrl())
		val requestMap = HashMap<String, Any?>()
		// Milliseconds as a string, for example "1700000000000".
		requestMap["timestamp"] = System.currentTimeMillis().toString()
		// userId must be non-null, and so must the "retailId" entry of the button's request info;
		// either missing throws before any request is made.
		requestMap["userId"] = screenModel!!.getUserId()!!
		requestMap["retailId"] = screenModel!!.getPrimaryButton().getRequestInfo().get("retailId")!!
		appointmentSchedulePresenter.requestBravaNoData(action, requestMap)

	}

	private fun setRecyclerViewProperties(adapter: AppointmentScheduleConfirmationDetailsAdapter) {
		recyclerView.setHasFixedSize(false)
		recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
		recyclerView.adapter = adapter
		// Setting VISIBLE undoes a GONE left by an earlier call that had an empty list.
		recyclerView.visibility = View.VISIBLE
	}

	override fun onSaveInstanceState(outState: Bundle) {

		super.onSaveInstanceState(outState)

	}

	override fun onStart() {
		super.onStart()
		// Registers only when not already registered, paired with onStop, so events arrive only
		// while started; a sticky event posted earlier is still delivered on registration.
		if (!eventBus.isRegistered(this)) {
			eventBus.register(this)
		}
	}

	override fun onViewStateRestored(savedInstanceState: Bundle?) {
		super.onViewStateRestored(savedInstanceState)
	}

	override fun onStop() {
		super.onStop()
		if (eventBus.isRegistered(this)) {
			eventBus.unregister(this)
		}
	}

	@Subscribe(sticky = true)
	fun onSubmitSuccess(storeDetailsScreenModel: StoreDetailsScreenModel) {
		if (eventBus != null) {
			// Removing the sticky copy keeps the same event from being delivered again on a later
			// registration.
			val storedStoreDetailsScreenModel: StoreDetailsScreenModel? = eventBus.removeStickyEvent(StoreDetailsScreenModel::class.java)
		}
		// The screen switch is posted before the back stack is popped.
		eventBus.post(storeDetailsScreenModel.buildScreenSwitcherEvent())
		// Leave the appointment flow, including its first screen
		activity!!.supportFragmentManager.popBackStack("appointmentScheduleInitScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE)
		// Runs the inclusive pop at once instead of on a later frame, so the appointment screens
		// are gone before this method returns.
		activity!!.supportFragmentManager.executePendingTransactions()
		BaseLibUtil.reportNewRelicMetrics(AppointmentScheduleConfirmationFragment::class.java.simpleName + "appointment confirmation submit call back")
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	fun setData() {
		// With no model, the recycler keeps its layout state and no adapter is created.
		if (screenModel != null) {
			setAdapter(screenModel!!.confirmationDetails)
		}
	}

	companion object {

		fun newInstance(baseModel: BaseModel): AppointmentScheduleConfirmationFragment {
			val args = Bundle()
			val fragment = AppointmentScheduleConfirmationFragment()
			// loadFragmentArguments reads this entry back as an
			// AppointmentScheduleConfirmationModel, so baseModel must be of that type.
			args.putParcelable("extra_params", baseModel)
			fragment.setArguments(args)
			return fragment
		}
	}

}
