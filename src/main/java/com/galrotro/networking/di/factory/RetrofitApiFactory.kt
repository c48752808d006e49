/*
 * Creates API implementations by delegating to one fixed Retrofit instance's create.
 */
package com.galrotro.networking.di.factory

import retrofit2.Retrofit

public class RetrofitApiFactory(
  public val retrofit: Retrofit
) : ApiFactory {

  override fun <T> create(clazz: Class<T>): T {
    return retrofit.create(clazz)
  }
}
