package com.dranotix.voltron.datamodel.query;

import java.util.List;
import java.util.Map;

/**
 * A Google Analytics hit: the transaction it reports (id, revenue, tax, shipping, currency,
 * affiliation, products), its custom dimensions by index, whether it is a test event, and the query
 * parameters sent for it. Built through {@link Builder}; AutoValue_GoogleAnalyticsQuery (AutoValue's generated form)
 * holds the values.
 */
public abstract class GoogleAnalyticsQuery {

  abstract String transactionID();

  abstract Double transactionRevenue();

  abstract Double baseProductTax();

  abstract Double baseProductShippingFee();

  abstract String currencyCode();

  abstract String transactionAffiliation();

  abstract List<Product> products();

  abstract Map<Integer, String> customDimensionsMap();

  abstract boolean isTestEvent();

  public abstract Map<String, String> queryMap();

  /** A product of the reported transaction. */
  public abstract static class Product {
  }

  public abstract static class Builder {

    public abstract Builder setTransactionID(String transactionID);

    abstract String transactionID();

    public abstract Builder setTransactionRevenue(Double transactionRevenue);

    abstract Double transactionRevenue();

    public abstract Builder setBaseProductTax(Double baseProductTax);

    abstract Double baseProductTax();

    public abstract Builder setBaseProductShippingFee(Double baseProductShippingFee);

    abstract Double baseProductShippingFee();

    public abstract Builder setCurrencyCode(String currencyCode);

    abstract String currencyCode();

    public abstract Builder setTransactionAffiliation(String transactionAffiliation);

    abstract String transactionAffiliation();

    public abstract Builder setProducts(List<Product> products);

    abstract List<Product> products();

    public abstract Builder setCustomDimensionsMap(Map<Integer, String> customDimensionsMap);

    abstract Map<Integer, String> customDimensionsMap();

    public abstract Builder setIsTestEvent(boolean isTestEvent);

    abstract boolean isTestEvent();

    public abstract Builder setQueryMap(Map<String, String> queryMap);

    abstract GoogleAnalyticsQuery autoBuild();
  }
}
