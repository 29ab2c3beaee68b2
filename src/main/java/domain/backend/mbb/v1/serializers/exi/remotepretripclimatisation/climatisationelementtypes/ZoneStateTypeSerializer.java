/*
 * Writes a ZoneStateType as an EXI element with only attributes: an optional boolean isActive and
 * a required position. The element is opened under the caller's name and namespace, and both
 * attributes are written in the climatisationElementTypes namespace. ZoneStatesListTypeSerializer
 * calls it once for each list entry, each time with a context whose name is set to zoneState.
 */
package domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.climatisationelementtypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ZoneStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ZoneStateTypeSerializer implements IModelSerializer {
	@SuppressWarnings("unused")
	private ZoneStateType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (ZoneStateType) context.model;

		String currentNamespace = "http://www.vw.com/mbb/climatisationElementTypes";
		@SuppressWarnings("unused")
		String currentNamespacePrefix = "climatisationElementTypes";
		// Nothing is serialized through this context; it only supplies the namespace used to name
		// the two attributes.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "climatisationElementTypes", "http://www.vw.com/mbb/climatisationElementTypes", context.name);
		Writer writer =  context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
		try {
			writer.writeStartElement(namespace, context.name);
            // field attribute of simple type isActive
            if (model.hasIsActive()) {
                // attribute isActive
                writer.writeAttribute(nextNamespace, "isActive");
                // An unset isActive writes no attribute. A set one writes "true" or "false"
                // through String.valueOf.
                writer.write(String.valueOf(model.getIsActive()));
            }

            // field attribute of simple type position
            if (model.hasPosition()) {
                // attribute position
                writer.writeAttribute(nextNamespace, "position");
                // The position is written as its toString() text and is mandatory, so a model
                // lacking it throws a SerializerException rather than leaving the attribute out.
                writer.write(model.getPosition().toString());
            }
            else
                throw new SerializerException("Missing required Element position");

			// All attributes must be written before this point, because after the element is
			// closed it can take no more of them.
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
