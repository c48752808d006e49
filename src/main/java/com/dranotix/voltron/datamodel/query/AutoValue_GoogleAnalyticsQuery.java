/*
 * Holds the values of one analytics purchase query (transaction id, revenue, tax, shipping fee,
 * currency, affiliation, products, custom dimensions, a test flag and a string query map) in final
 * fields that are set once. Values are collected on the nested Builder through chainable setters,
 * or copied from an existing query, and then autoBuild checks that the two required properties are
 * present before it calls the private constructor. Equality and hashing cover all ten properties,
 * so two queries built from the same values compare equal.
 */
package com.dranotix.voltron.datamodel.query;

import java.util.List;
import java.util.Map;

/**
 * Instances are created only through Builder.autoBuild, because the constructor is private.
 */
final class AutoValue_GoogleAnalyticsQuery extends GoogleAnalyticsQuery {

  private final String transactionID;

  private final Double transactionRevenue;

  private final Double baseProductTax;

  private final Double baseProductShippingFee;

  private final String currencyCode;

  private final String transactionAffiliation;

  private final List<GoogleAnalyticsQuery.Product> products;

  private final Map<Integer, String> customDimensionsMap;

  private final boolean isTestEvent;

  /**
   * Never null in a built instance, because autoBuild rejects a missing query map; equals and
   * hashCode depend on this.
   */
  private final Map<String, String> queryMap;

  /**
   * Stores every argument as given, without null checks or defensive copies, so lists and maps
   * passed in stay shared with the caller.
   */
  private AutoValue_GoogleAnalyticsQuery(
      String transactionID,
      Double transactionRevenue,
      Double baseProductTax,
      Double baseProductShippingFee,
      String currencyCode,
      String transactionAffiliation,
      List<GoogleAnalyticsQuery.Product> products,
      Map<Integer, String> customDimensionsMap,
      boolean isTestEvent,
      Map<String, String> queryMap) {
    this.transactionID = transactionID;
    this.transactionRevenue = transactionRevenue;
    this.baseProductTax = baseProductTax;
    this.baseProductShippingFee = baseProductShippingFee;
    this.currencyCode = currencyCode;
    this.transactionAffiliation = transactionAffiliation;
    this.products = products;
    this.customDimensionsMap = customDimensionsMap;
    this.isTestEvent = isTestEvent;
    this.queryMap = queryMap;
  }

  @Override
  String transactionID() {
    return transactionID;
  }

  @Override
  Double transactionRevenue() {
    return transactionRevenue;
  }

  @Override
  Double baseProductTax() {
    return baseProductTax;
  }

  @Override
  Double baseProductShippingFee() {
    return baseProductShippingFee;
  }

  @Override
  String currencyCode() {
    return currencyCode;
  }

  @Override
  String transactionAffiliation() {
    return transactionAffiliation;
  }

  @Override
  List<GoogleAnalyticsQuery.Product> products() {
    return products;
  }

  @Override
  Map<Integer, String> customDimensionsMap() {
    return customDimensionsMap;
  }

  @Override
  boolean isTestEvent() {
    return isTestEvent;
  }

  @Override
  public Map<String, String> queryMap() {
    return queryMap;
  }

  @Override
  public String toString() {
    return "GoogleAnalyticsQuery{"
        + "transactionID=" + transactionID + ", "
        + "transactionRevenue=" + transactionRevenue + ", "
        + "baseProductTax=" + baseProductTax + ", "
        + "baseProductShippingFee=" + baseProductShippingFee + ", "
        + "currencyCode=" + currencyCode + ", "
        + "transactionAffiliation=" + transactionAffiliation + ", "
        + "products=" + products + ", "
        + "customDimensionsMap=" + customDimensionsMap + ", "
        + "isTestEvent=" + isTestEvent + ", "
        + "queryMap=" + queryMap
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any GoogleAnalyticsQuery, not only this class, and reads the other side through its
    // accessors.
    if (o instanceof GoogleAnalyticsQuery) {
      GoogleAnalyticsQuery that = (GoogleAnalyticsQuery) o;
      // Each nullable property matches only if both sides are null or equals holds, so a null
      // transactionID never equals an empty string.
      return ((this.transactionID == null) ? (that.transactionID() == null) : this.transactionID.equals(that.transactionID()))
           && ((this.transactionRevenue == null) ? (that.transactionRevenue() == null) : this.transactionRevenue.equals(that.transactionRevenue()))
           && ((this.baseProductTax == null) ? (that.baseProductTax() == null) : this.baseProductTax.equals(that.baseProductTax()))
           && ((this.baseProductShippingFee == null) ? (that.baseProductShippingFee() == null) : this.baseProductShippingFee.equals(that.baseProductShippingFee()))
           && ((this.currencyCode == null) ? (that.currencyCode() == null) : this.currencyCode.equals(that.currencyCode()))
           && ((this.transactionAffiliation == null) ? (that.transactionAffiliation() == null) : this.transactionAffiliation.equals(that.transactionAffiliation()))
           && ((this.products == null) ? (that.products() == null) : this.products.equals(that.products()))
           && ((this.customDimensionsMap == null) ? (that.customDimensionsMap() == null) : this.customDimensionsMap.equals(that.customDimensionsMap()))
           && (this.isTestEvent == that.isTestEvent())
           && (this.queryMap.equals(that.queryMap()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each property in turn as h = (h * 1000003) ^ hash(property), with null counting as 0.
    // For example, h starts at 1, becomes 1000003 after the first multiply, and stays 1000003
    // after XOR with 0 for a null transactionID.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (transactionID == null) ? 0 : this.transactionID.hashCode();
    h$ *= 1000003;
    h$ ^= (transactionRevenue == null) ? 0 : this.transactionRevenue.hashCode();
    h$ *= 1000003;
    h$ ^= (baseProductTax == null) ? 0 : this.baseProductTax.hashCode();
    h$ *= 1000003;
    h$ ^= (baseProductShippingFee == null) ? 0 : this.baseProductShippingFee.hashCode();
    h$ *= 1000003;
    h$ ^= (currencyCode == null) ? 0 : this.currencyCode.hashCode();
    h$ *= 1000003;
    h$ ^= (transactionAffiliation == null) ? 0 : this.transactionAffiliation.hashCode();
    h$ *= 1000003;
    h$ ^= (products == null) ? 0 : this.products.hashCode();
    h$ *= 1000003;
    h$ ^= (customDimensionsMap == null) ? 0 : this.customDimensionsMap.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag hashes
    // as a boxed Boolean would.
    h$ ^= isTestEvent ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.queryMap.hashCode();
    return h$;
  }

  /**
   * Mutable and not thread-safe. Each setter overwrites one field and returns this builder, so
   * calls can be chained, and a later call to the same setter replaces the earlier value.
   */
  static final class Builder extends GoogleAnalyticsQuery.Builder {

    private String transactionID;

    private Double transactionRevenue;

    private Double baseProductTax;

    private Double baseProductShippingFee;

    private String currencyCode;

    private String transactionAffiliation;

    private List<GoogleAnalyticsQuery.Product> products;

    private Map<Integer, String> customDimensionsMap;

    /**
     * Boxed so that null can mean "never set". This lets autoBuild and the isTestEvent getter tell
     * an unset flag apart from false.
     */
    private Boolean isTestEvent;

    private Map<String, String> queryMap;

    Builder() {
    }

    /**
     * Starts a builder from an existing query so that a few properties can be changed. Lists and
     * maps are taken by reference, so the new query shares them with the source.
     */
    Builder(GoogleAnalyticsQuery source) {
      this.transactionID = source.transactionID();
      this.transactionRevenue = source.transactionRevenue();
      this.baseProductTax = source.baseProductTax();
      this.baseProductShippingFee = source.baseProductShippingFee();
      this.currencyCode = source.currencyCode();
      this.transactionAffiliation = source.transactionAffiliation();
      this.products = source.products();
      this.customDimensionsMap = source.customDimensionsMap();
      this.isTestEvent = source.isTestEvent();
      this.queryMap = source.queryMap();
    }

    @Override
    public GoogleAnalyticsQuery.Builder setTransactionID(String transactionID) {
      this.transactionID = transactionID;
      return this;
    }

    @Override
    public String transactionID() {
      return transactionID;
    }

    @Override
    public GoogleAnalyticsQuery.Builder setTransactionRevenue(Double transactionRevenue) {
      this.transactionRevenue = transactionRevenue;
      return this;
    }

    @Override
    public Double transactionRevenue() {
      return transactionRevenue;
    }

    @Override
    public GoogleAnalyticsQuery.Builder setBaseProductTax(Double baseProductTax) {
      this.baseProductTax = baseProductTax;
      return this;
    }

    @Override
    public Double baseProductTax() {
      return baseProductTax;
    }

    @Override
    public GoogleAnalyticsQuery.Builder setBaseProductShippingFee(Double baseProductShippingFee) {
      this.baseProductShippingFee = baseProductShippingFee;
      return this;
    }

    @Override
    public Double baseProductShippingFee() {
      return baseProductShippingFee;
    }

    @Override
    public GoogleAnalyticsQuery.Builder setCurrencyCode(String currencyCode) {
      this.currencyCode = currencyCode;
      return this;
    }

    @Override
    public String currencyCode() {
      return currencyCode;
    }

    @Override
    public GoogleAnalyticsQuery.Builder setTransactionAffiliation(String transactionAffiliation) {
      this.transactionAffiliation = transactionAffiliation;
      return this;
    }

    @Override
    public String transactionAffiliation() {
      return transactionAffiliation;
    }

    @Override
    public GoogleAnalyticsQuery.Builder setProducts(List<GoogleAnalyticsQuery.Product> products) {
      this.products = products;
      return this;
    }

    @Override
    public List<GoogleAnalyticsQuery.Product> products() {
      return products;
    }

    @Override
    public GoogleAnalyticsQuery.Builder setCustomDimensionsMap(Map<Integer, String> customDimensionsMap) {
      this.customDimensionsMap = customDimensionsMap;
      return this;
    }

    @Override
    public Map<Integer, String> customDimensionsMap() {
      return customDimensionsMap;
    }

    @Override
    public GoogleAnalyticsQuery.Builder setIsTestEvent(boolean isTestEvent) {
      this.isTestEvent = isTestEvent;
      return this;
    }

    @Override
    public boolean isTestEvent() {
      // Unlike the other builder getters, which return null for an unset value, this one throws,
      // because a primitive boolean cannot stand for "unset".
      if (isTestEvent == null) {
        throw new IllegalStateException("Property \"isTestEvent\" has not been set");
      }
      return isTestEvent;
    }

    @Override
    public GoogleAnalyticsQuery.Builder setQueryMap(Map<String, String> queryMap) {
      this.queryMap = queryMap;
      return this;
    }

    @Override
    public GoogleAnalyticsQuery autoBuild() {
      // Gathers the names of all missing required properties, each with a leading space, so that
      // one exception reports every one of them. With neither set, the message is "Missing
      // required properties: isTestEvent queryMap".
      String missing = "";
      if (this.isTestEvent == null) {
        missing += " isTestEvent";
      }
      if (this.queryMap == null) {
        missing += " queryMap";
      }
      // The six nullable properties are not checked, so a query can be built with only isTestEvent
      // and queryMap set.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxes isTestEvent, which the check above has already ensured is non-null, so no
      // NullPointerException can occur here.
      return new AutoValue_GoogleAnalyticsQuery(
          this.transactionID,
          this.transactionRevenue,
          this.baseProductTax,
          this.baseProductShippingFee,
          this.currencyCode,
          this.transactionAffiliation,
          this.products,
          this.customDimensionsMap,
          this.isTestEvent,
          this.queryMap);
    }

  }

}
