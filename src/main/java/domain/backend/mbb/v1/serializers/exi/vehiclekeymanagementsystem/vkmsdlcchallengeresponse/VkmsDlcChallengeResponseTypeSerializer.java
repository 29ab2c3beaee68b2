/*
 * Writes the challenge-response body as an outer element holding one required fazitChallenge
 * element, whose bytes are Base64-encoded before writing. The outer element uses the namespace the
 * caller placed in the context. The child uses the namespace of the lower-level context built
 * here. I/O and EXI encoder failures are logged under this class's name and rethrown as
 * SerializerException with the original cause.
 */
package domain.backend.mbb.v1.serializers.exi.vehiclekeymanagementsystem.vkmsdlcchallengeresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcchallengeresponse.VkmsDlcChallengeResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * class VkmsDlcChallengeResponseTypeSerializer.
 */
public class VkmsDlcChallengeResponseTypeSerializer implements IModelSerializer {
  // Model of the type
  private VkmsDlcChallengeResponseType model = null;

  /*
   * (non-Javadoc)
   * 
   * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
   */
  public Object serialize(final SerializationContext serializationContext) throws SerializerException {
    // Cast the context
    final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
    // Cast the model
    model = (VkmsDlcChallengeResponseType) context.model;

        // Constants
        final String currentNamespace = "http://www.vehicle-maker.example/mbb/vkmsDlcChallengeResponse";
        final String currentNamespacePrefix = "vkmsDlcChallengeResponse";

        // Create lowerLevelContext
        final ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "vkmsDlcChallengeResponse", "http://www.vehicle-maker.example/mbb/vkmsDlcChallengeResponse", context.name);

    // Save current namespace
    final String namespace = context.namespace;

    // Save next namespace
    final String nextNamespace = nextContext.namespace;

    // The writer
    final Writer writer = context.writer;

    try {

            // The outer start element is written first and closed last, so that the child element
            // nests inside it.
            writer.writeStartElement(namespace, context.name);

            // Check for mandatory element
            if (model.hasFazitChallenge()) {
                writer.writeStartElement(nextNamespace, "fazitChallenge");
                // The challenge bytes are Base64-encoded before they go to the writer.
                writer.write(Base64.encode(model.getFazitChallenge()));
                writer.writeEndElement();
            } else {
                // This is thrown after the outer start element has been written, so that element
                // is left open in the writer.
                throw new SerializerException("Missing required Element fazitChallenge");
            }// if - else


            // Closes the outer element that was opened before the child.
            writer.writeEndElement();
        } catch (final IOException e) {
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            // The original exception is kept as the cause, so callers can reach the underlying I/O
            // error.
            throw new SerializerException(e.getMessage(), e);
        } catch (final EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            // Encoder failures are wrapped the same way as I/O errors, so callers handle only
            // SerializerException.
            throw new SerializerException(e.getMessage(), e);
        }

        // Everything is written to the writer, so the method returns null.
        return null;
    }// serialize


} // End of class VkmsDlcChallengeResponseTypeSerializer
