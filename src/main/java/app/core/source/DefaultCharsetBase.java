package app.core.source;

import app.core.io.IoOptions;

import java.nio.charset.Charset;
import java.nio.file.OpenOption;

public abstract class DefaultCharsetBase extends BaseSource {
   static {
      // Reading this static field causes IoOptions to be initialized when this class is.
      OpenOption[] options = IoOptions.openOptions;
   }

   public DefaultCharsetBase() {
      Charset.defaultCharset();
      Charset.defaultCharset();
      new MaxSizeValidator(this);
   }
}
