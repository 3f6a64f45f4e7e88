package ir.tapsell.plus;

/**
 * A serializer for primitive long arrays.
 */
public final class LongArraySerializer extends PrimitiveArraySerializer {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(LongElementSerializer.INSTANCE);

    public LongArraySerializer(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int getSize(Object obj) {
        long[] content = (long[]) obj;
        Intrinsics.checkNotNull(content, "<this>");
        return content.length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int index, Object obj) {
        LongArrayBuilder builder = (LongArrayBuilder) obj;
        Intrinsics.checkNotNull(builder, "builder");
        long decodeLongElement = compositeDecoder.decodeLongElement(descriptor, index);
        Counter.ensureSpace(builder);
        long[] buffer = builder.buffer;
        int position = builder.position;
        builder.position = position + 1;
        buffer[position] = decodeLongElement;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] content = (long[]) obj;
        Intrinsics.checkNotNull(content, "<this>");
        LongArrayBuilder builder = new LongArrayBuilder();
        builder.buffer = content;
        builder.position = content.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new long[0];
    }

    @Override
    public final void writeElements(Encoder encoder, Object obj, int size) {
        long[] content = (long[]) obj;
        Intrinsics.checkNotNull(encoder, "encoder");
        Intrinsics.checkNotNull(content, "content");
        for (int i = 0; i < size; i++) {
            encoder.encodeLongElement(descriptor, i, content[i]);
        }
    }
}
