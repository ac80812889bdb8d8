// Stand-in for the platform's SystemService (module "system"): compares the app's version with
// the latest one per device type kept in seed.json ("latestVersion").
package com.talroro.standin;

import com.valnelio.service.system.SystemService;
import com.valnelio.service.type.NPDeviceType;

import org.json.JSONArray;

public class NPSystemHandler implements SystemService.Iface {
    private final NPStandInStore store;

    public NPSystemHandler(NPStandInServer server) {
        store = server.store;
    }

    /** 有更新的版本时返回 true */
    @Override
    public boolean checkVersion(NPDeviceType deviceType, short majorVersion, short minorVersion) {
        JSONArray latest = store.seed.optJSONObject("latestVersion").optJSONArray(deviceType.name());
        return latest != null && (majorVersion < latest.optInt(0) || majorVersion == latest.optInt(0) && minorVersion < latest.optInt(1));
    }
}
