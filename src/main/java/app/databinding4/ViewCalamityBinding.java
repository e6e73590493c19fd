/*
 * Caches the three views of the calamity bar and still takes part in the data binding lifecycle,
 * although it binds no data. inflate leaves it to DataBindingUtil to inflate the layout and return
 * its binding, while bind wraps an existing view tree using the default binding component. The
 * dirty flag is set by invalidateAll and cleared by executeBindings, so hasPendingBindings reports
 * true only between a rebind request and the next pass.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.dralara.disturbances.R;

/**
 * Binding for the calamity bar (layout view_calamity): a hidden bar with a title and a message. The
 * layout declares no variables, so nothing is bound; the views are set by the screen that includes
 * it.
 */
public class ViewCalamityBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // IDs map to slots 1 to 3 of the bindings array and the root fills slot 0, which is why
    // mapBindings is given 4.
    sViewsWithIds.put(R.id.calamity_bar, 1);
    sViewsWithIds.put(R.id.calamity_title, 2);
    sViewsWithIds.put(R.id.calamity_message, 3);
  }

  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout calamityBar;

  @NonNull
  public final TextView calamityTitle;

  @NonNull
  public final TextView calamityMessage;

  /**
   * Only bit 0x1 is ever set; the starting value -1 is nonzero, so bindings count as pending until
   * the first executeBindings.
   */
  private long dirtyFlags = -1L;

  public ViewCalamityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewCalamityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0);

    this.calamityBar = (LinearLayout) bindings[1];
    this.calamityTitle = (TextView) bindings[2];
    this.calamityMessage = (TextView) bindings[3];
    // The root comes from slot 0 and is kept as a FrameLayout, so the cast fails if the layout
    // root is any other type; its tag is cleared before setRootTag stores this binding.
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    // Schedules the first pass; since nothing is bound, that pass only clears the flag.
    invalidateAll();
  }

  @NonNull
  public static ViewCalamityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The generic return type is inferred here, so a binding of a different class for this layout
    // would fail with ClassCastException at this return.
    return DataBindingUtil.inflate(inflater, R.layout.view_calamity, root, attachToRoot);
  }

  @NonNull
  public static ViewCalamityBinding bind(@NonNull View view) {
    // Maps the bindings of the given view directly; the default component stays null unless one
    // was set on DataBindingUtil.
    return new ViewCalamityBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // With no variables in the layout, every ID is rejected.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flag without touching any view, which marks the binding clean.
      dirtyFlags = 0;
    }
  }
}
