// Stand-in for the Flutter engine's FlutterEngine, started by a FlutterActivity that attaches its view
// (not served by any registry): no Dart and no rendering. Started on an activity, it creates the system
// channels over its messenger, gives each the platform side that answers it, sends the activity's back
// gestures and keys (its view takes focus) to Dart, then calls the app's plug-in registrant.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.PointerIcon;
import android.view.View;
import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import android.window.OnBackInvokedDispatcher;

import app.bridge.MultiTypeHandler;

import b6.r_2;
import b6.x_2;

import cursor.CursorController;

import engine.Transport;

import input.KeyEventHandler;

import io.flutter.plugin.editing.g_2;
import io.flutter.plugin.editing.i_2;
import io.flutter.plugin.platform.m_2;
import io.flutter.plugin.platform.n_2;
import io.flutter.plugins.GeneratedPluginRegistrant;
import io.flutter.view.AccessibilityBridge;
import io.flutter.view.a_2;

import semantics.AccessibilityHolder;

import textinput.TextInputChannel;

import java.util.HashMap;

public class FlutterEngine {
    /** Flutter's system mouse cursor kinds and the pointer icon each shows; an unknown kind shows the arrow. */
    static final HashMap<String, Integer> CURSORS = new HashMap<>();

    static {
        CURSORS.put("alias", PointerIcon.TYPE_ALIAS);
        CURSORS.put("allScroll", PointerIcon.TYPE_ALL_SCROLL);
        CURSORS.put("cell", PointerIcon.TYPE_CELL);
        CURSORS.put("click", PointerIcon.TYPE_HAND);
        CURSORS.put("contextMenu", PointerIcon.TYPE_CONTEXT_MENU);
        CURSORS.put("copy", PointerIcon.TYPE_COPY);
        CURSORS.put("forbidden", PointerIcon.TYPE_NO_DROP);
        CURSORS.put("grab", PointerIcon.TYPE_GRAB);
        CURSORS.put("grabbing", PointerIcon.TYPE_GRABBING);
        CURSORS.put("help", PointerIcon.TYPE_HELP);
        CURSORS.put("move", PointerIcon.TYPE_ALL_SCROLL);
        CURSORS.put("none", PointerIcon.TYPE_NULL);
        CURSORS.put("noDrop", PointerIcon.TYPE_NO_DROP);
        CURSORS.put("precise", PointerIcon.TYPE_CROSSHAIR);
        CURSORS.put("text", PointerIcon.TYPE_TEXT);
        CURSORS.put("verticalText", PointerIcon.TYPE_VERTICAL_TEXT);
        CURSORS.put("wait", PointerIcon.TYPE_WAIT);
        CURSORS.put("zoomIn", PointerIcon.TYPE_ZOOM_IN);
        CURSORS.put("zoomOut", PointerIcon.TYPE_ZOOM_OUT);
        for (String kind : new String[]{"resizeColumn", "resizeLeft", "resizeRight", "resizeLeftRight"}) {
            CURSORS.put(kind, PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW);
        }
        for (String kind : new String[]{"resizeRow", "resizeUp", "resizeDown", "resizeUpDown"}) {
            CURSORS.put(kind, PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW);
        }
        for (String kind : new String[]{"resizeUpLeft", "resizeDownRight", "resizeUpLeftDownRight"}) {
            CURSORS.put(kind, PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW);
        }
        for (String kind : new String[]{"resizeUpRight", "resizeDownLeft", "resizeUpRightDownLeft"}) {
            CURSORS.put(kind, PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW);
        }
    }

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
        keyboardChannel = new MultiTypeHandler(dartExecutor);
        platformViewsChannel = new O4.Q_2(this);
        new r_2(dartExecutor, "flutter/platform_views", x_2.a).b(new MultiTypeHandler(platformViewsChannel, 28));
        spellCheckChannel = new l3.i_2(dartExecutor);
        textInputChannel = new TextInputChannel(dartExecutor);
        accessibilityChannel = new AccessibilityHolder(dartExecutor);

        // The activity's side: its view, and the plug-ins that answer the channels on it.
        view = new View(activity);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        activity.setContentView(view);
        view.requestFocus();
        mouseCursorChannel.target = (CursorController) kind -> view.setPointerIcon(PointerIcon.getSystemIcon(activity,
                CURSORS.getOrDefault(kind, PointerIcon.TYPE_ARROW)));
        KeyEventHandler keys = new KeyEventHandler(dartExecutor);
        keyboardChannel.target = keys;
        view.setOnKeyListener((v, keyCode, event) -> {
            keys.handleKey(event.getAction() == KeyEvent.ACTION_DOWN, event.getScanCode(), keyCode, event.getEventTime());
            return false;
        });
        // Predictive back is opted into for this activity alone, as a Flutter activity's manifest entry does.
        activity.getActivityInfo().privateFlags |= ActivityInfo.PRIVATE_FLAG_ENABLE_ON_BACK_INVOKED_CALLBACK;
        r_2 backGestures = (r_2) backGestureChannel.target;
        activity.getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                new OnBackAnimationCallback() {
                    @Override
                    public void onBackStarted(BackEvent event) {
                        backGestures.invokeMethod("startBackGesture", MultiTypeHandler.backEventToMap(event));
                    }

                    @Override
                    public void onBackProgressed(BackEvent event) {
                        backGestures.invokeMethod("updateBackGestureProgress", MultiTypeHandler.backEventToMap(event));
                    }

                    @Override
                    public void onBackInvoked() {
                        backGestures.invokeMethod("commitBackGesture", null);
                    }

                    @Override
                    public void onBackCancelled() {
                        backGestures.invokeMethod("cancelBackGesture", null);
                    }
                });
        platformViewsChannel.c = new m_2(platformViewsController);
        spellCheckChannel.b = new g_2();
        textInputPlugin = new i_2(view, textInputChannel);
        accessibilityChannel.handler = new a_2(new AccessibilityBridge(view));
        GeneratedPluginRegistrant.registerWith(this);
    }
}
