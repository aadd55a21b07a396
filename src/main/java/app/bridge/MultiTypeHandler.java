package app.bridge;

import A5.j;
import messaging.BinaryMessenger;
import common.MethodCallHandler;


import K3.E_2;
import K3.G1_2;
import K3.Q_2;
import K3.W_2;
import K3.q0_2;

import O4.G_2;
import O4.H_2;
import O4.I_2;
import O4.P_2;
import O4.v_2;

import R4.n_2;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.CollapsingTextHelper;
import com.google.android.material.resources.CancelableFontCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import W4.l_2;
import W4.m_2;
import W4.s_2;

import android.app.Activity;
import android.app.Service;
import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Base64;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.window.BackEvent;

import androidx.profileinstaller.ProfileInstallReceiver;

import messaging.MethodCall;
import messaging.Result;
import b6.r_2;
import b6.x_2;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.auth.FirebaseAuth;
import auth.TokenResult;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

public final class MultiTypeHandler implements F3.d_2, C0.e_2, Continuation, G1.a_2, W_2, M4.a_2, G_2, R4.f_2, OnApplyWindowInsetsListener, S.e_2, T3.a_2, U4.b_2, S2.b_2, CancelableFontCallback.ApplyFont, MethodCallHandler {
    public final int kind;
    public Object target;

    public MultiTypeHandler(int kind) {
        this.kind = kind;
    }

    public static HashMap backEventToMap(BackEvent event) {
        HashMap map = new HashMap<>(3);
        float touchX = event.getTouchX();
        float touchY = event.getTouchY();
        // touchOffset is null when either coordinate is NaN, so listeners must accept a missing
        // offset.
        map.put("touchOffset",
                !Float.isNaN(touchX) && !Float.isNaN(touchY)
                ? Arrays.asList(new Float[]{Float.valueOf(touchX), Float.valueOf(touchY)}) : null);
        map.put("progress", event.getProgress());
        map.put("swipeEdge", event.getSwipeEdge());
        return map;
    }

    public void sendLocation(String key, q2.e_2 location) {
        HashMap map = new HashMap<>();
        // On success error is put explicitly as null, so the map always holds the error key.
        if (location != null) {
            map.put("lat", location.a);
            map.put("lng", location.b);
            map.put("error", null);
        } else {
            map.put("error", "There is no location for key " + key + " in GeoFire");
        }
        ((Result) target).success(map);
    }

    @Override
    public void clearTxnID() {
        // Removal uses the encoded form of the key, matching how putString stored it.
        SharedPreferences.Editor e = ((SharedPreferences)target).edit();
        e.remove(encodePreferenceKey("TXN_ID"));
        e.commit();
    }

    public Class loadConsumerClass() throws ClassNotFoundException {
        Class consumerClass = ((ClassLoader)target).loadClass("java.util.function.Consumer");
        Intrinsics.checkNotNullExpressionValue(consumerClass, "loader.loadClass(\"java.util.function.Consumer\")");
        return consumerClass;
    }

    public Q_2 buildInstaller() {
        Q_2 res = q0_2.a((Service)target, null, null).q;
        q0_2.d(res);
        return res;
    }

    @Override
    public ClipData a() {
        return ((ContentInfo) target).getClip();
    }

    @Override
    public Object b(O4.g_2 path, Object t, Object t2) {
        switch (kind) {
        case 11:
            v_2 result = (v_2) t;
            H_2 listener = (H_2) target;
            if (!path.isEmpty() && result.g()) {
                T4.h_2 affectedPath = result.d().a;
                G_2 notify = listener.f;
                T4.h_2 _wrappedEvent = H_2.k(affectedPath);
                listener.m(affectedPath);
                notify.f(_wrappedEvent);
            } else {
                for (T4.i_2 childResult : result.e()) {
                    T4.h_2 affectedPath = childResult.a;
                    G_2 notify = listener.f;
                    T4.h_2 _wrappedEvent = H_2.k(affectedPath);
                    listener.m(affectedPath);
                    notify.f(_wrappedEvent);
                }
            }
            return null;
        default:
            Map<?, Q4.d_2> events = (Map<?, Q4.d_2>)t;
            for (Map.Entry<?, Q4.d_2> event : events.entrySet()) {
                final Q4.d_2 value = event.getValue();
                if (!value.d) {
                    final Q4.d_2 newEvent = new Q4.d_2(value.a, value.b, value.c, true, value.e);
                    ((Q4.e_2)target).f(newEvent);
                }
            }
        return null;
        }
    }

    @Override
    public void c(int responseCode, Serializable data) {
        String strResult = switch (responseCode) {
            case 1
                    -> "RESULT_INSTALL_SUCCESS";
            case 2
                    -> "RESULT_ALREADY_INSTALLED";
            case 3
                    -> "RESULT_UNSUPPORTED_ART_VERSION";
            case 4
                    -> "RESULT_NOT_WRITABLE";
            case 5
                    -> "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            case 6
                    -> "RESULT_BASELINE_PROFILE_NOT_FOUND";
            case 7
                    -> "RESULT_IO_EXCEPTION";
            case 8
                    -> "RESULT_PARSE_EXCEPTION";
            case 10
                    -> "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            case 11
                    -> "RESULT_DELETE_SKIP_FILE_SUCCESS";
            default -> "";
        };

        // Codes 6, 7 and 8 carry the failure as their data.
        if (responseCode != 6 && responseCode != 7 && responseCode != 8) {
            Log.d("ProfileInstaller", strResult);
        } else {
            Log.e("ProfileInstaller", strResult, (Throwable) data);
        }
        ((ProfileInstallReceiver)target).setResultCode(responseCode);
    }

    @Override
    public void f(T4.h_2 p) {}

    @Override
    public void remove(String[] keys) {
        // All keys are removed in one editor and committed together, so an empty array still
        // commits with no changes.
        SharedPreferences.Editor e =  ((SharedPreferences)target).edit();
        for(String key : keys) {
            e.remove(encodePreferenceKey(key));
        }
        e.commit();
    }

    @Override
    public MultiTypeHandler e() {
        return this;
    }

    @Override
    public boolean g() {
        return false;
    }

    @Override
    public Object get() {
        Context context = (Context) ((S2.c_2)target).a;

        Object schemaManager = new X2.j(X2.j.d, context, "com.google.android.datatransport.events");

        return schemaManager;
    }

    @Override
    public l_2 h() {
        return (l_2) target;
    }

    // URL-safe Base64, then the part after the first two characters reversed, followed by those two characters.
    public static String encodePreferenceKey(String s) {
        // URL-safe Base64 of the platform-default bytes of s, then rotated: for an encoded
        // "ABCDEF" the result is "CDEF" reversed plus "AB", giving "FEDCAB".
        final String data = Base64.encodeToString(s.getBytes(), Base64.URL_SAFE);
        // Strings of fewer than three characters are stored unrotated, and s() applies the same
        // length rule so the two stay inverse.
        if (data.length() < 3) {
            return data;
        }
        return new StringBuilder(data.substring(2)).reverse().append(data.substring(0, 2)).toString();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        AppBarLayout appBarLayout = (AppBarLayout) target;
        appBarLayout.getClass();
        // The served AppBarLayout keeps its stored insets and their handler package-private, so
        // the handler is called reflectively: it stores the insets (null with fitsSystemWindows
        // off) and redoes drawing and layout only when they change.
        try {
            Method handler = AppBarLayout.class.getDeclaredMethod("onWindowInsetChanged", WindowInsetsCompat.class);
            handler.setAccessible(true);
            handler.invoke(appBarLayout, insets);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The insets are returned unchanged, so children still receive them.
        return insets;
    }

    @Override
    public int m() {
        return ((ContentInfo) target).getFlags();
    }

    @Override
    public m_2 n(m_2 indexedNode, s_2 path) {
        // An empty node is returned unchanged; otherwise its value is rewrapped at path, keeping
        // the other two fields in their swapped constructor order.
        if(!indexedNode.a.isEmpty()) {
            indexedNode = new m_2(
                indexedNode.a.o(path),
                indexedNode.c,
                indexedNode.b
            );
        }
        return indexedNode;
    }

    @Override
    public void o() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onError(String message) {
        Exception error = new Exception(message);
        ((TaskCompletionSource) target).setException(error);
    }

    @Override
    public void onMethodCall(MethodCall call, Result result) {
        int fallbackRequested = 0;
        switch (kind) {
            case 28:
                {
                    O4.Q_2 holder = (O4.Q_2) target;
                    // With no handler attached no reply is sent at all, for any method.
                    if ((io.flutter.plugin.platform.m_2) holder.c != null) {
                        String method = call.method;
                        Object arguments = call.arguments;
                        switch (method) {
                            case "create":
                                {
                                    Map map = (Map) arguments;
                                    int hybrid = map.containsKey("hybrid") && ((Boolean) map.get("hybrid")).booleanValue()
                                            ? 1 : 0;
                                    ByteBuffer params;
                                    if (map.containsKey("params")) {
                                        params = ByteBuffer.wrap((byte[]) map.get("params"));
                                    } else {
                                        params = null;
                                    }
                                    try {
                                        // Hybrid creation sends zero geometry and display mode 3
                                        // and replies with null, not a texture id.
                                        if (hybrid != 0) {
                                            int id = (Integer) map.get("id");
                                            String viewType = (String) map.get("viewType");
                                            int direction = (Integer) map.get("direction");
                                            a6.g_2 request = new a6.g_2(id, viewType, 0.0, 0.0, 0.0, 0.0, direction, 3,
                                                    params);
                                            io.flutter.plugin.platform.n_2 controller = ((io.flutter.plugin.platform.m_2) holder.c).a;
                                            controller.getClass();
                                            io.flutter.plugin.platform.n_2.d(19);
                                            io.flutter.plugin.platform.n_2.a(controller, request);
                                            controller.b(request, false);
                                            io.flutter.plugin.platform.n_2.d(19);
                                            result.success(null);
                                            break;
                                        }
                                        if (map.containsKey("hybridFallback") && (Boolean) map.get("hybridFallback")) {
                                            fallbackRequested = 1;
                                        }
                                        // Mode 2 when the caller allows falling back to hybrid
                                        // composition, mode 1 otherwise.
                                        int displayMode = fallbackRequested != 0 ? 2 : 1;
                                        int id = (Integer) map.get("id");
                                        String viewType = (String) map.get("viewType");
                                        // top and left default to 0.0 when absent; width, height,
                                        // id and direction must be present or unboxing fails.
                                        double top = map.containsKey("top") ? ((Double) map.get("top")).doubleValue()
                                                : 0.0;
                                        double left = map.containsKey("left") ? ((Double) map.get("left")).doubleValue()
                                                : 0.0;
                                        double width = (Double) map.get("width");
                                        double height = (Double) map.get("height");
                                        int direction = (Integer) map.get("direction");
                                        a6.g_2 request = new a6.g_2(id, viewType, top, left, width, height,
                                                direction, displayMode, params);
                                        long textureId = ((io.flutter.plugin.platform.m_2) holder.c).d(request);
                                        // -2 means the view fell back to hybrid composition.
                                        if (textureId == -2L) {
                                            // A fallback result is only legal when hybridFallback
                                            // was true; otherwise this is treated as an internal
                                            // error.
                                            if (fallbackRequested == 0) {
                                                throw new AssertionError("Platform view attempted to fall back to hybrid mode when not requested.");
                                            }
                                            result.success(null);
                                            break;
                                        }
                                        result.success(textureId);
                                        break;
                                    } catch (IllegalStateException e) {
                                        String stackTraceString = Log.getStackTraceString(e);
                                        result.error("error", stackTraceString, null);
                                        break;
                                    }
                                }
                            case "offset":
                                {
                                    Map map = (Map) arguments;
                                    try {
                                        io.flutter.plugin.platform.m_2 handler = (io.flutter.plugin.platform.m_2) holder.c;
                                        int id = (Integer) map.get("id");
                                        handler.g((Double) map.get("top"), (Double) map.get("left"), id);
                                        result.success(null);
                                        break;
                                    } catch (IllegalStateException e) {
                                        String stackTraceString = Log.getStackTraceString(e);
                                        result.error("error", stackTraceString, null);
                                        break;
                                    }
                                }
                            case "resize":
                                {
                                    Map map = (Map) arguments;
                                    int id = (Integer) map.get("id");
                                    double width = (Double) map.get("width");
                                    double height = (Double) map.get("height");
                                    a6.h_2 resizeRequest = new a6.h_2(width, height, id);
                                    try {
                                        io.flutter.plugin.platform.m_2 handler = (io.flutter.plugin.platform.m_2) holder.c;
                                        Result reply = result;
                                        // The reply is sent by the resize callback, not here, so
                                        // this branch must not call success itself.
                                        handler.i(resizeRequest, new L5.b_2(reply, 1));
                                        break;
                                    } catch (IllegalStateException e) {
                                        String stackTraceString = Log.getStackTraceString(e);
                                        result.error("error", stackTraceString, null);
                                        break;
                                    }
                                }
                            case "clearFocus":
                                {
                                    int id = (Integer) arguments;
                                    try {
                                        ((io.flutter.plugin.platform.m_2) holder.c).c(id);
                                        result.success(null);
                                        break;
                                    } catch (IllegalStateException e) {
                                        String stackTraceString = Log.getStackTraceString(e);
                                        result.error("error", stackTraceString, null);
                                        break;
                                    }
                                }
                            case "synchronizeToNativeViewHierarchy":
                                {
                                    boolean synchronize = (Boolean) arguments;
                                    try {
                                        ((io.flutter.plugin.platform.m_2) holder.c).a.q = synchronize;
                                        result.success(null);
                                        break;
                                    } catch (IllegalStateException e) {
                                        String stackTraceString = Log.getStackTraceString(e);
                                        result.error("error", stackTraceString, null);
                                        break;
                                    }
                                }
                            case "touch":
                                {
                                    // Touch data arrives as a positional list of 16 entries;
                                    // indices 0 to 15 must keep this order.
                                    List list = (List) arguments;
                                    int viewId = (Integer) list.get(0);
                                    Number downTime = (Number) list.get(1);
                                    Number eventTime = (Number) list.get(2);
                                    int action = (Integer) list.get(3);
                                    int pointerCount = (Integer) list.get(4);
                                    Object pointerProperties = list.get(5);
                                    Object pointerCoords = list.get(6);
                                    int metaState = (Integer) list.get(7);
                                    int buttonState = (Integer) list.get(8);
                                    float xPrecision = (float) ((Double) list.get(9)).doubleValue();
                                    float yPrecision = (float) ((Double) list.get(10)).doubleValue();
                                    int deviceId = (Integer) list.get(11);
                                    int edgeFlags = (Integer) list.get(12);
                                    int source = (Integer) list.get(13);
                                    int flags = (Integer) list.get(14);
                                    // The event id may arrive as any Number width, so it is
                                    // widened to long.
                                    long motionEventId = ((Number) list.get(15)).longValue();
                                    a6.i_2 touch = new a6.i_2(viewId, downTime, eventTime, action, pointerCount,
                                            pointerProperties, pointerCoords, metaState, buttonState, xPrecision,
                                            yPrecision, deviceId, edgeFlags, source, flags, motionEventId);
                                    try {
                                        ((io.flutter.plugin.platform.m_2) holder.c).h(touch);
                                        result.success(null);
                                        break;
                                    } catch (IllegalStateException e) {
                                        String stackTraceString = Log.getStackTraceString(e);
                                        result.error("error", stackTraceString, null);
                                        break;
                                    }
                                }
                            case "setDirection":
                                {
                                    Map map = (Map) arguments;
                                    int id = (Integer) map.get("id");
                                    int direction = (Integer) map.get("direction");
                                    try {
                                        ((io.flutter.plugin.platform.m_2) holder.c).j(id, direction);
                                        result.success(null);
                                        break;
                                    } catch (IllegalStateException e) {
                                        String stackTraceString = Log.getStackTraceString(e);
                                        result.error("error", stackTraceString, null);
                                        break;
                                    }
                                }
                            case "dispose":
                                {
                                    int id = (Integer) ((Map) arguments).get("id");
                                    try {
                                        ((io.flutter.plugin.platform.m_2) holder.c).e(id);
                                        result.success(null);
                                        break;
                                    } catch (IllegalStateException e) {
                                        String stackTraceString = Log.getStackTraceString(e);
                                        result.error("error", stackTraceString, null);
                                        break;
                                    }
                                }
                            default:
                                result.notImplemented();
                                break;
                        }
                    }
                    return;
                }
            default:
                {
                    l3.i_2 holder = (l3.i_2) target;
                    // Same rule: with no handler the call receives no reply.
                    if (holder.b != null) {
                        String method = call.method;
                        Object arguments = call.arguments;
                        if (!method.equals("SpellCheck.initiateSpellCheck")) {
                            result.notImplemented();
                        } else {
                            try {
                                ArrayList list = (ArrayList) arguments;
                                String locale = (String) list.get(0);
                                String text = (String) list.get(1);
                                holder.b.a(locale, text, result);
                            } catch (IllegalStateException e) {
                                String message = e.getMessage();
                                result.error("error", message, null);
                            }
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public void k(String url, int status, IOException error, byte[] body, Map headers) {
        ((G1_2)target).J(url, status ,error, body, headers);
    }

    @Override
    public void p(T4.h_2 path, I_2 pp, P_2 callback, P_2 callback1) {
        O4.i_2 impl = new O4.i_2(this, path, callback1);
        ((O4.p_2)target).q(impl);
    }

    @Override
    public void putString(String key, String val) {
        SharedPreferences.Editor e = ((SharedPreferences)target).edit();
        // Both key and value are encoded, so s() must decode the value after looking up by encoded
        // key. apply() writes asynchronously, unlike the commit() calls in i() and d().
        e.putString(encodePreferenceKey(key), encodePreferenceKey(val));
        e.apply();
    }

    @Override
    public ContentInfo q() {
        return (ContentInfo) target;
    }

    @Override
    public m_2 r(m_2 oldNode, m_2 input, S5.d_2 accumulator) {
        boolean jpat = accumulator != null;
        l_2 newIndex = (l_2) target;
        // The incoming node must carry the same index object as this filter; the check compares by
        // reference.
        n_2.b("Can't use IndexedNode that doesn't have filter's index", input.c == newIndex);
        // Change events are only produced when an accumulator is supplied; the returned node is
        // always the input either way.
        if(jpat) {
            Iterator it1 = oldNode.a.iterator();
            s_2 oppositeIn = input.a;

            // Children present before but missing now are reported with type 1 and the old value.
            while(it1.hasNext()) {
                W4.q_2 record = (W4.q_2)it1.next();
                if(!oppositeIn.z(record.a)) {
                    accumulator.a(new T4.c_2(
                                1,
                                m_2.h(record.b),
                                record.a,
                                null,
                                null
                        ));
                }
            }

            // A leaf input has no children to add or change, so only the removals above are
            // reported for it.
            if(!oppositeIn.q()) {
                Iterator it2 = oppositeIn.iterator();
                s_2 oppositeIn2 = oldNode.a;
                while(it2.hasNext()) {
                    W4.q_2 recordIn = (W4.q_2)it2.next();
                    // A child present in both is reported with type 4 only when its value differs,
                    // carrying the new and the old value. A child only in the new node is reported
                    // with type 2.
                    if(oppositeIn2.z(recordIn.a)) {
                        s_2 oppositeRec = oppositeIn2.k(recordIn.a);
                        if(
                            !oppositeRec.equals(recordIn.b)
                        ) {
                            accumulator.a(new T4.c_2(
                                        4,
                                        m_2.h(recordIn.b),
                                        recordIn.a,
                                        null,
                                        m_2.h(oppositeRec)
                                ));
                        }
                    } else {
                        accumulator.a(new T4.c_2(
                                    2,
                                    m_2.h(recordIn.b),
                                    recordIn.a,
                                    null,
                                    null
                            ));
                    }
                }
            }
        }
        return input;
    }

    @Override
    public m_2 l(m_2 indexedNode, W4.c_2 childKey, s_2 newChild, O4.g_2 path, U4.a_2 source, S5.d_2 accumulator) {
        l_2 newIndex = (l_2) target;
        // The node being updated must use this filter's index, again compared by reference.
        n_2.b("The index must match the filter", indexedNode.c == newIndex);
        s_2 oppositeIn = indexedNode.a;
        s_2 oppositeRec = oppositeIn.k(childKey);
        // No change is recorded when the value at path and the emptiness of the child both match
        // the current child.
        if(
            oppositeRec.l(path).equals(
                newChild.l(path)
            )
            && oppositeRec.isEmpty() == newChild.isEmpty()
        ) {
            return indexedNode;
        }
        if(accumulator != null) {
            // An empty new child means removal: type 1 with the old value if the child existed.
            if(newChild.isEmpty()) {
                if(oppositeIn.z(childKey)) {
                    accumulator.a(new T4.c_2(
                                1,
                                m_2.h(oppositeRec),
                                childKey,
                                null,
                                null
                    ));
                } else {
                    // Removing a child that was not there is only accepted when the node itself is
                    // a leaf.
                    n_2.b("A child remove without an old child only makes sense on a leaf node", oppositeIn.q());
                }
            } else if(oppositeRec.isEmpty()) {
                accumulator.a(new T4.c_2(
                            2,
                            m_2.h(newChild),
                            childKey,
                            null,
                            null
                ));
            } else {
                accumulator.a(new T4.c_2(
                            4,
                            m_2.h(newChild),
                            childKey,
                            null,
                            m_2.h(oppositeRec)
                ));
            }
        }
        // Setting an empty child on a leaf keeps the node as is; every other case returns a node
        // with the child replaced.
        return (oppositeIn.q() && newChild.isEmpty()) ? indexedNode : indexedNode.i(childKey, newChild);
    }


    @Override
    public String getString(String key) {
        String origKey = encodePreferenceKey(key);
        String encKey = ((SharedPreferences)target).getString(origKey, null);
        // An absent key reads back as the empty string, never null, so callers cannot tell a
        // missing entry from a stored empty one.
        if(encKey == null) {
            return "";
        }
        // Undo the rotation done by encodePreferenceKey before decoding.
        final String swappedKey;
        if(encKey.length() < 3) {
            swappedKey = encKey;
        } else {
            // Inverse of the rotation: "FEDCAB" gives its last two characters "AB" plus "FEDC"
            // reversed, restoring "ABCDEF".
            swappedKey = encKey.substring(encKey.length() - 2) + new StringBuilder(encKey.substring(0, encKey.length() - 2)).reverse();
        }
        final String origSwappedKey = new String(Base64.decode(swappedKey, Base64.URL_SAFE));
        return origSwappedKey;
    }

    @Override
    public int t() {
        return ((ContentInfo)target).getSource();
    }

    @Override
    public Object then(Task task) {
        TokenResult result = (TokenResult) task.getResult();

        FirebaseAuth auth1 = FirebaseAuth.getInstance(z4.i_2.g(((G4.e_2) (F4.p_2) target).c));

        String idToken = result.token;
        // The id token must be non-null and then non-empty before the request.
        Preconditions.checkNotNull(idToken);

        auth1.getClass();
        Preconditions.checkNotEmpty(idToken);
        String languageCode = auth1.i;
        F4.c_2 callingUserInfo = null;
        // A language code is only forwarded when one has been set on the auth instance.
        if (languageCode != null) {
            callingUserInfo = new F4.c_2(new F4.b_2());
            callingUserInfo.p = languageCode;
        }
        return auth1.e.zza(auth1.a, callingUserInfo, idToken);
    }

    @Override
    public void onSuccess(String s) {
        ((TaskCompletionSource)target).setResult(s);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 17:
                return "ContentInfoCompat{" + (ContentInfo) target + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void apply(Typeface typeface) {
        CollapsingTextHelper object = (CollapsingTextHelper)target;
        // Cancels the pending font callback; layout is redone only when the typeface actually
        // changes.
        object.setExpandedTypeface(typeface);
    }

    public P0.d_2 addWindowLayoutListener(Object extension, KClass valueClass, Activity activity, Function1 consumer) {
        try {
            P0.c_2 handler = new P0.c_2(valueClass, consumer);
            // Consumer is loaded through the target class loader so the proxy implements the same
            // Consumer type the extension expects.
            Class[] interfaces = {loadConsumerClass()};
            Object proxy = Proxy.newProxyInstance((ClassLoader) target, interfaces, handler);
            Intrinsics.checkNotNullExpressionValue(proxy, "newProxyInstance(loader,\u2026onsumerClass()), handler)");
            Class extensionClass = extension.getClass();
            Class consumerClass = loadConsumerClass();
            // The listener is registered with the proxy, and the same proxy is kept with the
            // remove method so it can later be unregistered.
            extensionClass.getMethod("addWindowLayoutInfoListener", Activity.class, consumerClass).invoke(extension, activity, proxy);
            Method removeMethod = extension.getClass().getMethod("removeWindowLayoutInfoListener", loadConsumerClass());
            return new P0.d_2(removeMethod, extension, proxy);
        } catch (Throwable thrown) {
            // Any failure, including reflection errors, is rethrown unchanged without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean y(H3.l_2 key) {
        j owner = (j) target;
        j6.j tracker = owner.q;
        // Without a tracker this always answers false.
        if (tracker != null) {
            String name = ((j6.p_2) owner.j.c.get(key)).c;
            if (tracker.A.b(name)) {
                return true;
            }
        }
        return false;
    }

    public void sendLocationError(J4.c_2 error) {
        HashMap map = new HashMap<>();
        map.put("error", "There was an error getting the GeoFire location: " + error);
        ((Result) target).success(map);
    }

    public MultiTypeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiTypeHandler(x3.a_2 source) {
        kind = 2;
        // A null source fails here rather than on first use.
        Preconditions.checkNotNull(source);
        target = source;
    }

    public MultiTypeHandler(Context context, String name) {
        kind = 4;
        // Mode 0 opens the preferences file private to the app.
        target = context.getSharedPreferences(name, 0);
    }

    public MultiTypeHandler(T5.b_2 messenger, int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 27 registers its handler but leaves target unset.
            case 27:
                {
                    r5.c_2 handler = new r5.c_2(this, 29);
                    new r_2(messenger, "flutter/mousecursor", x_2.a).b(handler);
                    return;
                }
            default:
                {
                    E_2 handler = new E_2(10);
                    r_2 channel = new r_2(messenger, "flutter/backgesture", x_2.a);
                    // target keeps the channel so later calls can send on it.
                    target = channel;
                    channel.b(handler);
                    return;
                }
        }
    }

    public MultiTypeHandler(BinaryMessenger messenger) {
        kind = 26;
        O4.Q_2 handler = new O4.Q_2(this);
        new r_2(messenger, "flutter/keyboard", x_2.a).b(handler);
    }

    public MultiTypeHandler(ContentInfo info) {
        kind = 17;
        // A null info fails here rather than on first use.
        info.getClass();
        target = info;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
