/*
 * Describes one project record read from JSON by Gson. SerializedName binds snake_case keys such
 * as "video_id" and "bc_account_id" to camelCase properties, while sessionId keeps its own name as
 * the key. Nested User and Annotation values are parsed as part of the same object. Every field is
 * nullable, so missing keys come out null.
 */
package com.brightcove.player.interactivity.models

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * <p>
 * The Project data model as received from BC Interactivity API.
 * </p>
 */
data class Project(var id: String?,
                   @SerializedName("created_by")
                   var createdBy: User?,
                   @SerializedName("updated_by")
                   var updatedBy: User?,
                   var tags: List<String>?,
                   @SerializedName("template_ids")
                   var templateIds: List<Int>?,
                   var title: String?,
                   @SerializedName("video_id")
                   var videoId: Long?,
                   @SerializedName("bc_account_id")
                   var bcAccountId: Long?,
                   var annotations: List<Annotation>?,
                   @SerializedName("created_at")
                   var createdAt: String?,
                   @SerializedName("updated_at")
                   var updatedAt: String?,
                   @SerializedName("show_questions_once")
                   var showQuestionsOnce: Boolean?,
                   @SerializedName("template_annotations")
                   var templateAnnotations: List<Long>?,
                   var sessionId: String?) {
    /**
     * Writes the record under its SerializedName keys, so the output uses the snake_case field
     * names. Nested users and annotations are written too, and null fields are left out by
     * default.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
