/*
 * Reads the network operator code and name once, in init, and keeps them in static fields, mapping
 * the name to a carrier by substring match. The getters return the stored values. These stay
 * empty, or UNKNOWN, until init runs, and also when there is no telephony service.
 */
package com.belravel.common.android.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

/** The device's mobile network: operator codes and the carrier they belong to. */
public class CarrierData {

    /** US carriers the app treats specially; U is U.S. Cellular. */
    public enum WirelessCarrier {
        VZW, ATT, TMO, SPRINT, U, UNKNOWN;

        public static WirelessCarrier fromString(String carrier) {
            if (carrier == null) {
                return UNKNOWN;
            }
            try {
                // The text is trimmed and upper-cased, so " att " maps to ATT. Any other text, an
                // empty string included, gives UNKNOWN.
                return valueOf(carrier.trim().toUpperCase(Locale.US));
            } catch (IllegalArgumentException e) {
                return UNKNOWN;
            }
        }

        public static String fullCarrierName(WirelessCarrier carrier) {
            if (carrier == null) {
                return "";
            }
            switch (carrier) {
                case VZW: return "Verizon Wireless";
                case ATT: return "AT&T";
                case TMO: return "T-Mobile";
                case SPRINT: return "Sprint";
                case U: return "U.S. Cellular";
                // UNKNOWN gives an empty name, as null does.
                default: return "";
            }
        }
    }

    private static String mcc = "";
    private static String mnc = "";
    private static String carrierName = "";
    private static WirelessCarrier carrier = WirelessCarrier.UNKNOWN;

    public static void init(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null) {
            return;
        }
        String operator = telephony.getNetworkOperator();
        // The code is the 3-digit country code followed by the network code, e.g. 310260 gives mcc
        // 310 and mnc 260. A code of 3 or fewer characters leaves both values unchanged.
        if (operator != null && operator.length() > 3) {
            mcc = operator.substring(0, 3);
            mnc = operator.substring(3);
        }
        carrierName = telephony.getNetworkOperatorName() == null ? "" : telephony.getNetworkOperatorName();
        // An empty name maps to UNKNOWN.
        carrier = carrierFromName(carrierName);
    }

    private static WirelessCarrier carrierFromName(String name) {
        String n = name.toLowerCase(Locale.US);
        if (n.contains("verizon")) return WirelessCarrier.VZW;
        // Checks run in order and stop at the first match, so a name containing "att" anywhere is
        // taken as ATT before the later checks are tried.
        if (n.contains("at&t") || n.contains("att")) return WirelessCarrier.ATT;
        if (n.contains("t-mobile") || n.contains("tmobile")) return WirelessCarrier.TMO;
        if (n.contains("sprint")) return WirelessCarrier.SPRINT;
        // Any remaining name that contains "cellular" becomes U.
        if (n.contains("cellular")) return WirelessCarrier.U;
        return WirelessCarrier.UNKNOWN;
    }

    public static WirelessCarrier getCarrier() {
        return carrier;
    }

    public static String getCarrierString() {
        return carrierName;
    }

    public static String getMCC() {
        return mcc;
    }

    public static String getMNC() {
        return mnc;
    }
}
