/*
 * Parcelable base for saved view state that wraps a parent state, using EMPTY_STATE as a non-null
 * marker for "no parent".
 */
package app.state;

import app.creators.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseSavedState implements Parcelable {
   public static final Parcelable.Creator<BaseSavedState> CREATOR;
   public static final EmptySavedState EMPTY_STATE = new EmptySavedState();
   public final Parcelable superState;

   static {
      CREATOR = new CreatorFactory(3);
   }

   public BaseSavedState() {
      this.superState = null;
   }

   public BaseSavedState(Parcelable superState) {
      if (superState == null) {
         throw new IllegalArgumentException("superState must not be null");
      }
      // EMPTY_STATE is stored as null, and the parcel constructor turns a null read back into
      // EMPTY_STATE, so the marker survives a write and read.
      this.superState = superState == EMPTY_STATE ? null : superState;
   }

   public BaseSavedState(Parcel source, ClassLoader loader) {
      Parcelable state = source.readParcelable(loader);
      this.superState = state == null ? EMPTY_STATE : state;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeParcelable(this.superState, flags);
   }
}
