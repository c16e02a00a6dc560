/*
 * Shows a list of ConfirmationDetails as rows of a title paired with its value. onCreateViewHolder
 * inflates one row layout per holder, and each ListItemHolder has ButterKnife bind its two text
 * views when it is built. onBindViewHolder then copies the title and value of the item at the
 * given position into those views.
 */
package com.fenlato.ui.bravano.appointmentschedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import appointment.model.ConfirmationDetails
import butterknife.BindView
import butterknife.ButterKnife
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

class AppointmentScheduleConfirmationDetailsAdapter(private var confiramtionDetailsList: List<ConfirmationDetails>?) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	override fun getItemCount(): Int {
		// The list must be non-null, or this throws; the fragment only creates the adapter for a
		// non-empty list.
		return confiramtionDetailsList!!.size
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
		val intHolder = holder as ListItemHolder
		// -1 is RecyclerView.NO_POSITION; in that case the row keeps whatever texts it already
		// had.
		if (i != -1) {
			intHolder.confirmationHeader.text = confiramtionDetailsList!![i].title
			intHolder.confirmationDetails.text = confiramtionDetailsList!![i].value
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
		// attachToRoot is false because RecyclerView adds the row view itself.
		val view = LayoutInflater.from(parent.context).inflate(R.layout.appointment_schedule_confirmation_details_item, parent, false)
		return ListItemHolder(view)
	}

	inner class ListItemHolder(v: View) : RecyclerView.ViewHolder(v) {
		@BindView(R.id.confirmationHeader)
		lateinit var confirmationHeader: MVBTextView
		@BindView(R.id.confirmationDetails)
		lateinit var confirmationDetails: MVBTextView

		init {
			ButterKnife.bind(this, v)
		}

	}

}
