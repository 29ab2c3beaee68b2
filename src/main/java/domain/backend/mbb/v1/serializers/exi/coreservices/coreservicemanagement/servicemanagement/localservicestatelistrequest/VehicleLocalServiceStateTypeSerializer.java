/*
 * Writes one vehicle local service state as an element named by the caller, with two required
 * child elements: serviceId first, then vehicleLocalServiceEnabled. Unlike the group serializer,
 * these values are written as elements, not attributes. If either field is missing, serialization
 * stops with a SerializerException, which passes the I/O and encoder handlers untouched; those
 * handlers only log and wrap writer failures.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.VehicleLocalServiceStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class VehicleLocalServiceStateTypeSerializer implements IModelSerializer {

   private VehicleLocalServiceStateType model = null;

   public Object serialize(SerializationContext serializationContext) throws SerializerException {

      ExiSerializationContext context = (ExiSerializationContext) serializationContext;
      model = (VehicleLocalServiceStateType) context.model;

      ExiSerializationContext nextContext = null;
      String currentNamespace = "http://www.vw.com/mbb/localServiceStateListRequest";
      String currentNamespacePrefix = "localServiceStateListRequest";

      // The namespace of this child context is used for both child elements, while the outer
      // element uses the caller's namespace.
      nextContext = new ExiSerializationContext(context.writer, null, "localServiceStateListRequest",
            "http://www.vw.com/mbb/localServiceStateListRequest", context.name);

      Writer writer = context.writer;
      String namespace = context.namespace;
      String nextNamespace = nextContext.namespace;

      try {
         writer.writeStartElement(namespace, context.name);

         // This check runs after the outer element is opened, so a missing serviceId leaves that
         // element without its end event.
         if (!model.hasServiceId()) {
            throw new SerializerException("Missing required Element serviceId");
         }

         writer.writeStartElement(nextNamespace, "serviceId");
         writer.write(model.getServiceId());
         writer.writeEndElement();

         if (!model.hasVehicleLocalServiceEnabled()) {
            throw new SerializerException("Missing required Element vehicleLocalServiceEnabled");
         }

         writer.writeStartElement(nextNamespace, "vehicleLocalServiceEnabled");
         // The flag is boxed and turned into text, so a value of false is written as false.
         writer.write(String.valueOf(new Boolean(model.getVehicleLocalServiceEnabled())));
         writer.writeEndElement();

         // Closes the outer element; the two earlier end calls close only the child elements.
         writer.writeEndElement();

      } catch (IOException e) {
         Log.e(getClass().getName(), "I/O error while writting an element", e);
         throw new SerializerException(e.getMessage(), e);
      } catch (EFXException e) {
         Log.e(getClass().getName(), "EXI encoder error", e);
         throw new SerializerException(e.getMessage(), e);
      }

      return null;

   }
}
