/*
 * Writes a ClimatisationElementSettingsType as one EXI element through the caller's Writer. It
 * opens the element under the name and namespace the caller put in the context, and adds the two
 * boolean attributes only when the model has them. It then hands the required zoneSettings child
 * to ZoneSettingsListTypeSerializer on the same writer before closing the element. I/O and encoder
 * failures are logged and rethrown as SerializerException, so callers deal with only one exception
 * type.
 */
package domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.climatisationelementtypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ClimatisationElementSettingsType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ClimatisationElementSettingsTypeSerializer implements IModelSerializer {
	@SuppressWarnings("unused")
	private ClimatisationElementSettingsType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (ClimatisationElementSettingsType) context.model;

		String currentNamespace = "http://www.vw.com/mbb/climatisationElementTypes";
		@SuppressWarnings("unused")
		String currentNamespacePrefix = "climatisationElementTypes";
		// The child context shares this writer but starts with no model; the zoneSettings block
		// fills in its model and name before passing it on. The attributes below are written in
		// this context's namespace, not in the parent's.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "climatisationElementTypes", "http://www.vw.com/mbb/climatisationElementTypes", context.name);
		Writer writer =  context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
		try {
			// The element's own name and namespace come from the caller's context, so the parent
			// serializer decides what this element is called.
			writer.writeStartElement(namespace, context.name);
            // field attribute of simple type isClimatisationAtUnlock
            if (model.hasIsClimatisationAtUnlock()) {
                // attribute isClimatisationAtUnlock
                writer.writeAttribute(nextNamespace, "isClimatisationAtUnlock");
                // String.valueOf gives the text "true" or "false", which becomes the value of the
                // attribute named on the line before.
                writer.write(String.valueOf(model.getIsClimatisationAtUnlock()));
            }

            // field attribute of simple type isMirrorHeatingEnabled
            if (model.hasIsMirrorHeatingEnabled()) {
                // attribute isMirrorHeatingEnabled
                writer.writeAttribute(nextNamespace, "isMirrorHeatingEnabled");
                writer.write(String.valueOf(model.getIsMirrorHeatingEnabled()));
            }

            // field element of complex type zoneSettings, localname: zoneSettings
            if (model.hasZoneSettings()) {
                IModelSerializer serializer = new ZoneSettingsListTypeSerializer();
                nextContext.model = model.getZoneSettings();
                nextContext.name = "zoneSettings";
                // The child is written inside the still-open start element, so it must come after
                // every attribute.
                serializer.serialize(nextContext);
            }
            else
                throw new SerializerException("Missing required Element zoneSettings");
				// This is reached only when zoneSettings exists, because a missing one throws
				// before the element is closed.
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
