/*
 * Writes a ZoneSettingsListType as an EXI wrapper element that holds one zoneSetting child for
 * each list entry. It opens the wrapper under the caller's name and namespace and then walks the
 * list in iterator order. Each entry goes to a new ZoneSettingTypeSerializer through one shared
 * child context before the wrapper is closed. When the model has no entries, only the empty
 * wrapper element is written.
 */
package domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.climatisationelementtypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ZoneSettingType;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ZoneSettingsListType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class ZoneSettingsListTypeSerializer implements IModelSerializer {
	@SuppressWarnings("unused")
	private ZoneSettingsListType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (ZoneSettingsListType) context.model;

		String currentNamespace = "http://www.vw.com/mbb/climatisationElementTypes";
		@SuppressWarnings("unused")
		String currentNamespacePrefix = "climatisationElementTypes";
		// This single context is reused for every list entry. Its model and name are overwritten
		// on each pass, so every call sees only its own entry.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "climatisationElementTypes", "http://www.vw.com/mbb/climatisationElementTypes", context.name);
		Writer writer =  context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
		try {
			writer.writeStartElement(namespace, context.name);
			// field list element of complex type zoneSetting, localname: zoneSetting
        	if (model.hasZoneSetting())
        	{
        		// serialize each list entry
        		List elementList = model.getZoneSetting();
        		// The list is raw, so each element is cast separately below; an entry that is not
        		// a ZoneSettingType would fail that cast with a ClassCastException.
        		Iterator itr = elementList.iterator();
				while(itr.hasNext())
				{
					nextContext.model = (ZoneSettingType) itr.next();
					// The entry name is fixed here rather than taken from the caller. For example,
					// a list of two settings produces two zoneSetting elements inside the wrapper,
					// in list order.
					nextContext.name = "zoneSetting";
        			IModelSerializer serializer = new ZoneSettingTypeSerializer();
					// Each child writes its full start and end element through the shared writer,
					// so the elements nest correctly inside the still-open wrapper.
					serializer.serialize(nextContext);
				}
			}
			// The wrapper is closed in both cases, after the last entry or at once when
			// hasZoneSetting is false.
			writer.writeEndElement();
			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
