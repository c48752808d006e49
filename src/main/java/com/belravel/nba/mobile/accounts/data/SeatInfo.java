/*
 * Builds the seat list from an XML node, one Seat for each Seat child in document order. The
 * no-argument constructor leaves the list empty and is the one used when the object is built
 * without a node.
 */
package com.belravel.nba.mobile.accounts.data;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.accounts.api.base.SSOResource;

import java.util.ArrayList;

/** The seats on the signed-in user's ticket account; stored on the device as Gson JSON. */
public class SeatInfo implements SSOResource {

    public ArrayList<Seat> seats = new ArrayList<>();

    public SeatInfo() {
    }

    public SeatInfo(Node node) {
        for (Node seat : node.getChildrenWithName("Seat")) {
            seats.add(new Seat(seat));
        }
    }

    public static class Seat {
        public String section;
        public String row;
        public String seat;

        public Seat(Node node) {
            section = node.getTextForChild("Section");
            row = node.getTextForChild("Row");
            // The seat number is read from the Number child.
            seat = node.getTextForChild("Number");
        }
    }
}
