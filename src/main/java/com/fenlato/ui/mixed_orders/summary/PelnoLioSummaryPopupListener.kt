/*
 * Handles the buttons of a summary dialog by sending a request for the pressed button through the
 * fragment's accessoriesPresenter. Each primary or secondary press takes that button's requestInfo
 * map, or a new one if it has none. It adds a timestamp in milliseconds and the userId from the
 * fragment's screenModel, then submits the map.
 */
package com.fenlato.ui.mixed_orders.summary

import com.fenlato.data.common.CustomDialogInterfaceWithExtraButtons
import com.fenlato.data.common.CustomDialogModel

class PelnoLioSummaryPopupListener (private var model: CustomDialogModel,
                                       private val fragment: PelnoLioSummaryFragment
) : CustomDialogInterfaceWithExtraButtons {

    override fun primaryButtonClick() {

        // When requestInfo already exists, the keys are written into that same map, so they stay
        // on the button model and get overwritten on the next click.
        var map = model.primaryButton.requestInfo
        if (map == null) {
            map = HashMap()
        }
        map["timestamp"] = System.currentTimeMillis().toString()
        // This throws if the fragment's screenModel is null.
        map["userId"] = fragment.screenModel!!.userId
        if (model.primaryButton != null) {
            fragment.accessoriesPresenter.submitMap(model.primaryButton, map)
        }
    }

    override fun secondaryButtonClick() {
        var map = model.secondaryButton?.requestInfo
        if (map == null) {
            map = HashMap()
        }
        map["timestamp"] = System.currentTimeMillis().toString()
        map["userId"] = fragment.screenModel!!.userId
        if (model.secondaryButton != null) {
            fragment.accessoriesPresenter.submitMap(model.secondaryButton, map)
        }

    }

    /**
     * Cancel sends no request.
     */
    override fun cancelButtonClick() {

    }
}
