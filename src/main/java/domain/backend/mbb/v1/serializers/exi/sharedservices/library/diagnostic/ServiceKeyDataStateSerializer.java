/*
 * Writes a ServiceKeyDataState value as an EXI element whose text content is the value's toString
 * result. It builds no child context, since nothing is nested, and the element's name and
 * namespace come entirely from the caller. In VehicleDiagnosticInformationSerializer these are the
 * diagnostic namespace and the name serviceKeyDataState. The method returns null, and writer or
 * encoder errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.diagnostic;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ServiceKeyDataState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ServiceKeyDataStateSerializer implements IModelSerializer
  {

      public Object serialize(SerializationContext serializationContext) throws SerializerException
      {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;

        // Unlike the other serializers, the model is a local variable, so the instance keeps no
        // field state between calls.
        ServiceKeyDataState model = (ServiceKeyDataState) context.model;

        Writer writer = context.writer;
        String namespace = context.namespace;

        try {
          writer.writeStartElement(namespace, context.name);
              if( model.toString() == null)
               throw new SerializerException("Missing required element serviceKeyDataState");

              // The toString text is the element's content, so changing that method changes the
              // encoded output.
              writer.write(model.toString());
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
