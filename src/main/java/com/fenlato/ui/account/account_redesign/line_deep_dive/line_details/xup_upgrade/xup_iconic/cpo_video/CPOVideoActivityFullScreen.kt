/*
 * Reuses the shared MediaPlayer with the model passed in, and ties play and pause to this
 * activity's own lifecycle. The model goes back to CPOVideoActivity only through onBackPressed. It
 * is then marked as no longer full screen and records whether it was playing.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.cpo_video

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ui.PlayerView
import com.fenlato.R
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.CpoLearnMoreScreenModel

/**
 * Full-screen player for the same video: it takes the model (with position and volume) from the
 * "screenModel" extra and continues on the shared player. Leaving full screen, by its button or by
 * back, returns the model with RESULT_OK.
 */
class CPOVideoActivityFullScreen : AppCompatActivity() {
    private var screenModel: CpoLearnMoreScreenModel? = null
    private var resumePlaybackOnResume = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cpo_video_activity)
        screenModel = intent.getParcelableExtra("screenModel")
        // Without a model the screen stays blank, and back returns no result.
        val model = screenModel ?: return
        MediaPlayer.initialize(null, model)
        val player = MediaPlayer.player ?: return
        val playerView = findViewById<PlayerView>(R.id.playerView)
        player.preparePlayer(playerView, model)
        val btVolume = findViewById<ImageButton>(R.id.btVolume)
        player.setAudioImage(model, btVolume)
        player.addVolumeControls(model, btVolume)
        player.addPlayStateListeners(playerView, findViewById<ProgressBar>(R.id.progressBar))
        MediaPlayer.startPlayer()
    }

    override fun onPause() {
        super.onPause()
        // Remembers whether playback was on, so a video the user had paused stays paused after
        // returning.
        resumePlaybackOnResume = MediaPlayer.player?.getPlayWhenReady() ?: false
        MediaPlayer.pausePlayer()
    }

    override fun onResume() {
        super.onResume()
        if (resumePlaybackOnResume) {
            // Reset so a later resume does not restart playback by itself.
            resumePlaybackOnResume = false
            MediaPlayer.startPlayer()
        }
    }

    override fun onBackPressed() {
        screenModel?.let {
            // Cleared so CPOVideoActivity pauses and stops the player again in its own onPause and
            // onDestroy.
            it.isFullScreenEnabled = false
            it.isCurrentlyPlaying = MediaPlayer.player?.getPlayWhenReady() ?: false
            MediaPlayer.pausePlayer()
            // Set before super.onBackPressed finishes the activity, since a result set afterwards
            // would not be delivered.
            setResult(Activity.RESULT_OK, Intent().putExtra("screenModel", it))
        }
        super.onBackPressed()
    }
}
