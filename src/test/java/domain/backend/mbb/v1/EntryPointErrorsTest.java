/*
 * Checks that the two EXI entry points fail with their own exception types on bad input. The
 * serializer must throw SerializerException for an ErrorResponse without a description and for a
 * bare ErrorType. The binder must throw BinderException when parse runs before any reader setup,
 * when the bytes are plain text, and when a valid encoding is cut in half. A last case reads the
 * media type a single-message serializer reports after writing an error response. Encoding and
 * decoding go through MessageRoundTripTest's helpers, so they use the same schema resource as the
 * round-trip tests.
 */
package domain.backend.mbb.v1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.agiledelta.efx.sf.Settings;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.ExiObjectBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.error.genericerror.ErrorResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.error.genericerror.ErrorType;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicecommunication.error.genericerror.ErrorResponseSerializer;

class EntryPointErrorsTest {

    /**
     * Always sets error code E1; passing null leaves the description unset, which is how the first
     * test produces a message missing a required element.
     */
    private static ErrorResponse errorResponse(String description) {
        ErrorType error = new ErrorType();
        error.setErrorCode("E1");
        if (description != null) {
            error.setDescription(description);
        }
        ErrorResponse message = new ErrorResponse();
        message.setError(error);
        return message;
    }

    @Test
    void aMissingRequiredElementIsRejected() {
        assertThrows(SerializerException.class, () -> MessageRoundTripTest.encode(errorResponse(null)));
    }

    @Test
    void anUnknownModelIsRejected() {
        assertThrows(SerializerException.class, () -> MessageRoundTripTest.encode(new ErrorType()));
    }

    @Test
    void parseNeedsSetupFirst() {
        ExiObjectBinder binder = new ExiObjectBinder();
        // This binder never has setupExiReader called on it, so parse has to fail even on an empty
        // stream.
        assertThrows(BinderException.class,
                () -> binder.parse(new ExiBindingContext(null, new ByteArrayInputStream(new byte[0]), null, null)));
    }

    @Test
    void bytesThatAreNotExiAreRejected() {
        assertThrows(BinderException.class, () -> MessageRoundTripTest.decode("<error/>".getBytes()));
    }

    @Test
    void aDocumentCutShortIsRejected() throws Exception {
        // The long description makes the encoding long enough that its first half still ends
        // partway through the document.
        byte[] bytes = MessageRoundTripTest.encode(errorResponse("a description long enough to cut"));
        assertThrows(BinderException.class, () -> MessageRoundTripTest.decode(Arrays.copyOf(bytes, bytes.length / 2)));
    }

    @Test
    void mediaTypeNamesTheRootElement() throws Exception {
        ErrorResponseSerializer serializer = new ErrorResponseSerializer();
        Writer writer = Writer.newInstance(new Settings(), new ByteArrayOutputStream());
        serializer.serialize(new ExiSerializationContext(writer, errorResponse("d"), null, "http://www.vw.com/mbb/error", "error"));
        assertEquals("application/vnd.vwg.mbb.error+xml", serializer.getDataFormat());
    }
}
