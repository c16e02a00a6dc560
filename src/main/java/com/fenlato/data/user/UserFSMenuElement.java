/*
 * One menu entry with badge, iconcls and name strings and a Vector of UserFSSubMenuElement
 * children.
 */
package com.fenlato.data.user;

import java.util.Vector;

public class UserFSMenuElement {

    public String getBadge() {
        return badge;
    }

    public String getIconcls() {
        return iconcls;
    }

    public String getName() {
        return name;
    }

    /**
     * The accessor pair is named getSubMenu and setSubMenu while the field is submenu; the Vector
     * itself is returned and stored, not copied.
     */
    public Vector<UserFSSubMenuElement> getSubMenu() {
        return submenu;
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
    public void setSubMenu(Vector<UserFSSubMenuElement> submenu) {
        this.submenu = submenu;
    }

    private String badge;

    private String iconcls;

    private String name;

    private Vector<UserFSSubMenuElement> submenu;

}
