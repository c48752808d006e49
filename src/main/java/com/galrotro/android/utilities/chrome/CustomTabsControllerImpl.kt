/*
 * Keeps a Custom Tabs service connection while an observed lifecycle is started, warming up the
 * browser and creating the session that safeOpen and warmUp(uri) use. bind registers this object
 * as an observer. ON_START warms up when shouldWarmUpAtStart is set. ON_STOP unbinds the service,
 * drops the client and session and stops observing, so bind must be called again before the next
 * start. safeOpen falls back to a plain VIEW intent when no Custom Tabs package exists or the
 * launch fails.
 */
package com.galrotro.android.utilities.chrome

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.galrotro.android.utilities.chrome.ChromeUtils.bindCustomTabsService
import com.galrotro.android.utilities.chrome.ChromeUtils.getPackageNameToUse
import com.galrotro.android.utilities.chrome.ChromeUtils.launchCustomTabsIntent
import javax.inject.Named

class CustomTabsControllerImpl(
  var lifecycleOwner: LifecycleOwner? = null,
  @Named("application_context") private val applicationContext: Context,
  private var shouldWarmUpAtStart: Boolean = true
) : CustomTabsController, LifecycleObserver {

  /**
   * Null until the service connects while the lifecycle is started; until then safeOpen launches
   * without a session and warmUp(uri) does nothing.
   */
  private var customTabsSession: CustomTabsSession? = null
  private var customTabsClient: CustomTabsClient? = null
  private var serviceConnection: CustomTabsServiceConnection? = null

  override fun bind(lifecycleOwner: LifecycleOwner) {
    // An owner set at construction or by an earlier bind is kept, but the passed owner is still
    // observed.
    if (this.lifecycleOwner == null) {
      this.lifecycleOwner = lifecycleOwner
    }

    lifecycleOwner.lifecycle.addObserver(this)
  }

  override fun unbind(lifecycleOwner: LifecycleOwner) {
    lifecycleOwner.lifecycle.removeObserver(this)
    this.lifecycleOwner = null
  }

  private fun safeOpenFallback(uri: Uri, context: Context, onError: () -> Unit) {
    val openLinkIntent = Intent(Intent.ACTION_VIEW, uri)
    // Checks that some activity handles the VIEW intent before starting it, so a device with no
    // browser calls onError instead of throwing.
    if (openLinkIntent.resolveActivity(context.packageManager) != null) {
      context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    } else {
      onError()
    }
  }

  override fun safeOpen(
    context: Context,
    uri: Uri,
    onError: () -> Unit
  ) {
    val packageName = getPackageNameToUse(context.applicationContext)
    if (packageName.isNullOrEmpty()) {
      safeOpenFallback(
        uri = uri,
        context = context,
        onError = onError
      )
    } else {
      // A launch that finds no activity is routed to the plain VIEW fallback, so onError runs only
      // if that also finds no handler.
      launchCustomTabsIntent(
        context = context,
        uri = uri,
        customTabsSession = customTabsSession,
        onError = {
          safeOpenFallback(
            uri = uri,
            context = context,
            onError = onError
          )
        }
      )
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun start() {
    lifecycleOwner?.let { bind(it) }

    if (shouldWarmUpAtStart) {
      warmUp()
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun stop() {
    // Also clears lifecycleOwner, so a connection callback arriving afterwards sees no state and
    // tears down again.
    lifecycleOwner?.let { unbind(it) }

    serviceConnection?.let {
      try {
        applicationContext.unbindService(it)
      } catch (e: RuntimeException) {
        // The service may already be unbound.
      }
    }
    serviceConnection = null
    customTabsSession = null
    customTabsClient = null
  }

  override fun warmUp() {
    // Records that warming was requested, so the next ON_START repeats it.
    shouldWarmUpAtStart = true
    serviceConnection = object : CustomTabsServiceConnection() {
      override fun onCustomTabsServiceConnected(
        name: ComponentName,
        client: CustomTabsClient
      ) {
        // The connection can arrive after the lifecycle stopped or was unbound; in that case the
        // connection is torn down instead of creating a session.
        when (lifecycleOwner?.lifecycle?.currentState) {
          Lifecycle.State.STARTED, Lifecycle.State.RESUMED -> {
            client.warmup(0)
            customTabsClient = client
            customTabsSession = customTabsClient?.newSession(null)
          }

          else -> stop()
        }
      }

      override fun onServiceDisconnected(name: ComponentName) {
        stop()
      }
    }

    val bound = bindCustomTabsService(
      context = applicationContext,
      customTabsServiceConnection = serviceConnection!!
    )

    // A failed bind runs the same teardown as ON_STOP, including removing the lifecycle observer.
    if (!bound) stop()
  }

  override fun warmUp(uri: Uri) {
    // Hints a likely URL to the browser; it has no effect until a session exists.
    customTabsSession?.mayLaunchUrl(uri, null, null)
  }
}
