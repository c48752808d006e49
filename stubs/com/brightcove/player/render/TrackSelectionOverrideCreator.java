/*
 * Stand-in for the Brightcove Player SDK's com.brightcove.player.render.TrackSelectionOverrideCreator
 * (the SDK is not served here): the contract through which the player asks for the video tracks
 * of one track group. Only what the tree uses.
 */
package com.brightcove.player.render;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.google.common.collect.ImmutableList;

public interface TrackSelectionOverrideCreator {
    /** An override that selects no track: the player keeps its own choice. */
    TrackSelectionOverride EMPTY_TRACK_SELECTION_OVERRIDES =
            new TrackSelectionOverride(new TrackGroup(new Format.Builder().build()), ImmutableList.of());

    @NonNull
    TrackSelectionOverride create(@NonNull TrackGroupArray trackGroups, int groupIndex,
            @Nullable DefaultTrackSelector.Parameters parameters);
}
