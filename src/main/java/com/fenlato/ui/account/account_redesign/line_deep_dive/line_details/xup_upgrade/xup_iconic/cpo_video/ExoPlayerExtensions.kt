/*
 * Extension functions on SimpleExoPlayer that load the screen model's learnMoreLink as an HLS or
 * progressive source, bind the player to a PlayerView with a fullscreen toggle, drive a mute
 * button, and show a progress bar while buffering. CpoLearnMoreScreenModel is the shared state: it
 * carries isFullScreenEnabled, isCurrentlyPlaying, volumeState and currentVolume, and travels
 * between the inline and fullscreen activities as the "screenModel" intent extra. The listener
 * functions attach to playerView.getPlayer(), so they do nothing unless preparePlayer or
 * preparePlayerFragment has already bound a player to that view.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.cpo_video

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.BaseMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.fenlato.R
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.CpoLearnMoreScreenModel
import com.fenlato.ui.util.Logger


fun SimpleExoPlayer.setSource(context: Context, screenModel: CpoLearnMoreScreenModel) {
    // A new data source factory is built on every call, with a user agent derived from the fixed
    // name "app".
    val dataSourceFactory = DefaultDataSourceFactory(
        context,
        Util.getUserAgent(context, "app")
    )
    // TextUtils.isEmpty treats both null and "" as empty, so the !! dereferences below cannot
    // throw.
    if (!TextUtils.isEmpty(screenModel.learnMoreLink)) {
        val medSource: BaseMediaSource
        // HLS playlists go through the HLS source, anything else is played progressively
        if (screenModel.learnMoreLink!!.contains("m3u8") || screenModel.learnMoreLink!!.contains("m3u")) {
            // The match is a plain substring test anywhere in the link, so "clip.m3u8" and
            // "list.m3u" go to HLS while "clip.mp4" goes to the progressive source.
            medSource = HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(screenModel.learnMoreLink))
        } else {
            medSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(screenModel.learnMoreLink))
        }
        // Unlike setMediaSource at the end of this file, this function never calls prepare()
        // itself.
        T0(medSource)
    } else {
        // With an empty link no source is set, and the player stays as it was.
        Logger.d("ExoPlayerExtensions", "Learn more link is null/empty")
    }
}

/**
 * Same as addPlayStateListeners, except STATE_ENDED is not handled, so the end of the video leaves
 * the host activity open.
 */
fun SimpleExoPlayer.addPlayStateListenersFragment(
    playerView: PlayerView?,
    progress_bar: ProgressBar
) {
    // The listener goes on the view's current player, which need not be this receiver; if no
    // player is bound yet, nothing is attached.
    if (playerView != null && playerView!!.getPlayer() != null) {
        playerView!!.getPlayer()!!.addListener(object : Player.EventListener {
            override fun onLoadingChanged(isLoading: Boolean) {
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            }

            override fun onPlayerError(error: ExoPlaybackException) {
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // Only buffering and ready change the bar; STATE_IDLE and STATE_ENDED leave its
                // visibility as it was.
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        progress_bar.visibility = View.VISIBLE
                    }
                    Player.STATE_READY -> {
                        progress_bar.visibility = View.GONE
                    }
                }
            }

            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {
            }
        })
    }
}

@SuppressLint("SourceLockedOrientationActivity")
fun SimpleExoPlayer.preparePlayer(
    playerView: PlayerView,
    screenModel: CpoLearnMoreScreenModel
) {
    // The view must have been inflated with an AppCompatActivity context, or this cast throws
    // ClassCastException.
    val activity: AppCompatActivity = playerView.context as AppCompatActivity
    // btFullScreen must exist in the player view's hierarchy, because changeScreen is used below
    // without a null check.
    val changeScreen = playerView.findViewById<ImageButton>(R.id.btFullScreen)

    // In fullscreen the video keeps a fixed height and the button shows the exit icon; inline it
    // fits the view and shows the enter icon.
    if (screenModel.isFullScreenEnabled) {
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT)
        changeScreen.setImageDrawable(
            ContextCompat.getDrawable(
                activity,
                R.drawable.ic_fullscreen_exit
            )
        )
    } else {
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
        changeScreen.setImageDrawable(
            ContextCompat.getDrawable(
                activity,
                R.drawable.ic_fullscreen
            )
        )
    }

    // The flag is flipped before the model is put in the intent, so the receiving screen reads the
    // new mode; the play state and position are saved first so MediaPlayer.startPlayer can resume
    // from them.
    changeScreen.setOnClickListener(View.OnClickListener {
        // In fullscreen a click returns the model as the result and closes this screen; inline, it
        // opens CPOVideoActivityFullScreen with request code 1.
        if (screenModel.isFullScreenEnabled) {
            screenModel.isFullScreenEnabled = !screenModel.isFullScreenEnabled
            screenModel.isCurrentlyPlaying = getPlayWhenReady()
            // pausePlayer acts on MediaPlayer.exoPlayer and MediaPlayer's stored model, not on
            // this receiver, and throws if MediaPlayer.initialize never set a model.
            MediaPlayer.pausePlayer()
            val intent = Intent()
            intent.putExtra("screenModel", screenModel)
            activity.setResult(Activity.RESULT_OK, intent)

            activity.finish()
        } else {
            screenModel.isFullScreenEnabled = !screenModel.isFullScreenEnabled
            screenModel.isCurrentlyPlaying = getPlayWhenReady()
            MediaPlayer.pausePlayer()
            val intent = Intent(changeScreen.context, CPOVideoActivityFullScreen::class.java)
            intent.putExtra("screenModel", screenModel)
            activity.startActivityForResult(intent, 1)
        }
        // This runs in both branches, after the intent has been started or the result set.
        screenModel.isOrientationFlag = true
    })

    // The player is bound last, after the controls are set up; the state listener functions need
    // this binding before they can attach.
    playerView.player = this
}

/**
 * volumeState 0 means muted and 1 means sound on; for any other value a click leaves the state
 * unchanged, and the icon and volume are not updated.
 */
fun SimpleExoPlayer.addVolumeControls(
    screenModel: CpoLearnMoreScreenModel,
    btVolume: ImageButton
) {
    btVolume.setOnClickListener {
        //Check if at volume zero or not
        if (screenModel.volumeState === 0) { //Probably at volume zero, so since clicking will unmute
            screenModel.volumeState = 1
        } else if (screenModel.volumeState === 1) { //Probably at normal volume, so since it's clicked the track will get muted
            screenModel.volumeState = 0
        }
        // The icon is updated first, then the volume is applied from the same new volumeState.
        setAudioImage(screenModel, btVolume)
        setAudioState(screenModel)
    }
}

/**
 * STATE_ENDED closes the hosting activity, so the screen shuts when the video finishes.
 */
fun SimpleExoPlayer.addPlayStateListeners(
    playerView: PlayerView?,
    progress_bar: ProgressBar
) {
    if (playerView != null && playerView!!.getPlayer() != null) {
        playerView!!.getPlayer()!!.addListener(object : Player.EventListener {
            override fun onLoadingChanged(isLoading: Boolean) {
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            }

            override fun onPlayerError(error: ExoPlaybackException) {
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        progress_bar.visibility = View.VISIBLE
                    }
                    Player.STATE_ENDED -> {
                        (playerView.context as AppCompatActivity).finish()
                    }
                    Player.STATE_READY -> {
                        progress_bar.visibility = View.GONE
                    }
                }
            }

            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {
            }
        })
    }
}

/**
 * Only 0 and 1 are acted on; any other volumeState leaves the volume as it is.
 */
fun SimpleExoPlayer.setAudioState(screenModel: CpoLearnMoreScreenModel) {
    if (screenModel.volumeState === 0) {
        mutePlayer(screenModel)
    } else if (screenModel.volumeState === 1) {
        unMutePlayer(screenModel)
    }
}

/**
 * currentVolume is overwritten with getVolume() on every mute, before setVolume(0f), so unMutePlayer can pass it
 * back. Unmuting with no earlier mute passes the model's starting currentVolume.
 */
fun SimpleExoPlayer.mutePlayer(screenModel: CpoLearnMoreScreenModel) {
    screenModel.currentVolume = getVolume()
    setVolume(0f)
}

fun SimpleExoPlayer.unMutePlayer(screenModel: CpoLearnMoreScreenModel) {
    setVolume(screenModel.currentVolume)
}

/**
 * The icon shows the state after a toggle: 0 shows volume-off and 1 shows volume-on.
 */
fun SimpleExoPlayer.setAudioImage(
    screenModel: CpoLearnMoreScreenModel,
    btVolume: ImageButton
) {
    if (screenModel.volumeState === 0) {
        btVolume.setImageDrawable(btVolume.context.resources.getDrawable(R.drawable.ic_volume_off))
    } else if (screenModel.volumeState === 1) {
        btVolume.setImageDrawable(btVolume.context.resources.getDrawable(R.drawable.ic_volume))
    }
}

/**
 * Differs from preparePlayer in three ways: leaving fullscreen sets the result but does not finish
 * the activity, entering fullscreen adds the extra "resource" = "compass", and isOrientationFlag
 * is set only when entering fullscreen.
 */
@SuppressLint("SourceLockedOrientationActivity")
fun SimpleExoPlayer.preparePlayerFragment(
    playerView: PlayerView,
    screenModel: CpoLearnMoreScreenModel
) {
    val activity: AppCompatActivity = playerView.context as AppCompatActivity
    // The view is unbound while its controls are reconfigured, and bound to this player again at
    // the end.
    playerView.player = null
    val changeScreen = playerView.findViewById<ImageButton>(R.id.btFullScreen)
    if (screenModel.isFullScreenEnabled) {
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT)
        changeScreen.setImageDrawable(
            ContextCompat.getDrawable(
                activity,
                R.drawable.ic_fullscreen_exit
            )
        )
    } else {
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
        changeScreen.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_fullscreen))
    }
    changeScreen.setOnClickListener(View.OnClickListener {
        if (screenModel.isFullScreenEnabled) {
            screenModel.isFullScreenEnabled = !screenModel.isFullScreenEnabled
            screenModel.isCurrentlyPlaying = getPlayWhenReady()
            MediaPlayer.pausePlayer()
            val intent = Intent()
            intent.putExtra("screenModel", screenModel)
            activity.setResult(Activity.RESULT_OK, intent)
        } else {
            screenModel.isFullScreenEnabled = !screenModel.isFullScreenEnabled
            screenModel.isCurrentlyPlaying = getPlayWhenReady()
            MediaPlayer.pausePlayer()
            val intent = Intent(changeScreen.context, CPOVideoActivityFullScreen::class.java)
            intent.putExtra("screenModel", screenModel)
            intent.putExtra("resource", "compass")
            activity.startActivityForResult(intent, 1)
            screenModel.isOrientationFlag = true
        }
    })
    playerView.player = this
}

/**
 * Unlike setSource, this sets the source and calls prepare(), so loading starts at once; playback
 * still waits on playWhenReady.
 */
fun SimpleExoPlayer.setMediaSource(context: Context, screenModel: CpoLearnMoreScreenModel) {
    val dataSourceFactory = DefaultDataSourceFactory(
        context,
        Util.getUserAgent(context, "app")
    )
    if (!TextUtils.isEmpty(screenModel.learnMoreLink)) {
        val medSource: BaseMediaSource
        // HLS playlists go through the HLS source, anything else is played progressively
        if (screenModel.learnMoreLink!!.contains("m3u8") || screenModel.learnMoreLink!!.contains("m3u")) {
            medSource = HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(screenModel.learnMoreLink))
        } else {
            medSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(screenModel.learnMoreLink))
        }
        // Resolves to the player's own setMediaSource(MediaSource) method, not this extension,
        // because the parameter types differ.
        setMediaSource(medSource)
        prepare()
    } else {
        Logger.d("ExoPlayerExtensions", "Learn more link is null/empty")
    }
}
