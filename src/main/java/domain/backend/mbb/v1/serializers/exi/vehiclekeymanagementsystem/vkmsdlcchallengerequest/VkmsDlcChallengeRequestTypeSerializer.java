/*
 * Writes a DLC challenge request type as one element whose single required child is the VIN.
 * serialize opens the element with the caller's namespace and name. It hands the VIN to the shared
 * VIN serializer under the element name vin, then closes the element. A missing VIN throws
 * SerializerException after the start tag is written. Writer I/O and encoder failures are logged
 * and rethrown as SerializerException together with the original exception.
 */
package domain.backend.mbb.v1.serializers.exi.vehiclekeymanagementsystem.vkmsdlcchallengerequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcchallengerequest.VkmsDlcChallengeRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class VkmsDlcChallengeRequestTypeSerializer implements IModelSerializer {

private VkmsDlcChallengeRequestType model = null;

	@Override
	public Object serialize(SerializationContext context) throws SerializerException {

		ExiSerializationContext exiContext = (ExiSerializationContext) context;
		model = (VkmsDlcChallengeRequestType) exiContext.model;
		
		final String _SELFNAMESPACE = "http://www.vw.com/mbb/vkmsDlcChallengeRequest";
		final String _SELFNAMESPACE_PREFIX = "vkmsDlcChallengeRequest";
		
		String writeNamespace = _SELFNAMESPACE_PREFIX;
		String namespaceURI = _SELFNAMESPACE;
		// The child context supplies this schema's namespace and a changeable name and model for
		// the nested call.
		ExiSerializationContext childContext = new ExiSerializationContext(exiContext.writer, null, _SELFNAMESPACE_PREFIX, _SELFNAMESPACE, exiContext.name);
		Writer writer = exiContext.writer;
		String namespace = exiContext.namespace;
		String namespace2 = childContext.namespace;

		try
		{
			writer.writeStartElement(namespace, exiContext.name);
		IModelSerializer _serializer = null;
			
		
			if (model.hasVin())
			{
				_serializer = new domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.VinSerializer();
				childContext.model = model.getVin();
				
				// Replaces the inherited caller name so the nested call receives vin rather than
				// the parent element's name.
				childContext.name = "vin";

				_serializer.serialize(childContext);
			} else
			{
			throw new SerializerException(
				"Missing required Element vin");
			}
			
			
			
			// Reached only after the VIN was handed off; closes the element opened above.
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
