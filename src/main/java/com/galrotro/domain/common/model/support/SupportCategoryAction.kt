/*
 * Models the support screen's help categories as a sealed hierarchy that kotlinx.serialization
 * decodes by the "type" field: "category" yields a list of contact methods, and "webview" yields a
 * page URL. Each contact method is again chosen by its own "type" ("call", "chat" or "email") and
 * carries a Meta with the details for that method. Every class is also Parcelable, so a decoded
 * category can be handed between screens unchanged.
 */
package com.galrotro.domain.common.model.support

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * A help category offered on the support screen: either a set of ways to contact support, or a
 * help page to open.
 */
@Serializable
@JsonClassDiscriminator("type")
sealed class SupportCategoryAction : Parcelable {
    /**
     * The label shown for the category; each subclass must supply it.
     */
    abstract val text: String

    @Serializable
    @SerialName("category")
    @Parcelize
    data class SupportContactMethodsAction(
        override val text: String,
        val meta: Meta,
    ) : SupportCategoryAction() {
        /**
         * When the "actions" key is absent, the list decodes as empty, so a category with no
         * contact methods still decodes.
         */
        @Serializable
        @Parcelize
        data class Meta(
            @SerialName("actions")
            val contactMethods: List<SupportContactMethodAction> = emptyList(),
        ) : Parcelable
    }

    @Serializable
    @SerialName("webview")
    @Parcelize
    data class SupportWebviewAction(
        override val text: String,
        val meta: Meta,
    ) : SupportCategoryAction() {
        @Serializable
        @Parcelize
        data class Meta(
            val url: String,
        ) : Parcelable
    }

    /**
     * One way to reach support: a call, a chat or an email.
     */
    @Serializable
    @JsonClassDiscriminator("type")
    sealed class SupportContactMethodAction : Parcelable {
        abstract val text: String

        /**
         * The same three names that the contact method subclasses use as their discriminator
         * values, available as an enum.
         */
        @Serializable
        enum class TypeMetaName {
            @SerialName("chat")
            CHAT,

            @SerialName("call")
            CALL,

            @SerialName("email")
            EMAIL,
        }

        /**
         * Only the phone number is required; a call entry without "phone_number" fails to decode.
         */
        @Serializable
        @SerialName("call")
        @Parcelize
        data class CallAction(
            override val text: String,
            val meta: Meta,
        ) : SupportContactMethodAction() {
            @Serializable
            @Parcelize
            data class Meta(
                @SerialName("phone_number")
                val phoneNumber: String,
            ) : Parcelable
        }

        @Serializable
        @SerialName("chat")
        @Parcelize
        data class ChatAction(
            override val text: String,
            val meta: Meta,
        ) : SupportContactMethodAction() {
            /**
             * Notes are optional and decode to null when absent.
             */
            @Serializable
            @Parcelize
            data class Meta(
                @SerialName("zendesk_notes")
                val zendeskNotes: String? = null,
            ) : Parcelable
        }

        @Serializable
        @SerialName("email")
        @Parcelize
        data class EmailAction(
            override val text: String,
            val meta: Meta,
        ) : SupportContactMethodAction() {
            /**
             * The address comes from the "email" key and is required; subject and body may be
             * absent.
             */
            @Serializable
            @Parcelize
            data class Meta(
                @SerialName("email")
                val emailAddress: String,
                val subject: String? = null,
                val body: String? = null,
            ) : Parcelable
        }
    }
}
