// Stand-in for the platform's DictionaryService (module "dictionary"): the dictionary kept in
// seed.json, each sync returning what changed after the client's lastUpdateTime.
package com.talroro.standin;

import com.valnelio.service.Dictionary.DictionaryService;
import com.valnelio.service.Dictionary.NPContentProvider;
import com.valnelio.service.Dictionary.NPGrade;
import com.valnelio.service.Dictionary.NPLocale;
import com.valnelio.service.Dictionary.NPSchool;
import com.valnelio.service.Dictionary.NPSubject;
import com.valnelio.service.Dictionary.NPSubjectCategory;
import com.valnelio.service.Dictionary.NPSubjectCourse;

import org.apache.thrift.TBase;
import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class NPDictionaryHandler implements DictionaryService.Iface {
    private final NPStandInStore store;

    public NPDictionaryHandler(NPStandInServer server) {
        store = server.store;
    }

    /** seed 中 lastUpdateTime 晚于 time 的条目 */
    private <T extends TBase<?, ?>> List<T> since(String key, Class<T> cls, long time) {
        List<T> out = new ArrayList<T>();
        JSONArray a = store.seed.optJSONArray(key);
        for (int i = 0; i < a.length(); i++) {
            if (a.optJSONObject(i).optLong("lastUpdateTime") > time) out.add(NPStandInStore.struct(a.optJSONObject(i), cls));
        }
        return out;
    }

    @Override
    public List<NPGrade> syncGrades(long lastUpdateTime) {
        return since("grades", NPGrade.class, lastUpdateTime);
    }

    @Override
    public List<NPLocale> syncLocales(long lastUpdateTime) {
        return since("locales", NPLocale.class, lastUpdateTime);
    }

    @Override
    public List<NPSchool> syncSchools(long lastUpdateTime) {
        return since("schools", NPSchool.class, lastUpdateTime);
    }

    @Override
    public List<NPContentProvider> syncContentProviders(long lastUpdateTime) {
        return since("contentProviders", NPContentProvider.class, lastUpdateTime);
    }

    @Override
    public List<NPSubjectCourse> syncSubjectCourses(long lastUpdateTime) {
        return since("subjectCourses", NPSubjectCourse.class, lastUpdateTime);
    }

    @Override
    public List<NPSubject> syncSubjects(long lastUpdateTime) {
        List<NPSubject> out = new ArrayList<NPSubject>();
        for (NPSubjectCategory c : searchSubjectCategoryList()) {
            for (NPSubject s : c.subjectList) if (s.lastUpdateTime > lastUpdateTime) out.add(s);
        }
        return out;
    }

    @Override
    public List<NPSubjectCategory> searchSubjectCategoryList() {
        return store.list("subjectCategories", NPSubjectCategory.class);
    }
}
