/*
 * Holds the properties of an analytics event, which Gson turns into JSON. Fields with
 * @SerializedName use the given spaced key, and the rest use their property name. Callers fill it
 * by setting the mutable properties one by one after construction. Only context is in the primary
 * constructor, so the generated equals, hashCode, toString and copy look at context alone, and
 * copy() returns an object whose body fields are back at their initial values. Private fields
 * without accessors still reach the JSON because Gson reads fields by reflection.
 */
package com.brightcove.player.analytics

import com.brightcove.player.interactivity.models.Time
import com.google.gson.annotations.SerializedName

/**
 * @suppress
 */
@Suppress("CanBeVal")
data class Properties(
    private val context: String = "Viewer"
) {
    // region annotationsevents
    @get:JvmName("getAction")
    @set:JvmName("setAction")
    var action: String? = null

    @get:JvmName("getAnnotationDuration")
    @set:JvmName("setAnnotationDuration")
    @SerializedName("Annotation Duration")
    var annotationDuration: Time? = null

    @get:JvmName("getAnnotationStartTime")
    @set:JvmName("setAnnotationStartTime")
    @SerializedName("Annotation Start Time")
    var annotationStartTime: Time? = null

    @get:JvmName("getAnnotationType")
    @set:JvmName("setAnnotationType")
    @SerializedName("Annotation Type")
    var annotationType: String? = null

    @get:JvmName("getAnnotationUUID")
    @set:JvmName("setAnnotationUUID")
    @SerializedName("Annotation UUID")
    var annotationUUID: String? = null
    // endregion annotationsevents

    // region other
    @get:JvmName("getEventOrder")
    @set:JvmName("setEventOrder")
    @SerializedName("Event Order")
    var eventOrder: Int = 0

    @get:JvmName("getEventTime")
    @set:JvmName("setEventTime")
    @SerializedName("Event Time")
    var eventTime: String? = null

    @get:JvmName("getGroupId")
    @set:JvmName("setGroupId")
    @SerializedName("Group ID")
    var groupId: String? = null

    @get:JvmName("getHref")
    @set:JvmName("setHref")
    var href: String? = null

    /**
     * Nullable, so an unset flag stays null rather than defaulting to false.
     */
    @get:JvmName("getLiveVideo")
    @set:JvmName("setLiveVideo")
    @SerializedName("Live Video")
    var liveVideo: Boolean? = null

    /**
     * The private setter means code outside this class can read this value but never assign it.
     */
    @get:JvmName("getNumAnnotations")
    @SerializedName("Num Annotations")
    var numAnnotations: String? = null
        private set

    @get:JvmName("getPlaySession")
    @set:JvmName("setPlaySession")
    @SerializedName("Play Session")
    var playSession: String? = null

    @get:JvmName("getPlayTimeAccrued")
    @set:JvmName("setPlayTimeAccrued")
    @SerializedName("Play Time Accrued")
    var playTimeAccrued: String? = null

    @get:JvmName("getProjectTitle")
    @set:JvmName("setProjectTitle")
    @SerializedName("Project Title")
    var projectTitle: String? = null

    @get:JvmName("getProjectUUID")
    @set:JvmName("setProjectUUID")
    @SerializedName("Project UUID")
    var projectUUID: String? = null

    /**
     * As with numAnnotations, only this class can assign it; outside code just reads it.
     */
    @get:JvmName("getQuiz")
    var quiz: Quiz? = null
        private set

    @get:JvmName("getSession")
    @set:JvmName("setSession")
    var session: String? = null

    @get:JvmName("getTrackUUID")
    @set:JvmName("setTrackUUID")
    @SerializedName("Track UUID")
    var trackUUID: String? = null

    @get:JvmName("getType")
    @set:JvmName("setType")
    var type: String? = null

    /**
     * User keeps its id and interacted flag private, so callers can set and serialize a User here
     * but cannot read its contents back through it.
     */
    @get:JvmName("getUser")
    @set:JvmName("setUser")
    var user: User? = null

    @get:JvmName("getVideoDuration")
    @set:JvmName("setVideoDuration")
    @SerializedName("Video Duration")
    var videoDuration: String? = null

    @get:JvmName("getVideoId")
    @set:JvmName("setVideoId")
    @SerializedName("Video ID")
    var videoId: String? = null

    @get:JvmName("getVideoOffset")
    @set:JvmName("setVideoOffset")
    @SerializedName("Video Offset")
    var videoOffset: String? = null

    @get:JvmName("getVideoPercentComplete")
    @set:JvmName("setVideoPercentComplete")
    @SerializedName("Video Percent Complete")
    var videoPercentComplete: String? = null

    @get:JvmName("getVideoSourceId")
    @set:JvmName("setVideoSourceId")
    @SerializedName("Video Source ID")
    var videoSourceId: String? = null
    // endregion other

    private var pausing: Boolean = false
    /**
     * These private flags have no accessors and nothing here changes them. They reach the output
     * only through reflection-based serialization, with pausing and gating false and embedded
     * true.
     */
    private var gating: Boolean = false

    private val embedded = true

    var host: String = "android-native-sdk"

    /**
     * A val with initializer 1 that sits outside the constructor, so every constructed instance
     * carries 1 and neither copy nor equals considers it.
     */
    @get:JvmName("getInstanceId")
    val instanceId: Int = 1
}
