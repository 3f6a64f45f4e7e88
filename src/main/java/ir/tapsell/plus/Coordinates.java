/*
 * Mutable holder of an integer row and column paired with float x and y positions, with no
 * behaviour of its own.
 */
package ir.tapsell.plus;

public final class Coordinates {
  public int column;
  public float x;
  public float y;
  public int row;
}
