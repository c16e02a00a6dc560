/*
 * Screen model for a list of GaldeRia entries with a note, action text and footer. The switch
 * event it builds opens PhoneNumberSearchFragment, created from this model, and also carries the
 * model.
 */
package app.screen8

import android.annotation.SuppressLint
import app.prisatia.model.GaldeRia
import app.event.ScreenSwitcherEvent
import app.dalvomex.PhoneNumberSearchFragment
import com.fenlato.data.common.ScreenBaseModel

@SuppressLint("ParcelCreator")
class ListScreenModel(
    val title: String?,
    val subtitle: String?,
    val entries: List<GaldeRia>?,
    private val note: String?,
    val actionText: String?,
    val footer: String?
) : ScreenBaseModel(title, subtitle) {

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(PhoneNumberSearchFragment.create(this), this, false)
    }
}
