/*
 * Writes an activate-door-lock command as an EXI element with no content. It writes a start tag
 * named and namespaced from the caller's context, an optional xsi:type attribute, then an
 * immediate end tag. The model is stored in the field, but none of its content is written. I/O and
 * encoder errors are logged under this class name and wrapped in SerializerException with the
 * cause kept.
 */
package domain.backend.mbb.v1.serializers.exi.remotelockunlockzvlight.rlul;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul.ActivateDoorLock;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ActivateDoorLockSerializer implements IModelSerializer {
   private ActivateDoorLock model = null;

   @Override
   public Object serialize(SerializationContext serializationContext) throws SerializerException {
      ExiSerializationContext context = (ExiSerializationContext) serializationContext;
      model = (ActivateDoorLock) context.model;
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
         writer.writeStartElement(namespace, context.name);
         // For a caller-supplied type name T, the attribute value is the rlul namespace in braces
         // followed by T.
         if (context.xsiType != null) {
            writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
            writer.write("{http://www.vw.com/mbb/rlul}" + context.xsiType);
         }
         // Closing straight after the optional attribute leaves the element with no children or
         // text.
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
