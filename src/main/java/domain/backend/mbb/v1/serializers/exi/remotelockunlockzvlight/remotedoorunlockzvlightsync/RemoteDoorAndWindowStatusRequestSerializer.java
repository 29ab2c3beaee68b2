/*
 * Serializes a door-and-window status request by delegating its required inner request type to
 * RemoteDoorAndWindowStatusRequestTypeSerializer. That serializer writes the actual element, under
 * the caller's name and in the rlul namespace; this class writes nothing itself. getDataFormat
 * builds a media type from the model's schema name and relies on the model field set by serialize,
 * so calling it first throws NullPointerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotelockunlockzvlight.remotedoorunlockzvlightsync;

import domain.backend.mbb.v1.models.remotelockunlockzvlight.remotedoorunlockzvlightsync.RemoteDoorAndWindowStatusRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotelockunlockzvlight.rlul.RemoteDoorAndWindowStatusRequestTypeSerializer;

public class RemoteDoorAndWindowStatusRequestSerializer implements IModelSerializer {
   private RemoteDoorAndWindowStatusRequest model = null;

   @Override
   public Object serialize(SerializationContext serializationContext) throws SerializerException {
      ExiSerializationContext context = (ExiSerializationContext) serializationContext;
      model = (RemoteDoorAndWindowStatusRequest) context.model;
      String currentNamespace = "http://www.vw.com/mbb/rlul";
      String currentNamespacePrefix = "rlul";
      ExiSerializationContext nextContext = new ExiSerializationContext(
          context.writer,
          null,
          "rlul",
          "http://www.vw.com/mbb/rlul",
          context.name);
      if (model.hasRemoteDoorAndWindowStatusRequestType()) {
         IModelSerializer serializer = new RemoteDoorAndWindowStatusRequestTypeSerializer();
         nextContext.model = model.getRemoteDoorAndWindowStatusRequestType();
         serializer.serialize(nextContext);
      }
      else {
         // Thrown before any output, so nothing is written when the inner type is absent.
         throw new SerializerException("Missing required Element remoteDoorAndWindowStatusRequestType");
      }
      return null;
   }

   public String getDataFormat() {
      // For example, schema name Bar yields the fixed prefix followed by Bar+xml.
      return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
   }
}
