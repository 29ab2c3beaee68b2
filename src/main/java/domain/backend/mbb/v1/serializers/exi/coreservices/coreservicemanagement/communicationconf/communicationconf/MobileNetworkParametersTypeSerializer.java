/*
 * Writes one mobile-network-parameters element. It opens a start tag in the caller's namespace
 * under the caller's name, writes up to nine optional attributes, then three required child
 * elements, each handled by its own serializer, and closes the tag. All attributes come before the
 * first child, because attributes must directly follow the start tag in the event stream. One
 * nested context is reused for the three children, with its model and name overwritten before each
 * call. A missing child throws SerializerException after the start tag and attributes are already
 * written. I/O and encoder failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.communicationconf.communicationconf;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class MobileNetworkParametersTypeSerializer implements IModelSerializer {

  /**
   * The model object from which the data is retrieved for serialization.
   */
  @SuppressWarnings("unused")
  private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.MobileNetworkParametersType model = null;

  @Override
  public Object serialize(SerializationContext serializationContext)
    throws SerializerException {

    ExiSerializationContext context = ((ExiSerializationContext) serializationContext);
    // Migrate model...
    model = (domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.MobileNetworkParametersType) context.model;

    String currentNamespace = "http://www.vw.com/mbb/communicationConf";
    String currentNamespacePrefix = "communicationConf";
    // Prepare context for nested elements...
    ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "communicationConf", "http://www.vw.com/mbb/communicationConf", context.name);

    Writer writer = null;
    // Set writer to outer context writer
    writer = context.writer;
    // Replicate outer namespace URIs
    String currentNamespace2 = context.namespace;
    String nextNamespace = nextContext.namespace;

    try {

      // Write the element start tag in the current namespace
      writer.writeStartElement(currentNamespace2, context.name);

      // Interrogate attributes
      // If model held optional fieldAttributeType -> process
      if (model.hasAPN()) {
        // Each attribute takes two calls: writeAttribute names it in the nested context's
        // namespace, and the write that follows immediately supplies its value.
        writer.writeAttribute(nextNamespace, "APN");
        writer.write(model.getAPN());
      }
      // If model held optional fieldAttributeType -> process
      if (model.hasAPN2()) {
        writer.writeAttribute(nextNamespace, "APN2");
        writer.write(model.getAPN2());
      }
      // If model held optional fieldAttributeType -> process
      if (model.hasAPNPassword()) {
        writer.writeAttribute(nextNamespace, "APNPassword");
        writer.write(model.getAPNPassword());
      }
      // If model held optional fieldAttributeType -> process
      if (model.hasAPNUser()) {
        writer.writeAttribute(nextNamespace, "APNUser");
        writer.write(model.getAPNUser());
      }
      // If model held optional fieldAttributeType -> process
      if (model.hasGSMAutomaticOperator()) {
        writer.writeAttribute(nextNamespace, "GSMAutomaticOperator");
        // Non-string fields are converted with String.valueOf before writing, so an int 30, for
        // example, is written as the text "30".
        writer.write(String.valueOf(model.getGSMAutomaticOperator()));
      }
      // If model held optional fieldAttributeType -> process
      if (model.hasNetworkTimeoutLength()) {
        writer.writeAttribute(nextNamespace, "networkTimeoutLength");
        writer.write(String.valueOf(model.getNetworkTimeoutLength()));
      }
      // If model held optional fieldAttributeType -> process
      if (model.hasPDPGraceTime()) {
        writer.writeAttribute(nextNamespace, "PDPGraceTime");
        writer.write(String.valueOf(model.getPDPGraceTime()));
      }
      // If model held optional fieldAttributeType -> process
      if (model.hasPDPTimeout()) {
        writer.writeAttribute(nextNamespace, "PDPTimeout");
        writer.write(String.valueOf(model.getPDPTimeout()));
      }
      // If model held optional fieldAttributeType -> process
      if (model.hasSMSC()) {
        writer.writeAttribute(nextNamespace, "SMSC");
        writer.write(model.getSMSC());
      }

      // Interrogate required elements
      if (model.hasAPNAuthType()) {
        // The order of these three blocks sets the child order in the output: APNAuthType, then
        // GSMOperatorList, then PDPType.
        IModelSerializer serializer = new APNAuthTypeTypeSerializer();
        nextContext.model = model.getAPNAuthType();
        // Child serializers open their start tag with context.name, so this assignment decides the
        // child's element name.
        nextContext.name = "APNAuthType";
        serializer.serialize(nextContext);
      } else {
        // Throwing here leaves this element's start tag and attributes on the writer with no end
        // tag.
        throw new SerializerException("Missing required Element APNAuthType");
      }

      if (model.hasGSMOperatorList()) {
        IModelSerializer serializer = new GSMOperatorListTypeSerializer();
        nextContext.model = model.getGSMOperatorList();
        nextContext.name = "GSMOperatorList";
        serializer.serialize(nextContext);
      } else {
        throw new SerializerException("Missing required Element GSMOperatorList");
      }

      if (model.hasPDPType()) {
        IModelSerializer serializer = new PDPTypeTypeSerializer();
        nextContext.model = model.getPDPType();
        nextContext.name = "PDPType";
        serializer.serialize(nextContext);
      } else {
        throw new SerializerException("Missing required Element PDPType");
      }

      // Close callers element
      writer.writeEndElement();

      return null;
    }
    catch (SerializerException e) {
      // Rethrown unchanged, so errors about missing elements are neither wrapped again nor logged.
      throw e;
    } catch (IOException e) {
      // Writer I/O failures are logged with this class name as the tag, then wrapped so callers
      // only ever handle SerializerException.
      Log.e(this.getClass().getName(), "I/O error while writting an element", e);
      throw new SerializerException(e.getMessage(), e);
    } catch (EFXException e) {
      // Encoder failures are handled the same way: logged, then wrapped in SerializerException
      // with the original as the cause.
      Log.e(this.getClass().getName(), "EXI encoder error", e);
      throw new SerializerException(e.getMessage(), e);
    }
  }
}
