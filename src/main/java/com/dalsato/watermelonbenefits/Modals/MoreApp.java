package com.dalsato.watermelonbenefits.Modals;

/**
 * One row of the moreapp table: another app of the publisher, with its title, package name and
 * icon name.
 */
public class MoreApp {
    public int AppID;
    public String AppTitle;
    public String AppLink;
    public String AppIcon;

    public MoreApp(int appID, String appTitle, String appLink, String appIcon) {
        AppID = appID;
        AppTitle = appTitle;
        AppLink = appLink;
        AppIcon = appIcon;
    }
}
