package com.belravel.nba.mobile.accounts.data;

import java.util.HashMap;

/** Each user's {@link UserStateRecord} by yinz id; stored on the device as Gson JSON. */
public class UserStateRecords extends HashMap<String, UserStateRecord> {

    private static final long serialVersionUID = 1L;
}
