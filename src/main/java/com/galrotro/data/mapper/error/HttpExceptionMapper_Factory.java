/*
 * Creates HttpExceptionMapper objects for Dagger; there are no dependencies, so one shared factory
 * serves every caller while get() still makes a new mapper per call.
 */
package com.galrotro.data.mapper.error;

import dagger.internal.Factory;

public final class HttpExceptionMapper_Factory implements Factory<HttpExceptionMapper> {
  @Override
  public HttpExceptionMapper get() {
    return newInstance();
  }

  public static HttpExceptionMapper_Factory create() {
    // Returns the holder's single factory instead of allocating a new one on each call.
    return InstanceHolder.INSTANCE;
  }

  public static HttpExceptionMapper newInstance() {
    return new HttpExceptionMapper();
  }

  private static final class InstanceHolder {
    private static final HttpExceptionMapper_Factory INSTANCE = new HttpExceptionMapper_Factory();
  }
}
