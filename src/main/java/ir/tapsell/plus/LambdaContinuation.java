/*
 * Base for a coroutine continuation that is also a Kotlin function with a fixed arity. Subclasses
 * pass the arity and the completion continuation to the constructor, and getArity reports that
 * arity.
 */
package ir.tapsell.plus;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class LambdaContinuation extends ContinuationImpl implements FunctionBase {
   private final int arity;

   public LambdaContinuation(int arity, Continuation completion) {
      super(completion);
      this.arity = arity;
   }

   @Override
   public int getArity() {
      return this.arity;
   }

   @Override
   public String toString() {
      // With no completion, the object is printed as a lambda through Kotlin reflection; otherwise
      // the continuation's own description is used.
      if (this.getCompletion() == null) {
         return Reflection.renderLambdaToString(this);
      } else {
         return super.toString();
      }
   }
}
