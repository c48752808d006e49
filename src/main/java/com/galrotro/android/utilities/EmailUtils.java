package com.galrotro.android.utilities;

import android.text.TextUtils;

import com.galrotro.domain.common.model.user.AuthUser;

import java.util.regex.Pattern;

public final class EmailUtils {
    private EmailUtils() {
        throw new AssertionError("No Instances.");
    }

    /**
     * Returns the default email for the given user
     *
     * @return the first verified email, else the user's email if not empty, else null.
     */
    public static String getUserEmail(AuthUser user) {
        // Verified emails take priority; user.email is only a fallback when the first verified
        // entry is empty or absent.
        final String userEmail;

        if ((user != null) && (user.getVerifiedContactMethods() != null)
            && (user.getVerifiedContactMethods().verifiedEmails != null) && !user.getVerifiedContactMethods().verifiedEmails.isEmpty()) {
            userEmail = user.getVerifiedContactMethods().verifiedEmails.get(0);
        } else {
            userEmail = null;
        }

        // An empty first verified email also falls through to user.email, so "" is never returned
        // when user.email is set.
        if (TextUtils.isEmpty(userEmail) && (user != null) && !TextUtils.isEmpty(user.getEmail())) {
            return user.getEmail();
        }

        return userEmail;
    }

    /**
     * Deliberately loose: any text with at least one character on each side of an "@" matches,
     * e.g. "a@b".
     */
    private static final Pattern PATTERN_EMAIL = Pattern.compile(".+@.+");

    /**
     * Checks if supplied sequence is email.
     *
     * @param sequence Sequence that supposed to be email
     * @return true - sequence is email, false - it's not email
     */
    public static boolean isEmail(CharSequence sequence) {
        // A null sequence throws from matcher() rather than returning false.
        return PATTERN_EMAIL.matcher(sequence).matches();
    }

}
