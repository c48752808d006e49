/*
 * Holds a mutable, nullable time amount paired with its unit label.
 */
package com.brightcove.player.interactivity.models

data class Time(var units: String?, var value: Double?)
