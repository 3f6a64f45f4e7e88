package ir.tapsell.plus;

/** Supplies a value. */
public interface ValueSupplier2 {

    Object supply();

}
