package app.analytics;

public final class FlagFactory {
    public static Flag fromChar(char code) {
        switch (code) {
            case '+':
                return Flag.GRANTED;
            case '0':
                return Flag.DENIED;
            case '1':
                return Flag.POLICY;
            default:
                return Flag.UNINITIALIZED;
        }
    }
}
