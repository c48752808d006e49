package com.brightcove.player.render;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * HEVC variants selection override.
 * <p>
 * HEVC {@link Format formats} are prioritized for higher resolutions
 * while AVC {@link Format formats} are used for lower resolutions.
 * </p>
 */
public final class InclusiveHEVCVideoTrackSelectionOverride implements TrackSelectionOverrideCreator {

    /**
     * Selects supported HEVC formats plus AVC formats that do not duplicate them, as a Media3
     * TrackSelectionOverride.
     */
    private static final String TAG = InclusiveHEVCVideoTrackSelectionOverride.class.getSimpleName();

    /**
     * Matched as a substring of Format.codecs, so any codec string containing "hvc" counts as
     * HEVC.
     */
    private static final String HEVC_CODEC_NAME = "hvc";

    private final MediaCodecVideoRenderer mediaCodecVideoRenderer;

    /**
     * Factory method that create a {@link InclusiveHEVCVideoTrackSelectionOverride} instance.
     *
     * @param context {@link Context}.
     *
     * @return {@link InclusiveHEVCVideoTrackSelectionOverride} instance.
     *
     * @throws NullPointerException if the provided {@link Context} is null.
     */
    @NonNull
    public static InclusiveHEVCVideoTrackSelectionOverride create(@NonNull Context context) {
        MediaCodecVideoRenderer mediaCodecVideoRenderer = new MediaCodecVideoRenderer(
                Objects.requireNonNull(context),
                MediaCodecSelector.DEFAULT);

        return new InclusiveHEVCVideoTrackSelectionOverride(mediaCodecVideoRenderer);
    }

    /**
     * Constructor.
     *
     * @param mediaCodecVideoRenderer {@link MediaCodecVideoRenderer} instance.
     *
     * @throws NullPointerException if the provided {@link MediaCodecVideoRenderer} is null.
     */
    @VisibleForTesting
    InclusiveHEVCVideoTrackSelectionOverride(@NonNull MediaCodecVideoRenderer mediaCodecVideoRenderer) {
        this.mediaCodecVideoRenderer = Objects.requireNonNull(mediaCodecVideoRenderer);
    }

    /**
     * Creates a {@link TrackSelectionOverride}
     * that includes both HEVC and AVC {@link Format formats}.
     * <p>
     * All supported HEVC formats are included.
     * <p>
     * The AVC formats returned will include only the ones whose resolution differs from every HEVC
     * format and whose bitrate differs from every other AVC format.
     *
     * @param trackGroups   {@link TrackGroupArray} instance.
     * @param groupIndex    group index.
     * @param parameters    {@link DefaultTrackSelector.Parameters} instance.
     *
     * @return {@link TrackSelectionOverride} instance.
     */
    @Override
    @NonNull
    public TrackSelectionOverride create(
            @NonNull TrackGroupArray trackGroups,
            int groupIndex,
            @Nullable DefaultTrackSelector.Parameters parameters) {
        TrackGroup trackGroup = trackGroups.get(groupIndex);
        // Returned unchanged when the group is null, empty, or has no supported formats.
        TrackSelectionOverride override = EMPTY_TRACK_SELECTION_OVERRIDES;

        if (trackGroup != null && trackGroup.length > 0) {
            // first holds HEVC formats and second holds non-HEVC formats; only HEVC formats seed
            // the main list.
            Pair<FormatHolderList, FormatHolderList> result =
                    splitTrackGroupByHevcCodecs(trackGroup, parameters);
            FormatHolderList mainFormatHolders = result.first;
            FormatHolderList additionalFormatHolders = result.second;

            // add the non-HEVC variants not already covered
            mainFormatHolders.addAllNonHEVCFormatHolder(additionalFormatHolders);

            int trackFormatCount = mainFormatHolders.size();
            if (trackFormatCount > 0) {
                ImmutableList<Integer> formatIndices = mainFormatHolders.getFormatIndices();
                // Built from the TrackGroup itself, unlike the older API, which takes the group
                // index.
                override = new TrackSelectionOverride(trackGroup, formatIndices);
            }
        }

        return override;
    }

    /**
     * Splits a {@link TrackGroup} into
     * 1- HEVC Formats (prioritized only for larger resolutions)
     * 2- AVC Formats (Prioritized for lower resolutions)
     *
     * @param trackGroup    {@link TrackGroup} to be split.
     * @param parameters    {@link DefaultTrackSelector.Parameters} for {@link Format} constraints.
     *
     * @return {@link Pair} of {@link FormatHolderList} instances.
     */
    @NonNull
    private Pair<FormatHolderList, FormatHolderList> splitTrackGroupByHevcCodecs(
            @NonNull TrackGroup trackGroup,
            @Nullable DefaultTrackSelector.Parameters parameters) {
        FormatHolderList nonHevcFormatHolders = new FormatHolderList();
        FormatHolderList hevcFormatHolders = new FormatHolderList();

        for (int i = 0; i < trackGroup.length; i++) {
            Format format = trackGroup.getFormat(i);

            if (isSupported(format, parameters)) {
                FormatHolder formatHolder = new FormatHolder(i, format);

                // This must match the isHEVC test in FormatHolder, or formats could land in the
                // wrong list.
                if (format.codecs != null && format.codecs.contains(HEVC_CODEC_NAME)) {
                    hevcFormatHolders.add(formatHolder);
                } else {
                    nonHevcFormatHolders.add(formatHolder);
                }
            }
        }

        return new Pair<>(hevcFormatHolders, nonHevcFormatHolders);
    }

    /**
     * Checks if the provided {@link Format} is supported.
     *
     * @param format                {@link Format} instance to be checked.
     * @param parameters   {@link DefaultTrackSelector.Parameters} instance for {@link Format}
     *                              constraints.
     *
     * @return {@code true} if the provided {@link Format} is supported, {@code false} otherwise.
     */
    private boolean isSupported(@Nullable Format format,
                                @Nullable DefaultTrackSelector.Parameters parameters) {
        // A null format is treated as unsupported rather than throwing.
        if (format == null) {
            return false;
        }

        boolean isSupported = false;

        try {
            int support = mediaCodecVideoRenderer.supportsFormat(format);
            // Mask out padding hints and adaptive support hints
            support &= 7;
            // Check if is one of the supported support types
            isSupported = support != C.FORMAT_EXCEEDS_CAPABILITIES
                    && support != C.FORMAT_UNSUPPORTED_DRM
                    && support != C.FORMAT_UNSUPPORTED_SUBTYPE
                    && support != C.FORMAT_UNSUPPORTED_TYPE
                    && support != C.FORMAT_UNSUPPORTED_TYPE;
        } catch (ExoPlaybackException e) {
            // A support check that throws leaves the format marked unsupported.
            Log.w(TAG, "Unexpected error occurred when checking Format support", e);
        }

        if (parameters != null) {
            // Parameter limits can only narrow support, never add to it.
            isSupported &= isSupportedByParametersConstraints(format, parameters);
        }

        return isSupported;
    }

    /**
     * Checks if the provided {@link Format} complies with {@link DefaultTrackSelector.Parameters}.
     *
     * @param format                {@link Format} instance to be checked.
     * @param parameters   {@link DefaultTrackSelector.Parameters} for {@link Format} constraints
     *                              (e.g. width, height, bitrate...).
     *
     * @return {@code true} if the provided {@link Format} complies to the constraints,
     * {@code false} otherwise.
     */
    private boolean isSupportedByParametersConstraints(
            @NonNull Format format,
            @NonNull DefaultTrackSelector.Parameters parameters) {
        int maxWidth = parameters.maxVideoWidth;
        int maxHeight = parameters.maxVideoHeight;
        int maxFrameRate = parameters.maxVideoFrameRate;
        int maxBitrate = parameters.maxVideoBitrate;

        // NO_VALUE on a field means that limit is not checked for the format.
        return (format.width == Format.NO_VALUE || format.width <= maxWidth)
                && (format.height == Format.NO_VALUE || format.height <= maxHeight)
                && (format.frameRate == Format.NO_VALUE || format.frameRate <= maxFrameRate)
                && (format.bitrate == Format.NO_VALUE || format.bitrate <= maxBitrate);
    }

    private static final class FormatHolderList extends ArrayList<FormatHolder> {

        /**
         * Order matters: an earlier accepted AVC blocks later ones with the same bitrate.
         */
        private void addAllNonHEVCFormatHolder(@NonNull FormatHolderList formatHolderList) {
            for (FormatHolder formatHolder : formatHolderList) {
                addNonHEVCFormatHolder(formatHolder);
            }
        }

        /**
         * Adds a {@link FormatHolder} to this {@link FormatHolderList} only if
         * 1- The {@link FormatHolder} is not an HEVC format AND
         * 2- The HEVC {@link FormatHolder} instances in the list have a different resolution AND
         * 3- The non HEVC {@link FormatHolder} instances in the list have a different bitrate.
         *
         * @param nonHEVCFormatHolder {@link FormatHolder} to be added.
         */
        private void addNonHEVCFormatHolder(@NonNull FormatHolder nonHEVCFormatHolder) {
            if (nonHEVCFormatHolder.isHEVC()) {
                return;
            }

            boolean uniqueAvcBitrate = true;

            for (FormatHolder formatHolder : this) {
                // An AVC with the same width and height as a listed HEVC format is dropped; for
                // example, 1280x720 AVC is dropped next to 1280x720 HEVC.
                if (formatHolder.isHEVC() && formatHolder.isSameResolution(nonHEVCFormatHolder)) {
                    uniqueAvcBitrate = false;
                    break;
                }

                if (!formatHolder.isHEVC() && formatHolder.isSameBitrate(nonHEVCFormatHolder)) {
                    uniqueAvcBitrate = false;
                    break;
                }
            }

            if (uniqueAvcBitrate) {
                add(nonHEVCFormatHolder);
            }
        }

        /**
         * Sorts this list in place by track index and returns an immutable copy of the indices.
         */
        @NonNull
        private ImmutableList<Integer> getFormatIndices() {
            Collections.sort(this);

            List<Integer> formatIndices = new ArrayList<>(size());

            for (FormatHolder formatHolder : this) {
                formatIndices.add(formatHolder.index);
            }

            return ImmutableList.copyOf(formatIndices);
        }
    }

    private static final class FormatHolder implements Comparable<FormatHolder> {

        private final int index;
        private final Format format;
        private final boolean isHEVC;

        private FormatHolder(int index, @NonNull Format format) {
            this.index = index;
            this.format = format;
            isHEVC = format.codecs != null && format.codecs.contains(HEVC_CODEC_NAME);
        }

        private boolean isSameResolution(@NonNull FormatHolder formatHolder) {
            return formatHolder.format.width == format.width &&
                    formatHolder.format.height == format.height;
        }

        private boolean isSameBitrate(@NonNull FormatHolder formatHolder) {
            return formatHolder.format.bitrate == format.bitrate;
        }

        private boolean isHEVC() {
            return isHEVC;
        }

        @Override
        public int compareTo(@NonNull FormatHolder formatHolder) {
            // Subtraction is safe here because indices are small non-negative track positions.
            return index - formatHolder.index;
        }
    }
}
