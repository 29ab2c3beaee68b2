/*
 * Writes an error door-status request as an EXI element with no content, named and namespaced from
 * the caller's context. It never reads the model, so the model field stays null. It writes no
 * xsi:type attribute even when the context carries one. Writer and encoder failures are logged
 * under this class name and rethrown as SerializerException with the cause kept.
 */
package domain.backend.mbb.v1.serializers.exi.remotelockunlockzvlight.rlul;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul.ErrorRequestDoorStatus;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ErrorRequestDoorStatusSerializer implements IModelSerializer {
   private ErrorRequestDoorStatus model = null;

   @Override
   public Object serialize(SerializationContext serializationContext) throws SerializerException {
      ExiSerializationContext context = (ExiSerializationContext) serializationContext;
      {
         String currentNamespace = "http://www.vw.com/mbb/rlul";
         String currentNamespacePrefix = "rlul";
      }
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
         writer.writeStartElement(namespace, context.name);
         // The end tag follows the start tag directly, so the element has no attributes, children
         // or text.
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
