package ir.solvetro.zoomy;

public final class R {

    private R() {}
}
