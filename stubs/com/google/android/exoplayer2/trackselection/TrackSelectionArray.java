// Stand-in for ExoPlayer's TrackSelectionArray (com.google.android.exoplayer2.trackselection).
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {

    public static final TrackSelectionArray EMPTY = new TrackSelectionArray();

    /**
     * Always 0 here; ExoPlayer's array counts its selections.
     */
    public final int length = 0;
}
