package com.belravel.nba.mobile.home.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/**
 * The home screen's headline photos; Config caps their number to the device's memory. The feature
 * images feed lists them ("Photo" children with a "Url") and the blur ("BlurRadius") drawn over them;
 * the home screen shows them in turn.
 */
public class HeadlinePhotoData {

	public static int MAX_COUNT = 5;

	/** One background photo. */
	public static class Photo {
		public final String url;

		Photo(String url) {
			this.url = url;
		}
	}

	public int blurRadius;
	private final ArrayList<Photo> photos = new ArrayList<>();
	private int next = 0;

	public HeadlinePhotoData(Node node) {
		blurRadius = node.getIntChildWithName("BlurRadius", 0);
		for (Node photo : node.getChildrenWithName("Photo")) {
			if (photos.size() >= MAX_COUNT) {
				break;
			}
			String url = photo.getTextForChild("Url");
			if (!url.isEmpty()) {
				photos.add(new Photo(url));
			}
		}
	}

	public int size() {
		return photos.size();
	}

	/** The photo after the one last shown, starting over after the last. */
	public Photo nextPhoto() {
		Photo photo = photos.get(next % photos.size());
		next = (next + 1) % photos.size();
		return photo;
	}
}
