package com.belravel.nba.mobile.media.news;

import android.text.TextUtils;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A news article as the news feed sends it: headline, author, date, image and HTML body, and its
 * links to other articles ("Link" children of "Links": the label as text, the article id as the
 * "Id" attribute), in order.
 */
public class NewsData implements Serializable {

    private static final long serialVersionUID = 1L;

    public String id;
    public String headline;
    public String author;
    public String date;
    public String imageUrl;
    public String body;
    public String url;

    /** Links to other articles: label to article id, in the feed's order. */
    public LinkedHashMap<String, String> linkMap = new LinkedHashMap<>();

    /** The article's neighbours in the news list it was opened from, where the app shows them. */
    public MediaItem nextMedia;
    public MediaItem prevMedia;
    public ArrayList<MediaItem> mediaItems;

    public NewsData(Node node) {
        Node article = node.hasChildWithName("Article") ? node.getChildWithName("Article") : node;
        id = article.getAttributeWithName("Id");
        headline = article.getTextForChild("Headline");
        author = article.getTextForChild("Author");
        date = article.getTextForChild("Date");
        imageUrl = article.getTextForChild("ImageURL");
        body = article.getTextForChild("Body");
        url = article.getTextForChild("URL");
        for (Node link : article.getChildWithName("Links").getChildrenWithName("Link")) {
            String articleId = link.getAttributeWithName("Id");
            if (!TextUtils.isEmpty(articleId)) {
                linkMap.put(link.text, articleId);
            }
        }
    }

    public String getHeadline() {
        return headline;
    }

    /**
     * The links from the list the article was opened from: the item after it and the item before
     * it (a news list links its items backward, see MediaActivity.populate).
     */
    public void createLinkMapFromMediaItem(MediaItem item) {
        linkMap.clear();
        if (item.prevItem != null && !TextUtils.isEmpty(item.prevItem.id)) {
            linkMap.put("Next: " + item.prevItem.title, item.prevItem.id);
        }
        if (item.nextItem != null && !TextUtils.isEmpty(item.nextItem.id)) {
            linkMap.put("Previous: " + item.nextItem.title, item.nextItem.id);
        }
    }
}
