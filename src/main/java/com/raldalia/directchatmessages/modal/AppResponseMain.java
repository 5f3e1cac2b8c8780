package com.raldalia.directchatmessages.modal;

import java.util.ArrayList;

// The answer of the settings request (api.php); field names are the JSON keys.
public class AppResponseMain {
    public AdsDetails appdetail;
    public ArrayList<AdModel> adsdetail;

    public AdsDetails getAppdetail() {
        return appdetail;
    }

    public ArrayList<AdModel> getAdsdetail() {
        return adsdetail;
    }
}
