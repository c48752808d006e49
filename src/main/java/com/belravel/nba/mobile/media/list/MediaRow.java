package com.belravel.nba.mobile.media.list;

import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.model.MediaItem;
import com.belravel.nba.mobile.media.data.MediaGroup;

/**
 * One row of a media list: a group's header, a media item (small or large), an inline ad, or the
 * "no media" message of an empty list.
 */
public class MediaRow {

    public enum Type {
        HEADER, NO_MEDIA, INLINE_AD, NEWS, NEWS_LG, AUDIO, AUDIO_LG, VIDEO, VIDEO_LG, PHOTOS, PHOTOS_LG
    }

    public final Type type;
    public MediaItem item;
    public MediaGroup group;
    public AdsData.Ad ad;
    public boolean topCropImage;

    /** The header row of a group. */
    public MediaRow(MediaGroup group) {
        this.type = Type.HEADER;
        this.group = group;
    }

    /**
     * The row of a media item; large shows its image across the row, topCrop crops that image
     * from its top. News, blog and other items are shown as news rows.
     */
    public MediaRow(MediaItem item, boolean large, boolean topCrop) {
        this.item = item;
        this.topCropImage = topCrop;
        switch (item.type) {
            case AUDIO:
                type = large ? Type.AUDIO_LG : Type.AUDIO;
                break;
            case VIDEO:
                type = large ? Type.VIDEO_LG : Type.VIDEO;
                break;
            case PHOTOS:
                type = large ? Type.PHOTOS_LG : Type.PHOTOS;
                break;
            default:
                type = large ? Type.NEWS_LG : Type.NEWS;
                break;
        }
    }

    /** A row without data (the "no media" message). */
    public MediaRow(Type type) {
        this.type = type;
    }

    /** An inline ad row. */
    public MediaRow(AdsData.Ad ad) {
        this.type = Type.INLINE_AD;
        this.ad = ad;
    }

    public boolean isLarge() {
        return type == Type.NEWS_LG || type == Type.AUDIO_LG || type == Type.VIDEO_LG || type == Type.PHOTOS_LG;
    }
}
