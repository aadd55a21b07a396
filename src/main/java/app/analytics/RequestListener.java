package app.analytics;

import java.io.IOException;
import java.util.Map;

/** Receives the outcome of an upload request. */
public interface RequestListener {
    void onRequestFailed(String url, int status, IOException error, byte[] body, Map headers);
}
