package com.belravel.nba.mobile.accounts.data;

import java.util.ArrayList;

/** The stock profile pictures offered by the config server (JSON: {"avatars": [...]}). */
public class Avatars {

    private ArrayList<Avatar> avatars = new ArrayList<>();

    public ArrayList<Avatar> getAvatars() {
        return avatars == null ? new ArrayList<>() : avatars;
    }
}
