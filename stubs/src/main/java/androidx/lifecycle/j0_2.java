package androidx.lifecycle;

import android.view.View;

/**
 * AndroidX lifecycle-runtime's ViewTreeLifecycleOwner (d get, g set) and lifecycle-viewmodel's
 * ViewTreeViewModelStoreOwner (e get), merged by the optimiser. Each owner is a tag of a view,
 * under the id the library's resources name; a get walks up from the view to the first tag found.
 */
public final class j0_2 {

    private j0_2() {
    }

    /** ViewTreeLifecycleOwner.get(view). */
    public static LifecycleOwner d(View view) {
        return (LifecycleOwner) find(view, "view_tree_lifecycle_owner");
    }

    /** ViewTreeViewModelStoreOwner.get(view). */
    public static Object e(View view) {
        return find(view, "view_tree_view_model_store_owner");
    }

    /** ViewTreeLifecycleOwner.set(view, owner). */
    public static void g(View view, LifecycleOwner owner) {
        view.setTag(id(view, "view_tree_lifecycle_owner"), owner);
    }

    private static Object find(View view, String name) {
        int id = id(view, name);
        Object current = view;
        while (current instanceof View) {
            Object owner = ((View) current).getTag(id);
            if (owner != null) {
                return owner;
            }
            current = ((View) current).getParent();
        }
        return null;
    }

    /** The id of the library's tag resource, merged into the app's resources. */
    private static int id(View view, String name) {
        return view.getResources().getIdentifier(name, "id", view.getContext().getPackageName());
    }
}
