/*
 * Walks the string from delimiter to delimiter with indexOf, trimming each piece and keeping only
 * non-empty ones. A null value gives an empty list.
 */
package com.belravel.common.android.util;

import java.util.ArrayList;

/** Splits delimited strings, dropping empty and surrounding whitespace. */
public class Tokenizer {

    public static final String DEFAULT_DELIMITER = ",";

    public static ArrayList<String> tokenizeString(String value) {
        return tokenizeString(value, DEFAULT_DELIMITER);
    }

    public static ArrayList<String> tokenizeString(String value, String delimiter) {
        ArrayList<String> tokens = new ArrayList<>();
        if (value == null) {
            return tokens;
        }
        int start = 0;
        // Using <= lets the loop look at the piece after a trailing delimiter. For example, "a,
        // ,b," with "," yields [a, b], and the loop stops when start reaches 7, past the length of
        // 6.
        while (start <= value.length()) {
            int end = value.indexOf(delimiter, start);
            if (end < 0) {
                end = value.length();
            }
            String token = value.substring(start, end).trim();
            if (!token.isEmpty()) {
                tokens.add(token);
            }
            // Skips the whole delimiter, so delimiters longer than one character work.
            start = end + delimiter.length();
        }
        return tokens;
    }
}
