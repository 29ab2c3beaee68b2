/*
 * Encodes a ZoneSettingsListType as a wrapper EXI element containing one zoneSettings child per
 * list item, in the list's iteration order. Each item is passed to a new
 * ZoneSettingsTypeSerializer through a single shared nextContext. When the model reports no zone
 * settings, the wrapper is still written, just empty.
 */
package domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ZoneSettingsListType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ZoneSettingsType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class ZoneSettingsListTypeSerializer implements IModelSerializer
{
	// Model to serialize
	private ZoneSettingsListType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException
	{
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;

		model = (ZoneSettingsListType)context.model;

		String currentNamespace = "http://www.vendor.example/mbb/rptCommonTypes";
		String currentNamespacePrefix = "rptCommonTypes";

		// Items receive this context, so their outer elements use the namespace it was built with
		// rather than the caller's.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);

		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		try
		{
			writer.writeStartElement(namespace, context.name);

			/* Serialize the elements of this complex type */

			// Element: zoneSettings
			if (model.hasZoneSettings())
			{
				// An empty list produces the same output as an absent one: the loop writes nothing
				// and only the empty wrapper remains.
				List<ZoneSettingsType> elementList = model.getZoneSettings();
				Iterator itr = elementList.iterator();

				while(itr.hasNext())
				{
			          // The cast assumes every list item is a ZoneSettingsType. The name is reset
			          // on each pass so that every item is written as a zoneSettings element.
			          nextContext.model = (ZoneSettingsType)itr.next();
		               nextContext.name  = "zoneSettings";

		               IModelSerializer serializer = new ZoneSettingsTypeSerializer();

		               serializer.serialize(nextContext);
				}
			}

			writer.writeEndElement();
		}
		catch (IOException ex)
		{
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
