// Stand-in for the Flutter engine's SpellCheckPlugin (not served by any registry): these machines
// have no spell checker service, so a request finds no misspelled spans.
package io.flutter.plugin.editing;

import I5.k_2;

import java.util.ArrayList;

public class g_2 {
    public void a(String locale, String text, k_2 result) {
        result.success(new ArrayList<>());
    }
}
