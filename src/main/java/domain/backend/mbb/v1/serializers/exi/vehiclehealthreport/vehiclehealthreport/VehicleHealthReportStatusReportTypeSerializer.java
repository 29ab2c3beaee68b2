/*
 * Writes a health-report status type as one element to the EXI writer held by the context, adding
 * a statusCode attribute only when the model has one. serialize casts the context and its model,
 * and derives a child context in the report schema's namespace to supply the attribute namespace.
 * It then opens, fills and closes the element. Writer I/O and encoder failures are logged and
 * rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.vehiclehealthreport.vehiclehealthreport;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.VehicleHealthReportStatusReportType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class VehicleHealthReportStatusReportTypeSerializer implements IModelSerializer {

private VehicleHealthReportStatusReportType model = null;

	@Override
	public Object serialize(SerializationContext context) throws SerializerException {

		ExiSerializationContext exiContext = (ExiSerializationContext) context;
		// The cast throws ClassCastException if the context carries another model type. The model
		// is kept in a field on this instance.
		model = (VehicleHealthReportStatusReportType) exiContext.model;
		
		final String _SELFNAMESPACE = "http://www.vw.com/mbb/service_VehicleHealthReport_MIB";
		final String _SELFNAMESPACE_PREFIX = "service_VehicleHealthReport_MIB";
		
		String writeNamespace = _SELFNAMESPACE_PREFIX;
		String namespaceURI = _SELFNAMESPACE;
		ExiSerializationContext childContext = new ExiSerializationContext(exiContext.writer, null, _SELFNAMESPACE_PREFIX, _SELFNAMESPACE, exiContext.name);
		Writer writer = exiContext.writer;
		String namespace = exiContext.namespace;
		String namespace2 = childContext.namespace;

		try
		{
			// The element takes the caller's namespace and name. Any attribute is written straight
			// after this start tag.
			writer.writeStartElement(namespace, exiContext.name);
			
		if (model.hasStatusCode())
		{
			writer.writeAttribute(namespace2, "statusCode");
			// The code is written as its string form, so a status code of 200 becomes the text
			// "200".
			writer.write(String.valueOf(model.getStatusCode()));
		}
			
			
			writer.writeEndElement();
			return null;
		} catch (IOException ioe)
		{
				Log.e(getClass().getName(), "I/O error while writting an element",
				ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		} catch (EFXException efxe)
		{
			Log.e(getClass().getName(), "EXI encoder error", efxe);
			throw new SerializerException(efxe.getMessage(), efxe);
		}

	}

}
