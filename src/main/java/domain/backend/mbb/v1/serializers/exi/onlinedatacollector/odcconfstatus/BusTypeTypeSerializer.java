/*
 * Writes a BusTypeType simple value as an EXI element whose text is the model's toString result,
 * using the element name and namespace the caller placed on the context. The class has no fields,
 * so nothing carries over between calls. A null text raises SerializerException, and I/O or
 * encoder failures are logged and wrapped in SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlinedatacollector.odcconfstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.BusTypeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
* BusTypeType simpleType Serializer
*/
public class BusTypeTypeSerializer implements IModelSerializer {
	
	/**
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(SerializationContext)
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		BusTypeType model = (BusTypeType) context.model;
          Writer writer;
          String namespace;

          writer = context.writer;
          namespace = context.namespace;

          try {
              writer.writeStartElement(namespace, context.name);
              // The null check runs after the start element is written, so a null text leaves an
              // open element on the writer. toString is then called a second time below to get the
              // text that is written.
              if ( model.toString() == null ) {
                  throw new SerializerException( "Missing required element busTypeType");
              }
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
