package com.brightcove.player.interactivity.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import com.brightcove.player.interactivity.models.Annotation
import com.brightcove.player.interactivity.models.Project
import com.brightcove.player.interactivity.models.Time
import com.brightcove.player.util.SDKUtils
import com.squareup.picasso.Picasso

const val TYPE_SECONDS = "seconds"

const val TYPE_PERCENTAGE = "percent"

const val TYPE_INFINITE = "infinite"

fun Time.toMillis(videoDuration: Long?) =
    when (units) {
        TYPE_SECONDS -> value?.times(1000) ?: 0.0
        TYPE_PERCENTAGE -> videoDuration?.let { duration -> value?.times(duration)?.div(100) } ?: 0.0
        TYPE_INFINITE -> videoDuration?.toDouble() ?: 0.0
        else -> 0.0
    }

/**
 * Use Picasso to load an image into this view.
 */
fun ImageView.load(url: String?, centerCrop: Boolean = true, fit: Boolean = true) {
    Picasso.get().load(url).also { creator ->
        if (centerCrop) creator.centerCrop()
        if (fit) creator.fit()
        creator.into(this)
    }
}

fun String.goToLik(context: Context) {
    if (!SDKUtils.checkTvMode(context))
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(this)))
}

fun String.getAnnotationTime(
    annotationMap: Map<out String?, Time?>?,
): Long {
    val timeStamp = this.removePrefix("#")
    return if (timeStamp.startsWith("")) {
        val id = timeStamp.removePrefix("")
        val time =
            annotationMap
                ?.filterKeys { it.equals(id) }
                ?.values?.firstOrNull()?.value?.toLong()?.times(1000) ?: 0L
        time
    } else {
        convertTimeStampToMillis(timeStamp.getTimeStampFormat())
    }
}

private fun String?.getTimeStampFormat() =
    (this?.takeIf {
        it.contains(".")
    } ?: this?.let { "$it.000" })
        ?.split(Regex(""))
        ?.reversed().let { time ->
            String.format(
                "",
                time?.getOrElse(3) { "0" }?.toIntOrNull() ?: 0,
                time?.getOrElse(2) { "0" }?.toIntOrNull() ?: 0,
                time?.getOrElse(1) { "0" }?.toIntOrNull() ?: 0,
                time?.getOrElse(0) { "0" }?.padEnd(3, '0')?.toIntOrNull() ?: 0,
            )
        }

private fun convertTimeStampToMillis(timeStamp: String?) =
    (timeStamp?.split(".") ?: listOf("")).let { parts ->
        val ms = parts.getOrNull(1)?.take(3)?.toIntOrNull() ?: 0
        (((parts.getOrNull(0)?.split(":") ?: listOf("0", "0", "0")).take(3).map {
            it.toIntOrNull() ?: 0
        })
            .zip(listOf(3600, 60, 1))
            .sumOf { (timePart, multiplier) -> timePart * multiplier } * 1000).toLong() + ms
    }

/**
 * Use a Map object representing the time with their annotation id.
 *
 * @return a map of each annotation id to its start time, or null when the list is null.
 */
fun List<Annotation?>?.getTimeMap(): Map<String?, Time?>? =
    this?.associate { annotation -> annotation?.id to annotation?.startTime }

/**
 * Get a Project by getting the first annotation's project data.
 *
 * @return a specific [Project] of this Annotation.
 */
fun List<Annotation?>.getProject(): Project? = this.first()?.projectData

/**
 * Check whether this annotation's precondition is in the given list.
 *
 * @param preconditionList precondition ids to look in.
 * @return true if the annotation's precondition is found in the list and is not empty.
 */
fun Annotation.isPreconditionEnabled(preconditionList: List<String>): Boolean =
    this.precondition
        ?.let { preconditionId ->
            preconditionList.find { annotationId ->
                annotationId.equals(preconditionId)
            }.isNullOrEmpty().not()
        } ?: false
