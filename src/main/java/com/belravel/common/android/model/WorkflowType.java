/*
 * Defines the workflow types and converts them to and from their string keys. toString maps a type
 * to its key and fromString maps a key back to a type. Both methods fall back to UNKNOWN, or the
 * text "UNKNOWN", when no case matches. fromString upper-cases its input first, so keys match
 * regardless of letter case. For every type that toString names, passing its key to fromString
 * returns the same type.
 */
package com.belravel.common.android.model;

/**
 * Each constant also serves as a switch label in both methods. A newly added constant reaches
 * toString's default and returns "UNKNOWN", and its key reaches fromString's default, until each
 * switch gets a case for it.
 */
public enum  WorkflowType {
    BELRAVEL_LOGIN,
    BELRAVEL_REGISTER,
    TICKETMASTER,
    TICKETMASTER_REGISTER,
    FACEBOOK,
    FF_LOGIN,
    FF_REGISTER,
    ONESPORT,
    CLEENG,
    VERITIX,
    INVISION,
    VERITIX2,
    UNKNOWN,
    ANONYMOUS,
    YC_URL,
    JANRAIN_LOGIN,
    JANRAIN_REGISTER,
    SPORTSGROUND_LOGIN,
    SPORTSGROUND_REGISTER,
    GIGYA,
    TICKETMASTER_PRESENCE,
    CLEAR,
    GALROTRO,
    AXS,
    SKIDATA,
    OAUTH,
    GOOGLE,
    ENACTOR_LOGIN,
    PING_LOGIN,
    TUNESPEAK_LOGIN,
    // Methods the web sign-on page names for its OAuth providers (see SSOManager)
    LIBERTY,
    /**
     * Neither switch has a case for LIBERTY, ENACTOR or PING, so toString returns "UNKNOWN" for
     * them and fromString never returns them. "ENACTOR" and "PING" parse to UNKNOWN, not to
     * ENACTOR_LOGIN or PING_LOGIN.
     */
    ENACTOR,
    PING,
    ;

    /**
     * These keys must stay compile-time constants initialised from literals, because fromString
     * uses them as case labels; two keys with the same text would fail to compile there. Most keys
     * equal their enum name, but FF_LOGIN and FF_REGISTER do not, so valueOf cannot replace
     * fromString.
     */
    public static final String KEY_WORKFLOW_TYPE_YC_LOGIN = "BELRAVEL_LOGIN";
    public static final String KEY_WORKFLOW_TYPE_YC_REGISTER = "BELRAVEL_REGISTER";
    public static final String KEY_WORKFLOW_TYPE_TM = "TICKETMASTER";
    public static final String KEY_WORKFLOW_TYPE_TICKETMASTER_REGISTER = "TICKETMASTER_REGISTER";
    public static final String KEY_WORKFLOW_TYPE_ONESPORT = "ONESPORT";
    public static final String KEY_WORKFLOW_TYPE_FB = "FACEBOOK";
    /**
     * Digits are unchanged by toUpperCase, so "500_friends_login" still matches this key after
     * fromString upper-cases it.
     */
    public static final String KEY_WORKFLOW_TYPE_FF_LOGIN = "500_FRIENDS_LOGIN";
    public static final String KEY_WORKFLOW_TYPE_FF_REGISTER = "500_FRIENDS_REGISTER";
    public static final String KEY_WORKFLOW_TYPE_CLEENG = "CLEENG";
    public static final String KEY_WORKFLOW_TYPE_OAUTH = "OAUTH";
    public static final String KEY_WORKFLOW_TYPE_VERITIX = "VERITIX";
    public static final String KEY_WORKFLOW_TYPE_INVISION = "INVISION";
    public static final String KEY_WORKFLOW_TYPE_VERITIX2 = "VERITIX2";
    public static final String KEY_WORKFLOW_TYPE_YC_URL = "YC_URL";
    public static final String KEY_WORKFLOW_TYPE_SPORTSGROUND_LOGIN = "SPORTSGROUND_LOGIN";
    public static final String KEY_WORKFLOW_TYPE_SPORTSGROUND_REGISTER = "SPORTSGROUND_REGISTER";
    public static final String KEY_WORKFLOW_TYPE_GALROTRO = "GALROTRO";
    public static final String KEY_WORKFLOW_TYPE_AXS = "AXS";
    public static final String KEY_WORKFLOW_TYPE_GOOGLE = "GOOGLE";
    public static final String KEY_WORKFLOW_TYPE_ENACTOR = "ENACTOR_LOGIN";
    public static final String KEY_WORKFLOW_TYPE_PING = "PING_LOGIN";

    /**
     * Maps a type to its wire key. YC_URL, GALROTRO, AXS and UNKNOWN have no case and fall to
     * "UNKNOWN", so passing their result back through fromString yields UNKNOWN rather than the
     * original type. A null argument throws NullPointerException because switching on a null enum
     * does.
     */
    public static String toString(WorkflowType wt) {
        switch (wt) {
            case BELRAVEL_LOGIN:
                return KEY_WORKFLOW_TYPE_YC_LOGIN;
            case BELRAVEL_REGISTER:
                return KEY_WORKFLOW_TYPE_YC_REGISTER;
            case TICKETMASTER:
                return KEY_WORKFLOW_TYPE_TM;
            case TICKETMASTER_REGISTER:
                return KEY_WORKFLOW_TYPE_TICKETMASTER_REGISTER;
            case ONESPORT:
                return KEY_WORKFLOW_TYPE_ONESPORT;
            case CLEENG:
                return KEY_WORKFLOW_TYPE_CLEENG;
            case FACEBOOK:
                return KEY_WORKFLOW_TYPE_FB;
            case FF_LOGIN:
                return KEY_WORKFLOW_TYPE_FF_LOGIN;
            case FF_REGISTER:
                return KEY_WORKFLOW_TYPE_FF_REGISTER;
            case VERITIX:
                return KEY_WORKFLOW_TYPE_VERITIX;
            case INVISION:
                return KEY_WORKFLOW_TYPE_INVISION;
            case VERITIX2:
                return KEY_WORKFLOW_TYPE_VERITIX2;
            // Some cases return inline literals instead of a KEY_ constant, and fromString checks
            // each of these literals with the same text, so these types round-trip as well.
            case ANONYMOUS:
                return "ANONYMOUS";
            case SPORTSGROUND_LOGIN:
                return KEY_WORKFLOW_TYPE_SPORTSGROUND_LOGIN;
            case SPORTSGROUND_REGISTER:
                return KEY_WORKFLOW_TYPE_SPORTSGROUND_REGISTER;
            case JANRAIN_LOGIN:
                return "JANRAIN_LOGIN";
            case JANRAIN_REGISTER:
                return "JANRAIN_REGISTER";
            case GIGYA:
                return "GIGYA";
	        case TICKETMASTER_PRESENCE:
	        	return "TICKETMASTER_PRESENCE";
            case CLEAR:
                return "CLEAR";
            case SKIDATA:
                return "SKIDATA";
            case OAUTH:
                return KEY_WORKFLOW_TYPE_OAUTH;
            case ENACTOR_LOGIN:
                return KEY_WORKFLOW_TYPE_ENACTOR;
            case GOOGLE:
                return KEY_WORKFLOW_TYPE_GOOGLE;
            case PING_LOGIN:
                return KEY_WORKFLOW_TYPE_PING;
            case TUNESPEAK_LOGIN:
                return "TUNESPEAK_LOGIN";
            // Worked round trip for a covered type: FF_LOGIN gives "500_FRIENDS_LOGIN", and
            // fromString upper-cases that text and matches it back to FF_LOGIN.
            default:
                return "UNKNOWN";
        }
    }

    /**
     * Parses a key case-insensitively, so "facebook" and "Facebook" both give FACEBOOK. Null
     * input, and any text without a case, give UNKNOWN instead of throwing. That includes
     * "UNKNOWN" itself, "LIBERTY" and the bare "ENACTOR".
     */
    public static WorkflowType fromString(String wt) {
        // This check has to come before the switch, because switching on a null String throws
        // NullPointerException.
        if (wt == null) {
            return WorkflowType.UNKNOWN;
        }
        switch (wt.toUpperCase()) {
            case KEY_WORKFLOW_TYPE_TICKETMASTER_REGISTER:
                return TICKETMASTER_REGISTER;
            case KEY_WORKFLOW_TYPE_YC_LOGIN:
                return BELRAVEL_LOGIN;
            case KEY_WORKFLOW_TYPE_YC_REGISTER:
                return BELRAVEL_REGISTER;
            case KEY_WORKFLOW_TYPE_TM:
                return TICKETMASTER;
            case KEY_WORKFLOW_TYPE_ONESPORT:
                return ONESPORT;
            case KEY_WORKFLOW_TYPE_CLEENG:
                return CLEENG;
            case KEY_WORKFLOW_TYPE_FB:
                return FACEBOOK;
            case KEY_WORKFLOW_TYPE_FF_LOGIN:
                return FF_LOGIN;
            case KEY_WORKFLOW_TYPE_FF_REGISTER:
                return FF_REGISTER;
            case KEY_WORKFLOW_TYPE_VERITIX:
                return VERITIX;
            case KEY_WORKFLOW_TYPE_INVISION:
                return INVISION;
            case KEY_WORKFLOW_TYPE_VERITIX2:
                return VERITIX2;
            case "ANONYMOUS":
                return ANONYMOUS;
            // YC_URL, GALROTRO and AXS are accepted here even though toString does not produce
            // their keys.
            case KEY_WORKFLOW_TYPE_YC_URL:
                return YC_URL;
            case KEY_WORKFLOW_TYPE_SPORTSGROUND_LOGIN:
                return SPORTSGROUND_LOGIN;
            case KEY_WORKFLOW_TYPE_SPORTSGROUND_REGISTER:
                return SPORTSGROUND_REGISTER;
            case "JANRAIN_LOGIN":
                return JANRAIN_LOGIN;
            case "JANRAIN_REGISTER":
                return JANRAIN_REGISTER;
            case "GIGYA":
                return GIGYA;
			case "TICKETMASTER_PRESENCE":
				return TICKETMASTER_PRESENCE;
            case "CLEAR":
                return CLEAR;
            case "SKIDATA":
                return SKIDATA;
            case KEY_WORKFLOW_TYPE_GALROTRO:
                return GALROTRO;
            case KEY_WORKFLOW_TYPE_AXS:
                return AXS;
            case KEY_WORKFLOW_TYPE_OAUTH:
                return OAUTH;
            // The switch accepts only the full "ENACTOR_LOGIN" key; the shorter enum name
            // "ENACTOR" has no case and falls through to the default.
            case KEY_WORKFLOW_TYPE_ENACTOR:
                return ENACTOR_LOGIN;
            case "TUNESPEAK_LOGIN":
                return TUNESPEAK_LOGIN;
            case KEY_WORKFLOW_TYPE_PING:
                return PING_LOGIN;
            case KEY_WORKFLOW_TYPE_GOOGLE:
                return GOOGLE;
            default:
                return WorkflowType.UNKNOWN;
        }

    }
}
