/*
 * Wraps a layout whose root view is itself the emoji ImageView, so bind needs no child lookup and
 * exposes the same view as both root and emojiButton. inflate inflates the layout detached and
 * adds it to the parent only when asked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import nl.dralara.features.R;

public final class EmojiButtonBinding implements ViewBinding {
  private final ImageView root;

  public final ImageView emojiButton;

  private EmojiButtonBinding(ImageView rootView, ImageView emojiButton) {
    this.root = rootView;
    this.emojiButton = emojiButton;
  }

  @Override
  public ImageView getRoot() {
    return root;
  }

  public static EmojiButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emoji_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root is rejected up front, and a root that is not an ImageView fails the cast with
   * ClassCastException.
   */
  public static EmojiButtonBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the emoji button.
    ImageView emojiButton = (ImageView) rootView;

    return new EmojiButtonBinding((ImageView) rootView, emojiButton);
  }
}
