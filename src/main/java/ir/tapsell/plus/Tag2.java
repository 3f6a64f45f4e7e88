package ir.tapsell.plus;

/** Marker interface. */
public interface Tag2 {
}
