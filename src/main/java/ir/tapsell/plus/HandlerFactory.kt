/*
 * Builds a Handler for a given looper that posts asynchronous messages where the platform allows,
 * choosing the method by SDK level.
 */
package ir.tapsell.plus

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class HandlerFactory {

    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        init {
            val mainDispatcher = runCatching {
                LooperDispatcher(createAsyncHandler(Looper.getMainLooper()), false)
            }.getOrNull()
        }

        // Builds an asynchronous handler for the looper, falling back to a plain one
        // when the hidden async constructor is missing.
        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler {
            // From API 28 the static factory createAsync is called by reflection; reflection
            // errors propagate, which the init block turns into null through runCatching.
            if (Build.VERSION.SDK_INT >= 28) {
                val handler = Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper)
                return handler as Handler
            }
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (ignored: NoSuchMethodException) {
                return Handler(looper)
            }
            // The null is the callback and the trailing true is the async flag.
            return constructor.newInstance(looper, null, true)
        }
    }
}
