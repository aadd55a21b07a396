/*
 * Collects stateless static helpers used by several plugin bridges. One group turns small integer
 * ordinals into log-level checks, bit flags or constant names. Another group lowercases
 * payment-method display names and maps them, through the parse methods at the bottom, to image
 * file names; when parsing fails it falls back to the raw name. The largest group wires message
 * channels. Each setUp method creates one channel per remote method name on the given messenger
 * and attaches a call handler chosen by an integer index, or sets every handler to null when the
 * API object is null. The class keeps no fields, so calls may come in any order.
 */
package flutter.plugins.support;

import channel.MessageChannel;

import messaging.BinaryMessenger;
import messaging.StandardMessageCodec;

import maps.MapsApiCallHandler;
import maps.MapsCodec;
import maps.MapsHandler;
import maps.MapsInspectorCallHandler;

import imagepicker.ImagePickerApi;
import imagepicker.ImagePickerCallHandler;
import imagepicker.ImagePickerCodec;

import pathprovider.PathProviderApi;
import pathprovider.PathProviderCallHandler;
import pathprovider.PathProviderCodec;

import sharedpreferences.SharedPreferencesApi;
import sharedpreferences.SharedPreferencesCallHandler;

import urllauncher.UrlLauncherCallHandler;
import urllauncher.UrlLauncherCodec;

import launcher.UrlLauncherApi;

import org.slf4j.Logger;

import text.Strings;

import java.util.Locale;

/**
 * Declared abstract and holds only static methods, so callers use it through the class name rather
 * than through instances.
 */
public abstract class PluginUtils {

    /**
     * Reports whether the logger would emit at the given level ordinal. The first switch turns the
     * ordinal into a numeric severity, and the second switch uses that severity to pick which
     * enabled query to call. For example, ordinal 3 becomes 20 and returns logger.isInfoEnabled().
     * The answer depends only on the logger's configuration at the moment of the call.
     */
    public static boolean logAtLevel(Logger logger, int level) {
        int logLevel;

        // Level ordinals 1..5 (ERROR..TRACE) map to their integer severities.
        switch (level) {
            case 1:
                logLevel = 40;
                break;
            case 2:
                logLevel = 30;
                break;
            case 3:
                logLevel = 20;
                break;
            case 4:
                logLevel = 10;
                break;
            case 5:
                logLevel = 0;
                break;
            default:
                // Ordinals outside 1 to 5 stop here: throw null raises a NullPointerException, so
                // callers must pass a valid ordinal.
                throw null;
        }

        boolean isEnabled;

        // Only the five severities produced above reach this switch, and each one selects the
        // matching SLF4J enabled query.
        switch (logLevel) {
            case 0:
                isEnabled = logger.isTraceEnabled();
                break;
            case 10:
                isEnabled = logger.isDebugEnabled();
                break;
            case 20:
                isEnabled = logger.isInfoEnabled();
                break;
            case 30:
                isEnabled = logger.isWarnEnabled();
                break;
            case 40:
                isEnabled = logger.isErrorEnabled();
                break;
            default:
                throw new IllegalArgumentException("Level [" + (level != 1 ? level != 2 ? level != 3 ? level != 4 ? level != 5 ? "null" : "TRACE" : "DEBUG" : "INFO" : "WARN" : "ERROR") + "] not recognized.");
        }

        return isEnabled;
    }

    /**
     * Builds the pay-later logo location for a display name. The name is lowercased with
     * Locale.ROOT, so the result does not depend on the device language. Spaces become underscores
     * before parsePayLaterCode matches the key exactly.
     */
    public static String payLaterImageUrl(String name) {
        // The try covers normalization as well as parsing. A null name fails in toLowerCase, and
        // an unknown key makes parsePayLaterCode throw IllegalArgumentException; both end in the
        // fallback. The fallback uses the name exactly as passed, not lowercased, so "Some Plan"
        // keeps its capitals and its space.
        try {
            // replaceAll takes a regular expression, but a single space has no special meaning in
            // one, so each space is swapped for an underscore. Other whitespace, such as tabs, is
            // left as it is.
            int type = parsePayLaterCode(name.toLowerCase(Locale.ROOT).replaceAll(" ", "_"));
            String detailImgUrl = "https://cashfreelogo.cashfree.com/assets_images/pg/paylater/128/";
            String value;

            // Codes 1 and 2 fall through to the same image name, so two accepted keys resolve to
            // one file.
            switch (type) {
                case 1:
                case 2:
                    value = "hdfc";
                    break;
                case 3:
                    value = "kotak";
                    break;
                case 4:
                    value = "freecharge";
                    break;
                case 5:
                    value = "zestmoneypaylater";
                    break;
                default:
                    throw null;
            }

            // The chosen name sits between the fixed pay-later base path and a .png extension;
            // only the name part varies between results.
            return detailImgUrl + value + ".png";
        } catch (Exception e) {
            // Unknown names fall back to a URL built from the raw name.
            return Strings.joinThree("https://cashfreelogo.cashfree.com/assets_images/pg/paylater/128/", name, ".png");
        }
    }

    /**
     * Builds a net-banking logo location. Unlike the other two builders, it takes detailImgUrl
     * from the caller, a path segment placed between the base path and the file name in both the
     * success and the fallback result. The segment is inserted verbatim, so any separator it needs
     * must already be part of it.
     */
    public static String netBankingImageUrl(String name, String detailImgUrl) {
        // As in payLaterImageUrl, a null name or a key parseBankCode does not know is caught. Both
        // are replaced by the fallback built from the raw name and the same detailImgUrl segment.
        try {
            // parseBankCode sees the normalized key, so a display name with capitals and spaces
            // can still match once lowercasing and space replacement turn it into one of the known
            // keys.
            int type = parseBankCode(name.toLowerCase(Locale.ROOT).replaceAll(" ", "_"));
            // The starting value is the image name for codes 1 and 2. Those cases break without
            // reassigning it, so two different bank keys share this one file.
            String value = "aus";

            switch (type) {
                case 1:
                case 2:
                    break;
                case 3:
                    value = "ubi";
                    break;
                case 4:
                    value = "bobr";
                    break;
                case 5:
                    value = "indusind";
                    break;
                case 6:
                    value = "scb";
                    break;
                default:
                    throw null;
            }

            // On success the result is the base path, then detailImgUrl, then the mapped image
            // name and .png. parseBankCode only returns codes 1 to 6, and each of those has a case
            // here.
            return "https://cashfreelogo.cashfree.com/assets_images/pg/nb/" + detailImgUrl + value + ".png";
        } catch (Exception e) {
            // Unknown names fall back to a URL built from the raw name.
            return Strings.joinFour("https://cashfreelogo.cashfree.com/assets_images/pg/nb/", detailImgUrl, name, ".png");
        }
    }

    /**
     * Accepts a single wallet key after lowercasing and replacing spaces. Every other key, and a
     * null name, throws inside the try and ends in the fallback URL built from the raw name.
     */
    public static String walletImageUrl(String name) {
        try {
            // Normalized the same way as in the other two builders, so capitals and spaces in the
            // input do not prevent a match.
            String key = name.toLowerCase(Locale.ROOT).replaceAll(" ", "_");
            if (key == null) {
                throw new NullPointerException("Name is null");
            }
            // Only an exact match passes. The thrown exception serves only to reach the catch,
            // which ignores it, so its message never reaches the caller.
            if (!key.equals("amazon")) {
                throw new IllegalArgumentException("No enum constant com.cashfree.pg.ui.hidden.utils.WalletImageUrl.".concat(key));
            }
            // Every input that normalizes to the accepted key, whatever its capitals or spaces,
            // maps to this same fixed location.
            return "https://cashfreelogo.cashfree.com/assets_images/pg/wallet/128/amazon.png";
        } catch (Exception e) {
            // Unknown names fall back to a URL built from the raw name.
            return Strings.joinThree("https://cashfreelogo.cashfree.com/assets_images/pg/wallet/128/", name, ".png");
        }
    }

    /**
     * Tells whether a status ordinal is terminal. Ordinals 1 to 3 give false and ordinals 4 or 5
     * give true, through an intermediate 0 or 1 that is compared with 1. Any other ordinal raises
     * a NullPointerException through throw null instead of returning false.
     */
    public static boolean isFinalStatus(int status) {
        int value;
        boolean expected = true;
        switch (status) {
            case 1:
            case 2:
            case 3:
                value = 0;
                break;
            case 4:
            case 5:
                value = 1;
                break;
            default:
                throw null;
        }
        // Only the value 1, set for ordinals 4 and 5, keeps expected true.
        if (value != 1) {
            expected = false;
        }
        return expected;
    }

    /**
     * Turns an ordinal from 1 to 28 into a single-bit mask equal to 1 shifted left by the ordinal
     * minus one. For example, 5 gives 16 (bit 4) and 28 gives 134217728 (bit 27). Distinct
     * ordinals never share a bit, so results can be combined with OR and tested with AND. Ordinals
     * outside the range raise a NullPointerException.
     */
    public static int toBitFlag(int name) {
        switch (name) {
            case 1: return 1;
            case 2: return 2;
            case 3: return 4;
            case 4: return 8;
            case 5: return 16;
            case 6: return 32;
            case 7: return 64;
            case 8: return 128;
            case 9: return 256;
            case 10: return 512;
            case 11: return 1024;
            case 12: return 2048;
            case 13: return 4096;
            case 14: return 8192;
            case 15: return 16384;
            case 16: return 32768;
            case 17: return 65536;
            case 18: return 131072;
            case 19: return 262144;
            case 20: return 524288;
            case 21: return 1048576;
            case 22: return 2097152;
            case 23: return 4194304;
            case 24: return 8388608;
            case 25: return 16777216;
            case 26: return 33554432;
            case 27: return 67108864;
            case 28: return 134217728;
            default: throw null;
        }
    }

    /**
     * Puts the prefix first and the number after it, although the parameters come in the other
     * order; for example, (7, "item") gives "item7".
     */
    public static String appendIntToString(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatTwo(String a, String b) {
        return a + b;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Appends to the caller's builder, not to a copy. The builder keeps the added text after the
     * call, and the returned string also includes anything it held before.
     */
    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Works like appendIntAndString but with two strings; the passed builder is modified in place
     * and its whole content is returned.
     */
    public static String appendTwoStrings(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    /**
     * Returns the builder itself rather than a string, so callers can keep appending; for example,
     * (3, "a", "b") gives a builder holding "a3b".
     */
    public static StringBuilder newBuilderWithIntString(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Maps ordinals 1 to 9 to constraint anchor names. Any other ordinal raises a
     * NullPointerException, unlike getStageName and getJsonTokenName, which return the text
     * "null".
     */
    public static String toConstraintName(int value) {
        switch (value) {
            case 1: return "NONE";
            case 2: return "LEFT";
            case 3: return "TOP";
            case 4: return "RIGHT";
            case 5: return "BOTTOM";
            case 6: return "BASELINE";
            case 7: return "CENTER";
            case 8: return "CENTER_X";
            case 9: return "CENTER_Y";
            default: throw null;
        }
    }

    /**
     * Registers the five URL-launcher methods on the messenger. Each channel name identifies one
     * remote method. The integer given to UrlLauncherCallHandler selects which API call that
     * handler makes, from 0 for canLaunchUrl to 4 for closeWebView. A null api sets each of the
     * five handlers to null, which is how these methods are detached.
     */
    public static void setUpUrlLauncherApi(BinaryMessenger binaryMessenger, UrlLauncherApi api) {
        // These channels pass null as the task queue, unlike the path-provider and
        // shared-preferences channels, so no background queue is requested for them here.
        MessageChannel channel0 = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.canLaunchUrl", UrlLauncherCodec.INSTANCE, null, 21);
        // A separate handler is built for each channel from the api and that channel's index.
        if (api != null) channel0.setMessageHandler(new UrlLauncherCallHandler(api, 0));
        else channel0.setMessageHandler(null);

        MessageChannel channel1 = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.launchUrl", UrlLauncherCodec.INSTANCE, null, 21);
        if (api != null) channel1.setMessageHandler(new UrlLauncherCallHandler(api, 1));
        else channel1.setMessageHandler(null);

        MessageChannel channel2 = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.openUrlInApp", UrlLauncherCodec.INSTANCE, null, 21);
        if (api != null) channel2.setMessageHandler(new UrlLauncherCallHandler(api, 2));
        else channel2.setMessageHandler(null);

        MessageChannel channel3 = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.supportsCustomTabs", UrlLauncherCodec.INSTANCE, null, 21);
        if (api != null) channel3.setMessageHandler(new UrlLauncherCallHandler(api, 3));
        else channel3.setMessageHandler(null);

        MessageChannel channel4 = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.closeWebView", UrlLauncherCodec.INSTANCE, null, 21);
        if (api != null) channel4.setMessageHandler(new UrlLauncherCallHandler(api, 4));
        else channel4.setMessageHandler(null);
    }

    /**
     * Registers the map-control methods for one map instance. The qualifier is appended to each
     * channel name, so different qualifiers give separate sets of channel names on one messenger.
     * An empty qualifier leaves the base names unchanged, and a null qualifier fails at isEmpty
     * before any channel is created.
     */
    public static void setUpMapsApi(BinaryMessenger messenger, String qualifier, MapsHandler mapsApi) {
        // For example, qualifier "3" gives the suffix ".3", so the first channel name becomes the
        // waitForMap name followed by ".3".
        String suffix = qualifier.isEmpty() ? "" : ".".concat(qualifier);

        // The index passed to MapsApiCallHandler picks the API method, and it does not follow the
        // order of registration. waitForMap is 0, while didLastStyleSucceed (1), clearTileCache
        // (3) and takeSnapshot (4) are registered last. Changing an index sends a remote method to
        // a different call, so each number must stay paired with its channel name.
        MessageChannel waitForMapChannel = new MessageChannel(messenger, Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.waitForMap", suffix), MapsCodec.INSTANCE, null, 21);
        if (mapsApi != null) waitForMapChannel.setMessageHandler(new MapsApiCallHandler(mapsApi, 0));
        else waitForMapChannel.setMessageHandler(null);

        MessageChannel updateMapConfigChannel = new MessageChannel(messenger, Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateMapConfiguration", suffix), MapsCodec.INSTANCE, null, 21);
        // Index 2 belongs to updateMapConfiguration, the second channel; from here the numbers
        // skip around instead of counting up one by one.
        if (mapsApi != null) updateMapConfigChannel.setMessageHandler(new MapsApiCallHandler(mapsApi, 2));
        else updateMapConfigChannel.setMessageHandler(null);

        MessageChannel updateCirclesChannel = new MessageChannel(messenger, Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateCircles", suffix), MapsCodec.INSTANCE, null, 21);
        if (mapsApi != null) updateCirclesChannel.setMessageHandler(new MapsApiCallHandler(mapsApi, 5));
        else updateCirclesChannel.setMessageHandler(null);

        MessageChannel updateHeatmapsChannel = new MessageChannel(messenger, Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateHeatmaps", suffix), MapsCodec.INSTANCE, null, 21);
        if (mapsApi != null) updateHeatmapsChannel.setMessageHandler(new MapsApiCallHandler(mapsApi, 6));
        else updateHeatmapsChannel.setMessageHandler(null);

        MessageChannel updateClusterManagersChannel = new MessageChannel(messenger, Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateClusterManagers", suffix), MapsCodec.INSTANCE, null, 21);
        if (mapsApi != null) updateClusterManagersChannel.setMessageHandler(new MapsApiCallHandler(mapsApi, 7));
        else updateClusterManagersChannel.setMessageHandler(null);

        MessageChannel updateMarkersChannel = new MessageChannel(messenger, Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateMarkers", suffix), MapsCodec.INSTANCE, null, 21);
        if (mapsApi != null) updateMarkersChannel.setMessageHandler(new MapsApiCallHandler(mapsApi, 8));
        else updateMarkersChannel.setMessageHandler(null);

        MessageChannel updatePolygonsChannel = new MessageChannel(messenger, Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updatePolygons", suffix), MapsCodec.INSTANCE, null, 21);
        if (mapsApi != null) updatePolygonsChannel.setMessageHandler(new MapsApiCallHandler(mapsApi, 9));
        else updatePolygonsChannel.setMessageHandler(null);

        MessageChannel updatePolylinesChannel = new MessageChannel(messenger, Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updatePolylines", suffix), MapsCodec.INSTANCE, null, 21);
        if (mapsApi != null) updatePolylinesChannel.setMessageHandler(new MapsApiCallHandler(mapsApi, 10));
        else updatePolylinesChannel.setMessageHandler(null);

        MessageChannel updateTileOverlaysChannel = new MessageChannel(messenger, Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateTileOverlays", suffix), MapsCodec.INSTANCE, null, 21);
        if (mapsApi != null) updateTileOverlaysChannel.setMessageHandler(new MapsApiCallHandler(mapsApi, 12));
        else updateTileOverlaysChannel.setMessageHandler(null);

        MessageChannel getScreenCoordinateChannel = new MessageChannel(messenger, Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.getScreenCoordinate", suffix), MapsCodec.INSTANCE, null, 21);
        if (mapsApi != null) getScreenCoordinateChannel.setMessageHandler(new MapsApiCallHandler(mapsApi, 13));
        else getScreenCoordinateChannel.setMessageHandler(null);

        MessageChannel getLatLngChannel = new MessageChannel(messenger, Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.getLatLng", suffix), MapsCodec.INSTANCE, null, 21);
        // getLatLng uses 11 although it comes after getScreenCoordinate at 13; the pairing with
        // the name, not the position, is what counts.
        if (mapsApi != null) getLatLngChannel.setMessageHandler(new MapsApiCallHandler(mapsApi, 11));
        else getLatLngChannel.setMessageHandler(null);

        MessageChannel getVisibleRegionChannel = new MessageChannel(messenger, Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.getVisibleRegion", suffix), MapsCodec.INSTANCE, null, 21);
        if (mapsApi != null) getVisibleRegionChannel.setMessageHandler(new MapsApiCallHandler(mapsApi, 14));
        else getVisibleRegionChannel.setMessageHandler(null);

        MessageChannel moveCameraChannel = new MessageChannel(messenger, Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.moveCamera", suffix), MapsCodec.INSTANCE, null, 21);
        if (mapsApi != null) moveCameraChannel.setMessageHandler(new MapsApiCallHandler(mapsApi, 15));
        else moveCameraChannel.setMessageHandler(null);

        MessageChannel animateCameraChannel = new MessageChannel(messenger, Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.animateCamera", suffix), MapsCodec.INSTANCE, null, 21);
        if (mapsApi != null) animateCameraChannel.setMessageHandler(new MapsApiCallHandler(mapsApi, 16));
        else animateCameraChannel.setMessageHandler(null);

        MessageChannel getZoomLevelChannel = new MessageChannel(messenger, Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.getZoomLevel", suffix), MapsCodec.INSTANCE, null, 21);
        if (mapsApi != null) getZoomLevelChannel.setMessageHandler(new MapsApiCallHandler(mapsApi, 17));
        else getZoomLevelChannel.setMessageHandler(null);

        MessageChannel showInfoWindowChannel = new MessageChannel(messenger, Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.showInfoWindow", suffix), MapsCodec.INSTANCE, null, 21);
        if (mapsApi != null) showInfoWindowChannel.setMessageHandler(new MapsApiCallHandler(mapsApi, 18));
        else showInfoWindowChannel.setMessageHandler(null);

        MessageChannel hideInfoWindowChannel = new MessageChannel(messenger, Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.hideInfoWindow", suffix), MapsCodec.INSTANCE, null, 21);
        if (mapsApi != null) hideInfoWindowChannel.setMessageHandler(new MapsApiCallHandler(mapsApi, 19));
        else hideInfoWindowChannel.setMessageHandler(null);

        MessageChannel isInfoWindowShownChannel = new MessageChannel(messenger, Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.isInfoWindowShown", suffix), MapsCodec.INSTANCE, null, 21);
        if (mapsApi != null) isInfoWindowShownChannel.setMessageHandler(new MapsApiCallHandler(mapsApi, 20));
        else isInfoWindowShownChannel.setMessageHandler(null);

        MessageChannel setStyleChannel = new MessageChannel(messenger, Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.setStyle", suffix), MapsCodec.INSTANCE, null, 21);
        if (mapsApi != null) setStyleChannel.setMessageHandler(new MapsApiCallHandler(mapsApi, 21));
        else setStyleChannel.setMessageHandler(null);

        MessageChannel didLastStyleSucceedChannel = new MessageChannel(messenger, Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.didLastStyleSucceed", suffix), MapsCodec.INSTANCE, null, 21);
        if (mapsApi != null) didLastStyleSucceedChannel.setMessageHandler(new MapsApiCallHandler(mapsApi, 1));
        else didLastStyleSucceedChannel.setMessageHandler(null);

        MessageChannel clearTileCacheChannel = new MessageChannel(messenger, Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.clearTileCache", suffix), MapsCodec.INSTANCE, null, 21);
        if (mapsApi != null) clearTileCacheChannel.setMessageHandler(new MapsApiCallHandler(mapsApi, 3));
        else clearTileCacheChannel.setMessageHandler(null);

        MessageChannel takeSnapshotChannel = new MessageChannel(messenger, Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.takeSnapshot", suffix), MapsCodec.INSTANCE, null, 21);
        if (mapsApi != null) takeSnapshotChannel.setMessageHandler(new MapsApiCallHandler(mapsApi, 4));
        else takeSnapshotChannel.setMessageHandler(null);
    }

    /**
     * Registers the four image-picker methods with indexes 0 to 3. pickImages, pickVideos and
     * retrieveLostResults each ask the messenger for a background task queue, while pickMedia
     * passes null instead. A null api clears all four handlers.
     */
    public static void setUpImagePickerApi(BinaryMessenger binaryMessenger, ImagePickerApi api) {
        MessageChannel channelPickImages = new MessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickImages",
                ImagePickerCodec.INSTANCE,
                binaryMessenger.makeBackgroundTaskQueue(),
                21
        );
        // The null check is repeated for each channel. With a null api each channel is still
        // created, and its handler is set to null.
        if (api != null) {
            channelPickImages.setMessageHandler(new ImagePickerCallHandler(api, 0));
        } else {
            channelPickImages.setMessageHandler(null);
        }

        MessageChannel channelPickVideos = new MessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickVideos",
                ImagePickerCodec.INSTANCE,
                binaryMessenger.makeBackgroundTaskQueue(),
                21
        );
        if (api != null) {
            channelPickVideos.setMessageHandler(new ImagePickerCallHandler(api, 1));
        } else {
            channelPickVideos.setMessageHandler(null);
        }

        // pickMedia is the only image-picker channel created without a task queue.
        MessageChannel channelPickMedia = new MessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickMedia",
                ImagePickerCodec.INSTANCE,
                null,
                21
        );
        if (api != null) {
            channelPickMedia.setMessageHandler(new ImagePickerCallHandler(api, 2));
        } else {
            channelPickMedia.setMessageHandler(null);
        }

        MessageChannel channelRetrieveLostResults = new MessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.image_picker_android.ImagePickerApi.retrieveLostResults",
                ImagePickerCodec.INSTANCE,
                binaryMessenger.makeBackgroundTaskQueue(),
                21
        );
        if (api != null) {
            channelRetrieveLostResults.setMessageHandler(new ImagePickerCallHandler(api, 3));
        } else {
            channelRetrieveLostResults.setMessageHandler(null);
        }
    }

    /**
     * Registers the seven directory lookups with indexes 0 to 6. Each channel gets a task queue
     * from its own makeBackgroundTaskQueue call on the messenger. A null api clears all seven
     * handlers.
     */
    public static void setUpPathProviderApi(BinaryMessenger binaryMessenger, PathProviderApi api) {
        MessageChannel channelTemporaryPath = new MessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.path_provider_android.PathProviderApi.getTemporaryPath",
                PathProviderCodec.INSTANCE,
                binaryMessenger.makeBackgroundTaskQueue(),
                21
        );
        if (api != null) {
            channelTemporaryPath.setMessageHandler(new PathProviderCallHandler(api, 0));
        } else {
            channelTemporaryPath.setMessageHandler(null);
        }

        MessageChannel channelApplicationSupportPath = new MessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.path_provider_android.PathProviderApi.getApplicationSupportPath",
                PathProviderCodec.INSTANCE,
                binaryMessenger.makeBackgroundTaskQueue(),
                21
        );
        if (api != null) {
            channelApplicationSupportPath.setMessageHandler(new PathProviderCallHandler(api, 1));
        } else {
            channelApplicationSupportPath.setMessageHandler(null);
        }

        MessageChannel channelApplicationDocumentsPath = new MessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.path_provider_android.PathProviderApi.getApplicationDocumentsPath",
                PathProviderCodec.INSTANCE,
                binaryMessenger.makeBackgroundTaskQueue(),
                21
        );
        if (api != null) {
            channelApplicationDocumentsPath.setMessageHandler(new PathProviderCallHandler(api, 2));
        } else {
            channelApplicationDocumentsPath.setMessageHandler(null);
        }

        MessageChannel channelApplicationCachePath = new MessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.path_provider_android.PathProviderApi.getApplicationCachePath",
                PathProviderCodec.INSTANCE,
                binaryMessenger.makeBackgroundTaskQueue(),
                21
        );
        if (api != null) {
            channelApplicationCachePath.setMessageHandler(new PathProviderCallHandler(api, 3));
        } else {
            channelApplicationCachePath.setMessageHandler(null);
        }

        MessageChannel channelExternalStoragePath = new MessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.path_provider_android.PathProviderApi.getExternalStoragePath",
                PathProviderCodec.INSTANCE,
                binaryMessenger.makeBackgroundTaskQueue(),
                21
        );
        if (api != null) {
            channelExternalStoragePath.setMessageHandler(new PathProviderCallHandler(api, 4));
        } else {
            channelExternalStoragePath.setMessageHandler(null);
        }

        MessageChannel channelExternalCachePaths = new MessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.path_provider_android.PathProviderApi.getExternalCachePaths",
                PathProviderCodec.INSTANCE,
                binaryMessenger.makeBackgroundTaskQueue(),
                21
        );
        if (api != null) {
            channelExternalCachePaths.setMessageHandler(new PathProviderCallHandler(api, 5));
        } else {
            channelExternalCachePaths.setMessageHandler(null);
        }

        MessageChannel channelExternalStoragePaths = new MessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.path_provider_android.PathProviderApi.getExternalStoragePaths",
                PathProviderCodec.INSTANCE,
                binaryMessenger.makeBackgroundTaskQueue(),
                21
        );
        if (api != null) {
            channelExternalStoragePaths.setMessageHandler(new PathProviderCallHandler(api, 6));
        } else {
            channelExternalStoragePaths.setMessageHandler(null);
        }
    }

    /**
     * Registers the eight preference methods, with index 0 for remove through 7 for getAll. Unlike
     * the other setUp methods, it gives each channel a new StandardMessageCodec instead of a
     * shared codec instance. Every channel also gets a background task queue.
     */
    public static void setUpSharedPreferencesApi(BinaryMessenger binaryMessenger, SharedPreferencesApi api) {
        // Because each channel gets a freshly constructed codec, no codec instance is shared
        // between these channels.
        MessageChannel channelRemove = new MessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.remove",
                new StandardMessageCodec(),
                binaryMessenger.makeBackgroundTaskQueue(),
                21
        );
        if (api != null) {
            channelRemove.setMessageHandler(new SharedPreferencesCallHandler(api, 0));
        } else {
            channelRemove.setMessageHandler(null);
        }

        MessageChannel channelSetBool = new MessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setBool",
                new StandardMessageCodec(),
                binaryMessenger.makeBackgroundTaskQueue(),
                21
        );
        if (api != null) {
            channelSetBool.setMessageHandler(new SharedPreferencesCallHandler(api, 1));
        } else {
            channelSetBool.setMessageHandler(null);
        }

        MessageChannel channelSetString = new MessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setString",
                new StandardMessageCodec(),
                binaryMessenger.makeBackgroundTaskQueue(),
                21
        );
        if (api != null) {
            channelSetString.setMessageHandler(new SharedPreferencesCallHandler(api, 2));
        } else {
            channelSetString.setMessageHandler(null);
        }

        MessageChannel channelSetInt = new MessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setInt",
                new StandardMessageCodec(),
                binaryMessenger.makeBackgroundTaskQueue(),
                21
        );
        if (api != null) {
            channelSetInt.setMessageHandler(new SharedPreferencesCallHandler(api, 3));
        } else {
            channelSetInt.setMessageHandler(null);
        }

        MessageChannel channelSetDouble = new MessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setDouble",
                new StandardMessageCodec(),
                binaryMessenger.makeBackgroundTaskQueue(),
                21
        );
        if (api != null) {
            channelSetDouble.setMessageHandler(new SharedPreferencesCallHandler(api, 4));
        } else {
            channelSetDouble.setMessageHandler(null);
        }

        MessageChannel channelSetStringList = new MessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setStringList",
                new StandardMessageCodec(),
                binaryMessenger.makeBackgroundTaskQueue(),
                21
        );
        if (api != null) {
            channelSetStringList.setMessageHandler(new SharedPreferencesCallHandler(api, 5));
        } else {
            channelSetStringList.setMessageHandler(null);
        }

        MessageChannel channelClear = new MessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.clear",
                new StandardMessageCodec(),
                binaryMessenger.makeBackgroundTaskQueue(),
                21
        );
        if (api != null) {
            channelClear.setMessageHandler(new SharedPreferencesCallHandler(api, 6));
        } else {
            channelClear.setMessageHandler(null);
        }

        MessageChannel channelGetAll = new MessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.getAll",
                new StandardMessageCodec(),
                binaryMessenger.makeBackgroundTaskQueue(),
                21
        );
        if (api != null) {
            channelGetAll.setMessageHandler(new SharedPreferencesCallHandler(api, 7));
        } else {
            channelGetAll.setMessageHandler(null);
        }
    }

    /**
     * Registers the read-only inspection queries for one map instance, using the same qualifier
     * suffix rule as setUpMapsApi. Two handler classes share the work. MapsApiCallHandler takes
     * indexes 22 to 29, continuing after the 0 to 21 used by setUpMapsApi, while
     * MapsInspectorCallHandler has its own range of 0 to 5. An index only has meaning together
     * with its handler class, so moving a channel from one class to the other also requires
     * changing its index.
     */
    public static void setUpMapsInspectorApi(BinaryMessenger messenger, String qualifier, MapsHandler mapsHandler) {
        // Callers that pass the same qualifier here and to setUpMapsApi get control and inspector
        // channel names with the same suffix.
        String suffix = qualifier.isEmpty() ? "" : ".".concat(qualifier);

        MessageChannel channelAreBuildings = new MessageChannel(
                messenger,
                Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.areBuildingsEnabled", suffix),
                MapsCodec.INSTANCE,
                null,
                21
        );
        if (mapsHandler != null) {
            // areBuildingsEnabled goes through MapsApiCallHandler with 22, not through
            // MapsInspectorCallHandler.
            channelAreBuildings.setMessageHandler(new MapsApiCallHandler(mapsHandler, 22));
        } else {
            channelAreBuildings.setMessageHandler(null);
        }

        MessageChannel channelRotateGestures = new MessageChannel(
                messenger,
                Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.areRotateGesturesEnabled", suffix),
                MapsCodec.INSTANCE,
                null,
                21
        );
        if (mapsHandler != null) {
            // The next five queries switch to MapsInspectorCallHandler, numbered 1 to 5 in the
            // order they are registered.
            channelRotateGestures.setMessageHandler(new MapsInspectorCallHandler(mapsHandler, 1));
        } else {
            channelRotateGestures.setMessageHandler(null);
        }

        MessageChannel channelZoomControls = new MessageChannel(
                messenger,
                Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.areZoomControlsEnabled", suffix),
                MapsCodec.INSTANCE,
                null,
                21
        );
        if (mapsHandler != null) {
            channelZoomControls.setMessageHandler(new MapsInspectorCallHandler(mapsHandler, 2));
        } else {
            channelZoomControls.setMessageHandler(null);
        }

        MessageChannel channelScrollGestures = new MessageChannel(
                messenger,
                Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.areScrollGesturesEnabled", suffix),
                MapsCodec.INSTANCE,
                null,
                21
        );
        if (mapsHandler != null) {
            channelScrollGestures.setMessageHandler(new MapsInspectorCallHandler(mapsHandler, 3));
        } else {
            channelScrollGestures.setMessageHandler(null);
        }

        MessageChannel channelTiltGesturesEnabled = new MessageChannel(
                messenger,
                Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.areTiltGesturesEnabled", suffix),
                MapsCodec.INSTANCE,
                null,
                21
        );
        if (mapsHandler != null) {
            channelTiltGesturesEnabled.setMessageHandler(new MapsInspectorCallHandler(mapsHandler, 4));
        } else {
            channelTiltGesturesEnabled.setMessageHandler(null);
        }

        MessageChannel channelZoomGesturesEnabled = new MessageChannel(
                messenger,
                Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.areZoomGesturesEnabled", suffix),
                MapsCodec.INSTANCE,
                null,
                21
        );
        if (mapsHandler != null) {
            channelZoomGesturesEnabled.setMessageHandler(new MapsInspectorCallHandler(mapsHandler, 5));
        } else {
            channelZoomGesturesEnabled.setMessageHandler(null);
        }

        MessageChannel channelCompassEnabled = new MessageChannel(
                messenger,
                Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.isCompassEnabled", suffix),
                MapsCodec.INSTANCE,
                null,
                21
        );
        if (mapsHandler != null) {
            // isCompassEnabled goes back to MapsApiCallHandler at 23, and the queries that follow
            // keep counting up to 29.
            channelCompassEnabled.setMessageHandler(new MapsApiCallHandler(mapsHandler, 23));
        } else {
            channelCompassEnabled.setMessageHandler(null);
        }

        MessageChannel channelLiteMode = new MessageChannel(
                messenger,
                Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.isLiteModeEnabled", suffix),
                MapsCodec.INSTANCE,
                null,
                21
        );
        if (mapsHandler != null) {
            channelLiteMode.setMessageHandler(new MapsApiCallHandler(mapsHandler, 24));
        } else {
            channelLiteMode.setMessageHandler(null);
        }

        MessageChannel channelMapToolbar = new MessageChannel(
                messenger,
                Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.isMapToolbarEnabled", suffix),
                MapsCodec.INSTANCE,
                null,
                21
        );
        if (mapsHandler != null) {
            channelMapToolbar.setMessageHandler(new MapsApiCallHandler(mapsHandler, 25));
        } else {
            channelMapToolbar.setMessageHandler(null);
        }

        MessageChannel channelMyLocationButton = new MessageChannel(
                messenger,
                Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.isMyLocationButtonEnabled", suffix),
                MapsCodec.INSTANCE,
                null,
                21
        );
        if (mapsHandler != null) {
            channelMyLocationButton.setMessageHandler(new MapsApiCallHandler(mapsHandler, 26));
        } else {
            channelMyLocationButton.setMessageHandler(null);
        }

        MessageChannel channelTrafficEnabled = new MessageChannel(
                messenger,
                Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.isTrafficEnabled", suffix),
                MapsCodec.INSTANCE,
                null,
                21
        );
        if (mapsHandler != null) {
            channelTrafficEnabled.setMessageHandler(new MapsApiCallHandler(mapsHandler, 27));
        } else {
            channelTrafficEnabled.setMessageHandler(null);
        }

        MessageChannel channelTileOverlayInfo = new MessageChannel(
                messenger,
                Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.getTileOverlayInfo", suffix),
                MapsCodec.INSTANCE,
                null,
                21
        );
        if (mapsHandler != null) {
            channelTileOverlayInfo.setMessageHandler(new MapsApiCallHandler(mapsHandler, 28));
        } else {
            channelTileOverlayInfo.setMessageHandler(null);
        }

        MessageChannel channelZoomRange = new MessageChannel(
                messenger,
                Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.getZoomRange", suffix),
                MapsCodec.INSTANCE,
                null,
                21
        );
        if (mapsHandler != null) {
            channelZoomRange.setMessageHandler(new MapsApiCallHandler(mapsHandler, 29));
        } else {
            channelZoomRange.setMessageHandler(null);
        }

        MessageChannel channelClusters = new MessageChannel(
                messenger,
                Strings.joinTwo("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.getClusters", suffix),
                MapsCodec.INSTANCE,
                null,
                21
        );
        if (mapsHandler != null) {
            // getClusters is registered last but takes index 0 of MapsInspectorCallHandler.
            channelClusters.setMessageHandler(new MapsInspectorCallHandler(mapsHandler, 0));
        } else {
            channelClusters.setMessageHandler(null);
        }
    }

    /**
     * Registers the three core host methods; none of these channels gets a background task queue.
     * A null api clears all three handlers.
     */
    public static void setUpFirebaseCoreApi(BinaryMessenger binaryMessenger, FirebaseConfig api) {
        MessageChannel channelInitializeApp = new MessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.FirebaseCoreHostApi.initializeApp",
                FirebaseCoreCodec.INSTANCE,
                null,
                21
        );
        if (api != null) {
            // The handler's indexes start at 3 for initializeApp rather than 0 and go up to 5 for
            // optionsFromResource.
            channelInitializeApp.setMessageHandler(new FirebaseCoreCallHandler(api, 3));
        } else {
            channelInitializeApp.setMessageHandler(null);
        }

        MessageChannel channelInitializeCore = new MessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.FirebaseCoreHostApi.initializeCore",
                FirebaseCoreCodec.INSTANCE,
                null,
                21
        );
        if (api != null) {
            channelInitializeCore.setMessageHandler(new FirebaseCoreCallHandler(api, 4));
        } else {
            channelInitializeCore.setMessageHandler(null);
        }

        MessageChannel channelOptionsFromResource = new MessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.FirebaseCoreHostApi.optionsFromResource",
                FirebaseCoreCodec.INSTANCE,
                null,
                21
        );
        if (api != null) {
            channelOptionsFromResource.setMessageHandler(new FirebaseCoreCallHandler(api, 5));
        } else {
            channelOptionsFromResource.setMessageHandler(null);
        }
    }

    /**
     * Names the stage for ordinals 1 to 6. Any other ordinal returns the literal text "null"
     * instead of throwing; for example, 0 gives "null".
     */
    public static String getStageName(int stage) {
        switch (stage) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "RESOURCE_CACHE";
            case 3:
                return "DATA_CACHE";
            case 4:
                return "SOURCE";
            case 5:
                return "ENCODE";
            case 6:
                return "FINISHED";
            default:
                return "null";
        }
    }

    /**
     * Names the token kind for ordinals 1 to 10. Any other ordinal returns the literal text "null"
     * rather than throwing, the same as getStageName.
     */
    public static String getJsonTokenName(int token) {
        switch (token) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }

    }

    /**
     * Matches an already normalized key exactly and case-sensitively, returning codes 1 to 6 in
     * the order the keys are checked. Callers in this class lowercase the name and replace spaces
     * first. A raw display name with capitals or spaces would not match and raises
     * IllegalArgumentException, while null raises NullPointerException with its own message;
     * netBankingImageUrl catches both.
     */
    public static int parseBankCode(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }

        // The first two keys are alternatives; netBankingImageUrl maps their codes 1 and 2 to one
        // image.
        if (name.equals("au_small_finance")) {
            return 1;
        } else if (name.equals("au")) {
            return 2;
        } else if (name.equals("ubic")) {
            return 3;
        } else if (name.equals("bob")) {
            return 4;
        } else if (name.equals("indus")) {
            return 5;
        } else if (name.equals("standard_chartered")) {
            return 6;
        } else {
            // The message is built from the unmatched key, but netBankingImageUrl ignores it in
            // its catch.
            throw new IllegalArgumentException("No enum constant com.cashfree.pg.ui.hidden.utils.BankImageUrl." + name);
        }
    }

    /**
     * Returns 1 to 8 for the known error keys, with the same exact, case-sensitive matching and
     * the same two exceptions as parseBankCode. The key "unknown" is itself a valid entry with
     * code 8, so only strings outside the list throw.
     */
    public static int parseErrorCode(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }

        if (name.equals("upi_id_invalid")) {
            return 1;
        } else if (name.equals("phone_ineligible")) {
            return 2;
        } else if (name.equals("card_not_supported")) {
            return 3;
        } else if (name.equals("card_holder_name_invalid")) {
            return 4;
        } else if (name.equals("card_number_invalid")) {
            return 5;
        } else if (name.equals("action_cancelled")) {
            return 6;
        } else if (name.equals("payment_failed_headless")) {
            return 7;
        } else if (name.equals("unknown")) {
            return 8;
        } else {
            throw new IllegalArgumentException("No enum constant com.cashfree.pg.ui.hidden.utils.ErrorCode." + name);
        }
    }

    /**
     * Returns 1 to 5 for the keys that payLaterImageUrl turns into image names; codes 1 and 2 both
     * lead to the same image there.
     */
    public static int parsePayLaterCode(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }

        // Matching is exact, so a normalized name that differs from a key only by an underscore
        // does not match and goes to the exception below.
        if (name.equals("flexipay")) {
            return 1;
        } else if (name.equals("hdfc_paylater")) {
            return 2;
        } else if (name.equals("kotak_paylater")) {
            return 3;
        } else if (name.equals("freecharge_paylater")) {
            return 4;
        } else if (name.equals("zestmoney")) {
            return 5;
        } else {
            throw new IllegalArgumentException("No enum constant com.cashfree.pg.ui.hidden.utils.PayLaterImageUrl." + name);
        }
    }
}
