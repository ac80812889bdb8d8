/*
 * Pulls the current user's e-book library from a remote e-book service and stores it locally,
 * using a sync time marked "user" so that only changed books are requested. The books are saved
 * before the sync record, and the method returns the number of books received.
 */
package com.talroro.apistore;

import com.talroro.basestore.NPAPIBaseStore;
import com.talroro.entity.NPDataSyncManage;
import com.lidroid.xutils.exception.DbException;
import com.valnelio.service.ebook.NPEBook;
import com.valnelio.service.error.NPException;

import java.util.List;

import org.apache.thrift.TException;

public class NPAPIEBookStore extends NPAPIBaseStore {
	
	private static NPAPIEBookStore _instance = null;

	private NPAPIEBookStore(){
		
	}
	
	public static NPAPIEBookStore sharedInstance() {
		if (_instance == null) {
			_instance = new NPAPIEBookStore();
		}
		return _instance;
	}
	
	public int syncMyEBookLibs() throws NPException, TException, DbException{
		long lastUpdateTime = NPDataSyncManage.getLastSyncTimeByMark(NPEBook.class, "user");//指给当前登录用户的最后拉取时间
		List<NPEBook> ebookList = ebookStore().syncMyEBookLibs(lastUpdateTime, this.token());
		int updateCount = 0;
		if (ebookList != null && ebookList.size() > 0)	{
			NPDataSyncManage syncManage = NPDataSyncManage.getDataSyncEntity(NPEBook.class);
			syncManage.setMark("user");//标记当前同步是当前登录用户的同步
			for (NPEBook ebook : ebookList) {
				// Each book's lastUpdateTime is handed to the sync record before anything is
				// saved.
				syncManage.setMaxTime(ebook.lastUpdateTime);
			}
			dbStore().saveOrUpdateAll(ebookList);
			dbStore().saveOrUpdate(syncManage);
			updateCount = ebookList.size();
		}
		return updateCount;
	}
}
