/*
 * Holds a single arrangeName navigation argument and converts it to and from a Bundle and a
 * SavedStateHandle under the key "arrange_name". Both readers return "" when the key is absent and
 * throw IllegalArgumentException when the key is present but holds null.
 */
package ir.ralririo.presentation.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragmentListArgs(
  val arrangeName: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("arrange_name", this.arrangeName)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("arrange_name", this.arrangeName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragmentListArgs {
      // Setting the class loader lets the Bundle unparcel its values with this class's loader
      // before any read.
      bundle.classLoader = FragmentListArgs::class.java.classLoader
      val __arrangeName : String
      // An absent key falls back to "", but a present null value is rejected.
      if (bundle.containsKey("arrange_name")) {
        __arrangeName = bundle.getString("arrange_name")
            ?: throw IllegalArgumentException("Argument \"arrange_name\" is marked as non-null but was passed a null value.")
      } else {
        __arrangeName = ""
      }
      return FragmentListArgs(__arrangeName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragmentListArgs {
      val __arrangeName : String?
      if (savedStateHandle.contains("arrange_name")) {
        __arrangeName = savedStateHandle["arrange_name"]
        if (__arrangeName == null) {
          throw IllegalArgumentException("Argument \"arrange_name\" is marked as non-null but was passed a null value")
        }
      } else {
        __arrangeName = ""
      }
      return FragmentListArgs(__arrangeName)
    }
  }
}
