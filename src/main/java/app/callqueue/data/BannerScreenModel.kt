/*
 * Carries the content for one call-queue screen and turns it into a ScreenSwitcherEvent that opens
 * CallQueueFragment. All fields are nullable constructor values, and bannerText is the only one
 * that can be reassigned after construction.
 */
package app.callqueue.data

import app.event.ScreenSwitcherEvent
import app.galderia.AvailableLine
import com.fenlato.data.common.Action
import com.fenlato.data.common.Banner
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.mvb_redesign.ui.dradenix.callqueue.CallQueueFragment

/**
 * screenTitle and subtitle stay private and reach ScreenBaseModel in that order. items and the
 * three Array fields may themselves hold null entries.
 */
class BannerScreenModel(
    private val screenTitle: String?,
    private val subtitle: String?,
    val items: ArrayList<AvailableLine?>?,
    val tags: Array<out String?>?,
    val ctaLabel: String?,
    val footerText: String?,
    val noResultsLbl: String?,
    val secondaryText: String?,
    val imageUrl: String?,
    val detailLabel: String?,
    val actionUrl: String?,
    val action: Action?,
    val status: String?,
    val tagline: String?,
    var bannerText: String?,
    val banner3: Banner?,
    val learnMoreScreen: KnowMoreModel?,
    val caption: String?,
) : ScreenBaseModel(screenTitle, subtitle) {
    /**
     * Builds CallQueueFragment from this instance and passes the same instance as the event item.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        // The trailing false matches every other screen model in this package.
        return ScreenSwitcherEvent(
            CallQueueFragment.newInstance(this),
            this,
            false
        )
    }
}
