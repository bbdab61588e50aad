/*
 * Plain holder for one launchable app row: an id, package name, display label and icon.
 * AppListActivity fills every field except id.
 */
package com.valtavo.optionvpn.model;

import android.graphics.drawable.Drawable;

public class AppsListModel {
    public int id;
    public String pkgName;
    public String appName;
    public Drawable appIcon;

    /**
     * id can only be set; it is read through the public field.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }
}
