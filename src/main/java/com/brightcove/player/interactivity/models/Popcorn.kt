/*
 * Holds one popcorn entry read from JSON by Gson. The JSON key "_duration" maps to duration, and
 * every other field uses its own name as the key. All fields except environment are nullable, so
 * absent keys leave them null. toString turns the object back into JSON.
 */
package com.brightcove.player.interactivity.models

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * <p>
 * The Popcorn data model as received from BC Interactivity API.
 * </p>
 */
data class Popcorn(var text: String?,
                   var mode: String?,
                   var transitionClass: String?,
                   @SerializedName("_duration")
                   var duration: Double?,
                   var start: Double?,
                   var end: Double?,
                   var environment: String,
                   var left: String?,
                   var top: String?,
                   var width: String?,
                   var height: String?,
                   var original: String?,
                   var url: String?,
                   var backgroundColor: String?,
                   var onClick: OnClick?,
                   var gotoTrack: String?,
                   var addonCommandData: Map<String, String>?,
                   var addonCommand: String?,
                   var precondition: String?) {

    /**
     * Builds a new Gson on each call and returns the JSON text. By default Gson leaves out null
     * fields, so unset properties are missing from the output.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }

}
