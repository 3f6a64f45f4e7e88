package ir.tapsell.plus;

public final class PurchaseErrorHandler implements ResultCallback {
   public final int variant;
   public final PurchaseCallback callback;

   public PurchaseErrorHandler(PurchaseCallback callback, int variant) {
      this.variant = variant;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object result) {
      Throwable throwable = (Throwable) result;
      switch(this.variant) {
      case 0: {
         Intrinsics.checkNotNullParameter(throwable, "throwable");
         Integer code = 6;
         Boolean purchased = Boolean.FALSE;
         String localizedMessage = throwable.getLocalizedMessage();
         String message = localizedMessage == null ? "Failed to begin purchase flow!" : localizedMessage;
         this.callback.onPurchaseResult(code, purchased, message);
         throwable.printStackTrace();
         break;
      }
      default: {
         Intrinsics.checkNotNullParameter(throwable, "throwable");
         Integer code = 6;
         Boolean purchased = Boolean.FALSE;
         String localizedMessage = throwable.getLocalizedMessage();
         String message = localizedMessage == null ? "Failed to begin purchase flow!" : localizedMessage;
         this.callback.onPurchaseResult(code, purchased, message);
         throwable.printStackTrace();
         break;
      }
      }
      return Unit.INSTANCE;
   }
}
