package com.belravel.common.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class YCUrlTest {

    @Test
    public void parsesFeatureLinkWithQuery() {
        YCUrl url = new YCUrl("yc://feature/SCHED?title=Home%20Games&id=42");
        assertTrue(url.isYCLink());
        assertEquals("feature", url.getAuthority());
        assertEquals("SCHED", url.getBelraVelId());
        assertTrue(url.isBelraVelFeature("SCHED"));
        assertFalse(url.isBelraVelAction());
        assertEquals("Home Games", url.getQueryParameter("title"));
        // The link has "id" but the key is given as "ID", so only the case-insensitive lookup
        // finds it.
        assertEquals("42", url.getQueryParameterIgnoreCase("ID"));
        assertNull(url.getQueryParameter("missing"));
    }

    @Test
    public void parsesActionLinkWithoutQuery() {
        YCUrl url = new YCUrl("yc://action/SSO_GATE");
        assertTrue(url.isBelraVelAction("SSO_GATE"));
        assertFalse(url.isBelraVelFeature());
        assertEquals("SSO_GATE", url.getFirstPathSegment());
        assertTrue(url.getQueryParameterToValueMap().isEmpty());
    }

    @Test
    public void webAndNullLinksAreNotYcLinks() {
        assertFalse(new YCUrl("https://example.com/a?url=x").isYCLink());
        YCUrl empty = new YCUrl(null);
        assertFalse(empty.isYCLink());
        assertEquals("", empty.toStringUrl());
    }

    @Test
    public void parametersAddedToTheMapArePartOfTheLink() {
        YCUrl url = new YCUrl("yc://feature/CARDS?path=/home");
        // The returned map is live: what is put into it is rendered by toStringUrl, and the space
        // in "A B" survives the round trip.
        url.getQueryParameterToValueMap().put("team", "A B");
        YCUrl reparsed = new YCUrl(url.toStringUrl());
        assertEquals("/home", reparsed.getQueryParameter("path"));
        assertEquals("A B", reparsed.getQueryParameter("team"));
    }
}
