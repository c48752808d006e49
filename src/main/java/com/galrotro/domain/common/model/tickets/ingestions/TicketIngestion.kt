package com.galrotro.domain.common.model.tickets.ingestions

import android.os.Parcelable
import com.galrotro.domain.common.date.UtcIso8601DateSerializer
import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Tickets the user uploaded (a PDF) to bring them into the app, and how their processing went.
 */
@Serializable
@Parcelize
data class TicketIngestion(
    val id: Long? = null,
    val status: TicketIngestionStatus? = null,
    @SerialName("created_at")
    @Serializable(with = UtcIso8601DateSerializer::class)
    val createdAt: Date? = null,
    @SerialName("pdf_filename")
    val pdfFilename: String? = null,
) : Parcelable
