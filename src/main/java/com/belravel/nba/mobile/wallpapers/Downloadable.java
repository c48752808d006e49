package com.belravel.nba.mobile.wallpapers;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * An item the user can preview and save to the device (a ringtone or a wallpaper): its "Id"
 * attribute, its title, the url of its preview and the url of the file to download.
 */
public class Downloadable implements Serializable {

    private static final long serialVersionUID = 1L;

    public String id;
    public String title;
    public String preview_url;
    public String download_url;

    public Downloadable(Node node) {
        id = node.getAttributeWithName("Id");
        title = node.getTextForChild("Title");
        preview_url = node.getTextForChild("PreviewURL");
        download_url = node.getTextForChild("DownloadURL");
    }
}
