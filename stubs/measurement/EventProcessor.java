// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;

import app.payment.PaymentServiceHolder;
import tasks.TaskRunnable;
import tasks.TriggerFuture;

import java.util.EnumMap;
import java.util.Map;

import shared.MeasurementDelegate;

/** The app side's event processor: events, user properties, consent and trigger URIs. */
public final class EventProcessor extends TriggerRegistrar {
    public EventInterceptor interceptor;
    public ConsentBundle referrerClient;
    public int triggerState;
    public TcfInitializer tcfTask;
    public TcfListener tcfListener;
    public ConsentPolicy consent;
    public String appInstanceId;

    public EventProcessor(MeasurementCore core) {
        super(core);
        referrerClient = new ConsentBundle(core);
    }

    public EventProcessor(MeasurementService service) {
        super(service);
    }

    public MeasurementDelegate getDelegate() {
        return this;
    }

    private ServiceManager serviceManager() {
        return ((MeasurementCore) core).getServiceManager();
    }

    @Override
    public void logEvent(String origin, String name, Bundle params, boolean intercept, boolean checkName, long timestamp) {
        if (checkName && !((MeasurementCore) core).utils.isValidEventName("event", name.startsWith("_") ? name.substring(1) : name)) {
            return;
        }
        if (intercept && interceptor != null && !name.startsWith("_")) {
            interceptor.logEvent(origin, name, params, timestamp);
            return;
        }
        serviceManager().logEvent(origin, name, params, timestamp);
    }

    @Override
    public void setUserProperty(String origin, String name, String value, boolean fromApp, long timestamp) {
        serviceManager().setUserProperty(origin, name, value, timestamp);
    }

    /** Stores the proposed storage consent over the stored one when its source has precedence. */
    public void applyConsent(ConsentPolicy policy, long timestamp, boolean initial) {
        PreferenceStore preferences = getPreferences();
        ConsentPolicy stored = preferences.getConsent();
        if (!ConsentPolicy.hasPrecedence(policy.source, stored.source)) {
            zzj().notice.logArg("Lower precedence consent source ignored, proposed source", policy.source);
            return;
        }
        EnumMap<ConsentType, ConsentStatus> statuses = new EnumMap<>(stored.statuses);
        for (Map.Entry<ConsentType, ConsentStatus> entry : policy.statuses.entrySet()) {
            if (entry.getValue() != ConsentStatus.UNINITIALIZED) {
                statuses.put(entry.getKey(), entry.getValue());
            }
        }
        ConsentPolicy merged = new ConsentPolicy(statuses, policy.source);
        preferences.setConsent(merged);
        consent = merged;
        zzj().verbose.logArgs("Setting storage consent, source, time", policy.source, timestamp);
    }

    public void setInitialConsent(ConsentPolicy policy) {
        consent = policy;
    }

    public void setDmaConsent(ConsentSettings settings, boolean persist) {
        SharedPreferences prefs = getPreferences().getPrefs();
        if (ConsentPolicy.hasPrecedence(settings.source, ConsentSettings.parse(prefs.getString("dma_consent_settings", null)).source)) {
            prefs.edit().putString("dma_consent_settings", settings.serialized).apply();
            zzj().verbose.logArg("Setting DMA consent", settings);
        }
    }

    public void setMeasurementEnabled(Boolean enabled, boolean persist) {
        checkOnWorkerThread();
        zzj().debug.logArg("Setting app measurement enabled (FE)", enabled);
        if (persist) {
            getPreferences().getPrefs().edit().putBoolean("measurement_enabled", enabled).apply();
        }
        if (((MeasurementCore) core).isEnabled()) {
            onCollectionEnabled();
        }
    }

    public void onCollectionEnabled() {
        zzj().verbose.log("Recording app launch after enabling measurement");
        serviceManager().ensureConnected();
    }

    /** Keeps the TCF purpose consents that the consent tool wrote to the default preferences. */
    public void refreshTcfData() {
        String purposes = getPreferences().getDefaultPrefs().getString("IABTCF_PurposeConsents", "");
        getPreferences().getPrefs().edit().putString("stored_tcf_param", purposes).apply();
    }

    public void applyStoredValue(String instanceId) {
        appInstanceId = instanceId;
    }

    @Override
    public void processTriggerQueue() {
        checkOnWorkerThread();
        if (inFlight || pendingTriggers.isEmpty()) {
            return;
        }
        TriggerUri trigger = pendingTriggers.poll();
        inFlight = true;
        zzj().verbose.logArg("Registering trigger URI", trigger.uri);
        TriggerFuture future = new TriggerFuture();
        PaymentServiceHolder callback = new PaymentServiceHolder(0, trigger, this, true);
        future.whenComplete((result, error) -> zzl().post(new TaskRunnable(0, future, callback)));
        MeasurementManager manager = ((MeasurementCore) core).context.getSystemService(MeasurementManager.class);
        if (manager == null) {
            future.completeExceptionally(new IllegalStateException("MeasurementManager is not available"));
            return;
        }
        try {
            manager.registerTrigger(Uri.parse(trigger.uri), Runnable::run, new OutcomeReceiver<Object, Exception>() {
                @Override
                public void onResult(Object result) {
                    future.complete(result);
                }

                @Override
                public void onError(Exception error) {
                    future.completeExceptionally(error);
                }
            });
        } catch (RuntimeException e) {
            future.completeExceptionally(e);
        }
    }
}
