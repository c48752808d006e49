/*
 * Lists the sign-in providers and converts between provider names, these enum constants and
 * WorkflowType values. fromString accepts names in any letter case and accepts several aliases,
 * falling back to NONE. toString gives one canonical name for each constant. Every name that
 * toString produces is parsed back to the same constant by fromString. getWorkflowTypeForOAuth
 * picks the workflow for a provider and returns UNKNOWN for providers without one. A static map
 * pairs some providers with a drawable resource for their sign-in icon.
 */
package com.belravel.common.android.thirdparty;

import com.belravel.common.android.R;
import com.belravel.common.android.model.WorkflowType;

import java.util.HashMap;

/**
 * This is a separate set of constants from WorkflowType. The names only partly line up, so convert
 * with getWorkflowTypeForOAuth rather than by matching names.
 */
public enum AuthenticationType {
    TICKETMASTER_ARCHTICS,
    TICKETMASTER_HOST,
    TICKETMASTER_REGISTER,
    JANRAIN_REGISTER,
    GALROTRO,
    AUTH_INFO_GATE,
    AXS,
    BELRAVEL,
    FACEBOOK,
    TICKETMASTER,
    AMEX,
    FIVE_HUNDRED_FRIENDS,
    GOOGLE,
    INSTAGRAM,
    LINKED_IN,
    VERITIX,
    ONESPORT,
    CLEENG,
    INVISION,
    VERITIX2,
    ANONYMOUS,
    JANRAIN,
    SPORTSGROUND,
    MLSEFACEBOOK,
    GIGYA,
    APPLE,
    NONE,
    NFL_ID,
    OAUTH,
    ENACTOR,
    PING,
    TUNESPEAK
    ;

    /**
     * The map is filled once, when the enum class initialises, through an anonymous HashMap
     * subclass. It holds five entries, and get returns null for any provider without an icon.
     * TICKETMASTER and TICKETMASTER_ARCHTICS share one drawable.
     */
    public static HashMap<AuthenticationType, Integer> authenticationIcons = new HashMap<AuthenticationType, Integer>(){{
        put(AuthenticationType.FACEBOOK, R.drawable.icon_signin_facebook);
        put(AuthenticationType.TICKETMASTER, R.drawable.icon_ticketmaster);
        put(AuthenticationType.TICKETMASTER_ARCHTICS, R.drawable.icon_ticketmaster);
        put(AuthenticationType.GALROTRO, R.drawable.icon_galrotro);
        put(AuthenticationType.NFL_ID, R.drawable.icon_nflid);
    }};

    /**
     * Returns NONE for null input and for any unrecognised name. For example, "Nflid" gives
     * NFL_ID, while "NFL_ID" gives NONE.
     */
    public static AuthenticationType fromString(String authType) {
        if (authType == null) {
            return NONE;
        }
        // Each branch upper-cases the input again before comparing. No two branches test the same
        // literal, so reordering the branches does not change any result.
        if (authType.toUpperCase().equals("BELRAVEL")) {
            return BELRAVEL;
        } else if (authType.toUpperCase().equals("FACEBOOK")) {
            return FACEBOOK;
        } else if (authType.toUpperCase().equals("TICKETMASTER")) {
            return TICKETMASTER;
        } else if (authType.toUpperCase().equals("ONESPORT")) {
            return ONESPORT;
        } else if (authType.toUpperCase().equals("CLEENG")) {
            return CLEENG;
        } else if (
                authType.toUpperCase().equals("AMEX")
                        || authType.toUpperCase().equals("AMERICANEXPRESS")
                ) {
            return AMEX;
        } else if (
                authType.toUpperCase().equals("FIVE_HUNDRED_FRIENDS")
                        || authType.toUpperCase().equals("FIVEHUNDREDFRIENDS")
                        || authType.toUpperCase().equals("500_FRIENDS")
                ) {
            return FIVE_HUNDRED_FRIENDS;
        } else if (authType.toUpperCase().equals("GOOGLE")) {
             return GOOGLE;
        } else if (authType.toUpperCase().equals("INSTAGRAM")) {
            return INSTAGRAM;
        } else if (authType.toUpperCase().equals("LINKEDIN") || authType.toUpperCase().equals("LINKED_IN")) {
            return LINKED_IN;
        } else if (authType.toUpperCase().equals("VERITIX")) {
            return VERITIX;
        } else if (authType.toUpperCase().equals("INVISION")) {
            return INVISION;
        } else if (authType.toUpperCase().equals("VERITIX2")) {
            return VERITIX2;
        } else if (authType.toUpperCase().equals("ANONYMOUS")) {
            return ANONYMOUS;
        } else if (authType.toUpperCase().equals("JANRAIN")) {
            return JANRAIN;
        } else if (authType.toUpperCase().equals("JANRAIN_REGISTER")) {
            return JANRAIN_REGISTER;
        } else if (authType.toUpperCase().equals("SPORTSGROUND")) {
            return SPORTSGROUND;
        } else if (authType.toUpperCase().equals("MLSEFACEBOOK")) {
            return MLSEFACEBOOK;
        } else if (authType.toUpperCase().equals("GIGYA")) {
            return GIGYA;
        } else if (authType.toUpperCase().equals("GALROTRO")) {
            return GALROTRO;
        } else if (authType.toUpperCase().equals("TICKETMASTER_ARCHTICS")) {
            return TICKETMASTER_ARCHTICS;
        } else if (authType.toUpperCase().equals("AXS")) {
            return AXS;
        } else if (authType.toUpperCase().equals("APPLE")) {
            return APPLE;
        } else if (authType.toUpperCase().equals("TICKETMASTER_HOST")) {
            return TICKETMASTER_HOST;
        } else if (authType.toUpperCase().equals("AUTH_INFO_GATE")) {
            return AUTH_INFO_GATE;
        } else if (authType.toUpperCase().equals("TICKETMASTER_REGISTER")) {
            return TICKETMASTER_REGISTER;
        } else if (authType.toUpperCase().equals("ENACTOR")) {
            return ENACTOR;
        } else if (authType.toUpperCase().equals("PING")) {
            return PING;
        } else if (authType.toUpperCase().equals("NFLID")) {
            return NFL_ID;
        } else if (authType.toUpperCase().equals("TUNESPEAK")) {
            return TUNESPEAK;
        } else if (authType.toUpperCase().equals("OAUTH")) {
                return OAUTH;
            } else {
            return NONE;
        }
    }

    /**
     * Every constant has its own case, so the default is reached only by constants added later
     * without a case. A null argument throws NullPointerException, because switching on a null
     * enum does.
     */
    public static String toString(AuthenticationType authenticationType) {
        switch (authenticationType) {
            case BELRAVEL:
                return "BELRAVEL";
            case FACEBOOK:
                return "FACEBOOK";
            case TICKETMASTER:
                return "TICKETMASTER";
            case ONESPORT:
                return "ONESPORT";
            case CLEENG:
                return "CLEENG";
            // For providers that fromString knows under several aliases, this method emits one
            // fixed spelling, and fromString always accepts that spelling.
            case FIVE_HUNDRED_FRIENDS:
                return "FIVEHUNDREDFRIENDS";
            case AMEX:
                return "AMERICANEXPRESS";
            case GOOGLE:
                return "GOOGLE";
            case INSTAGRAM:
                return "INSTAGRAM";
            case LINKED_IN:
                return "LINKED_IN";
            case VERITIX:
                return "VERITIX";
            case INVISION:
                return "INVISION";
            case VERITIX2:
                return "VERITIX2";
            case ANONYMOUS:
                return "ANONYMOUS";
            case SPORTSGROUND:
                return "SPORTSGROUND";
            case JANRAIN:
                return "JANRAIN";
            case JANRAIN_REGISTER:
                return "JANRAIN_REGISTER";
            case MLSEFACEBOOK:
                return "MLSEFACEBOOK";
            case GIGYA:
                return "GIGYA";
            case GALROTRO:
                return "GALROTRO";
            case TICKETMASTER_ARCHTICS:
                return "TICKETMASTER_ARCHTICS";
            case TICKETMASTER_REGISTER:
                return "TICKETMASTER_REGISTER";
            case AXS:
                return "AXS";
            case APPLE:
                return "APPLE";
            case TICKETMASTER_HOST:
                return "TICKETMASTER_HOST";
            case AUTH_INFO_GATE:
                return "AUTH_INFO_GATE";
            case ENACTOR:
                return "ENACTOR";
            case PING:
                return "PING";
            case TUNESPEAK:
                return "TUNESPEAK";
            case NFL_ID:
                return "NFLID";
            case OAUTH:
                return "OAUTH";
            // NONE shares the default branch, so it returns "NONE" the same way an unlisted
            // constant would.
            case NONE:
            default:
                return "NONE";
        }
    }
    /**
     * Maps 12 providers to a workflow, and every other provider, including NONE, to UNKNOWN. Some
     * names differ between the two enums: JANRAIN gives JANRAIN_LOGIN, ENACTOR gives ENACTOR_LOGIN
     * rather than WorkflowType.ENACTOR, and PING gives PING_LOGIN.
     */
    public static WorkflowType getWorkflowTypeForOAuth(AuthenticationType authType) {
        switch (authType) {
            case BELRAVEL:
                return WorkflowType.BELRAVEL_LOGIN;
            case FACEBOOK:
                return WorkflowType.FACEBOOK;
            // GALROTRO and AXS give workflow types that WorkflowType.toString turns into
            // "UNKNOWN", so their keys do not survive conversion to a string.
            case GALROTRO:
                return WorkflowType.GALROTRO;
            case AXS:
                return WorkflowType.AXS;
            case INVISION:
                return WorkflowType.INVISION;
            case GOOGLE:
                return WorkflowType.GOOGLE;
            case JANRAIN:
                return WorkflowType.JANRAIN_LOGIN;
            case GIGYA :
                return WorkflowType.GIGYA;
            // Only the TICKETMASTER_ARCHTICS variant maps to TICKETMASTER_PRESENCE. Plain
            // TICKETMASTER, TICKETMASTER_HOST and TICKETMASTER_REGISTER have no case and return
            // UNKNOWN.
            case TICKETMASTER_ARCHTICS:
                return WorkflowType.TICKETMASTER_PRESENCE;
            case OAUTH:
                return WorkflowType.OAUTH;
            case ENACTOR:
                return WorkflowType.ENACTOR_LOGIN;
            case PING:
                return WorkflowType.PING_LOGIN;
            default:
                return WorkflowType.UNKNOWN;
        }
    }
}
