package app.adapter;

import com.raldalia.directchatmessages.adapter.MyApplicationObserver;
import com.raldalia.directchatmessages.modal.AdModel;

import reflection.GenericTypeHolder;

import java.util.ArrayList;

// Subclass that captures the generic type argument ArrayList<AdModel>.
public class AdListCallback extends GenericTypeHolder<ArrayList<AdModel>> {
    public AdListCallback(MyApplicationObserver observer) {
    }
}
