package transfer;

/**
 * Which relay notice a message belongs to: 1 after an upload, 3 after a download. The screen
 * offers the notice's action by this kind.
 */
public final class NoticeAction {
    public final int kind;

    public NoticeAction(int kind) {
        this.kind = kind;
    }
}
