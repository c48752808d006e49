/*
 * Trampoline activity that reads an app URI from the "customAppUri" extra and opens the event view
 * itself when the authority is "openCalendarEvent". Otherwise it forwards the URI as ACTION_VIEW,
 * limited to the calendar package. Every path ends by finishing this activity, and RESULT_OK is
 * set only when another activity is started.
 */
package com.galrotro.android.dayofevent.calendar

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import javax.inject.Inject

class CalendarCustomRoutingActivity : AppCompatActivity() {

    @Inject
    lateinit var router: CalendarRouter

    @Inject
    lateinit var authController: AuthController

    interface Injector {
        fun inject(activity: CalendarCustomRoutingActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If no injector is registered, the lateinit fields stay unset. Reading them later throws
        // inside the try, which ends in finish().
        this.getCalendarRoutingInjector()?.inject(this)
        setContentView(R.layout.sg_calendar_routing_activity)

        try {
            val uri = Uri.parse(intent.getStringExtra("customAppUri"))

            if (!handleIntent(uri)) {
                // We couldn't handle the URI in-process, try to kick over to the external package
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.setPackage("com.galrotro.android.dayofevent.calendar")

                // Because the package is set, only that package's activities can match. With zero
                // matches the activity finishes without starting anything.
                val presumedTarget = packageManager.queryIntentActivities(intent, 0).firstOrNull()

                // Go back to the package if we can

                if (presumedTarget != null) {
                    startAndFinish(intent)
                } else {
                    finish()
                }
            }
        } catch (throwable: Exception) {
            finish()
        }
    }

    private fun handleIntent(appUri: Uri): Boolean {
        if (appUri.authority == "openCalendarEvent") {
            openCalendarEvent(appUri)
            return true
        }

        return false
    }

    private fun openCalendarEvent(uri: Uri) {
        // A missing last segment fails requireNotNull, and text such as "abc" fails toLong. Both
        // are reported, when a reporter exists, before finishing.
        val eventId = try {
            requireNotNull(uri.lastPathSegment?.toLong()) {
                "Malformed uri: $uri. \n\n Expected lastPathSegment to not be null."
            }
        } catch (throwable: Exception) {
            CrashReporter.crashReporter?.failsafe(throwable)
            finish()
            return
        }

        val eventIntent = router.getEventActivityIntent(this, eventId)
        if (eventIntent == null) {
            // could not obtain the event
            finish()
            return
        }

        if (authController.isLoggedIn()) {
            startAndFinish(eventIntent)
        } else {
            // Login is not handled here; the event view is opened either way.
            startAndFinish(eventIntent)
        }
    }

    private fun startAndFinish(intent: Intent) {
        // The result is set before finish so that a caller waiting for a result receives
        // RESULT_OK.
        setResult(Activity.RESULT_OK)
        startActivity(intent)
        finish()
    }
}
