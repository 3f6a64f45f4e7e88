package ir.tapsell.plus;

public final class ByteArraySerializer extends PrimitiveArraySerializer {
    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer(ByteArrayDescriptor.INSTANCE);

    public ByteArraySerializer(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int getSerializedSize(Object obj) {
        Intrinsics.checkNotNullParameter((byte[]) obj, "<this>");
        return ((byte[]) obj).length;
    }

    @Override
    public final void readElement(Decoder decoder, int i, Object obj) {
        ByteArrayBuilder builder = (ByteArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        byte decodeByteElement = decoder.decodeByteElement(descriptor, i);
        // The builder is grown before the write so that buffer[position] is in range, and position
        // then moves on by one for each decoded byte.
        Counter.growIfNeeded(builder);
        byte[] buffer = builder.buffer;
        int position = builder.position;
        builder.position = position + 1;
        buffer[position] = decodeByteElement;
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] toBuilder = (byte[]) obj;
        Intrinsics.checkNotNullParameter(toBuilder, "<this>");
        ByteArrayBuilder byteArrayBuilder = new ByteArrayBuilder();
        // The builder takes the given array itself as its buffer, with position set to its length,
        // so later reads append after the existing bytes; ensureCapacity(10) is requested after
        // that.
        byteArrayBuilder.buffer = toBuilder;
        byteArrayBuilder.position = toBuilder.length;
        byteArrayBuilder.ensureCapacity(10);
        return byteArrayBuilder;
    }

    @Override
    public final Object empty() {
        return new byte[0];
    }

    @Override
    public final void writeContent(Encoder encodeCollectionElement, Object obj, int i) {
        byte[] collection = (byte[]) obj;
        Intrinsics.checkNotNullParameter(encodeCollectionElement, "encoder");
        Intrinsics.checkNotNullParameter(collection, "content");
        // Only the first i bytes are written, each under its own index; an i larger than the array
        // length throws ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            encodeCollectionElement.encodeByteElement(descriptor, i2, collection[i2]);
        }
    }
}
