package ir.tapsell.plus;

public abstract class ArityLambda extends p60 {
    /**
     * Passes the arity straight to p60 and adds nothing else.
     */
    public ArityLambda(int arity) {
        super(arity);
    }
}
