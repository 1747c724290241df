package U2;

import android.view.View;
import android.widget.Toast;

/** Stand-in for Material's Snackbar (not served here): shows its text as a Toast. */
public final class m_2 {
    private final Toast toast;

    private m_2(Toast toast) {
        this.toast = toast;
    }

    public static m_2 f(View view, CharSequence text, int duration) {
        return new m_2(Toast.makeText(view.getContext(), text, duration));
    }

    public void g() {
        toast.show();
    }
}
