/*
 * Writes a Measurement model as an EXI element holding three required child elements, key, unit
 * and value, each in the diagnostic namespace. The checks and writes run in a fixed order, which
 * is also the order of the children in the output. Each child is opened, given its model value as
 * content and closed before the next check runs. So a missing unit or value fails with the earlier
 * children already written. Writer and encoder errors are logged and rethrown as
 * SerializerException, and the method always returns null.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.diagnostic;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.Measurement;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class MeasurementSerializer implements IModelSerializer
  {

      private Measurement model = null;

      public Object serialize(SerializationContext serializationContext) throws SerializerException
      {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = (Measurement) context.model;

        String currentNamespace = "http://www.vw.com/mbb/diagnostic";
        String currentNamespacePrefix = "diagnostic";
        // The child elements take this context's namespace; the caller's namespace applies only to
        // the outer element.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "diagnostic", "http://www.vw.com/mbb/diagnostic", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
          writer.writeStartElement(namespace, context.name);
              if( !this.model.hasKey())
               throw new SerializerException("Missing required Element key");

              // Child elements, unlike attributes, are opened and closed explicitly around their
              // content.
              writer.writeStartElement(nextNamespace, "key");
              writer.write(this.model.getKey());
              writer.writeEndElement();

              if( !this.model.hasUnit())
               throw new SerializerException("Missing required Element unit");

              writer.writeStartElement(nextNamespace, "unit");
              writer.write(this.model.getUnit());
              writer.writeEndElement();

              if( !this.model.hasValue())
               throw new SerializerException("Missing required Element value");

              writer.writeStartElement(nextNamespace, "value");
              writer.write(this.model.getValue());
              writer.writeEndElement();
          // Closes the outer element opened from the context's name; each child was already
          // closed, so start and end calls stay balanced.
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
