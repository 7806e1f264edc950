/*
 * Binding adapters that turn a Boolean layout attribute into a view's visibility, for layouts that
 * set visible or gone.
 */
package app.adapter;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Visibility adapters the bindings call from executeBindings. A null value counts as false.
 */
public class ViewBindingAdapters {

  /**
   * VISIBLE when visible is true, GONE otherwise (null included).
   */
  @BindingAdapter("visible")
  public static void setVisible(View view, Boolean visible) {
    // Boolean.TRUE.equals accepts null without unboxing, so a null value gives GONE, not an
    // exception.
    view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
  }

  /**
   * GONE when gone is true, VISIBLE otherwise (null included).
   */
  @BindingAdapter("gone")
  public static void setGone(View view, Boolean gone) {
    // Null counts as false here too, so the view stays VISIBLE.
    view.setVisibility(Boolean.TRUE.equals(gone) ? View.GONE : View.VISIBLE);
  }
}
