package dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * An alert dialog builder whose icon, message and cancelable flag are set in {@link #a} and
 * applied by create(). c, b and a set the positive, neutral and negative buttons.
 */
public class DialogBuilder extends AlertDialog.Builder {

    public static final class Params {
        /** Icon resource id, none when 0. */
        public int c;
        /** Message. */
        public CharSequence g;
        /** Whether back and outside taps cancel the dialog. */
        public boolean n = true;
    }

    public final Params a = new Params();

    public DialogBuilder(Context context) {
        super(context);
    }

    @Override
    public DialogBuilder setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public DialogBuilder setView(View view) {
        super.setView(view);
        return this;
    }

    public DialogBuilder c(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public DialogBuilder b(CharSequence text, DialogInterface.OnClickListener listener) {
        setNeutralButton(text, listener);
        return this;
    }

    public DialogBuilder a(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    @Override
    public AlertDialog create() {
        setIcon(a.c);
        setMessage(a.g);
        setCancelable(a.n);
        return super.create();
    }
}
