package callback;

/**
 * What an EMI tenure list acts on: the screen, the bank option, the tenure adapter and its rows
 * (the schemes, then the card form row once a tenure is picked).
 */
public final class ActionCallback {
    public final Object host;
    public final Object option;
    public final Object items;
    public Object adapter;

    public ActionCallback(Object host, Object option, Object items) {
        this.host = host;
        this.option = option;
        this.items = items;
    }
}
