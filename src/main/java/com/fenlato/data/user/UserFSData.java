/*
 * Plain data holder for one user: identity and name strings, flags, a message count, permission
 * lists, menus built from UserFSMenuElement and UserFSMenuItemElement, and a nested
 * UserFSLoginInfo. Every member is a private field with a public getter and setter that store or
 * return the reference as it is, with no copying, checks or derived values. Unlike the screen
 * models, it is not Parcelable.
 */
package com.fenlato.data.user;

import java.util.Vector;

public class UserFSData {

    /**
     * Returns the stored Vector itself, so changes made through it change this object's data.
     */
    public Vector<UserFSMenuItemElement> getMenuitems() {
        return menuitems;
    }

    /**
     * Keeps the caller's Vector, not a copy; later changes the caller makes to it show up here.
     */
    public void setMenuitems(Vector<UserFSMenuItemElement> menuItems) {
        this.menuitems = menuItems;
    }

    private Vector<UserFSMenuItemElement> menuitems;

    private Vector<UserFSMenuElement> menu;
    /**
     * Typed only as Object[], so readers must cast each element to whatever type was stored.
     */
    private Object[] userprofiles;
    private Vector<String> uipermissionsforam;
    private Vector<String> amPermissions;
    private String userid;
    private String firstname;
    private String lastname;
    /**
     * Boolean and Integer fields are wrapper types that stay null until set; unboxing a null one
     * into boolean or int throws NullPointerException.
     */
    private Boolean quicktaskflag;
    private String userbaseapplication;
    private String usertype;
    private Boolean useracceptedrepairslegalterms;
    /**
     * Typed as Object, as is phone; the getter returns it uncast.
     */
    private Object requestoriginationapplication;
    private String redirecturl;
    private String fullname;
    private String emailaddress;
    private Integer messagecentercount;
    private Object phone;
    private String detailUserType;
    private String ecpdId;
    private Boolean useractivateequipment;
    /**
     * Nested holder for login values; null until setLogininfo is called.
     */
    private UserFSLoginInfo logininfo;
    public String getUserid() {
        return userid;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    /**
     * May return null, which differs from Boolean.FALSE; Boolean.TRUE.equals on the result treats
     * null as false.
     */
    public Boolean getQuicktaskflag() {
        return quicktaskflag;
    }

    public String getUserbaseapplication() {
        return userbaseapplication;
    }

    public String getUsertype() {
        return usertype;
    }

    public Boolean getUseracceptedrepairslegalterms() {
        return useracceptedrepairslegalterms;
    }

    public Object getRequestoriginationapplication() {
        return requestoriginationapplication;
    }

    public String getRedirecturl() {
        return redirecturl;
    }

    public String getFullname() {
        return fullname;
    }

    public String getEmailaddress() {
        return emailaddress;
    }

    /**
     * May return null when no count was set; check before using it as an int.
     */
    public Integer getMessagecentercount() {
        return messagecentercount;
    }

    public Object getPhone() {
        return phone;
    }

    public String getDetailUserType() {
        return detailUserType;
    }

    public String getEcpdId() {
        return ecpdId;
    }

    public Boolean getUseractivateequipment() {
        return useractivateequipment;
    }

    public UserFSLoginInfo getLogininfo() {
        return logininfo;
    }

    /**
     * Returns the stored array itself, not a clone.
     */
    public Object[] getUserprofiles() {
        return userprofiles;
    }

    public Vector<UserFSMenuElement> getMenu() {
        return menu;
    }

    /**
     * Returns the stored Vector of permission strings as is; it may be null.
     */
    public Vector<String> getUipermissionsforam() {
        return uipermissionsforam;
    }

    public Vector<String> getAmPermissions() {
        return amPermissions;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setQuicktaskflag(Boolean quicktaskflag) {
        this.quicktaskflag = quicktaskflag;
    }

    public void setUserbaseapplication(String userbaseapplication) {
        this.userbaseapplication = userbaseapplication;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public void setUseracceptedrepairslegalterms(Boolean useracceptedrepairslegalterms) {
        this.useracceptedrepairslegalterms = useracceptedrepairslegalterms;
    }

    public void setRequestoriginationapplication(Object requestoriginationapplication) {
        this.requestoriginationapplication = requestoriginationapplication;
    }

    public void setRedirecturl(String redirecturl) {
        this.redirecturl = redirecturl;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setEmailaddress(String emailaddress) {
        this.emailaddress = emailaddress;
    }

    public void setMessagecentercount(Integer messagecentercount) {
        this.messagecentercount = messagecentercount;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public void setDetailUserType(String detailUserType) {
        this.detailUserType = detailUserType;
    }

    public void setEcpdId(String ecpdId) {
        this.ecpdId = ecpdId;
    }

    public void setUseractivateequipment(Boolean useractivateequipment) {
        this.useractivateequipment = useractivateequipment;
    }

    public void setLogininfo(UserFSLoginInfo logininfo) {
        this.logininfo = logininfo;
    }

    /**
     * Stores the caller's array reference; later writes to that array show through
     * getUserprofiles.
     */
    public void setUserprofiles(Object[] userprofiles) {
        this.userprofiles = userprofiles;
    }

    public void setMenu(Vector<UserFSMenuElement> menu) {
        this.menu = menu;
    }

    public void setUipermissionsforam(Vector<String> uipermissionsforam) {
        this.uipermissionsforam = uipermissionsforam;
    }

    public void setAmPermissions(Vector<String> amPermissions) {
        this.amPermissions = amPermissions;
    }


}
