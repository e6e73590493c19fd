/*
 * Binds a vendors list screen: a LinearLayout root, exposed again as container, that holds the
 * RecyclerView found under pmVlRecyclerView. inflate builds
 * lr_privacy_manager_fragment_vendors_list and always finishes in bind, which returns the binding
 * or throws naming that ID.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmemex.mobilesdk.R;

public final class VendorsListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  private VendorsListFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the list root itself, which bind needs; when
    // attachToParent is true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.lr_privacy_manager_fragment_vendors_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorsListFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    LinearLayout container = (LinearLayout) rootView;

    // The root cast above runs before the labeled block, so a wrong root type throws
    // ClassCastException before the RecyclerView is looked up.
    int id;
    missingId: {
      id = R.id.pmVlRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new VendorsListFragmentBinding((LinearLayout) rootView, container, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
