/*
 * Null-safe checks for coordinates and a non-empty display city.
 */
@file:JvmName("CityLocationKt")

package com.galrotro.domain.common.model

fun CityLocation?.hasLatLon(): Boolean = this?.location?.hasLatLon() == true

fun CityLocation?.hasDisplayLocation(): Boolean = !this?.city.isNullOrEmpty()
