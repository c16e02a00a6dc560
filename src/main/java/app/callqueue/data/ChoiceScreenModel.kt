/*
 * Carries the content for the greetings step of the call queue and turns it into a
 * ScreenSwitcherEvent that opens CallQueueGreetingsFragment with this same instance. All fields
 * are nullable and fixed at construction.
 */
package app.callqueue.data

import app.callcenter.GreetingsList
import app.callqueue2.CallQueueGreetingsFragment
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.Action
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel

/**
 * Unlike the sibling models, it passes subtitle as the first ScreenBaseModel argument and
 * screenTitle as the second.
 */
class ChoiceScreenModel(
    private val screenTitle: String?,
    private val subtitle: String?,
    val status: String?,
    val groupName: String?,
    val entries: ArrayList<GreetingsList>?,
    val primaryLabel: String?,
    val secondaryLabel: String?,
    val footerText: String?,
    val summary: String?,
    val hint: String?,
    val caption: String?,
    val choices: Array<out String?>?,
    val note: String?,
    val code: String?,
    val actionLabel: String?,
    val detail: String?,
    val subLabel: String?,
    val extraText: String?,
    val items: Array<out String?>?,
    val altItems: Array<out String?>?,
    val url: String?,
    val action: Action?,
    val learnMoreScreen: KnowMoreModel?,
    ) : ScreenBaseModel(subtitle, screenTitle) {
    /**
     * Builds the fragment and the event from the same instance, with false as the last argument.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(
            CallQueueGreetingsFragment.newInstance(this),
            this,
            false
        )
    }
}
