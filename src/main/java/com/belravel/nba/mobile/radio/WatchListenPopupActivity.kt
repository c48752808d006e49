/*
 * Shows a popup listing watch and listen items fetched from a server path that arrives in the
 * launching intent. onCreate reads the path, binds the header and container views, then starts a
 * main-scope coroutine that fetches WatchListenItemData from the base URL plus that path and
 * passes it to populateViews. populateViews rebuilds the list: header items set the title, and
 * every other item gets an inflated row whose click either resolves its URL or shows an alert,
 * based on stream fencing and market status. A null result or a tap on the backdrop closes the
 * activity, and onDestroy cancels the scope so a pending fetch stops.
 */
package com.belravel.nba.mobile.radio

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.picasso.Picasso
import com.belravel.common.android.network.CoroutineNetworkingManager
import com.belravel.common.android.ui.show
import com.belravel.common.android.ui.fonts.FontTextView
import com.belravel.common.android.util.DLog
import com.belravel.nba.mobile.home.data.WatchListenItem
import com.belravel.nba.mobile.home.data.WatchListenItemData
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobileapp.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel

class WatchListenPopupActivity : AppCompatActivity(), CoroutineScope by MainScope() {

    private lateinit var context: Context
    private lateinit var inflater: LayoutInflater
    private lateinit var headerText: FontTextView
    private lateinit var watchListenItemsContainer: ViewGroup
    private lateinit var watchListenItemsParent: ViewGroup

    /**
     * Stays empty when the intent carries no path extra, so the request then goes to the bare base
     * URL.
     */
    private var path: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {

        // Window features must be requested before any content is set, so this runs ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.watch_listen_items_popup)

        intent.getStringExtra(KEY_PATH)?.let {
            path = it
        }

        context = this
        inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        headerText = findViewById(R.id.watch_listen_header)
        watchListenItemsContainer = findViewById(R.id.watch_listen_items_container)
        watchListenItemsParent = findViewById(R.id.watch_listen_popup_parent)

        val url = getString(R.string.base_url) + path
        // MainScope runs this block on the main thread, so populateViews can touch views directly
        // once the fetch resumes.
        launch {
            val data = CoroutineNetworkingManager.Builder(url)
                    .setDefaultParamaters(true)
                    .setGeoParamaters(true)
                    .build()
                    .fetchDataFromUrl(WatchListenItemData::class.java)

            populateViews(data)
        }
    }

    /**
     * Cancelling here stops an unfinished fetch from populating views of a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    /**
     * Returns Unit either way; a null result logs and finishes instead of leaving an empty popup.
     */
    fun populateViews(watchListenItemData: WatchListenItemData?) = watchListenItemData?.let {

        // Clearing first means a repeated call replaces the rows rather than appending duplicates.
        watchListenItemsContainer.removeAllViews()

        for (item in it.getwatchListenItems()) {
            // Header items never become rows; if several appear, the last one's text remains in
            // the header.
            if (item.type == WatchListenItem.Type.HEADER) {
                headerText.text = item.text
                continue
            }

            // Passing the container with attachToRoot false applies its layout params while
            // leaving the add to addView below.
            val layout = inflater.inflate(R.layout.redesign_watch_listen_item, watchListenItemsContainer, false) as ConstraintLayout
            with (layout) {
                val imageView = findViewById<ImageView>(R.id.item_image)
                val titleView = findViewById<FontTextView>(R.id.item_title)

                // An image takes precedence: the title text is set and shown only when the image
                // URL is empty.
                if (item.imageUrl.isNotEmpty()) {
                    Picasso.get().load(item.imageUrl).into(imageView)
                    imageView.show()
                } else {
                    titleView.text = item.text
                    titleView.show()
                }

                setOnClickListener {
                    val activity = this@WatchListenPopupActivity
                    // Example: a fenced item with known market status that is in market opens its
                    // URL; the same item out of market shows its own fence alert; unknown status
                    // shows the location alert; unfenced items always open directly.
                    if (item.isStreamFenced) {
                        if (item.marketStatusKnownForStream()) {
                            if (item.inMarketForStream()) {
                                YCUrlResolver.get()?.resolveUrl(item.ycUrl, activity.context)
                            } else {
                                AlertDialog.Builder(activity.context)
                                    .setTitle(item.fenceAlertTitle)
                                    .setMessage(item.fenceAlertMessage)
                                    .setCancelable(true)
                                    .setPositiveButton(activity.resources.getString(R.string.ok), DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                                    .create().show()
                            }
                        } else {
                            AlertDialog.Builder(activity.context)
                                .setTitle(activity.resources.getString(R.string.location_error_title))
                                .setMessage(activity.resources.getString(R.string.location_error_title))
                                .setCancelable(true)
                                .setPositiveButton(activity.resources.getString(R.string.ok), DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                                .create().show()
                        }
                    } else {
                        YCUrlResolver.get()?.resolveUrl(item.ycUrl, activity.context)
                    }
                }
            }

            watchListenItemsContainer.addView(layout)
        }

        // Tapping the backdrop outside the item area dismisses the popup.
        watchListenItemsParent.setOnClickListener { finish() }

        // Swallow clicks on the items area so they don't reach the parent and close the popup
        watchListenItemsContainer.setOnClickListener { }
    } ?: run {
        DLog.d(TAG, "Error fetching WatchListenData, Closing Popup")
        finish()
    }

    companion object {

        private const val TAG = "Watch Listen Items popup"
        private const val KEY_PATH = "path"

        /**
         * Marked static so Java callers can build the launch intent without going through the
         * companion instance.
         */
        @JvmStatic
        fun buildIntent(ctx: Context, path: String): Intent {
            return Intent(ctx, WatchListenPopupActivity::class.java).apply {
                putExtra(KEY_PATH, path)
            }
        }
    }
}
