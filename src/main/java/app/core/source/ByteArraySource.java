/*
 * Commons IO supplier over a byte array origin, which must be non-null and is stored as the same
 * reference.
 */
package app.core.source;

import org.apache.commons.io.build.AbstractSupplier;

import java.util.Objects;

public final class ByteArraySource extends AbstractSupplier {
   public final Object origin;

   public ByteArraySource(byte[] origin) {
      // A null array throws NullPointerException with the message "origin" before anything is
      // stored.
      Objects.requireNonNull(origin, "origin");
      this.origin = origin;
   }

   // As the library's byte-array origin, the supplied value is the origin itself.
   @Override
   public Object get() {
      return this.origin;
   }

   @Override
   public String toString() {
      String className = ByteArraySource.class.getSimpleName();
      // Arrays do not override toString, so this shows the array's type and hash code, not its
      // bytes.
      String originText = this.origin.toString();
      StringBuilder builder = new StringBuilder();
      builder.append(className);
      builder.append("[");
      builder.append(originText);
      builder.append("]");
      return builder.toString();
   }
}
