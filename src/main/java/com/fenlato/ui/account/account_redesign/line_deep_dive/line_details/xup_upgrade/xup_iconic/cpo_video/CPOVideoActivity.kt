/*
 * Builds a CpoLearnMoreScreenModel from the intent and drives the shared MediaPlayer with it. The
 * model and player are handed to the full-screen activity and back again. The model's
 * isFullScreenEnabled flag decides whether pausing or destroying this screen also pauses or stops
 * the shared player.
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
 * Plays the certified-pre-owned "learn more" video whose link comes in the "videoLink" extra. The
 * full-screen button opens CPOVideoActivityFullScreen (request code 1), which hands the model back
 * with the playing position; playback then continues here.
 */
class CPOVideoActivity : AppCompatActivity() {
    private lateinit var screenModel: CpoLearnMoreScreenModel
    private lateinit var playerView: PlayerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cpo_video_activity)
        // A missing extra leaves the link null in the model.
        screenModel = CpoLearnMoreScreenModel(learnMoreLink = intent.getStringExtra("videoLink"))
        playerView = findViewById(R.id.playerView)
        MediaPlayer.initialize(this, screenModel)
        setUpPlayer()
    }

    private fun setUpPlayer() {
        // Without a player nothing is set up, not even the volume button.
        val player = MediaPlayer.player ?: return
        // Only this first setup sets the media source; the return from full screen only prepares
        // and starts again.
        player.setMediaSource(this, screenModel)
        player.preparePlayer(playerView, screenModel)
        val btVolume = findViewById<ImageButton>(R.id.btVolume)
        player.setAudioImage(screenModel, btVolume)
        player.setAudioState(screenModel)
        player.addVolumeControls(screenModel, btVolume)
        player.addPlayStateListeners(playerView, findViewById<ProgressBar>(R.id.progressBar))
        MediaPlayer.startPlayer()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1 matches the full-screen request. Any other code, or a result other than RESULT_OK,
        // leaves playback as it is.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // If the result carries no model, the current one is kept.
            data?.getParcelableExtra<CpoLearnMoreScreenModel>("screenModel")?.let { screenModel = it }
            MediaPlayer.initialize(null, screenModel)
            MediaPlayer.player?.preparePlayer(playerView, screenModel)
            MediaPlayer.startPlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        // While full screen is active the player keeps running for the other activity.
        if (!screenModel.isFullScreenEnabled) {
            MediaPlayer.pausePlayer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!screenModel.isFullScreenEnabled) {
            MediaPlayer.stopPlayer()
        }
    }
}
