/*
 * Shows a long-lasting snackbar with black text on a white background, either when a URL is
 * resolved or when the companion helper is called directly. Both paths show nothing unless the
 * context is a YinzMenuActivity whose side root view exists. Resolving never launches anything,
 * because it always returns null.
 */
package com.belravel.nba.mobile.util.urlresolver.resolvers

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View

import com.google.android.material.snackbar.Snackbar
import com.belravel.common.android.ui.menu.YinzMenuActivity
import com.belravel.common.android.util.AbstractYcUrlResolver
import com.belravel.common.android.util.YCUrl

class SnackbarResolver : AbstractYcUrlResolver() {
    /**
     * The message comes from the URL's title query parameter, and parseYCUrl runs before any
     * context check.
     */
    override fun resolve(ycUrl: YCUrl, context: Context): Intent? {
        parseYCUrl(ycUrl)
        if (context is YinzMenuActivity) {
            if(context.findViewById<View>(YinzMenuActivity.RESOURCE_SIDE_ROOT) != null) {
                val snackbar: Snackbar
                snackbar = Snackbar.make(
                    context,
                    context.findViewById(YinzMenuActivity.RESOURCE_SIDE_ROOT),
                    ycUrl.getQueryParameter("title"),
                    Snackbar.LENGTH_LONG
                )
                snackbar.setTextColor(Color.BLACK)
                snackbar.setBackgroundTint(Color.WHITE)
                snackbar.show()
            }
        }
        return null
    }

    override fun getFeatures(): Array<String> {
        // Registers this resolver under the feature name TOAST, even though it shows a snackbar.
        return arrayOf("TOAST")
    }

    companion object {
        fun showSnackbar(title: String, context: Context?, dialog: View? = null) {
            if (context is YinzMenuActivity && context.findViewById<View>(
                    YinzMenuActivity.RESOURCE_SIDE_ROOT
                ) != null
            ) {
                val snackbar: Snackbar
                // A non-null dialog view anchors the snackbar instead of the side root, but the
                // side root must still exist for anything to show.
                snackbar = when (dialog) {
                    null ->  Snackbar.make(
                        context,
                        context.findViewById(YinzMenuActivity.RESOURCE_SIDE_ROOT),
                        title,
                        Snackbar.LENGTH_LONG
                    )
                    else ->  Snackbar.make(
                        dialog,
                        title,
                        Snackbar.LENGTH_LONG
                    )
                 }

                snackbar.setTextColor(Color.BLACK)
                snackbar.setBackgroundTint(Color.WHITE)
                snackbar.show()
            }
        }
    }
}
