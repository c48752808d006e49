/*
 * Supplies the Dagger bindings for the day-of-event caches. Each provider for my tickets, event
 * tickets and widgets returns the cache passed into the constructor when one was given, and
 * otherwise falls back to a file-backed implementation. Each `FileCache` built here picks its
 * storage key from a field of the response, and a file manager turns that key into a cache file
 * inside a dedicated directory.
 */
package com.galrotro.android.dayofevent.repository

import com.google.gson.reflect.TypeToken
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsCache
import com.galrotro.android.dayofevent.repository.shared.Cache
import com.galrotro.android.dayofevent.repository.shared.FileCache
import com.galrotro.domain.common.model.membership.MembershipCardsResponse
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import dagger.Module
import dagger.Provides
import kotlinx.serialization.json.Json

/**
 * The nullable constructor parameters let a caller inject replacement caches; left at their null
 * defaults, the providers build file-backed ones.
 */
@Module
class DayOfEventCacheModule(
    private val myTicketsCacheOverride: MyTicketsCache? = null,
    private val eventTicketsCacheOverride: Cache<EventTicketsResponse>? = null,
    private val widgetCacheOverride: Cache<WidgetsResponse>? = null,
) {
    @Provides
    fun provideMyTicketsRepositoryCache(
        myTicketsCacheFileImpl: MyTicketsCache.FileImpl,
    ): MyTicketsCache {
        return if (myTicketsCacheOverride != null) {
            myTicketsCacheOverride
        } else {
            myTicketsCacheFileImpl
        }
    }

    @Provides
    fun provideEventTicketsCache(
        fileManager: EventTicketsFileManager,
        json: Json,
    ): Cache<EventTicketsResponse> {
        return if (eventTicketsCacheOverride != null) {
            eventTicketsCacheOverride
        } else {
            // Entries are keyed by `eventId`, so each event gets its own file. The anonymous
            // `TypeToken` subclass keeps the generic response type available at runtime for
            // deserialization.
            FileCache(
                identifier = { it.eventId },
                type = object : TypeToken<EventTicketsResponse>() {}.type,
                json = json,
                cacheDir = fileManager.eventTicketsCacheDir,
                getFile = { id -> fileManager.getEventTicketsCacheFile(id) },
            )
        }
    }

    @Provides
    fun provideMembershipCardsCache(
        fileManager: DayOfEventRepositoryFileManager,
        json: Json,
    ): Cache<MembershipCardsResponse> {
        // There is no override parameter for membership cards, so this provider always builds a
        // file cache, keyed by `meta.cacheKey` rather than by an event id.
        return FileCache(
            identifier = { it.meta.cacheKey },
            type = object : TypeToken<MembershipCardsResponse>() {}.type,
            json = json,
            cacheDir = fileManager.membershipCardsCacheDir,
            getFile = { id -> fileManager.getMembershipCardsCacheFile(id) },
        )
    }

    @Provides
    fun provideWidgetsCache(
        fileManager: DayOfEventRepositoryFileManager,
        json: Json,
    ): Cache<WidgetsResponse> {
        return if (widgetCacheOverride != null) {
            widgetCacheOverride
        } else {
            // Widgets use the same file manager as membership cards, but with their own directory
            // and one file per `eventId`.
            FileCache(
                identifier = { it.eventId },
                type = object : TypeToken<WidgetsResponse>() {}.type,
                json = json,
                cacheDir = fileManager.widgetsCacheDir,
                getFile = { id -> fileManager.getWidgetsCacheFile(id) },
            )
        }
    }
}
