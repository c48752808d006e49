package com.belravel.nba.mobile.home.recycler;

/**
 * The media lists' adapter; Config says whether it shows the cropped media images.
 */
public class MediaRecyclerViewAdapter {

	public static boolean USE_CROPPED_MEDIA_IMAGES;
}
