// Stand-in for the image_picker plug-in's Pigeon codec (not served by any registry); its records
// travel as plain lists.
package imagepicker;

import messaging.StandardMessageCodec;

public class ImagePickerCodec extends StandardMessageCodec {
    public static final ImagePickerCodec INSTANCE = new ImagePickerCodec();
}
