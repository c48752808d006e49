package com.belravel.nba.mobile.transactions.data;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.statistics.player.data.FilterData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The league transactions of one season: the seasons that can be shown ("YearFilter") and the transactions
 * grouped by month ("Month") and day ("Day"), newest first as the data lists them.
 */
public class TransactionData implements Serializable {

    /** The transactions of one day: its date as shown and the transaction's text. */
    public static class Day implements Serializable {
        public String date;
        public String transaction;

        public Day(Node node) {
            date = node.getAttributeWithName("Date");
            transaction = node.getTextForChild("Transaction");
        }
    }

    /** One month of transactions: its label (e.g. "March 2024") and its days. */
    public static class Month implements Serializable {
        public String label;
        public ArrayList<Day> days = new ArrayList<>();

        public Month(Node node) {
            label = node.getAttributeWithName("Label");
            for (Node day : node.getChildrenWithName("Day")) {
                days.add(new Day(day));
            }
        }
    }

    public FilterData.Filter yearFilter;
    public ArrayList<Month> months = new ArrayList<>();

    public TransactionData(Node node) {
        yearFilter = new FilterData.Filter(node.getChildWithName("YearFilter"));
        for (Node month : node.getChildrenWithName("Month")) {
            months.add(new Month(month));
        }
    }
}
