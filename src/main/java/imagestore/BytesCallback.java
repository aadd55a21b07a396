package imagestore;

/** Receives the bytes read from the image cache, or null when the url is not cached. */
public interface BytesCallback {
    void onBytes(byte[] bytes);
}
