package app.adapter;

import com.raldalia.directchatmessages.adapter.MyApplicationObserver;
import com.raldalia.directchatmessages.modal.AdModel;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

// Subclass that captures the generic type argument ArrayList<AdModel>.
public class AdListType extends TypeToken<ArrayList<AdModel>> {
    public AdListType(MyApplicationObserver observer) {
    }
}
