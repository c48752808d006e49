package com.belravel.nba.mobile.partners.data;

import java.io.Serializable;

/** One offer of a team partner in the partner offers list: its title and its discount line. */
public class PartnerOffer implements Serializable {

    private static final long serialVersionUID = 1L;

    private String title;
    private String subtitle;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
