/*
 * Wraps the API base HttpUrl in its own type so it can be injected by type.
 */
package com.galrotro.networking.di.constraint

import okhttp3.HttpUrl

public class SgApiBaseHttpUrl(
  public val value: HttpUrl,
)
