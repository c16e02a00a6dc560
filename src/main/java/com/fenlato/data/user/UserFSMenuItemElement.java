/*
 * One menu item holding three strings, phonescreen, screen and text, each behind a plain getter
 * and setter; UserFSData keeps a Vector of these.
 */
package com.fenlato.data.user;

public class UserFSMenuItemElement {
    public String getPhonescreen() {
        return phonescreen;
    }

    public String getScreen() {
        return screen;
    }

    public String getText() {
        return text;
    }

    public void setPhonescreen(String phonescreen) {
        this.phonescreen = phonescreen;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public void setText(String text) {
        this.text = text;
    }

    private String phonescreen;

    private String screen;

    private String text;
}
