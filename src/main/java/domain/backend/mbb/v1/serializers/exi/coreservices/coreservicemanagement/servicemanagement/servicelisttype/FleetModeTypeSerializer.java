/*
 * Writes a FleetModeType as an EXI element named by the caller, with an optional fleetID, a
 * required fleetModeStatus and an optional fleetProvider, in that order. fleetID and fleetProvider
 * are written directly as text. fleetModeStatus goes to FleetModeStatusTypeSerializer through
 * nextContext, which shares the same writer, so that element nests inside the one opened here. I/O
 * and encoder failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.FleetModeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class FleetModeTypeSerializer implements IModelSerializer
{

  /**
   * Overwritten with the context's model at the start of every serialize call.
   */
  private FleetModeType model = null;

  @Override
  public Object serialize(SerializationContext serializationContext) throws SerializerException
  {
    ExiSerializationContext context = (ExiSerializationContext) serializationContext;
    model = (FleetModeType) context.model;
    String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
    String currentNamespacePrefix = "sm";
    // nextContext carries the namespace for this type's child elements and is passed to the nested
    // serializer.
    ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,
      null, "sm", "http://www.vw.com/mbb/serviceManagement", context.name);
    Writer writer = context.writer;
    String namespace = context.namespace;
    String nextNamespace = nextContext.namespace;
    try
    {
      writer.writeStartElement(namespace, context.name);

      //Element
      if (model.hasFleetID())
      {
        writer.writeStartElement(nextNamespace, "fleetID");
        writer.write(model.getFleetID());
        writer.writeEndElement();
      }
      //Element
      if (model.hasFleetModeStatus())
      {
        IModelSerializer serializer = new FleetModeStatusTypeSerializer();
        // Both model and name must be set before the call, because the nested serializer reads
        // them from this shared context and writes an element named fleetModeStatus.
        nextContext.model = model.getFleetModeStatus();
        nextContext.name = "fleetModeStatus";
        serializer.serialize(nextContext);
      } else
      {
        // A missing status stops the output here, after fleetID may already have been written.
        throw new SerializerException("Missing required Element fleetModeStatus");
      }
      //Element
      if (model.hasFleetProvider())
      {
        writer.writeStartElement(nextNamespace, "fleetProvider");
        writer.write(model.getFleetProvider());
        writer.writeEndElement();
      }
      writer.writeEndElement();

      return null;
    } catch (IOException e)
    {
      Log.e(getClass().getName(), "I/O error while writting an element", e);
      throw new SerializerException(e.getMessage(), e);
    } catch (EFXException e)
    {
      Log.e(getClass().getName(), "EXI encoder error", e);
      throw new SerializerException(e.getMessage(), e);
    }
  }

}
