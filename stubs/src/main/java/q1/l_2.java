package q1;

/**
 * Compose UI's AndroidPath_androidKt: a() is Path().
 */
public final class l_2 {

    private l_2() {
    }

    public static i_2 a() {
        return new i_2();
    }
}
