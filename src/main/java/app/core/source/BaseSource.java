/*
 * Abstract Commons IO supplier base exposing a mutable ByteArraySource field.
 */
package app.core.source;

import org.apache.commons.io.build.AbstractSupplier;

public abstract class BaseSource extends AbstractSupplier {
   public ByteArraySource source;
}
