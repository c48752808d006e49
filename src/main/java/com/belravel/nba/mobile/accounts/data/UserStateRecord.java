package com.belravel.nba.mobile.accounts.data;

import java.util.HashMap;

/**
 * What the device remembers about one user (by yinz id): for each terms-and-conditions id,
 * whether the user accepted it and whether they allowed its push messages.
 */
public class UserStateRecord {

    public HashMap<String, TermsState> termsAndConditionsMap = new HashMap<>();

    public void updateTnCs(String termsAndConditionsId, boolean accepted, boolean push) {
        TermsState state = new TermsState();
        state.hasAccepted = accepted;
        state.pushEnabled = push;
        state.updatedAt = System.currentTimeMillis();
        termsAndConditionsMap.put(termsAndConditionsId, state);
    }

    public static class TermsState {
        public boolean hasAccepted;
        public boolean pushEnabled;
        public long updatedAt;
    }
}
