/*
 * Writes the DLC response body as an outer element holding diagnosticID, downloadContainer and
 * ecuReturnCode. All three are required and written in that order as text elements in the
 * lower-level namespace. Only downloadContainer is Base64-encoded; the other two are written as
 * the model returns them. A missing element raises SerializerException where it is found, so
 * earlier elements are already in the writer. I/O and EXI encoder errors are logged under this
 * class's name and rethrown with their cause.
 */
package domain.backend.mbb.v1.serializers.exi.vehiclekeymanagementsystem.vkmsdlcresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcresponse.VkmsDlcResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * class VkmsDlcResponseTypeSerializer.
 */
public class VkmsDlcResponseTypeSerializer implements IModelSerializer {
  // Model of the type
  private VkmsDlcResponseType model = null;

  /*
   * (non-Javadoc)
   * 
   * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
   */
  public Object serialize(final SerializationContext serializationContext) throws SerializerException {
    // Cast the context
    final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
    // Cast the model
    model = (VkmsDlcResponseType) context.model;

        // Constants
        final String currentNamespace = "http://www.vehicle-maker.example/mbb/vkmsDlcResponse";
        final String currentNamespacePrefix = "vkmsDlcResponse";

        // Create lowerLevelContext
        final ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "vkmsDlcResponse", "http://www.vehicle-maker.example/mbb/vkmsDlcResponse", context.name);

    // Save current namespace
    final String namespace = context.namespace;

    // Save next namespace
    final String nextNamespace = nextContext.namespace;

    // The writer
    final Writer writer = context.writer;

    try {

            // The outer element uses the namespace from the caller's context and must enclose all
            // three children.
            writer.writeStartElement(namespace, context.name);

            // Check for mandatory element
            if (model.hasDiagnosticID()) {
                writer.writeStartElement(nextNamespace, "diagnosticID");
                // The diagnostic ID is passed to the writer unencoded.
                writer.write(model.getDiagnosticID());
                writer.writeEndElement();
            } else {
                // This is the first check, so here only the outer start element has been written.
                throw new SerializerException("Missing required Element diagnosticID");
            }// if - else


            // Check for mandatory element
            if (model.hasDownloadContainer()) {
                writer.writeStartElement(nextNamespace, "downloadContainer");
                // The container bytes are Base64-encoded before they are written as element text.
                writer.write(Base64.encode(model.getDownloadContainer()));
                writer.writeEndElement();
            } else {
                // diagnosticID is already written when this fires, so the writer holds partial
                // output.
                throw new SerializerException("Missing required Element downloadContainer");
            }// if - else


            // Check for mandatory element
            if (model.hasEcuReturnCode()) {
                writer.writeStartElement(nextNamespace, "ecuReturnCode");
                // The return code is written as the model returns it, with no encoding.
                writer.write(model.getEcuReturnCode());
                writer.writeEndElement();
            } else {
                // This is the last check, so on failure both earlier elements are already in the
                // writer.
                throw new SerializerException("Missing required Element ecuReturnCode");
            }// if - else


            // Closes the outer element once all three children are written.
            writer.writeEndElement();
        } catch (final IOException e) {
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            // The cause is kept, so the original I/O error stays reachable.
            throw new SerializerException(e.getMessage(), e);
        } catch (final EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            // Encoder errors are wrapped like I/O errors, so callers catch a single exception
            // type.
            throw new SerializerException(e.getMessage(), e);
        }

        // Output lives in the writer, so null is returned.
        return null;
    }// serialize


} // End of class VkmsDlcResponseTypeSerializer
