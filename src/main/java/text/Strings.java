package text;

public final class Strings {
    public static String joinTwo(String a, String b) {
        return a + b;
    }

    public static String joinThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String joinFour(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
