/*
 * Abstract counter whose static increment adds one by reading getCount and then writing through
 * setCount, as two separate calls.
 */
package ir.tapsell.plus;

public abstract class Counter{
public abstract int getCount();

public abstract Object peek();

public abstract void setCount(int i);

public static void increment(Counter counter) {
        counter.setCount(counter.getCount() + 1);
    }
}
