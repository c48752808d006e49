package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Tracker action named "checkout:error", built from nine required values passed to the constructor
 * and optional values set through chained with-methods; each with-method mutates this instance and
 * returns it, so one instance is not meant to be reused for a second event.
 */
public final class TsmCheckoutError implements TrackerAction {
    /**
     * The api this error is associated with (ie v1, v3, etc)
     *
     * <p>Acceptable Values: Any string value required
     */
    private final String checkout_api_version;

    /**
     * The error code returned by the checkout api
     *
     * <p>Acceptable Values: Any integer value required
     */
    private final Long error_code;

    /**
     * The error message returned by the checkout api
     *
     * <p>Acceptable Values: Any string value required
     */
    private final String error_message;

    /**
     * Is map shown
     *
     * <p>Acceptable Values: Any boolean value required
     */
    private final Boolean has_map;

    /**
     * Is E-ticket
     *
     * <p>Acceptable Values: Any boolean value required
     */
    private final Boolean is_eticket;

    /**
     * Is global admission listing
     *
     * <p>Acceptable Values: Any boolean value required
     */
    private final Boolean is_ga;

    /**
     * Apple Pay is enabled for this market
     *
     * <p>Acceptable Values: Any boolean value required
     */
    private final Boolean market_apple_pay_eligible;

    /**
     * The name of the market that the listing is in
     *
     * <p>Acceptable Values: Any string value required
     */
    private final String market_name;

    /**
     * Apple Pay is enabled for this user
     *
     * <p>Acceptable Values: Any boolean value required
     */
    private final Boolean user_apple_pay_eligible;

    /**
     * The delivery method associated with error (ie eticket, mobile, etc).
     *
     * <p>Acceptable Values: Any string value optional
     */
    private String delivery_method;

    /**
     * The category of errors associated with the checkout error
     *
     * <p>Acceptable Values: All values from {@link TsmEnumCheckoutErrorCategory} optional
     */
    private TsmEnumCheckoutErrorCategory error_category;

    /**
     * The id of the specific checkout
     *
     * <p>Acceptable Values: Any integer value optional
     */
    private Long click_id;

    /**
     * The id of the event being checked out
     *
     * <p>Acceptable Values: Any integer value optional
     */
    private Long event_id;

    /**
     * The title of the event being checked out
     *
     * <p>Acceptable Values: Any string value optional
     */
    private String event_title;

    /**
     * The type of the event being checked out
     *
     * <p>Acceptable Values: Any string value optional
     */
    private String event_type;

    /**
     * The fee choice this user made
     *
     * <p>Acceptable Values: All values from {@link TsmEnumCheckoutFeeChoice} optional
     */
    private TsmEnumCheckoutFeeChoice fee_choice;

    /**
     * Does the listing have a deal score
     *
     * <p>Acceptable Values: Any boolean value optional
     */
    private Boolean has_deal_score;

    /**
     * Does the listing have seat information
     *
     * <p>Acceptable Values: Any boolean value optional
     */
    private Boolean has_seat_info;

    /**
     * Is this listing broken into price types
     *
     * <p>Acceptable Values: Any boolean value optional
     */
    private Boolean has_price_types;

    /**
     * Is this pci compliant
     *
     * <p>Acceptable Values: Any boolean value optional
     */
    private Boolean is_pci_compliant;

    /**
     * Google Pay is enabled for this market
     *
     * <p>Acceptable Values: Any boolean value optional
     */
    private Boolean market_google_pay_eligible;

    /**
     * The number of steps in the checkout process.
     *
     * <p>Acceptable Values: Any integer value optional
     */
    private Long num_steps;

    /**
     * The payment method token the member used.
     *
     * <p>Acceptable Values: Any string value optional
     */
    private String payment_method_token;

    /**
     * The type of payment the customer used to pay
     *
     * <p>Acceptable Values: All values from {@link TsmEnumCheckoutPaymentType} optional
     */
    private TsmEnumCheckoutPaymentType payment_type;

    /**
     * The id of the performer being checked out
     *
     * <p>Acceptable Values: Any integer value optional
     */
    private Long performer_id;

    /**
     * The name of the performer being checked out
     *
     * <p>Acceptable Values: Any string value optional
     */
    private String performer_name;

    /**
     * The type of the performer being checked out
     *
     * <p>Acceptable Values: Any string value optional
     */
    private String performer_type;

    /**
     * The price per ticket for this listing
     *
     * <p>Acceptable Values: Any decimal value optional
     */
    private BigDecimal price_per_ticket;

    /**
     * If an alphanumeric promocode, the code associated with this order
     *
     * <p>Acceptable Values: Any string value optional
     */
    private String promocode_id;

    /**
     * The type of the discount applied to the listing.
     *
     * <p>Acceptable Values: All values from {@link TsmEnumCheckoutPromocodeType} optional
     */
    private TsmEnumCheckoutPromocodeType promocode_type;

    /**
     * The number of tickets per listing that were requested in the order
     *
     * <p>Acceptable Values: Any integer value optional
     */
    private Long quantity;

    /**
     * The action related to this checkout error.
     *
     * <p>Acceptable Values: All values from {@link TsmEnumCheckoutRelatedAction} optional
     */
    private TsmEnumCheckoutRelatedAction related_action;

    /**
     * The step name within the checkout process.
     *
     * <p>Acceptable Values: All values from {@link TsmEnumCheckoutStepName} optional
     */
    private TsmEnumCheckoutStepName step_name;

    /**
     * The step number within the checkout process.
     *
     * <p>Acceptable Values: Any integer value optional
     */
    private Long step_number;

    /**
     * The total price for the requested tickets of this listing
     *
     * <p>Acceptable Values: Any decimal value optional
     */
    private BigDecimal total_price;

    /**
     * Google Pay is enabled for this user
     *
     * <p>Acceptable Values: Any boolean value optional
     */
    private Boolean user_google_pay_eligible;

    /**
     * The id of the venue the event is being held at
     *
     * <p>Acceptable Values: Any integer value optional
     */
    private Long venue_id;

    /**
     * The name of the venue the event is being held at
     *
     * <p>Acceptable Values: Any string value optional
     */
    private String venue_name;

    /**
     * The constructor does not check for null; a null required value is only reported when
     * validate() is called, so validate() should run before the properties are sent.
     */
    public TsmCheckoutError(
            final String checkout_api_version,
            final Long error_code,
            final String error_message,
            final Boolean has_map,
            final Boolean is_eticket,
            final Boolean is_ga,
            final Boolean market_apple_pay_eligible,
            final String market_name,
            final Boolean user_apple_pay_eligible) {
        // These nine fields are final and are the ones validate() rejects when null; every other
        // field stays null unless a with-method sets it.
        this.checkout_api_version = checkout_api_version;
        this.error_code = error_code;
        this.error_message = error_message;
        this.has_map = has_map;
        this.is_eticket = is_eticket;
        this.is_ga = is_ga;
        this.market_apple_pay_eligible = market_apple_pay_eligible;
        this.market_name = market_name;
        this.user_apple_pay_eligible = user_apple_pay_eligible;
    }

    /**
     * <p>Acceptable Values: Any integer value optional
     */
    public TsmCheckoutError
            withClickId(final Long click_id) {
        // Passing null clears a previously set value, and the key is then left out of the built
        // properties.
        this.click_id = click_id;
        return this;
    }

    /**
     * <p>Acceptable Values: Any string value optional
     */
    public TsmCheckoutError
            withDeliveryMethod(final String delivery_method) {
        this.delivery_method = delivery_method;
        return this;
    }

    /**
     * <p>Acceptable Values: All values from {@link TsmEnumCheckoutErrorCategory} optional
     */
    public TsmCheckoutError
            withErrorCategory(final TsmEnumCheckoutErrorCategory error_category) {
        this.error_category = error_category;
        return this;
    }

    /**
     * <p>Acceptable Values: Any integer value optional
     */
    public TsmCheckoutError
            withEventId(final Long event_id) {
        this.event_id = event_id;
        return this;
    }

    /**
     * <p>Acceptable Values: Any string value optional
     */
    public TsmCheckoutError
            withEventTitle(final String event_title) {
        this.event_title = event_title;
        return this;
    }

    /**
     * <p>Acceptable Values: Any string value optional
     */
    public TsmCheckoutError
            withEventType(final String event_type) {
        this.event_type = event_type;
        return this;
    }

    /**
     * <p>Acceptable Values: All values from {@link TsmEnumCheckoutFeeChoice} optional
     */
    public TsmCheckoutError
            withFeeChoice(final TsmEnumCheckoutFeeChoice fee_choice) {
        this.fee_choice = fee_choice;
        return this;
    }

    /**
     * <p>Acceptable Values: Any boolean value optional
     */
    public TsmCheckoutError
            withHasDealScore(final Boolean has_deal_score) {
        this.has_deal_score = has_deal_score;
        return this;
    }

    /**
     * <p>Acceptable Values: Any boolean value optional
     */
    public TsmCheckoutError
            withHasSeatInfo(final Boolean has_seat_info) {
        this.has_seat_info = has_seat_info;
        return this;
    }

    /**
     * <p>Acceptable Values: Any boolean value optional
     */
    public TsmCheckoutError
            withHasPriceTypes(final Boolean has_price_types) {
        this.has_price_types = has_price_types;
        return this;
    }

    /**
     * <p>Acceptable Values: Any boolean value optional
     */
    public TsmCheckoutError
            withIsPciCompliant(final Boolean is_pci_compliant) {
        this.is_pci_compliant = is_pci_compliant;
        return this;
    }

    /**
     * <p>Acceptable Values: Any boolean value optional
     */
    public TsmCheckoutError
            withMarketGooglePayEligible(final Boolean market_google_pay_eligible) {
        this.market_google_pay_eligible = market_google_pay_eligible;
        return this;
    }

    /**
     * <p>Acceptable Values: Any integer value optional
     */
    public TsmCheckoutError
            withNumSteps(final Long num_steps) {
        this.num_steps = num_steps;
        return this;
    }

    /**
     * <p>Acceptable Values: Any string value optional
     */
    public TsmCheckoutError
            withPaymentMethodToken(final String payment_method_token) {
        this.payment_method_token = payment_method_token;
        return this;
    }

    /**
     * <p>Acceptable Values: All values from {@link TsmEnumCheckoutPaymentType} optional
     */
    public TsmCheckoutError
            withPaymentType(final TsmEnumCheckoutPaymentType payment_type) {
        this.payment_type = payment_type;
        return this;
    }

    /**
     * <p>Acceptable Values: Any integer value optional
     */
    public TsmCheckoutError
            withPerformerId(final Long performer_id) {
        this.performer_id = performer_id;
        return this;
    }

    /**
     * <p>Acceptable Values: Any string value optional
     */
    public TsmCheckoutError
            withPerformerName(final String performer_name) {
        this.performer_name = performer_name;
        return this;
    }

    /**
     * <p>Acceptable Values: Any string value optional
     */
    public TsmCheckoutError
            withPerformerType(final String performer_type) {
        this.performer_type = performer_type;
        return this;
    }

    /**
     * <p>Acceptable Values: Any decimal value optional
     */
    public TsmCheckoutError
            withPricePerTicket(final BigDecimal price_per_ticket) {
        this.price_per_ticket = price_per_ticket;
        return this;
    }

    /**
     * <p>Acceptable Values: Any string value optional
     */
    public TsmCheckoutError
            withPromocodeId(final String promocode_id) {
        this.promocode_id = promocode_id;
        return this;
    }

    /**
     * <p>Acceptable Values: All values from {@link TsmEnumCheckoutPromocodeType} optional
     */
    public TsmCheckoutError
            withPromocodeType(final TsmEnumCheckoutPromocodeType promocode_type) {
        this.promocode_type = promocode_type;
        return this;
    }

    /**
     * <p>Acceptable Values: Any integer value optional
     */
    public TsmCheckoutError
            withQuantity(final Long quantity) {
        this.quantity = quantity;
        return this;
    }

    /**
     * <p>Acceptable Values: All values from {@link TsmEnumCheckoutRelatedAction} optional
     */
    public TsmCheckoutError
            withRelatedAction(final TsmEnumCheckoutRelatedAction related_action) {
        this.related_action = related_action;
        return this;
    }

    /**
     * <p>Acceptable Values: All values from {@link TsmEnumCheckoutStepName} optional
     */
    public TsmCheckoutError
            withStepName(final TsmEnumCheckoutStepName step_name) {
        this.step_name = step_name;
        return this;
    }

    /**
     * <p>Acceptable Values: Any integer value optional
     */
    public TsmCheckoutError
            withStepNumber(final Long step_number) {
        this.step_number = step_number;
        return this;
    }

    /**
     * <p>Acceptable Values: Any decimal value optional
     */
    public TsmCheckoutError
            withTotalPrice(final BigDecimal total_price) {
        this.total_price = total_price;
        return this;
    }

    /**
     * <p>Acceptable Values: Any boolean value optional
     */
    public TsmCheckoutError
            withUserGooglePayEligible(final Boolean user_google_pay_eligible) {
        this.user_google_pay_eligible = user_google_pay_eligible;
        return this;
    }

    /**
     * <p>Acceptable Values: Any integer value optional
     */
    public TsmCheckoutError
            withVenueId(final Long venue_id) {
        this.venue_id = venue_id;
        return this;
    }

    /**
     * <p>Acceptable Values: Any string value optional
     */
    public TsmCheckoutError
            withVenueName(final String venue_name) {
        this.venue_name = venue_name;
        return this;
    }

    /**
     * Builds a new map on every call; required values are always written, optional values only
     * when non-null, and enum values use their serializedName rather than toString().
     */
    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> properties = new HashMap<>();
        // String.valueOf on a null reference yields the text "null", so an unvalidated instance
        // still produces an entry here instead of throwing.
        properties.put("checkout_api_version", String.valueOf(checkout_api_version));
        if (click_id != null) {
            properties.put("click_id", String.valueOf(click_id));
        }
        if (delivery_method != null) {
            properties.put("delivery_method", String.valueOf(delivery_method));
        }
        if (error_category != null) {
            // Enum fields are written by serializedName, so renaming an enum constant does not
            // change the tracked value as long as serializedName stays the same.
            properties.put("error_category", error_category.serializedName);
        }
        // error_code is a Long, so a value such as 500 is written as "500"; a null value is
        // written as "null".
        properties.put("error_code", String.valueOf(error_code));
        properties.put("error_message", String.valueOf(error_message));
        if (event_id != null) {
            properties.put("event_id", String.valueOf(event_id));
        }
        if (event_title != null) {
            properties.put("event_title", String.valueOf(event_title));
        }
        if (event_type != null) {
            properties.put("event_type", String.valueOf(event_type));
        }
        if (fee_choice != null) {
            properties.put("fee_choice", fee_choice.serializedName);
        }
        if (has_deal_score != null) {
            properties.put("has_deal_score", String.valueOf(has_deal_score));
        }
        properties.put("has_map", String.valueOf(has_map));
        if (has_seat_info != null) {
            properties.put("has_seat_info", String.valueOf(has_seat_info));
        }
        if (has_price_types != null) {
            properties.put("has_price_types", String.valueOf(has_price_types));
        }
        properties.put("is_eticket", String.valueOf(is_eticket));
        properties.put("is_ga", String.valueOf(is_ga));
        if (is_pci_compliant != null) {
            properties.put("is_pci_compliant", String.valueOf(is_pci_compliant));
        }
        properties.put("market_apple_pay_eligible", String.valueOf(market_apple_pay_eligible));
        if (market_google_pay_eligible != null) {
            properties.put("market_google_pay_eligible", String.valueOf(market_google_pay_eligible));
        }
        properties.put("market_name", String.valueOf(market_name));
        if (num_steps != null) {
            properties.put("num_steps", String.valueOf(num_steps));
        }
        if (payment_method_token != null) {
            properties.put("payment_method_token", String.valueOf(payment_method_token));
        }
        if (payment_type != null) {
            properties.put("payment_type", payment_type.serializedName);
        }
        if (performer_id != null) {
            properties.put("performer_id", String.valueOf(performer_id));
        }
        if (performer_name != null) {
            properties.put("performer_name", String.valueOf(performer_name));
        }
        if (performer_type != null) {
            properties.put("performer_type", String.valueOf(performer_type));
        }
        if (price_per_ticket != null) {
            // BigDecimal is written with String.valueOf, which uses toString and keeps the scale,
            // so 12.50 is written as "12.50" and a value like 1E+3 keeps exponent notation.
            properties.put("price_per_ticket", String.valueOf(price_per_ticket));
        }
        if (promocode_id != null) {
            properties.put("promocode_id", String.valueOf(promocode_id));
        }
        if (promocode_type != null) {
            properties.put("promocode_type", promocode_type.serializedName);
        }
        if (quantity != null) {
            properties.put("quantity", String.valueOf(quantity));
        }
        if (related_action != null) {
            properties.put("related_action", related_action.serializedName);
        }
        if (step_name != null) {
            properties.put("step_name", step_name.serializedName);
        }
        if (step_number != null) {
            properties.put("step_number", String.valueOf(step_number));
        }
        if (total_price != null) {
            properties.put("total_price", String.valueOf(total_price));
        }
        properties.put("user_apple_pay_eligible", String.valueOf(user_apple_pay_eligible));
        if (user_google_pay_eligible != null) {
            properties.put("user_google_pay_eligible", String.valueOf(user_google_pay_eligible));
        }
        if (venue_id != null) {
            properties.put("venue_id", String.valueOf(venue_id));
        }
        if (venue_name != null) {
            properties.put("venue_name", String.valueOf(venue_name));
        }
        // The schema_version key is written last, so it replaces any earlier entry with that key;
        // the value should match the schema this field set was written against.
        properties.put("schema_version", "5.1.2");
        return properties;
    }

    /**
     * Fails on the first null required value in declaration order and reports only that field;
     * optional fields are never checked.
     */
    @Override
    public void validate() throws IllegalStateException {
        if (checkout_api_version == null) {
            throw new IllegalStateException("Value for checkout_api_version must not be null");
        }
        if (error_code == null) {
            throw new IllegalStateException("Value for error_code must not be null");
        }
        if (error_message == null) {
            throw new IllegalStateException("Value for error_message must not be null");
        }
        if (has_map == null) {
            throw new IllegalStateException("Value for has_map must not be null");
        }
        if (is_eticket == null) {
            throw new IllegalStateException("Value for is_eticket must not be null");
        }
        if (is_ga == null) {
            throw new IllegalStateException("Value for is_ga must not be null");
        }
        if (market_apple_pay_eligible == null) {
            throw new IllegalStateException("Value for market_apple_pay_eligible must not be null");
        }
        if (market_name == null) {
            throw new IllegalStateException("Value for market_name must not be null");
        }
        if (user_apple_pay_eligible == null) {
            throw new IllegalStateException("Value for user_apple_pay_eligible must not be null");
        }
    }

    /**
     * Only forwards its arguments to the constructor and performs no null handling of its own;
     * validate() is still needed.
     */
    @Deprecated
    public static TsmCheckoutError
            nullableCreator(
                    final String checkout_api_version,
                    final Long error_code,
                    final String error_message,
                    final Boolean has_map,
                    final Boolean is_eticket,
                    final Boolean is_ga,
                    final Boolean market_apple_pay_eligible,
                    final String market_name,
                    final Boolean user_apple_pay_eligible) {
        return new TsmCheckoutError(
                checkout_api_version,
                error_code,
                error_message,
                has_map,
                is_eticket,
                is_ga,
                market_apple_pay_eligible,
                market_name,
                user_apple_pay_eligible);
    }

    /**
     * This name labels the event, and properties built for it are read against schema version
     * 5.1.2.
     */
    @Override
    public String getActionName() {
        return "checkout:error";
    }
}
