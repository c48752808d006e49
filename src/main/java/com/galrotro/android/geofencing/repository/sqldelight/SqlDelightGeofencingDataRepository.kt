/*
 * Stores geofences and their tags through SqlDelight-generated queries and exposes each operation
 * as an RxJava type. Writes go through createSafeCompletable, which runs the statement on the io
 * scheduler when subscribed and turns a thrown exception into an error signal. Reads pass a Query
 * to toSingle, which takes one snapshot of the result set and converts each row with one of the
 * injected mappers. Nothing runs until a caller subscribes.
 */
package com.galrotro.android.geofencing.repository.sqldelight

import com.galrotro.android.geofencing.data.Geofence
import com.galrotro.android.geofencing.data.GeofenceQueries
import com.galrotro.android.geofencing.data.Tag
import com.galrotro.android.geofencing.data.TagQueries
import com.galrotro.android.geofencing.database.GeofencingDatabase
import com.galrotro.android.geofencing.repository.GeofencingDataRepository
import com.galrotro.android.geofencing.repository.sqldelight.mapper.GeofenceModelMapper
import com.galrotro.android.geofencing.repository.sqldelight.mapper.SelectGeofencesByTagModelMapper
import com.galrotro.android.geofencing.repository.sqldelight.mapper.TagModelMapper
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.runtime.rx.asObservable
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import javax.inject.Inject

internal class SqlDelightGeofencingDataRepository @Inject constructor(
    private val rxSchedulerFactory: RxSchedulerFactory2,
    private val selectGeofencesByTagModelMapper: SelectGeofencesByTagModelMapper,
    private val geofenceModelMapper: GeofenceModelMapper,
    private val tagModelMapper: TagModelMapper,
    database: GeofencingDatabase,
) : GeofencingDataRepository {

    private val geofenceQueries: GeofenceQueries = database.geofenceQueries
    private val tagQueries: TagQueries = database.tagQueries

    override fun deleteGeofenceAndTagsByGeofenceId(geofenceId: String): Completable =
        createSafeCompletable {
            // The two deletes run in order; if the geofence delete throws, the tag delete is
            // skipped and the exception reaches the subscriber.
            geofenceQueries.deleteGeofence(geofenceId)
            tagQueries.deleteTagsByGeofenceId(geofenceId)
        }

    override fun findGeofences(): Single<List<Geofence>> {
        val query = geofenceQueries.selectAllGeofences()

        return query.toSingle { geofenceModelMapper.mapToInternalModel(it) }
    }

    override fun findGeofencesByTag(tag: String): Single<List<Geofence>> {
        val query = geofenceQueries.selectGeofencesByTag(tag)

        // This query returns its own row type, so it needs a separate mapper instead of
        // geofenceModelMapper.
        return query.toSingle { selectGeofencesByTagModelMapper.mapToInternalModel(it) }
    }

    override fun insertGeofence(geofence: Geofence): Completable =
        createSafeCompletable {
            geofenceQueries.insertGeofence(
                geofenceModelMapper.mapToSqlDelightModel(geofence),
            )
        }

    override fun insertTag(tag: Tag): Completable =
        createSafeCompletable {
            tagQueries.insertTag(tagModelMapper.mapToSqlDelightModel(tag))
        }

    /**
     * The lambda is deferred, so every subscription runs the operation again on the io scheduler.
     */
    private fun createSafeCompletable(operation: () -> Unit): Completable {
        return Completable
            .create { emitter ->
                try {
                    operation()

                    // The try variants skip signalling once the subscriber has disposed, so an
                    // error raised after disposal is dropped, not sent to the global RxJava error
                    // handler.
                    emitter.tryOnComplete()
                } catch (oops: Throwable) {
                    emitter.tryOnError(oops)
                }
            }
            .subscribeOn(rxSchedulerFactory.io())
    }

    private fun CompletableEmitter.tryOnComplete() {
        if (!isDisposed) {
            onComplete()
        }
    }

    /**
     * firstOrError keeps only the first emission, so the Single returns one snapshot and does not
     * track later table changes. executeAsList runs the query at that moment, on the io thread
     * that emitted it, and an empty table gives an empty list.
     */
    private fun <T : Any, R : Any> Query<T>.toSingle(mapRow: (T) -> R): Single<List<R>> {
        return asObservable(rxSchedulerFactory.io())
            .firstOrError()
            .map { query ->
                query.executeAsList().map(mapRow)
            }
    }
}
