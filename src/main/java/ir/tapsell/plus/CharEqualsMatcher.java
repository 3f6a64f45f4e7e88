package ir.tapsell.plus;

import com.google.common.base.CharMatcher;

public final class CharEqualsMatcher extends CharMatcher {
  public final char match;

  public CharEqualsMatcher(char c) {
    this.match = c;
  }

  @Override
  public final boolean matches(char c) {
    return c == this.match;
  }

  @Override
  public final String toString() {
    // Renders match as a four-digit uppercase escape. For example, 'A' (65) prints as backslash
    // u0041.
    char[] result = {'\\', 'u', 0, 0, 0, 0};
    int i = this.match;
    // Digits are filled from the lowest nibble into the rightmost slot.
    for (int j = 3; j >= 0; --j) {
      result[j + 2] = "0123456789ABCDEF".charAt(i & 15);
      i >>= 4;
    }
    return "CharMatcher.is('" + String.copyValueOf(result) + "')";
  }
}
