/*
 * Binds the attribution text and the logo image of the sg_widgets_weather_attribution layout.
 * inflate adds that layout's views to the given parent and binds against the parent, while bind
 * accepts any root that already holds both IDs. The attribution is looked up before the logo, and
 * a missing one ends binding with an exception that names its ID.
 */
package com.galrotro.rally.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.rally.view.R;

public final class SgWidgetsWeatherAttributionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView attribution;

  @NonNull
  public final ImageView logo;

  private SgWidgetsWeatherAttributionBinding(@NonNull View rootView,
      @NonNull TextView attribution, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.attribution = attribution;
    this.logo = logo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgWidgetsWeatherAttributionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null parent from Java callers before inflation, so the error names parent
    // instead of arising inside bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sg_widgets_weather_attribution, parent);
    return bind(parent);
  }

  @NonNull
  public static SgWidgetsWeatherAttributionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attribution;
      // Unlike the content bindings, this field is a plain TextView, so any TextView subclass with
      // this ID satisfies the cast.
      TextView attribution = ViewBindings.findChildViewById(rootView, id);
      if (attribution == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      return new SgWidgetsWeatherAttributionBinding(rootView, attribution, logo);
    }
    // id still holds the ID that failed, so with attribution present and logo absent the message
    // names logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
