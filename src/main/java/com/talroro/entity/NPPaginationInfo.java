/*
 * Holds paging state for a list view: the refresh gesture that triggered the load, the current
 * page starting at 1, a default of 10 rows per page, and the total page and row counts.
 */
package com.talroro.entity;

//分页信息
public class NPPaginationInfo {
    public RefreshState refreshState;
    public int currentPageNum=1;
    public int pageRowsCount=10;
    public int totalPagesCount;
    public int totalRowCount;
    
    /**
     * Returns true only for PullUp. A null refreshState, None or PullDown all give false.
     */
    public Boolean whetherPullUpToRefresh(){
            if(refreshState==RefreshState.PullUp)
                return true;
            else
                return false;
    }
    
    public enum RefreshState
    {
        None,PullDown,PullUp
    }
    
   

}
