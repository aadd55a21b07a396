/*
 * Size check for a DefaultCharsetBase owner that returns a requested int size unchanged when it is
 * within Integer.MAX_VALUE and otherwise throws IllegalArgumentException.
 */
package app.core.source;

import java.util.function.IntUnaryOperator;

public final class MaxSizeValidator implements IntUnaryOperator {
   public final DefaultCharsetBase owner;

   public MaxSizeValidator(DefaultCharsetBase owner) {
      this.owner = owner;
   }

   @Override
   public int applyAsInt(int size) {
      // getClass throws NullPointerException when the owner is null.
      this.owner.getClass();
      if (size <= Integer.MAX_VALUE) {
         return size;
      } else {
         String message = String.format("Request %,d exceeds maximum %,d", size, Integer.MAX_VALUE);
         throw new IllegalArgumentException(message);
      }
   }
}
