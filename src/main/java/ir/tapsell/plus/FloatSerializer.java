package ir.tapsell.plus;

public final class FloatSerializer implements ConstructorRef {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    /**
     * "kotlin.Float" is the serial name this descriptor reports for the primitive.
     */
    public static final PrimitiveDescriptor FLOAT_DESCRIPTOR = new PrimitiveDescriptor("kotlin.Float", wn0.n);

    @Override
    public Object deserialize(Decoder2 decoder) {
        p60.l(decoder, "decoder");
        return decoder.decodeFloat();
    }

    @Override
    public pu0 getDescriptor() {
        return FLOAT_DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder3 encoder, Object value) {
        // Any Number is accepted and narrowed to float. Anything that is not a Number throws
        // ClassCastException.
        encoder.encodeFloat(((Number) value).floatValue());
    }
}
