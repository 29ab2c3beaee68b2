/*
 * Writes a VKMS common record as one element with seven required children in fixed order:
 * diagnosticID, ecuTrainingCounter, fazitIdString, identityHash, pssHash, vin and vkmsVin. The
 * first five are text elements written directly. The two VIN fields are handed to the shared VIN
 * serializer through one reused child context. A missing field throws SerializerException at its
 * position, after the earlier children have been written. I/O and encoder errors are logged and
 * wrapped.
 */
package domain.backend.mbb.v1.serializers.exi.vehiclekeymanagementsystem.vkmscommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.VkmsCommonType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class VkmsCommonTypeSerializer implements IModelSerializer {

private VkmsCommonType model = null;

	@Override
	public Object serialize(SerializationContext context) throws SerializerException {

		ExiSerializationContext exiContext = (ExiSerializationContext) context;
		model = (VkmsCommonType) exiContext.model;
		
		final String _SELFNAMESPACE = "http://www.vw.com/mbb/vkmsCommonTypes";
		final String _SELFNAMESPACE_PREFIX = "vkmsCommonTypes";
		
		String writeNamespace = _SELFNAMESPACE_PREFIX;
		String namespaceURI = _SELFNAMESPACE;
		// The child context starts with the caller's element name and a null model. Both are
		// overwritten before each nested call.
		ExiSerializationContext childContext = new ExiSerializationContext(exiContext.writer, null, _SELFNAMESPACE_PREFIX, _SELFNAMESPACE, exiContext.name);
		Writer writer = exiContext.writer;
		String namespace = exiContext.namespace;
		String namespace2 = childContext.namespace;

		try
		{
			writer.writeStartElement(namespace, exiContext.name);
		// Holds the nested serializer in use. Each VIN field gets a fresh instance.
		IModelSerializer _serializer = null;

		
		
		if (model.hasDiagnosticID())
			{

				// Child elements use the schema namespace from the child context, while the
				// wrapping element uses the caller's.
				writer.writeStartElement(namespace2, "diagnosticID");
				writer.write(model.getDiagnosticID());
				writer.writeEndElement();
			} else
			{
			throw new SerializerException(
				"Missing required Element diagnosticID");
			}
			
			
		
		if (model.hasEcuTrainingCounter())
			{

				writer.writeStartElement(namespace2, "ecuTrainingCounter");
				// The counter is boxed and turned into decimal text, so a counter of 42 is written
				// as "42".
				writer.write(String.valueOf(new Long(model
				.getEcuTrainingCounter())));
				writer.writeEndElement();

			} else
			{
			throw new SerializerException(
				"Missing required Element ecuTrainingCounter");
			}
			
			
		
		if (model.hasFazitIdString())
			{

				writer.writeStartElement(namespace2, "fazitIdString");
				writer.write(model.getFazitIdString());
				writer.writeEndElement();

			} else
			{
			throw new SerializerException(
				"Missing required Element fazitIdString");
			}
			
			
		
		if (model.hasIdentityHash())
			{

				writer.writeStartElement(namespace2, "identityHash");
				writer.write(model.getIdentityHash());
				writer.writeEndElement();

			} else
			{
			throw new SerializerException(
				"Missing required Element identityHash");
			}
			
			
		
		if (model.hasPssHash())
			{

				writer.writeStartElement(namespace2, "pssHash");
				writer.write(model.getPssHash());
				writer.writeEndElement();

			} else
			{
			throw new SerializerException(
				"Missing required Element pssHash");
			}
			
			
		
		if (model.hasVin())
			{
				// One child context serves both vin and vkmsVin. Its model and name are reset
				// before each call, so the second call does not inherit the first field's values.
				_serializer = new domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.VinSerializer();
				childContext.model = model.getVin();
				childContext.name = "vin";

				_serializer.serialize(childContext);
			} else
			{
			throw new SerializerException(
				"Missing required Element vin");
			}
			
			
		
		if (model.hasVkmsVin())
			{
				_serializer = new domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.VinSerializer();
				childContext.model = model.getVkmsVin();
				// Both VIN fields use the same serializer type and differ only in element name and
				// model.
				childContext.name = "vkmsVin";

				_serializer.serialize(childContext);
			} else
			{
			throw new SerializerException(
				"Missing required Element vkmsVin");
			}
			
			
			
			// Closes the wrapping element only after all seven children were written. A thrown
			// SerializerException skips this step.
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
