/*
 * A Dialog that passes content, view lookup, feature requests, menu invalidation, titles and
 * lifecycle steps to an AppCompatDelegate, which getDelegate creates lazily and every override
 * shares. The constructor resolves the theme once for Dialog and again for the delegate, then
 * calls the delegate with null before onCreate runs. Key events go through KeyEventDispatcher with
 * a callback that reaches Dialog.dispatchKeyEvent directly. The ActionModeHost callbacks do
 * nothing, and startSupportActionMode returns null.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.R;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.KeyEventDispatcher;

public class AppCompatDialog extends Dialog implements ActionModeHost {

    private AppCompatDelegate delegate;
    /**
     * KeyEventDispatcher calls this back, and it uses superDispatchKeyEvent so that the plain
     * Dialog dispatch runs without re-entering this class's dispatchKeyEvent override, which would
     * recurse.
     */
    private final KeyEventDispatcher.Component keyDispatchCallback = new KeyEventDispatcher.Component() {
        @Override
        public boolean superDispatchKeyEvent(KeyEvent event) {
            return AppCompatDialog.this.superDispatchKeyEvent(event);
        }
    };

    public AppCompatDialog(Context context, int themeResId) {
        super(context, resolveDialogTheme(context, themeResId));
        // The constructor goes through getDelegate rather than the field, because the field is
        // still null here and getDelegate creates it.
        final AppCompatDelegate delegate = getDelegate();
        delegate.D(resolveDialogTheme(context, themeResId));
        delegate.q(null);
    }

    private static int resolveDialogTheme(Context context, int themeId) {
        // A themeId of 0 means no explicit theme, so the id comes from the current theme's
        // dialogTheme attribute, with references followed. Any non-zero id passes through
        // unchanged.
        if (themeId == 0) {
            final TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.dialogTheme, outValue, true);
            return outValue.resourceId;
        }
        return themeId;
    }

    /**
     * Return the {@link AppCompatDelegate} being used by this Dialog, creating it on first use.
     *
     * @return The AppCompatDelegate used by this Dialog
     */
    public AppCompatDelegate getDelegate() {
        if (delegate == null) {
            delegate = AppCompatDelegate.create(this, this);
        }
        return delegate;
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().d(view, params);
    }

    boolean superDispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void dismiss() {
        // The Dialog is dismissed before the delegate call runs.
        super.dismiss();
        getDelegate().r();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        final View decor = getWindow().getDecorView();
        return KeyEventDispatcher.dispatchKeyEvent(keyDispatchCallback, decor, this, event);
    }

    public boolean requestFeature(int featureId) {
        return getDelegate().z(featureId);
    }

    @Override
    public <T extends View> T findViewById(int id) {
        return getDelegate().i(id);
    }

    @Override
    public void invalidateOptionsMenu() {
        getDelegate().o();
    }

    @Override
    public void onSupportActionModeStarted(p.b_2 mode) {
        // Empty implementation
    }

    @Override
    public void onSupportActionModeFinished(p.b_2 mode) {
        // Empty implementation
    }

    @Override
    public p.b_2 startSupportActionMode(p.b_2.a_2 callback) {
        // No action mode is started here
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // One delegate call runs before super.onCreate and one runs after it, and the second
        // receives the saved state.
        getDelegate().n();
        super.onCreate(savedInstanceState);
        getDelegate().q(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getDelegate().w();
    }

    @Override
    public void setContentView(int layoutResID) {
        getDelegate().A(layoutResID);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        getDelegate().setTitle(title);
    }


    @Override
    public void setContentView(View view) {
        getDelegate().B(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().C(view, params);
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        // The resource id is resolved to a string here because the delegate's setTitle takes a
        // CharSequence.
        getDelegate().setTitle(getContext().getString(titleId));
    }
}
