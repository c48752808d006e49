/*
 * A chainable builder that gathers account fields into a map keyed by the string names given in
 * each setter. Callers start with create(), chain any setters, then call build(). Fields that are
 * never set stay out of the map. Setting the same field twice keeps the last value.
 */
package com.galrotro.android.users

public class UpdateAccountParams private constructor() {

    public companion object {
        public fun create(): UpdateAccountParams = UpdateAccountParams()
    }

    /**
     * Keys are the field names written in each setter, and values are the Strings or Booleans
     * passed in. The map is only read through build().
     */
    private val map: MutableMap<String, Any> = HashMap()

    public fun setFirstName(firstName: String): UpdateAccountParams {
        map["first_name"] = firstName
        return this
    }

    public fun setLastName(lastName: String): UpdateAccountParams {
        map["last_name"] = lastName
        return this
    }

    public fun setCity(city: String): UpdateAccountParams {
        map["city"] = city
        return this
    }

    public fun setState(state: String): UpdateAccountParams {
        map["state"] = state
        return this
    }

    public fun setPostalCode(postalCode: String): UpdateAccountParams {
        map["postal_code"] = postalCode
        return this
    }

    public fun setCountry(country: String): UpdateAccountParams {
        map["country"] = country
        return this
    }

    public fun setLocation(location: String): UpdateAccountParams {
        map["location"] = location
        return this
    }

    /**
     * All four flags are written together under dotted keys, so a caller cannot set one flag alone
     * through this builder.
     */
    public fun setEmailPreferences(eventAlerts: Boolean, ticketAlerts: Boolean, productNews: Boolean, galrotroSpotlight: Boolean): UpdateAccountParams {
        map["email_preferences.event_alerts"] = eventAlerts
        map["email_preferences.ticket_alerts"] = ticketAlerts
        map["email_preferences.product_news"] = productNews
        map["email_preferences.galrotro_spotlight"] = galrotroSpotlight
        return this
    }

    public fun setPromoCode(promoCode: String): UpdateAccountParams {
        map["promo_code"] = promoCode
        return this
    }

    public fun setUsername(username: String): UpdateAccountParams {
        map["username"] = username
        return this
    }

    public fun setMobilePhone(mobilePhone: String): UpdateAccountParams {
        map["mobile_phone"] = mobilePhone
        return this
    }

    /**
     * Returns a copy, so setters called after build() do not change maps that were already
     * returned.
     */
    public fun build(): Map<String, Any> {
        return HashMap(map)
    }
}
