/*
 * Serializes a remote-unlock job wrapper by writing no element of its own and handing its required
 * inner job to RemoteUnlockJobSerializer on the same writer. The inner element gets the caller's
 * element name but the rlu namespace, so the wrapper's name is what appears in the output.
 */
package domain.backend.mbb.v1.serializers.exi.remotelockunlock.rlu;

import domain.backend.mbb.v1.models.remotelockunlock.rlu.MbbInternalRemoteUnlockJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class MbbInternalRemoteUnlockJobSerializer implements IModelSerializer {
   private MbbInternalRemoteUnlockJob model = null;

   @Override
   public Object serialize(SerializationContext serializationContext) throws SerializerException {
      ExiSerializationContext context = (ExiSerializationContext) serializationContext;
      model = (MbbInternalRemoteUnlockJob) context.model;
      String currentNamespace = "http://www.vw.com/mbb/rlu";
      String currentNamespacePrefix = "rlu";
      // The child context shares the caller's writer and keeps the caller's name. Its model is
      // filled in below, just before delegating.
      ExiSerializationContext nextContext = new ExiSerializationContext(
          context.writer,
          null,
          "rlu",
          "http://www.vw.com/mbb/rlu",
          context.name);
      if (model.hasRemoteUnlockJob()) {
         IModelSerializer serializer = new RemoteUnlockJobSerializer();
         nextContext.model = model.getRemoteUnlockJob();
         serializer.serialize(nextContext);
      }
      else {
         // Thrown before anything is written, so a missing job leaves the output untouched.
         throw new SerializerException("Missing required Element remoteUnlockJob");
      }
      return null;
   }
}
