/*
 * Writes a FactoryResetType as an empty element. serialize opens an element with the caller's
 * namespace and name from the ExiSerializationContext and closes it right away, so only the
 * element's presence appears in the output. I/O and encoder errors are logged under this class's
 * name and rethrown as SerializerException with the original cause attached.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.FactoryResetType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/** This class represents the serializer for model: FactoryResetType */
public class FactoryResetTypeSerializer implements IModelSerializer
{

	private FactoryResetType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {


		ExiSerializationContext context = (ExiSerializationContext)serializationContext;

		String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
		String currentNamespacePrefix = "sm";
		ExiSerializationContext nextContext = new ExiSerializationContext(	context.writer, 
																				null, 
																				"sm", 
																				"http://www.vw.com/mbb/serviceManagement", 
																				context.name); 

            Writer writer = context.writer;
            String namespace = context.namespace;
            String nextNamespace = nextContext.namespace;
            try {
                // Start and end are written back to back, so the element holds no attributes, text
                // or children.
                writer.writeStartElement(namespace, context.name);
	//needs to be closed
writer.writeEndElement();
} catch (IOException e) {
// Logging happens before wrapping, so the failure is recorded even if a caller discards the
// SerializerException.
Log.e(this.getClass().getName(), "I/O error while writting an element", e);
throw new SerializerException(e.getMessage(), e);
} catch (EFXException e) {
Log.e(this.getClass().getName(), "EXI encoder error", e);
throw new SerializerException(e.getMessage(), e);
}
return null;
}
}
