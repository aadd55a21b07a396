package app.core.source;

import org.apache.commons.io.file.PathUtils;

import java.nio.charset.Charset;
import java.nio.file.OpenOption;

public abstract class DefaultCharsetBase extends BaseSource {
   static {
      // Reading this static field causes PathUtils to be initialized when this class is.
      OpenOption[] options = PathUtils.EMPTY_OPEN_OPTION_ARRAY;
   }

   public DefaultCharsetBase() {
      Charset.defaultCharset();
      Charset.defaultCharset();
      new MaxSizeValidator(this);
   }
}
