/*
 * Writes a ClimatisationElementStatesType as a single EXI element. It opens the element under the
 * caller's name and namespace and writes up to five optional boolean attributes, each only when
 * its has-check passes. It then delegates the required zoneStates child to
 * ZoneStatesListTypeSerializer on the shared writer. The element is closed only after the child
 * has been written. If zoneStates is absent, a SerializerException is thrown instead of writing an
 * empty state list. I/O and encoder errors are logged under this class's name and wrapped in
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.climatisationelementtypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ClimatisationElementStatesType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ClimatisationElementStatesTypeSerializer implements IModelSerializer {
	@SuppressWarnings("unused")
	private ClimatisationElementStatesType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (ClimatisationElementStatesType) context.model;

		String currentNamespace = "http://www.vw.com/mbb/climatisationElementTypes";
		@SuppressWarnings("unused")
		String currentNamespacePrefix = "climatisationElementTypes";
		// The child context shares this writer with no model yet; the zoneStates block sets its
		// model and name before passing it on. The attributes here are named in its namespace
		// rather than in the parent element's.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "climatisationElementTypes", "http://www.vw.com/mbb/climatisationElementTypes", context.name);
		Writer writer =  context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
		try {
			// The start element must be written before any attribute, because each writeAttribute
			// call below attaches to the element opened here.
			writer.writeStartElement(namespace, context.name);
            // field attribute of simple type extCondAvailableFL
            if (model.hasExtCondAvailableFL()) {
                // attribute extCondAvailableFL
                writer.writeAttribute(nextNamespace, "extCondAvailableFL");
                // The four extCondAvailable flags (FL, FR, RL, RR) are independent, so any subset
                // may be written. For example, if only FL is set to false, the element gets just
                // extCondAvailableFL="false".
                writer.write(String.valueOf(model.getExtCondAvailableFL()));
            }

            // field attribute of simple type extCondAvailableFR
            if (model.hasExtCondAvailableFR()) {
                // attribute extCondAvailableFR
                writer.writeAttribute(nextNamespace, "extCondAvailableFR");
                writer.write(String.valueOf(model.getExtCondAvailableFR()));
            }

            // field attribute of simple type extCondAvailableRL
            if (model.hasExtCondAvailableRL()) {
                // attribute extCondAvailableRL
                writer.writeAttribute(nextNamespace, "extCondAvailableRL");
                writer.write(String.valueOf(model.getExtCondAvailableRL()));
            }

            // field attribute of simple type extCondAvailableRR
            if (model.hasExtCondAvailableRR()) {
                // attribute extCondAvailableRR
                writer.writeAttribute(nextNamespace, "extCondAvailableRR");
                writer.write(String.valueOf(model.getExtCondAvailableRR()));
            }

            // field attribute of simple type isMirrorHeatingActive
            if (model.hasIsMirrorHeatingActive()) {
                // attribute isMirrorHeatingActive
                writer.writeAttribute(nextNamespace, "isMirrorHeatingActive");
                // Like the other flags, this attribute is left out entirely rather than written
                // with a default when it is unset.
                writer.write(String.valueOf(model.getIsMirrorHeatingActive()));
            }

            // field element of complex type zoneStates, localname: zoneStates
            if (model.hasZoneStates()) {
                IModelSerializer serializer = new ZoneStatesListTypeSerializer();
                nextContext.model = model.getZoneStates();
                nextContext.name = "zoneStates";
                // The child element is nested in this one and follows all the attributes, so new
                // attributes must be added above this block.
                serializer.serialize(nextContext);
            }
            else
                throw new SerializerException("Missing required Element zoneStates");
				// This is closed only after the required child, so a missing zoneStates throws and
				// never reaches this point.
				writer.writeEndElement();
			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			// The cause is kept in the wrapper, so callers can still reach the original encoder or
			// I/O error.
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
