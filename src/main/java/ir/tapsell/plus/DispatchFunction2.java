/*
 * Two-argument function whose behaviour is fixed by kind. Most cases serve as fold steps over
 * context elements: joining them into text, merging them into a CoroutineContext, counting them,
 * finding the first indexed element or recording each indexed element's state in parallel arrays.
 * Two further cases look up a constructor for a class and a list of types. The arguments must have
 * the types the chosen case casts them to.
 */
package ir.tapsell.plus;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class DispatchFunction2 implements Function2 {
    /**
     * Set once at construction: 0 through 9 pick a fixed case and any other value reaches the
     * default branch.
     */
    public final  int kind;

    public DispatchFunction2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String acc = (String) obj;
                ContextElement element = (ContextElement) obj2;
                NullChecks.checkParameter(acc, "");
                NullChecks.checkParameter(element, "element");
                // Joins elements with commas: folding A and then B over "" gives "A" and then "A,
                // B".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            case 1:
                CoroutineContext acc2 = (CoroutineContext) obj;
                ContextElement element2 = (ContextElement) obj2;
                CoroutineContext coroutineContext;
                NullChecks.checkParameter(acc2, "");
                NullChecks.checkParameter(element2, "element");
                // Removes any entry under the new element's key first, so the new element replaces
                // it instead of being added twice.
                CoroutineContext minusKey = acc2.minusKey(element2.getKey());
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                if (minusKey == emptyContext) {
                    coroutineContext = element2;
                } else {
                    // If the rest still holds an element under this key, it is kept outermost:
                    // with rest {X, I} and new element E, the result is CombinedContext(I,
                    // CombinedContext(E, X)).
                    AdiveryAdapter adiveryAdapter = AdiveryAdapter.TYPE_PRIMARY;
                    ContextInterceptor element3 = (ContextInterceptor) minusKey.get(adiveryAdapter);
                    if (element3 == null) {
                        coroutineContext = new CombinedContext(element2, minusKey);
                    } else {
                        CoroutineContext minusKey2 = minusKey.minusKey(adiveryAdapter);
                        if (minusKey2 == emptyContext) {
                            coroutineContext = new CombinedContext(element3, element2);
                        } else {
                            coroutineContext = new CombinedContext(element3, new CombinedContext(element2, minusKey2));
                        }
                    }
                }
                return coroutineContext;
            case 2:
                ((Boolean) obj).booleanValue();
                // Returns the first argument unchanged and ignores the second.
                return (Boolean) obj;
            case 3:
                return ((CoroutineContext) obj).plus((ContextElement) obj2);
            case 4:
                return ((CoroutineContext) obj).plus((ContextElement) obj2);
            case 5:
                // Counts elements and ignores their content: folding three elements from 0 gives
                // 3.
                return Integer.valueOf(((Integer) obj).intValue() + 1);
            case 6:
                ClassRef clazz = (ClassRef) obj;
                List types = (List) obj2;
                NullChecks.checkParameter(clazz, "clazz");
                NullChecks.checkParameter(types, "types");
                // Both constructor cases map the types first. They differ only in the
                // TypeListLambda variant (0 or 1), and case 7 also wraps a found constructor and
                // returns null when none matches.
                ArrayList selectedTypes = AppContainer.mapTypes(TypeMapper.INSTANCE, types, true);
                NullChecks.checkNotNull(selectedTypes);
                return AppContainer.findConstructor(clazz, selectedTypes, new TypeListLambda(types, 0));
            case 7:
                ClassRef clazz2 = (ClassRef) obj;
                List types2 = (List) obj2;
                NullChecks.checkParameter(clazz2, "clazz");
                NullChecks.checkParameter(types2, "types");
                ArrayList selectedTypes2 = AppContainer.mapTypes(TypeMapper.INSTANCE, types2, true);
                NullChecks.checkNotNull(selectedTypes2);
                ConstructorRef constructor = AppContainer.findConstructor(clazz2, selectedTypes2, new TypeListLambda(types2, 1));
                return constructor != null ? ConstructorWrapper.wrap(constructor) : null;
            case 8:
                ContextElement element4 = (ContextElement) obj2;
                if (element4 instanceof IndexedElement) {
                    // A missing or non-Integer accumulator counts as 1, so the first
                    // IndexedElement turns null into 2; an accumulator of 0 makes the element
                    // itself the result.
                    Integer num = obj instanceof Integer ? (Integer) obj : null;
                    int intValue = num != null ? num.intValue() : 1;
                    if (intValue == 0) {
                        return element4;
                    }
                    return Integer.valueOf(intValue + 1);
                }
                // Elements that are not IndexedElement leave the accumulator unchanged.
                return obj;
            case 9:
                IndexedElement indexedElement = (IndexedElement) obj;
                ContextElement element5 = (ContextElement) obj2;
                if (indexedElement == null) {
                    // Keeps the first IndexedElement seen; once the accumulator is non-null, later
                    // elements are ignored.
                    indexedElement = element5 instanceof IndexedElement ? (IndexedElement) element5 : null;
                }
                return indexedElement;
            default:
                PooledArrays pooledArrays = (PooledArrays) obj;
                ContextElement element6 = (ContextElement) obj2;
                if (element6 instanceof IndexedElement) {
                    IndexedElement indexedElement2 = (IndexedElement) element6;
                    // Stores the updated state and the element at the same slot, then advances
                    // index, so values and elements stay parallel. Both arrays need a slot for
                    // every IndexedElement, or the store throws ArrayIndexOutOfBoundsException.
                    Object state = indexedElement2.updateState(pooledArrays.context);
                    int i = pooledArrays.index;
                    pooledArrays.values[i] = state;
                    IndexedElement[] indexedElementArr = pooledArrays.elements;
                    pooledArrays.index = i + 1;
                    indexedElementArr[i] = indexedElement2;
                }
                return pooledArrays;
        }
    }
}
