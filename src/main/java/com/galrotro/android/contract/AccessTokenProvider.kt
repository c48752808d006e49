/*
 * Synchronous, nullable access-token lookup; AuthController extends this contract.
 */
package com.galrotro.android.contract

import com.galrotro.domain.common.model.auth.AccessToken

interface AccessTokenProvider {

    fun getAccessToken(): AccessToken?

}
