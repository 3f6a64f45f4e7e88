/*
 * Method invoke builds elementCount descriptors, one per entry of the parent's e array, each named
 * serialName plus a dot plus that entry, with kind h01.m and no type parameters; for example,
 * "Color" and "RED" give "Color.RED". elementCount must not exceed the length of e, or the loop
 * indexes past its end.
 */
package ir.tapsell.plus;

public final class SerialDescriptorFactory implements yz {

    public final int elementCount;
    public final String val$serialName;
    public final pt this$0;

    public SerialDescriptorFactory(int elementCount, String serialName, pt parent) {
        this.elementCount = elementCount;
        this.val$serialName = serialName;
        this.this$0 = parent;
    }

    @Override
    public final Object invoke() {
        int count = this.elementCount;
        pu0[] descriptors = new pu0[count];
        for (int i = 0; i < count; i++) {
            String elementName = this.val$serialName + "." + this.this$0.e[i];
            h01 kind = h01.m;
            pu0[] typeParameters = new pu0[0];
            p60.l(elementName, "serialName");
            // A name that yz0.i0 flags aborts the whole call with IllegalArgumentException, so no
            // partial array is returned.
            if (yz0.i0(elementName)) {
                throw new IllegalArgumentException("Blank serial names are prohibited");
            }
            if (kind.equals(h01.j)) {
                throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            }
            tf builder = new tf(elementName);
            descriptors[i] = new ru0(elementName, kind, builder.b.size(), d5.S(typeParameters), builder);
        }
        return descriptors;
    }
}
