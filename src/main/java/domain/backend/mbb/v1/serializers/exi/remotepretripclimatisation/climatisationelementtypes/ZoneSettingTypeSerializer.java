/*
 * Writes a ZoneSettingType as an EXI element that carries only attributes: an optional boolean
 * isEnabled and a required position. The element is opened under the caller's name and namespace,
 * and both attributes use the climatisationElementTypes namespace. ZoneSettingsListTypeSerializer
 * calls it once for each list entry, each time with a context whose name is set to zoneSetting.
 */
package domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.climatisationelementtypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ZoneSettingType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ZoneSettingTypeSerializer implements IModelSerializer {
	@SuppressWarnings("unused")
	private ZoneSettingType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (ZoneSettingType) context.model;

		String currentNamespace = "http://www.vw.com/mbb/climatisationElementTypes";
		@SuppressWarnings("unused")
		String currentNamespacePrefix = "climatisationElementTypes";
		// This context is not passed to any child; only its namespace is read, to name the
		// attributes.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "climatisationElementTypes", "http://www.vw.com/mbb/climatisationElementTypes", context.name);
		Writer writer =  context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
		try {
			writer.writeStartElement(namespace, context.name);
            // field attribute of simple type isEnabled
            if (model.hasIsEnabled()) {
                // attribute isEnabled
                writer.writeAttribute(nextNamespace, "isEnabled");
                // When isEnabled is unset, no attribute is written at all, so there is no default
                // such as false.
                writer.write(String.valueOf(model.getIsEnabled()));
            }

            // field attribute of simple type position
            if (model.hasPosition()) {
                // attribute position
                writer.writeAttribute(nextNamespace, "position");
                // The position value is written as its toString() text. Unlike isEnabled, position
                // is required, so a model without it throws a SerializerException instead of
                // skipping the attribute.
                writer.write(model.getPosition().toString());
            }
            else
                throw new SerializerException("Missing required Element position");

			// Both attributes must be written before this point, because after writeEndElement the
			// element can no longer take attributes.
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
