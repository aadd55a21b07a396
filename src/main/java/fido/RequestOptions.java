package fido;

import app.parcel.ParcelableBase;

/**
 * Base of the options a FIDO2 request carries.
 */
public abstract class RequestOptions extends ParcelableBase {
}
