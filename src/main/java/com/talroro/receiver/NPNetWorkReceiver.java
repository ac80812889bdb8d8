/*
 * Reacts to a broadcast by printing connectivity details, storing a reachability value in the
 * shared session state and showing a long toast. For connectivity-change broadcasts, Wi-Fi is
 * checked before mobile, so Wi-Fi wins when both report connected; any other action is treated as
 * having no network.
 */
package com.talroro.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Toast;

import com.talroro.domain.NPBaseSessionStore;
import com.talroro.domain.NPDomain;
import com.talroro.utilitys.NPNetStatus;

public class NPNetWorkReceiver extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
	       // Any action other than a connectivity change falls to the outer else branch and
	       // records NotReachable.
	       if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) { 
	    	   boolean connected = NPNetStatus.isNetworkConnected(context); 
			   System.out.println("网络状态："+connected);
			   System.out.println("wifi状态："+NPNetStatus.isWifiConnected(context)); 
			   System.out.println("移动网络状态："+NPNetStatus.isMobileConnected(context)); 
			   
			   System.out.println("网络连接类型："+NPNetStatus.getConnectedType(context)); 
	            // When connected but neither Wi-Fi nor mobile reports connected, nothing is stored
	            // and no toast appears, so the previous status stays in the session.
	            if (connected) { // connected is a boolean variable indicating 
	                             // network connection state  
	                if (NPNetStatus.isWifiConnected(context)){
	                	NPBaseSessionStore.setNETWORK_STATUS(NPDomain.NPNetworkStatus.ReachableViaWiFi);
	                	Toast.makeText(context, "当前[Wifi网络]访问!", Toast.LENGTH_LONG).show();
	                }
	                else if (NPNetStatus.isMobileConnected(context)){
	                	NPBaseSessionStore.setNETWORK_STATUS(NPDomain.NPNetworkStatus.ReachableViaWWAN);
	                	Toast.makeText(context, "当前[蜂窝网络]访问!", Toast.LENGTH_LONG).show();
	                }
	    	    } else { 
	    	    	NPBaseSessionStore.setNETWORK_STATUS(NPDomain.NPNetworkStatus.NotReachable);
	    	    	Toast.makeText(context, "当前无网络连接", Toast.LENGTH_LONG).show();
	    	    }
	        } else{
	        	NPBaseSessionStore.setNETWORK_STATUS(NPDomain.NPNetworkStatus.NotReachable);
		    	Toast.makeText(context, "当前无网络连接", Toast.LENGTH_LONG).show();
	        }
	}
}
