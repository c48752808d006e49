/*
 * Binds the views of the fragment_swaps_explainer layout into typed fields. The inflate overloads
 * build the view tree from that layout and hand its root to bind, which looks up each required
 * child by id and casts the root to ConstraintLayout. The four child views and the root are set
 * once in the private constructor; getRoot returns that root for a caller to attach or display.
 */
package com.galrotro.android.swaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.galrotro.android.swaps.R;
import com.galrotro.android.ui.view.MarkdownTextViewLayout;
import com.galrotro.android.ui.widgets.GalroTroButton;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class FragmentSwapsExplainerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MarkdownTextViewLayout body;

  public final GalroTroButton buttonLearnMore;

  public final ShapeableImageView imageView;

  public final GalroTroTextView title;

  private FragmentSwapsExplainerBinding(ConstraintLayout rootView, MarkdownTextViewLayout body,
      GalroTroButton buttonLearnMore, ShapeableImageView imageView, GalroTroTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.buttonLearnMore = buttonLearnMore;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwapsExplainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwapsExplainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so inflate returns the layout's own root
    // rather than the parent, while parent is still used to resolve the root's layout params. When
    // attaching is requested, the root is added by hand afterward, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_swaps_explainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwapsExplainerBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and reach the error path,
    // with id holding the id last tried. Lookups run in the order body, button, image, title, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.body;
      MarkdownTextViewLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.button_learn_more;
      GalroTroButton buttonLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonLearnMore == null) {
        break missingId;
      }

      id = R.id.image_view;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      GalroTroTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentSwapsExplainerBinding((ConstraintLayout) rootView, body, buttonLearnMore,
          imageView, title);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
