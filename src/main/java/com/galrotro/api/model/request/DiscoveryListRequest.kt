/*
 * Carries a discovery list request between Android components as a Parcelable and assembles it
 * through a nested Builder. The Builder writes path, id and the id sets straight into one request
 * instance. It keeps scalar query values, argument lists and filter parameters apart until build()
 * merges them into a GalroTroQueryMap, dropping null scalar values first. writeToParcel and
 * Creator.createFromParcel must handle fields in the same order: path, id, query map, then each id
 * set as a count followed by its longs. build() returns the Builder's one shared instance, so a
 * second call rebuilds the query map on the same object.
 */
package com.galrotro.api.model.request

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.api.util.GalroTroQueryMap
import com.galrotro.java.util.StringMapBuilder
import java.util.Date

/**
 * The id sets default to HashSet, but unparceled instances hold LinkedHashSet in parcel order.
 * Data-class equality still compares sets by content, so a round trip through a Parcel gives an
 * equal object.
 */
data class DiscoveryListRequest(
    var path: String? = null,
    var id: String? = null,
    var queryMap: GalroTroQueryMap? = null,
    var taxonomyIds: MutableSet<Long> = HashSet(),
    var genreIds: MutableSet<Long> = HashSet(),
    var venueIds: MutableSet<Long> = HashSet(),
    var performerIds: MutableSet<Long> = HashSet(),
    var eventIds: MutableSet<Long> = HashSet()

) : Parcelable {

    /**
     * Zero tells Parcelable that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeString(id)
        // A null map is written as null and read back as null.
        dest.writeSerializable(queryMap)

        // Each set is written as its size followed by that many longs, because the reader has no
        // other way to know where one set ends. An empty set writes only 0.
        dest.writeInt(taxonomyIds.size)
        for (taxonomyId in taxonomyIds) {
            dest.writeLong(taxonomyId)
        }

        dest.writeInt(genreIds.size)
        for (genreId in genreIds) {
            dest.writeLong(genreId)
        }

        dest.writeInt(venueIds.size)
        for (venueId in venueIds) {
            dest.writeLong(venueId)
        }

        dest.writeInt(performerIds.size)
        for (performerId in performerIds) {
            dest.writeLong(performerId)
        }

        dest.writeInt(eventIds.size)
        for (eventId in eventIds) {
            dest.writeLong(eventId)
        }
    }

    class Creator : Parcelable.Creator<DiscoveryListRequest> {
        override fun createFromParcel(parcel: Parcel): DiscoveryListRequest {
            val path = parcel.readString()
            val id = parcel.readString()
            // Reads must follow the exact write order. The nullable cast lets a null query map
            // written by writeSerializable come back as null instead of failing the cast.
            val queryMap = parcel.readSerializable() as GalroTroQueryMap?

            val taxonomyCount = parcel.readInt()
            // The count read just before sizes the set and bounds the loop. The values came from a
            // set, so no duplicates are lost. A count of 0 yields an empty set.
            val taxonomyIds = LinkedHashSet<Long>(taxonomyCount)
            for (i in 0 until taxonomyCount) {
                taxonomyIds.add(parcel.readLong())
            }

            val genreCount = parcel.readInt()
            val genreIds = LinkedHashSet<Long>(genreCount)
            for (i in 0 until genreCount) {
                genreIds.add(parcel.readLong())
            }

            val venueCount = parcel.readInt()
            val venueIds = LinkedHashSet<Long>(venueCount)
            for (i in 0 until venueCount) {
                venueIds.add(parcel.readLong())
            }

            val performerCount = parcel.readInt()
            val performerIds = LinkedHashSet<Long>(performerCount)
            for (i in 0 until performerCount) {
                performerIds.add(parcel.readLong())
            }

            val eventCount = parcel.readInt()
            val eventIds = LinkedHashSet<Long>(eventCount)
            for (i in 0 until eventCount) {
                eventIds.add(parcel.readLong())
            }

            // Arguments are positional, so they must stay in the constructor's declaration order.
            return DiscoveryListRequest(
                path,
                id,
                queryMap,
                taxonomyIds,
                genreIds,
                venueIds,
                performerIds,
                eventIds
            )
        }

        /**
         * Android uses this to allocate typed arrays when a parcel holds several requests.
         */
        override fun newArray(size: Int): Array<DiscoveryListRequest?> {
            return arrayOfNulls(size)
        }
    }

    class Builder {

        /**
         * Every setter mutates this single instance, so values set before build() persist into the
         * returned object.
         */
        private val request: DiscoveryListRequest = DiscoveryListRequest()
        /**
         * Holds scalar query values under the companion keys. Null values are allowed here and are
         * stripped in build().
         */
        private val mapBuilder: StringMapBuilder = StringMapBuilder.create()
        /**
         * Forms the base of the query map that build() creates.
         */
        private val arguments: MutableMap<String, List<String>> = HashMap()
        /**
         * Merged into the query map last, through putAllObjects, because values are arbitrary
         * objects rather than strings.
         */
        private val filterParameters: MutableMap<String, List<Any>> = HashMap()

        fun setPath(path: String?): Builder {
            request.path = path
            return this
        }

        fun setId(id: String?): Builder {
            request.id = id
            return this
        }

        fun setIsGroup(isGroup: Boolean): Builder {
            mapBuilder.put(QUERY_IS_GROUP, isGroup)
            return this
        }

        fun setEntryTypes(entryTypes: Array<String>): Builder {
            mapBuilder.put(QUERY_ENTRY_TYPES, entryTypes)
            return this
        }

        fun setRefresh(refresh: Boolean): Builder {
            mapBuilder.put(QUERY_REFRESH, refresh)
            return this
        }

        fun setMetadataOnly(metadataOnly: Boolean): Builder {
            mapBuilder.put(QUERY_METADATA_ONLY, metadataOnly)
            return this
        }

        fun setUuid(uuid: String?): Builder {
            mapBuilder.put(QUERY_UUID, uuid)
            return this
        }

        fun setAndroidId(androidId: String?): Builder {
            mapBuilder.put(QUERY_DEVICE_ID, androidId)
            return this
        }

        fun setAdvertisingId(advertisingId: String?): Builder {
            mapBuilder.put(QUERY_ADVERTISING_ID, advertisingId)
            return this
        }

        fun setIfaDoNotTrack(ifaDoNotTrack: Boolean): Builder {
            mapBuilder.put(QUERY_IFA_DO_NOT_TRACK, ifaDoNotTrack)
            return this
        }

        fun setLatitude(latitude: Float): Builder {
            mapBuilder.put(QUERY_LATITUDE, latitude)
            return this
        }

        fun setLongitude(longitude: Float): Builder {
            mapBuilder.put(QUERY_LONGITUDE, longitude)
            return this
        }

        fun setDatetimeStartUtc(datetimeStartUtc: Date): Builder {
            mapBuilder.put(QUERY_DATETIME_START_UTC, datetimeStartUtc)
            return this
        }

        fun setDatetimeEndUtc(datetimeEndUtc: Date): Builder {
            mapBuilder.put(QUERY_DATETIME_END_UTC, datetimeEndUtc)
            return this
        }

        fun setDatetimeStartLocal(datetimeStartLocal: Date): Builder {
            mapBuilder.put(QUERY_DATETIME_START_LOCAL, datetimeStartLocal)
            return this
        }

        fun setDatetimeEndLocal(datetimeEndLocal: Date): Builder {
            mapBuilder.put(QUERY_DATETIME_END_LOCAL, datetimeEndLocal)
            return this
        }

        fun setSort(sort: String?): Builder {
            mapBuilder.put(QUERY_SORT, sort)
            return this
        }

        fun setContext(context: String?): Builder {
            mapBuilder.put(QUERY_CONTEXT, context)
            return this
        }

        fun setTaxonomyIds(taxonomyIds: List<Long>): Builder {
            // Adds to the existing set instead of replacing it. Calling with [1, 2] and then [2,
            // 3] leaves {1, 2, 3}, and the same holds for the other id setters below.
            request.taxonomyIds.addAll(taxonomyIds)
            return this
        }

        fun setGenreIds(genreIds: List<Long>): Builder {
            request.genreIds.addAll(genreIds)
            return this
        }

        fun setVenueIds(venueIds: List<Long>): Builder {
            request.venueIds.addAll(venueIds)
            return this
        }

        fun setPerformerIds(performerIds: List<Long>): Builder {
            request.performerIds.addAll(performerIds)
            return this
        }

        fun setEventIds(eventIds: List<Long>): Builder {
            request.eventIds.addAll(eventIds)
            return this
        }

        /**
         * Sets the `static_list_key` value in the particular request
         */
        fun setStaticListKey(staticListKey: String?): Builder {
            mapBuilder.put(QUERY_STATIC_LIST_KEY, staticListKey)
            return this
        }

        /**
         * Sets the `tag` value in the particular request
         */
        fun setTag(tag: String?): Builder {
            mapBuilder.put(QUERY_TAG, tag)
            return this
        }

        fun setOrientation(orientation: String?): Builder {
            mapBuilder.put(QUERY_ORIENTATION, orientation)
            return this
        }

        /**
         * A null page is stored but removed in build(), so the page key is then absent from the
         * scalar parameters.
         */
        fun setPage(page: Long?): Builder {
            mapBuilder.put(QUERY_PAGE, page)
            return this
        }

        fun setHorizontalPerPage(horizontalPerPage: Long?): Builder {
            mapBuilder.put(QUERY_HORIZONTAL_PER_PAGE, horizontalPerPage)
            return this
        }

        fun setVerticalPerPage(verticalPerPage: Long?): Builder {
            mapBuilder.put(QUERY_VERTICAL_PER_PAGE, verticalPerPage)
            return this
        }

        /**
         * Replaces all earlier arguments. Passing null just clears them, leaving an empty base
         * map.
         */
        fun setArguments(arguments: Map<String, List<String>>?): Builder {
            this.arguments.clear()
            if (arguments != null) {
                this.arguments.putAll(arguments)
            }
            return this
        }

        /**
         * Unlike the id setters, this discards any filter parameters set earlier.
         */
        fun setFilterParameters(filterParameters: Map<String, List<Any>>): Builder {
            this.filterParameters.clear()
            this.filterParameters.putAll(filterParameters)
            return this
        }

        fun build(): DiscoveryListRequest {
            // Removing entries through the iterator below relies on the built map being mutable.
            val currentParams = mapBuilder.build()

            // Remove null values
            val iterator = currentParams.entries.iterator()
            // Using iterator.remove() avoids a ConcurrentModificationException while dropping
            // entries. For example, setUuid(null) leaves no uuid key in the merged query.
            while (iterator.hasNext()) {
                val (_, value) = iterator.next()

                if (value == null) {
                    iterator.remove()
                }
            }

            // Sources are merged in this order: arguments, then scalar values, then filter
            // parameters. The safe calls mean that if createFromMap yields null, queryMap stays
            // null and both merges are skipped.
            request.queryMap = GalroTroQueryMap.createFromMap(arguments)
            request.queryMap?.putAll(currentParams)
            request.queryMap?.putAllObjects(filterParameters)

            return request
        }
    }

    companion object {

        /**
         * Query key names shared by the Builder setters.
         */
        const val QUERY_ENTRY_TYPES = "entry_types"
        const val QUERY_PAGE = "page"
        const val QUERY_HORIZONTAL_PER_PAGE = "horizontal_per_page"
        const val QUERY_VERTICAL_PER_PAGE = "vertical_per_page"
        const val QUERY_SORT = "sort"
        const val QUERY_TAG = "tag"
        const val QUERY_IS_GROUP = "is_group"
        const val QUERY_REFRESH = "refresh"
        const val QUERY_METADATA_ONLY = "metadata_only"
        const val QUERY_UUID = "uuid"
        const val QUERY_DEVICE_ID = "device_id"
        const val QUERY_ADVERTISING_ID = "advertising_id"
        const val QUERY_IFA_DO_NOT_TRACK = "ifa_do_not_track"
        const val QUERY_STATIC_LIST_KEY = "static_list_key"

        // Location
        const val QUERY_LATITUDE = "lat"
        const val QUERY_LONGITUDE = "lon"
        const val QUERY_CONTEXT = "context"

        // Date ranges and times
        const val QUERY_DATETIME_START_UTC = "datetime_utc.gte"
        /**
         * Start dates go under the .gte key and end dates under the .lte key.
         */
        const val QUERY_DATETIME_END_UTC = "datetime_utc.lte"

        /**
         * Local-time bounds use the same gte/lte pairing as the UTC keys above.
         */
        const val QUERY_DATETIME_START_LOCAL = "datetime_local.gte"
        const val QUERY_DATETIME_END_LOCAL = "datetime_local.lte"

        // Display parameters
        const val QUERY_ORIENTATION = "orientation"

        @JvmField
        val CREATOR = Creator()
    }
}
