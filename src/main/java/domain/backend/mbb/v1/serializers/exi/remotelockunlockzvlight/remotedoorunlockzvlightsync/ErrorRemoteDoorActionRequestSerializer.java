/*
 * Holds an error-request model for the ZV-Light door action and reports its data format. serialize
 * only casts the model and builds a child context; it writes nothing to the writer and returns
 * null. getDataFormat reads the model that serialize stores, so it must be called after serialize.
 */
package domain.backend.mbb.v1.serializers.exi.remotelockunlockzvlight.remotedoorunlockzvlightsync;

import domain.backend.mbb.v1.models.remotelockunlockzvlight.remotedoorunlockzvlightsync.ErrorRemoteDoorActionRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class ErrorRemoteDoorActionRequestSerializer implements IModelSerializer {
   private ErrorRemoteDoorActionRequest model = null;

   @Override
   public Object serialize(SerializationContext serializationContext) throws SerializerException {
      ExiSerializationContext context = (ExiSerializationContext) serializationContext;
      model = (ErrorRemoteDoorActionRequest) context.model;
      {
         String currentNamespace = "http://www.vw.com/mbb/remotelockUnlock-ZV-Light";
         String currentNamespacePrefix = "remotelockUnlock-ZV-Light";
      }
      ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "remotelockUnlock-ZV-Light", "http://www.vw.com/mbb/remotelockUnlock-ZV-Light", context.name);
      return null;
   }

   public String getDataFormat() {
      // The schema name sits between a fixed media-type prefix and "+xml"; a schema name Foo gives
      // the prefix followed by Foo+xml. Before serialize runs, model is null and this call throws
      // NullPointerException.
      return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
   }
}
