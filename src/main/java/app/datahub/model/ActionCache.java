/*
 * Keeps back, next and home actions plus a page index and page count in one shared object, so
 * different screens can read what another screen stored. The only instance is created when the
 * class loads and is reached through getInstance. The fields start as null or 0 and keep whatever
 * the last setter stored.
 */
package app.datahub.model;

import com.fenlato.data.common.Action;

public class ActionCache {

    private Action backAction;
    private Action nextAction;
    private Action homeAction;
    private int pageIndex, pageCount;

    /**
     * Private, so getInstance is the only way to reach the object.
     */
    private ActionCache() {

    }

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static ActionCache instance = new ActionCache();

    public static ActionCache getInstance() {
        return instance;
    }

    public Action getHomeAction() {
        return homeAction;
    }

    public Action getBackAction() {
        return backAction;
    }

    public Action getNextAction() {
        return nextAction;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setHomeAction(Action homeAction) {
        this.homeAction = homeAction;
    }

    public void setBackAction(Action backAction) {
        this.backAction = backAction;
    }

    public void setNextAction(Action nextAction) {
        this.nextAction = nextAction;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

}
