/*
 * Reacts to the server's reply for one uploaded crash file by running CrashFileResender on a new
 * thread with the stored context and file name. It does this after an "ok" status, a "request_id
 * repeated" error, or a failure status of 500 or lower.
 */
package im.fir.sdk.utils;

import android.content.Context;

import im.fir.sdk.callback.FIRResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class CrashSendCallback extends FIRResultCallback {

    final Context context;
    final String fileName;

    CrashSendCallback(Context context, String fileName){
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public final void start(){
    }

    @Override
    public final void onSuccess(String content){
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(content);
            DebugLogger.info( "send crash success" + content);
            // A duplicate request id is handled like success. Any other reply starts nothing.
            if (jsonObject.has("status") && jsonObject.getString("status").equals("ok")) {
                new Thread(new CrashFileResender(context, fileName)).start();
            } else if (jsonObject.has("errors") && jsonObject.getString("errors").equals("request_id repeated")) {
                new Thread(new CrashFileResender(context, fileName)).start();
            }
        } catch (JSONException e) {
            // Unparseable content is only printed, and no handoff follows.
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String content,int status){
        // For example, status 500 or 0 starts a handoff, while 503 is ignored.
        if(status<=500){
            new Thread(new CrashFileResender(context, fileName)).start();
        }
    }

    @Override
    public final void finish(){

    }


}
