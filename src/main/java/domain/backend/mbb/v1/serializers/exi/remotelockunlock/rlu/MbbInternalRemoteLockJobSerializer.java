/*
 * Serializes a remote-lock job wrapper by writing no element of its own and handing its required
 * inner job to RemoteLockJobSerializer on the same writer. The inner element gets the caller's
 * element name but the rlu namespace, so the wrapper's name is what appears in the output.
 */
package domain.backend.mbb.v1.serializers.exi.remotelockunlock.rlu;

import domain.backend.mbb.v1.models.remotelockunlock.rlu.MbbInternalRemoteLockJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class MbbInternalRemoteLockJobSerializer implements IModelSerializer {
   private MbbInternalRemoteLockJob model = null;

   @Override
   public Object serialize(SerializationContext serializationContext) throws SerializerException {
      ExiSerializationContext context = (ExiSerializationContext) serializationContext;
      model = (MbbInternalRemoteLockJob) context.model;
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
      if (model.hasRemoteLockJob()) {
         IModelSerializer serializer = new RemoteLockJobSerializer();
         nextContext.model = model.getRemoteLockJob();
         serializer.serialize(nextContext);
      }
      else {
         // Thrown before anything is written, so a missing job leaves the output untouched.
         throw new SerializerException("Missing required Element remoteLockJob");
      }
      return null;
   }
}
