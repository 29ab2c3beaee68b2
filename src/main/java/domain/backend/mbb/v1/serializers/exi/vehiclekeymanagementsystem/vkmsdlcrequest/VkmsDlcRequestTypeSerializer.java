/*
 * Writes a DLC request body as an outer element with four required children in a fixed order:
 * action, ecuCapability, fazitChallenge and vkmsCommon. action and fazitChallenge are written
 * inline as text elements in the lower-level namespace. The two structured children are delegated
 * to EcuCapabilityTypeSerializer and VkmsCommonTypeSerializer through one shared lower-level
 * context. The first missing child ends serialization with a SerializerException. I/O or EXI
 * encoder failures are logged and rethrown with their cause.
 */
package domain.backend.mbb.v1.serializers.exi.vehiclekeymanagementsystem.vkmsdlcrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcrequest.VkmsDlcRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.vehiclekeymanagementsystem.vkmscommontypes.EcuCapabilityTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.vehiclekeymanagementsystem.vkmscommontypes.VkmsCommonTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * class VkmsDlcRequestTypeSerializer.
 */
public class VkmsDlcRequestTypeSerializer implements IModelSerializer {
  // Model of the type
  private VkmsDlcRequestType model = null;

  /*
   * (non-Javadoc)
   * 
   * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
   */
  public Object serialize(final SerializationContext serializationContext) throws SerializerException {
    // Cast the context
    final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
    // Cast the model
    model = (VkmsDlcRequestType) context.model;

        // Constants
        final String currentNamespace = "http://www.vehicle-maker.example/mbb/vkmsDlcRequest";
        final String currentNamespacePrefix = "vkmsDlcRequest";

        // Create lowerLevelContext
        final ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "vkmsDlcRequest", "http://www.vehicle-maker.example/mbb/vkmsDlcRequest", context.name);

    // Save current namespace
    final String namespace = context.namespace;

    // Save next namespace
    final String nextNamespace = nextContext.namespace;

    // The writer
    final Writer writer = context.writer;

    try {

            // This opens the outer element in the caller's namespace, and every child must be
            // written before it is closed.
            writer.writeStartElement(namespace, context.name);

            // Check for mandatory element
            if (model.hasAction()) {
                writer.writeStartElement(nextNamespace, "action");
                // The action value is passed to the writer as the model returns it, with no
                // encoding.
                writer.write(model.getAction());
                writer.writeEndElement();
            } else {
                // Checks run in element order, so if action and vkmsCommon are both missing, only
                // the action error is reported.
                throw new SerializerException("Missing required Element action");
            }// if - else


            // Check for mandatory element
            if (model.hasEcuCapability()) {
                final IModelSerializer serializer = new EcuCapabilityTypeSerializer();
                nextContext.model = model.getEcuCapability();
                // The same lower-level context object is reused for every delegated child, so its
                // name is set just before each call.
                nextContext.name = "ecuCapability";
                // The delegated serializer writes into the same writer, so its output lands
                // between action and fazitChallenge.
                serializer.serialize(nextContext);
            } else {
                throw new SerializerException("Missing required Element ecuCapability");
            }// if - else


            // Check for mandatory element
            if (model.hasFazitChallenge()) {
                writer.writeStartElement(nextNamespace, "fazitChallenge");
                // Unlike in the challenge response, the challenge here is written as the model
                // returns it, without Base64 encoding.
                writer.write(model.getFazitChallenge());
                writer.writeEndElement();
            } else {
                // Reached after action and ecuCapability are already in the writer, so a failure
                // here leaves partial output behind.
                throw new SerializerException("Missing required Element fazitChallenge");
            }// if - else


            // Check for mandatory element
            if (model.hasVkmsCommon()) {
                final IModelSerializer serializer = new VkmsCommonTypeSerializer();
                nextContext.model = model.getVkmsCommon();
                // This overwrites the name ecuCapability that the earlier delegation left in the
                // shared context.
                nextContext.name = "vkmsCommon";
                serializer.serialize(nextContext);
            } else {
                throw new SerializerException("Missing required Element vkmsCommon");
            }// if - else


            // Closes the outer element after all four children.
            writer.writeEndElement();
        } catch (final IOException e) {
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            // The I/O error is logged, then wrapped with its cause kept.
            throw new SerializerException(e.getMessage(), e);
        } catch (final EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            // The encoder error is wrapped the same way, so callers see only SerializerException.
            throw new SerializerException(e.getMessage(), e);
        }

        // Output lives in the writer, so null is returned.
        return null;
    }// serialize


} // End of class VkmsDlcRequestTypeSerializer
