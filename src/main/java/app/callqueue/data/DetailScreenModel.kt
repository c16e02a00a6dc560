/*
 * Carries the content for the call-queue form screen and turns it into a ScreenSwitcherEvent that
 * opens CallQueueFormFragment with this same instance.
 */
package app.callqueue.data

import app.callqueue2.CallQueueFormFragment
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.Action
import com.fenlato.data.common.ScreenBaseModel

/**
 * primaryAction, secondaryAction and extraInfo are private, so no code outside this class can read
 * them from the model, the fragment included.
 */
class DetailScreenModel(
    private val screenTitle: String?,
    private val subtitle: String?,
    val items: Array<out String?>?,
    val heading: String?,
    val footerText: String?,
    val primaryLabel: String?,
    val secondaryLabel: String?,
    val detailText: String?,
    val note: String?,
    val linkLabel: String?,
    val linkUrl: String?,
    private val primaryAction: Action?,
    private val secondaryAction: Action?,
    val status: String?,
    private val extraInfo: String?
) : ScreenBaseModel(screenTitle, subtitle) {
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(
            CallQueueFormFragment.newInstance(this),
            this,
            false
        )
    }
}
