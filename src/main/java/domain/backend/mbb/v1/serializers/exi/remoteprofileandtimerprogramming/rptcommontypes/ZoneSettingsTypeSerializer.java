/*
 * Encodes a ZoneSettingsType as an EXI element with two required children. The isEnabled flag is
 * written inline as "true" or "false", followed by the position, which PositionTypeSerializer
 * writes through a child context. ZoneSettingsListTypeSerializer calls it once per list item.
 */
package domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ZoneSettingsType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ZoneSettingsTypeSerializer implements IModelSerializer
{
	 // Model to serialize
	private ZoneSettingsType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException
	{
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;

		// The model is held in a field and overwritten on each call;
		// ZoneSettingsListTypeSerializer creates a new instance for every item anyway.
		model = (ZoneSettingsType)context.model;

		String currentNamespace = "http://www.vendor.example/mbb/rptCommonTypes";
		String currentNamespacePrefix = "rptCommonTypes";

		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);

		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		try
		{
			writer.writeStartElement(namespace, context.name);

			/* Serialize the elements of this complex type */

			// Element: isEnabled
			{
				// The checks run in output order, so a missing position is detected only after
				// isEnabled has been written.
				if (!model.hasIsEnabled()) throw new SerializerException("Missing required Element isEnabled");

				writer.writeStartElement(nextNamespace, "isEnabled");
				writer.write(String.valueOf(new Boolean(model.getIsEnabled())));
				writer.writeEndElement();
			}

			// Element: position
			{
				if (!model.hasPosition()) throw new SerializerException("Missing required Element position");

		          // position is handed to PositionTypeSerializer with the element name "position"
		          // set on nextContext, reusing this serializer's writer.
		          IModelSerializer serializer = new PositionTypeSerializer();

		          nextContext.model = model.getPosition();
		          nextContext.name  = "position";

		          serializer.serialize(nextContext);
			}

			writer.writeEndElement();
		}
		catch (IOException ex)
		{
		     // Writer I/O failures are logged under this class name and rethrown as
		     // SerializerException, with the original exception kept as the cause.
		     Log.e(getClass().getName(), "I/O error while writting an element", ex);
		     throw new SerializerException(ex.getMessage(), ex);
		}
		catch (EFXException ex)
		{
		     Log.e(getClass().getName(), "EXI encoder error", ex);
		     throw new SerializerException(ex.getMessage(), ex);
		}

		return null;
	}
}
