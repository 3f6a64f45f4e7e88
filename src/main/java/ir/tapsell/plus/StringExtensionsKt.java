/*
 * Static string helpers: prefix and suffix tests, equality that tolerates null and can ignore
 * case, region matching, and replacing every occurrence of a substring.
 */
package ir.tapsell.plus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class StringExtensionsKt {
    public static boolean hasSuffix(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(str2, "suffix");
        return str.endsWith(str2);
    }

    public static boolean equalsOptionalIgnoreCase(String str, String str2, boolean z) {
        // Two nulls are equal; a null first string is never equal to a non-null second.
        if (str == null) {
            return str2 == null;
        }
        return !z ? str.equals(str2) : str.equalsIgnoreCase(str2);
    }

    public static boolean regionMatchesAt(String str, int i, boolean z, String str2, int i2, int i3) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(str2, "other");
        return !z ? str.regionMatches(i, str2, i2, i3) : str.regionMatches(z, i, str2, i2, i3);
    }

    public static String replaceAllOccurrences(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        int e0 = StringsKt.indexOf(str, str2, 0, false);
        if (e0 < 0) {
            return str;
        }
        int length = str2.length();
        // The search step is at least 1, so an empty search string still moves forward.
        int i = length >= 1 ? length : 1;
        int length2 = str.length() - length;
        // Initial capacity is str's length minus one match plus one replacement; a negative sum
        // means int overflow and is reported as OutOfMemoryError.
        int length3 = str3.length() + length2;
        if (length3 < 0) {
            throw new OutOfMemoryError();
        }
        StringBuilder sb = new StringBuilder(length3);
        int i2 = 0;
        // Each pass copies the text before the match, then the replacement, and resumes after the
        // match. Example: replacing "X" with "-" in "aXbX" finds 1, then 3, then none, giving
        // "a-b-".
        do {
            sb.append(str, i2, e0).append(str3);
            i2 = e0 + length;
            if (e0 >= str.length()) {
                break;
            }
            e0 = StringsKt.indexOf(str, str2, e0 + i, false);
        } while (e0 > 0);
        sb.append(str, i2, str.length());
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    public static boolean hasPrefix(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(str2, "prefix");
        return str.startsWith(str2);
    }
}
