/* Stand-in for the JPush/JCore SDK (not served by the registry; a push service that needs its servers): only the members this app calls. No push ever arrives. */
package cn.jpush.android.api;

/** The result of an alias/tag/mobile-number operation. */
public class JPushMessage {

    private String alias;
    private int sequence;
    private int errorCode;

    public JPushMessage() {
    }

    /** A result as the push service reports it to the app's receiver. */
    public JPushMessage(String alias, int sequence, int errorCode) {
        this.alias = alias;
        this.sequence = sequence;
        this.errorCode = errorCode;
    }

    public String getAlias() {
        return alias;
    }

    public int getSequence() {
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
