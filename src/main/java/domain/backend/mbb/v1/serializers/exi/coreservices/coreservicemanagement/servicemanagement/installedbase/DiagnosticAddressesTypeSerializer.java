/*
 * Writes a DiagnosticAddressesType as an element containing zero or more diagnosticAddress text
 * children. serialize opens the element under the caller's namespace and name. When the model
 * reports addresses, it writes each string in the list as its own child, in the namespace taken
 * from the child context. It then closes the outer element. FirmwareUpdateTypeSerializer calls it
 * with the name diagnosticAddresses.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.DiagnosticAddressesType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class DiagnosticAddressesTypeSerializer implements IModelSerializer
{

	/**
	 * Set at the start of each serialize call and read by the rest of it.
	 */
	private DiagnosticAddressesType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext)serializationContext;

		model = (DiagnosticAddressesType)context.model;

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
                writer.writeStartElement(namespace, context.name);


		// When there are no addresses, the outer element is still written, just empty.
		if (model.hasDiagnosticAddress())
		{
		List elementList = model.getDiagnosticAddress();
		Iterator itr = null;

		itr = elementList.iterator();

		while(itr.hasNext())
		{
		// Each list item is cast to String. For example, two items give two diagnosticAddress
		// elements, in list order, each opened and closed before the next.
		String elementModel = (String)itr.next();
		writer.writeStartElement(nextNamespace, "diagnosticAddress");
		writer.write(elementModel);
		writer.writeEndElement();
		}
		}
writer.writeEndElement();
} catch (IOException e) {
Log.e(this.getClass().getName(), "I/O error while writting an element", e);
throw new SerializerException(e.getMessage(), e);
} catch (EFXException e) {
Log.e(this.getClass().getName(), "EXI encoder error", e);
throw new SerializerException(e.getMessage(), e);
}
return null;
}
}
