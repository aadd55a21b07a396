// Stand-in for the Flutter engine's text input configuration (not served by any registry).
package app.wrapper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

public final class InputConfiguration {
    // Flutter's TextInputType names in engine order.
    static final List<String> TYPE_NAMES = Arrays.asList("TextInputType.text", "TextInputType.datetime",
            "TextInputType.name", "TextInputType.address", "TextInputType.number", "TextInputType.phone",
            "TextInputType.multiline", "TextInputType.emailAddress", "TextInputType.url",
            "TextInputType.visiblePassword", "TextInputType.none", "TextInputType.webSearch",
            "TextInputType.twitter");

    public final InputType inputType;
    public final Autofill autofill;

    public InputConfiguration(InputType inputType, Autofill autofill) {
        this.inputType = inputType;
        this.autofill = autofill;
    }

    public static InputConfiguration parseConfiguration(JSONObject json) throws JSONException, NoSuchFieldException {
        String name = json.getJSONObject("inputType").getString("name");
        int index = TYPE_NAMES.indexOf(name);
        if (index < 0) {
            throw new NoSuchFieldException("No such TextInputType: " + name);
        }
        JSONObject autofill = json.isNull("autofill") ? null : json.optJSONObject("autofill");
        return new InputConfiguration(new InputType(index + 1),
                autofill == null ? null : new Autofill(autofill.getString("uniqueIdentifier")));
    }

    public static final class Autofill {
        public final String uniqueIdentifier;

        public Autofill(String uniqueIdentifier) {
            this.uniqueIdentifier = uniqueIdentifier;
        }
    }

    public static final class InputType {
        // The type's ordinal plus one, so "TextInputType.none" is 11.
        public final int code;

        public InputType(int code) {
            this.code = code;
        }
    }
}
