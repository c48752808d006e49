/*
 * Holds one annotation as Gson maps it, with the snake_case JSON keys bound through
 * SerializedName; toString renders the object back to JSON.
 */
package com.brightcove.player.interactivity.models

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class Annotation(

    var id: String?,

    @SerializedName("start_time")
    var startTime: Time?,

    var duration: Time?,

    var type: String?,

    var properties: Properties?,

    @SerializedName("created_at")
    var createdAt: String?,

    @SerializedName("updated_at")
    var updatedAt: String?,

    var isDisplayed: Boolean = false,

    var projectData: Project?,

    var commandData: Map<String, String>?,

    var command: String?,

    var precondition: String?
    ) {
    override fun toString(): String {
        // With Gson's default settings, null fields are left out of the output.
        val gson = Gson()
        return gson.toJson(this)
    }
}
