package app.screen.switcher

import android.annotation.SuppressLint
import app.event.ScreenSwitcherEvent
import app.group2.GroupDetails
import com.fenlato.data.common.Action
import com.fenlato.data.common.ScreenBaseModel
import groupselect.ManageUsersFragment

/**
 * Suppresses the lint check that flags a Parcelable class lacking a CREATOR field.
 */
@SuppressLint("ParcelCreator")
class ScreenSwitchModel(
    private val title: String?,
    private val subtitle: String?,
    val targetLabel: String?,
    val mtn: String?,
    val description: String?,
    val plans: List<GroupDetails>?,
    val popUpHeader: String?,
    val popUpSubHeader: String?,
    val primaryAction: Action?,
    val secondaryAction: Action?
) : ScreenBaseModel(title, subtitle) {

    /**
     * Hands this same model to both the new fragment and the event.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(ManageUsersFragment.newInstance(this), this, false)
    }

}
