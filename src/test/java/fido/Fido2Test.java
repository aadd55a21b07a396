package fido;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.os.Parcelable;

import app.version.Dispatcher;
import callback.TaskCallback;
import callback.TaskFactory;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzp;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Fido2Test {
    private static final byte[] ID = {1, 2, 3};

    private static PublicKeyCredentialDescriptor desc(Transport... t) {
        return new PublicKeyCredentialDescriptor("public-key", ID, t == null ? null : new ArrayList<>(Arrays.asList(t)));
    }

    private static PublicKeyCredentialCreationOptions options(String attestation, ArrayList exclude, CredentialParameters... params) {
        return new PublicKeyCredentialCreationOptions(new UserEntity(ID, "ann", null, "Ann"),
                new RpEntity("example.com", "Example", null), new byte[] {9, 9}, new ArrayList<>(Arrays.asList(params)),
                30.0, exclude, new AuthenticatorSelection("platform", true, "required"), 7,
                new TokenBinding("present", "tb"), attestation, null);
    }

    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(Parcelable p, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        p.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void registrationCallHandsOptionsToServiceAndCompletesTask() {
        CredentialParameters es256 = new CredentialParameters("public-key", -7);
        PublicKeyCredentialCreationOptions opts = options("direct", null, es256);
        PublicKeyCredentialCreationOptions[] seen = new PublicKeyCredentialCreationOptions[1];
        TaskCallback[] cb = new TaskCallback[1];
        Dispatcher call = new Dispatcher(new TaskFactory(), opts);
        TaskCompletionSource ok = new TaskCompletionSource();
        call.accept(new zzp((c, o) -> { seen[0] = o; cb[0] = c; }), ok);
        assertSame(opts, seen[0]);
        assertEquals(AttestationPreference.DIRECT, seen[0].attestationConveyance);
        cb[0].onResult(Status.RESULT_SUCCESS, null);
        assertTrue(ok.getTask().isSuccessful());

        TaskCompletionSource failed = new TaskCompletionSource();
        call.accept(new zzp((c, o) -> c.onResult(Status.RESULT_CANCELED, null)), failed);
        assertTrue(failed.getTask().getException() instanceof ApiException);

    }

    @Test
    public void validationRejectsBadArguments() {
        AttestationResponse att = new AttestationResponse(ID, ID, ID);
        ErrorResponse err = new ErrorResponse(1, "no");
        assertThrows(IllegalArgumentException.class, () -> new PublicKeyCredential("i", "r", ID, att, null, err, null, "public-key"));
        assertThrows(IllegalArgumentException.class, () -> options("sometimes", null));
        assertNull(options(null, null).attestationConveyance);
        assertThrows(NullPointerException.class, () -> new PublicKeyCredentialCreationOptions(null,
                new RpEntity("a", "b", null), ID, new ArrayList(), null, null, null, null, null, null, null));
        assertThrows(IllegalArgumentException.class, () -> new PublicKeyCredentialDescriptor("private-key", ID, null));
        assertThrows(NullPointerException.class, () -> new PublicKeyCredentialDescriptor("public-key", null, null));
    }

    @Test
    public void equalityIgnoresListOrderButNotNullness() {
        assertEquals(desc(Transport.USB, Transport.NFC), desc(Transport.NFC, Transport.USB));
        assertNotEquals(desc(Transport.USB), desc(Transport.USB, Transport.NFC));
        assertNotEquals(desc((Transport[]) null), desc());
        CredentialParameters a = new CredentialParameters("public-key", -7), b = new CredentialParameters("public-key", -257);
        assertEquals(options("none", null, a, b), options("none", null, b, a));
        assertNotEquals(options("none", null, a), options("none", null, a, b));
        assertNotEquals(options("none", null, a), options("none", new ArrayList(), a));
        AttestationResponse att = new AttestationResponse(ID, ID, ID);
        assertEquals(new PublicKeyCredential("i", "r", ID, att, null, null, null, "public-key"),
                new PublicKeyCredential("i", "r", new byte[] {1, 2, 3}, new AttestationResponse(ID, ID, ID), null, null, null, "public-key"));
        assertNotEquals(new PublicKeyCredential("i", "r", ID, att, null, null, null, "public-key"),
                new PublicKeyCredential("i", "r", new byte[] {1}, att, null, null, null, "public-key"));
    }

    @Test
    public void parcelRoundTripKeepsEveryField() {
        PublicKeyCredentialDescriptor d = desc(Transport.USB, Transport.HYBRID);
        assertEquals(d, roundTrip(d, PublicKeyCredentialDescriptor.CREATOR));
        PublicKeyCredentialCreationOptions o = options("indirect", new ArrayList<>(Arrays.asList(d, desc())),
                new CredentialParameters("public-key", -7));
        PublicKeyCredentialCreationOptions back = roundTrip(o, PublicKeyCredentialCreationOptions.CREATOR);
        assertEquals(o, back);
        PublicKeyCredential c = new PublicKeyCredential("i", "r", ID, null, null, new ErrorResponse(5, "bad"), null, "public-key");
        PublicKeyCredential cBack = roundTrip(c, PublicKeyCredential.CREATOR);
        assertEquals(c, cBack);
        assertEquals("bad", cBack.errorResponse.errorMessage);
        PublicKeyCredential a = new PublicKeyCredential("i", "r", ID, new AttestationResponse(ID, new byte[] {4}, ID), null, null, null, "public-key");
        assertEquals(a, roundTrip(a, PublicKeyCredential.CREATOR));
    }
}
