// Stand-in for the fir.im crash-report SDK (im.fir.sdk.utils.JsonUtil)：Bundle、Map 转 JSON
package im.fir.sdk.utils;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class JsonUtil {

    public static JSONObject fromBundle(Bundle bundle) throws JSONException {
        JSONObject json = new JSONObject();
        for (String key : bundle.keySet()) {
            json.put(key, JSONObject.wrap(bundle.get(key)));
        }
        return json;
    }

    public static JSONObject fromMap(Map<String, String> map) {
        return new JSONObject(map);
    }
}
