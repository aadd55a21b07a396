// Stand-in for the FlutterFire core plug-in's PigeonFirebaseOptions (not served by any registry).
package firebasecore;

public final class FirebaseOptionsInfo {
    public String apiKey;
    public String appId;
    public String messagingSenderId;
    public String projectId;
    public String databaseURL;
    public String storageBucket;
}
