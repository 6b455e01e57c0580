/*
 * Lazily supplies a view or a drawable for a header presenter, chosen by kind. Kind 0 builds a 48
 * dp square image view with 8 dp padding, a themed background and a 2 dp stroke, equal rounded
 * corners, centered layout and a click listener tied to the presenter. Every other kind returns
 * the podcast icon tinted with a theme text color. Both branches read the presenter's activity, so
 * the activity must be set before invoke runs.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import fm.anchor.android.R;

public final class IconFactory extends Lambda implements Invokable0 {
   /**
    * 0 selects the image view; any other value selects the tinted drawable.
    */
   public final int kind;
   /**
    * Presenter whose activity supplies the context and which the image view's click listener
    * receives.
    */
   public final HeaderPresenter context;

   public IconFactory(HeaderPresenter presenter, int kind) {
      super(0);
      this.kind = kind;
      this.context = presenter;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            HeaderPresenter presenter = this.context;
            ShapedImageView imageView = new ShapedImageView(presenter.activity);
            imageView.setId(R.id.current_show_image_view);
            // Width and height are both 48 dp, converted to pixels for the view's display density.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
               UiHelpers7.dpToPx(Integer.valueOf(48), imageView.getContext()), UiHelpers7.dpToPx(Integer.valueOf(48), imageView.getContext())
            );
            int padding = UiHelpers7.dpToPx(8, imageView.getContext());
            imageView.setPadding(padding, padding, padding, padding);
            // Theme attributes are resolved to resource ids first, so the colors follow the active
            // theme.
            imageView.setBackgroundResource(UiUtils2.resolveThemeAttr(imageView.getContext(), R.attr.baseBackgroundTintedBase));
            imageView.setStrokeColorResource(UiUtils2.resolveThemeAttr(imageView.getContext(), R.attr.baseDecorativeSubdued));
            imageView.setStrokeWidth(UiHelpers7.dpToPx(2, imageView.getContext()));
            // Each corner and edge gets its own object, and every corner size uses the same
            // corner_radius_4 dimension, so all four corners are rounded alike.
            CornerStyle topLeftCorner = new CornerStyle();
            CornerStyle topRightCorner = new CornerStyle();
            CornerStyle bottomRightCorner = new CornerStyle();
            CornerStyle bottomLeftCorner = new CornerStyle();
            ServiceDispatcher topEdge = new ServiceDispatcher(0);
            ServiceDispatcher rightEdge = new ServiceDispatcher(0);
            ServiceDispatcher bottomEdge = new ServiceDispatcher(0);
            ServiceDispatcher leftEdge = new ServiceDispatcher(0);
            float radius = imageView.getResources().getDimension(R.dimen.corner_radius_4);
            AbsoluteSize topLeftSize = new AbsoluteSize(radius);
            AbsoluteSize topRightSize = new AbsoluteSize(radius);
            AbsoluteSize bottomRightSize = new AbsoluteSize(radius);
            AbsoluteSize bottomLeftSize = new AbsoluteSize(radius);
            ShapeModel shape = new ShapeModel(0);
            shape.topLeftCorner = topLeftCorner;
            shape.topRightCorner = topRightCorner;
            shape.bottomRightCorner = bottomRightCorner;
            shape.bottomLeftCorner = bottomLeftCorner;
            shape.topLeftSize = topLeftSize;
            shape.topRightSize = topRightSize;
            shape.bottomRightSize = bottomRightSize;
            shape.bottomLeftSize = bottomLeftSize;
            shape.topEdge = topEdge;
            shape.rightEdge = rightEdge;
            shape.bottomEdge = bottomEdge;
            shape.leftEdge = leftEdge;
            imageView.setShapeAppearanceModel(shape);
            // 17 is Gravity.CENTER, which centers the view on both axes inside its LinearLayout
            // parent.
            params.gravity = 17;
            imageView.setLayoutParams(params);
            // Listener kind 1 routes taps on the image to the presenter.
            imageView.setOnClickListener(new HeaderClickListener(presenter, 1));
            return imageView;
         }
         default: {
            Context activity = this.context.activity;
            Drawable drawable = activity.getDrawable(R.drawable.icon_podcast_wrapper);
            // The theme attribute resolves to a color resource id, and getColor turns that id into
            // the tint value.
            drawable.setTint(activity.getColor(UiUtils2.resolveThemeAttr(activity, R.attr.baseTextSubdued)));
            return drawable;
         }
      }
   }
}
