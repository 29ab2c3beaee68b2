/*
 * Writes the DLC response message. It requires the model's one child and passes it to
 * VkmsDlcResponseTypeSerializer through a new EXI context on the caller's writer. serialize must
 * run before getDataFormat, because the model field used there is only assigned in serialize. The
 * data format is built from a fixed prefix, the model's schema name and a +xml suffix.
 */
package domain.backend.mbb.v1.serializers.exi.vehiclekeymanagementsystem.vkmsdlcresponse;

import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcresponse.VkmsDlcResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * class VkmsDlcResponseSerializer.
 */
public class VkmsDlcResponseSerializer implements IModelSerializer {
  // Model of the type
  private VkmsDlcResponse model = null;

  /*
   * (non-Javadoc)
   * 
   * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
   */
  public Object serialize(final SerializationContext serializationContext) throws SerializerException {
    // Cast the context
    final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
    // Cast the model
    model = (VkmsDlcResponse) context.model;

        // Constants
        final String currentNamespace = "http://www.vw.com/mbb/vkmsDlcResponse";
        final String currentNamespacePrefix = "vkmsDlcResponse";

        // Create lowerLevelContext
        final ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "vkmsDlcResponse", "http://www.vw.com/mbb/vkmsDlcResponse", context.name);

        // Check for mandatory element
        if (model.hasVkmsDlcResponse()) {
            // A new type serializer is made each time because it holds its model in a field.
            final IModelSerializer serializer = new VkmsDlcResponseTypeSerializer();
            nextContext.model = model.getVkmsDlcResponse();
            // The child writes into the shared writer, and any SerializerException it throws
            // propagates unchanged.
            serializer.serialize(nextContext);
        } else {
            // Thrown before any output, so nothing is written when the child is absent.
            throw new SerializerException("Missing required Element vkmsDlcResponse");
        }// if - else


        // The result is in the writer, so null is returned.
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


} // End of class VkmsDlcResponseSerializer
