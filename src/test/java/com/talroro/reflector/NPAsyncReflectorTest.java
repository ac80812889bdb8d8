/*
 * Checks that each failure path of the reflective async calls reaches onError with its own code.
 * The paths are a missing SSO token, a local store method that throws DbException, a server error
 * on a wrong password, and no network. All run in one test in this order. The network is set to
 * unreachable last because it would make every later call fail offline; the @Before in
 * NPServerTestBase restores WiFi for the next test.
 */
package com.talroro.reflector;

import com.lidroid.xutils.exception.DbException;
import com.talroro.api.NPAPIUser;
import com.talroro.domain.NPBaseSessionStore;
import com.talroro.domain.NPDomain;
import com.talroro.standin.NPServerTestBase;
import com.valnelio.service.user.NPSession;
import com.valnelio.service.user.NPUserBindData;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** 反射调用的错误路径：无网络、无 token、服务器异常、本地库异常 */
public class NPAsyncReflectorTest extends NPServerTestBase {

    /** 本地库：抛出没有 cause 的 DbException */
    public static class Store {
        /**
         * Invoked by name through NPAsyncReflector.executeLocal, so the method name must stay
         * "load", and it takes no arguments.
         */
        public Object load() throws DbException {
            throw new DbException((Throwable) null);
        }
    }

    @Test
    public void errorsReachOnErrorWithTheirCodes() throws Exception {
        NPBaseSessionStore.setSSO_TOKEN(null);
        Result<NPUserBindData> noToken = new Result<NPUserBindData>();
        NPAPIUser.sharedInstance().searchUserBindedData(noToken);
        assertEquals("99999996", noToken.error().errorCode);

        Result<Object> db = new Result<Object>();
        NPAsyncReflector.executeLocal(new Store(), db, "load");
        assertEquals("获取数据失败!", db.error().userTipMessage);
        assertNull(db.error().appErrorMessage); // 来自 DbException 本身（没有说明），不是 NPError 里的空指针

        Result<NPSession> wrong = new Result<NPSession>();
        NPAPIUser.sharedInstance().login("13800000001", "wrong", wrong);
        assertEquals("10002", wrong.error().errorCode);
        assertEquals("密码错误", wrong.error().errorMessage);

        NPBaseSessionStore.setNETWORK_STATUS(NPDomain.NPNetworkStatus.NotReachable);
        Result<NPSession> offline = new Result<NPSession>();
        NPAPIUser.sharedInstance().login("13800000001", "abc123", offline);
        assertEquals("99999998", offline.error().errorCode);
    }
}
