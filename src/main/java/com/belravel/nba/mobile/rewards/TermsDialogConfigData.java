package com.belravel.nba.mobile.rewards;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * The terms-and-conditions dialog a sign-in or loyalty enrolment shows before it goes on: its
 * title and text, the accept button's label, and the label and url of the link to the full terms.
 */
public class TermsDialogConfigData implements Serializable {

    private static final long serialVersionUID = 1L;

    public String title;
    public String description;
    public String acceptLabel;
    public String termsLabel;
    public String termsUrl;

    public TermsDialogConfigData(Node node) {
        title = node.getTextForChild("Title");
        description = node.getTextForChild("Description");
        acceptLabel = node.getTextForChild("AcceptLabel");
        termsLabel = node.getTextForChild("TermsLabel");
        termsUrl = node.getTextForChild("TermsUrl");
    }
}
