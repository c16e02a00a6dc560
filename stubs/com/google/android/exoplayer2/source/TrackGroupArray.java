// Stand-in for ExoPlayer's TrackGroupArray (com.google.android.exoplayer2.source).
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {

    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    public final int length = 0;
}
