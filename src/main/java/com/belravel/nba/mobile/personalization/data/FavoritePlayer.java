package com.belravel.nba.mobile.personalization.data;

import java.io.Serializable;

/**
 * A player the user follows. The list of favorites is kept as a serialized file, and the push
 * server gets one tag per favorite, built from its external id.
 */
public class FavoritePlayer implements Serializable {

    private static final long serialVersionUID = 1L;

    public String externalId;
    public String name;
    public String position;
    public String number;
    public String imageUrl;

    public FavoritePlayer(String externalId, String name, String position, String number, String imageUrl) {
        this.externalId = externalId;
        this.name = name;
        this.position = position;
        this.number = number;
        this.imageUrl = imageUrl;
    }

    /** Two entries for the same player are equal, so removing a favorite finds it by id. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FavoritePlayer)) return false;
        String otherId = ((FavoritePlayer) o).externalId;
        return externalId == null ? otherId == null : externalId.equals(otherId);
    }

    @Override
    public int hashCode() {
        return externalId != null ? externalId.hashCode() : 0;
    }
}
