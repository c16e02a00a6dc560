/*
 * A submenu entry with the same badge, iconcls and name strings as UserFSMenuElement but no
 * children of its own; values are stored and returned unchanged.
 */
package com.fenlato.data.user;

public class UserFSSubMenuElement {
    public String getBadge() {
        return badge;
    }

    public String getIconcls() {
        return iconcls;
    }

    public String getName() {
        return name;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setIconcls(String iconcls) {
        this.iconcls = iconcls;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String badge;
    private String iconcls;
    private String name;
}
