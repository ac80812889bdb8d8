// Stand-in for the fir.im crash-report SDK (im.fir.sdk.callback.FIRResultCallback)：上报结果回调
package im.fir.sdk.callback;

public abstract class FIRResultCallback {

    public abstract void start();

    public abstract void onSuccess(String content);

    public abstract void onFailure(String content, int status);

    public abstract void finish();
}
