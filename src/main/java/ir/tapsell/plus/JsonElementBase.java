/*
 * Base for JSON values that prints itself as JSON text through a lenient writer.
 */
package ir.tapsell.plus;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonElementBase {
   public String asObject() {
      // Unless a subclass overrides this, it fails with the runtime class's simple name as the
      // message.
      throw new UnsupportedOperationException(this.getClass().getSimpleName());
   }

   @Override
   public final String toString() {
      try {
         StringWriter writer = new StringWriter();
         JsonOutput output = new JsonOutput(writer);
         output.lenient = true;
         com.google.gson.internal.bind.b.z.c(output, this);
         return writer.toString();
      } catch (IOException e) {
         // Writing to a StringWriter does not raise IOException in practice, so one here is
         // escalated as an AssertionError.
         throw new AssertionError(e);
      }
   }
}
