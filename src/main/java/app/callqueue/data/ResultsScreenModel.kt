/*
 * Carries a titled list of call-queue detail items and turns it into a ScreenSwitcherEvent that
 * opens CallQueueDetailsFragment with this same instance.
 */
package app.callqueue.data

import app.callcenter.CallQueueDetailsListItem
import app.callqueue2.CallQueueDetailsFragment
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel

/**
 * results may be null as a whole and may also contain null items.
 */
class ResultsScreenModel(
    private val screenTitle: String?,
    private val subtitle: String?,
    val sectionTitle: String?,
    val status: String?,
    val results: ArrayList<CallQueueDetailsListItem?>?,
) : ScreenBaseModel(screenTitle, subtitle) {
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(
            CallQueueDetailsFragment.newInstance(this),
            this,
            false
        )
    }
}
