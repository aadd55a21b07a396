// Stand-in for the image_picker plug-in's delegate (not served by any registry): a pick opens the system's
// content picker through the activity's result registry and answers with the picked content URIs, none
// when cancelled. The first general option allows many; nothing is lost, as the activity outlives a pick.
package imagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import messaging.Result;

import java.util.ArrayList;
import java.util.List;

public final class ImagePickerPlugin implements ImagePickerApi {
    private final Activity activity;

    public ImagePickerPlugin(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void pickImages(List source, List options, List generalOptions, Result result) {
        pick(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), generalOptions, result);
    }

    @Override
    public void pickVideos(List source, List options, List generalOptions, Result result) {
        pick(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), generalOptions, result);
    }

    @Override
    public void pickMedia(List mediaSelectionOptions, List generalOptions, Result result) {
        pick(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, new String[] {"image/*", "video/*"}), generalOptions, result);
    }

    @Override
    public List retrieveLostResults() {
        return null;
    }

    private void pick(Intent intent, List generalOptions, Result result) {
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, Boolean.TRUE.equals(generalOptions.get(0)));
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("image_picker",
                new ActivityResultContracts.StartActivityForResult(), picked -> {
                    launcher[0].unregister();
                    List<String> uris = new ArrayList<>();
                    Intent data = picked.getResultCode() == Activity.RESULT_OK ? picked.getData() : null;
                    ClipData clip = data == null ? null : data.getClipData();
                    for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                        uris.add(clip.getItemAt(i).getUri().toString());
                    }
                    if (clip == null && data != null && data.getData() != null) {
                        uris.add(data.getData().toString());
                    }
                    result.success(uris);
                });
        launcher[0].launch(intent);
    }
}
