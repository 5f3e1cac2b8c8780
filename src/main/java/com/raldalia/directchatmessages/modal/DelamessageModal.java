package com.raldalia.directchatmessages.modal;

// One saved message: a row of the table "contacts" (ads.DatabaseHelper).
public class DelamessageModal {
    public String msg;
    public int id;

    public DelamessageModal(String msg, int id) {
        this.msg = msg;
        this.id = id;
    }

    public String getMsg() {
        return msg;
    }

    public int getId() {
        return id;
    }
}
