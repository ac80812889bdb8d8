// Stand-in for the platform's EBookService (module "ebook"): the token's user's e-books from
// seed.json ("ebooks", owners in the server-only key "userIds"), changed after lastUpdateTime.
package com.talroro.standin;

import com.valnelio.service.ebook.EBookService;
import com.valnelio.service.ebook.NPEBook;
import com.valnelio.service.error.NPException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class NPEBookHandler implements EBookService.Iface {
    private final NPStandInStore store;

    public NPEBookHandler(NPStandInServer server) {
        store = server.store;
    }

    @Override
    public List<NPEBook> syncMyEBookLibs(long lastUpdateTime, String token) throws NPException {
        long uid = store.checkToken(token).uid;
        List<NPEBook> out = new ArrayList<NPEBook>();
        JSONArray a = store.seed.optJSONArray("ebooks");
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.optJSONObject(i);
            for (int j = 0; j < o.optJSONArray("userIds").length(); j++) {
                if (o.optJSONArray("userIds").optLong(j) == uid && o.optLong("lastUpdateTime") > lastUpdateTime) out.add(NPStandInStore.struct(o, NPEBook.class));
            }
        }
        return out;
    }
}
