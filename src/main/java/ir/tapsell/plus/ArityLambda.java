package ir.tapsell.plus;

import kotlin.jvm.internal.Lambda;

public abstract class ArityLambda extends Lambda {
    /**
     * Passes the arity straight to Lambda and adds nothing else.
     */
    public ArityLambda(int arity) {
        super(arity);
    }
}
