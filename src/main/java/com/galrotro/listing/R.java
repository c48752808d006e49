package com.galrotro.listing;

public final class R {
  private R() {}

  public static final class plurals {
    public static int listings_etickets_int_fmt=2131951635;
    public static int listings_tickets_int_fmt=2131951636;
    public static int sg_event_listings_list_item_ticket_no_split=2131951644;

    private plurals() {}
  }

  public static final class string {
    public static int cost_each=2132083952;
    public static int cost_each_fees_excl=2132083953;
    public static int cost_each_fees_incl=2132083954;
    public static int excludes_fees_per_ticket=2132084171;
    public static int includes_fees_per_ticket=2132084525;
    public static int listing_section_and_row_fmt=2132084695;
    public static int listings_no_deal_score_deal=2132084696;
    public static int no_additional_fees=2132084960;
    public static int prime_ticket=2132085186;
    public static int sg_event_listings_list_item_ticket_split=2132085529;
    public static int text_divider=2132086035;
    public static int ticket_general_admission=2132086049;
    public static int ticket_row_fmt=2132086053;
    public static int ticket_section_fmt=2132086054;

    private string() {}
  }
}
