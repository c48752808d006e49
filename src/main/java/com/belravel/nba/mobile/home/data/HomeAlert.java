package com.belravel.nba.mobile.home.data;

import android.text.TextUtils;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * An alert the home screen shows over its headline, from an "Alert" of the home feed's "Alerts".
 * A one-time alert is shown once per device; one with a url gets an open button.
 */
public class HomeAlert implements Serializable {

    public String id;
    public String text;
    public String url;
    public boolean one_time;
    public boolean hasUrl;

    public HomeAlert(Node node) {
        id = node.getTextForChild("Id");
        text = node.getTextForChild("Text");
        url = node.getTextForChild("Url");
        one_time = node.getBooleanChildWithName("OneTime");
        hasUrl = !TextUtils.isEmpty(url);
    }
}
