/*
 * Describes the tracker action named connected:accounts:show, whose three account counts are all
 * optional. The counts are set through chained with-methods on the same instance.
 * buildEventProperties writes only the counts that are non-null, so an action with nothing set
 * yields a map holding just the schema version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * connected:accounts:show
 */
@SuppressWarnings("unused")
public final class TsmConnectedAccountsShow implements TrackerAction {
  // optional
  private Long num_sge_accounts;
  private Long num_mlb_accounts;
  private Long num_connected_mlb_accounts;


  public TsmConnectedAccountsShow() {
  }


  public TsmConnectedAccountsShow withNumSgeAccounts(Long num_sge_accounts) {
    this.num_sge_accounts = num_sge_accounts;
    return this;
  }


  public TsmConnectedAccountsShow withNumMlbAccounts(Long num_mlb_accounts) {
    this.num_mlb_accounts = num_mlb_accounts;
    return this;
  }


  public TsmConnectedAccountsShow withNumConnectedMlbAccounts(Long num_connected_mlb_accounts) {
    this.num_connected_mlb_accounts = num_connected_mlb_accounts;
    return this;
  }


  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();

    // A count of zero is still written, as "0"; only null leaves the key out.
    if (num_sge_accounts != null)
      properties.put("num_sge_accounts", String.valueOf(num_sge_accounts));
    if (num_mlb_accounts != null)
      properties.put("num_mlb_accounts", String.valueOf(num_mlb_accounts));
    if (num_connected_mlb_accounts != null)
      properties.put("num_connected_mlb_accounts", String.valueOf(num_connected_mlb_accounts));

    properties.put("schema_version", "1.0.0");

    return properties;
  }


  @Override
  public String getActionName() {
    return "connected:accounts:show";
  }


  /**
   * Nothing is required, so validation always passes.
   */
  @Override
  public void validate() throws IllegalStateException {
  }


  /**
   * Same as calling the no-argument constructor.
   */
  @Deprecated
  @SuppressWarnings("all")
  public static TsmConnectedAccountsShow nullableCreator() {
    return new TsmConnectedAccountsShow();
  }
}
