/*
 * Collects crash and count logs kept as files under the app's private files directory, uploads
 * them, and builds the signed JSON payloads sent to the reporting service. uploadCrashLogs reads
 * every file in the crashLog folder through readCrashLogs and passes each body to FirApiClient,
 * with a callback keyed by the file name. uploadCountLogs hands count uploads to a
 * CountUploadTask. The build methods refresh the static AppInfo fields from the package manager
 * before serializing them, and buildCrashReport also writes the static CrashInfo fields, so every
 * caller shares that state.
 */
package im.fir.sdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import im.fir.sdk.FIR;
import im.fir.sdk.data.FirApiClient;
import im.fir.sdk.module.AppInfo;
import im.fir.sdk.module.CrashInfo;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.entity.StringEntity;
import org.apache.http.util.EncodingUtils;
import org.json.JSONException;
import org.json.JSONObject;

public final class CrashUtil {

    /**
     * Returns without reading anything when there is no network. Each stored file is sent as a
     * UTF-8 StringEntity. A failure while wrapping or sending one file is printed and the loop
     * moves on, so one bad file does not stop the rest. The callback gets the file name, which
     * ties each response to its stored file.
     */
    public static void uploadCrashLogs(Context context){

        if(!NetworkUtil.isNetworkAvailable(context)){
            DebugLogger.log("CrashUtil", "please check your network");
            return;
        }

        HashMap<String,String> logs = readCrashLogs(context);
        Iterator fileNameIterator = logs.keySet().iterator();
        FirApiClient.init();
        while (fileNameIterator.hasNext()) {
            String fileName = (String) fileNameIterator.next();
            String body = logs.get(fileName);
            DebugLogger.debug( body);
            try {
                StringEntity se = new StringEntity(body, "utf-8");
                FirApiClient.sendCrash(context,se, new CrashSendCallback(context, fileName));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * With no network it returns at once. Otherwise it does no reading here and passes the work to
     * TaskExecutor as a CountUploadTask.
     */
    public static void uploadCountLogs(final Context context) {

        if (!NetworkUtil.isNetworkAvailable(context)) {
            DebugLogger.log("CrashUtil", "please check your network");
            return;
        }
        TaskExecutor.execute(new CountUploadTask(context));
    }

    /**
     * The path is built by plain concatenation, so root must end with a separator. For example,
     * root "/files/crashLog/" and name "a.txt" give "/files/crashLog/a.txt", but root
     * "/files/crashLog" would give "/files/crashLoga.txt" beside the folder. The file is opened in
     * append mode, so repeated calls add to it rather than replace it. The bytes use the platform
     * default charset, while both readers decode UTF-8.
     */
    public static void writeToFile(String root,String fileName, String data) {
        try {
            File newFolder = new File(root);
            if (!newFolder.exists()){
                // mkdirs also creates missing parent folders. Its result is not checked, so a
                // failure shows up as the FileNotFoundException below, which is printed and
                // swallowed.
                newFolder.mkdirs();
            }

            String filePath = root+fileName;

            FileOutputStream out = null;
            BufferedOutputStream bf = null;
            try {
                out = new FileOutputStream(filePath, true);
                bf = new BufferedOutputStream(out);
                byte[] bytes = data.getBytes();
                bf.write(bytes);
                bf.flush();
                bf.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            DebugLogger.error( "an error occured while writing file... " + e);
        }

    }


    /**
     * Prints the full trace of the outer throwable, then walks the getCause chain and appends each
     * cause's own full trace after it.
     */
    private static String stackTraceToString(Throwable throwable) {
        Writer info = new StringWriter();
        PrintWriter printWriter = new PrintWriter(info);
        throwable.printStackTrace(printWriter);
        Throwable cause = throwable.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        return info.toString();
    }

    /**
     * Maps each file name in filesDir/crashLog to its contents decoded as UTF-8. A missing folder
     * gives an empty map. An IOException on any file ends the loop, and files read before it stay
     * in the map. The buffer is sized by available(), which for a local file is its remaining byte
     * count, and the file is read in one call.
     */
    private static HashMap readCrashLogs(Context context) {
        HashMap<String,String> logs = new HashMap<String,String>();
        FileInputStream fileInputStream = null;
        try {

            String path = context.getFilesDir() + "/crashLog";
            File fileDir = new File(path);
            if(!fileDir.exists()){
                return logs;
            }
            File[] files = fileDir.listFiles();
            if(files.length>0)
            {
                for (int i = 0; i < files.length; i++) {
                    String fileName = files[i].getName();
                    fileInputStream = new FileInputStream(path+"/"+fileName);
                    DataInputStream in = new DataInputStream(fileInputStream);
                    byte[] buffer = new byte[in.available()];
                    in.read(buffer);
                    String content= EncodingUtils.getString(buffer, "UTF-8");
                    fileInputStream.close();
                    logs.put(fileName, content);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the stream that was open when an exception struck. Streams already closed
            // inside the loop may be closed again, which FileInputStream allows.
            if (fileInputStream != null) try { fileInputStream.close(); } catch (IOException e) { }
        }

        return logs;
    }

    /**
     * Works like readCrashLogs but over filesDir/count. It is package-private rather than private.
     */
    static HashMap readCountLogs(Context context){
        HashMap<String,String> logs = new HashMap<String,String>();
        FileInputStream fileInputStream = null;
        try {

            String path = context.getFilesDir() + "/count";
            File fileDir = new File(path);
            if(!fileDir.exists()){
                return logs;
            }
            File[] files = fileDir.listFiles();
            if(files.length>0)
            {
                for (int i = 0; i < files.length; i++) {
                    String fileName = files[i].getName();
                    fileInputStream = new FileInputStream(path+"/"+fileName);
                    DataInputStream in = new DataInputStream(fileInputStream);
                    byte[] buffer = new byte[in.available()];
                    in.read(buffer);
                    String content= EncodingUtils.getString(buffer, "UTF-8");
                    fileInputStream.close();
                    logs.put(fileName, content);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) try { fileInputStream.close(); } catch (IOException e) { }
        }

        return logs;
    }


    /**
     * Returns the JSON text, or null on a JSONException or when the package is not found. A manual
     * value of -1 leaves out the crash section, so the payload holds only app, device, ts, key,
     * request_id, sign and, when present, customize.
     */
    public static String buildCrashReport(Context context, Throwable ex, String requestId,int manual){
        try {

            JSONObject deviceInfoJson = NetworkUtil.getDeviceInfo(context);
            AppInfo.packageName =  context.getPackageName();
            // Flag 0 asks only for basic package info, which is enough for versionCode and
            // versionName. The int versionCode becomes a string by concatenation.
            AppInfo.versionCode = ""+context.getPackageManager().getPackageInfo(context.getPackageName(),0).versionCode;
            AppInfo.versionName = context.getPackageManager().getPackageInfo(context.getPackageName(),0).versionName;
            JSONObject appInfoJson = AppInfo.toJson();
            String crashMore = stackTraceToString(ex);

            String[] stackArr;

            // Splits on whichever line ending the text uses, checking CRLF first. If the text has
            // no "\n" at all, the last split pattern cannot match, so stackArr holds the whole
            // trace as one element.
            if(crashMore.contains("\r\n")){
                stackArr = crashMore.split("\\r\\n");
            }else if(crashMore.contains("\n")){
                stackArr = crashMore.split("\\n");
            } else{
                stackArr = crashMore.split("\\n\\tat");
            }

            // the first five stack parts (fewer if the stack is shorter) plus the app version identify the crash
            StringBuilder stringBuilder = new StringBuilder();
            for(int s = 0; s < 5 && s < stackArr.length; s++){
                stringBuilder.append(stackArr[s]);
            }
            JSONObject jsonObject = new JSONObject();
            if(manual!=-1){
                // Only reports whose manual value is not -1 get the crash fields. The static
                // CrashInfo values are set before being copied into the Bundle.
                CrashInfo.md5 = Md5Util.md5( stringBuilder.toString() + AppInfo.versionCode + AppInfo.versionName);
                CrashInfo.title = ex.toString();
                CrashInfo.stack = crashMore;
                CrashInfo.manualCommit = manual;
                Bundle crashBundle = new Bundle();
                crashBundle.putString("title", CrashInfo.title);
                crashBundle.putString("md5",CrashInfo.md5);
                crashBundle.putInt("manual_commit",CrashInfo.manualCommit);
                crashBundle.putString("stack",CrashInfo.stack);
                JSONObject crashJson = JsonUtil.fromBundle(crashBundle);
                jsonObject.put("crash", crashJson);
            }
            long nowMillis = System.currentTimeMillis();
            // The timestamp is in seconds. The same string goes into ts and into the signature, so
            // the two always match.
            long nowTime = nowMillis / 1000;
            JSONObject customizeJson = null;
            // buildCustomizeJson can run up to three times here, and each call rebuilds the JSON
            // from FIR.getCustomizeValue. The customize key is added only when the result is
            // non-null and has at least one entry.
            if (buildCustomizeJson()!=null && buildCustomizeJson().length()>0){
                customizeJson = buildCustomizeJson();
                jsonObject.put("customize", customizeJson);
            }
            jsonObject.put("app",appInfoJson);
            jsonObject.put("device",deviceInfoJson);
            jsonObject.put("ts",String.valueOf(nowTime));
            jsonObject.put("key", FIR.GENERAL_KEY);
            jsonObject.put("request_id",requestId);
            jsonObject.put("sign", SignUtil.sign(String.valueOf(nowTime),FIR.GENERAL_KEY));
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return  null;
    }

    /**
     * Converts the map from FIR.getCustomizeValue to JSON. Any exception, including one from the
     * conversion, yields null, which buildCrashReport treats as having no customize section.
     */
    private static JSONObject buildCustomizeJson(){
        JSONObject customizeJson = null;
        try {
            Map<String, String> globalMap = FIR.getCustomizeValue();
            customizeJson = JsonUtil.fromMap(globalMap);
        } catch (Exception e){
            e.printStackTrace();
        }
        return customizeJson;
    }

    /**
     * Builds the same signed envelope as buildCrashReport, without the crash and customize
     * sections, and logs the full JSON through DebugLogger. It returns null on a JSONException or
     * when the package is not found.
     */
    public static String buildSignedPayload(Context context,String requestId){
        try {

            JSONObject deviceInfoJson = NetworkUtil.getDeviceInfo(context);
            AppInfo.packageName = context.getPackageName();
            AppInfo.versionCode = ""+context.getPackageManager().getPackageInfo(context.getPackageName(),0).versionCode;
            AppInfo.versionName = context.getPackageManager().getPackageInfo(context.getPackageName(),0).versionName;
            JSONObject appInfoJson = AppInfo.toJson();
            long nowMillis = System.currentTimeMillis();
            long nowTime = nowMillis / 1000;
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("app",appInfoJson);
            jsonObject.put("device",deviceInfoJson);
            jsonObject.put("ts",String.valueOf(nowTime));
            jsonObject.put("key",FIR.GENERAL_KEY);
            jsonObject.put("request_id",requestId);
            jsonObject.put("sign", SignUtil.sign(String.valueOf(nowTime), FIR.GENERAL_KEY));
            DebugLogger.debug(jsonObject.toString());
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return  null;
    }

    /**
     * Puts the same keys, in the same order and from the same sources, as buildSignedPayload. For
     * inputs given within the same second, the two methods produce identical text.
     */
    public static String buildSignedPayload2(Context context,String requestId){
        try {

            JSONObject deviceInfoJson = NetworkUtil.getDeviceInfo(context);
            AppInfo.packageName = context.getPackageName();
            AppInfo.versionCode = ""+context.getPackageManager().getPackageInfo(context.getPackageName(),0).versionCode;
            AppInfo.versionName = context.getPackageManager().getPackageInfo(context.getPackageName(),0).versionName;
            JSONObject appInfoJson = AppInfo.toJson();
            long nowMillis = System.currentTimeMillis();
            long nowTime = nowMillis / 1000;
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("app",appInfoJson);
            jsonObject.put("device",deviceInfoJson);
            jsonObject.put("ts",String.valueOf(nowTime));
            jsonObject.put("key",FIR.GENERAL_KEY);
            jsonObject.put("request_id",requestId);
            jsonObject.put("sign",SignUtil.sign( String.valueOf(nowTime), FIR.GENERAL_KEY));
            DebugLogger.debug(jsonObject.toString());
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return  null;
    }

}
