/*
 * Describes a configuration payload that is decoded from JSON with kotlinx.serialization and
 * passed between Android components as a Parcelable. The top-level record carries a token,
 * identifiers and colours. It also carries optional button styling and an optional directive, a
 * sealed hierarchy whose subclass is picked by the JSON "type" field.
 */
package com.galrotro.domain.common.model.venue.commerce

import android.os.Parcelable
import com.galrotro.android.json.adapter.StringAsNumberSerializer
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.constraint.ProtectedStringSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Only buttonAppearance and directive are nullable. eventId is a String in Kotlin but is read and
 * written through StringAsNumberSerializer, and jwt goes through ProtectedStringSerializer instead
 * of the default handling.
 */
@Parcelize
@Serializable
data class VenueNextConfig(
    @SerialName("button_appearance") val buttonAppearance: ButtonAppearance?,
    @SerialName("directive") val directive: Directive?,
    @SerialName("jwt") @Serializable(with = ProtectedStringSerializer::class) val jwt: ProtectedString,
    @SerialName("session_id") val sessionId: String,
    @SerialName("event_id") @Serializable(with = StringAsNumberSerializer::class) val eventId: String,
    @SerialName("domain_slug") val domainSlug: String,
    @SerialName("ordernext_slug") val ordernextSlug: String,
    @SerialName("ui_appearance") val uiAppearance: UiAppearance,
) : Parcelable {

    @Parcelize
    @Serializable
    data class ButtonAppearance(
        @SerialName("title") val title: String,
        @SerialName("background_color") val backgroundColor: String,
        @SerialName("text_color") val textColor: String,
    ) : Parcelable

    /**
     * The "type" value is matched against each subclass's SerialName, so
     * {"type":"menu","id":"5","product_type":"experience"} becomes Menu(menuId="5",
     * productType=EXPERIENCE).
     */
    @Serializable
    @JsonClassDiscriminator("type")
    sealed class Directive : Parcelable {

        @Parcelize
        @Serializable
        @SerialName("concessions")
        object Concessions : Directive()

        /**
         * JSON "variant_id" lands in itemId. This eventId is separate from the top-level one and
         * uses the plain String serializer.
         */
        @Parcelize
        @Serializable
        @SerialName("experiences")
        data class Experiences(
            @SerialName("variant_id") val itemId: String?,
            @SerialName("menu_id") val menuId: String?,
            @SerialName("event_id") val eventId: String?,
        ) : Directive()

        @Parcelize
        @Serializable
        @SerialName("food")
        object Food : Directive()

        @Parcelize
        @Serializable
        @SerialName("menu")
        data class Menu(
            @SerialName("id") val menuId: String?,
            @SerialName("product_type") val productType: ProductType?,
        ) : Directive() {
            /**
             * Only "experience" maps here, so a "food" product type is valid for OrderStatus but
             * not for Menu.
             */
            @Serializable
            enum class ProductType {
                @SerialName("experience") EXPERIENCE,
            }
        }

        @Parcelize
        @Serializable
        @SerialName("my_orders")
        object MyOrders : Directive()

        @Parcelize
        @Serializable
        @SerialName("order_status")
        data class OrderStatus(
            @SerialName("id") val orderId: String?,
            @SerialName("product_type") val productType: ProductType?,
        ) : Directive() {
            @Serializable
            enum class ProductType {
                @SerialName("experience") EXPERIENCE,
                @SerialName("food") FOOD,
            }
        }

        /**
         * The same JSON key "id" means itemId here, menuId in Menu and orderId in OrderStatus.
         */
        @Parcelize
        @Serializable
        @SerialName("transfer_status")
        data class TransferStatus(
            @SerialName("id") val itemId: String?,
        ) : Directive()

        /**
         * With no SerialName, its type value defaults to the fully qualified class name.
         */
        @Parcelize
        @Serializable
        object Unknown : Directive()

        @Parcelize
        @Serializable
        @SerialName("wallet")
        object Wallet : Directive()
    }

    @Parcelize
    @Serializable
    data class UiAppearance(
        @SerialName("accent") val accent: String,
        @SerialName("primary") val primary: String,
    ) : Parcelable

}
