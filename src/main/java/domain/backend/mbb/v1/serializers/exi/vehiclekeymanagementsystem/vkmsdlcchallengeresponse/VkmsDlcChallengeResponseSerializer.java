/*
 * Writes the challenge-response message. It checks that the model's one required child is present,
 * then hands it to VkmsDlcChallengeResponseTypeSerializer through a fresh EXI context on the same
 * writer, and that serializer emits the actual elements. serialize must run before getDataFormat,
 * because the model field read there is only set by serialize. getDataFormat joins a fixed
 * media-type prefix, the model's schema name and a +xml suffix, so a schema name of abc gives a
 * format ending in abc+xml.
 */
package domain.backend.mbb.v1.serializers.exi.vehiclekeymanagementsystem.vkmsdlcchallengeresponse;

import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcchallengeresponse.VkmsDlcChallengeResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * class VkmsDlcChallengeResponseSerializer.
 */
public class VkmsDlcChallengeResponseSerializer implements IModelSerializer {
  // Model of the type
  private VkmsDlcChallengeResponse model = null;

  /*
   * (non-Javadoc)
   * 
   * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
   */
  public Object serialize(final SerializationContext serializationContext) throws SerializerException {
    // Cast the context
    final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
    // Cast the model
    model = (VkmsDlcChallengeResponse) context.model;

        // Constants
        final String currentNamespace = "http://www.vw.com/mbb/vkmsDlcChallengeResponse";
        final String currentNamespacePrefix = "vkmsDlcChallengeResponse";

        // Create lowerLevelContext
        final ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "vkmsDlcChallengeResponse", "http://www.vw.com/mbb/vkmsDlcChallengeResponse", context.name);

        // Check for mandatory element
        if (model.hasVkmsDlcChallengeResponse()) {
            // A new type serializer is made for each call, since each one keeps the model it is
            // given in its own field.
            final IModelSerializer serializer = new VkmsDlcChallengeResponseTypeSerializer();
            // The child model travels in the lower-level context, which was built with the
            // caller's writer and element name.
            nextContext.model = model.getVkmsDlcChallengeResponse();
            // Output goes straight to the shared writer, and a SerializerException thrown by the
            // child passes through this method unchanged.
            serializer.serialize(nextContext);
        } else {
            // A missing child stops serialization before this class writes anything.
            throw new SerializerException("Missing required Element vkmsDlcChallengeResponse");
        }// if - else


        // The result lives in the writer, so null is returned on every successful path.
        return null;
    }// serialize


    /*
    * (non-Javadoc)
    * 
    * @see domain.backend.mbb.v1.serializers.IModelSerializer#getDataFormat()
    */
    public String getDataFormat() {
        // Build the data format
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }// getDataFormat


} // End of class VkmsDlcChallengeResponseSerializer
