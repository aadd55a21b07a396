// Stand-in for the Flutter engine's FlutterEngine, started by a FlutterActivity that attaches its view
// (not served by any registry): no Dart and no rendering. Started on an activity, it creates the system
// channels over its messenger, gives each the platform side that answers it, then calls the app's
// plug-in registrant.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.view.PointerIcon;
import android.view.View;

import app.bridge.MultiTypeHandler;

import b6.r_2;
import b6.x_2;

import cursor.CursorController;

import engine.Transport;

import io.flutter.plugin.editing.g_2;
import io.flutter.plugin.editing.i_2;
import io.flutter.plugin.platform.m_2;
import io.flutter.plugin.platform.n_2;
import io.flutter.plugins.GeneratedPluginRegistrant;
import io.flutter.view.AccessibilityBridge;
import io.flutter.view.a_2;

import semantics.AccessibilityHolder;

import textinput.TextInputChannel;

public class FlutterEngine {
    public final Activity activity;
    public final T5.b_2 dartExecutor = new T5.b_2(new Transport());
    public final MultiTypeHandler mouseCursorChannel;
    public final MultiTypeHandler backGestureChannel;
    public final MultiTypeHandler keyboardChannel;
    public final O4.Q_2 platformViewsChannel;
    public final l3.i_2 spellCheckChannel;
    public final TextInputChannel textInputChannel;
    public final AccessibilityHolder accessibilityChannel;
    public final n_2 platformViewsController = new n_2();
    public final View view;
    public final i_2 textInputPlugin;

    public FlutterEngine(Activity activity) {
        this.activity = activity;
        mouseCursorChannel = new MultiTypeHandler(dartExecutor, 27);
        backGestureChannel = new MultiTypeHandler(dartExecutor, 0);
        keyboardChannel = new MultiTypeHandler((b6.g_2) dartExecutor);
        platformViewsChannel = new O4.Q_2(this);
        new r_2(dartExecutor, "flutter/platform_views", x_2.a).b(new MultiTypeHandler(platformViewsChannel, 28));
        spellCheckChannel = new l3.i_2(dartExecutor);
        textInputChannel = new TextInputChannel(dartExecutor);
        accessibilityChannel = new AccessibilityHolder(dartExecutor);

        // The activity's side: its view, and the plug-ins that answer the channels on it.
        view = new View(activity);
        activity.setContentView(view);
        mouseCursorChannel.target = (CursorController) kind -> view.setPointerIcon(PointerIcon.getSystemIcon(activity,
                "click".equals(kind) ? PointerIcon.TYPE_HAND : "text".equals(kind) ? PointerIcon.TYPE_TEXT : PointerIcon.TYPE_ARROW));
        platformViewsChannel.c = new m_2(platformViewsController);
        spellCheckChannel.b = new g_2();
        textInputPlugin = new i_2(view, textInputChannel);
        accessibilityChannel.handler = new a_2(new AccessibilityBridge(view));
        GeneratedPluginRegistrant.registerWith(this);
    }
}
