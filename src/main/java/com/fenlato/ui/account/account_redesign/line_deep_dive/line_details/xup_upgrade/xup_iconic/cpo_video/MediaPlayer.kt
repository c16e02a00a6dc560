/*
 * Holds one shared SimpleExoPlayer and the screen model, so both activities can pause and resume
 * the same playback. pausePlayer saves the window index and position into the model, and
 * startPlayer seeks back to them and restores isCurrentlyPlaying. initialize must run first,
 * because both calls dereference the model with !!.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.cpo_video

import android.content.Context

import com.google.android.exoplayer2.SimpleExoPlayer
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.CpoLearnMoreScreenModel

object MediaPlayer {

    var exoPlayer: SimpleExoPlayer? = null
    private var screenModel: CpoLearnMoreScreenModel? = null

    val player: SimpleExoPlayer?
        get() = exoPlayer

    fun initialize(context: Context?, screenModel: CpoLearnMoreScreenModel?) {
        if (context != null) {
            // A null context keeps any earlier player, but the model below is still replaced.
            exoPlayer = SimpleExoPlayer.Builder(context!!).build()
        }
        this.screenModel = screenModel
    }

    fun pausePlayer() {
        // With no player the saved window is 0 and the position is 0.
        screenModel!!.mCurrentWindow = exoPlayer?.getCurrentWindowIndex() ?: 0
        screenModel!!.playbackPosition = exoPlayer?.getCurrentPosition() ?: 0L
        exoPlayer?.setPlayWhenReady(false)
        exoPlayer?.getPlaybackState()
    }

    fun startPlayer() {
        exoPlayer?.seekTo(screenModel!!.mCurrentWindow, screenModel!!.playbackPosition)
        exoPlayer?.setPlayWhenReady(screenModel!!.isCurrentlyPlaying)
        exoPlayer?.getPlaybackState()
    }

    fun stopPlayer() {
        exoPlayer?.stop()
    }
}
