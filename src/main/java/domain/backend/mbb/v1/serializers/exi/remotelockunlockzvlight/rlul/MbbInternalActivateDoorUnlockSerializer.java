/*
 * Serializes an activate-door-unlock wrapper by writing no element of its own and passing its
 * required inner command to ActivateDoorUnlockSerializer. The command is written on the same
 * writer, under the caller's element name, in the rlul namespace.
 */
package domain.backend.mbb.v1.serializers.exi.remotelockunlockzvlight.rlul;

import domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul.MbbInternalActivateDoorUnlock;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class MbbInternalActivateDoorUnlockSerializer implements IModelSerializer {
   private MbbInternalActivateDoorUnlock model = null;

   @Override
   public Object serialize(SerializationContext serializationContext) throws SerializerException {
      ExiSerializationContext context = (ExiSerializationContext) serializationContext;
      model = (MbbInternalActivateDoorUnlock) context.model;
      String currentNamespace = "http://www.vw.com/mbb/rlul";
      String currentNamespacePrefix = "rlul";
      // The child context shares the caller's writer and keeps the caller's name. Its model is
      // filled in below, just before delegating.
      ExiSerializationContext nextContext = new ExiSerializationContext(
          context.writer,
          null,
          "rlul",
          "http://www.vw.com/mbb/rlul",
          context.name);
      if (model.hasActivateDoorUnlock()) {
         IModelSerializer serializer = new ActivateDoorUnlockSerializer();
         nextContext.model = model.getActivateDoorUnlock();
         serializer.serialize(nextContext);
      }
      else {
         // Thrown before anything is written, so a missing command leaves the output untouched.
         throw new SerializerException("Missing required Element activateDoorUnlock");
      }
      return null;
   }
}
