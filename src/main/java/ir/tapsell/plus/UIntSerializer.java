/*
 * Serializes an UnsignedInt as an inline value that wraps a plain int, under a descriptor named
 * kotlin.UInt. Both directions use that one shared descriptor, so the int is written and read back
 * through the same inline encoding.
 */
package ir.tapsell.plus;

public final class UIntSerializer implements Instance {
    public static final UIntSerializer INSTANCE = new UIntSerializer();
    public static final InlineDescriptor descriptor = ConstructorWrapper.inlineDescriptor("kotlin.UInt", IntValueSerializer.INSTANCE);

    @Override
    public final Object deserialize(Decoder2 decoder) {
        ParameterChecks.checkNotNullParameter(decoder, "decoder");
        InlineDescriptor descriptor2 = descriptor;
        return new UnsignedInt(decoder.decodeInline(descriptor2).decodeInt());
    }

    @Override
    public final ValueDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder3 encoder, Object obj) {
        // An object that is not an UnsignedInt fails the cast with ClassCastException.
        int i = ((UnsignedInt) obj).value;
        encoder.encodeInline(descriptor).encodeInt(i);
    }
}
