/*
 * Singleton function reference for createSegment. invoke turns its first argument into a long and
 * builds a new SemaphoreSegment from that id, the given previous segment and 0. The static
 * instance records arity 2, SemaphoreKt as the owner and the JVM signature.
 */
package ir.tapsell.plus;

import kotlin.jvm.functions.Function2;

public final class CreateSegmentReference extends FunctionReference implements Function2 {
    public static final CreateSegmentReference instance;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Any Number is accepted here; for example, an Integer 5 becomes 5L.
        final long longValue = ((Number)o).longValue();
        final SemaphoreSegment semaphoreSegment = (SemaphoreSegment)o2;
        final int semaphoreConstant = SemaphoreKt.a;
        return new SemaphoreSegment(longValue, semaphoreSegment, 0);
    }

    public CreateSegmentReference(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

    static {
        instance = new CreateSegmentReference(2, SemaphoreKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
    }
}
