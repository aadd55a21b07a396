// Stand-in for the image_picker plug-in's Pigeon host API (not served by any registry); its option
// records travel as plain lists and the pickers answer through the result.
package imagepicker;

import messaging.Result;

import java.util.List;

public interface ImagePickerApi {
    void pickImages(List source, List options, List generalOptions, Result result);

    void pickVideos(List source, List options, List generalOptions, Result result);

    void pickMedia(List mediaSelectionOptions, List generalOptions, Result result);

    List retrieveLostResults();
}
