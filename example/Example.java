/*
 * Builds an error response and a license response, encodes each to EXI bytes, and prints each byte
 * count with a format string. It then decodes the bytes back and prints the decoded fields, so the
 * round trip can be checked by eye. encode and decode each create their own serializer or binder
 * and set it up from the same schema file and the name messages before use, so bytes written by
 * one can be read by the other. The schema file path is relative to the working directory.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;

import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.ExiObjectBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.error.genericerror.ErrorResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.error.genericerror.ErrorType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.license.License;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.license.Ltype;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.license.State;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync.LicenseResponse;
import domain.backend.mbb.v1.serializers.exi.ExiObjectSerializer;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

/**
 * Encodes two messages to EXI and decodes them again. Run from the project root (see README).
 */
public class Example {

    public static void main(String[] args) throws Exception {
        ErrorType error = new ErrorType();
        error.setErrorCode("404");
        error.setDescription("vehicle not found");
        ErrorResponse errorResponse = new ErrorResponse();
        errorResponse.setError(error);

        License license = new License();
        license.setId("L-17");
        license.setLtype(Ltype.fromString("subscription"));
        license.setState(State.fromString("active"));
        license.setWarn(true);
        LicenseResponse licenseResponse = new LicenseResponse();
        licenseResponse.setLicense(license);

        // Each message is encoded separately, so errorBytes and licenseBytes are independent EXI
        // streams that must be decoded one at a time.
        byte[] errorBytes = encode(errorResponse);
        System.out.println(errorBytes.length + " bytes, " + ExiUtils.dataFormatPrefix + errorResponse.getXSDschemaName() + ExiUtils.dataFormatSuffix);
        byte[] licenseBytes = encode(licenseResponse);
        System.out.println(licenseBytes.length + " bytes, " + ExiUtils.dataFormatPrefix + licenseResponse.getXSDschemaName() + ExiUtils.dataFormatSuffix);

        // decode returns Object, with the model type chosen while binding. The casts here rely on
        // each byte array being decoded into the same class it was encoded from; a mismatch ends
        // main with a ClassCastException.
        ErrorResponse decodedError = (ErrorResponse) decode(errorBytes);
        System.out.println("error " + decodedError.getError().getErrorCode() + ": " + decodedError.getError().getDescription());
        License decodedLicense = ((LicenseResponse) decode(licenseBytes)).getLicense();
        System.out.println("license " + decodedLicense.getId() + ", " + decodedLicense.getLtype() + ", " + decodedLicense.getState() + ", warn " + decodedLicense.getWarn());
    }

    static byte[] encode(Object message) throws Exception {
        ExiObjectSerializer serializer = new ExiObjectSerializer();
        serializer.setupExiWriter(new FileInputStream("example/messages.xsd"), "messages");
        // The cast requires serialize to return a ByteArrayOutputStream; any other stream type
        // throws ClassCastException.
        return ((ByteArrayOutputStream) serializer.serialize(new ExiSerializationContext(null, message, null, null, null))).toByteArray();
    }

    static Object decode(byte[] bytes) throws Exception {
        ExiObjectBinder binder = new ExiObjectBinder();
        binder.setupExiReader(new FileInputStream("example/messages.xsd"), "messages");
        return binder.parse(new ExiBindingContext(null, new ByteArrayInputStream(bytes), null, null));
    }
}
