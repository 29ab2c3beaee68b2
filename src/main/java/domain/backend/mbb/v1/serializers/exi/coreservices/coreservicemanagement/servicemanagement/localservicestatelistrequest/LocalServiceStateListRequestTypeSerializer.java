/*
 * Writes the local service state list request element and hands its two optional parts to the list
 * serializers in this package. Both parts reuse one child context: before each delegate call, its
 * model and element name are overwritten, and the delegate opens and closes its own element inside
 * the one opened here. The service state list is always written before the group state list, and
 * when neither is present the element is written empty.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.LocalServiceStateListRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class LocalServiceStateListRequestTypeSerializer implements IModelSerializer {

   private LocalServiceStateListRequestType model = null;

   public Object serialize(SerializationContext serializationContext) throws SerializerException {

      ExiSerializationContext context = (ExiSerializationContext) serializationContext;
      model = (LocalServiceStateListRequestType) context.model;

      ExiSerializationContext nextContext = null;
      String currentNamespace = "http://www.vw.com/mbb/localServiceStateListRequest";
      String currentNamespacePrefix = "localServiceStateListRequest";

      // The child context is given this context's writer, so the delegates write into the same
      // stream; its model starts null and is filled in for each part.
      nextContext = new ExiSerializationContext(context.writer, null, "localServiceStateListRequest",
            "http://www.vw.com/mbb/localServiceStateListRequest", context.name);

      Writer writer = context.writer;
      String namespace = context.namespace;
      String nextNamespace = nextContext.namespace;

      try {
         writer.writeStartElement(namespace, context.name);

         if (model.hasLocalServiceStateList()) {
            IModelSerializer serializer = new LocalServiceStateListTypeSerializer();
            nextContext.model = model.getLocalServiceStateList();
            // The name is reset for each part because the context is shared; without it, the
            // second delegate would reuse the first element name.
            nextContext.name = "localServiceStateList";
            serializer.serialize(nextContext);
         }

         if (model.hasVehicleLocalGroupStateList()) {
            IModelSerializer serializer = new VehicleLocalGroupStateListTypeSerializer();
            nextContext.model = model.getVehicleLocalGroupStateList();
            nextContext.name = "vehicleLocalGroupStateList";
            serializer.serialize(nextContext);
         }

         // The element is closed only after both delegates return, so their elements nest inside
         // it.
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
