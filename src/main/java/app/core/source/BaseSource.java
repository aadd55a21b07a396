package app.core.source;

import app.support.SupportBase;

public abstract class BaseSource extends SupportBase {
   /**
    * Defaults to null; nothing in this class assigns it.
    */
   public ByteArraySource source;
}
