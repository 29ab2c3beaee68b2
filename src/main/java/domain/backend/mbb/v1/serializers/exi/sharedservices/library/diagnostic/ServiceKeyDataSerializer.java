/*
 * Writes a ServiceKeyData model as an EXI element whose only possible content is an optional data
 * attribute. That attribute holds the model's bytes as Base64 text. The element name and outer
 * namespace come from the caller's context; VehicleDiagnosticInformationSerializer passes
 * serviceKeyData. When the model has no data, the element is written empty, with just its start
 * and end. Writer and encoder errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.diagnostic;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ServiceKeyData;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ServiceKeyDataSerializer implements IModelSerializer
  {

      private ServiceKeyData model = null;

      public Object serialize(SerializationContext serializationContext) throws SerializerException
      {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = (ServiceKeyData) context.model;

        String currentNamespace = "http://www.vw.com/mbb/diagnostic";
        String currentNamespacePrefix = "diagnostic";
        // Supplies the diagnostic namespace used for the data attribute.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "diagnostic", "http://www.vw.com/mbb/diagnostic", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
          writer.writeStartElement(namespace, context.name);
              // Optional: unlike the required fields in the other serializers, absence is not an
              // error and simply omits the attribute.
              if( this.model.hasData())
              {
              writer.writeAttribute(nextNamespace, "data");
              // The attribute value is the Base64 helper's string form of the bytes.
              writer.write(Base64.encode(this.model.getData()));
              }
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
