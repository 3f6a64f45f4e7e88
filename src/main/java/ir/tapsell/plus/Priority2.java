/*
 * Three priority levels; by declaration order the ordinals are DEFAULT 0, VERY_LOW 1 and HIGHEST
 * 2.
 */
package ir.tapsell.plus;

public enum Priority2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST;
}
