package ads2;

/**
 * The host of a saved-messages list (MessageAdapter): the screen that shows it (DirectMsgActivity). The row
 * listeners cast it back to that screen; no member of its own is called.
 */
public interface MessageListHost {
}
