/*
 * Writes an ECU capability record as one element in the VKMS common types namespace, carrying up
 * to four attributes. The optional diagnosticAddress, hwVersion and partNumber are emitted in that
 * order when present, and swVersion is required. serialize opens the element with the caller's
 * namespace and name. It writes each attribute as a name call followed by a value call, then
 * closes the element. Writer and encoder errors are logged and wrapped in SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.vehiclekeymanagementsystem.vkmscommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.EcuCapabilityType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class EcuCapabilityTypeSerializer implements IModelSerializer {

private EcuCapabilityType model = null;

	@Override
	public Object serialize(SerializationContext context) throws SerializerException {

		ExiSerializationContext exiContext = (ExiSerializationContext) context;
		model = (EcuCapabilityType) exiContext.model;
		
		final String _SELFNAMESPACE = "http://www.vw.com/mbb/vkmsCommonTypes";
		final String _SELFNAMESPACE_PREFIX = "vkmsCommonTypes";
		
		String writeNamespace = _SELFNAMESPACE_PREFIX;
		String namespaceURI = _SELFNAMESPACE;
		ExiSerializationContext childContext = new ExiSerializationContext(exiContext.writer, null, _SELFNAMESPACE_PREFIX, _SELFNAMESPACE, exiContext.name);
		Writer writer = exiContext.writer;
		String namespace = exiContext.namespace;
		// Attributes use the namespace of the child context built from this schema's prefix and
		// URI, not the caller's namespace.
		String namespace2 = childContext.namespace;

		try
		{
			writer.writeStartElement(namespace, exiContext.name);
			
		if (model.hasDiagnosticAddress())
		{
			// writeAttribute names the attribute and the following write gives its value, so the
			// two calls stay paired.
			writer.writeAttribute(namespace2, "diagnosticAddress");
			writer.write(model.getDiagnosticAddress());
		}
			
			
		if (model.hasHwVersion())
		{
			writer.writeAttribute(namespace2, "hwVersion");
			writer.write(model.getHwVersion());
		}
			
			
		if (model.hasPartNumber())
		{
			writer.writeAttribute(namespace2, "partNumber");
			writer.write(model.getPartNumber());
		}
			
			
		if (model.hasSwVersion())
		{
			writer.writeAttribute(namespace2, "swVersion");
			writer.write(model.getSwVersion());
		}else
			{
			// This check comes last, so the start tag and any optional attributes have already
			// gone to the writer when it throws. SerializerException is not one of the caught
			// types below, so it reaches the caller.
			throw new SerializerException(
				"Missing required Element swVersion");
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
