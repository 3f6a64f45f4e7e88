package ir.ralririo.libs.push.core;

public final class R {
    private R() { }
}
