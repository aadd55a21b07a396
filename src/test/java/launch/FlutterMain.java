package launch;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;

import b6.x_2;

import channel.MessageChannel;

import io.flutter.embedding.engine.FlutterEngine;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import messaging.MethodCall;
import messaging.StandardMessageCodec;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import socket.SocketClient;

import textinput.JsonMethodCodec;

/**
 * Starts the Flutter engine stand-in on an activity under Robolectric and plays Dart's part:
 * mvn -q test-compile exec:exec@flutter -Dcalls=examples/calls.json
 * Each call in the file is a method call ("method", "args") or a Pigeon message ("message") on a channel;
 * it is sent through the engine's messenger with the channel's codec, and its reply is printed.
 */
public final class FlutterMain {

    public static void main(String[] args) {
        LaunchMain.run(Dart.class, "play");
    }

    /** Not picked up by Surefire (the file name does not end in Test). */
    @RunWith(RobolectricTestRunner.class)
    public static class Dart {
        @Test
        public void play() throws Exception {
            JSONArray calls = new JSONArray(new String(Files.readAllBytes(Paths.get(System.getProperty("calls"))), StandardCharsets.UTF_8));
            ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
            // Robolectric's device lists no system features (its package manager answers null); a phone has a touchscreen.
            FeatureInfo touchscreen = new FeatureInfo();
            touchscreen.name = PackageManager.FEATURE_TOUCHSCREEN;
            shadowOf(activity.getPackageManager()).addSystemAvailableFeature(touchscreen);
            FlutterEngine engine = new FlutterEngine(activity);
            for (int i = 0; i < calls.length(); i++) {
                JSONObject call = calls.getJSONObject(i);
                String channel = call.getString("channel");
                Object[] reply = {"(no reply)"};
                boolean[] done = {false};
                if (call.has("message")) {
                    System.out.print(channel + " " + SocketClient.plain(call.get("message")) + " -> ");
                    new MessageChannel(engine.dartExecutor, channel, new StandardMessageCodec(), null, 0)
                            .send(SocketClient.plain(call.get("message")), r -> { reply[0] = r; done[0] = true; });
                } else {
                    String method = call.getString("method");
                    System.out.print(channel + " " + method + " " + call.opt("args") + " -> ");
                    boolean json = channel.equals("flutter/textinput");
                    x_2 codec = json ? JsonMethodCodec.INSTANCE : x_2.a;
                    Object arguments = json ? call.opt("args") : SocketClient.plain(call.opt("args"));
                    engine.dartExecutor.sendMessageWithReply(channel, codec.encodeMethodCall(new MethodCall(method, arguments)), r -> {
                        reply[0] = r == null ? "(not implemented)" : json ? StandardCharsets.UTF_8.decode(r) : new StandardMessageCodec().decodeMessage(r);
                        done[0] = true;
                    });
                }
                // Some plug-ins answer later, from another thread through the main looper.
                for (int wait = 0; wait < 100 && !done[0]; wait++) {
                    Thread.sleep(50);
                    ShadowLooper.idleMainLooper();
                }
                System.out.println(reply[0]);
            }
        }
    }
}
