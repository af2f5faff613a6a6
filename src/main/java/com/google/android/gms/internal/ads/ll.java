/*
 * Declares one method that turns a source object into a JSONObject and may throw JSONException.
 */
package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

public interface ll {
    JSONObject b_3(Object source) throws JSONException;
}
