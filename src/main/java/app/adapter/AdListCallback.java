package app.adapter;

import com.raldalia.directchatmessages.adapter.MyApplicationObserver;
import com.raldalia.directchatmessages.modal.AdModel;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

// Subclass that captures the generic type argument ArrayList<AdModel>.
public class AdListCallback extends TypeToken<ArrayList<AdModel>> {
    public AdListCallback(MyApplicationObserver observer) {
    }
}
