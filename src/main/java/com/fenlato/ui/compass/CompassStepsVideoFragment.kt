/*
 * Shows one step of a compass flow: header and subheader text from a parcelled
 * CompassStepVideoModel, a video played through the shared MediaPlayer object, and a primary
 * button that submits the step's action to the presenter. The model is read from the fragment
 * arguments in loadFragmentArguments. Once the view exists, setAndPlayVideo builds a
 * CpoLearnMoreScreenModel from the video link, and syncPlayerWithScreenModel binds the static
 * exoPlayer to this layout's player view, progress bar and volume button. The player is static
 * state shared across screens, so this fragment releases and clears it before creating a new one
 * and again when its view is destroyed. Between onStart and onStop it listens on the EventBus for
 * a sticky CompassLightCheckModel that moves the flow on.
 */
package com.fenlato.ui.compass

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import analytics.BaseLibUtil
import androidx.fragment.app.FragmentManager
import attrs.ViewIds
import com.google.android.exoplayer2.ui.PlayerView
import com.fenlato.R
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.CpoLearnMoreScreenModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.compass.CompassLightCheckModel
import com.fenlato.data.compass.CompassStepVideoModel
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.cpo_video.MediaPlayer
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.cpo_video.addPlayStateListenersFragment
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.cpo_video.addVolumeControls
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.cpo_video.preparePlayerFragment
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.cpo_video.setAudioImage
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.cpo_video.setAudioState
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.cpo_video.setMediaSource
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import presenters.CompassAntennaPresenter
import utils.StringUtils

class CompassStepsVideoFragment : AppHeaderFooterFragment() {

    /**
     * Null until loadFragmentArguments runs; getTitle, setDataOnUi and onPause all accept a null
     * model.
     */
    private var screenModel: CompassStepVideoModel? = null
    /**
     * Built in setAndPlayVideo, or replaced by the model returned to onActivityResult.
     */
    private var videoModel: CpoLearnMoreScreenModel? = null
    lateinit var presenter: CompassAntennaPresenter
    lateinit var rightButton: CustomButtonNew
    lateinit var eventBus: EventBus

    companion object {
        /**
         * Stores the model under "extra_params", the same key loadFragmentArguments reads. A
         * non-null model that is not a CompassStepVideoModel makes the cast there throw.
         */
        fun newInstance(baseModel: BaseModel): CompassStepsVideoFragment {
            val bundle = Bundle()
            val fragment = CompassStepsVideoFragment()
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getTitle(): String {
        return screenModel?.screenTitle ?: ""
    }

    override fun getLayout(): Int {
        return R.layout.compass_steps_video_layout
    }

    /**
     * Makes playback start once per fragment instance, so a later resync such as the one in
     * onActivityResult does not call startPlayer again.
     */
    private var videoPlayed = false


    override fun initialiseView(v: View) {
        setDataOnUi()
        rightButton = v.findViewById(R.id.rightButton)
        rightButton.setOnClickListener { rightButtonClick() }
        // Reports a metric named after this class each time the view is initialised.
        BaseLibUtil.reportNewRelicMetrics(CompassStepsVideoFragment::class.java.simpleName)

    }

    /**
     * Playback is set up only for a non-empty videoLink; with a null or empty link the shared
     * player is left untouched and no video is prepared.
     */
    private fun setAndPlayVideo() {
        var videoLink: String? = null
        screenModel?.let {
            it.videoLink?.also { vl ->
                videoLink = vl
            }
        }
        if (StringUtils.isNotNullOrEmpty(videoLink)) {
            videoModel = CpoLearnMoreScreenModel()
            // This model turns the volume seek bar off and carries the video link as
            // learnMoreLink.
            videoModel!!.volumeSeekBarEnabled = false
            videoModel?.learnMoreLink = videoLink

            // A player left over from an earlier screen is released and cleared so that
            // MediaPlayer.initialize creates a fresh one for this link.
            if (MediaPlayer.player != null) {
                MediaPlayer.exoPlayer?.release()
                MediaPlayer.exoPlayer = null
            }

            MediaPlayer.initialize(context, videoModel)
            syncPlayerWithScreenModel(videoModel)
        }
    }


    /**
     * Each step reads MediaPlayer.exoPlayer again and is skipped if it is null. The order is: bind
     * the player view, attach state listeners, set the media source, set the mute icon and audio
     * state, add volume controls, then start playback once. A null model does nothing.
     */
    private fun syncPlayerWithScreenModel(extImageBean: CpoLearnMoreScreenModel?) {
        if (extImageBean != null) {
            MediaPlayer.exoPlayer?.let {
                val simpleExoPlayerView =
                    requireView().findViewById<PlayerView>(ViewIds.playerView)
                it.preparePlayerFragment(simpleExoPlayerView, extImageBean)

            }
            MediaPlayer.exoPlayer?.let {
                val simpleExoPlayerView =
                    requireView().findViewById<PlayerView>(ViewIds.playerView)
                val progressBar =
                    requireView().findViewById<ProgressBar>(ViewIds.progressBar)
                it.addPlayStateListenersFragment(
                    simpleExoPlayerView,
                    progressBar
                )
            }
            // The media source is set only while the fragment has a context.
            context?.let { mainContext ->
                MediaPlayer.exoPlayer?.let {
                    it.setMediaSource(
                        mainContext,
                        extImageBean
                    )
                }
            }
            MediaPlayer.exoPlayer?.let {
                val btnVolumeMute =
                    requireView().findViewById<ImageButton>(ViewIds.btVolume)
                it.setAudioImage(
                    extImageBean,
                    btnVolumeMute
                )
            }
            MediaPlayer.exoPlayer?.let {
                it.setAudioState(
                    extImageBean
                )
            }
                MediaPlayer.exoPlayer?.let {
                    val btnVolumeMute =
                        requireView().findViewById<ImageButton>(ViewIds.btVolume)
                    it.addVolumeControls(
                        extImageBean,
                        btnVolumeMute
                    )
                }

            if (!videoPlayed) {
                videoPlayed = true
                MediaPlayer.startPlayer()
            }
        }

    }

    /**
     * The video is prepared here rather than in initialiseView because syncPlayerWithScreenModel
     * finds its views through requireView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAndPlayVideo()
    }

    override fun injectForDI() {
        getApplicationComponent().inject(this)
    }

    override fun loadFragmentArguments() {
        // Throws if the fragment was created without arguments; newInstance always sets them.
        val intent = arguments!!
        screenModel =
            intent.getParcelable("extra_params") as CompassStepVideoModel?
    }

    /**
     * Does nothing when there is no model. When the primary button has requestInfo, the cast
     * reuses that same map, so the user id and timestamp are written into the button's own map. A
     * map that is not a HashMap makes the cast throw.
     */
    fun rightButtonClick() {
        if (screenModel != null) {
            var requestInfo: HashMap<String?, Any?> = HashMap()
            if (screenModel?.primaryButton?.requestInfo != null)
                requestInfo = screenModel?.primaryButton?.requestInfo as HashMap<String?, Any?>
            // The user id key comes from a string resource; a null userId is sent as an empty
            // string.
            requestInfo.put(
                resources.getString(
                    R.string.user_id_request_param
                ), screenModel?.userId ?: ""
            )
            requestInfo.put(
                "timestamp", System.currentTimeMillis().toString()
            )
            // Throws if the model has no primary button. The shared player is released after the
            // action is submitted.
            presenter.submitAction(screenModel!!.primaryButton!!, requestInfo)
           MediaPlayer.exoPlayer?.release()
        }
    }

    /**
     * Each text view is hidden when its text is null or empty and shown with that text otherwise.
     */
    fun setDataOnUi() {
        setHeaderFooter(screenModel)
        if (TextUtils.isEmpty(screenModel?.header)) {
            requireView().findViewById<MVBTextView>(ViewIds.headerText).visibility = View.GONE
        } else {
            requireView().findViewById<MVBTextView>(ViewIds.headerText).visibility = View.VISIBLE
            requireView().findViewById<MVBTextView>(ViewIds.headerText)
                .setText(screenModel?.header ?: "")
        }
        if (TextUtils.isEmpty(screenModel?.subHeader)) {
            requireView().findViewById<MVBTextView>(ViewIds.subHeaderText).visibility = View.GONE
        } else {
            requireView().findViewById<MVBTextView>(ViewIds.subHeaderText).visibility = View.VISIBLE
            requireView().findViewById<MVBTextView>(ViewIds.subHeaderText)
                .setText(screenModel?.subHeader ?: "")
        }
    }

    /**
     * Only request code 1 with RESULT_OK is handled. The returned intent must carry a
     * CpoLearnMoreScreenModel under "screenModel", which is synced into the existing player; a
     * null intent throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                data!!.let {
                    videoModel = it.getParcelableExtra("screenModel")
                    syncPlayerWithScreenModel(videoModel)
                }
            }
        }
    }



    /**
     * Because the subscription is sticky, a model posted before registration is still delivered
     * when onStart registers. It is removed first so it is not delivered again. Then the
     * screen-switcher event is posted and the back stack is popped up to and including
     * "lightCheckScreen", applied at once.
     */
    @Subscribe(sticky = true)
    fun onScreenModelReceived(model: CompassLightCheckModel) {
        // RemoveSticky event from memory.
        eventBus.removeStickyEvent(CompassLightCheckModel::class.java)
        // Post the screen switcher event built from the received model.
        eventBus.post(model.buildScreenSwitcherEvent())
        // Pop the back stack up to and including the light check screen.
        fragmentManager!!.popBackStack("lightCheckScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        fragmentManager!!.executePendingTransactions()
    }

    /**
     * Releasing before super and setting the field to null keeps later screens from using a
     * released player.
     */
    override fun onDestroyView() {
        MediaPlayer.exoPlayer?.release()
        MediaPlayer.exoPlayer = null
        super.onDestroyView()
    }

    /**
     * Playback pauses unless the model sets isOrientationFlag. With no model, it never pauses
     * here.
     */
    override fun onPause() {
        super.onPause()
        if (screenModel != null && !screenModel!!.isOrientationFlag) {
            MediaPlayer.pausePlayer()
        }
    }

    override fun onStart() {
        super.onStart()
        // The registration check keeps a repeated onStart from registering twice; onStop
        // unregisters to match.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }
}
