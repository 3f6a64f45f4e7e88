/*
 * Turns a purchase-flow failure into a callback call with code 6, false and a message, then prints
 * the throwable's stack trace. Both variant values run identical steps.
 */
package ir.tapsell.plus;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseErrorHandler implements ResultCallback {
   public final int variant;
   public final Function3<Integer, Boolean, String, Unit> callback;

   public PurchaseErrorHandler(Function3<Integer, Boolean, String, Unit> callback, int variant) {
      this.variant = variant;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object result) {
      // The result must be a Throwable; the null check then throws on null before the callback
      // runs.
      Throwable throwable = (Throwable) result;
      switch(this.variant) {
      case 0: {
         Intrinsics.checkNotNullParameter(throwable, "throwable");
         Integer code = 6;
         Boolean purchased = Boolean.FALSE;
         String localizedMessage = throwable.getLocalizedMessage();
         // Falls back to a fixed message when the throwable has no localized message.
         String message = localizedMessage == null ? "Failed to begin purchase flow!" : localizedMessage;
         // The stack trace is printed only after the callback returns, so a callback that throws
         // skips it.
         this.callback.invoke(code, purchased, message);
         throwable.printStackTrace();
         break;
      }
      default: {
         Intrinsics.checkNotNullParameter(throwable, "throwable");
         Integer code = 6;
         Boolean purchased = Boolean.FALSE;
         String localizedMessage = throwable.getLocalizedMessage();
         String message = localizedMessage == null ? "Failed to begin purchase flow!" : localizedMessage;
         this.callback.invoke(code, purchased, message);
         throwable.printStackTrace();
         break;
      }
      }
      return Unit.INSTANCE;
   }
}
