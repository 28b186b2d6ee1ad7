/*
 * Counts the decimal digits of an int by scanning an ascending table of the largest n-digit
 * values; 12345 first fits under 99999, so the result is 5.
 */
package com.qualeza.latte.ec;

public class SizeOfIntUtils {

    public static int sizeOfInt(int x) {
        for (int i = 0; ; i++) {
            // The last entry is Integer.MAX_VALUE, so every int ends the loop; any value up to 9,
            // negatives included, gives 1.
            if (x <= sizeTable[i]) return i + 1;
        }
    }

    private static final int[] sizeTable = {9, 99, 999, 9999, 99999, 999999, 9999999,
            99999999, 999999999, Integer.MAX_VALUE};
}
