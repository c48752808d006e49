package com.belravel.nba.mobile.accounts.data;

import com.belravel.common.android.thirdparty.AuthenticationType;
import com.belravel.common.android.util.KeyValuePair;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.api.base.SSOResource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A user's (or the device's) profile: field name to value, each value tagged with its segment.
 * Read from the sign-on server's Profile element, whose Entry children hold Key, Value and
 * optionally Segment; stored on the device as Gson JSON.
 */
public class ProfileData extends HashMap<String, ProfileValue> implements SSOResource {

    private static final long serialVersionUID = 1L;

    public static final String KEY_FIRST_NAME = "first_name";
    public static final String KEY_LAST_NAME = "last_name";
    public static final String KEY_BIRTH_DATE = "birth_date";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_PHONE_NUMBER = "phone_number";
    public static final String KEY_IMAGE_URL = "image_url";
    public static final String KEY_YINZ_ID = "yinz_id";
    public static final String KEY_TICKETING_ID = "ticketing_id";

    public ProfileData() {
    }

    /**
     * Reads the Entry children of a Profile element. Entries without a Segment belong to
     * defaultSegment.
     */
    public ProfileData(Node profileNode, String defaultSegment) {
        if (profileNode == null) {
            return;
        }
        for (Node entry : profileNode.getChildrenWithName("Entry")) {
            String key = entry.getTextForChild("Key");
            if (key.isEmpty()) {
                continue;
            }
            String segment = entry.hasChildWithName("Segment") ? entry.getTextForChild("Segment") : defaultSegment;
            put(key, new ProfileValue(entry.getTextForChild("Value"), segment));
        }
    }

    /** Reads a profile reply, whose root is the Profile element or holds one. */
    public static ProfileData fromResponse(Node root, String defaultSegment) {
        Node profile = "Profile".equals(root.name) ? root : root.getChildWithName("Profile");
        return new ProfileData(profile, defaultSegment);
    }

    /** The profile segment that holds a linked account's fields; the app's own account uses USER. */
    public static String getSegmentFromAuthType(AuthenticationType type) {
        if (type == null || type == AuthenticationType.BELRAVEL || type == AuthenticationType.NONE) {
            return BelravelAccountManager.PROFILE_USER;
        }
        return AuthenticationType.toString(type);
    }

    private String getValue(String key) {
        ProfileValue value = get(key);
        return value == null ? null : value.value;
    }

    public String getFirst() {
        return getValue(KEY_FIRST_NAME);
    }

    public String getLast() {
        return getValue(KEY_LAST_NAME);
    }

    public String getDob() {
        return getValue(KEY_BIRTH_DATE);
    }

    public String getEmail() {
        return getValue(KEY_EMAIL);
    }

    public String getPhoneNo() {
        return getValue(KEY_PHONE_NUMBER);
    }

    public String getProfileImage() {
        return getValue(KEY_IMAGE_URL);
    }

    public String getYinzId() {
        return getValue(KEY_YINZ_ID);
    }

    public String getTicketingID() {
        return getValue(KEY_TICKETING_ID);
    }

    public void setTicketingID(String ticketingID, String segment) {
        ProfileValue value = new ProfileValue(ticketingID, segment);
        value.altered = true;
        put(KEY_TICKETING_ID, value);
    }

    /** Takes over every field of the other profile, replacing the values held for the same keys. */
    public void merge(ProfileData other) {
        if (other != null) {
            putAll(other);
        }
    }

    /** The fields as key/value pairs for a profile update; only the altered ones when asked. */
    public ArrayList<KeyValuePair> toKeyValuePairs(boolean onlyAlteredFields) {
        ArrayList<KeyValuePair> pairs = new ArrayList<>();
        for (Map.Entry<String, ProfileValue> entry : entrySet()) {
            if (entry.getValue() == null || (onlyAlteredFields && !entry.getValue().altered)) {
                continue;
            }
            pairs.add(new KeyValuePair<>(entry.getKey(), entry.getValue().value));
        }
        return pairs;
    }
}
