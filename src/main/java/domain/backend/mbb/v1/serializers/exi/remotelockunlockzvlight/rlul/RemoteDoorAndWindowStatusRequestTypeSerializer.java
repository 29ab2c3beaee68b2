/*
 * Writes a door-and-window status request as one EXI element, named and namespaced by the caller,
 * holding zero or more doorList children followed by zero or more windowList children. Each list
 * entry is written by a new DoorStateSerializer or WindowStateSerializer from the vehicle-status
 * package. All entries go through one reused child context, which shares the writer and carries
 * the rlul namespace. Both lists are optional, so a model with neither yields an empty element.
 * Writer and encoder failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotelockunlockzvlight.rlul;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul.RemoteDoorAndWindowStatusRequestType;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.DoorState;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.WindowState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotevehiclestatus.rvs.DoorStateSerializer;
import domain.backend.mbb.v1.serializers.exi.remotevehiclestatus.rvs.WindowStateSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class RemoteDoorAndWindowStatusRequestTypeSerializer implements IModelSerializer {
   private RemoteDoorAndWindowStatusRequestType model = null;

   @Override
   public Object serialize(SerializationContext serializationContext) throws SerializerException {
      ExiSerializationContext context = (ExiSerializationContext) serializationContext;
      model = (RemoteDoorAndWindowStatusRequestType) context.model;
      String currentNamespace = "http://www.vw.com/mbb/rlul";
      String currentNamespacePrefix = "rlul";
      ExiSerializationContext nextContext = new ExiSerializationContext(
          context.writer,
          null,
          "rlul",
          "http://www.vw.com/mbb/rlul",
          context.name);
      try {
         Writer writer = context.writer;
         String namespace = context.namespace;
         String nextNamespace = nextContext.namespace;
         // No xsi:type attribute is written here, even when the context carries one.
         writer.writeStartElement(namespace, context.name);
         // Doors are written before windows; for example, two doors and one window give doorList,
         // doorList, windowList in that order.
         if (model.hasDoorList()) {
            List elementList = model.getDoorList();
            Iterator itr = elementList.iterator();
            while (itr.hasNext()) {
               // The shared context's model and name are overwritten on every pass, so each child
               // sees only the current entry. An entry that is not a DoorState throws
               // ClassCastException, which the handlers below do not catch.
               nextContext.model = (DoorState) itr.next();
               nextContext.name = "doorList";
               IModelSerializer serializer = new DoorStateSerializer();
               serializer.serialize(nextContext);
            }
         }
         if (model.hasWindowList()) {
            List elementList = model.getWindowList();
            Iterator itr = elementList.iterator();
            while (itr.hasNext()) {
               // This loop reuses the context in the same way as the door loop, with windowList as
               // the element name for each entry.
               nextContext.model = (WindowState) itr.next();
               nextContext.name = "windowList";
               IModelSerializer serializer = new WindowStateSerializer();
               serializer.serialize(nextContext);
            }
         }
         // Closing only after both loops keeps every list entry nested inside this element.
         writer.writeEndElement();
         return null;
      }
      catch (IOException e) {
         Log.e(getClass().getName(), "I/O error while writting an element", e);
         throw new SerializerException(e.getMessage(), e);
      }
      catch (EFXException e) {
         Log.e(getClass().getName(), "EXI encoder error", e);
         throw new SerializerException(e.getMessage(), e);
      }
   }
}
