package n0;

/**
 * Compose foundation's text context menu node: t shows a request's menu (e, with the context).
 */
public class c_2 extends j1.o_2 {

    public Presenter t = (request, context) -> {
    };

    /** Shows the menu of a request (the stand-in shows no text context menu). */
    public interface Presenter {

        void e(j0.a_2 request, Object context);
    }
}
