/*
 * Callbacks a tab view uses to show or hide progress, retry, close and handle back presses.
 */
package datahub.pager;

public interface TabViewCallback {

    void setProgressVisible(boolean visible);

    void onRetry();

    void onClose();

    void onBackPressed2();
}
