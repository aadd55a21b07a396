package io.flutter.plugins;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import app.payment.PaymentServiceHolder;

import b6.r_2;
import b6.x_2;

import bridge.PaymentPlugin;

import firebasecore.FirebaseConfig;

import flutter.plugins.support.PluginUtils;

import imagepicker.ImagePickerPlugin;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingPlugin;

import launcher.UrlLauncher;

import maps.MapController;

import pathprovider.PathProviderPlugin;

import sharedpreferences.SharedPreferencesPlugin;

/** The app's plug-in registrant: the engine calls it once started, and it adds each plug-in the app uses. */
public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine engine) {
        T5.b_2 messenger = engine.dartExecutor;
        Activity activity = engine.activity;
        new PaymentPlugin().onAttachedToEngine(activity, messenger);
        new r_2(messenger, "dev.fluttercommunity.plus/device_info", x_2.a).b(new PaymentServiceHolder(1,
                (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE), activity.getPackageManager()));
        PluginUtils.setUpUrlLauncherApi(messenger, new UrlLauncher(activity));
        MapController map = new MapController();
        PluginUtils.setUpMapsApi(messenger, "", map);
        PluginUtils.setUpMapsInspectorApi(messenger, "", map);
        PluginUtils.setUpImagePickerApi(messenger, new ImagePickerPlugin(activity));
        PluginUtils.setUpPathProviderApi(messenger, new PathProviderPlugin(activity));
        PluginUtils.setUpSharedPreferencesApi(messenger, new SharedPreferencesPlugin(activity));
        PluginUtils.setUpFirebaseCoreApi(messenger, new FirebaseConfig(activity));
        new FlutterFirebaseMessagingPlugin();
    }
}
