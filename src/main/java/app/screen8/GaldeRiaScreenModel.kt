/*
 * Screen model that holds header, body, footer and button texts, PrisaTiaOption items, LineMember
 * sections, and the primary, secondary and edit actions. It passes title and subtitle to
 * ScreenBaseModel. bannerText is the only mutable field, and editGaldeRiaAction is the only
 * non-null one. The switch event it builds opens DalvoMexFragment, created from this model.
 */
package app.screen8

import android.annotation.SuppressLint
import app.prisatia.model.PrisaTiaOption
import app.event.ScreenSwitcherEvent
import app.dalvomex.DalvoMexFragment
import app.galderia.LineMember
import com.fenlato.data.common.Action
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel

@SuppressLint("ParcelCreator")
class GaldeRiaScreenModel(
    val title: String?,
    val subtitle: String?,
    val headerText: String?,
    val bodyText: String?,
    val footerText: String?,
    val buttonText: String?,
    val secondaryButtonText: String?,
    val items: List<PrisaTiaOption>?,
    val itemsLabel: String?,
    val reminder: String?,
    val sections: List<LineMember>?,
    var bannerText: String?,
    val knowMoreModel: KnowMoreModel?,
    val footnote: String?,
    val primaryAction: Action?,
    val secondaryAction: Action?,
    val editGaldeRiaAction: Action
) : ScreenBaseModel(title, subtitle) {

    /**
     * Opens DalvoMexFragment built from this model; the event also carries the model itself.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(DalvoMexFragment.newInstance(this), this, false)
    }
}
