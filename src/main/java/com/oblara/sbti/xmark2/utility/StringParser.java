/*
 * Pulls every unsigned decimal number out of a string with one regex and returns them as Doubles,
 * in the order they occur.
 */
package com.oblara.sbti.xmark2.utility;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringParser {
    /**
     * Matches digits with an optional fraction, with no sign and no exponent. So "-5" yields 5,
     * "1e3" yields 1 and 3, "1." yields 1, and "1444.70" yields 1444.7.
     */
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    // The numbers of a tariff string, in the order they stand, e.g. "900;775;0;1352;20000;10000".
    public static Double[] ParseToDouble(String text) {
        List<Double> numbers = new ArrayList<>();
        Matcher matcher = NUMBER.matcher(text);
        while (matcher.find()) {
            numbers.add(Double.parseDouble(matcher.group()));
        }
        // Text with no digits gives an empty array, never null.
        return numbers.toArray(new Double[0]);
    }
}
