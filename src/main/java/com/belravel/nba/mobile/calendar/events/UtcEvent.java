package com.belravel.nba.mobile.calendar.events;

import com.belravel.common.android.util.DateFormatter;
import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * An item with a start time given in UTC: the node's "Date" attribute, an ISO-8601 timestamp.
 * {@link #date} is that instant and {@link #date_cal} the same in the device's zone; both stay null
 * when the attribute is missing or does not parse.
 */
public class UtcEvent implements Serializable {

    private static final long serialVersionUID = -6861546393367102837L;

    public String utc_string;
    public Date date;
    public GregorianCalendar date_cal;

    public UtcEvent(Node node) {
        utc_string = node.getAttributeWithName("Date");
        try {
            date = DateFormatter.parseIso8601(utc_string);
            date_cal = new GregorianCalendar();
            date_cal.setTime(date);
        } catch (ParseException e) {
            date = null;
            date_cal = null;
        }
    }
}
