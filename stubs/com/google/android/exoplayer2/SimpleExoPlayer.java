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

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }

    @Override
    public void addListener(EventListener listener) {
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
    public void setMediaSource(BaseMediaSource source) {
        T0(source);
    }

    /**
     * Jumps straight to READY in this stub, while ExoPlayer passes through BUFFERING and loads the
     * media on its own thread.
     */
    public void prepare() {
        if (mediaSource != null) {
            setState(STATE_READY);
        }
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    public long getCurrentPosition() {
        return positionMs;
    }

    /**
     * Only stores the window and position; nothing is sought and no listener is told.
     */
    public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void stop() {
        setState(STATE_IDLE);
    }

    public void release() {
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
