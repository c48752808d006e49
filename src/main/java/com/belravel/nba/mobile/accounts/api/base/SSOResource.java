package com.belravel.nba.mobile.accounts.api.base;

/**
 * A resource that an SSO call returns on success (profile, info gate, verify result ...). A call
 * that returns no body gives null.
 */
public interface SSOResource {
}
