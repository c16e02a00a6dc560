/*
 * Screen model that holds SelectedLine groups, KeyValue items, caption, action, secondary text, a
 * note and a KnowMoreModel, and passes title and subtitle to ScreenBaseModel. Its switch event
 * opens DalvoMexLinesFragment with this model.
 */
package app.screen8

import android.annotation.SuppressLint
import app.prisatia.model.KeyValue
import app.prisatia.model.SelectedLine
import app.event.ScreenSwitcherEvent
import app.dalvomex.DalvoMexLinesFragment
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel

@SuppressLint("ParcelCreator")
class SectionsScreenModel(
    val title: String?,
    val subtitle: String?,
    val groups: List<SelectedLine>?,
    val caption: String?,
    val actionText: String?,
    val secondaryText: String?,
    val knowMoreModel: KnowMoreModel?,
    val items: List<KeyValue>?,
    val note: String?
) : ScreenBaseModel(title, subtitle) {

    /**
     * Opens DalvoMexLinesFragment built from this model, which the event also carries.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(DalvoMexLinesFragment.create(this), this, false)
    }
}
