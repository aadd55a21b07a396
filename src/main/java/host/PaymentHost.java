package host;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** A sheet host that follows the state of its bottom sheet, which opens expanded. */
public abstract class PaymentHost extends BottomSheetBehavior.BottomSheetCallback {
}
