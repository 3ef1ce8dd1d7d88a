/*
 * Turns a JSON request into the canonical text that the signers hash. flattenJson copies a
 * JSONObject into nested HashMaps, dropping empty values and the sign_type and sign_info keys.
 * buildLinkString writes such a map as key=value pairs sorted by key and joined with '&'.
 */
package com.mibenia.paysdk.sign;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SignParams {
    public static Map flattenJson(JSONObject json) {
        Map<String, Object> paramsValue = new HashMap<>();
        Iterator it = json.keys();
        while (it.hasNext()) {
            String key = it.next().toString();
            Object o = json.opt(key);
            // Skipped here: Java null, the empty string, JSONObject.NULL (whose equals(null) is
            // true), and the keys sign_type and sign_info in any letter case, so a signature field
            // never feeds into its own input.
            if (o != null && !o.equals("") && !o.equals(null) && !key.equalsIgnoreCase("sign_type") && !key.equalsIgnoreCase("sign_info")) {
                if (o instanceof JSONObject) {
                    // A nested object under the key parmMap, in any case, goes through
                    // flattenParams; other nested objects recurse here. Non-object values such as
                    // numbers, booleans and arrays are kept as they are.
                    if (!"parmMap".equalsIgnoreCase(key)) {
                        paramsValue.put(key, flattenJson((JSONObject) o));
                    }else {
                        paramsValue.put(key, flattenParams((JSONObject) o));
                    }
                } else {
                    paramsValue.put(key, o);
                }
            }
        }
        return paramsValue;
    }

    private static Map flattenParams(JSONObject json) {
        Map<String, Object> paramsValue = new HashMap<>();
        Iterator it = json.keys();
        while (it.hasNext()) {
            String key = it.next().toString();
            Object o = json.opt(key);
            if (o != null && !o.equals("") && !o.equals(null) && !key.equalsIgnoreCase("sign_type") && !key.equalsIgnoreCase("sign_info")) {
                if (o instanceof JSONObject) {
                    paramsValue.put(key, flattenJson((JSONObject) o));
                } else {
                    paramsValue.put(key, o);
                }
            }
        }
        return paramsValue;
    }

    public static String buildLinkString(Map paramsValue) {
        List fieldKey = new ArrayList(paramsValue.keySet());
        // Keys sort in String natural order, which is case-sensitive: uppercase letters come
        // before lowercase.
        Collections.sort(fieldKey);

        int len = fieldKey.size();
        StringBuilder res = new StringBuilder();

        for(int i = 0; i < len; i++) {
            String field = (String)fieldKey.get(i);
            Object obj = paramsValue.get(field);
            String value = String.valueOf(obj);
            // A nested map is written recursively inside braces, so {b=2, a={y=1, x=s}} becomes
            // a={x=s&y=1}&b=2. Other values use String.valueOf, and an empty map yields an empty
            // string.
            if(obj instanceof Map) {
                value = "{" + buildLinkString((Map)obj) + "}";
            }

            // The last pair gets no trailing '&'.
            if(i == len - 1) {
                res.append(field).append("=").append(value);
            } else {
                res.append(field).append("=").append(value).append("&");
            }
        }

        return res.toString();
    }
}
