/*
 * Holds two optional map source configurations that kotlinx.serialization can serialize and that
 * can pass between Android components as a Parcelable. writeToParcel writes, in fixed order, a
 * presence int for mapboxgl and then its data, followed by the same pair for raster.
 * Creator.createFromParcel reads that same sequence back, so the two methods must change together.
 */
package com.galrotro.domain.common.model.venue.config

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.venue.config.mapbox.MapboxGLSource
import com.galrotro.domain.common.model.venue.config.raster.RasterSource
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
data class MapSources(
    var mapboxgl: MapboxGLSource? = null,
    var raster: RasterSource? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: android.os.Parcel,
        flags: Int,
    ) {
        parcel.apply {
            // Each nullable source is preceded by a presence flag
            mapboxgl?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run { writeInt(0) }

            raster?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run { writeInt(0) }
        }
    }

    class Creator : Parcelable.Creator<MapSources> {
        override fun createFromParcel(parcel: Parcel): MapSources =
            MapSources(
                mapboxgl =
                    parcel.let {
                        // Any nonzero flag means present, so 1 followed by source data reads back
                        // as a MapboxGLSource. A 0 yields null and reads nothing further for this
                        // field.
                        if (it.readInt() != 0) {
                            MapboxGLSource.CREATOR.createFromParcel(it)
                        } else {
                            null
                        }
                    },
                raster =
                    parcel.let {
                        if (it.readInt() != 0) {
                            parcelableCreator<RasterSource>().createFromParcel(it)
                        } else {
                            null
                        }
                    },
            )

        override fun newArray(size: Int): Array<MapSources?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapSources> = Creator()
    }
}
