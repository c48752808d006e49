/*
 * Shows a venue directions widget with a static Google map and Lyft ride buttons inside a Compose
 * view placed by Epoxy. Epoxy sets the annotated props, and then onChanged turns them into a
 * MapWidgetViewProps. Because props is Compose state, that assignment recomposes the content. Lyft
 * estimates are requested through lyftEstimateFetchListener, and the results are read from
 * lyftEstimateData. Button taps either call back into the host through the callback props or open
 * the Lyft app or its store page.
 */
package com.galrotro.rally.view.legacy.widgets.directions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.domain.common.model.LatLonLocation
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.rally.view.R
import com.galrotro.rally.view.legacy.widgets.directions.compose.DirectionsWithLyftWidgetComposables
import com.galrotro.rally.view.legacy.widgets.directions.google.Color
import com.galrotro.rally.view.legacy.widgets.directions.google.GoogleStaticMapURLGeneratorUtils
import com.galrotro.rally.view.legacy.widgets.directions.lyft.LyftEstimateData
import com.galrotro.rally.view.legacy.widgets.directions.lyft.LyftEstimateFormatterUtils

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT,
)
class MapWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SgComposeView(
    context, attrs, defStyleAttr
) {
    /**
     * DoNotHash keeps this prop out of the model's equality and hash, so a change to it alone does
     * not make Epoxy rebind the view.
     */
    @ModelProp(ModelProp.Option.DoNotHash)
    lateinit var directionsData: WidgetsResponse.Widget.Directions

    @ModelProp
    lateinit var directionsWidgetId: String

    @ModelProp
    lateinit var version: String

    @ModelProp
    @Suppress("ModelViewHasUninitializedProperty")
    var eventId: String? = null

    @ModelProp
    var rank: Long = -1

    @CallbackProp
    var onDirectionsButtonClick: (() -> Unit)? = null

    @CallbackProp
    var locationRequestListener: (() -> Unit)? = null

    @ModelProp
    @Suppress("ModelViewHasUninitializedProperty")
    var location: LatLonLocation? = null

    /**
     * This prop is also left out of the hash. While it is LyftEstimateData.Unknown, every bind can
     * request another fetch.
     */
    @ModelProp(options = [ModelProp.Option.DoNotHash])
    lateinit var lyftEstimateData: LyftEstimateData

    @CallbackProp
    var lyftEstimateFetchListener: LyftListener? = null

    /**
     * The content lambda reads this Compose state. It stays null, and so nothing is drawn, until
     * the first onChanged, and each new assignment recomposes the widget.
     */
    var props by mutableStateOf<MapWidgetViewProps?>(null)

    init {
        setContent {
            props?.let {
                DirectionsWithLyftWidgetComposables.DirectionsWidgetBasic(it)
            }
        }
    }

    /**
     * Runs after Epoxy has set the props for a bind, so the lateinit props are assigned by this
     * point. It may start a Lyft fetch, and it always rebuilds props.
     */
    @AfterPropsSet
    fun onChanged() {
        val lyftWidgetData = directionsData.data.lyft
        val venueLatLon = directionsData.data.location.coordinates
        // A fetch is requested only when estimates are enabled for this widget, the user's
        // location is known, and no estimate has arrived yet. With a null location nothing is
        // fetched.
        if (LyftEstimateFormatterUtils.shouldShowLyftEstimates(lyftWidgetData)) {
            location?.let { cachedLocation ->
                if (lyftEstimatesAreUnknown()) {
                    lyftEstimateFetchListener?.fetchLyftEtaAndEstimates(
                        lyftWidgetData,
                        cachedLocation,
                        venueLatLon,
                    )
                }
            }
        }

        // Uses the secondary title line when present and otherwise the primary one. If both are
        // null, the title becomes an empty string.
        val venueAddress = directionsData.data.title.secondary ?: directionsData.data.title.primary

        // The API key comes from string resources and is passed with the venue coordinates, a red
        // color and MARKER_ICON_INITIAL_VENUE to build the static map URL.
        val googleMapsApiKey = context.getString(R.string.sg_google_maps_api_key)
        val googleMapURL = GoogleStaticMapURLGeneratorUtils.getGoogleMapURL(
            googleMapsApiKey,
            venueLatLon,
            Color.Red,
            MARKER_ICON_INITIAL_VENUE,
        )

        val showLyftDefault = LyftEstimateFormatterUtils.shouldShowLyftDefault(lyftWidgetData)
        val showLyftEstimates = LyftEstimateFormatterUtils.shouldShowLyftEstimates(lyftWidgetData)

        val lyftCostEstimate = LyftEstimateFormatterUtils.getLyftCostEstimate(lyftEstimateData)
        val lyftEtaEstimate = LyftEstimateFormatterUtils.getLyftEtaEstimate(context, lyftEstimateData)

        // The lambdas read the callback properties when tapped, not when built, so a listener set
        // later still runs. The Lyft tap also reads the location property at tap time, but it uses
        // the Lyft data and venue coordinates captured in this bind.
        props = MapWidgetViewProps(
            title = venueAddress.orEmpty(),
            staticMapURL = googleMapURL,
            lyftWidgetData = lyftWidgetData,
            showDefaultLyftButton = showLyftDefault,
            showEstimatesLyftButton = showLyftEstimates,
            lyftCostEstimate = lyftCostEstimate,
            lyftEta = lyftEtaEstimate,
            onDirectionsButtonClick = {
                onDirectionsButtonClick?.invoke()
            },
            onLyftButtonClick = {
                requestLyftRide(
                    lyftWidgetData,
                    venueLatLon,
                    location,
                )
            },
            fetchCurrentUserLocation = {
                locationRequestListener?.invoke()
            },
        )
    }

    private fun lyftEstimatesAreUnknown(): Boolean {
        return lyftEstimateData is LyftEstimateData.Unknown
    }

    /**
     * Opens the Lyft app on a ride to the venue, picked up at the user's location when it is
     * known; without the app, Lyft's store page opens instead.
     */
    private fun requestLyftRide(
        lyftWidgetData: WidgetsResponse.Widget.Directions.Data.Lyft?,
        venueLatLon: LatLonLocation,
        location: LatLonLocation?,
    ) {
        val rideUri = Uri.parse(LYFT_RIDE_URI).buildUpon()
            .appendQueryParameter("id", "lyft")
            .apply {
                location?.let {
                    appendQueryParameter("pickup[latitude]", it.lat.toString())
                    appendQueryParameter("pickup[longitude]", it.lon.toString())
                }
                appendQueryParameter("destination[latitude]", venueLatLon.lat.toString())
                appendQueryParameter("destination[longitude]", venueLatLon.lon.toString())
                lyftWidgetData?.clientId?.let { appendQueryParameter("partner", it) }
            }
            .build()
        val rideIntent = Intent(Intent.ACTION_VIEW, rideUri)
        // resolveActivity returns null when no installed app handles the ride URI, so the intent
        // falls back to the Play Store page for the Lyft app.
        val intent = if (rideIntent.resolveActivity(context.packageManager) != null) {
            rideIntent
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(LYFT_STORE_URL))
        }
        context.startActivity(intent)
    }

    interface MapWidgetListener {
        fun onDirectionsButtonClick(data: WidgetsResponse.Widget.Directions)
        fun fetchCurrentUserLocation()
    }

    companion object {
        const val SECONDS = 1
        const val MINUTES = 2
        const val HOURS = 3
        const val MARKER_ICON_INITIAL_VENUE = 'V'
        private const val LYFT_RIDE_URI = "lyft://ridetype"
        private const val LYFT_STORE_URL = "https://play.google.com/store/apps/details?id=me.lyft.android"
    }

    /**
     * onChanged calls this to request Lyft ETA and estimates, passing the widget's Lyft data, the
     * known user location and the venue coordinates.
     */
    interface LyftListener {
        fun fetchLyftEtaAndEstimates(
            lyftWidgetData: WidgetsResponse.Widget.Directions.Data.Lyft?,
            currentLocation: LatLonLocation?,
            venueLocation: LatLonLocation
        )
    }
}
