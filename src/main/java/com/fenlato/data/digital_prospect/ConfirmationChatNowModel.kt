package com.fenlato.data.digital_prospect

import android.annotation.SuppressLint
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.Action
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.digital_prospect.DPConfirmationChatNowFragment

/**
 * data model class to open [DPConfirmationChatNowFragment]
 * and pass required data of digital prospect confirmation
 * chat now screen
 */
@SuppressLint("ParcelCreator")
class ConfirmationChatNowModel(
    var title: String?,
    var resourceId1: String?,
    var chatNowButtonAction: Action?,
    var lpTagCloseButton: Action?,
) : ScreenBaseModel(title, resourceId1) {

    /**
     * The fragment is built from this model, so the chat now and close button actions reach the
     * confirmation screen only through these fields.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(
            DPConfirmationChatNowFragment.newInstance(this),
            this, false)
    }
}
