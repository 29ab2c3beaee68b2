/*
 * Writes the DLC request message. It requires the model's single child and passes it to
 * VkmsDlcRequestTypeSerializer through a new EXI context that shares the caller's writer.
 * serialize must run before getDataFormat, since getDataFormat reads the model field that only
 * serialize sets. The data format is a fixed prefix, then the model's schema name, then +xml.
 */
package domain.backend.mbb.v1.serializers.exi.vehiclekeymanagementsystem.vkmsdlcrequest;

import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcrequest.VkmsDlcRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * class VkmsDlcRequestSerializer.
 */
public class VkmsDlcRequestSerializer implements IModelSerializer {
  // Model of the type
  private VkmsDlcRequest model = null;

  /*
   * (non-Javadoc)
   * 
   * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
   */
  public Object serialize(final SerializationContext serializationContext) throws SerializerException {
    // Cast the context
    final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
    // Cast the model
    model = (VkmsDlcRequest) context.model;

        // Constants
        final String currentNamespace = "http://www.vw.com/mbb/vkmsDlcRequest";
        final String currentNamespacePrefix = "vkmsDlcRequest";

        // Create lowerLevelContext
        final ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "vkmsDlcRequest", "http://www.vw.com/mbb/vkmsDlcRequest", context.name);

        // Check for mandatory element
        if (model.hasVkmsDlcRequest()) {
            // A fresh type serializer is created per call because it stores the model in an
            // instance field.
            final IModelSerializer serializer = new VkmsDlcRequestTypeSerializer();
            nextContext.model = model.getVkmsDlcRequest();
            // The child writes directly into the shared writer, and its SerializerException is not
            // caught here.
            serializer.serialize(nextContext);
        } else {
            // Raised before any output, so the writer is untouched when the child is missing.
            throw new SerializerException("Missing required Element vkmsDlcRequest");
        }// if - else


        // Output is in the writer, so null is returned.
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


} // End of class VkmsDlcRequestSerializer
