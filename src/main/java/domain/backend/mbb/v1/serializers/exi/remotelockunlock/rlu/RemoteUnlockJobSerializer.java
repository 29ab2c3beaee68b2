/*
 * Writes a remote-unlock job as one EXI element whose name and namespace come from the caller's
 * context. The element is optionally tagged with xsi:type and holds exactly one required
 * protectedFunctionJobType child. That child is written by a shared-services serializer through a
 * second context, which uses the same writer but carries the rlu namespace. Writer and encoder
 * failures are logged under this class name and rethrown as SerializerException with the original
 * cause.
 */
package domain.backend.mbb.v1.serializers.exi.remotelockunlock.rlu;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotelockunlock.rlu.RemoteUnlockJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.fazit4mycar.ProtectedFunctionJobTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class RemoteUnlockJobSerializer implements IModelSerializer {
   /**
    * Set from the context on each serialize call; nothing carries over between calls.
    */
   private RemoteUnlockJob model = null;

   @Override
   public Object serialize(SerializationContext serializationContext) throws SerializerException {
      ExiSerializationContext context = (ExiSerializationContext) serializationContext;
      model = (RemoteUnlockJob) context.model;
      String currentNamespace = "http://www.vw.com/mbb/rlu";
      String currentNamespacePrefix = "rlu";
      ExiSerializationContext nextContext = new ExiSerializationContext(
          context.writer,
          null,
          "rlu",
          "http://www.vw.com/mbb/rlu",
          context.name);
      try {
         Writer writer = context.writer;
         String namespace = context.namespace;
         String nextNamespace = nextContext.namespace;
         writer.writeStartElement(namespace, context.name);
         // When the caller supplies a type name, the value is the rlu namespace in braces followed
         // by that name; for example, type name T is written as the braced namespace then T.
         if (context.xsiType != null) {
            writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
            writer.write("{http://www.vw.com/mbb/rlu}" + context.xsiType);
         }
         if (model.hasProtectedFunctionJobType()) {
            IModelSerializer serializer = new ProtectedFunctionJobTypeSerializer();
            nextContext.model = model.getProtectedFunctionJobType();
            nextContext.name = "protectedFunctionJobType";
            // A SerializerException from the child is not caught by the handlers below, so it
            // propagates without being logged here.
            serializer.serialize(nextContext);
         }
         else {
            // By this point the start element has already been written and is not closed, so the
            // output is left inside an open element.
            throw new SerializerException("Missing required Element protectedFunctionJobType");
         }
         // Must come after the child so that the child nests inside this element.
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
