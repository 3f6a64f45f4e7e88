package ir.tapsell.plus;

/**
 * The push helper App makes at start-up and keeps in kl.f; the push switch in the settings is
 * offered only while it is set.
 */
public final class qb1 {
    public final int kind;

    public qb1(int kind) {
        this.kind = kind;
    }
}
