package com.belravel.nba.mobile.media.audio;

import com.belravel.nba.mobile.wallpapers.Downloadable;

/** One row of the audio download list: the file it offers. */
public class AudioRow {

    public final Downloadable item;

    public AudioRow(Downloadable item) {
        this.item = item;
    }
}
