/*
 * Computes the surface color to draw at a given elevation from Material theme attributes resolved
 * once in the constructor. Only colors that equal colorSurface once made opaque are changed: they
 * are layered with the overlay color by an elevation-based fraction, optionally tinted with the
 * accent color, and given back their original alpha.
 */
package app.ui.elevation;

import app.payment.R;
import androidx.core.graphics.ColorUtils;
import com.google.android.material.resources.MaterialAttributes;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import com.google.android.material.color.MaterialColors;

public final class ElevationOverlayHelper {
   public static final int ELEVATION_DP;
   public final boolean enabled;
   public final int overlayColor;
   public final int accentColor;
   public final int backgroundColor;
   public final float density;

   public ElevationOverlayHelper(Context context) {
      TypedValue value = MaterialAttributes.resolve(context, R.attr.elevationOverlayEnabled);
      boolean isEnabled;
      // Overlays are enabled only when the attribute resolves to a boolean value that is true; a
      // missing attribute leaves them off.
      if (value != null && value.type == 18 && value.data != 0) {
         isEnabled = true;
      } else {
         isEnabled = false;
      }

      int overlay = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
      int accent = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
      int background = MaterialColors.getColor(context, R.attr.colorSurface, 0);
      float displayDensity = context.getResources().getDisplayMetrics().density;
      this.enabled = isEnabled;
      this.overlayColor = overlay;
      this.accentColor = accent;
      this.backgroundColor = background;
      this.density = displayDensity;
   }

   public int overlayForElevation(float elevation, int color) {
      if (this.enabled && ColorUtils.setAlphaComponent(color, 255) == this.backgroundColor) {
         float fraction;
         // Overlay strength grows logarithmically with elevation, capped at 1.
         if (!(this.density <= 0.0F) && !(elevation <= 0.0F)) {
            // Elevation is divided by density before the log, e.g. elevation 8 at density 2 gives
            // (ln 5 × 4.5 + 2) / 100 ≈ 0.092.
            fraction = Math.min(((float)Math.log1p((double)(elevation / this.density)) * 4.5F + 2.0F) / 100.0F, 1.0F);
         } else {
            fraction = 0.0F;
         }

         int alpha = Color.alpha(color);
         int blended = MaterialColors.layer(ColorUtils.setAlphaComponent(color, 255), this.overlayColor, fraction);
         if (fraction > 0.0F) {
            // An accent color of 0 skips the extra tint.
            if (this.accentColor != 0) {
               blended = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.accentColor, ELEVATION_DP), blended);
            }
         }

         return ColorUtils.setAlphaComponent(blended, alpha);
      }

      return color;
   }

   static {
      // Rounding 5.1 gives 5, used as the alpha of the accent tint.
      ELEVATION_DP = (int)Math.round(5.1000000000000005D);
   }
}
