package ir.tapsell.plus;

public enum PushProvider {
    UNKNOWN(0),
    ANDROID_FIREBASE(23);

    private final int value;

    PushProvider(int i) {
        this.value = i;
    }
}
