package com.belravel.nba.mobile.home.data;

/**
 * The home screen's headline photos; Config caps their number to the device's memory.
 */
public class HeadlinePhotoData {

	public static int MAX_COUNT = 5;
}
