/*
 * Writes a vehicleUsers wrapper element and, inside it, one readableName element per list entry by
 * calling ReadableNameSerializer for each. A single child context is reused across the loop, and
 * its model and name are overwritten before every call. The wrapper takes the caller's name and
 * namespace, while entries use the rolesAndRights namespace from the child context. The list is
 * optional, so a model without entries still yields an empty wrapper.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.privilegedusers;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers.ReadableName;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers.VehicleUsers;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class VehicleUsersSerializer implements IModelSerializer {
	private VehicleUsers model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		model = (VehicleUsers)context.model;

		String currentNamespace = "http://www.vw.com/mbb/rolesAndRights";
		String currentNamespacePrefix = "rolesAndRights";

		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "rolesAndRights", "http://www.vw.com/mbb/rolesAndRights", context.name);

		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		try {
			writer.writeStartElement(namespace, context.name);

			// When the model reports no readableName entries the loop is skipped; the start and
			// end tags are still written, giving an empty element.
			if (model.hasReadableName()) {
				List elementList = model.getReadableName();
				Iterator itr = elementList.iterator();
				while (itr.hasNext()) {
					// Each entry is cast to ReadableName, so a list holding any other type fails
					// with ClassCastException.
					nextContext.model = (ReadableName)itr.next();
					// The name is set on every pass; with three entries the wrapper ends up
					// holding three readableName elements in list order.
					nextContext.name = "readableName";
					// A new ReadableNameSerializer per entry keeps each call's stored model
					// separate.
					IModelSerializer serializer = new ReadableNameSerializer();
					serializer.serialize(nextContext);
				}
			}

			// Runs after all entries, so any SerializerException from an entry skips it and leaves
			// the wrapper open.
			writer.writeEndElement();
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch(EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
