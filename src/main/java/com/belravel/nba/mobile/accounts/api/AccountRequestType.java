package com.belravel.nba.mobile.accounts.api;

/**
 * The kinds of call made to the sign-on server. Each REST method sets its type, and the account
 * manager's completion handler and the listeners branch on it.
 */
public enum AccountRequestType {
    AUTHENTICATE,
    REGISTER,
    VERIFY,
    AVAILABLE,
    LINK_ACCOUNT,
    UNLINK_ACCOUNT,
    GET_ACCOUNT_LINKAGES,
    GET_SEAT_INFO,
    GET_PROFILE_SEGMENT,
    UPDATE_PROFILE_SEGMENT,
    UPLOAD_PROFILE_IMAGE,
    GET_DEVICE_PROFILE_SEGMENT,
    UPDATE_DEVICE_PROFILE_SEGMENT,
    GET_COMBINED_PROFILE,
    PW_RESET_BEGIN,
    PW_RESET_VALIDATE,
    PW_RESET_END,
    GET_YC_DEVICE_TOKEN,
    CARRIER_CHECK,
    GET_SEGMENTATION_TICKET,
    GET_SEGMENTATION_TOKEN
}
