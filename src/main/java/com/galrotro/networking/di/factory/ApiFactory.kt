/*
 * Creates an API implementation from a class; a reified extension infers it.
 */
package com.galrotro.networking.di.factory

public interface ApiFactory {

  public fun <T> create(clazz: Class<T>): T

  public companion object {
    public inline fun <reified T : Any> ApiFactory.create(): T {
      return create(T::class.java)
    }
  }
}
