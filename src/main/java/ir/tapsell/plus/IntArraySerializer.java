/*
 * Serializes an IntArrayHolder as a run of int elements through the PrimitiveArraySerializer
 * hooks. empty gives a zero-length holder, and getSize reports the array length. Encoding writes
 * the first size values one inline element at a time. Decoding turns a holder into an
 * IntArrayBuilder with toBuilder, then appends one value per readElement call.
 */
package ir.tapsell.plus;

public final class IntArraySerializer extends PrimitiveArraySerializer {

  public static final IntArraySerializer INSTANCE = new IntArraySerializer(UIntSerializer.INSTANCE);

  public final Object empty() {
    int[] values = new int[0];
    return new IntArrayHolder(values);
  }

  public final int getSize(Object $this$collectionSize) {
    int[] values = ((IntArrayHolder) $this$collectionSize).values;
    Intrinsics.checkNotNullParameter(values, "$this$collectionSize");
    return values.length;
  }

  public final void readElement(CompositeDecoder decoder, int index, Object builder) {
    IntArrayBuilder $this$readElement = (IntArrayBuilder) builder;
    Intrinsics.checkNotNullParameter($this$readElement, "builder");
    int value = decoder.decodeInlineElement(descriptor, index).decodeInt();
    // Capacity is ensured before the write so that position always indexes inside buffer.
    ArrayBuilders.ensureCapacity($this$readElement);
    int[] buffer = $this$readElement.buffer;
    // The post-increment writes at the old position and then advances it: with position 3 the
    // value goes to buffer[3] and position becomes 4.
    int position = $this$readElement.position++;
    buffer[position] = value;
  }

  public final Object toBuilder(Object $this$toBuilder) {
    int[] values = ((IntArrayHolder) $this$toBuilder).values;
    Intrinsics.checkNotNullParameter(values, "$this$toBuilder");
    IntArrayBuilder builder = new IntArrayBuilder();
    // The builder starts on the holder's own array with position at its length, so decoded
    // elements are appended after the existing ones.
    builder.buffer = values;
    builder.position = values.length;
    builder.ensureCapacity(10);
    return builder;
  }

  public IntArraySerializer(ConstructorRef primitiveSerializer) {
    super(primitiveSerializer);
  }

  public final void writeContent(CompositeEncoder encoder, Object content, int size) {
    int[] values = ((IntArrayHolder) content).values;
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    // Indices 0 through size - 1 are written, so size must not exceed values.length or values[i]
    // throws ArrayIndexOutOfBoundsException.
    for (int i = 0; i < size; i++) {
      encoder.encodeInlineElement(descriptor, i).encodeInt(values[i]);
    }

  }
}
