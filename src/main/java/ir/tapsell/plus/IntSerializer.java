package ir.tapsell.plus;

public final class IntSerializer implements ConstructorRef {
    public static final IntSerializer INSTANCE = new IntSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Int", PrimitiveKind.o);

    @Override
    public final Object deserialize(Decoder2 decoder) {
        Intrinsics.l(decoder, "decoder");
        // Boxes the decoded int so it can be returned as Object.
        return Integer.valueOf(decoder.decodeInt());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder3 encoder, Object override) {
        // The value must be a Number or this throws ClassCastException. Wider values such as long
        // are narrowed by intValue.
        encoder.encodeInt(((Number) override).intValue());
    }
}
