// Stand-in for the Toasty library (es.dmoral.toasty, not served by Maven Central): only the calls the
// app makes, each returning a plain android.widget.Toast, so callers' show()/cancel() work.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {
    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;

    public static Toast success(Context context, CharSequence message) {
        return success(context, message, LENGTH_SHORT);
    }

    public static Toast success(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast error(Context context, CharSequence message) {
        return error(context, message, LENGTH_SHORT);
    }

    public static Toast error(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast info(Context context, CharSequence message) {
        return info(context, message, LENGTH_SHORT);
    }

    public static Toast info(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }
}
