package ir.ralririo.libs.ads.core;

public final class R {
    private R() {
    }
}
