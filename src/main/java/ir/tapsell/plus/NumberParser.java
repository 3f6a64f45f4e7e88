/*
 * Decimal parsers for int and long that return null instead of throwing on empty, malformed or
 * out-of-range text. Both accept an optional leading plus or minus. They build the value as a
 * negative total, so the minimum value, which has no positive counterpart, still fits, and they
 * flip the sign at the end unless a minus sign was seen.
 */
package ir.tapsell.plus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public abstract class NumberParser extends BaseDescriptor {
    // Parses a decimal int; returns null on bad input or overflow.
    public static Integer parseIntOrNull(String str) {
        CharsKt.checkRadix(10);
        // A null str throws NullPointerException here; an empty str returns null below.
        int length = str.length();
        if (length != 0) {
            int result = 0;
            char firstChar = str.charAt(0);
            // Lower bound for the negative running total: minus the int maximum for unsigned or
            // plus-signed text, switched to Integer.MIN_VALUE when a minus sign is seen.
            int limit = -2147483647;
            int index;
            boolean negative;
            // A first char below '0' must be a sign followed by at least one more char. Non-digit
            // chars at or above '0' are rejected in the loop by Character.digit, which also
            // accepts non-ASCII decimal digits.
            if (Intrinsics.compare(firstChar, 48) < 0) {
                index = 1;
                if (length == 1) {
                    return null;
                }
                if (firstChar != '+') {
                    if (firstChar != '-') {
                        return null;
                    }
                    limit = Integer.MIN_VALUE;
                    negative = true;
                } else {
                    negative = false;
                }
            } else {
                negative = false;
                index = 0;
            }
            int limitBeforeMultiply = -59652323;
            for (; index < length; index++) {
                int digit = Character.digit((int) str.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }
                // The starting threshold is crossed well before overflow can occur. On the first
                // crossing it is replaced by limit / 10 and the check is repeated. Any later
                // crossing returns null, because the threshold no longer holds its start value.
                if (result < limitBeforeMultiply) {
                    if (limitBeforeMultiply != -59652323) {
                        return null;
                    }
                    limitBeforeMultiply = limit / 10;
                    if (result < limitBeforeMultiply) {
                        return null;
                    }
                }
                int scaled = result * 10;
                // Example: for "2147483647", the total before the last digit is -214748364, so
                // scaled is -2147483640 and limit + 7 is also -2147483640, and the value fits. A
                // final 8 instead makes the bound -2147483639, so the text is rejected.
                if (scaled < limit + digit) {
                    return null;
                }
                result = scaled - digit;
            }
            // A minus sign means the negative total is already the answer; otherwise the total is
            // negated.
            return negative ? Integer.valueOf(result) : Integer.valueOf(-result);
        }
        return null;
    }

    // Parses a decimal long; returns null on bad input or overflow.
    public static Long parseLongOrNull(String str) {
        CharsKt.checkRadix(10);
        int length = str.length();
        if (length != 0) {
            int index = 0;
            char firstChar = str.charAt(0);
            long limit = -9223372036854775807L;
            boolean negative;
            // Same scheme as parseIntOrNull with long bounds. Here negative is set true on
            // entering the sign branch and cleared for a plus sign.
            if (Intrinsics.compare(firstChar, 48) < 0) {
                negative = true;
                if (length == 1) {
                    return null;
                }
                if (firstChar != '+') {
                    if (firstChar != '-') {
                        return null;
                    }
                    limit = Long.MIN_VALUE;
                    index = 1;
                } else {
                    index = 1;
                    negative = false;
                }
            } else {
                negative = false;
            }
            long result = 0L;
            long limitBeforeMultiply = -256204778801521550L;
            for (; index < length; index++) {
                int digit = Character.digit((int) str.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }
                if (result < limitBeforeMultiply) {
                    if (limitBeforeMultiply != -256204778801521550L) {
                        return null;
                    }
                    limitBeforeMultiply = limit / 10;
                    if (result < limitBeforeMultiply) {
                        return null;
                    }
                }
                long scaled = result * 10;
                long digitValue = digit;
                // Example: for "-9223372036854775808", scaled and limit + 8 both equal
                // Long.MIN_VALUE + 8 at the last digit, so the parse returns Long.MIN_VALUE.
                if (scaled < limit + digitValue) {
                    return null;
                }
                result = scaled - digitValue;
            }
            return negative ? Long.valueOf(result) : Long.valueOf(-result);
        }
        return null;
    }
}
