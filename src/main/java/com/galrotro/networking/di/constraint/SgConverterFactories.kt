/*
 * Gives a Retrofit converter factory list its own type; every List call delegates to the wrapped
 * list.
 */
package com.galrotro.networking.di.constraint

import retrofit2.Converter

public class SgConverterFactories(
  private val factories: List<Converter.Factory>
) : List<Converter.Factory> by factories
