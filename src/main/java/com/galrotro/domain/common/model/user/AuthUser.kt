/*
 * Models the signed-in user so that kotlinx.serialization can map it to and from JSON under
 * snake_case keys, and Parcelize lets it be passed between Android components. Nested types hold
 * referral bonuses, two-factor settings, coordinates, email preferences and the domains listed
 * under "open". The computed members only read stored fields: the Facebook check reads facebookId,
 * the subscription helpers filter open domains, and defaultPhoto serves UserAvatar from
 * profileImage. Every constructor parameter has a default, so an instance can be built with no
 * arguments.
 */
package com.galrotro.domain.common.model.user

import android.os.Parcelable
import com.galrotro.android.json.adapter.BooleanAsIntSerializer
import com.galrotro.android.json.adapter.StringAsNumberSerializer
import com.galrotro.domain.common.model.UuidSerializer
import com.galrotro.domain.common.model.auth.TwoFAMode
import com.galrotro.domain.common.model.promo.PromoCode
import com.galrotro.domain.common.profiling.PleaseNotNull
import java.math.BigDecimal
import java.util.UUID
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A model class that represents a user
 */
@Parcelize
@Serializable
data class AuthUser(

    @JvmField
    var id: Int = 0,
    @SerialName("access_level")
    var accessLevel: Int = 0,

    @SerialName("fb_id")
    @Serializable(with = StringAsNumberSerializer::class)
    var facebookId: String? = null,

    /**
     * This is a 0 or 1 value
     */
    @SerialName("fb_is_login_credential")
    @Serializable(with = BooleanAsIntSerializer::class)
    var isFacebookLogin: Boolean = false,

    @SerialName("has_password")
    var hasPassword: Boolean = false,

    @Serializable(with = UuidSerializer::class)
    @PleaseNotNull
    var sguuid: UUID? = null,

    /**
     * overriding properties from [UserAvatar]
     */
    @SerialName("first_name")
    override var firstName: String? = null,
    @SerialName("last_name")
    override var lastName: String? = null,

    var city: String? = null,
    var state: String? = null,
    @SerialName("display_location")
    var displayLocation: String? = null,
    @SerialName("zip_code")
    var postalCode: String? = null,
    var country: String? = null,
    @PleaseNotNull
    var email: String = "",
    var username: String? = null,
    @SerialName("profile_image_url")
    var profileImage: String? = null,
    @SerialName("mobile_phone")
    var phoneNumber: String? = null,
    var location: AuthUserLocation? = null,
    @SerialName("email_preferences")
    var emailPreferences: EmailPreferences? = null,
    @SerialName("promocode")
    var promoCode: String? = null,
    @SerialName("verified_contact_methods")
    var verifiedContactMethods: VerifiedContactMethods? = null,
    @SerialName("two_fa")
    var twoFA: TwoFA? = null,
    var referrals: Referrals = Referrals(),
    var open: Open? = null,
) : Parcelable, UserAvatar {

    // Built from the defaults alone, so id and accessLevel are 0 and every nullable field is null.
    companion object {
        val LOGGED_OUT = AuthUser()
    }

    @Parcelize
    @Serializable
    data class Referrals(
        @SerialName("redemption_url")
        val redemptionUrl: String? = null,
        val bonuses: ReferralBonuses? = null,
    ) : Parcelable

    @Parcelize
    @Serializable
    data class Open(
        val domains: List<SgoDomain> = emptyList()
    ) : Parcelable

    // Only hasSubscription has a default, so decoding a domain object that lacks any other key
    // fails instead of filling in a value.
    @Parcelize
    @Serializable
    data class SgoDomain(
        var id: String,
        var slug: String,
        var name: String,
        var url: String,
        @SerialName("image_url")
        var imageUrl: String,
        @SerialName("has_subscription")
        var hasSubscription: Boolean = false
    ) : Parcelable

    @Parcelize
    @Serializable
    data class ReferralBonuses(
        val advocate: ReferralBonus? = null,
        val prospect: ReferralBonus? = null,
    ) : Parcelable

    // Because discount is Contextual, the Json instance in use must have a BigDecimal serializer
    // registered, or encoding and decoding this class fail.
    @Parcelize
    @Serializable
    data class ReferralBonus(
        @SerialName("discount_type")
        var discountType: PromoCode.Companion.DiscountType? = null,
        @Contextual
        var discount: BigDecimal? = null
    ) : Parcelable

    // active is read through the int-to-boolean serializer and is nullable, so a missing key gives
    // false but an explicit null stays null.
    @Parcelize
    @Serializable
    data class TwoFA(
        @Serializable(with = BooleanAsIntSerializer::class)
        var active: Boolean? = false,
        var mode: TwoFAMode? = null,
        @SerialName("backup_code_first_four")
        var backupCodeFirstFour: String? = null
    ) : Parcelable

    @Parcelize
    @Serializable
    data class AuthUserLocation(
        var lat: Double? = 0.0,
        var lon: Double? = 0.0
    ) : Parcelable

    @Parcelize
    @Serializable
    data class EmailPreferences(
        @SerialName("event_alerts")
        var eventAlerts: Boolean? = false,
        @SerialName("ticket_alerts")
        var ticketAlerts: Boolean? = false,
        @SerialName("product_news")
        var productNews: Boolean? = false,
        @SerialName("galrotro_spotlight")
        var galrotroSpotlight: Boolean? = false
    ) : Parcelable

    // Reads only facebookId and ignores isFacebookLogin, so a linked account that does not log in
    // through Facebook still counts; a null or empty id gives false.
    val isFacebookUser: Boolean
        get() = !facebookId.isNullOrEmpty()

    // A null open falls back to an empty list, so the result is never null; for example, three
    // domains with one subscribed yield a list of one.
    fun openDomainsWithSubscription(): List<SgoDomain> {
        return open?.domains.orEmpty().filter { it.hasSubscription }
    }

    // Filters the domains again on every call; nothing is cached.
    fun hasOpenDomainsWithSubscription(): Boolean {
        return openDomainsWithSubscription().isNotEmpty()
    }

    override val defaultPhoto: String?
        get() {
            // An empty URL is treated like a missing one, so callers only need to check for null.
            return if (profileImage.isNullOrEmpty()) {
                null
            } else {
                profileImage
            }
        }
}
