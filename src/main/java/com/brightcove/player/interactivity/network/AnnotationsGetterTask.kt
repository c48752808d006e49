/*
 * Fetches a video's annotations off the main thread. It fills a URL template with account and
 * video ids, does a GET, parses the JSON under result.data into a Project, and then stamps each
 * annotation with a trimmed copy of the project and its popcorn fields. doInBackground wraps the
 * list or the exception in an AsyncTaskResult, and onPostExecute hands it to the callback on the
 * main thread. An AsyncTask runs only once, so each instance serves a single
 * getAnnotationByVideoID call.
 */
package com.brightcove.player.interactivity.network

import android.os.AsyncTask
import com.brightcove.player.interactivity.models.Annotation
import com.brightcove.player.interactivity.models.Project
import com.brightcove.player.logging.Log
import com.brightcove.player.network.HttpService
import com.brightcove.player.util.StringUtil
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.net.URI
import java.net.URL
import java.util.UUID

class AnnotationsGetterTask(callback: AnnotationsCallback<List<Annotation>>, baseURL: String) : AsyncTask<URI, Void, AsyncTaskResult<List<Annotation>?, Exception?>>() {

    protected var baseURL = baseURL

    private var mAnnotationCallback: AnnotationsCallback<List<Annotation>> = callback

    override fun doInBackground(vararg uris: URI?): com.brightcove.player.interactivity.network.AsyncTaskResult<List<Annotation>?, Exception?> {
        var exception: Exception? = null
        var emptyProject: Project? = null
        var httpService: HttpService? = null
        // Any input other than one non-null URI gives an empty list with no error. A URI that
        // createURI could not build arrives here as null and ends in onSuccess with an empty list.
        if (uris.size == 1) {
            val uri = uris[0]
            if (uri != null) {
                httpService = HttpService()
                try {
                    val response = httpService.doGetRequest(uri)
                    // An empty body counts as having no project, not as an error.
                    if (!StringUtil.isEmpty(response)) {
                        emptyProject = parseProject(response)
                    }
                } catch (e: Exception) {
                    // Parse failures land here too, including the exception thrown for a missing
                    // data entry, and reach the caller through onError.
                    exception = e
                    e.printStackTrace()
                }
            }
        }
        if (emptyProject == null) {
            return if (exception != null) {
                com.brightcove.player.interactivity.network.AsyncTaskResult.create(emptyList(), exception)
            } else {
                com.brightcove.player.interactivity.network.AsyncTaskResult.create(emptyList(), null)
            }
        } else {
            fillAnnotation(emptyProject)
            return com.brightcove.player.interactivity.network.AsyncTaskResult.create(emptyProject.annotations, exception)
        }
    }

    override fun onPostExecute(result: com.brightcove.player.interactivity.network.AsyncTaskResult<List<Annotation>?, Exception?>?) {
        // An error takes precedence, so a failed request never calls onSuccess.
        if(result?.error != null) {
            mAnnotationCallback.onError(result.error!!)
        } else if (result != null) {
            // A null annotations list from the project is reported as an empty list.
            mAnnotationCallback.onSuccess(result.result ?: emptyList())
        }
    }

    fun getAnnotationByVideoID(accountId: String, videoId: String) {
        this.execute(createURI(accountId, videoId))
    }

    private fun createURI(accountID: String, videoID: String): URI? {
        return try {
            // For example, the template ".../$account/videos/$videoId" with account "123" and
            // video "abc" becomes ".../123/videos/abc". A malformed URL is logged and gives null.
            URL(baseURL.replace("\$account", accountID).replace("\$videoId", videoID)).toURI()
        } catch (e: Exception) {
            e.message?.let { Log.i("AnnotationsGetterTask", it) }
            null
        }
    }

    private fun parseProject(response: String): Project? {
        // A body that is not a JSON object throws here, and the catch in doInBackground records
        // it.
        val responseJson = JsonParser.parseString(response).asJsonObject
        val messageObj = responseJson.getAsJsonObject("result")
        // Without a "data" entry the result only carries an error message
        if (!messageObj.has("data")) {
            val content = responseJson.getAsJsonObject("result").get("message")
            // The message element's JSON text, quotes included, becomes the exception message
            // shown to onError.
            throw NullPointerException(content.toString())
        }
        val jsonProjectData = responseJson.getAsJsonObject("result").getAsJsonObject("data").toString()
        return Gson().fromJson(jsonProjectData, Project::class.java)
    }

    private fun fillAnnotation(project: Project) {
        val annotations: List<Annotation>? = project.annotations
        annotations?.let {
            it.forEach { annotation ->
                val projectId = project.id
                val projectTitle = project.title
                val projectVideoId = project.videoId
                val projectAccountId = project.bcAccountId
                // A fresh random id is made for each annotation, so ids differ between annotations
                // and between loads.
                val annotationId = UUID.randomUUID().toString()
                // Only the project id, title, video id, account id and the new annotation id are
                // filled in. All other constructor arguments stay null.
                val miniProject = Project(
                        projectId,
                        null,
                        null,
                        null,
                        null,
                        projectTitle,
                        projectVideoId,
                        projectAccountId,
                        null,
                        null,
                        null,
                        null,
                        null,
                        annotationId)
                annotation.projectData = miniProject
                // The popcorn precondition and command fields are lifted to the annotation itself.
                // They become null when properties or popcorn is absent.
                annotation.precondition = annotation.properties?.popcorn?.precondition
                annotation.command = annotation.properties?.popcorn?.addonCommand
                annotation.commandData = annotation.properties?.popcorn?.addonCommandData
            }
        }
    }
}
