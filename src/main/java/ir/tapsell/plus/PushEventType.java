/*
 * Push delivery event kinds exposed through EnumWithNumber. Their numbers equal their ordinals,
 * from UNKNOWN_EVENT at 0 to MESSAGE_OPEN at 2.
 */
package ir.tapsell.plus;

public enum PushEventType implements EnumWithNumber {
    /**
     * <code>UNKNOWN_EVENT = 0;</code>
     */
    UNKNOWN_EVENT(0),
    /**
     * <code>MESSAGE_DELIVERED = 1;</code>
     */
    MESSAGE_DELIVERED(1),
    /**
     * <code>MESSAGE_OPEN = 2;</code>
     */
    MESSAGE_OPEN(2),
    ;

    private final int number;

    private PushEventType(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

}
