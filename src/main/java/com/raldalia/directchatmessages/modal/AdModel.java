package com.raldalia.directchatmessages.modal;

// One of the maker's other apps from the server (api.php "adsdetail"); field names are the JSON keys.
public class AdModel {
    public String app_name;
    public String app_icon;
    public String app_url;

    public String getApp_name() {
        return app_name;
    }

    public String getApp_icon() {
        return app_icon;
    }

    public String getApp_url() {
        return app_url;
    }
}
