/*
 * Marker object with two forms. The shared instance from getInstance has kind 0 and an empty type,
 * and prints as the default Object string. A marker built from a type string has kind 1 and prints
 * that type in angle brackets.
 */
package ir.tapsell.plus;

public final class NamedMarker {
    public static NamedMarker instance;
    public final int kind;
    public String type;

    public NamedMarker() {
        kind = 0;
    }

    /**
     * Creates the shared instance on the first call; because the method is synchronized, calls
     * racing on that first call still create only one instance.
     */
    public static synchronized NamedMarker getInstance() {
        if (instance == null) {
            NamedMarker marker = new NamedMarker();
            marker.type = "";
            instance = marker;
        }
        return instance;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                // For type "Foo" this gives "<Foo>".
                return new StringBuilder("<").append(this.type).append('>').toString();
            default:
                return super.toString();
        }
    }

    public NamedMarker(String type) {
        kind = 1;
        this.type = type;
    }
}
