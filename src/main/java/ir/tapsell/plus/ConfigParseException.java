package ir.tapsell.plus;

/**
 * Thrown when a stored push setting is not valid JSON.
 */
public final class ConfigParseException extends Exception {
    public ConfigParseException(Throwable cause) {
        super(cause);
    }
}
