/*
 * Builds the barcode URI that BarcodeImageLoader reads. The scheme is barcode and the ticket id is
 * the authority, followed by two path segments: the generated barcode string, then the type name.
 */
@file:JvmName("BarcodeImageLoaderKt")

package com.galrotro.barcode

import android.net.Uri
import com.galrotro.android.ClientId
import com.galrotro.domain.common.model.tickets.EventTicket

@Suppress("LongParameterList")
fun EventTicket.generateBarcodeUri(
    allowRotation: Boolean = false,
    buildVersion: String,
    clientId: ClientId,
    expanded: Boolean
)
: Uri {
    val builder = Uri.Builder()
        .scheme(BARCODE_URI_SCHEME)
        .authority(id)

    // A ticket without a barcode yields a URI with only scheme and authority. A barcode with a
    // null type appends the text "null", which valueOf then rejects.
    barcode?.let {
        val generator = BarcodeGenerator(
            barcode = it,
            allowRotation = allowRotation,
            serverClientDiff = serverClientDiff,
            buildVersion = buildVersion,
            clientId = clientId
        )

        builder.appendPath(
            generator.getBarcodeString(expanded)
        ).appendPath(
            it.type.toString()
        )
    }

    return builder.build()
}
