package ir.tapsell.plus;

import java.util.RandomAccess;

public abstract class ImmutableList2 extends MutableListBase implements RandomAccess, List2 {

    protected ImmutableList2() {
        super(false);
    }
}
