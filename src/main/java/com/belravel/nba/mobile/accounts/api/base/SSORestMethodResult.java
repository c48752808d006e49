package com.belravel.nba.mobile.accounts.api.base;

/**
 * The outcome of one SSO call: the server's response (an {@link SSOErrorResponse} when the call
 * failed) and the resource parsed from a successful reply (null on failure or when the call
 * returns no body).
 */
public class SSORestMethodResult<T extends SSOResource> {
    private final SSOResponse response;
    private final T resource;

    public SSORestMethodResult(SSOResponse response, T resource) {
        this.response = response;
        this.resource = resource;
    }

    public SSOResponse getSSOResponse() {
        return response;
    }

    public T getResource() {
        return resource;
    }
}
