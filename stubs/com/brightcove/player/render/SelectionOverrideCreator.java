/*
 * Stand-in for the Brightcove Player SDK's com.brightcove.player.render.SelectionOverrideCreator
 * (the SDK is not served here): the contract through which the player asks for the video tracks
 * of one track group, in the older SelectionOverride form. Only what the tree uses.
 */
package com.brightcove.player.render;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

@Deprecated
public interface SelectionOverrideCreator {
    /** An override that selects no track of the first group: the player keeps its own choice. */
    DefaultTrackSelector.SelectionOverride EMPTY_SELECTION_OVERRIDE = new DefaultTrackSelector.SelectionOverride(0);

    @NonNull
    DefaultTrackSelector.SelectionOverride create(@NonNull TrackGroupArray groupArray, int groupIndex,
            @Nullable DefaultTrackSelector.Parameters parameters);
}
