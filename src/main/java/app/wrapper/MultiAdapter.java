/*
 * Adapts one object, held in target, to a set of unrelated callback and factory interfaces. The
 * constructor chosen and the kind code decide what target holds: overlay options, a model cache, a
 * queue, a key store, a log prefix, an image view, an unmodifiable map, or any object passed in.
 * Most instance methods simply cast target to the type they need and delegate to it, so an adapter
 * must only be used through the interface that matches how it was built. kind is read again only
 * by build(MultiModelLoaderFactory) and toString. onMethodCall routes text input channel calls by
 * method name into the editing objects reached through the channel's handler.
 */
package app.wrapper;

import app.payment.R;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import collectors.ForwardingCollector;

import com.cashfree.pg.core.api.CFTheme;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

import messaging.MethodCall;
import common.MethodCallHandler;
import messaging.Result;

import kotlin.coroutines.Continuation;

import com.bumptech.glide.gifdecoder.GifHeaderParser;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import enums.Ordinals;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import fragments.FragmentStore;
import fragments.LaunchedRequest;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Locale;

import jobs.JobListener;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.manager.SupportRequestManagerFragment;

import mapmodel.OverlayOptions;

import mapsplugin.OverlayOptionsSink;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;

import registry.EntryBuilder;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.service.zai;
import com.google.android.gms.common.internal.service.zap;

import targets.InputTarget;

import textinput.TextInputChannel;

import kotlin.Unit;

import com.bumptech.glide.util.Util;

import widget.SelectionCallback;
import widget.StateCallback;
import widget.ViewCallback;

public class MultiAdapter implements
		MethodCallHandler,
		ActivityResultCallback,
		com.dexterous.flutterlocalnotifications.g_2,
		com.google.gson.internal.ObjectConstructor,
		OverlayOptionsSink,
		StateCallback,
		SelectionCallback,
		JobListener,
		ModelLoaderFactory,
		AssetFetcherFactory,
		LocalUriFetcherFactory,
		Flow,
		ViewCallback,
		RemoteCall,
		RequestManagerTreeNode
{
	/**
	 * Runtime type depends on the constructor and kind; calling a method that casts it to a
	 * different type throws ClassCastException.
	 */
	public Object target;
	/**
	 * Fixed at construction; after the constructors it is read only by build (19 and 17) and
	 * toString (26).
	 */
	public final int kind;
	
	
	/**
	 * Creates a target only for kinds 15, 18, 25 and 27; any other value leaves target null.
	 */
	public MultiAdapter(int kind) {
		this.kind = kind;
		switch(kind) {
			case 15 -> this.target = new OverlayOptions();
			case 18 -> this.target = new ModelCache(500L);
			case 25 -> {
				// recycle later casts this target to ArrayDeque and offers parsers into it, so it
				// relies on this queue being one.
				this.target = Util.createQueue(0);
			}
			case 27 -> {
				this.target = null;
				try {
					KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
					// target is set before load(null) initialises the store; any security or IO
					// failure becomes an unchecked IllegalStateException, so no adapter is
					// returned.
					this.target = ks;
					ks.load(null);
				} catch(GeneralSecurityException | IOException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
	
	/**
	 * General form: stores the given object as target with the caller's kind and does nothing
	 * else.
	 */
	public MultiAdapter(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
	
	public MultiAdapter(String s) {
		this.kind = 14;
		// Builds the log prefix used by logWarning and logInfo; for uid 10123, pid 4567 and s
		// "Task" the result is "UID: [10123]  PID: [4567] Task", with two spaces after the first
		// bracket.
		this.target = "UID: ["+android.os.Process.myUid()+"] "+" PID: ["+android.os.Process.myPid()+"] ".concat(s);
	}
	
	/**
	 * Tints the image with the theme's primary text colour while enabled and white while disabled;
	 * Color.parseColor throws IllegalArgumentException if the theme colour string cannot be
	 * parsed.
	 */
	public MultiAdapter(AppCompatImageView iv, CFTheme theme) {
		this.kind = 5;
		this.target = iv;
		
		// Tint colors: 0: enabled, 1: disabled
		int[] colors = {
				Color.parseColor(theme.getPrimaryTextColor()),
				Color.WHITE
		};
		// States: 0: enabled, 1: disabled
		int[][] states = {
				{ android.R.attr.state_enabled }, // enabled
				{ -android.R.attr.state_enabled } // disabled
		};
		// ColorStateList picks the first state set that matches, so the enabled entry is tested
		// before the disabled one.
		final ColorStateList colorStateList = new ColorStateList(states, colors);
		iv.setImageTintList(colorStateList);
	}
	
	public MultiAdapter(EntryBuilder builder) {
		this.kind = 2;
		// The HashMap copy means later changes to builder.entries do not show through the
		// unmodifiable view.
		final HashMap<?, ?> map = new HashMap<>(builder.entries);
		this.target = Collections.unmodifiableMap(map);
	}
	
	// Builds a key template from the type URL and the serialized key format.
	public static MultiAdapter createKeyTemplate(String typeUrl, byte[] value) {
		final KeyTemplate.Builder builder = KeyTemplate.newBuilder();
		builder.setTypeUrl(typeUrl);
		final ByteString bytes =
				ByteString.copyFrom(value, 0, value.length);
		builder.setValue(bytes);
		final OutputPrefixType prefixType;
		// The prefix type follows the value 0 to 3 returned here; any other value throws before
		// the template is built.
		switch(Ordinals.ordinal(1)) {
			case 0 -> prefixType = OutputPrefixType.TINK;
			case 1 -> prefixType = OutputPrefixType.LEGACY;
			case 2 -> prefixType = OutputPrefixType.RAW;
			case 3 -> prefixType = OutputPrefixType.CRUNCHY;
			default -> throw new IllegalArgumentException("Unknown output prefix type");
		}
		builder.setOutputPrefixType(prefixType);
		// The built template becomes the target of a kind 24 adapter.
		return new MultiAdapter(builder.build(), 24);
	}
	
	/**
	 * True only for the codes 0x30 through 0x39, 0x23 and 0x2a; for example 0x35 gives true and
	 * 0x3a gives false.
	 */
	public static boolean isDialerKey(int keyCode) {
		return (keyCode >= 0x30 && keyCode <= 0x39) || keyCode == 0x23 || keyCode == 0x2a;
	}
	
	/**
	 * Writes straight into the OverlayOptions target created for kind 15, as do setFadeIn,
	 * setTransparency and setVisible.
	 */
	@Override
	public void setZIndex(float zIndex) {
		((OverlayOptions)target).zIndex = zIndex;
	}

	/**
	 * t is the client and u the completion source; target must hold the TelemetryData to send, and
	 * the task is completed with null only after the service call returns.
	 */
	@Override
	public void accept(Object t, Object u) {
		try {
			final zap client = (zap) t;
			final TaskCompletionSource task = (TaskCompletionSource) u;
			final zai service = (zai) client.getService();
			service.zae((TelemetryData) target);
			task.setResult(null);
		} catch(Throwable thrown) {
			// rethrow raises the caught throwable as its own type, checked or not, so callers see
			// the original exception rather than a wrapper.
			throw rethrow(thrown);
		}
	}
	
	@Override
	public void setFadeIn(boolean flag) {
		((OverlayOptions)target).fadeIn = flag;
	}
	
	@Override
	public void setTransparency(float transparency) {
		final OverlayOptions options = (OverlayOptions)target;
		// Both bounds are inclusive: 0 and 1 pass, while 1.5 throws IllegalArgumentException and
		// leaves the old transparency unchanged.
		Preconditions.checkArgument(transparency >= 0.0f && transparency <= 1.0f, "Transparency must be in the range [0..1]");
		options.transparency = transparency;
	}

	@Override
	public ModelLoader build(MultiModelLoaderFactory multiFactory) {
		// Kind 19 wraps Resources around a Uri loader obtained from the factory, kind 17 uses this
		// adapter as the asset fetcher factory (see buildFetcher), and any other kind uses it as
		// the local Uri fetcher factory, whose build(Uri) needs a ContentResolver target.
		switch(kind) {
			case 19 -> {
				final Resources resources = (Resources)target;
				final ModelLoader uriLoader = multiFactory.build(Uri.class, InputStream.class);
				
				return new ResourceLoader(resources, uriLoader);
			}
			case 17 -> {
				final AssetManager assets = (AssetManager)target;
				return new AssetUriLoader(assets, this);
			}
		}
		return new UriLoader(this);
	}

	@Override
	public void teardown() {
	}

	@Override
	public java.util.Set<RequestManager> getDescendants() {
		// Delegates to the fragment's own tree node; target must be a
		// SupportRequestManagerFragment, the same object toString shows for kind 26.
		return ((SupportRequestManagerFragment)target).getRequestManagerTreeNode().getDescendants();
	}

	@Override
	public void onStateChanged(int mask) {

	}

	@Override
	public void onActivityResult(Object resultObject) {
		final ActivityResult result = (ActivityResult)resultObject;
		final FragmentManager fm = (FragmentManager)target;

		// A result with no pending request recorded for this FragmentManager is logged and
		// dropped.
		final LaunchedRequest pendingRequest = LaunchedRequest.poll(fm);
		if(pendingRequest == null) {
			Log.w("FragmentManager", "No IntentSenders were started for " + this);
			return;
		}

		final FragmentStore fragmentStore = FragmentStore.of(fm);
		final String who = pendingRequest.a;
		// The string read from the request's a field is used as the fragment's who; if no fragment
		// has it, the result is logged and dropped.
		final Fragment fragment = fragmentStore.findFragmentByWho(who);
		if(fragment == null) {
			Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
			return;
		}

		// The request's b value is passed on as the first argument, together with the result code
		// and data from the ActivityResult.
		fragment.onActivityResult(pendingRequest.b, result.getResultCode(), result.getData());
	}

	@Override
	public Object collect(FlowCollector collector, Continuation continuation) {
		// Collection from the target flow goes through a ForwardingCollector built with 1, which
		// wraps the caller's collector.
		final ForwardingCollector forwarding = new ForwardingCollector(collector, 1);
		final Object o = ((Flow)target).collect(forwarding, continuation);

		// Passing the suspension marker back lets the calling coroutine suspend; any other
		// completion is reported as Unit.
		if(o == CoroutineSingletons.COROUTINE_SUSPENDED)
			return o;
		return Unit.INSTANCE;
	}

	@Override
	public DataFetcher build(Uri uri) {
		return new StreamLocalUriFetcher((ContentResolver)target, uri);
	}

	@Override
	public void onSelectionChanged(int position) {

	}

	public void startPendingAnimation() {
		final AppCompatImageView drawablesIv = (AppCompatImageView)target;
		// Replaces the current drawable with the collapse animation and starts it at once;
		// startDoneAnimation does the same with the expand animation, and both need the kind 5
		// image view as target.
		drawablesIv.setImageDrawable(AnimatedVectorDrawableCompat.create(drawablesIv.getContext(), R.drawable.cf_arrow_collapse));
		((Animatable) drawablesIv.getDrawable()).start();
	}

	@Override
	public DataFetcher buildFetcher(AssetManager assets, String filePath) {
		return new StreamAssetPathFetcher(assets, filePath);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Object construct() {
		final Constructor ctor = (Constructor) target;
		try {
			// target must be a no-argument Constructor; a constructor that throws is reported with
			// its own exception as the cause, not the reflective wrapper.
			return ctor.newInstance();
		} catch(InstantiationException ie) {
			throw new RuntimeException("Failed to invoke " + ctor + " with no args", ie);
		} catch(InvocationTargetException ite) {
			throw new RuntimeException("Failed to invoke " + ctor + " with no args", ite.getTargetException());
		} catch(IllegalAccessException ia) {
			throw new AssertionError(ia);
		}
	}

	public void startDoneAnimation() {
		final AppCompatImageView drawablesIv = (AppCompatImageView)target;
		drawablesIv.setImageDrawable(AnimatedVectorDrawableCompat.create(drawablesIv.getContext(), R.drawable.cf_arrow_expand));
		((Animatable) drawablesIv.getDrawable()).start();
	}

	@Override
	public void onMethodCall(MethodCall call, final Result result) {
		final TextInputChannel inputMethodChannel = (TextInputChannel) this.target;
		// With no handler attached the call returns without replying to result.
		if (inputMethodChannel.handler == null) {
			return;
		}

		String method = call.method;
		Object args = call.arguments;
		// Each handled method replies success or error to result, and an unknown method name
		// replies notImplemented.
		switch (method) {
			case "TextInput.show" -> {
				final io.flutter.plugin.editing.i_2 editing =
						(io.flutter.plugin.editing.i_2) inputMethodChannel.handler.b;
				final View view = editing.a;
				final InputConfiguration configuration = editing.f;
				final InputMethodManager imm = editing.b;
				// With an input type code of 11 the keyboard is hidden after d() instead of being
				// shown.
				if (configuration != null && configuration.inputType.code == 11) {
					editing.d();
					imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
				} else {
					view.requestFocus();
					imm.showSoftInput(view, 0);
				}
				result.success(null);
			}
			case "TextInput.hide" -> {
				final io.flutter.plugin.editing.i_2 editing =
						(io.flutter.plugin.editing.i_2) inputMethodChannel.handler.b;
				// d() runs in both branches; the soft keyboard is also hidden only when the target
				// type is not 4.
				if (editing.e.type == 4) {
					editing.d();
				} else {
					editing.d();
					final IBinder windowToken = editing.a.getApplicationWindowToken();
					editing.b.hideSoftInputFromWindow(windowToken, 0);
				}
				result.success(null);
			}
			case "TextInput.setClient" -> {
				try {
					// Arguments arrive as a two-element array, client id then configuration; a
					// JSON error or NoSuchFieldException while parsing is returned as an "error"
					// reply.
					final JSONArray argumentList = (JSONArray) args;
					final int textInputClientId = argumentList.getInt(0);
					final JSONObject jsonConfiguration = argumentList.getJSONObject(1);
					final InputConfiguration inputConfig = InputConfiguration.parseConfiguration(jsonConfiguration);
					inputMethodChannel.handler.o(textInputClientId, inputConfig);
					result.success(null);
				} catch(JSONException | NoSuchFieldException e) {
					result.error("error", e.getMessage(), null);
				}
			}
			case "TextInput.setPlatformViewClient" -> {
				try {
					final JSONObject arguments = (JSONObject) args;
					final int platformViewId = arguments.getInt("platformViewId");
					// platformViewId is required, while usesVirtualDisplay defaults to false when
					// absent.
					final boolean usesVirtualDisplay = arguments.optBoolean("usesVirtualDisplay", false);

					final io.flutter.plugin.editing.i_2 editing =
							(io.flutter.plugin.editing.i_2) inputMethodChannel.handler.b;
					if (usesVirtualDisplay) {
						// Focus the view, point the input target at the platform view and restart input on it.
						final View mView = editing.a;
						mView.requestFocus();
						editing.e = new InputTarget(3, platformViewId);
						editing.b.restartInput(mView);
						editing.i = false;
					} else {
						editing.e = new InputTarget(4, platformViewId);
						editing.j = null;
					}
					result.success(null);
				} catch(JSONException e) {
					result.error("error", e.getMessage(), null);
				}
			}
			case "TextInput.setEditingState" -> {
				try {
					final JSONObject state = (JSONObject) args;
					final com.dexterous.flutterlocalnotifications.b_2 inputHandler = inputMethodChannel.handler;
					// The parsed editing state is handed to the handler's u method; malformed JSON
					// becomes an "error" reply.
					inputHandler.u(EditingState.parseState(state));
					result.success(null);
				} catch(JSONException e) {
					result.error("error", e.getMessage(), null);
				}
			}
			case "TextInput.clearClient" -> {
				final io.flutter.plugin.editing.i_2 editing =
						(io.flutter.plugin.editing.i_2) inputMethodChannel.handler.b;
				// A virtual display target (type 3) is kept; otherwise the client is dropped and the target reset.
				if (editing.e.type != 3) {
					editing.h.e(editing);
					editing.d();
					editing.f = null;
					editing.e(null);
					// After the client is dropped, the target is reset to type 1 with id 0.
					editing.e = new InputTarget(1, 0);
					editing.l = null;
				}
				result.success(null);
			}
			case "TextInput.setEditableSizeAndTransform" -> {
				try {
					JSONObject arguments = (JSONObject) args;
					double width = arguments.getDouble("width");
					double height = arguments.getDouble("height");
					// Transform matrix is a 4x4 matrix given as 16 values.
					JSONArray jsonTransform = arguments.getJSONArray("transform");
					// The transform must supply 16 values; a shorter array makes getDouble throw
					// JSONException, which is returned as an error reply.
					final double[] matrix = new double[16];
					for (int i = 0; i < matrix.length; i++) {
						matrix[i] = jsonTransform.getDouble(i);
					}
					final com.dexterous.flutterlocalnotifications.b_2 inputHandler =
							inputMethodChannel.handler;
					inputHandler.s(width, height, matrix);
					result.success(null);
				} catch(JSONException e) {
					result.error("error", e.getMessage(), null);
				}
			}
			case "TextInput.finishAutofillContext" -> {
				final com.dexterous.flutterlocalnotifications.b_2 inputHandler =
						inputMethodChannel.handler;
				boolean shouldSave = (boolean) args;
				// On API levels below 26, or when no AutofillManager is present, the call still
				// replies success without committing or cancelling.
				if (Build.VERSION.SDK_INT >= 26) {
					final AutofillManager afm = ((io.flutter.plugin.editing.i_2) inputHandler.b).c;
					if (afm != null) {
						if (shouldSave) {
							afm.commit();
						} else {
							afm.cancel();
						}
					}
				}
				result.success(null);
			}
			case "TextInput.requestAutofill" -> {
				final com.dexterous.flutterlocalnotifications.b_2 inputHandler =
						inputMethodChannel.handler;
				final io.flutter.plugin.editing.i_2 editing = (io.flutter.plugin.editing.i_2) inputHandler.b;
				if (Build.VERSION.SDK_INT >= 26) {
					// Autofill is requested only when both c and g are set; the virtual view id is
					// the hash of the configuration's unique identifier.
					if (editing.c != null && editing.g != null) {
						final String uniqueId = editing.f.autofill.uniqueIdentifier;
						final int[] location = new int[2];
						final View view = editing.a;
						view.getLocationOnScreen(location);
						// Move the editable rect into screen coordinates.
						final Rect rect = new Rect(editing.l);
						// For example an editable rect of (10, 20, 110, 60) in a view at screen
						// position (0, 200) becomes (10, 220, 110, 260).
						rect.offset(location[0], location[1]);
						editing.c.notifyViewEntered(view, uniqueId.hashCode(), rect);
					}
				}
				result.success(null);
			}
			case "TextInput.sendAppPrivateCommand" -> {
				try {
					final JSONObject jsonArguments = (JSONObject) args;
					final String action = jsonArguments.getString("action");
					// getString throws when "data" is missing, so the key is required, but an
					// empty string sends the command with a null bundle.
					final String characterString = jsonArguments.getString("data");
					Bundle characterBundle = null;
					if (characterString != null && !characterString.isEmpty()) {
						characterBundle = new Bundle();
						characterBundle.putString("data", characterString);
					}
					final io.flutter.plugin.editing.i_2 inputManager =
							(io.flutter.plugin.editing.i_2) inputMethodChannel.handler.b;
					inputManager.b.sendAppPrivateCommand(inputManager.a, action, characterBundle);
					result.success(null);
				} catch(JSONException e) {
					result.error("error", e.getMessage(), null);
				}
			}
			default -> result.notImplemented();
		}
	}
	
	@SuppressWarnings("unchecked")
	public synchronized void recycle(GifHeaderParser mp) {
		// The parser is cleared before it goes back into the pool, and the method is synchronized
		// because the pool queue is shared by every caller.
		mp.clear();
		ArrayDeque<Object> pool = (ArrayDeque<Object>) target;
		pool.offer(mp);
	}

	@Override
	public void r(boolean b) {
		((Result)this.target).success(Boolean.valueOf(b));
	}

	@Override
	public void t() {
		((Result)this.target).error("permissionRequestInProgress", "Another permission request is already in progress", null);
	}

	@Override
	public void setVisible(boolean flag) {
		((OverlayOptions)target).visible = flag;
	}


	public static String formatMessage(String prefix, String message, Object... args) {
		// Without arguments the message is left untouched, even if it contains % signs.
		if(args.length > 0) {
			try {
				message = String.format(Locale.US, message, args);
			} catch(IllegalFormatException e) {
				Log.e("PlayCore", "Unable to format " + message, e);
				// For example, prefix "P", message "count %d" and argument "x" fail to format, so
				// the result is "P : count %d [x]".
				message = message + " [" + TextUtils.join(", ", args) + "]";
			}
		}
		return prefix + " : " + message;
	}
	public void logWarning(String message, Object... args) {
		// The level check comes first, so formatting is skipped when warnings are not loggable;
		// target must be the kind 14 prefix string.
		if (Log.isLoggable("PlayCore", Log.WARN))
			Log.w("PlayCore", formatMessage((String)target, message, args));
	}

	public void logInfo(String message, Object... args) {
		if (Log.isLoggable("PlayCore", Log.INFO))
			Log.i("PlayCore", formatMessage((String)target, message, args));
	}
	@Override
	public String toString() {
		// Only kind 26 adds the fragment to the text; every other kind uses the plain object form.
		if(kind == 26) {
			return super.toString() + "{fragment=" + (SupportRequestManagerFragment)target + "}";
		}
		return super.toString();
	}

	// Rethrows any exception from the remote call unchanged, checked ones included.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the throwable leaves the method as its real
		// type.
		throw (T) thrown;
	}
}
