/*
 * Keeps messages in a single SQLite table, contacts, with an integer id key and a text message,
 * and reads them all back as DelamessageModal objects.
 */
package ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raldalia.directchatmessages.modal.DelamessageModal;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {
    @SuppressLint("Range")
    public ArrayList<DelamessageModal> getAllMessages() {
        ArrayList<DelamessageModal> messageList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from contacts", null);
        // On an empty table the cursor already counts as after the last row, so the loop does not
        // run and an empty list is returned.
        res.moveToFirst();
        while (!res.isAfterLast()) {
            DelamessageModal msg = new DelamessageModal(res.getString(res.getColumnIndex("message")), res.getInt(res.getColumnIndex("id")));
            messageList.add(msg);
            res.moveToNext();
        }
        res.close();
        return messageList;
    }

    public DatabaseHelper(Context context) {
        super(context, "MyDBName.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table contacts (id integer primary key, message text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table, so all stored messages are lost before it is
        // recreated.
        db.execSQL("DROP TABLE IF EXISTS contacts");
        onCreate(db);
    }
}
