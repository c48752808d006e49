package com.galrotro.parties.presentation;

public final class R {
  private R() {
  }

  public static final class string {
    public static int share_party_event_title_label_value_format_without_separator = 2132085922;

    public static int share_party_sheet_message = 2132085923;

    public static int share_party_sheet_message_no_location = 2132085924;

    public static int share_party_sheet_subject = 2132085925;

    private string() {
    }
  }
}
