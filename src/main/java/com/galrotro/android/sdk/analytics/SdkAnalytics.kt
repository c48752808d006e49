/*
 * Sends each tracked action to an analytics events API as a one-event batch tagged with the SDK
 * client id and an is-SDK flag. Construction starts background work on the IO dispatcher that
 * fetches the advertising id once, then keeps the current user in step with auth updates. Each
 * track call reads those two fields when it builds its batch, so batches sent before that work
 * finishes carry an empty advertising id and no user identities.
 */
package com.galrotro.android.sdk.analytics

import android.os.Build

import com.mparticle.client.EventsApi
import com.mparticle.model.ApplicationInformation
import com.mparticle.model.Batch
import com.mparticle.model.CustomEvent
import com.mparticle.model.CustomEventData
import com.mparticle.model.DeviceInformation
import com.mparticle.model.UserIdentities
import com.galrotro.advertising.AdvertisingInfoController
import com.galrotro.android.ClientId
import com.galrotro.android.common.BuildVersion
import com.galrotro.android.contract.AuthController
import com.galrotro.android.environment.SGEnvironment
import com.galrotro.coroutines.core.IODispatcher
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TrackerAction

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

internal class SdkAnalytics(
    private val api: EventsApi,
    authController: AuthController,
    private val buildVersion: BuildVersion,
    private var clientId: ClientId,
    advertisingInfoController: AdvertisingInfoController,
    private val ioDispatcher: IODispatcher,
) : ActionTracker {
    /**
     * Null until the first auth update holds a user; while null, batches go out without customer
     * id or email.
     */
    private var currentUser: AuthUser? = null
    /**
     * Stays empty if the advertising id lookup throws, because runCatching discards the failure.
     */
    private var advertisingId: String = ""

    init {
        CoroutineScope(ioDispatcher).launch {
            runCatching {
                advertisingId = advertisingInfoController.singleAdvertisingId().await()
            }

            // Starts only after the advertising id lookup has finished or failed; launchIn(this)
            // runs the collection as a child of the surrounding coroutine.
            authController.authUserUpdates()
                .asFlow()
                .onEach { currentUser = it.orNull() }
                .launchIn(this)
        }
    }

    @Suppress("MagicNumber")
    override fun track(trackerAction: TrackerAction) {
        CoroutineScope(ioDispatcher).launch {
            // The properties map is cast to MutableMap and written in place, so
            // buildEventProperties must return a map that accepts puts; the two SDK keys overwrite
            // any properties with the same names.
            val sdkMetadata = with(trackerAction.buildEventProperties()) {
                (this as MutableMap<String, String>).apply {
                    this[CUSTOM_ATTRIBUTES_CLIENT_ID_KEY] = clientId.value
                    this[CUSTOM_ATTRIBUTES_IS_SDK_KEY] = true.toString()
                }
            }

            val customEventData = CustomEventData()
                .customEventType(CustomEventData.CustomEventType.OTHER)
                .eventName(trackerAction.actionName)
                .customAttributes(sdkMetadata)
                .timestampUnixtimeMs(System.currentTimeMillis())
                // Used for idempotency during batch sending
                .sourceMessageId(UUID.randomUUID().toString())

            val event = CustomEvent()
                .eventType(CustomEvent.EventTypeEnum.CUSTOM_EVENT)
                .data(customEventData)

            // Dev builds report to DEVELOPMENT and all others to PRODUCTION.
            val batch = Batch()
                .environment(if (SGEnvironment.isDevBuild) Batch.Environment.DEVELOPMENT else Batch.Environment.PRODUCTION)
                .addEventsItem(event)
                .userIdentities(
                    UserIdentities().apply {
                        currentUser?.let { user ->
                            customerId(user.id.toString())
                            email(user.email)
                        }
                    }
                )
                .applicationInfo(
                    ApplicationInformation()
                        .applicationVersion(buildVersion.name)
                )
                .deviceInfo(
                    DeviceInformation()
                        .device(Build.DEVICE)
                        .deviceModel(Build.MODEL)
                        .osVersion(Build.VERSION.SDK_INT.toString())
                        .androidAdvertisingId(advertisingId)
                )

            // The upload runs synchronously on the IO coroutine; any exception is dropped, nothing
            // is retried and the response is not checked.
            runCatching { api.uploadEvents(batch).execute() }
        }
    }

    companion object {
        const val CUSTOM_ATTRIBUTES_CLIENT_ID_KEY = "sdk_client_id"
        const val CUSTOM_ATTRIBUTES_IS_SDK_KEY = "is_sdk"
    }
}
