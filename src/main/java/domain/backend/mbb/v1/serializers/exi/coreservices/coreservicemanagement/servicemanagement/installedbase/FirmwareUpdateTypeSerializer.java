/*
 * Writes a FirmwareUpdateType as an element with up to four optional children in a fixed order:
 * diagnosticAddresses, diffVersion, flashManager, serviceVersion. serialize opens the element
 * under the caller's namespace and name. It delegates diagnosticAddresses to
 * DiagnosticAddressesTypeSerializer through a child context that shares the writer, and writes the
 * three text fields directly in the child context's namespace. Each child is written only when its
 * has-check is true, so a model with none yields an empty element.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.FirmwareUpdateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class FirmwareUpdateTypeSerializer implements IModelSerializer
{

	private FirmwareUpdateType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext)serializationContext;

		model = (FirmwareUpdateType)context.model;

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

			IModelSerializer serializer = null;

		// The nested serializer writes into the still-open parent element. Its name must be set
		// here, because the child context starts with the parent's name.
		if (model.hasDiagnosticAddresses())
		{

		serializer = new DiagnosticAddressesTypeSerializer();
		nextContext.model = model.getDiagnosticAddresses();
		nextContext.name = "diagnosticAddresses";
		serializer.serialize(nextContext);
		}
		// The text children are written in this order, so moving a block changes the element order
		// in the output.
		if (model.hasDiffVersion())
		{
		writer.writeStartElement(nextNamespace, "diffVersion");
		writer.write(model.getDiffVersion());
		writer.writeEndElement();
		}
		if (model.hasFlashManager())
		{
		writer.writeStartElement(nextNamespace, "flashManager");
		writer.write(model.getFlashManager());
		writer.writeEndElement();
		}
		if (model.hasServiceVersion())
		{
		writer.writeStartElement(nextNamespace, "serviceVersion");
		writer.write(model.getServiceVersion());
		writer.writeEndElement();
		}
// The close comes after every optional child so that each one lands inside this element.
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
