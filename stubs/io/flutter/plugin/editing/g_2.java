// Stand-in for the Flutter engine's SpellCheckPlugin (not served by any registry): these machines
// have no spell checker service, so a request finds no misspelled spans.
package io.flutter.plugin.editing;

import messaging.Result;

import java.util.ArrayList;

public class g_2 {
    public void a(String locale, String text, Result result) {
        result.success(new ArrayList<>());
    }
}
