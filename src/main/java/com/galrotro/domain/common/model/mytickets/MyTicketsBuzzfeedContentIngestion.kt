/*
 * Decodes the "ingestion" kind of MyTicketsBuzzfeedContent, which is chosen by its serial name
 * during polymorphic decoding. The card's own state is carried in data as a status and a list of
 * actions. Every nested type is both @Serializable and @Parcelize, so the whole card can be
 * decoded from JSON and also put in a bundle.
 */
package com.galrotro.domain.common.model.mytickets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A card about tickets being brought in from another account or provider, which the user can
 * dismiss.
 */
@Serializable
@SerialName("ingestion")
@Parcelize
data class MyTicketsBuzzfeedContentIngestion(
    override val id: String,
    override val meta: MyTicketsBuzzfeedContent.Meta? = null,
    val data: Data,
    override var localMetadata: MyTicketsBuzzfeedContent.LocalMetadata? = null,
    @SerialName("style_type") override val rawStyleType: String? = null,
) : MyTicketsBuzzfeedContent(), Parcelable {

    /**
     * Both fields are optional. A missing status or actions array decodes as null, not as an empty
     * value.
     */
    @Serializable
    @Parcelize
    data class Data(
        val status: Status? = null,
        val actions: List<Action>? = null,
    ) : Parcelable {

        /**
         * Maps the lowercase wire strings onto these four constants.
         */
        @Serializable
        enum class Status {
            @SerialName("pending")
            PENDING,

            @SerialName("processing")
            PROCESSING,

            @SerialName("success")
            SUCCESS,

            @SerialName("failed")
            FAILED,
        }

        /**
         * DISMISS calls meta.url to hide the card for good.
         */
        @Serializable
        @Parcelize
        data class Action(
            val type: Type? = null,
            val meta: Meta? = null,
        ) : Parcelable {

            /**
             * DISMISS is the only action type that is declared.
             */
            @Serializable
            enum class Type {
                @SerialName("dismiss")
                DISMISS,
            }

            /**
             * url is null when the action sends no meta.url.
             */
            @Serializable
            @Parcelize
            data class Meta(
                val url: String? = null,
            ) : Parcelable
        }
    }
}
