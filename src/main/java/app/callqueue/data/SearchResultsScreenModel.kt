/*
 * Carries a query and its matching items for the call-queue search screen and turns it into a
 * ScreenSwitcherEvent that opens CallQueueSearchFragment with this same instance.
 */
package app.callqueue.data

import app.callcenter.CallQueueMtnDetailsItem
import app.callqueue2.CallQueueSearchFragment
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel

/**
 * Both the results list and each element in it may be null.
 */
class SearchResultsScreenModel(
    private val screenTitle: String?,
    private val subtitle: String?,
    val query: String?,
    val results: ArrayList<CallQueueMtnDetailsItem?>?,
    val sortLabel: String?,
    val noResultsLbl: String?,
    val filterLabel: String?,
    val headerLabel: String?,
    val footerLabel: String?,
) : ScreenBaseModel(screenTitle, subtitle) {
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(
            CallQueueSearchFragment.newInstance(this),
            this,
            false
        )
    }
}
