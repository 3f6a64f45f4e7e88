package ir.ralririo.libs.push.location;

public final class R {
    private R() { }
}
