package com.galrotro.android.auth.data.api

import com.galrotro.api.model.response.SingleUseTokenResponse
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.auth.AuthResponse
import com.galrotro.domain.common.model.user.AuthUser
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit definitions for the auth endpoints; both token exchanges post to oauth/access_token.
 */
public interface AuthApi {
  /**
   * @param appOs - device type, "ios", "android"
   * @param sessionId - the session uuid
   * @param appVersion - android application version
   * @param appDeviceUnique - device's unique identifier
   * @param appDeviceModel - the current device model
   * @param appDeviceManufacturer - the current device manufacturer
   * @param appOsVersion - the current systems version, "13.5" for example
   *
   */
  @FormUrlEncoded
  @POST("oauth/access_token?grant_type=authorization_code")
  public suspend fun authenticateOAuthToken(
    @Field("code") code: ProtectedString,
    @Field("code_verifier") codeVerifier: ProtectedString?,
    @Field("app_device_manufacturer") appDeviceManufacturer: String,
    @Field("app_device_model") appDeviceModel: String,
    @Field("app_device_unique_id") appDeviceUnique: String,
    @Field("app_os") appOs: String,
    @Field("app_os_version") appOsVersion: String,
    @Field("app_version") appVersion: String,
    @Field("session_id") sessionId: String
  ): AuthResponse

  /**
   * Token exchange grant: the defaults supply the grant and subject token type URNs, so callers
   * normally pass only the token.
   */
  @FormUrlEncoded
  @POST("oauth/access_token")
  public suspend fun authenticateSingleUseToken(
    @Field("subject_token") singleUseToken: ProtectedString,
    @Field("grant_type") grantType: String = SINGLE_USE_TOKEN_GRANT_TYPE,
    @Field("subject_token_type") tokenType: String = SINGLE_USE_TOKEN_TYPE
  ): AuthResponse

  /**
   * Make a simple call to the me/extended endpoint.
   */
  @GET("me/extended")
  public suspend fun meExtended(@Header("Authorization") authorization: AccessToken): AuthUser

  /**
   * Needs an existing access token in the Authorization header; the token it returns can then be
   * exchanged through authenticateSingleUseToken.
   */
  @POST("users/single_use_token")
  public suspend fun singleUseToken(@Header("Authorization") authorization: AccessToken): SingleUseTokenResponse

  /**
   * Standard token exchange URNs used as defaults in authenticateSingleUseToken; changing them
   * changes what the server is asked to do.
   */
  public companion object {
    /**
     * The grant type for a token exchange, defined by OAuth.
     */
    public const val SINGLE_USE_TOKEN_GRANT_TYPE = "urn:ietf:params:oauth:grant-type:token-exchange"
    public const val SINGLE_USE_TOKEN_TYPE = "urn:ietf:params:oauth:token-type:single-use-token"
  }
}
