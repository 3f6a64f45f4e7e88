package ir.tapsell.plus;

/**
 * Reads and writes short[] one element at a time, collecting decoded elements in a
 * ShortArrayBuilder.
 */
public final class ShortArraySerializer extends PrimitiveArraySerializer {

    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(ShortElementSerializer.INSTANCE);

    public ShortArraySerializer(ConstructorRef constructorRef) {
        super(constructorRef);
    }

    @Override
    public final int collectionSize(Object value) {
        short[] array = (short[]) value;
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @Override
    public final void deserialize(Decoder decoder, int index, Object value) {
        ShortArrayBuilder builder = (ShortArrayBuilder) value;
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The index goes only to the decoder. The value is stored at builder.size, which then
        // advances by one.
        short decodeShortElement = decoder.decodeShortElement(this.descriptor, index);
        Counter.increment(builder);
        short[] content = builder.buffer;
        int position = builder.size;
        builder.size = position + 1;
        content[position] = decodeShortElement;
    }

    /**
     * A new zero-length array is returned on every call.
     */
    @Override
    public final Object empty() {
        return new short[0];
    }

    @Override
    public final Object toBuilder(Object value) {
        short[] array = (short[]) value;
        Intrinsics.checkNotNullParameter(array, "<this>");
        ShortArrayBuilder shortArrayBuilder = new ShortArrayBuilder();
        // The builder takes the given array as its buffer, with size at its end, so decoded
        // elements are appended after the existing ones.
        shortArrayBuilder.buffer = array;
        shortArrayBuilder.size = array.length;
        shortArrayBuilder.setCount(10);
        return shortArrayBuilder;
    }

    @Override
    public final void writeContent(Encoder encoder, Object content, int size) {
        short[] array = (short[]) content;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(array, "content");
        // Only the first size elements are written. A size above array.length throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            encoder.encodeShortElement(this.descriptor, index, array[index]);
        }
    }
}
