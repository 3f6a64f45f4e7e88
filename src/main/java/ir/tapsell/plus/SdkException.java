/*
 * A RuntimeException with the usual constructor forms.
 */
package ir.tapsell.plus;

public class SdkException extends RuntimeException {
    public SdkException() {
    }

    public SdkException(String str) {
        super(str);
    }

    public SdkException(Exception e) {
        super(e);
        // Only the Exception-cause constructor also calls l02.r with a fixed constant.
        l02.r(-3975746548740L);
    }

    public SdkException(String str, Throwable th) {
        super(str, th);
    }

    public SdkException(Throwable th) {
        super(th);
    }
}
