package com.galrotro.java.tracker;

/**
 * <p>Allowed values:
 * 
 *   ada
 *   app_store_rating
 *   buzzfeed
 *   connect_services
 *   contact_permission
 *   create_account
 *   download_app
 *   email_confirmation
 *   facebook_account_upgrade
 *   location_permission
 *   location_push_permission
 *   more_selling_options
 *   music_player_spotify
 *   nfl_list_on_sg
 *   nfl_list_on_sg_more_selling_options
 *   price_drop
 *   promotion
 *   push_permission
 *   return_policy
 *   spotify
 */
public enum TsmEnumUserPromptPromptType {
  /**
   * Constant names are the upper-case forms of their wire strings. Keep that pairing when adding
   * values, so each name still reads as its serialized form.
   */
  ADA("ada"),
  APP_STORE_RATING("app_store_rating"),
  BUZZFEED("buzzfeed"),
  CONNECT_SERVICES("connect_services"),
  CONTACT_PERMISSION("contact_permission"),
  CREATE_ACCOUNT("create_account"),
  DOWNLOAD_APP("download_app"),
  EMAIL_CONFIRMATION("email_confirmation"),
  FACEBOOK_ACCOUNT_UPGRADE("facebook_account_upgrade"),
  LOCATION_PERMISSION("location_permission"),
  LOCATION_PUSH_PERMISSION("location_push_permission"),
  MORE_SELLING_OPTIONS("more_selling_options"),
  MUSIC_PLAYER_SPOTIFY("music_player_spotify"),
  NFL_LIST_ON_SG("nfl_list_on_sg"),
  NFL_LIST_ON_SG_MORE_SELLING_OPTIONS("nfl_list_on_sg_more_selling_options"),
  PRICE_DROP("price_drop"),
  PROMOTION("promotion"),
  PUSH_PERMISSION("push_permission"),
  RETURN_POLICY("return_policy"),
  SPOTIFY("spotify");

  /**
   * Every string must stay unique across these twenty constants. A duplicate would make the later
   * constant unreachable through fromSerializedName, because lookup returns the first match.
   */
  public final String serializedName;

  TsmEnumUserPromptPromptType(String serializedName) {
    this.serializedName = serializedName;
  }

  /**
   * Text conversion gives the wire string, for example "app_store_rating" for APP_STORE_RATING.
   */
  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * @return the serialized form of the provided java enum
   */
  public static String toSerializedName(TsmEnumUserPromptPromptType jenum) {
    // allow this function to be called when passed a null enum field
    if (jenum == null) {
      return null;
    }

    return jenum.serializedName;
  }

  /**
   * @return the java enum form of the provided serialized name
   */
  public static TsmEnumUserPromptPromptType fromSerializedName(String name) {
    // Linear scan in declaration order with exact equality. "nfl_list_on_sg" does not match
    // "nfl_list_on_sg_more_selling_options", or the reverse, because the whole string must be
    // equal. A null or unknown name returns null.
    for (TsmEnumUserPromptPromptType value : values()) {
      if (value.serializedName.equals(name)) {
        return value;
      }
    }
    return null;
  }
}
