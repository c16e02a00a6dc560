// Stand-in for ExoPlayer's SimpleExoPlayer (com.google.android.exoplayer2), under the names the code calls.
// There are no decoders here: the player keeps its source, position, volume and play flag, turns READY when
// prepared with a source and tells its listeners, but plays nothing and never moves on by itself.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.source.BaseMediaSource;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {

    private final List<EventListener> listeners = new ArrayList<>();
    private BaseMediaSource mediaSource;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private int windowIndex;
    private long positionMs;
    private float volume = 1f;

    protected SimpleExoPlayer() {
    }

    public static final class Builder {

        public Builder(Context context) {
        }

        /** build. */
        public SimpleExoPlayer x() {
            return new SimpleExoPlayer();
        }
    }

    @Override
    public void q(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    /** setMediaSource. */
    public void T0(BaseMediaSource source) {
        mediaSource = source;
        setState(STATE_IDLE);
    }

    /** setMediaSource, as called before prepare(). */
    public void e1(BaseMediaSource source) {
        T0(source);
    }

    public void prepare() {
        if (mediaSource != null) {
            setState(STATE_READY);
        }
    }

    /** getPlayWhenReady. */
    public boolean A() {
        return playWhenReady;
    }

    /** setPlayWhenReady. */
    public void w(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    /** getCurrentWindowIndex. */
    public int u() {
        return windowIndex;
    }

    /** getCurrentPosition. */
    public long P() {
        return positionMs;
    }

    /** seekTo(windowIndex, positionMs). */
    public void g(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }

    /** getVolume. */
    public float P0() {
        return volume;
    }

    /** setVolume. */
    public void k1(float volume) {
        this.volume = volume;
    }

    /** stop. */
    public void V() {
        setState(STATE_IDLE);
    }

    /** release. */
    public void V0() {
        playbackState = STATE_IDLE;
        listeners.clear();
        mediaSource = null;
    }

    private void setState(int state) {
        if (state == playbackState) {
            return;
        }
        playbackState = state;
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }
}
