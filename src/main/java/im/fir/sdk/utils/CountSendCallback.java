/*
 * Reacts to the server's reply for one uploaded count file by starting a new thread that runs
 * CountFileResender with the owner's context and the file name. That happens on an "ok" status, on
 * a "request_id repeated" error, or on a failure whose status is 500 or lower.
 */
package im.fir.sdk.utils;

import im.fir.sdk.callback.FIRResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class CountSendCallback extends FIRResultCallback {

    /**
     * Only its context is read, at each handoff.
     */
    final CountUploadTask owner;

    final String fileName;

    CountSendCallback(CountUploadTask owner,String fileName) {
        this.owner = owner;
        this.fileName = fileName;
    }

    @Override
    public final void start() {
    }

    @Override
    public final void onSuccess(String content) {

        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(content);
            DebugLogger.info( "send crash success" + content);
            // Both accepted replies lead to the same handoff. A body lacking both keys, or holding
            // other values, starts nothing.
            if (jsonObject.has("status") && jsonObject.getString("status").equals("ok")) {
                new Thread(new CountFileResender(owner.context,fileName)).start();
            } else if (jsonObject.has("errors") && jsonObject.getString("errors").equals("request_id repeated")) {
                new Thread(new CountFileResender(owner.context,fileName)).start();
            }
        } catch (JSONException e) {
            // A body that is not valid JSON is only printed, and nothing is started.
            e.printStackTrace();
        }

    }

    @Override
    public final void onFailure(String content, int status) {
        // The bound includes 500, so 404 or 500 start a handoff while 502 does not.
        if (status <= 500) {
            new Thread(new CountFileResender(owner.context, fileName)).start();
        }
    }

    @Override
    public final void finish() {

    }
}
