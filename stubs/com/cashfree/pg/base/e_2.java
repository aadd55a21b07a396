// Stand-in for the payment gateway SDK's JSON-convertible model (not served by any registry).
package com.cashfree.pg.base;

import java.util.Map;

import org.json.JSONObject;

public interface e_2 {
    JSONObject toJSON();

    Map toMap();
}
