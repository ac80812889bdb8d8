// Stand-in for multidex (android.support.multidex.MultiDexApplication)
package android.support.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
