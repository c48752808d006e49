package com.galrotro.android.dayofevent.ingestions;

public final class R {
  private R() {}

  public static final class string {
    public static int sg_ingestion_share_descriptor = 2132085570;

    public static int sg_ingestion_share_dialog_body = 2132085571;

    public static int sg_ingestion_share_dialog_continue = 2132085572;

    public static int sg_ingestion_share_dialog_not_now = 2132085573;

    public static int sg_ingestion_share_dialog_title = 2132085574;

    public static int sg_ingestion_share_not_logged_in_dialog_body = 2132085575;

    public static int sg_ingestion_share_not_logged_in_dialog_title = 2132085576;

    public static int sg_notification_text_ingestion_uploading_complete = 2132085633;

    public static int sg_notification_title_ingestion_uploading = 2132085634;

    public static int sg_notification_title_ingestion_uploading_complete = 2132085635;

    public static int sg_notification_title_ingestion_uploading_error = 2132085636;

    public static int sg_notification_title_ingestion_uploading_start = 2132085637;

    public static int sg_title_add_ticket = 2132085792;

    private string() {}
  }
}
