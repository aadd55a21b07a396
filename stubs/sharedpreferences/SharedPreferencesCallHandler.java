// Stand-in for the shared_preferences plug-in's Pigeon channel handlers (not served by any
// registry): indices 0 to 7 in the order of SharedPreferencesApi's methods.
package sharedpreferences;

import api.ApiError;

import messaging.MessageProvider;
import messaging.Reply;

import java.util.ArrayList;
import java.util.List;

public final class SharedPreferencesCallHandler implements MessageProvider {
    private final SharedPreferencesApi api;
    private final int index;

    public SharedPreferencesCallHandler(SharedPreferencesApi api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void onAccessibilityMessage(Object message, Reply reply) {
        List args = (List) message;
        ArrayList<Object> wrapped = new ArrayList<>();
        try {
            String key = (String) args.get(0);
            switch (index) {
                case 0:
                    wrapped.add(api.remove(key));
                    break;
                case 1:
                    wrapped.add(api.setBool(key, (Boolean) args.get(1)));
                    break;
                case 2:
                    wrapped.add(api.setString(key, (String) args.get(1)));
                    break;
                case 3:
                    // The codec gives an Integer for small values and a Long for large ones.
                    Number value = (Number) args.get(1);
                    wrapped.add(api.setInt(key, value == null ? null : value.longValue()));
                    break;
                case 4:
                    wrapped.add(api.setDouble(key, (Double) args.get(1)));
                    break;
                case 5:
                    wrapped.add(api.setStringList(key, (List<String>) args.get(1)));
                    break;
                case 6:
                    wrapped.add(api.clear(key, (List<String>) args.get(1)));
                    break;
                default:
                    wrapped.add(api.getAll(key, (List<String>) args.get(1)));
            }
        } catch (Throwable exception) {
            wrapped = ApiError.wrapError(exception);
        }
        reply.handleReply(wrapped);
    }
}
