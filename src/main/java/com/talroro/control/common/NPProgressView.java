/*
 * Shows and hides a progress view inflated lazily from a ViewStub inside a parent view; a flag
 * makes repeated show or close calls do nothing until the opposite call.
 */
package com.talroro.control.common;

import android.view.View;
import android.view.ViewStub;

public class NPProgressView {
	private View theView;
	private int theId;
	private View progressView;
	private boolean progressFlag=false;
	public NPProgressView(View aView,int aId){
		progressFlag=false;
		theView=aView;theId=aId;
	}
    public void showStartProgress()
    {
    	if(!progressFlag)
    	{
    		progressFlag=true;
     	   if(progressView!=null)
     	   {
     		   progressView.setVisibility(View.VISIBLE);
     	   }
     	   else
     	   {
     		   // Only the first show inflates the stub, which then leaves the hierarchy, so later
     		   // shows reuse progressView instead of looking up the id again.
     		   ViewStub stub=(ViewStub)theView.findViewById(theId);
     		   progressView=	stub.inflate();
     	   }  		
    	}
    }
    public void closeStartProgress()
    {
    	if(progressFlag)
    	{
        	progressFlag=false;
      	  if(progressView!=null)
      	  {
      		progressView.setVisibility(View.GONE); 
      	  } 	    		
    	}

    }

}
