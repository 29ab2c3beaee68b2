/*
 * Writes a Vin model as one EXI element carrying a single required theVIN attribute. The caller
 * supplies the writer, the outer namespace, the element name and the model through an
 * ExiSerializationContext. The attribute goes in the common-types namespace held by a second
 * context built here. The method always returns null, and writer and encoder failures are logged
 * and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Vin;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class VinSerializer implements IModelSerializer
  {

      /**
       * Replaced from the context on every serialize call, so between calls it only holds the last
       * model written.
       */
      private Vin model = null;

      public Object serialize(SerializationContext serializationContext) throws SerializerException
      {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = (Vin) context.model;

        String currentNamespace = "http://www.vw.com/mbb/commonTypes";
        String currentNamespacePrefix = "commonTypes";
        // Built only to carry the child namespace: its model is null, nothing is serialized
        // through it here, and only its namespace is read below.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "commonTypes", "http://www.vw.com/mbb/commonTypes", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
          writer.writeStartElement(namespace, context.name);
              // Checked after the start element is written, so on failure the caller gets the
              // exception with this element already opened on the writer.
              if( !this.model.hasTheVIN())
               throw new SerializerException("Missing required Element theVIN");

              // An attribute must come after the start element and before any content; the next
              // write supplies its value.
              writer.writeAttribute(nextNamespace, "theVIN");
              writer.write(this.model.getTheVIN());
          writer.writeEndElement();
          return null;
        } catch (IOException e) {
          Log.e(this.getClass().getName(), "I/O error while writting an element", e);
          throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
          Log.e(this.getClass().getName(), "EXI encoder error", e);
          throw new SerializerException(e.getMessage(), e);
        }
      }
   }
