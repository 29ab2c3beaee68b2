/*
 * Writes the vehicle local group state list as one wrapper element containing a group child per
 * entry, in list order, each produced by GroupTypeSerializer. All entries pass through a single
 * child context whose model and name are overwritten on every pass, and the nested serializer
 * opens and closes its own element inside the wrapper. When the model reports no groups, the
 * wrapper is written with no children.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.GroupType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.VehicleLocalGroupStateListType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class VehicleLocalGroupStateListTypeSerializer implements IModelSerializer {

   private VehicleLocalGroupStateListType model = null;

   public Object serialize(SerializationContext serializationContext) throws SerializerException {

      ExiSerializationContext context = (ExiSerializationContext) serializationContext;
      model = (VehicleLocalGroupStateListType) context.model;

      ExiSerializationContext nextContext = null;
      String currentNamespace = "http://www.vw.com/mbb/localServiceStateListRequest";
      String currentNamespacePrefix = "localServiceStateListRequest";

      nextContext = new ExiSerializationContext(context.writer, null, "localServiceStateListRequest",
            "http://www.vw.com/mbb/localServiceStateListRequest", context.name);

      Writer writer = context.writer;
      String namespace = context.namespace;
      String nextNamespace = nextContext.namespace;

      try {
         writer.writeStartElement(namespace, context.name);

         if (model.hasGroup()) {
            // Entries come from a raw list and are cast to GroupType; for example, two groups
            // yield two group elements, each carrying its own enabled and name attributes.
            List elementList = model.getGroup();
            Iterator itr = elementList.iterator();
            while (itr.hasNext()) {
               nextContext.model = (GroupType) itr.next();
               nextContext.name = "group";
               IModelSerializer serializer = new GroupTypeSerializer();
               // A group without a name makes this call throw SerializerException, which leaves
               // the loop and the method without the wrapper's end element being written.
               serializer.serialize(nextContext);
            }
         }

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
