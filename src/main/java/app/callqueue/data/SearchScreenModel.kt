/*
 * Carries labels, option arrays and an OrderSearchInfo for a search-and-filter screen and turns
 * them into a ScreenSwitcherEvent that opens CallQueueSettingsFragment with this same instance.
 * Every field is nullable and set once in the constructor.
 */
package app.callqueue.data

import app.callqueue2.CallQueueSettingsFragment
import app.event.ScreenSwitcherEvent
import app.order.OrderSearchInfo
import com.fenlato.data.common.ScreenBaseModel

/**
 * The base class receives screenTitle and the private description. The public subtitle field is
 * separate and is not passed to ScreenBaseModel. footer is private.
 */
class SearchScreenModel(
    private val screenTitle: String?,
    private val description: String?,
    val categoryId: String?,
    val status: String?,
    val resetLabel: String?,
    val filters: Array<out String?>?,
    val applyLabel: String?,
    val sortOptions: Array<out String?>?,
    val subtitle: String?,
    val backLabel: String?,
    val searchText: String?,
    val cancelLabel: String?,
    val clearLabel: String?,
    val tags: Array<out String?>?,
    val searchLabel: String?,
    val searchIcon: String?,
    val searchHint: String?,
    val hint: String?,
    val resultsLabel: String?,
    val emptyText: String?,
    val doneLabel: String?,
    private val footer: String?,
    val searchInfo: OrderSearchInfo?,
    val helpText: String?,
    val okLabel: String?,
    val emptyLabel: String?,
    val errorLabel: String?,
    val cancelText: String?,
    val recentSearches: Array<out String?>?,
    val placeholder: String?,
) : ScreenBaseModel(screenTitle, description) {
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(
            CallQueueSettingsFragment.newInstance(this),
            this,
            false
        )
    }
}
