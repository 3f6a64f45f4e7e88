package ir.tapsell.plus;

public abstract class LambdaContinuation extends lj implements v00 {
   private final int arity;

   /**
    * arity is fixed at construction and returned as is.
    */
   public LambdaContinuation(int arity, kj completion) {
      super(completion);
      this.arity = arity;
   }

   @Override
   public int getArity() {
      return this.arity;
   }

   @Override
   public String toString() {
      // The text depends on whether a completion is present.
      if (this.getCompletion() == null) {
         return uq0.a(this);
      } else {
         return super.toString();
      }
   }
}
