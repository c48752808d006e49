package com.belravel.nba.mobile.accounts.data;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.accounts.api.base.SSOResource;

/** A one-time ticket from the sign-on server that the segmentation server exchanges for a token. */
public class SegmentationTicket implements SSOResource {

    public String ticket;

    public SegmentationTicket(Node node) {
        ticket = node.getTextForChild("Ticket");
    }
}
