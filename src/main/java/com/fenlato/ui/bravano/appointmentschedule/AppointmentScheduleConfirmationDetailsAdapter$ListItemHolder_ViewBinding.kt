/*
 * Looks up the two MVBTextView children of a list row by id and assigns them into a
 * ListItemHolder, throwing if either view is missing; unbind only clears the stored holder
 * reference.
 */
package com.fenlato.ui.bravano.appointmentschedule

import android.view.View
import butterknife.Unbinder
import butterknife.internal.Utils
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

class `AppointmentScheduleConfirmationDetailsAdapter$ListItemHolder_ViewBinding`(target: AppointmentScheduleConfirmationDetailsAdapter.ListItemHolder, view: View) : Unbinder {

	private var target: AppointmentScheduleConfirmationDetailsAdapter.ListItemHolder? = target

	init {
		target.confirmationHeader = Utils.findRequiredViewAsType(view, R.id.confirmationHeader, "field 'confirmationHeader'", MVBTextView::class.java)
		target.confirmationDetails = Utils.findRequiredViewAsType(view, R.id.confirmationDetails, "field 'confirmationDetails'", MVBTextView::class.java)
	}

	override fun unbind() {
		// A second unbind call throws because target is already null, and the views assigned to
		// the holder are left in place.
		val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
		this.target = null
	}

}
